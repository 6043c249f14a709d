package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/** One PDF picked for merging: shown name, path, password (if any) and file size in bytes. */
data class PdfOptions(
    var name: String = "",
    var path: String? = null,
    var password: String? = null,
    var length: Long = 0L
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString(), parcel.readString(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(password)
        parcel.writeLong(length)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PdfOptions> {
        override fun createFromParcel(parcel: Parcel) = PdfOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PdfOptions>(size)
    }
}
