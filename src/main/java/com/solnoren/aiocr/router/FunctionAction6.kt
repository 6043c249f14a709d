/*
 * Receives the picker's chosen paths, closes the picker, and opens the single-image conversion
 * route with only the first path; the id of the menu the action was built with decides between
 * convert types 4 and 2.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.album.AlbumHelper

/**
 * File to 处理选择图片回调的 Action
 */
class FunctionAction6(
    private val activity: AppCompatActivity,
    private val homeMenu: HomeMenu
) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(pickerActivity: Activity, photos: ArrayList<String>) {
        AlbumHelper.finishWithExit(pickerActivity)
        // Read after the picker is closed; an empty list throws IndexOutOfBoundsException here,
        // before any navigation.
        val path = photos[0]
        // 跳转到单图转换页面，转换类型由菜单决定
        val imageConvertType = if (homeMenu.id == R.id.home_tpccxg_sigle) {
            // Only the single resize menu gets type 4, and every other menu id (single compress) gets 2.
            4
        } else {
            2
        }
        RouteBuilder.build("/app/singleImageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(imageConvertType)
            )
            .withString("paramTwo", path)
            .navigation(activity)
    }
}
