/*
 * A small non-focusable popup offers four camera light modes and starts with the button for the
 * stored Preferences.cameraLightMode marked. A tap on any button moves the mark to that button,
 * passes its mode to block and closes the popup. The popup only reads the stored mode and never
 * writes it, so saving the choice is up to block.
 */
package com.solnoren.aiocr.ui.dialog

import app.ocr.data.source.local.AppSettings as Preferences
import app.main.ui.databinding.BaseTextBinding2 as PopCamaraLightBinding
import app.base.views.dialog.BaseBindingPopup
import core.common.android.view.ext.onClick
import com.solnoren.aiocr.R
import com.solnoren.album.camerax.CameraLightMode
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

class CamaraLightPop(context: Context, block: (CameraLightMode) -> Unit) :
    BaseBindingPopup<PopCamaraLightBinding>(
        LayoutInflater.from(context).inflate(R.layout.pop_camara_light, null), true
    ) {
    // Ordered like CameraLightMode.values()
    private val mBtnList: Lazy<ArrayList<TextView>> = lazy {
        arrayListOf(
            mDataBinding.btnLightAuto,
            mDataBinding.btnLightOpen,
            mDataBinding.btnLightClose,
            mDataBinding.btnLightAlways
        )
    }

    init {
        isFocusable = false
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        isOutsideTouchable = true
        // indexOf gives the stored mode's position in values(), and the button at that position in
        // mBtnList is marked. If the stored mode is not found, the result is -1 and no button
        // starts selected.
        val indexOf = CameraLightMode.values().indexOf(Preferences.cameraLightMode)
        if (indexOf != -1) {
            mBtnList.value[indexOf].setSelected(true)
        }
        // All four handlers run the same steps in the same order: move the highlight, hand the
        // mode to block, then dismiss.
        mDataBinding.btnLightAlways.onClick {
            selectLightButton(mDataBinding.btnLightAlways)
            block.invoke(CameraLightMode.ALWAYS)
            dismiss()
        }
        mDataBinding.btnLightAuto.onClick {
            selectLightButton(mDataBinding.btnLightAuto)
            block.invoke(CameraLightMode.AUTO)
            dismiss()
        }
        mDataBinding.btnLightClose.onClick {
            selectLightButton(mDataBinding.btnLightClose)
            block.invoke(CameraLightMode.CLOSE)
            dismiss()
        }
        mDataBinding.btnLightOpen.onClick {
            selectLightButton(mDataBinding.btnLightOpen)
            block.invoke(CameraLightMode.OPEN)
            dismiss()
        }
    }

    /**
     * Views are compared by identity, so exactly one button ends up selected when view is in the
     * list, and none when it is not.
     */
    private fun selectLightButton(view: View) {
        for (textView in mBtnList.value) {
            textView.isSelected = view == textView
        }
    }
}
