/*
 * Lays out the image paths handed in through the fragment arguments as pages of a puzzle layout
 * and lets the user change the grid mode, add blank pages, apply a watermark and save. Taps arrive
 * in onViewClick, which first snaps any selected view back into its page and then sends the tap to
 * the popup, page, watermark or save handling. Saving goes through the activity-scoped view model:
 * it captures each page as a bitmap and writes the images to files, then inserts a record and
 * posts it. initView's observer opens the multi-image OCR screen with that record. Watermark
 * values come from AppSettings, and the two dialogs write their changes back onto the layout.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.PuzzleBinding
import app.ocr.main.ui.fragment.BaseHiltPuzzleFragment
import app.ocr.main.ui.fragment.ScrollDownRunnable
import app.ocr.main.ui.fragment.WaterMarkClearListener
import ocr.app.ui.widget.listener.PuzzleTypePopup as PuzzleTypeDialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.getBitmapFromViewBlock
import com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog
import com.solnoren.aiocr.ui.view.PuzzleLayout
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/puzzle")
class RCV550PuzzleFragment : BaseHiltPuzzleFragment<PuzzleBinding>() {
    /**
     * Scoped to the activity, so every fragment in that activity that uses activityViewModels gets
     * the same instance and its record LiveData.
     */
    private val viewModel: V550PuzzleViewModel by activityViewModels()

    //从上个页面传来的待拼版图片路径集合
    private val dataImageList: ArrayList<String>? by lazy {
        // Null when there are no arguments or no "imageList" key; initView then skips setData.
        arguments?.getStringArrayList("imageList")
    }

    /**
     * Built on first use, which reads binding, so it must not be touched before the view binding
     * exists; the layout's mode at that moment becomes the popup's starting selection.
     */
    private val puzzleTypeDialog: PuzzleTypeDialog by lazy {
        PuzzleTypeDialog(baseActivity, binding.puzzleLayout.mode).apply {
            // The new mode goes to the layout first, then refreshButtons re-reads hasMorePages,
            // because the mode can change whether another page may be added.
            onModeSelected = { mode ->
                this@RCV550PuzzleFragment.binding.puzzleLayout.mode = mode
                refreshButtons()
                // 按排版类型的枚举顺序上报
                when (mode.ordinal) {
                    // Labels are chosen by ordinal, so reordering the mode enum changes what gets
                    // reported; an ordinal above 6 reports nothing.
                    0 -> Tracker.trackClick("\u62fc\u56fe", elementName = "2*1")
                    1 -> Tracker.trackClick("\u62fc\u56fe", elementName = "1*2")
                    2 -> Tracker.trackClick("\u62fc\u56fe", elementName = "2*2")
                    3 -> Tracker.trackClick("\u62fc\u56fe", elementName = "2*3")
                    4 -> Tracker.trackClick("\u62fc\u56fe", elementName = "3*2")
                    5 -> Tracker.trackClick("\u62fc\u56fe", elementName = "3*3")
                    6 -> Tracker.trackClick("\u62fc\u56fe", elementName = "1*8")
                    else -> {}
                }
            }
        }
    }

    /**
     * The listener holds this fragment, and the dialog is created once and reused on every open.
     */
    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = WaterMarkClearListener(this@RCV550PuzzleFragment)
        }
    }

    /**
     * Switches the footer text and close icon between two resource pairs; showWaterMarkDialog's
     * confirm calls it with true.
     */
    fun updateWaterMarkButton(showWaterMark: Boolean) {
        if (showWaterMark) {
            binding.footerView.text = resources.getString(2131821302)
            binding.closeButton.setImageResource(2131624601)
        } else {
            binding.footerView.text = resources.getString(2131820726)
            binding.closeButton.setImageResource(2131624563)
        }
    }

    /**
     * A navigation is started each time record emits a value, with backToHome set to true.
     */
    override fun initView(binding: PuzzleBinding) {
        dataImageList?.let { binding.puzzleLayout.setData(it) }
        binding.clickListener = this
        observeViewModel(viewModel)
        observeLiveData(viewModel.record) {
            ARouter.getInstance().build("/app/MultipleImageOcr")
                .withParcelable("record", it)
                .withBoolean("backToHome", true)
                .navigation(baseActivity)
        }
    }

    /**
     * The repository is kept in a private field set in init and used only by savePuzzle.
     */
    class V550PuzzleViewModel(localRepository: FileSizeRepository) : BaseViewModel() {
        private val localRepository: FileSizeRepository
        private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
        val record: LiveData<RCOcrRecordBean> = mutableRecord

        init {
            this.localRepository = localRepository
        }

        /**
         * BaseViewModel.launch runs inside viewModelScope with hasLoading = true, so the save is
         * tied to the view model's lifetime.
         */
        fun savePuzzle(puzzleLayout: PuzzleLayout) {
            viewModelScope.launch {
                this@V550PuzzleViewModel.launch(hasLoading = true) {
                    // Page views are captured on the main thread and written to files off it. A page
                    // whose bitmap is null or fails to save is skipped, so the list can be shorter
                    // than the page count, or empty, and a record is still inserted.
                    val bitmaps = withContext(Dispatchers.Main) {
                        puzzleLayout.getPageViews().map { getBitmapFromViewBlock(it) }
                    }
                    withContext(Dispatchers.IO) {
                        val imageList: MutableList<String> = ArrayList()
                        for (bitmap in bitmaps) {
                            bitmap?.let { bitmap ->
                                FileUtils.saveBitmap(bitmap)?.let {
                                    imageList.add(it)
                                }
                            }
                        }

                        // Paths are inserted in page order as a CameraScan record; for example,
                        // three pages with one null bitmap give a two-path record. The record's
                        // ocrResult entries are then passed as varargs to updateRecord.
                        val record = localRepository.insertRecord(imageList, RCOcrType.CameraScan)
                        val ocrArray = record.ocrResult.toTypedArray()
                        localRepository.updateRecord(record, false, true, *ocrArray)
                        // postValue is used because this runs on the IO dispatcher, where setValue
                        // would throw.
                        mutableRecord.postValue(record)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = 2131493481

    /**
     * Enabled exactly when hasMorePages is true; that sets dividerTop, the description text colour
     * and the rightPanel icon together, so each of them reflects whether another page may be
     * added.
     */
    fun refreshButtons()=with(binding){
            val enabled = puzzleLayout.hasMorePages()
            dividerTop.isEnabled = enabled
            val textColor = if (enabled) {
                resources.getColor(2131099692)

            } else {
                resources.getColor(2131099823)
            }
            descriptionView.setTextColor(textColor)
            rightPanel.setImageResource(if (enabled) 2131624029 else 2131624028)
        }

        /**
         * Works as a toggle: a second tap dismisses the open popup. Otherwise it drops down from
         * leftPanel at the start edge, lifted by a dimension offset.
         */
        private fun PuzzleLayout.showPuzzleTypeDialog()=with(binding) {
            if (puzzleTypeDialog.isShowing) {
                puzzleTypeDialog.dismiss()
            } else {
                val xoff = 0
                val yoff = (-this@RCV550PuzzleFragment.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q398))
                val gravity = Gravity.START
                PopupWindowCompat.showAsDropDown(puzzleTypeDialog, leftPanel, xoff, yoff, gravity)
            }
        }

        /**
         * The drag event is reported before super.onDestroy, while binding is still readable.
         */
        override fun onDestroy() {
            if (binding.puzzleLayout.isDragging) {
                Tracker.trackClick("\u62fc\u56fe", elementName = "\u62d6\u52a8\u56fe\u7247")
            }
            super.onDestroy()
        }

        /**
         * Every click snaps the selected view into its page first, so a view left mid-drag is
         * placed before any action runs, save included.
         */
        override fun onViewClick(view: View) {
            super.onViewClick(view)
            with(binding) {
                puzzleLayout.snapSelectedViewToPage()

                // The spacer returns early so the popup it just toggled is not dismissed at once;
                // any other click closes the popup.
                if (view == spacer) {
                    Tracker.trackClick("\u62fc\u56fe", elementName = "\u6392\u7248")
                    puzzleLayout.showPuzzleTypeDialog()
                    return
                }
                puzzleTypeDialog.dismiss()
                when (view) {
                    backView -> {
                        Tracker.trackClick("\u62fc\u56fe", elementName = "\u8fd4\u56de")
                        baseActivity.finish()
                    }
                    // A page is added only while hasMorePages holds: needsLayout is set and
                    // pageCount raised before the view is added and a layout requested.
                    // refreshButtons then disables the button when the limit is reached. The
                    // scroll is posted so that it runs after the layout pass.
                    dividerTop -> {
                        Tracker.trackClick("\u62fc\u56fe", elementName = "\u6dfb\u52a0\u7a7a\u767d\u9875")
                        puzzleLayout.apply {
                            if (hasMorePages()) {
                                needsLayout = true
                                pageCount++
                                addPageView(generatePageView())
                                requestLayout()
                            }
                        }
                        refreshButtons()
                        puzzleLayout.post(ScrollDownRunnable(this@RCV550PuzzleFragment))
                    }
                    // layout.showWaterMark turns true only in showWaterMarkDialog's onConfirm. If
                    // that dialog is cancelled, the next tap takes the add branch again, even
                    // though the pages already show a watermark.
                    dividerBottom -> {
                        if (puzzleLayout.showWaterMark) {
                            clearWaterMarkDialog.show(baseActivity)
                        } else {
                            Tracker.trackClick("\u62fc\u56fe", elementName = "\u6dfb\u52a0\u6c34\u5370")
                            for (puzzlePageView in puzzleLayout.getPageViews()) {
                                puzzlePageView.setWaterMark(
                                    AppSettings.watermarkText,
                                    AppSettings.watermarkAlpha,
                                    AppSettings.watermarkSize,
                                    AppSettings.autoFocus
                                )
                                // Each page is invalidated so it redraws with the new watermark.
                                puzzlePageView.showWaterMark = true
                                puzzlePageView.invalidate()
                            }
                            showWaterMarkDialog()
                        }
                    }
                    subtitleView -> {
                        Tracker.trackClick("\u62fc\u56fe", elementName = "\u4fdd\u5b58")
                        // Only VIP users save. Everyone else gets the tracking source and entrance
                        // globals set, subEntrance cleared, and is routed to the VIP page.
                        if (AppSettings.userPref.isVip) {
                            viewModel.savePuzzle(puzzleLayout)
                        } else {
                            // 非会员：记录付费入口后跳转会员页
                            PdfSettings.vipSource = Tracker.buildName(PdfSettings.pageSource, "\u62fc\u56fe")
                            Tracker.trackVipEntrance(source = PdfSettings.vipSource)
                            val entrance = "\u4fdd\u5b58"
                            CommonStrings.entrance = entrance
                            CommonStrings.subEntrance = ""
                            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                                Tracker.trackPageView("\u9875\u9762\u6536\u94f6\u53f0", CommonStrings.entrance, CommonStrings.entranceType)
                            }
                            ARouter.getInstance().build("/app/vip_b")
                                .withBoolean("showUpgrade", false)
                                .withBoolean("isWend", false)
                                .withBoolean("showDialog", true)
                                .navigation(baseActivity)
                        }
                    }
                }
            }
        }

        /**
         * The dialog starts from the stored watermark text. Its alpha, colour, size and text
         * callbacks apply live to the layout. Only onConfirm marks the layout as watermarked and
         * switches the footer button, and onCancel asks the layout to refresh its watermarks.
         */
        fun showWaterMarkDialog() {
            val text = AppSettings.watermarkText
            val dialog = WaterMarkSettingDialog()
            dialog.arguments = bundleOf("text" to text)
            dialog.callback = object : WaterMarkSettingDialog.WaterMarkCallback {

                override fun onAlphaChanged(alpha: Float) {
                    binding.puzzleLayout.setWatermarkAlpha(alpha)
                }

                override fun onColorSelected(color: Int) {
                    binding.puzzleLayout.setWatermarkTextColor(color)
                }

                override fun onSizeChanged(size: Float) {
                    binding.puzzleLayout.setWatermarkTextSize(size)
                }

                override fun onConfirm(text: String) {
                    binding.puzzleLayout.setWatermarkText(text)
                    updateWaterMarkButton(true)
                    binding.puzzleLayout.showWaterMark = true
                }

                override fun onTextChanged(text: String) {
                    binding.puzzleLayout.setWatermarkText(text)
                }

                override fun onCancel() {
                    binding.puzzleLayout.refreshWatermarks()
                }
            }
            dialog.show(baseActivity)
        }


        companion object {
            const val placeholder = 0
        }
    }
