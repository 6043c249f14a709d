/*
 * Holds the nine watermark controls, each a BrandItem, with defaults for a new watermark. The time
 * and date defaults are read from the clock when the object is built, and the brand image default
 * comes from AppSettings. getItemList exposes the controls in the order of the ITEM_* indices.
 * Parcelling writes each item in turn, and CREATOR reads them back by position, so both sides must
 * keep the same field order.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.utils.DateUtils

import android.os.Parcel
import android.os.Parcelable

/**
 * 水印配置
 */
data class BrandConfig(
    val brandImage: BrandItem = BrandItem(
        "品牌图片", AppSettings.brandImage
    ),
    val takeTime: BrandItem = BrandItem("拍摄时间", DateUtils.getCurrentTime()),
    val takeDate: BrandItem = BrandItem(
        "拍摄日期",
        DateUtils.formatDateWeek(System.currentTimeMillis()),
        dateTime = System.currentTimeMillis()
    ),
    val importContent: BrandItem = BrandItem("重点内容", "188XXXX8888"),
    val xuanchuang: BrandItem = BrandItem("宣传语", "AI识别王专用"),
    val detailInfo: BrandItem = BrandItem("详细介绍", "自定义编辑文案"),
    val weather: BrandItem = BrandItem("天气", "晴天 26°", false),
    val location: BrandItem = BrandItem("地点", "我在这里"),
    val remark: BrandItem = BrandItem("备注", "自定义编辑文案")
) : Parcelable {

    /**
     * 所有水印控件，顺序与 ITEM_* 常量一致
     */
    fun getItemList(): MutableList<BrandItem> = mutableListOf(
        brandImage,
        takeTime,
        takeDate,
        importContent,
        xuanchuang,
        detailInfo,
        weather,
        location,
        remark
    )

    /**
     * Each index matches a position in getItemList, so getItemList()[ITEM_WEATHER] is weather and
     * ITEM_REMARK (8) is the last of the nine entries.
     */
    companion object {

        // region 水印控件类型
        /**
         * 品牌图片
         */
        const val ITEM_IMAGE = 0

        /**
         * 拍摄时间
         */
        const val ITEM_TIME = 1

        /**
         * 拍摄日期
         */
        const val ITEM_DATE = 2

        /**
         * 重点内容
         */
        const val ITEM_IMPORT_CONTENT = 3

        /**
         * 宣传语
         */
        const val ITEM_XUAN_CHUANG = 4

        /**
         * 详细介绍
         */
        const val ITEM_DETAIL = 5

        /**
         * 天气
         */
        const val ITEM_WEATHER = 6

        /**
         * 地点
         */
        const val ITEM_LOCATION = 7

        /**
         * 备注
         */
        const val ITEM_REMARK = 8
        // endregion

        @JvmField
        val CREATOR: Parcelable.Creator<BrandConfig> = object : Parcelable.Creator<BrandConfig> {
            // The nine reads follow the constructor's parameter order, which is also the order
            // writeToParcel uses. If either side is reordered, fields receive each other's data
            // without any error.
            override fun createFromParcel(parcel: Parcel): BrandConfig {
                return BrandConfig(
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel),
                    BrandItem.CREATOR.createFromParcel(parcel)
                )
            }

            // Needed by the Parcelable.Creator contract to build typed arrays; the slots start as
            // null.
            override fun newArray(size: Int): Array<BrandConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each item writes its own fields in place, so this config's parcel is the nine item records
     * joined end to end. The flags value is passed through to every item unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        brandImage.writeToParcel(parcel, flags)
        takeTime.writeToParcel(parcel, flags)
        takeDate.writeToParcel(parcel, flags)
        importContent.writeToParcel(parcel, flags)
        xuanchuang.writeToParcel(parcel, flags)
        detailInfo.writeToParcel(parcel, flags)
        weather.writeToParcel(parcel, flags)
        location.writeToParcel(parcel, flags)
        remark.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
