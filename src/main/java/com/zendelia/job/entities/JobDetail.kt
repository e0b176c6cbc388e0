/*
 * Holds one job posting's nullable fields and adapts them to JobInfoProvider. For any null field,
 * the getters return an empty string, an empty list or zero instead, even where the return type
 * allows null. @Keep stops code shrinking from removing or renaming the class.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

import jobinfo.JobInfoProvider

@Keep
data class JobDetail(
        var areaId: Int? = null,
        var areaName: String? = "",
        var avatar: String? = "",
        var bossName: String? = "",
        var cityAreaId: Int? = 0,
        var detail: String? = "",
        var id: Long? = 0,
        var imageUrlList: MutableList<String>? = mutableListOf(),
        var isConcat: Boolean? = false,
        var phone: String? = "",
        var provinceAreaId: Int? = 0,
        var publishTime: String? = "",
        var recruitmentStatus: Int? = 0,
        var title: String? = "",
        var userId: String? = "",
        var workTypeIdList: MutableList<Long>? = mutableListOf(),
        var workTypeNameList: MutableList<String>? = mutableListOf()
) : JobInfoProvider {
    /**
     * Only an explicit true counts as contacted; null and false both give false.
     */
    override fun haveContacted(): Boolean {
        return isConcat == true
    }

    override fun getBoosPhone(): String {
        return phone ?: ""
    }

    /**
     * Fixed text that does not depend on any field.
     */
    override fun getBoosRemark(): String {
        return "联系我时请说明是在“示例求职”APP上看到的"
    }

    override fun getBossNikeName(): String? {
        return bossName ?: ""
    }

    override fun getBossPhoto(): String? {
        return avatar ?: ""
    }

    /**
     * Joins the names with no separator, so ["Cook", "Driver"] gives "CookDriver"; a null or empty
     * list gives "".
     */
    override fun getJobClassify(): String {
        var builder = StringBuilder()
        workTypeNameList?.forEach {
            builder.append(it)
        }
        return builder.toString()
    }

    /**
     * When the list is null, this returns a new empty list that is not stored back, so adding to
     * it does not change this object.
     */
    fun getJobClassifyIds(): MutableList<Long>? {
        return workTypeIdList ?: mutableListOf()
    }

    override fun getJobContent(): String {
        return detail ?: ""
    }

    /**
     * A non-null list is returned as is, so changes made through it also change this object.
     */
    override fun getJobImages(): MutableList<String> {
        return imageUrlList ?: mutableListOf()
    }

    override fun getJobLocationName(): String? {
        return areaName ?: ""
    }

    override fun getJobPushStatus(): Int {
        return recruitmentStatus ?: 0
    }

    override fun getJobPushTime(): String {
        return publishTime ?: ""
    }

    override fun getJobTitle(): String {
        return title ?: ""
    }

    /**
     * These are declared in the body rather than the constructor, so equals, hashCode, toString
     * and copy ignore the coordinates.
     */
    var jobLatitude: Double = 0.0
    var jobLongitude: Double = 0.0
}
