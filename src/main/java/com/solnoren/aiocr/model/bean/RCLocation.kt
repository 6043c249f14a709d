/*
 * Packs a text line's rectangle into a Parcel as four ints so it can pass between Android
 * components, read back by the Parcel constructor in writeToParcel's order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/** Bounding rectangle of a recognised text line, in image pixels. */
data class RCLocation(
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 0,
    var height: Int = 0
) : Parcelable {
    /**
     * Order is left, top, width, height; swapping any two here or in writeToParcel silently mixes
     * up the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCLocation> {
            override fun createFromParcel(parcel: Parcel): RCLocation = RCLocation(parcel)
            override fun newArray(size: Int): Array<RCLocation?> = arrayOfNulls(size)
        }
    }
}
