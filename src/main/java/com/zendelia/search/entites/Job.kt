/*
 * Job holds one job listing, with defaults on every field so any of them can be left out. As a
 * multi-item entity, its itemType picks a list row type from the ad, perfect-item and
 * recommend-title fields. Derived properties give id-based keys, an urgency flag and a pinned
 * flag.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity as MultiItem

@Keep
data class Job(
    var id: Long? = 0,
    var title: String? = "",
    var detail: String? = "",
    val workTypeNameList: List<String>? = mutableListOf(),
    var areaName: String? = "",
    var avatar: String? = "",
    var recruitmentStatus: Int? = 0,
    var publishTime: String? = "",
    var bossName: String? = "",
    var whetherTop: Boolean = false,
    var adminTopStatus:Int? = 0,    // 是否在管理后台置顶，1是
    var sourceType: Int? = 0,

    var isRead: Boolean? = false,
    var salary: String? = "",
    var salaryAvg: String? = "",
    var isConcat: Boolean? = false,
    var isAd: Boolean? = false,
    var perfectItemType: String = "",

    val durationStr: String? = "",
    val settlementMethodStr: String? = "",
    val staffSizeStr: String? = "",
    val inventedPhone: String? = "",
    val distance: String? = "",
    val certificationFlag: Boolean? = false,
    var isShowFreeContact: Boolean? = false,
    var contactButtonStatus: Int = 2,
    var minSalary: Float? = 0f,
    var maxSalary: Float? = 0f,
    var salaryUnit: String? = "",
    var settlementMethod: String? = "",
    var workTypeIds:String? = "",
    var areaId:Long? = 0,
    var cityAreaId:Long? = 0,
    var provinceAreaId:Long? = 0,
    var workTypeNames:String?="",
    var subWorkType:String? = "",
    var salaryRange:String? = "",
    var dataSource:Int? = 0,
    var online:Boolean? = false,
    var recommendTitle: Boolean = false,
    val exactMatchFlag: Int? = 1,
    //福利待遇
    val welfareBenefits:String? = "",
    //用时立到
    val urgencyDescription: String? = "",
    //工作时间
    val restTime:String? = "",
    //招聘名额标签
    val recruitmentQuotaTag:String? = "",
    //经验要求标签
    val experienceRequirementsTag:String? = ""

): MultiItem, Serializable {
    // Lazy, so the string is fixed on first read and ignores later changes to id. A null id gives
    // "0".
    val tagsAdapterUnicode : String  by lazy {
        "${id?: 0L}"
    }

    // Rebuilt on every read. An id of 42 gives "42_", while a null id gives "null_".
    val idKeyString :String
        get() {
            return "${id}_"
        }

    override val itemType: Int
      get() {
        // The first matching branch wins: isAd true with perfectItemType "x" still gives 0. A null
        // isAd counts as false, so a default Job gives 1.
        return when {
            isAd == true -> 0
            perfectItemType.isNotEmpty() -> 2
            recommendTitle -> 3
            else -> 1
        }
      }

    val urgentJob: Boolean
        get() = !urgencyDescription.isNullOrEmpty()

    // A job is pinned by either flag. A null adminTopStatus counts as not pinned by the admin
    // side.
    val isTop: Boolean
        get() = whetherTop || adminTopStatus == 1
}
