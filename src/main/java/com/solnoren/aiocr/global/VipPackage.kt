/*
 * Describes a purchasable VIP package: its id, its paid and original prices, and its display
 * texts. The id alone decides isForever and the period suffix. isSelectYouHui chooses which price
 * getDisplayAmount shows. The class is Parcelable, so a package can be passed between Android
 * components.
 */
package com.solnoren.aiocr.global

import android.os.Parcel
import android.os.Parcelable

open class VipPackage(
    val id: Int = 0, //套餐id
    var amount: Float = 0f, //应付金额
    val originAmount: Float = 0f,
    var priceOfMonth: Float = 0f, //月均
    val title: String = "", //标题
    val desc: String = "", //描述
    val deprecatedDesc: String = "", //被优惠的套餐信息
    val discountInfo: String = "", //优惠描述
    val payPack: String = "",
    var isSelectYouHui: Boolean = true //如果选中就是优惠，反之调用时候就应该取原价，可理解为按钮
) : Parcelable {
    
    fun isForever() = id == 1118

    /** The package id and the discount switch under the names the cashier uses. */
    val packId: Int get() = id

    /**
     * The JvmName annotations are needed because this setter would otherwise compile to
     * setSelectYouHui, which is already the JVM setter name of isSelectYouHui.
     */
    var selectYouHui: Boolean
        @JvmName("selectYouHuiOf") get() = isSelectYouHui
        @JvmName("selectYouHuiTo") set(value) { isSelectYouHui = value }
    
    fun getPeriodSuffix(): String = when (id) {
        1118 -> "/终身"
        1119 -> "/2年"
        1300 -> "/3个月"
        else -> "/月"
    }
    
    // 将会员的优惠设置为最低
    fun discountedCopy(): VipPackage {
        // Gives a new package with the same id, an amount 10 lower (99 becomes 89), an original
        // price of 0, and empty texts.
        return VipPackage(
            id,
            amount - 10,
            0f,
            0.01f,
            isSelectYouHui = true
        )
    }

    /**
     * Truncates toward zero. For example, 19.3 becomes "19"; with isSelectYouHui false,
     * PackageYear shows "149".
     */
    fun getDisplayAmount() = when {
        isSelectYouHui && id == 1120 -> amount.toInt()
            .toString()
        isSelectYouHui -> amount.toInt()
            .toString()
        else -> originAmount.toInt()
            .toString()
    }

    override fun describeContents(): Int = 0
    /**
     * Fields must be written in the same order that createFromParcel reads them, with the flag
     * stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeFloat(amount)
            writeFloat(originAmount)
            writeFloat(priceOfMonth)
            writeString(title)
            writeString(desc)
            writeString(deprecatedDesc)
            writeString(discountInfo)
            writeString(payPack)
            writeInt(if (isSelectYouHui) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(source: Parcel): VipPackage {
            return with(source) {
                VipPackage(
                    readInt(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }
}
