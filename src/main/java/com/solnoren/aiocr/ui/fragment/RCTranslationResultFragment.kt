package com.solnoren.aiocr.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.main.ui.databinding.TranslationResultBinding
import app.ocr.main.ui.fragment.HiltTranslationResultFragment
import app.common.base.helper.OcrTypeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.QuickToast

/**
 * Translation result of a record: the recognised text above, its translation below. A record
 * with one result that already holds a translation shows it; otherwise the text is translated
 * (source and target language from the first result) and the record is saved by the view model.
 * Arguments: "paramOne" the record, "fromOcrResult", "fromMainProcess", "idList".
 */
@Route(path = "/app/translationResult")
class RCTranslationResultFragment : HiltTranslationResultFragment<TranslationResultBinding>() {

    lateinit var toast: QuickToast

    val translationViewModel: TranslationViewModel by viewModels()

    var bean: RCOcrRecordBean = RCOcrRecordBean()

    var fromOcrResult: Boolean = false

    var fromMainProcess: Boolean = false

    var idList: ArrayList<String> = arrayListOf()

    var contentInitialized: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_translation_result

    override fun readArguments(args: Bundle) {
        bean = args.getParcelable("paramOne") ?: RCOcrRecordBean()
        fromOcrResult = args.getBoolean("fromOcrResult", false)
        fromMainProcess = args.getBoolean("fromMainProcess", false)
        idList = args.getStringArrayList("idList") ?: arrayListOf()
    }

    override fun initView(dataBinding: TranslationResultBinding) {
        dataBinding.titleText.text = bean.recordName
        observeViewModel(translationViewModel)
        observeLiveData(translationViewModel.translateResult) {
            dataBinding.translateEdit.setText(it)
        }
        bean.firstResult?.let {
            translationViewModel.mutablePreTranslateType.value = it.tranLangType
            translationViewModel.mutablePostTranslateType.value = it.translateLangType
            dataBinding.langText.text =
                "${getString(it.tranLangType.nameRes)} → ${getString(it.translateLangType.nameRes)}"
        }
        val transcript = bean.firstResult?.downloadFile
        if (OcrTypeUtils.isAudioType(bean.ocrType) && transcript != null) {
            // An audio or video record's text is its transcript file.
            translationViewModel.getTextFromFile(transcript) {
                dataBinding.originEdit.setText(it)
                initTranslateContent()
            }
        } else {
            dataBinding.originEdit.setText(originText())
        }
        dataBinding.shareText.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(Intent.EXTRA_TEXT, dataBinding.translateEdit.text.toString())
            startActivity(Intent.createChooser(send, bean.recordName))
        }
        if (!OcrTypeUtils.isAudioType(bean.ocrType) || transcript == null) initTranslateContent()
    }

    private fun originText(): String =
        bean.ocrResult.joinToString("\n") { it.getTextContent() }

    /** Shows the stored translation of a single result, or translates the text once. */
    fun initTranslateContent() {
        if (contentInitialized) return
        contentInitialized = true
        if (bean.ocrResult.isEmpty()) return
        val stored = bean.firstResult?.translateContent
        if (bean.ocrResult.size == 1 && !stored.isNullOrEmpty()) {
            mDataBinding.translateEdit.setText(stored)
        } else {
            startTranslate()
        }
    }

    fun startTranslate() {
        val content = mDataBinding.originEdit.text.toString()
        if (content.isBlank()) {
            toast.show(R.string.e_docs_no_text)
            return
        }
        translationViewModel.translate(content, bean)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
