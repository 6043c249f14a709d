/*
 * A non-focusable popup shows camera filters in a vertical RecyclerView whose items come from a
 * lazily built FilterItemBinder. When an item is picked, its index is stored both in the binder
 * and in Preferences.cameraFilterIndex. The list is then redrawn and the popup closes.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.FilterItemBinder
import app.core.main.databinding.PopCamaraFilterBinding
import app.ocr.data.source.local.AppSettings as Preferences
import app.base.views.dialog.BaseBindingPopup
import common.adapter.base.GenericItemAdapter
import com.solnoren.aiocr.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager

class CameraFilterPop(context: Activity) :
    BaseBindingPopup<PopCamaraFilterBinding>(
        LayoutInflater.from(context).inflate(R.layout.pop_camara_filter, null), true
    ) {

    companion object{
        const val DEFAULT_FILTER_INDEX = 0
    }

    private val mCameraFilterVm: FilterItemBinder by lazy {
        FilterItemBinder()
    }

    init {
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        isFocusable = false
        isOutsideTouchable = true
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBinding.recyclerView.adapter = GenericItemAdapter(mCameraFilterVm)
        filterSelection()
    }

    private fun filterSelection() {
        // The first and third callback arguments are ignored. selectedIndex is set before
        // notifyDataChanged so that the redraw shows the new choice. The index is also written to
        // Preferences, so the choice is kept after this popup is gone.
        mCameraFilterVm.setOnSelectedChange { _, index,_->
            mCameraFilterVm.selectedIndex = index
            Preferences.cameraFilterIndex = index
            mCameraFilterVm.notifyDataChanged()
            dismiss()
        }
    }
}
