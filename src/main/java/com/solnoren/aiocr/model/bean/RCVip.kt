/*
 * Passes a user's VIP entry through a Parcel as its type then its end time; CREATOR reads both
 * fields itself, in that order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One VIP entry of a user; auth_value is the end time in seconds.
 */
data class RCVip(
    var auth_type: String = "",
    var auth_value: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth_type)
        parcel.writeLong(auth_value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCVip> = object : Parcelable.Creator<RCVip> {
            // A type string read back as null becomes empty, matching the field's default.
            override fun createFromParcel(parcel: Parcel): RCVip =
                RCVip(parcel.readString() ?: "", parcel.readLong())

            override fun newArray(size: Int): Array<RCVip?> = arrayOfNulls(size)
        }
    }
}
