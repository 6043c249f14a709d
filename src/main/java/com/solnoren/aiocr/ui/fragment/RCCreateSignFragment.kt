package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import app.main.ui.databinding.GraffitiPanelBinding
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.main.ui.fragment.BaseHiltCreateSignFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.viewmodel.BaseSignViewModel
import ocr.app.ui.widget.listener.SignColorPopup
import ocr.app.ui.widget.listener.StrokeSizePopup

/**
 * 创建签名: the user signs on the graffiti pad; "save" stores the drawing as a signature image
 * (table t_sign) and returns to the sign page.
 */
@Route(path = "/app/createSign")
class RCCreateSignFragment : BaseHiltCreateSignFragment<GraffitiPanelBinding>() {

    val viewModel: CreateSignViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_create_sign

    override fun initView(dataBinding: GraffitiPanelBinding) {
        observeViewModel(viewModel)
        val colorPopup = SignColorPopup(baseActivity).apply {
            colorSelectedListener = { dataBinding.graffitiView.paintColor = it; dismiss() }
            selectColorIndex(0)
        }
        val sizePopup = StrokeSizePopup(baseActivity).apply {
            onSizeSelected = { dataBinding.graffitiView.penWidth = it.toFloat(); dismiss() }
            selectStroke(-1)
        }
        dataBinding.setClickListener(View.OnClickListener { v ->
            when (v) {
                dataBinding.leftFrame -> baseActivity.finish()
                dataBinding.rightFrame -> viewModel.insertSign({
                    baseActivity.setResult(Activity.RESULT_OK)
                    baseActivity.finish()
                }, dataBinding.graffitiView)
                dataBinding.topFrame -> colorPopup.show()
                dataBinding.footerFrame -> sizePopup.show()
                else -> {}
            }
        })
    }

    /** View model of the create page: it saves the drawn signature. */
    class CreateSignViewModel(repository: FileSizeRepository) : BaseSignViewModel(repository)
}
