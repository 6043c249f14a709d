/*
 * One menu entry: a name resource, an icon resource and an RCOcrType enum constant. The entry is
 * written to and read from a Parcel in that order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能菜单
 */
data class Menu @JvmOverloads constructor(
    val nameRes: Int,
    val icon: Int,
    val ocrType: RCOcrType,

    ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(nameRes)
        out.writeInt(icon)
        // The enum is stored by its name string rather than its ordinal.
        out.writeString(ocrType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!.let { RCOcrType.valueOf(it) })
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }
}
