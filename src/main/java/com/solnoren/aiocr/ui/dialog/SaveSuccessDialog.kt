/*
 * Shows a full-width bottom dialog with three click targets, each of which dismisses it. The
 * imageContainer click also routes to "/app/main", and the RoundRectView3 click routes there too,
 * carrying the ocrType given to the constructor as the serializable extra "ocrType". The checkbox
 * click only dismisses.
 */
package com.solnoren.aiocr.ui.dialog

import core.common.android.view.ext.onClick
import app.main.ui.databinding.RoundedCardBinding
import app.base.views.dialog.BottomDialog

import common.route.base.nav.RouteNavigator.buildRoute

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.model.bean.RCOcrType

class SaveSuccessDialog(context: AppCompatActivity, ocrType: RCOcrType) :
    BottomDialog<RoundedCardBinding>(
        context,
        LayoutInflater.from(context).inflate(2131493314, null),
        false
    ) {

    /** Shows the dialog across the full width of the screen. */
    fun show() = showFullWidth()

    /**
     * The handlers capture the constructor's context and ocrType, so every navigation uses the
     * activity that created the dialog.
     */
    init {
        binding.checkbox.onClick {
            dismissSafely()
        }
        binding.imageContainer.onClick {
            dismissSafely()
            buildRoute("/app/main").navigation(context)
        }
        binding.RoundRectView3.onClick {
            dismissSafely()
            buildRoute("/app/main").withSerializable("ocrType", ocrType).navigation(context)
        }
    }
}
