/*
 * A bottom dialog for entering a temperature, limited by a -99..99 input filter, and picking one
 * weather value from a six-column grid. WeatherVm is seeded with the constructor's weather and
 * shared by the grid adapter and the spacing decoration. temp prefills the input. Confirming with
 * non-empty text passes the selected weather and the raw text to block and then dismisses; cancel
 * only hides the keyboard and dismisses.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.SearchListBinding
import ocr.app.ui.widget.listener.WeatherDialogRunnable
import core.app.module.ui.ext.hideKeyboard
import core.common.android.view.ext.setOnClick
import core.app.module.ui.ext.showToast
import app.common.base.helper.NumberRangeInputFilter
import app.common.base.helper.SpacingDecoration
import app.base.views.dialog.BottomDialog
import common.adapter.base.GenericItemAdapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.solnoren.aiocr.R

class InputWeatherDialog(
    context: Context,
    weather: Weather,
    temp: String,
    block: (Weather, String) -> Unit
) : BottomDialog<SearchListBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_input_weather, null),
    false
) {
    /**
     * Although lazy, it is built during construction because the init block reads it when
     * attaching the adapter.
     */
    val mWeatherVm by lazy { WeatherVm(weather) }
    /** Shows the dialog across the full width of the screen, keyboard up. */
    fun show() = showFullWidth()

    override fun showFullWidth() {
        super.showFullWidth()
        dialog?.window?.setSoftInputMode(20)
        // The WeatherDialogRunnable is given this dialog and posted on the input 120 ms after the
        // base show has run.
        mDataBinding.searchInput.postDelayed(WeatherDialogRunnable(this), 120)
    }

    init {
        mDataBinding.searchInput.filters =
            arrayOf(NumberRangeInputFilter(-99, 99))
        mDataBinding.searchInput.setText(temp)
        // Puts the cursor after the prefilled text, so for "25" the selection is at offset 2.
        mDataBinding.searchInput.setSelection(temp.length)
        mDataBinding.resultList.layoutManager = GridLayoutManager(context, 6)
        mDataBinding.resultList.adapter = GenericItemAdapter(mWeatherVm)
        // Every Weather value becomes a grid item, added after the adapter is attached.
        mWeatherVm.setItems(Weather.values().toList())
        mDataBinding.resultList.addItemDecoration(
            SpacingDecoration(
                mWeatherVm,
                context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q43),
                0
            ).apply {
                color = 0
                // Colour 0 is fully transparent, so the decoration only adds spacing and draws
                // nothing visible.
                paint.color = 0
            })
        mDataBinding.resultList.itemAnimator = null
        mDataBinding.btnCancel.setOnClick {
            hideKeyboard(mDataBinding.searchInput)
            dismissSafely()
        }
        mDataBinding.btnSure.setOnClick {
            val text = mDataBinding.searchInput.text.toString()
            // Only emptiness is checked here; the range is left to the input filter.
            if (TextUtils.isEmpty(text)) {
                showToast("请输入温度")
            } else {
                hideKeyboard(mDataBinding.searchInput)
                // The callback runs before the dismiss.
                block.invoke(mWeatherVm.selectedWeather, text)
                dismissSafely()
            }
        }
    }
}
