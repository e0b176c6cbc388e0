/*
 * Holds one ad request's context, scene id, group id and third-party id plus free-form extras.
 * Each value is set through chained calls that return the same instance, for example
 * ADReq(ctx).senseId(1).groupId(2).
 */
package com.zendelia.module.ad.provider.ad.entity

import android.content.Context

class ADReq(
    //广告从哪个页面发起（发生场景）
    val context: Context
) {
    //发生场景Id
    private var senseId: Long = 0L

    //广告请求组Id
    private var groupId: Long = 0L

    //三方Id
    private var thirdId: String = ""

    private val extraData: HashMap<String, Any?> = HashMap<String, Any?>()

    fun senseId(senseId: Long): ADReq {
        this.senseId = senseId
        return this
    }

    fun groupId(groupId: Long): ADReq {
        this.groupId = groupId
        return this
    }

    fun thirdId(thirdId: String): ADReq {
        this.thirdId = thirdId
        return this
    }

    /**
     * A repeated key replaces the earlier value.
     */
    fun putExtra(key: String, value: Any?): ADReq {
        extraData.put(key, value)
        return this
    }

    /**
     * Returns null both for a missing key and for a key stored with null.
     */
    fun getExtra(key: String): Any? {
        return extraData[key]
    }

    fun senseId(): Long {
        return senseId
    }

    fun groupId(): Long {
        return groupId
    }

    fun thirdId(): String {
        return thirdId
    }
}
