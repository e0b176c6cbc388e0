/*
 * Parcelable job type key, where the Parcel constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package com.zendelia.base.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class JobTypeBean2(
    val classification: String? = "",
    val id: Int? = 0,
    val parentId: Int? = 0
) : Parcelable {
    /**
     * readValue returns null when null was written, so a null id or parentId survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classification)
        // writeValue stores a type tag with the value, so a null Int can be written, unlike with
        // writeInt.
        parcel.writeValue(id)
        parcel.writeValue(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<JobTypeBean2> {
        override fun createFromParcel(parcel: Parcel): JobTypeBean2 {
            return JobTypeBean2(parcel)
        }

        override fun newArray(size: Int): Array<JobTypeBean2?> {
            return arrayOfNulls(size)
        }
    }
}
