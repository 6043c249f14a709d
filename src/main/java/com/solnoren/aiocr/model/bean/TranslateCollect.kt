/*
 * Holds one collected translation with its source and target texts, both languages, an update
 * time, a playVideo string, a collect flag and an id, and can be sent through a Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them. CREATOR
 * rebuilds instances from that stream.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 *@Description:
 * 收藏-翻译
 */
data class TranslateCollect(var originalText: String, var translateText: String, var originalLanguage: RCTranLangType,
                            var translateLanguage: RCTranLangType, var updateTime: Long = System.currentTimeMillis(),var playVideo:String="",
                            var isCollect: Boolean = false, val id: String = UUID.randomUUID().toString()) : Parcelable {
    /**
     * Languages come back by enum name, so valueOf throws if the name is not an RCTranLangType
     * constant, and any null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        RCTranLangType.valueOf(parcel.readString()!!),
        RCTranLangType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    /**
     * Declared outside the constructor, so it is not parcelled, is left out of equals, hashCode
     * and copy, and is false again after unparcelling.
     */
    var isCheck = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalText)
        parcel.writeString(translateText)
        parcel.writeString(originalLanguage.name)
        parcel.writeString(translateLanguage.name)
        parcel.writeLong(updateTime)
        parcel.writeString(playVideo)
        // The reader maps any nonzero int back to true.
        parcel.writeInt(if (isCollect) 1 else 0)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslateCollect> {
        override fun createFromParcel(parcel: Parcel): TranslateCollect {
            return TranslateCollect(parcel)
        }

        override fun newArray(size: Int): Array<TranslateCollect?> {
            return arrayOfNulls(size)
        }
    }
}
