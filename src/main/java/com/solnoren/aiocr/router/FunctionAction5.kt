/*
 * Receives the picker's chosen paths, closes the picker, then opens the image conversion route
 * with every path; the convert type sent as paramOne is picked from the id of the menu the action
 * was built with.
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
class FunctionAction5(
    private val activity: AppCompatActivity,
    private val homeMenu: HomeMenu
) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(pickerActivity: Activity, photos: ArrayList<String>) {
        AlbumHelper.finishWithExit(pickerActivity)
        // 跳转到图片转换页面，转换类型由菜单决定
        val imageConvertType = when (homeMenu.id) {
            // Menu ids map to convert types: png to jpg 6, compress 3 and convert 1. Type
            // 6 is the same one FunctionAction1 uses.
            R.id.home_png_2_jpg -> {
                6
            }

            R.id.home_tpys -> {
                3
            }

            R.id.home_wntpzh -> {
                1
            }

            else -> {
                // Every other menu id falls back to type 5, so an unmatched menu still opens the
                // conversion page instead of failing.
                5
            }
        }
        // All photos are passed on here, unlike the single-image actions that keep only the first
        // path.
        RouteBuilder.build("/app/imageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(imageConvertType)
            )
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
    }
}
