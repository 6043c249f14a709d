/*
 * Bottom sheet for editing how counts are drawn: the marker shape, whether a number is shown, the
 * size and the alpha. It works on a copy of the given style. The two seek bars update that copy
 * and report each change through the optional listeners. Only the title and close taps pass the
 * copy to `styleChangeListener`.
 */
package com.solnoren.aiocr.ui.dialog

import core.common.android.view.ext.setOnClick
import ocr.app.ui.widget.listener.CountStyleCheckedListener
import app.main.ui.databinding.SeekBarPanelBinding
import app.base.views.dialog.BottomDialog
import core.common.android.view.ext.setOnSeekChanged

import android.content.Context
import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CountStyle

/**
 * 计数样式设置对话框
 */
class CountStyleSettingDialog(
    context: Context,
    countStyle: CountStyle,
    styleChangeListener: (CountStyle, Boolean) -> Unit
) : BottomDialog<SeekBarPanelBinding>(
    context,
    View.inflate(context, R.layout.seek_bar_panel, null),
    false
) {
    var alphaChangeListener: ((alpha: Float) -> Unit)? = null
    var sizeChangeListener: ((size: Int) -> Unit)? = null
    var checkedChangeListener: ((style: Int, haveNumber: Boolean) -> Unit)? = null
    /**
     * Working copy, so changes made with the seek bars leave the caller's instance untouched until
     * it is handed back through `styleChangeListener`.
     */
    var editingStyle = countStyle.copy()

    init {
        bindStyle(countStyle)
        binding.modeGroup.setOnCheckedChangeListener(CountStyleCheckedListener(this))
        // `opacityBar` drives size with an offset of 10, the inverse of `bindStyle`: progress 20
        // gives size 30.
        binding.opacityBar.setOnSeekChanged { progress ->
            editingStyle.size = progress + 10
            sizeChangeListener?.invoke(editingStyle.size)
        }
        // `sizeBar` drives alpha inverted: progress 25 gives 1 - 0.25 = 0.75.
        binding.sizeBar.setOnSeekChanged { progress ->
            editingStyle.alpha = 1 - progress / 100f
            alphaChangeListener?.invoke(editingStyle.alpha)
        }

        // Resets the copy and redraws the controls; `false` tells the listener the dialog is still
        // open.
        binding.titleView.setOnClick {
            editingStyle.reset()
            bindStyle(editingStyle)
            styleChangeListener(editingStyle, false)
        }
        // `true` marks the final result; the listener runs before the dismiss.
        binding.closeButton.setOnClick {
            styleChangeListener(editingStyle, true)
            dismissSafely()
        }
    }

    fun bindStyle(style: CountStyle) {
        val progress = style.size - 10
        // `showType` 0 or 1, combined with `haveNumber`, picks one of four radio ids. Any other
        // `showType` yields 0.
        val checkedId = when {
            style.showType == 0 && style.haveNumber -> R.id.rb_yuan_num
            style.showType == 0 && style.haveNumber.not() -> R.id.rb_yuan
            style.showType == 1 && style.haveNumber -> R.id.rb_fang_num
            style.showType == 1 && style.haveNumber.not() -> R.id.rb_fang
            else -> 0
        }
        binding.modeGroup.check(checkedId)
        // Size 30 gives progress 20. A size below 10 would give a negative progress, so it is
        // clamped to 0.
        binding.opacityBar.progress = if (progress < 0) 0 else progress
        // Alpha 0.75 gives 100 - 75 = 25. `toInt` truncates, so alpha 0.755 also gives 25.
        binding.sizeBar.progress = 100 - (style.alpha * 100).toInt()
    }
}
