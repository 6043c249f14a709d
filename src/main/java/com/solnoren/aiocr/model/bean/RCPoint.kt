/*
 * Moves a text box corner through a Parcel as two ints, x then y, read back in that order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/** One corner of a recognised text box, in image pixels. */
data class RCPoint(var x: Int = 0, var y: Int = 0) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android finds this static CREATOR field to rebuild points from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCPoint> {
            override fun createFromParcel(parcel: Parcel): RCPoint = RCPoint(parcel)
            override fun newArray(size: Int): Array<RCPoint?> = arrayOfNulls(size)
        }
    }
}
