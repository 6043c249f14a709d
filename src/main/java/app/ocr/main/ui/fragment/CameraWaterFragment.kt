/*
 * Supplies BaseWaterFragment with the rotation_preview layout and the views of that binding it
 * asks for: the time, date and location labels, plus the touch and rotate layouts.
 */
package app.ocr.main.ui.fragment

import android.view.View
import android.widget.TextView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.BaseWaterFragment
import app.main.ui.databinding.RotationPreviewBinding

class CameraWaterFragment:BaseWaterFragment<RotationPreviewBinding>() {
    override fun getLayoutId() = R.layout.rotation_preview

    override fun getLocationView(): TextView = mDataBinding.tvLocation

    override fun getTimeView()= mDataBinding.tvTime

    /**
     * Returns the time, date and location labels together as one array, in that order.
     */
    override fun getContentViews(): Array<View> = arrayOf(mDataBinding.tvTime,mDataBinding.tvDate,mDataBinding.tvLocation)

    override fun getTouchLayout() = mDataBinding.touchLayout

    override fun getRotateLayout() = mDataBinding.rotateLayout

    override fun getDateView()= mDataBinding.tvDate
}
