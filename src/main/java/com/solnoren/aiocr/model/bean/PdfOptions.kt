package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One PDF chosen for merging: its display name, path, open password (null when it has none) and
 * size in bytes. An empty path marks the list's "add" slot.
 */
data class PdfOptions(
    var name: String = "",
    var path: String = "",
    var password: String? = null,
    var length: Long = 0L
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(password)
        parcel.writeLong(length)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PdfOptions> {
        override fun createFromParcel(parcel: Parcel): PdfOptions = PdfOptions(parcel)
        override fun newArray(size: Int): Array<PdfOptions?> = arrayOfNulls(size)
    }
}
