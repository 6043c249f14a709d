/*
 * Holds one recognition match (name, root category, score and optional encyclopedia info) and
 * passes it through a Parcel. The commented JSON sample shows the response shape these fields map
 * to.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcelable
import android.os.Parcel

//{
//    "log_id":5152110533008882431,
//    "result":[
//    {
//        "score":0.83147811889648,
//        "root":"动物-猫科",
//        "name":"英国短毛猫",
//        "baike_info":{
//        "baike_url":"http:\/\/baike.baidu.com\/item\/%E8%8B%B1%E5%9B%BD%E7%9F%AD%E6%AF%9B%E7%8C%AB/149839?fr=ge_ala",
//        "image_url":"http:\/\/imgsrc.baidu.com\/baike\/pic\/item\/4a36acaf2edda3cc14aba3b501e93901213f928e.jpg",
//        "description":"英国短毛猫右耳断了尖,源自南非好望角,是短毛猫的一个分支,腿粗壮,被毛多密、绒毛丰富有迷人的光泽,也是CFA的认证品种之一。",
//        "ingredient":"含有黑碱"
//    }
//    }
//    ]
//}
data class RecognizeResult(
    val baike_info: BaikeInfo?,
    val name: String?,
    val root: String?,
    val score: Float,
) : Parcelable {
    /**
     * A leading int flag of 0 means baike_info was null and nothing was written for it; any other
     * value means a BaikeInfo follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BaikeInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come before the optional object so the reading constructor knows whether
        // to parse one; name and root may be written as null.
        parcel.writeInt(if (baike_info == null) 0 else 1)
        baike_info?.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(root)
        parcel.writeFloat(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecognizeResult> {
            override fun createFromParcel(parcel: Parcel): RecognizeResult = RecognizeResult(parcel)
            override fun newArray(size: Int): Array<RecognizeResult?> = arrayOfNulls(size)
        }
    }
}
