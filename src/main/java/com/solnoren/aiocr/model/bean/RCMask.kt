package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Text watermark laid over a PDF page or an A4 image: its text, opacity, text size and colour, and
 * the scale of the view it was set on. Stored as JSON in pdfConfig / a4Image / t_ocr_result.mask.
 */
data class RCMask(
    var text: String = "",
    var alpha: Float = 0.2f,
    var textSize: Float = 14f,
    var textColor: Int = 0xFF999999.toInt(),
    var scale: Float = 1f
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeFloat(alpha)
        parcel.writeFloat(textSize)
        parcel.writeInt(textColor)
        parcel.writeFloat(scale)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCMask> {
            override fun createFromParcel(parcel: Parcel): RCMask = RCMask(parcel)
            override fun newArray(size: Int): Array<RCMask?> = arrayOfNulls(size)
        }
    }
}
