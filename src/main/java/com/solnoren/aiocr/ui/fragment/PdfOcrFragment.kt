package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.TitledDialogBinding
import app.ocr.main.ui.fragment.HiltFragmentBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import java.io.File
import kotlinx.coroutines.cancel

/**
 * PDF识别 / 纠错 / 排版 progress page: splits the PDF into page images and recognises them
 * ([PdfOcrViewModel.splitAndOcr]), shows the progress and opens the OCR result when done.
 * Arguments: "paramOne" the PDF path, "paramTwo" its password, "ocrType" the [RCOcrType].
 */
@Route(path = "/app/PDF_OCR")
class PdfOcrFragment : HiltFragmentBase<TitledDialogBinding>() {

    val pdfOcrViewModel: PdfOcrViewModel by activityViewModels()

    var path: String = ""

    var password: String? = null

    var ocrType: RCOcrType = RCOcrType.PdfOcr

    override fun getLayoutId(): Int = R.layout.fragment_pdf_ocr

    override fun readArguments(args: Bundle) {
        path = args.getString("paramOne") ?: ""
        password = args.getString("paramTwo")
        (args.getSerializable("ocrType") as? RCOcrType)?.let { ocrType = it }
    }

    override fun initView(dataBinding: TitledDialogBinding) {
        dataBinding.footerView.text = ocrType.des
        dataBinding.valueView.text = File(path).name
        dataBinding.labelView.setOnClickListener {
            pdfOcrViewModel.job?.cancel("")
            baseActivity.finish()
        }
        observeViewModel(pdfOcrViewModel)
        observeLiveData(pdfOcrViewModel.progress) { progress ->
            if (progress < 0) {
                AppContextHolder.showToast("识别失败")
                baseActivity.finish()
                return@observeLiveData
            }
            dataBinding.progressBar.progress = progress
            dataBinding.subtitleView.text = "$progress%"
        }
        observeLiveData(pdfOcrViewModel.resultRecord) {
            RouterUtils.navigateToOcrResult(baseActivity, it, fromScanFile = true)
            baseActivity.finish()
        }
        pdfOcrViewModel.splitAndOcr(path, ocrType, password)
    }
}
