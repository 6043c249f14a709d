/*
 * Closes the album picker and opens the single-image conversion route with convert type info 9,
 * forwarding only the first chosen path as a string.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.album.AlbumHelper

/**
 * File to 处理选择图片回调的 Action
 */
class FunctionAction4(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(pickerActivity: Activity, photos: ArrayList<String>) {
        // The picker is closed before the list is read, so with an empty list it still closes and
        // then photos[0] throws IndexOutOfBoundsException.
        AlbumHelper.finishWithExit(pickerActivity)
        // 跳转到单图转换页面
        val path = photos[0]
        RouteBuilder.build("/app/singleImageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(9)
            )
            .withString("paramTwo", path)
            .navigation(activity)
    }
}
