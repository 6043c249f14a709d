package com.solnoren.aiocr.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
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
        // This restores the per-instance default rather than 0; defaultShowType is a val, so reset
        // never changes it.
        showType = defaultShowType
    }
}
