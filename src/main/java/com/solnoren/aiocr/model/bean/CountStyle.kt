/*
 * Page-number display settings (visibility, transparency, font size and position type). They can
 * be reset to their defaults and passed through an Android Parcel.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcelable
import android.os.Parcel

data class CountStyle(
    var haveNumber:Boolean = true,//是否显示页码
    var alpha:Float = 0.19999999f,//透明度
    var size:Int = 100,//字体大小
    var showType:Int = 0,//页码位置类型
    val defaultShowType: Int = 0//默认页码显示类型
):Parcelable{
    //重置
    fun reset(){
        haveNumber = true
        alpha = 0.19999999f
        size = 100
        // Position resets to defaultShowType rather than 0, so each instance keeps its own
        // default.
        showType = defaultShowType
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other gives fields the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (haveNumber) 1 else 0)
        parcel.writeFloat(alpha)
        parcel.writeInt(size)
        parcel.writeInt(showType)
        parcel.writeInt(defaultShowType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountStyle> {
            override fun createFromParcel(parcel: Parcel): CountStyle = CountStyle(parcel)
            override fun newArray(size: Int): Array<CountStyle?> = arrayOfNulls(size)
        }
    }
}
