/*
 * Holds the daily and regular task lists, each filled from the JSON key of the same name.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty when no arguments are given.
 */
@Keep
data class MarketingTaskListData(
    @SerializedName("dailyTaskList")
    var dailyTaskList: List<TaskItem> = emptyList(),
    @SerializedName("regularTaskList")
    var regularTaskList: List<TaskItem> = emptyList()
)
