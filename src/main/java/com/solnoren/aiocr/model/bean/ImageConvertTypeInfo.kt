/*
 * Holds the seven Int settings for one image-to-text conversion screen. It flattens them into a
 * Parcel so they can pass through Android's Parcelable mechanism and be rebuilt by CREATOR.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片转文字ui
 */
data class ImageConvertTypeInfo @JvmOverloads constructor(
    val imageConvertType: Int,
    val titleRes: Int,
    val startTextRes: Int,
    val resultTitleRes: Int,
    val resultSubtitleRes: Int,
    val continueTextRes: Int,
    val inputTipRes: Int,

) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back by position in
     * that same order. Reordering either side would silently swap values, since all seven are
     * Ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageConvertType)
        out.writeInt(titleRes)
        out.writeInt(startTextRes)
        out.writeInt(resultTitleRes)
        out.writeInt(resultSubtitleRes)
        out.writeInt(continueTextRes)
        out.writeInt(inputTipRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageConvertTypeInfo> {
        override fun createFromParcel(parcel: Parcel): ImageConvertTypeInfo {
            return ImageConvertTypeInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Creates an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ImageConvertTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
