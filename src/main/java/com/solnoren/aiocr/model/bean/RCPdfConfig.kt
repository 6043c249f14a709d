/*
 * Moves a record's PDF export settings through a Parcel in one field order that the Parcel
 * constructor and writeToParcel share: the watermark as a 0/1 flag then its fields, the three
 * sizes as longs, the enums by name. The ad overlay default follows the stored user's VIP flag at
 * creation; the Parcel constructor passes every argument, so it never uses that default.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.ocr.data.source.local.AppSettings

/**
 * How a record is exported as PDF: the built file (empty until built), its password, watermark,
 * compression level and sizes, page direction and size, and whether the free-use ad overlay is on.
 * Stored as JSON in t_ocr_table.pdfConfig.
 */
data class RCPdfConfig(
    var pdfPath: String? = "",
    var password: String? = "",
    var mask: RCMask? = null,
    var compressLevel: Int = 0,
    var compressSize: RCCompressSize = RCCompressSize(),
    var direction: RCPdfDirection = RCPdfDirection.Auto,
    var size: RCPdfSize = RCPdfSize.A4,
    var haveAdMask: Boolean = !AppSettings.userPref.isVip
) : Parcelable {

    /**
     * valueOf throws on a name it does not know, so the written names must match existing
     * RCPdfDirection and RCPdfSize constants, for example "A4" restores RCPdfSize.A4.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RCMask.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        RCCompressSize(parcel.readLong(), parcel.readLong(), parcel.readLong()),
        RCPdfDirection.valueOf(parcel.readString()!!),
        RCPdfSize.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdfPath)
        parcel.writeString(password)
        // With 0 no watermark fields follow; with 1, RCMask.writeToParcel writes its five fields
        // next, as the constructor expects.
        parcel.writeInt(if (mask == null) 0 else 1)
        mask?.writeToParcel(parcel, flags)
        parcel.writeInt(compressLevel)
        parcel.writeLong(compressSize.level1Size)
        parcel.writeLong(compressSize.level2Size)
        parcel.writeLong(compressSize.level3Size)
        parcel.writeString(direction.name)
        parcel.writeString(size.name)
        parcel.writeInt(if (haveAdMask) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCPdfConfig> {
            override fun createFromParcel(parcel: Parcel): RCPdfConfig = RCPdfConfig(parcel)
            override fun newArray(size: Int): Array<RCPdfConfig?> = arrayOfNulls(size)
        }
    }
}
