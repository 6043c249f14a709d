/*
 * Shows a chosen document file with a type icon and lets the user pick source and target languages
 * before handing the file on for translation. The file path, type and PDF password are read lazily
 * from the fragment arguments, with empty or default values when missing. Two LiveData fields hold
 * the languages, and observers registered in initView copy each value into its text view.
 * onViewClick swaps the pair, opens a picker for one side, or passes everything to RouterUtils, so
 * initView must have run first.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ToolbarBinding3
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.TranslateLanguageWheel

import java.io.File

/**
 * <pre>
 *     desc   : 上传文档翻译页面
 * </pre>
 */
@Route(path = "/app/uploadDoc2TranslateNew")
class UploadDocument2Fragment : BaseBindingFragment<ViewDataBinding>() {

    override fun createTitleConfig(): TopBarItem {
        // The title is the description of the resolved type, so a missing type argument gives the
        // DocumentsTranslate title.
        return TopBarBuilder(2131623975, null)
            .title(getOcrType().des).toItem()
    }

    /**
     * Without a "path" argument this is empty, and the file name shown in initView is then empty
     * too.
     */
    private val path: String by lazy {
        arguments?.getString("path") ?: ""
    }

    @get:JvmName("ocrTypeValue")
    private val ocrType: RCOcrType by lazy {
        // A missing or null "paramTwo" falls back to DocumentsTranslate, while a value of another
        // type fails the cast with an exception.
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.DocumentsTranslate
    }

    private val pdfPassword: String by lazy {
        arguments?.getString("pdf_password") ?: ""
    }

    // Icon resource shown for each OCR type
    private val ocrIconMap by lazy {
        // A type missing from this map gets the DocumentsTranslate icon through the fallback in
        // initView.
        hashMapOf(
            RCOcrType.ImportAudio2Translate to 2131624116,
            RCOcrType.VideoVoiceTranslate to 2131624382,
            RCOcrType.DocumentsTranslate to 2131624477,
            RCOcrType.PdfTranslate to 2131624442,
            RCOcrType.ExcelTranslate to 2131624441,
            RCOcrType.PPTTranslate to 2131624444,
            RCOcrType.TXTTranslate to 2131624116
        )
    }

    /**
     * Written by the defaults in initView, by the swap and by the picker callback, and read back
     * when routing.
     */
    val fromLanguage = MutableLiveData<RCTranLangType>()

    val toLanguage = MutableLiveData<RCTranLangType>()

    override fun getLayoutId(): Int = 2131493479

    override fun initView(dataBinding: ViewDataBinding) {
        viewBinding.run {
            this as ToolbarBinding3

            this.clickHandler = this@UploadDocument2Fragment
            imageIcon.setImageResource(ocrIconMap[getOcrType()] ?: 2131624477)
            textFourth.text = File(path).name
            // The observers are registered before the defaults are set, so the first ZH and EN
            // values reach the text views.
            observeData(fromLanguage) { (viewBinding as ToolbarBinding3).textFirst.setText(it.nameRes) }
            observeData(toLanguage) { (viewBinding as ToolbarBinding3).textSecond.setText(it.nameRes) }

            //默认中文，英文
            fromLanguage.value = RCTranLangType.ZH
            toLanguage.value = RCTranLangType.EN
        }
    }

    fun getOcrType(): RCOcrType {
        return this.ocrType
    }

    override fun onViewClick(view: View) {
        if (view == (viewBinding as ToolbarBinding3).buttonAction) {
            val fromType = fromLanguage.value ?: RCTranLangType.ZH
            val toType = toLanguage.value ?: RCTranLangType.EN
            // Swapping ZH→EN gives EN→ZH, and an unset side counts as its default before the swap.
            fromLanguage.value = toType
            toLanguage.value = fromType

        } else if (view == (viewBinding as ToolbarBinding3).textFirst) {
            val fromType = fromLanguage.value ?: RCTranLangType.ZH
            // The picker opens on the current language, and the chosen value goes back into the
            // LiveData, whose observer updates the text.
            TranslateLanguageWheel(
                fromType,
                false
            ) {
                fromLanguage.value = it
            }.show(getHostActivity())
        } else if (view == (viewBinding as ToolbarBinding3).textSecond) {
            val toType = toLanguage.value ?: RCTranLangType.EN
            TranslateLanguageWheel(
                toType,
                false
            ) {
                toLanguage.value = it
            }.show(getHostActivity())
        } else if (view == (viewBinding as ToolbarBinding3).textThird) {
            val fromType = fromLanguage.value ?: RCTranLangType.ZH
            val toType = toLanguage.value ?: RCTranLangType.EN
            // Null languages are sent as ZH and EN.
            RouterUtils.toQuickTransform(
                getHostActivity(),
                getOcrType(),
                path,
                pdfPassword,
                fromType, toType
            )
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}
