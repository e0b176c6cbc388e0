/*
 * Holds one worker card; Gson fills id from the JSON key workerVisitingCardBaseId, and workStatus
 * and isRead default to 0 and false when constructed in Kotlin.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Worker(
    @SerializedName("workerVisitingCardBaseId")
    var id: Long,
    var workerFormType: Int,
    var userName: String?,
    var selfIntroduction: String?,
    var workType: List<String>?,
    var workArea: List<String>?,
    var nation: String?,
    var seniority: Int ,
    var sex: String?,
    //创建简历的时间
    var createCardTime: String,
    var topFlag: Int,//置顶标识
    var workStatus:Int? =0,
    var isRead:Boolean? =false,//是否已经标记过已读
)
