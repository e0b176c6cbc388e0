/*
 * Groups optional extra attributes, mostly strings, with a work address and two insertion-ordered
 * maps, one holding nested key-value maps and one boolean flags. All fields are nullable, mutable
 * and default to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Java serialization throws at runtime if the WorkAddress or any map value is not itself
 * serializable.
 */
@Keep
data class WorkerVisitingCardOther(

    @Expose
    var employmentType: String? = null,

    @Expose
    var maxExpectSalary: String? = null,

    @Expose
    var minExpectSalary: String? = null,

    @Expose
    var numberTeams: String? = null,

    @Expose
    var pricingMethod: String? = null,

    @Expose
    var settlementType: String? = null,

    @Expose
    var workAddress: WorkAddress? = null,

    @Expose
    var workProficiencyType: String? = null,

    @Expose
    var workTimeType: String? = null,



    @Expose
    var fastCanWork: String? = null,

    @Expose
    var hasCar: String? = null,

    @Expose
    var hasExperience: String? = null,

    @Expose
    var hasDriverThreeYears: String? = null,

    @Expose
    var hasDangerousDriven: String? = null,


    @Expose
    var extendParamMap: LinkedHashMap<String, HashMap<String, Any>>? = null,

    @Expose
    var specialTypesOfWork: LinkedHashMap<String, Boolean>? = null,

    ) : Serializable
