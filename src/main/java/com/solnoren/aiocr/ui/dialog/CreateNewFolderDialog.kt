/*
 * Bottom sheet for adding a folder. One button opens `CreateFolderDialog` for a custom name. The
 * other three create a preset folder through `RecordViewModel`, each with its own type code from 1
 * to 3. The shared `records` list is passed on so the name can be made unique.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.CreateFolderDialog
import ocr.app.ui.widget.listener.ShowDialogRunnable
import common.app.core.databinding.CreateFolderBinding
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

/**
 * 新建文件夹对话框
 */
class CreateNewFolderDialog(
    private val mContext: Context,
    private val recordViewModel: RecordViewModel,
    private val records: MutableList<RCOcrRecordBean>
) : BottomDialog<CreateFolderBinding>(
    mContext,
    LayoutInflater.from(mContext).inflate(R.layout.create_folder, null),
    true
) {
    init {
        binding.setClickHandler(this)
    }

    /** Slides the chooser up from the bottom of the screen. */
    fun show() = showFromBottom()

    /**
     * After any handled or unhandled view, the sheet is dismissed at the end of this method.
     */
    override fun onViewClick(v: View) {
        when (v) {
            binding.createButton -> {
                val dialog = CreateFolderDialog(mContext, recordViewModel, records)
                dialog.show()
                // The runnable is posted 60 ms later on the input view, so it runs after `show()`
                // has returned.
                dialog.binding.inputView.postDelayed(ShowDialogRunnable(dialog), 60L)
            }

            binding.materialLibrary -> {
                // 资料归纳库
                createFolder("资料归纳库", 1)
            }

            binding.examLibrary -> {
                // 试卷错题库
                createFolder("试卷错题库", 2)

            }

            binding.inspirationLibrary -> {
                // 灵感素材库
                createFolder("灵感素材库", 3)

            }
        }
        dismissSafely()

    }


    private fun createFolder(name: String, type: Int) {
        val base = name
        // Makes the preset name unique against `records`, so that an existing folder with the same
        // name is not duplicated.
        val finalName = recordViewModel.uniqueName(
            name = base,
            list = records
        )

        // Success also dismisses here, but the sheet was already dismissed after the click.
        recordViewModel.createFolder(finalName, type) { ok ->
            if (ok) {
                dismissSafely()
            }
        }
    }

}
