/*
 * Shows the result of one OCR or transcription record. readArguments supplies the record, and
 * initView builds tabs and player visibility from its ocrType before asking the view model to load
 * it. Each record emitted on recordLive or resultLive replaces the record and reruns
 * updateActionButtons, loadOrigin and loadTbsAndPreViewFile in that order. Image and Word/Excel
 * types show a picture pager beside a document view fed by the TbsInitializer progress callback.
 * Audio and video types show a media player beside editable text. A keyboard layout listener is
 * added to the activity's decor view after a short delay and removed in onDestroyView.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.DetailPageBinding
import app.ocr.scan.ui.adapter.FragmentListPagerAdapter2
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.ocr.main.ui.fragment.A4PreviewBinder
import app.ocr.main.ui.fragment.TxtContentSaver as EditWordSaveListener
import app.ocr.main.ui.fragment.InjectableTbsFragmentBase
import app.ocr.main.ui.fragment.KeyboardVisibilityListener
import app.ocr.main.ui.fragment.OcrResultFragment
import app.ocr.main.ui.fragment.TabSwitchListener
import app.ocr.main.ui.fragment.TbsReloadListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import androidx.core.view.isVisible
import core.common.android.view.ext.onPageSelected
import cn.jzvd.JZUtils as ImagePickViewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.EditWordDialog
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.TbsInitializer
import com.solnoren.aiocr.utils.Tracker

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File

/**
 * The ARouter path under which other screens can build this fragment.
 */
@Route(path = "/app/officePreview")
class TbsFragment : InjectableTbsFragmentBase<ViewDataBinding>() {
    /**
     * Null until readArguments runs; later replaced by the live-data observers and by a rename.
     * Several methods dereference it with !!, so it must be set before initView.
     */
    var record: RCOcrRecordBean? = null
    val viewModel by activityViewModels<OfficePreviewViewModel>()
    val recordViewModel: com.solnoren.aiocr.ui.viewmodel.RecordViewModel by activityViewModels()
    lateinit var toast: QuickToast
    /**
     * Both tab label views stay null for types that get no tabs, or when the inflated tab layout
     * has no tabText view.
     */
    var firstTabText: TextView? = null
    var secondTabText: TextView? = null
    /**
     * Holds the text read from the result file for audio and video records, as it was set into
     * noteEdit.
     */
    @JvmField var textContent = ""
    val previewVM by lazy { A4PreviewBinder() }
    @JvmField var isEditing = false
    /**
     * Lazy, so the instance removed in onDestroyView is the same one added in initView; a fresh
     * instance would leave the registered listener attached.
     */
    val mGlobalLayoutListener by lazy {
        KeyboardVisibilityListener(this)
    }

