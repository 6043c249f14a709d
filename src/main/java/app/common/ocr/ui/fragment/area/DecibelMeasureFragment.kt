/*
 * Shows the decibel meter screen at its route path, attaching the single DecibelMeterCallback
 * instance to the meter widget in initView and giving the top bar a back icon and a fixed title.
 */
package app.common.ocr.ui.fragment.area

import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import app.main.ui.databinding.DecibelMeterBinding2
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem

@Route(path = "/app/MEASURE_DB")
class DecibelMeasureFragment : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.decibel_meter

    override fun initView(dataBinding: ViewDataBinding) {
        (mDataBinding as DecibelMeterBinding2).decibelMeter.setOnDecibelChangeListener(DecibelMeterCallback.INSTANCE)
    }

    /**
     * 顶栏
     */
    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.mipmap.ic_nav_back, null).leftImage
        // Only the left image and the title are supplied; every other slot is null or 0.
        return TopBarItem(leftImage, null, 0, "分贝测量", null, null, 0, null, 0, null, null)
    }
}
