/*
 * Describes one signature placed on a page: the source image, its position array, the page size, a
 * scale value and an edit flag, all Parcelable for passing between components. Equality rests only
 * on id and signId. The same signature file placed twice therefore differs by its random signId.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class RCSignBean(
    // 签名文件id
    val id: String,
    // 签名文件的路径
    val path: String,
    // 签名文件的宽度
    val width: Int,
    // 签名文件的高度
    val height: Int,
    // 签名的位置信息
    var floatArray: FloatArray? = null,
    // 页面的宽度
    var pageWidth: Float = 0f,
    // 页面的高度
    var pageHeight: Float = 0f,
    // 签名的id
    var signId : String? = UUID.randomUUID().toString(),
    // 是否为编辑模式
    var isEdit: Boolean = false,
    // 缩放指标
    var elf : Float = 1F
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCSignBean> {
            // Reads values in the order writeToParcel writes them. createFloatArray gives back
            // null when a null array was written. The edit flag is rebuilt from the stored int.
            override fun createFromParcel(`in`: Parcel): RCSignBean {
                return RCSignBean(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.createFloatArray(),
                    `in`.readFloat(),
                    `in`.readFloat(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readFloat(),
                    )
            }

            override fun newArray(size: Int): Array<RCSignBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeFloatArray(floatArray)
        dest.writeFloat(pageWidth)
        dest.writeFloat(pageHeight)
        dest.writeString(signId)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isEdit) 1 else 0)
        dest.writeFloat(elf)
    }

    /**
     * Unlike the generated data-class equality, only id and signId count. Moving, rescaling or
     * toggling edit mode keeps a bean equal to its earlier state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RCSignBean

        if (id != other.id) return false
        if (signId != other.signId) return false

        return true
    }

    /**
     * Hashes only id and signId to agree with equals. A null signId contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (signId?.hashCode() ?: 0)
        return result
    }
}
