/*
 * Holds one job posting as a mutable data class whose nullable fields are read through non-null
 * getters. Each getter swaps null for a default (an empty string, an empty list, 0, or true for
 * the ad flag), so callers can read values without null checks.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class and its members, which name-based
 * field mapping relies on.
 */
@Keep
data class JobDetail(
    var areaId: Int? = null,
    var areaName: String? = "",
    var avatar: String? = "",
    var bossName: String? = "",
    var cityAreaId: Int? = 0,
    var detail: String? = "",
    var id: Long? = 0,
    var imageUrlList: List<String>? = ArrayList(),
    var isConcat: Boolean? = false,
    var phone: String? = "",
    var provinceAreaId: Int? = 0,
    var publishTime: String? = "",
    var recruitmentStatus: Int? = 0,
    var title: String? = "",
    var userId: String? = "",
    var salary: String? = "",
    var workTypeIdList: List<Long>? = ArrayList(),
    var workTypeNameList: List<String>? = ArrayList(),
    var tags: List<String>? = ArrayList(),
    var hasWatchAd: Boolean? = true,
    var certificationFlag:Boolean? = false,
    var sourceType:Int? = 0,
    val imUserId: String?= "",
    var dataSource:Int? = 0,
    var isShowFreeContact:Boolean? = false,
    var contactButtonStatus:Int? = 2
){

    val boosPhone: String
        get() = phone ?: ""

    /**
     * Always returns the same fixed notice text, whatever the fields hold.
     */
    val boosRemark:String
        get() =  "联系我时请说明是在“速聘通”APP上看到的"

    val bossNikeName: String
        get() = bossName ?: ""

    val bossPhoto: String
        get() = avatar ?: ""

    val jobClassifyIds: List<Long>
        get() = workTypeIdList ?: ArrayList()

    val jobContent: String
        get() = detail ?: ""

    val jobImages: List<String>
        get() = imageUrlList ?: ArrayList()

    /**
     * Properties declared in the body, like these coordinates and the counters below, are left out
     * of the generated equals, hashCode, copy and toString.
     */
    var jobLatitude = 0.0

    val jobLocationName: String
        get() = areaName ?: ""

    var jobLongitude = 0.0
    val jobPushStatus: Int
        get() = recruitmentStatus ?: 0
    val jobPushTime: String
        get() = publishTime ?: ""
    val jobTitle: String
        get() = title ?: ""

    val tagss: List<String>
        get() = tags ?: ArrayList()

    /**
     * A null isConcat counts as not contacted; only an explicit true returns true.
     */
    fun haveContacted(): Boolean {
        return if (isConcat ?: false) {
            true
        } else {
            false
        }
    }

    //获取招聘是否已经看过广告视频
    val hasWatchAd_2: Boolean
        get() = hasWatchAd ?: true

    // vip_pay: the boss card's counters (major/user/userIdentityAndInfo recruitInfo)
    var pendingCount: Int? = null
    var communicateCount: Int? = null
    var receivingPhone: String? = null
    var isDelayedQuickRecruit: Boolean? = null
}
