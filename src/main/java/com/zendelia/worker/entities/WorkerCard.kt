/*
 * Worker profile card parsed by Gson. Several JSON keys differ from the property names, such as
 * workerVisitingCardBaseId for id and selfIntroduction for introduce. The last three fields
 * default to 0.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class WorkerCard(
    @SerializedName("workerVisitingCardBaseId") val id: Long,
    @SerializedName("userName") val name: String?,
    val phone: String?,
    @SerializedName("workerFormType") val workerType: Int,
    val workStatus: Int,
    @SerializedName("selfIntroduction") val introduce: String?,
    val readNum: Int,
    val workArea: List<String>?,
    val workType: List<String>?,
    val topStatus: Int? = 0,
    val refreshFlag: Int? = 0,
    val seniority: Int? = 0,
)
