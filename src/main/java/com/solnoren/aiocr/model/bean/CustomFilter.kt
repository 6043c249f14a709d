/*
 * Image filter settings: brightness, contrast, sharpness, black-and-white level and mode, plus an
 * optional filter image path. Includes a default-value check and Parcel support.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcelable
import android.os.Parcel

data class CustomFilter(
    var light:Int = 75,//亮度 默认75
    var contrast:Int = 50,//对比度 默认50
    var sharp:Int = 90,//锐度 默认90
    var whiteBlack:Int = 60,//黑白度 默认60
    var haveWhiteBlack:Boolean = true,//是否为黑白滤镜
    var filterImage:String? = null//滤镜图片路径
):Parcelable{
    //判断是否为默认值
    fun isDefaultValue():Boolean{
        // filterImage is not compared, so a set image path still counts as default when the
        // numbers and the mode match.
        return light == 75 && contrast == 50 && sharp == 90 && whiteBlack == 60 && haveWhiteBlack
    }

    /**
     * Must mirror writeToParcel: four ints, then the flag as an int, then the string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(light)
        parcel.writeInt(contrast)
        parcel.writeInt(sharp)
        parcel.writeInt(whiteBlack)
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (haveWhiteBlack) 1 else 0)
        parcel.writeString(filterImage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFilter> {
            override fun createFromParcel(parcel: Parcel): CustomFilter = CustomFilter(parcel)
            override fun newArray(size: Int): Array<CustomFilter?> = arrayOfNulls(size)
        }
    }
}