    /**
     * The record arrives under the "paramOne" key, the same key used when results are handed to
     * OcrResultFragment.
     */
    override fun readArguments(args: Bundle) {
        record = args.getParcelable("paramOne")
        args.getBoolean("paramTwo")
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_office_preview

    override fun initView(dataBinding: ViewDataBinding) {
        val lr = (dataBinding as DetailPageBinding)
        // The tracked page title is the type label for the record's ocrType followed by the "结果页面"
        // suffix.
        Tracker.trackView(title = "${AppContextHolder.typeLabel(record!!.ocrType)}结果页面")
        lr.clickHandler = this
        observeViewModel(viewModel)
        // this.record is assigned first because all three refresh methods read the field, not the
        // emitted value.
        observeLiveData(viewModel.recordLive) { it ->
            this.record = it
            updateActionButtons(lr)
            loadOrigin()
            loadTbsAndPreViewFile()

        }
        observeLiveData(viewModel.resultLive) { it ->
            this.record = it
            updateActionButtons(lr)
            loadOrigin()
            loadTbsAndPreViewFile()
        }
        // 更新结果文件路径
        observeLiveData(viewModel.pathLive) { path ->
            record?.let {
                // The new path is stored on the first result only, and the result is saved before
                // the view is reopened.
                val rc = it.firstResult
                rc?.let {
                    rc.downloadFile = path
                    viewModel.saveResult(rc, null)
                    record?.let {
                        val pageBinding = mDataBinding as DetailPageBinding
                        // Selects the first tab and closes the current reader so the document view
                        // can display the file at the new path.
                        pageBinding.tabLayout.getTabAt(0)?.select()
                        pageBinding.tbsView.closeReader()
                        // If the document component has not initialised successfully, the
                        // open-with-other-app fallback is shown instead.
                        if (TbsInitializer.state == TbsInitializer.InitState.StateSuccess) {
                            showTbsFile()
                        } else {
                            showOpenByOther()
                        }
                    }
                }
            }
        }
        val pageBinding = this.mDataBinding as DetailPageBinding
        record?.let { record ->
            lr.hintText.setText(record.recordName)
            /**
             * Only these four types get the two-tab header; every other type hides the tab layout.
             */
            when (record.ocrType) {
                RCOcrType.Image2Excel,
                RCOcrType.Image2Word,
                RCOcrType.ImportAudio2Text,
                RCOcrType.VideoVoice2Text
                    -> {
                    pageBinding.tabLayout.isVisible = true
                    // Image2Excel reaches the else branch, so it gets the same picture pager and
                    // page index as Image2Word.
                    when (record.ocrType) {
                        RCOcrType.Image2Word -> {
                            pageBinding.originImage.isVisible = true
                            pageBinding.pageIndex.isVisible = true
                        }

                        RCOcrType.ImportAudio2Text -> {
                            pageBinding.audioPlayer.isVisible = true
                        }

                        RCOcrType.VideoVoice2Text -> {
                            pageBinding.videoPlayer.isVisible = true
                        }

                        else -> {
                            pageBinding.originImage.isVisible = true
                            pageBinding.pageIndex.isVisible = true
                        }
                    }
                    pageBinding.tabLayout.setSelectedTabIndicator(R.drawable.redio_checked)
                    // Exactly two tabs are built: index 0 is the result or text preview, index 1
                    // the translation, audio or video tab.
                    for (index in 0 until 2) {
                        val tabCustomView = View.inflate(baseActivity, R.layout.tab_indicator, null)
                        val tab = pageBinding.tabLayout.newTab()
                        tab.customView = tabCustomView
                        when (index) {
                            0 -> {
                                val tabCustomTextView = tabCustomView.findViewById<TextView>(R.id.tabText)
                                this.firstTabText = tabCustomTextView
                                if (tabCustomTextView != null) {
                                    tabCustomTextView.text = when (record.ocrType) {
                                        RCOcrType.Image2Word -> getString(R.string.str_string_xx)
                                        RCOcrType.ImportAudio2Text,
                                        RCOcrType.VideoVoice2Text -> getString(R.string.str_text_preview)

                                        else -> getString(R.string.str_picture_result)
                                    }
                                }
                            }

                            1 -> {
                                val tabCustomTextView = tabCustomView.findViewById<TextView>(R.id.tabText)
                                this.secondTabText = tabCustomTextView
                                if (tabCustomTextView != null) {
                                    tabCustomTextView.text = when (record.ocrType) {
                                        RCOcrType.Image2Word -> getString(R.string.str_translate_mark)
                                        RCOcrType.ImportAudio2Text -> getString(R.string.str_audio_mark)
                                        RCOcrType.VideoVoice2Text -> getString(R.string.str_video_mark)

                                        else -> getString(R.string.str_translate_mark)
                                    }
                                }
                            }
                        }
                        pageBinding.tabLayout.addTab(tab)
                    }
                    // The listener receives the record as it is at this point; later replacements
                    // by the observers are not passed to it.
                    pageBinding.tabLayout.addOnTabSelectedListener(TabSwitchListener(pageBinding, record))
                }
                else -> {
                    pageBinding.tabLayout.isVisible = false
                }
            }
            viewModel.loadData(record)
            /**
             * The listener is registered 100 ms later inside lifecycleScope, so the launch is
             * cancelled if the lifecycle ends before the delay is over.
             */
            lifecycleScope.launch {
                delay(100L)
                baseActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
            }
        }
    }

    /**
     * Does nothing, and keeps the previous button visibility, when the record or its first result
     * is null.
     */
    fun updateActionButtons(dataBinding: DetailPageBinding) {
        record?.let {
            val rc = it.firstResult
            rc?.let {
                // Here it is the first result, so its ocrType decides. For example, an Image2Word
                // result with an empty txtContentLine but non-empty txtContentSmart still shows
                // Edit.
                dataBinding.btnEdit.isVisible = (it.ocrType == RCOcrType.Image2Word
                        && (!TextUtils.isEmpty(rc.txtContentLine) || !TextUtils.isEmpty(rc.txtContentSmart) ))
                // Translate and Copy share the same condition: shown only for audio or video
                // transcriptions.
                dataBinding.btnTranslate.isVisible = (it.ocrType == RCOcrType.ImportAudio2Text
                         || it.ocrType == RCOcrType.VideoVoice2Text)
                dataBinding.btnCopy.isVisible =  (it.ocrType == RCOcrType.ImportAudio2Text
                        || it.ocrType == RCOcrType.VideoVoice2Text)
            }
        }
    }

    /**
     * Builds the left-hand content: a page per OCR result for image types, or a configured media
     * player for audio and video.
     */
    private fun loadOrigin() {
        record?.let { rc ->
            val lr = mDataBinding as DetailPageBinding
            when (rc.ocrType) {
                RCOcrType.Image2Excel, RCOcrType.Image2Word -> { // 显示原图
                    val fragments = mutableListOf<OcrResultFragment>()
                    // A null ocrResult falls back to an empty list, so the pager gets no pages.
                    for (it in this.record?.ocrResult ?: mutableListOf()) {
                        val x = OcrResultFragment().apply {
                            arguments = bundleOf(Pair("paramOne", it))
                        }
                        fragments.add(x)
                    }
                    (lr.vpPictures).adapter =
                        FragmentListPagerAdapter2(this.childFragmentManager, fragments)
                    // Positions are 0-based, so with three results the second page shows 2 of 3
                    // through page_number_format.
                    lr.vpPictures.onPageSelected { position ->
                        lr.pageText.text = getString(R.string.page_number_format, position + 1, fragments.size)
                    }
                    lr.pageText.text = getString(R.string.page_number_format, 1, fragments.size)
                }
                RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text -> {
                    val rc = this.record!!.firstResult
                    // Audio and video are set up only when originalFile is non-empty; otherwise
                    // the player stays unconfigured.
                    rc?.takeIf { it.originalFile.isNotEmpty() }?.let {
                        // Clears any stored playback position for this file before setUp, so
                        // playback does not resume from an earlier session.
                        ImagePickViewModel.clearSavedProgress(baseActivity, it.originalFile)
                        if (record!!.ocrType == RCOcrType.ImportAudio2Text) {
                            lr.audioPlayer.setUp(
                                it.originalFile,
                                "",
                                0,
                                JZMediaSystem::class.java
                            )
                        } else {
                            // Video records also get a centre-cropped poster loaded by Glide from
                            // the same file.
                            Glide.with(lr.videoPlayer.posterImageView).load(it.originalFile).centerCrop()
                                .into(lr.videoPlayer.posterImageView)
                            lr.videoPlayer.setUp(
                                it.originalFile,
                                "",
                                0,
                                JZMediaSystem::class.java
                            )
                        }
                    }
                }

                else -> { // do nothing
                }
            }
        }
    }

    /**
     * Audio and video records need a non-null first result and downloadFile here; the !! chain
     * throws if either is missing.
     */
    private fun loadTbsAndPreViewFile() {
        if (this.record!!.ocrType == RCOcrType.ImportAudio2Text
            || this.record!!.ocrType == RCOcrType.VideoVoice2Text) {
            val lr = mDataBinding as DetailPageBinding
            lr.tbsView.isVisible = false
            lr.rrEdit.isVisible = true
            viewModel.getTextFromFile(
                record!!.firstResult!!.downloadFile!!
            ) { it ->
                textContent = it
                (mDataBinding as DetailPageBinding).noteEdit.setText(it)
            }
            // Returns early, so for audio and video the document view, the loading indicator and
            // the updateActionButtons call below are all skipped.
            return
        }
        val lr = mDataBinding as DetailPageBinding
        lr.tbsView.isVisible = true
        lr.rrEdit.isVisible = false
        // Loading stays visible until the progress callback reports -1 or 100.
        viewModel.showLoading()
        // The callback reacts only to -1 and 100; values from 1 to 99 are ignored, and 0 or any
        // other value also changes nothing.
        TbsInitializer.setProgressBlock { progress ->
            when (progress) {
                -1 -> {
                    // failure
                    toast.showText("组件加载失败")
                    showOpenByOther()
                    viewModel.hideLoading()
                }

                in 1..99 -> {} // loading

                100 -> {
                    // successful
                    viewModel.hideLoading()
                    showTbsFile()
                }
            }
        }
        // This runs right after the callback is registered, not after loading finishes.
        updateActionButtons(this.mDataBinding as DetailPageBinding)
    }

    fun showOpenByOther() {
        val lr = mDataBinding as DetailPageBinding
        // Nothing changes when record is null.
        record?.let {
            lr.viewOpenByOther.isVisible = true
            lr.tbsView.isVisible = false
            lr.tvOpenOther.isVisible = true
        }
    }

    /**
     * Displays the first result's downloaded file in the document view.
     */
    private fun showTbsFile() {
        record?.let { rc ->
            val path = rc.firstResult?.downloadFile
            if (path == null) {
                // A missing path shows a data error and leaves the page through the activity's
                // back handling.
                toast.showRes(R.string.data_error)
                baseActivity.onBackPressed()
            } else {
                // A path whose file does not exist is skipped with no message, so the view keeps
                // whatever it showed before.
                val file = File(path).takeIf { it.exists() }
                file?.let {
                    val lr = mDataBinding as DetailPageBinding
                    lr.tbsView.displayFile(
                        file,
                        TbsReloadListener(this@TbsFragment)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every JZ player when the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView so the listener does not outlive this view.
        baseActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        super.onDestroyView()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.btnCopy -> {
                val str = (mDataBinding as DetailPageBinding).noteEdit.text.toString()
                // Only non-empty text from the note editor is copied, under the clip label "simple
                // text".
                if (!TextUtils.isEmpty(str)) {
                    val clipboard = AppContextHolder.appContext
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("simple text", str))
                    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.copy_success))
                }
            }
            R.id.backButton -> onBackPressed()
            R.id.shareIcon -> {
                val file = record ?: return
                // Sharing counts as edit mode only when the tab bar is visible and its second tab
                // is selected.
                val inEditMode = (mDataBinding as DetailPageBinding).tabLayout.run {
                    this.isVisible && this.selectedTabPosition == 1
                }
                if (inEditMode) {
                    // Word文件
                    when (file.ocrType) {
                        // Image2Word is shared as a Word file built by the view model; other
                        // tabbed types share the result's original file, such as the audio or
                        // video source.
                        RCOcrType.Image2Word -> {
                            viewModel.shareFileAsWord(file) {
                                Tracker.trackClick("拍图转Word结果页面", buttonName = "分享")
                                AppContextHolder.shareFile(baseActivity, it)
                            }
                        }

                        else -> {
                            // 源文件
                            val firstResult = file.firstResult ?: return
                            AppContextHolder.shareFile(baseActivity, firstResult.originalFile)
                        }

                    }
                } else {
                    // Outside edit mode the view model's shareFile supplies the file passed to
                    // AppContextHolder.shareFile.
                    viewModel.shareFile(file) {
                        Tracker.trackClick("拍图转Word结果页面", buttonName = "分享")
                        AppContextHolder.shareFile(baseActivity, it)
                    }
                }
            }
            R.id.btnEdit -> {

                // Needs the first result; the edit flow first asks for confirmation through a
                // three-text dialog.
                val file = record?.firstResult ?: return

                    Tracker.trackClick(
                        "拍图转Word结果页面",
                        buttonName = "编辑"
                    )

                    // Word文件
                    val dlg = ConfirmCancelDialog(
                        baseActivity,
                        thirdTextRes = R.string.message_edit_action,
                        rightTextRes = R.string.rename_continue,
                        leftTextRes = R.string.question
                    )
                    dlg.onLeftClick = {
                        Tracker.trackClick(
                            "拍图转Word结果页面",
                            buttonName = "再想想",
                            popupName = "编辑提示弹窗"
                        )
                        dlg.dismiss()
                    }
                    dlg.onRightClick = {
                        val text = file.txtContentSmart ?: file.txtContentLine
                        if (text != null && file.downloadFile != null) {
                            Tracker.trackClick(
                                "拍图转Word结果页面",
                                buttonName = "继续",
                                popupName = "编辑提示弹窗"
                            )
                            // The save listener is given both the result and this fragment.
                            val dialog = EditWordDialog().apply {
                                arguments = bundleOf(Pair("content", text))
                                saveListener = EditWordSaveListener(file, this@TbsFragment)
                            }
                            dialog.show(
                                this.childFragmentManager,
                                "edit_word"
                            )
                        }
                    }
                    dlg.show()
            }
            // Opens the translation screen with the whole record, fromOcrResult and
            // fromMainProcess both false, and an empty id list.
            R.id.btnTranslate -> {
                val activity = baseActivity
                val bean = record!!
                val fromOcrResult = false
                val idList = ArrayList<String>()
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", bean)
                    .withBoolean("fromOcrResult", fromOcrResult)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(activity)
            }
            // The header text and the rename entry open the same rename dialog.
            R.id.navButton,
            R.id.renameText -> {
                val file = record ?: return
                // On rename, the header shows the renamed record's name and the same object is
                // stored back into record.
                val dialog = RenameRecordDialog(
                    baseActivity, file,
                    recordViewModel,
                    onRename = {
                        // 更新记录名称
                        (mDataBinding as DetailPageBinding).hintText.text = file.recordName
                        record = file
                    }
                )
                dialog.dismissWithDelay()
            }
            // Goes to the main screen through ARouter without finishing this activity.
            R.id.leftTabText -> {
                val activity = baseActivity
                ARouter.getInstance().build("/app/main").navigation(activity)
            }
            R.id.tvOpenOther -> {
                val activity = baseActivity
                val file = record ?: return
                try {
                    // Returns silently when there is no downloaded file. Any exception from
                    // opening it, for example when no app can handle the file, shows the no-viewer
                    // toast.
                    val path = file.firstResult?.downloadFile ?: return
                    FileUtils.openFile(
                        activity,
                        File(path)
                    )
                } catch (e: Exception) {
                    AppContextHolder.showToast( activity.getString(R.string.no_viewer))
                }
            }
        }
    }

    /**
     * Always reports the back press as handled. A JZ player that consumes it, such as one in
     * fullscreen, keeps the page open; otherwise the activity finishes and the main screen is
     * opened.
     */
    override fun onBackPressed(): Boolean {
        return if (Jzvd.backPress()) {
            true
        } else {
            baseActivity.finish()
            val activity = baseActivity
            ARouter.getInstance().build("/app/main")
                .navigation(activity)
            true
        }
    }

    companion object {
        const val otherMode = 0
    }
}
