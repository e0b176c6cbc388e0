/*
 * Holds one sign-in record entry; lockStatus, status and reSignature can be changed after
 * creation.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class UserSignInRecordDto(
    val index: Int?,
    var lockStatus: Int?,
    var status: Int?,
    var reSignature: Boolean?
)
