package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.AreaUnit

/**
 * Drop-down list of the length units (mm, cm, m, km). Picking one reports it through [onSelect]
 * and closes the list. [onDismiss] hears true when the list opens and false when it closes.
 */
class SelectUnitPop(
    context: Context,
    cancelable: Boolean,
    private val onSelect: (AreaUnit) -> Unit
) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.pop_select_unit, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {

    var onDismiss: ((Boolean) -> Unit)? = null

    /** [onDismiss] under the name the height tip page sets. */
    var dismissListener: ((Boolean) -> Unit)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }

    /** The entry shown as selected (write-only for callers; [setCurrentUnit] does the work). */
    var selectedUnitIndex: AreaUnit?
        get() = currentUnit
        set(value) {
            value?.let { setCurrentUnit(it) }
        }

    private var currentUnit: AreaUnit? = null

    private val buttons = mapOf(
        AreaUnit.MM to R.id.btn_mm,
        AreaUnit.CM to R.id.btn_cm,
        AreaUnit.M to R.id.btn_m,
        AreaUnit.KM to R.id.btn_km
    ).mapValues { contentView.findViewById<TextView>(it.value) }

    init {
        isOutsideTouchable = cancelable
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        buttons.forEach { (unit, button) ->
            button.text = unit.des
            button.setOnClickListener {
                setCurrentUnit(unit)
                onSelect(unit)
                dismiss()
            }
        }
        setOnDismissListener { onDismiss?.invoke(false) }
    }

    /** Marks [unit] as the selected entry of the list. */
    fun setCurrentUnit(unit: AreaUnit) {
        currentUnit = unit
        buttons.forEach { (u, button) -> button.isSelected = u == unit }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Measured first: with its height known, a list with no room below the anchor opens above it.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        height = contentView.measuredHeight
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        onDismiss?.invoke(true)
    }
}
