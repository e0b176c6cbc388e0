/*
 * Holds one task record as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. Nested lists carry HeadImg and ThreeMeaLsDetail entries.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * absent from the JSON keep these defaults. An explicit JSON null still yields null. The Any-typed
 * fields take whatever value shape Gson reads for them. The two list properties are var, so they
 * can be replaced after parsing.
 */
@Keep
data class TaskItem(

    @SerializedName("actualRewardNumber")
    val actualRewardNumber: Any? = Any(),
    @SerializedName("actualTaskStatus")
    val actualTaskStatus: Int? = 0,
    @SerializedName("createTime")
    val createTime: Any? = Any(),
    @SerializedName("currentValue")
    val currentValue: Int? = 0,
    @SerializedName("headImgList")
    var headImgList: List<HeadImg>? = emptyList(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("orderLevel")
    val orderLevel: Int? = 0,
    @SerializedName("receiveTime")
    val receiveTime: Any? = Any(),
    @SerializedName("rewardNumber")
    val rewardNumber: Int? = 0,
    @SerializedName("rewardType")
    val rewardType: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("targetValue")
    val targetValue: Int? = 0,
    @SerializedName("taskDescription")
    val taskDescription: String? = "",
    @SerializedName("taskLogo")
    val taskLogo: String? = "",
    @SerializedName("taskName")
    val taskName: String? = "",
    @SerializedName("taskRule")
    val taskRule: String? = "",
    @SerializedName("taskRuleType")
    val taskRuleType: Int? = 0,
    @SerializedName("taskStatusText")
    val taskStatusText: String? = "",
    @SerializedName("taskType")
    val taskType: Int? = 0,
    @SerializedName("threeMeaLsDetailList")
    var threeMeaLsDetailList: List<ThreeMeaLsDetail>? = emptyList(),
    @SerializedName("updateTime")
    val updateTime: String? = ""
)
