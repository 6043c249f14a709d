/*
 * Shows the protractor screen reached through the route on the class. Once bound, the protractor
 * view reports angle changes to an AngleChangeListener, and a tap on the label runs
 * AngleResetClick; both are given this fragment. The top bar gets the help icon on its left and a
 * fixed title.
 */
package app.common.ocr.ui.fragment.area

import app.main.ui.databinding.ProtractorBinding2
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import core.common.android.view.ext.setOnClick
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.area.AngleResetClick

@Route(path = "/app/MEASURE_ANGEL")
class AngleMeasureItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_protractor2


    override fun initView(dataBinding: ViewDataBinding) {
        (mDataBinding as ProtractorBinding2).protractorView.setOnAngleChangeListener(AngleChangeListener(this))
        (mDataBinding as ProtractorBinding2)
            .labelText.setOnClick(AngleResetClick(this))
    }


    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(R.mipmap.ic_help, null).leftImage
        return TopBarItem(leftImage, null, 0, "角度测量", null, null, 0, null, 0, null, null)
    }

    companion object {

        const val ITEM_TYPE = 0
    }
}
