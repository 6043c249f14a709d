/*
 * Shows the compass screen registered under its route. After binding, the compass view sends its
 * changes to a CompassListener, which is handed this same layout binding. The top bar carries the
 * help icon on its left and a fixed title; nothing else is set up here.
 */
package app.common.ocr.ui.fragment.area

import app.main.ui.databinding.CompassLayoutBinding
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R

@Route(path = "/app/MEASURE_COMPASS")
class CompassMeasureItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_compass_layout

    override fun initView(dataBinding: ViewDataBinding) {
        (mDataBinding as CompassLayoutBinding).compass
                .setOnCompassChangeListener(CompassListener(mDataBinding as CompassLayoutBinding))
    }

    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.mipmap.ic_help, null).leftImage
        return TopBarItem(leftImage, null, 0, "指南针", null, null, 0, null, 0, null, null)
    }

    companion object {

        const val ITEM_TYPE = 0
    }

}
