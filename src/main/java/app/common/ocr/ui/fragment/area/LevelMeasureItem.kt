/*
 * Shows the level meter screen registered under its route. After binding, the level view sends its
 * changes to a LevelListener, which is handed this same layout binding. The top bar carries the
 * help icon on its left and a fixed title; nothing else is set up here.
 */
package app.common.ocr.ui.fragment.area

import app.main.ui.databinding.LevelMeterBinding
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R

@Route(path = "/app/MEASURE_LEVEL")
class LevelMeasureItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_level_meter

    override fun initView(dataBinding: ViewDataBinding) {
        (mDataBinding as LevelMeterBinding).levelView.setOnLevelChangeListener(
            LevelListener(
                mDataBinding as LevelMeterBinding
            )
        )
    }

    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.mipmap.ic_help, null).leftImage
        return TopBarItem(leftImage, null, 0, "水平仪", null, null, 0, null, 0, null, null)
    }

    companion object {

        const val ITEM_TYPE = 0
    }
}
