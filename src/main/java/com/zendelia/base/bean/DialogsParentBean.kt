/*
 * Wraps a list of DialogsBean popups with location, display flags and channel launch settings.
 * Serializing it needs every member type, UserImproveInfo included, to be Serializable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * unImproveLink has no default, so each constructor call must pass it, even as null.
 */
@Keep
data class DialogsParentBean constructor(
    val isShowAVersion: Boolean? = false,
    val isShowPlayLet: Boolean? = true,
    val isShowShortVideo: Boolean? = true,
    val channelLaunchType: Int? = 1,
    val channelLaunchUrl: String = "",
    val popupList: List<DialogsBean>? = emptyList<DialogsBean>(),
    val locationAreaName: String? = "",
    val locationAreaId: Int? = 0,
    val locationAreaLevel: Int? = 0,
    val userImproveInformation: UserImproveInfo? = UserImproveInfo(),
    val unImproveLink: Int?
) : Serializable {

}
