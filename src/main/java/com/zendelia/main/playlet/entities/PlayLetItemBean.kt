/*
 * Holds one playlet list entry with nullable display and viewing-progress fields. Its item type
 * lets a multi-type adapter tell ad rows from content rows.
 */
package com.zendelia.main.playlet.entities

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemEntity

@Keep
class PlayLetItemBean : ItemEntity {
    var playletName: String? = null
    var hotStatus: Int? = null
    var playletCover: String? = null
    var briefIntroduction: String? = null
    var lookViewStr: String? = null
    var episodes: Int? = null
    var shelvesStatus: Int? = null
    var platform: String? = null
    var thirdPlayletId: String? = null
    var isAd: Boolean? = false
    var unLockIndex: Int? = 0
    var playletInfoId: Long? = 0
    var id: Long? = 0
    var hasLike: Boolean? = false
    var viewIndex: Int? = 1
    var viewTime: Long? = 0L

    /**
     * Gives 0 only when isAd is exactly true; false or null gives 1, so an entry with no ad flag
     * counts as content.
     */
    override val itemType: Int get() {
        return if (isAd != true) 1 else 0
    }
}
