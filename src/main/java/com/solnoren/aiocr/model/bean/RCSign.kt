/*
 * Holds a saved signature image with its file path and pixel size, and makes it Parcelable so it
 * can pass between Android components. writeToParcel and CREATOR must keep the same field order:
 * id, createTime, path, width, height.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

// 签名
data class RCSign(
    var id : String = UUID.randomUUID().toString(),
    var createTime : Long = System.currentTimeMillis(),
    var path: String,
    val width: Int,
    val height: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCSign> {
            // Reads the fields back in the order writeToParcel wrote them. The !! on id and path
            // throws if a null string is read, and the non-null fields keep that from happening.
            override fun createFromParcel(`in`: Parcel): RCSign {
                return RCSign(
                        `in`.readString()!!,
                        `in`.readLong(),
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<RCSign?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(createTime)
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * Compares all five fields, as the generated data-class equality would. Two signatures with
     * the same path but different ids are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCSign) return false

        if (id != other.id) return false
        if (createTime != other.createTime) return false
        if (path != other.path) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, so equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}
