/*
 * Binds the location watermark layout into BaseWaterFragment, giving it the date, location, touch
 * and rotation views from mDataBinding. The base fill step runs first, then the location icon gets
 * a click that navigates through CursorColumns with the hosting activity.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.core.R
import app.ocr.core.databinding.FragmentRotationSecondLocationBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.base.common.router.ext.CursorColumns
import android.view.View
import android.widget.TextView
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout

class LocationWaterFragment: BaseWaterFragment<FragmentRotationSecondLocationBinding>() {

    override fun fillInfoToViewAndSetListener(waterInfo: CameraWaterInfo) {
        // The base implementation runs before the click handler is attached, so whatever it fills
        // stays in place.
        super.fillInfoToViewAndSetListener(waterInfo)
        // Tapping the location icon opens the location history page
        AppContextHolder.setOnClick(mDataBinding.ivLocation){
            CursorColumns.build("/app/LOCATION_HISTORY").navigation(
                baseActivity
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_rotation_second_location
    }

    override fun getDateView(): TextView {
        return mDataBinding.tvDate
    }

    override fun getLocationView(): TextView {
        return mDataBinding.tvLocation
    }

    /**
     * The location text, date text and location icon are the views handed to the base class as
     * content, in that order.
     */
    override fun getContentViews(): Array<View?> {
        return arrayOf(mDataBinding.tvLocation,mDataBinding.tvDate,mDataBinding.ivLocation)
    }

    override fun getTouchLayout(): TouchLayout {
        return mDataBinding.touchLayout
    }

    override fun getRotateLayout(): RotationLayout {
        return mDataBinding.rotateLayout
    }
}
