/*
 * Lets an encyclopedia entry's link, image address and description travel between Android
 * components as a Parcelable, written and read as three strings in a fixed order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/** Encyclopedia entry attached to an object-recognition result (see RecognizeResult). */
data class BaikeInfo(
    val baike_url: String?,
    val image_url: String?,
    val description: String?
) : Parcelable {
    /**
     * Reads in writeToParcel's order; a string written as null reads back as null, which the
     * nullable fields accept.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baike_url)
        parcel.writeString(image_url)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaikeInfo> {
            override fun createFromParcel(parcel: Parcel): BaikeInfo = BaikeInfo(parcel)
            override fun newArray(size: Int): Array<BaikeInfo?> = arrayOfNulls(size)
        }
    }
}
