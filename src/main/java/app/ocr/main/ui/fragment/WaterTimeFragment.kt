/*
 * Fills in the hooks that BaseWaterFragment declares with views from the rotation_touch3 binding
 * for a time, date and location watermark. The three text views are returned together as content
 * views and one by one through the time, date and location getters, so each getter names a view
 * that is also in the array. The touch and rotation layouts come from the same binding, and long
 * press uses the ALPHA style.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.RotationTouchBinding3
import android.view.View
import android.widget.TextView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.BaseWaterFragment
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout

class WaterTimeFragment : BaseWaterFragment<RotationTouchBinding3>() {

    override fun getContentViews(): Array<View> {
        return arrayOf(mDataBinding.tvTime, mDataBinding.tvDate, mDataBinding.tvLocation)
    }

    override fun getDateView(): TextView {
        return mDataBinding.tvDate
    }

    override fun getLayoutId(): Int {
        return R.layout.rotation_touch3
    }

    override fun getTouchLayout(): TouchLayout {
        return mDataBinding.touchLayout
    }

    override fun getLongPressStyle() = TouchLayout.LongPressStyle.ALPHA

    override fun getLocationView(): TextView {
        return mDataBinding.tvLocation
    }

    override fun getRotateLayout(): RotationLayout {
        return mDataBinding.rotateLayout
    }

    override fun getTimeView(): TextView {
        return mDataBinding.tvTime
    }
}
