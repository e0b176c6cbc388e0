/*
 * Describes a skill certificate; implements Serializable, and id defaults to an empty string.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SkillCertificate(
    val id: String? = "",
    val skillCertificateImages: String? = null, //证书图片
    val skillCertificateName: String? = null, //证书名称
) : Serializable
