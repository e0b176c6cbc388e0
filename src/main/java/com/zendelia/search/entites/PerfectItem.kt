/*
 * Lists the profile items a worker can fill in. valueOfOrNull turns a raw string into a matching
 * constant, returning null instead of throwing when the string is null or names no constant.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
enum class PerfectItem {
    age, yearOfBirth, crimeCertificate, reduceTwelvePoints, foodDeliveryByElectricVehicle, healthCertificate, hasShieldingTattoo, qualifications,
    nation, hasTruckExperience, sellingOfficerExperienced, otherExperienced, sellingExperienced, settlementType,
    fastCanWork,
    hasCar, hasRideHailingExperience, hasDriverThreeYears, hasDangerousDriven,
    workProficiencyType, workerFormType,
    workTimeType,employmentType,
    selfIntroduction, seniority, birthday;

    companion object {
        fun valueOfOrNull(item: String?): PerfectItem? {
            if (item==null){
                return null
            }
            // valueOf matches constant names exactly and case-sensitively, so "Age" yields null.
            return try {
                valueOf(item)
            } catch (e: Exception) {
                null
            }
        }
    }
}
