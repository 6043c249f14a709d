/*
 * Image dimensions before and after processing plus a rotation angle, made Parcelable by hand so
 * it can travel in Bundles and Intents.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCImageSize(
        val width: Int,
        val height: Int,
        val originWidth: Int,
        val originHeight: Int,
        val angle: Float
) : Parcelable {
    /**
     * Reads four ints and then a float, matching the write order in writeToParcel exactly; any
     * field added or reordered must change both places, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(originWidth)
        parcel.writeInt(originHeight)
        parcel.writeFloat(angle)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCImageSize> {
            override fun createFromParcel(parcel: Parcel): RCImageSize {
                return RCImageSize(parcel)
            }

            override fun newArray(size: Int): Array<RCImageSize?> {
                // Returns a sized array of nulls for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
