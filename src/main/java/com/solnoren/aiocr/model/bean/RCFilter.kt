/*
 * Lists image filters, each pairing a string resource, a Chinese label, a numeric type code and a
 * vector icon, and resolves the current filter from the saved camera filter index. That saved
 * index is matched against declaration order (ordinal), not against the type field, so reordering
 * constants changes which filter a stored index selects.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R
import app.ocr.data.source.local.AppSettings

//滤镜
enum class RCFilter(val filterName: Int, val des: String, val type: Int, val icon: Int) {
    //原图
    Original(R.string.string_filter_original, "原图", 1, R.drawable.vector_drawable_filter_original),

    //灰度图
    Gray(R.string.string_filter_gray, "灰度", 2, R.drawable.vector_drawable_filter_gray),

    //增亮
    Light(R.string.string_filter_light, "增亮", 4, R.drawable.vector_drawable_filter_light),

    //增亮并锐化
    LightAndSharpen(R.string.string_filter_light_sharpen, "增亮并锐化", 3, R.drawable.vector_drawable_filter_light_sharpen),

    //黑白
    WhiteAndBlack(R.string.string_filter_white_black, "黑白", 5, R.drawable.vector_drawable_filter_white_black),

    //省墨
    Economy(R.string.string_filter_economy, "省墨", 6, R.drawable.vector_drawable_filter_economy),

    //自定义
    CustomFilter(R.string.string_filter_custom, "自定义", 7, R.drawable.vector_drawable_filter_white_black);


    companion object {
        /**
         * A getter with no backing field, so it reads AppSettings again on every access and
         * follows later changes to the stored index.
         */
        val selectRcFilter: RCFilter
            get() {
                RCFilter.values()

                val index = AppSettings.cameraFilterIndex
                // The range 0..6 covers the seven constants by ordinal. For example, index 2 gives
                // Light (type 4) and index 6 gives CustomFilter, while -1 or 7 falls back to
                // Original instead of throwing.
                return if (index in 0..6) {
                    RCFilter.values()[AppSettings.cameraFilterIndex]
                } else {
                    RCFilter.Original
                }
            }
    }
}
