/*
 * Being a plain class rather than a data class, it gets no generated equals, hashCode or copy; it
 * implements Serializable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ImUserBean(
    val groupName: String? = "",
    val groupId: String? = "",
    val imUserId: String? = "",
    val imUserName: String? = "",
    val password: String? = "",
    val userId: String? = "",
    val isFirstAddGroup: Boolean? = false
) : Serializable
