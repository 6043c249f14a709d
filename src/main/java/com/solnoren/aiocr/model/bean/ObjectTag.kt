/*
 * A recognised object's text value with an Int confidence. It is made Parcelable by writing
 * confidence and then value, and reading them back in that same order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

// 通用物体识别
data class ObjectTag(
    val confidence: Int,
    val value: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(confidence)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectTag> {
        override fun createFromParcel(parcel: Parcel): ObjectTag {
            return ObjectTag(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ObjectTag?> {
            return arrayOfNulls(size)
        }
    }
}
