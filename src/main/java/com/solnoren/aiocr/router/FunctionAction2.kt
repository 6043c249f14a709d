/*
 * Handles the album picker's result by closing the picker with AlbumHelper.finishWithExit and then
 * opening the image conversion route from the stored activity, sending convert type info 7 as
 * paramOne and every chosen path as paramTwo.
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
class FunctionAction2(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(pickerActivity: Activity, photos: ArrayList<String>) {
        AlbumHelper.finishWithExit(pickerActivity)
        // 跳转到图片转换页面
        RouteBuilder.build("/app/imageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(7)
            )
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
    }
}
