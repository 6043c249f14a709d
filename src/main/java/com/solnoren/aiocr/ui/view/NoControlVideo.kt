/*
 * A JzvdStd player built from item_no_control_video. Creating one sets the library's static Wi-Fi
 * tip flag for every player.
 */
package com.solnoren.aiocr.ui.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.solnoren.aiocr.R

class NoControlVideo(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.item_no_control_video
    }

    init {
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
    }
}
