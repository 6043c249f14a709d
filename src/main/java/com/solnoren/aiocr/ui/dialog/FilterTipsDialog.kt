/*
 * Shows a wrap-content popup tip above an anchor view, using dimension resources in place of the
 * popup's own size to work out its offsets. A stored AppSettings flag gates the display and is
 * cleared after the first show.
 */
package com.solnoren.aiocr.ui.dialog

import core.app.data.databinding.FilterTipsBinding
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BaseBindingPopup

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.solnoren.aiocr.R

class FilterTipsDialog(context: Context) :
    BaseBindingPopup<FilterTipsBinding>(View.inflate(context, R.layout.dialog_filter_tips, null), true) {
    /**
     * Used as the popup's height and width in the offset maths, since the wrap-content popup has
     * no measured size before it is shown.
     */
    val mHeight by lazy {
        context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q609)
    }
    val mWidth by lazy {
        context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q696)
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    fun showTips(view: View) {

        // Shown only once, centred above the anchor view
        if (AppSettings.isFilterTips) {
            setBackgroundAlpha(0.6f)
            // With mWidth 600, mHeight 500 and a 200×100 anchor, the offsets are x = -300+100 =
            // -200 and y = -100-500 = -600. This centres the popup on the anchor and puts its
            // bottom edge at the anchor's top.
            showAsDropDown(
                view,
                -mWidth / 2 + view.measuredWidth / 2,
                0 - view.measuredHeight - mHeight,
            )
            // Clearing the flag makes every later call a no-op.
            AppSettings.isFilterTips = false
        }
    }


}
