/*
 * Serializable entity for a fitting-job SMS. The constructor fills six nullable fields, and
 * priority starts at 0 and is set separately.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * 适合的职位的短信实体类
 */
@Keep
@StabilityInferred(parameters = 0)
class FitJobSmsBean : Serializable {
    /**
     * Parameter group feeds the property isGroup; every other parameter maps to the property with
     * the same name.
     */
    constructor(
        groupId: String?,
        group: Boolean?,
        groupImg: String?,
        title: String?,
        content: String?,
        pushRecruitId: String?
    ) {
        this.groupId = groupId
        isGroup = group
        this.groupImg = groupImg
        this.title = title
        this.content = content
        this.pushRecruitId = pushRecruitId
    }

    var groupId: String?
    var isGroup: Boolean?
    var groupImg: String?
    var title: String?
    var content: String?
    var pushRecruitId: String?

    var priority: Int = 0

    /**
     * Priority levels run from 0 to 2, so the default priority of 0 matches PRIORITY_RECOMMEND.
     */
    companion object {
        const val PRIORITY_RECOMMEND = 0

        const val PRIORITY_FIT_JOB = 1

        const val PRIORITY_COUNTRY_JOB_GROUP = 2
    }
}
