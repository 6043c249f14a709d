/*
 * Builds a bottom sheet that, after a file is imported, offers two follow-up actions chosen from
 * the type of the file at the given path. The constructor inflates the toolbar layout and picks a
 * pair of menu entries for PDF, PowerPoint, Excel or Word files. It then binds their icons, labels
 * and click handlers into the sheet. The chosen pair is shared state: showFullWidth reads it to
 * decide between showing the sheet or only a toast, and the click listeners receive both the
 * dialog and the pair.
 */
package com.solnoren.aiocr.ui.dialog

import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.ToolbarBinding
import core.app.module.ui.ext.showToast
import ocr.app.ui.widget.listener.HomeMenuClickListener
import ocr.app.ui.widget.listener.HomeMenuClickListener2
import ocr.app.ui.widget.listener.ImportSuccessClickListener

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.FileUtils

import kotlin.Pair

class ImportSuccessDialog(@JvmField val activity: AppCompatActivity, val path: String) :
    BottomDialog<ToolbarBinding>(
        activity,
        LayoutInflater.from(activity).inflate(R.layout.toolbar, null),
        false
    ) {
    /**
     * Null when the path matches none of the four type checks; in that case the layout is left
     * unbound and showFullWidth falls back to a toast.
     */
    var selectedMenus: Pair<HomeMenu, HomeMenu>? = null
    val mTranslateFunc by lazy {
        listOf(RCOcrType.PPTTranslate, RCOcrType.DocumentsTranslate, RCOcrType.ExcelTranslate)
    }

    init {
        // The two actions offered depend on the type of the imported file
        if (FileUtils.isPdfFile(path)) {
            selectedMenus = HomeMenu(
                R.id.icon_trans_type3,
                R.mipmap.home_pdf2word,
                R.string.pdf2word,
                type = RCOcrType.Pdf2Word
            ) to HomeMenu(
                R.id.icon_trans_type4,
                R.mipmap.home_pdf2pic,
                R.string.pdf2image,
                type = RCOcrType.Pdf2Image
            )
        } else if (FileUtils.isPptFile(path)) {
            selectedMenus = HomeMenu(
                R.id.icon_trans_type5,
                R.mipmap.home_ppt2pdf,
                R.string.ppt2pdf,
                type = RCOcrType.Ppt2Pdf
            ) to HomeMenu(
                R.id.icon_trans_import,
                R.mipmap.home_ppt_trans,
                R.string.action_translation_ppt,
                type = RCOcrType.PPTTranslate
            )
        } else if (FileUtils.isExcelFile(path)) {
            selectedMenus = HomeMenu(
                R.id.icon_trans_type7,
                R.mipmap.home_excel2pdf,
                R.string.excel2pdf,
                type = RCOcrType.Excel2Pdf
            ) to HomeMenu(
                R.id.icon_trans_import,
                R.mipmap.home_excel_trans,
                R.string.action_translation_excel,
                type = RCOcrType.ExcelTranslate
            )
        } else if (FileUtils.isWordFile(path)) {
            selectedMenus = HomeMenu(
                R.id.icon_trans_type6,
                R.mipmap.home_word2pdf,
                R.string.word2pdf,
                type = RCOcrType.Word2Pdf
            ) to HomeMenu(
                R.id.icon_trans_import,
                R.mipmap.home_doc_trans,
                R.string.action_translation_document,
                type = RCOcrType.DocumentsTranslate
            )
        }
        // The first entry fills the icon and title views and the second fills the action icon and
        // subtitle; each of the two listeners gets this dialog and the whole pair.
        selectedMenus?.apply {
            binding.iconView.setImageResource(this.first.icon)
            binding.titleText.setText(this.first.nameRes)
            binding.actionIcon.setImageResource(this.second.icon)
            binding.subtitleText.setText(this.second.nameRes)
            binding.container.setOnClickListener(HomeMenuClickListener(this@ImportSuccessDialog, this))
            binding.contentLayout.setOnClickListener(HomeMenuClickListener2(this@ImportSuccessDialog, this))
        }
        // Wired even when no pair was chosen, so the close control is set up for every file type.
        binding.backButton.setOnClickListener(ImportSuccessClickListener(this))
    }

    override fun showFullWidth() {
        // Only shown when the file type has actions to offer
        if (selectedMenus != null) {
            super.showFullWidth()
        } else {
            showToast(R.string.app_start_success)
        }
    }

    /** Closes the dialog (the actions and the close button call it). */
    fun dismissDialog() = dismiss()
}
