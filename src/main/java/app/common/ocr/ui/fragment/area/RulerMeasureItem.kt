/*
 * Shows the ruler screen registered under its route, with the help icon and a fixed title in the
 * top bar. initView wires nothing, so the screen is just the inflated layout.
 */
package app.common.ocr.ui.fragment.area

import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R

@Route(path = "/app/RULE_MEASURE")
class RulerMeasureItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_ruler_measure

    override fun initView(dataBinding: ViewDataBinding) {
    }


    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.mipmap.ic_help, null).leftImage
        return TopBarItem(leftImage, null, 0, "尺子测量", null, null, 0, null, 0, null, null)
    }
}
