/*
 * Shows OCR result images in a full-screen pager that opens at a requested position and keeps a
 * current/total counter. readArguments fills resultBeanList and index from the arguments, and
 * initView uses both to build the FullImagePageAdapter, select the start page and set the label.
 * Later page changes go to PreviewPageChangeListener, which gets both the binding and this
 * fragment. resultBeanList is lateinit, so readArguments must run before initView touches it.
 */
package app.ocr.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import app.common.view.ktx.ext.setupPageChange
import app.ocr.base.fragment.BaseBindingFragment
import app.ui.image.StatusBarUtils
import app.main.ui.databinding.ViewPagerBinding
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.FullImagePageAdapter

/**
 * 这个类继承自 BaseBindingFragment，用于显示多张图片的预览，包括对图片的分页显示和分页切换等功能。
 * */
@Route(path = "/app/MultipleFullImagePreview")
class MultipleFullImagePreviewActivity : BaseBindingFragment<ViewDataBinding>()
{
    lateinit var resultBeanList: List<RCOcrResultBean>
    var index = 0

    override fun readArguments(args: Bundle) {
        // A missing "list" argument becomes an empty list rather than null, so the counter then
        // reads 1/0.
        resultBeanList = args.getParcelableArrayList<RCOcrResultBean>("list")?: ArrayList()
        index = args.getInt("index", 0)
    }

    override fun getLayoutId(): Int = R.layout.view_pager

    override fun initView(dataBinding: ViewDataBinding) {
        with(dataBinding as ViewPagerBinding) {
            StatusBarUtils.setLightStatusBar(baseActivity,false)
            viewPager.adapter = FullImagePageAdapter(resultBeanList,baseActivity)
            viewPager.setCurrentItem(index)
            // For index 2 in a list of 5 images the label reads 3/5.
            tabTitle.text = "${index + 1}/${resultBeanList.size}"
            viewPager.setupPageChange(PreviewPageChangeListener(this,this@MultipleFullImagePreviewActivity))
        }
    }

    override fun isToolbarEnabled(): Boolean = false
    override fun getBackgroundColor(): Int = Color.TRANSPARENT
}
