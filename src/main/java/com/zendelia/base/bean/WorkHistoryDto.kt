/*
 * Holds one work history entry: area, start and end times, introduction and uploaded image links;
 * Serializable so it can be passed whole.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkHistoryDto(
    var workArea: String? = null,//工作区域
    var workEndTime: String? = null,//工作结束时间
    var workHistoryName: String? = null,//工作经历名字
    var workIntroduction: String? = null,//工作简介
    var workStartTime: String? = null,//工作开始时间
    var workerHistoryId: Int? = 0,//工作经历主键id
    //工作经历上传的详情图片链接
    var workerImageList:List<String>? = null
): Serializable
