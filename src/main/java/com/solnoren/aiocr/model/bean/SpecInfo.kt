/*
 * Describes one photo size spec: its tab id, pixel and millimetre size, dpi, tips and the
 * background colours it offers. Subclasses such as ResumeSpecInfo fix the values, and the class
 * can cross process boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because fields are read back purely by position.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * colors and hex_colors pair by index; a gradient entry holds two hex values joined by a comma,
 * for example "#3C90E8,#FFFFFF" for blue_gradual.
 */
open class SpecInfo(val spec: Int,
               val tab: Int = 0,
               val name: String,
               val dpi: Int = 300,
               val width: Int = 0,
               val height: Int = 0,
               val width_mm: Int = 0,
               val height_mm: Int = 0,
               val tips: String = "",
               val colors: List<String> = listOf("white", "blue", "red", "blue_gradual", "red_gradual", "gray_gradual"),
               val hex_colors: List<String> = listOf("#FFFFFF", "#3C90E8", "#F00001", "#3C90E8,#FFFFFF", "#F00001,#FFFFFF", "#9D9D9D,#FFFFFF")
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eleven constructor fields in declaration order; any new field must be added here
     * and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(spec)
            writeInt(tab)
            writeString(name)
            writeInt(dpi)
            writeInt(width)
            writeInt(height)
            writeInt(width_mm)
            writeInt(height_mm)
            writeString(tips)
            writeStringList(colors)
            writeStringList(hex_colors)
        }
    }

    companion object CREATOR : Parcelable.Creator<SpecInfo> {
        /**
         * Always builds a plain SpecInfo, so a parcelled ResumeSpecInfo comes back as a new
         * SpecInfo with equal values, not as the object itself; the !! reads throw if a string or
         * list was written as null.
         */
        override fun createFromParcel(parcel: Parcel): SpecInfo {
            return SpecInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<SpecInfo?> {
            return arrayOfNulls(size)
        }
    }
}
