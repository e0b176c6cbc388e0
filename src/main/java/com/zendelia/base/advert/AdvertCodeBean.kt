/*
 * A mutable, Serializable description of one ad request: slot, scene, provider and type
 * identifiers, plus optional callbacks for the preload result, the moment just before display, and
 * whether the ad was shown.
 */
package com.zendelia.base.advert

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdvertCodeBean(
    /*广告位*/
    var codeSeatNum: String? = "",
    /*场景*/
    var adScene: Int? = -1,
    /*额外参数预留*/
    var extra: String? = "",
    /*行为记录*/
    var behavior: String? = "",
    /*子广告位*/
    var subCodeSeatNum: String? = null,
    /*子广告平台*/
    var subProvider: Int? = null,
    var ecpmNum: Double? = null,
    /*是否预载*/
    var isPreLoadAd: Boolean? = false,
    /*广告预加载回调*/
    var adLoadState: ((Boolean) -> Unit)? = null,
    /*广告预显示*/
    var adPreShow: (() -> Unit)? = null,
    /*广告是否展示*/
    var adShow: ((Boolean) -> Unit)? = null,
    /*广告位参数json*/
    var jsonParam: String? = "",
    /*广告类型*/
    var adType: Int? = 0,
    /*广告平台*/
    var adProvider: Int? = 0,
    var newUser:Int? = 0
) : Serializable
