/*
 * Describes ad display rules deserialized by Gson, whose SerializedName keys equal the property
 * names. Info, spread and tableScreen ads each get a day count and an interval time, and userType
 * picks member or non-member rules.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; absent JSON
 * keys therefore stay 0, while explicit JSON nulls become null.
 */
@Keep
data class DetailConfigAdvertsData(
    /**AdvertsBase表主键id*/
    @SerializedName("advertsBaseId")
    val advertsBaseId: Int? = 0,
    /**主键*/
    @SerializedName("id")
    val id: Int? = 0,
    /**信息广告订单展示间隔多少天*/
    @SerializedName("infoShowDayCount")
    val infoShowDayCount: Int? = 0,
    /**信息广告订单展示间隔时间*/
    @SerializedName("infoShowIntervalTime")
    val infoShowIntervalTime: Int? = 0,
    /**结果返回时点击广告等待时间*/
    @SerializedName("spreadRequestWaitTime")
    val spreadRequestWaitTime: Int? = 0,
    /**开屏广告订单展示间隔多少天*/
    @SerializedName("spreadShowDayCount")
    val spreadShowDayCount: Int? = 0,
    /**开屏广告订单展示间隔时间*/
    @SerializedName("spreadShowIntervalTime")
    val spreadShowIntervalTime: Int? = 0,
    /**无人值守等待时长*/
    @SerializedName("tableScreenNoOperationWaitTime")
    val tableScreenNoOperationWaitTime: Int? = 0,
    /**桌面广告订单展示间隔多少天*/
    @SerializedName("tableScreenShowDayCount")
    val tableScreenShowDayCount: Int? = 0,
    /**桌面广告订单展示间隔时间*/
    @SerializedName("tableScreenShowIntervalTime")
    val tableScreenShowIntervalTime: Int? = 0,
    /**广告规则配置类型 1会员用户 2非会员用户*/
    @SerializedName("userType")
    val userType: Int? = 0
)
