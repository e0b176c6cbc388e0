/*
 * Carries a phone number and an integer result, both nullable with defaults.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
data class WorkerContactBean(var phone:String?="",var result:Int?=0)
