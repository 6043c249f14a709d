/*
 * Receives the paths chosen in the album picker, closes the picker through
 * AlbumHelper.finishWithExit, then opens the image conversion route from the stored activity with
 * convert type info 6 as paramOne and the full path list as paramTwo.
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
class FunctionAction1(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(pickerActivity: Activity, photos: ArrayList<String>) {
        AlbumHelper.finishWithExit(pickerActivity)
        // 跳转到图片转换页面
        RouteBuilder.build("/app/imageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(6)
            )
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
    }
}
