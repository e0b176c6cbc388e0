/*
 * Describes a worker's visiting card for display, holding name, contact, area and work type lists,
 * status flags and area detail. The publish-time label is computed from the card id, not from any
 * stored time.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import annotation.WorkAreaDetail

@Keep
class WorkerCard(
    val workerVisitingCardBaseId: Long = 0,
    val userName: String = "",
    val userId: String = "",
    val phone: String = "",
    val workerFormType: Int = 0,
    /**
     * 0 无动态
     * 1 徽章
     * 2 文本
     * 3 文本+图片
     */
    val workStatus: Int = 0,

    val selfIntroduction: String = "",
    val readNum: Int = 0,
    val workArea: MutableList<String> = arrayListOf<String>(),//区域
    val workType: MutableList<String> = arrayListOf<String>(),//工种
    val topStatus: Int? = 0,
    val refreshFlag: Int? = 0,

    var headImg: String? = "",
    var seniority: Int? = 0,
    var visitingCardStatus: Int? = 0,//状态 0 审核中 1 正常展示 2 状态异常
    var workAreaDetail: WorkAreaDetail = WorkAreaDetail(),
    var workTypeIdList: MutableList<Long> = arrayListOf<Long>(),//工种IDs
) {
    /**
     * Computes minutes from the id modulo 58 and turns a zero remainder into 1, so non-negative
     * ids give 1 to 57; for example id 116 gives "1分钟前发布" and id 60 gives "2分钟前发布".
     */
    val publishTime: String
        get() {
            val mill = workerVisitingCardBaseId % 58
            return "${mill.takeIf { it != 0L } ?: (mill + 1)}分钟前发布"
        }


}
