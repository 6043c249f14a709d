/*
 * Shows the images of one OCR record as pages in a pager, with buttons to move between pages and
 * to delete, crop, share or recognize the current page. readArguments must run first, because
 * initView reads the record and starting index it stores. initView then fills the adapter from the
 * record loaded through RecordViewModel and jumps to the starting page. Recognition runs through
 * the shared MultiplePreviewViewModel: its progress feeds a popup and its result replaces the page
 * and opens the result screen. Sticky bus events from other screens can replace a page or change
 * the visible page.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.view.OcrProgressPop
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import app.main.ui.databinding.BasePagerBinding2
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.onPageSelected
import core.util.common.tools.CommonHelper
import app.base.common.router.ext.CursorColumns

@Route(path = "/app/MultipleImagePreview")
class RCMultipleImagePreviewFragment : BaseBindingFragment<BasePagerBinding2>() {

    val recordViewModel by activityViewModels<RecordViewModel>()
    val multiplePreviewViewModel by activityViewModels<MultiplePreviewViewModel>()

    /**
     * Built lazily on the first progress update. The popup's cancel callback stops the running
     * scan through the shared view model.
     */
    val mOcrProgressPop by lazy {
        OcrProgressPop(baseActivity) {
            multiplePreviewViewModel.cancelScan()
        }
    }

    /**
     * Set only in readArguments from the "record" argument, which must be present.
     */
    lateinit var recordBean: RCOcrRecordBean

    /**
     * Page to open on. It keeps its argument value while the user pages, so every record reload
     * returns to this page.
     */
    var currentIndex = INITIAL_INDEX

    lateinit var adapter: ImagePageAdapter

    override fun getLayoutId(): Int =
        R.layout.fragment_multiple_image_preview

    /**
     * "index" falls back to 0 when the caller does not pass one.
     */
    override fun readArguments(args: Bundle) {
        recordBean = args.getParcelable<RCOcrRecordBean>("record")!!
        currentIndex = args.getInt("index", INITIAL_INDEX)
    }

    override fun createTitleConfig(): TopBarItem? {
        return TopBarBuilder(R.mipmap.ic_back, null).title(resources.getString(R.string.image_detail)).build()
    }

    /**
     * The indicator is drawn in hide mode here because the adapter is still empty; it falls back
     * to the record's childSize and the starting index.
     */
    override fun initView(dataBinding: BasePagerBinding2) {
        adapter = ImagePageAdapter(baseActivity)
        binding.setHandler(this)
        binding.viewpager.apply {
            this.adapter = this@RCMultipleImagePreviewFragment.adapter
        }
        updatePageIndicator(true)

        binding.viewpager.onPageSelected {
            updatePageIndicator(false)
        }

        // Each emission replaces the whole page list and jumps without animation to currentIndex.
        // The page the user was viewing is not kept.
        observeLiveData(recordViewModel.recordById) {
            val ocrResult = it.ocrResult
            adapter.dataList.clear()
            adapter.dataList.addAll(ocrResult)
            adapter.notifyDataSetChanged()
            binding.viewpager.setCurrentItem(currentIndex, false)
        }

        bindViewModel(multiplePreviewViewModel)

        // When recognition of one page finishes, the page is refreshed and the result screen opens
        // for that page's id only. autoRecognize is false because the text already exists.
        observeLiveData(multiplePreviewViewModel.result) {
            adapter.updateItem(it)
            RouterUtils.navigateToOcrResult(
                baseActivity,
                recordBean,
                ids = arrayListOf(it.id),
                autoRecognize = false
            )
        }

        observeLiveData(multiplePreviewViewModel.progress) {
            mOcrProgressPop.updateProgress(it)
        }

        // The load is requested after the observers are registered, so its result reaches the
        // recordById observer.
        recordViewModel.getRecordById(recordBean.id)
        val updateImage =
            LiveEventBus.get("KEY_IMAGE_EDIT_UPDATE", RCEvent.UpdateImage::class.java)
        // Sticky, so an edit posted before this fragment subscribed is still applied once the
        // fragment observes.
        updateImage.observeSticky(this) { event ->
            adapter.updateItem(event.ocrResultBean)
        }
        val updateImagePage =
            LiveEventBus.get("KEY_IMAGE_PAGE_CHANGE", RCEvent.UpdateImagePage::class.java)
        updateImagePage.observeSticky(this) { event ->
            binding.viewpager.setCurrentItem(event.index)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.btnPrevious -> {
                val currentItem = binding.viewpager.currentItem - 1
                if (currentItem >= 0) {
                    binding.viewpager.setCurrentItem(currentItem, true)
                }
            }

            binding.btnNext -> {
                val currentItem = binding.viewpager.currentItem + 1
                // A null adapter counts as 0 pages, so the pager does not move.
                if (currentItem < binding.viewpager.adapter?.count ?: 0) {
                    binding.viewpager.setCurrentItem(currentItem, true)
                }
            }

            binding.btnDelete -> {
                Tracker.trackEvent(
                    "图片详情",
                    data1 = "删除"
                )
                // Only the dialog wording depends on the page count. Either way, only the current
                // page is deleted.
                if (adapter.count == 1) {
                    deleteDialog(R.string.delete_single_title)
                } else {
                    deleteDialog(R.string.delete_batch_title)
                }
            }

            binding.btnEdit -> {
                Tracker.trackEvent(
                    "图片详情",
                    data1 = "编辑"
                )
                adapter.getItemAt(binding.viewpager.currentItem)?.let { bean ->
                    when (bean.isHaveOcr) {
                        true -> {
                            val dialog = ConfirmCancelDialog(
                                baseActivity,
                                R.string.re_clipping_text
                            )
                            dialog.showDialog()
                            // The tag and both text results are cleared and saved first. The crop
                            // screen opens only in the save callback, so it opens after the
                            // update.
                            dialog.onRightClick = {
                                bean.taskTag = ""
                                bean.txtContentLine = ""
                                bean.txtContentSmart = ""
                                recordViewModel.updateResult(bean) {
                                    navigateToCrop(bean)
                                }
                            }
                        }

                        false -> {
                            navigateToCrop(bean)
                        }
                    }
                }
            }

            binding.btnShare -> {
                PdfSettings.pageTitle = "图片详情"
                Tracker.trackEvent("图片详情", data1 = "分享")

                // Only the current page's id is shared, as a one-item list with record mode 2.
                adapter.getItemAt(binding.viewpager.currentItem)!!.let {
                    val list = arrayListOf(it.id)
                    CursorColumns.routeTo("/app/share")
                        .withParcelable("paramOne", recordBean.asLite()).withInt("paramTwo", 2)
                        .withStringArrayList("listIds", list).withBoolean("saveImage", false)
                        .navigation(baseActivity)
                }
            }

            binding.btnRecognize -> {
                // Only VIP users can recognize here. Other users are sent to the upgrade page
                // instead.
                if (AppSettings.userPref.isVip) {
                    Tracker.trackEvent(
                        "图片详情",
                        data1 = "识别"
                    )
                    adapter.getItemAt(binding.viewpager.currentItem)!!.let {
                        multiplePreviewViewModel.cameraScan(it)
                    }
                } else {
                    val activity = baseActivity
                    // Remember where the pay page was opened from before showing it
                    CommonStrings.payEntrance = "识别"
                    CommonStrings.paySubEntrance = ""
                    if (!TextUtils.isEmpty(CommonStrings.payEntrance)) {
                        Tracker.trackPayPage("页面收银台", CommonStrings.payEntrance, CommonStrings.paySource)
                    }
                    // Opens the VIP page with upgrade and isWend off and showDialog on.
                    CommonHelper.buildRouteWithFlags("/app/vip_b", "showUpgrade", false, "isWend", false)
                        .withBoolean("showDialog", true).navigation(activity)
                }
            }
        }
    }

    override fun onHelpClick() {
        Tracker.trackEvent(
            "图片详情",
            data1 = "返回"
        )
        super.onHelpClick()
    }

    /**
     * message is the string resource for the dialog body. The title and confirm button are fixed.
     */
    fun deleteDialog(message: Int) {
        val dialog = ConfirmCancelDialog(
            baseActivity,
            message,
            R.string.delete_title,
            R.string.delete_positive_button_title,
            rightColor = resources.getColor(R.color.red_color)
        )
        dialog.showDialog()
        dialog.onRightClick = {
            adapter.getItemAt(binding.viewpager.currentItem)?.let {
                // The page is removed from the adapter only after the view model's delete callback
                // runs. The position is read at that moment, when the user is expected to still be
                // on the page being deleted.
                recordViewModel.deleteResult(arrayListOf(it), recordBean) {
                    val position = binding.viewpager.currentItem
                    adapter.dataList.removeAt(position)
                    adapter.notifyDataSetChanged()
                    updatePageIndicator(false)
                    // Deleting the last remaining page leaves nothing to show, so the app returns
                    // to the main screen.
                    if (adapter.count == 0) {
                        CursorColumns.routeTo("/app/main").navigation(baseActivity)
                    }
                }
            }
        }
    }

    /**
     * A page whose original image file no longer exists cannot be cropped. A toast is shown and
     * nothing else happens.
     */
    fun navigateToCrop(bean: RCOcrResultBean) {
        if (!CommonHelper.fileExists(bean.originalFile)) {
            AppContextHolder.showToast(R.string.image_file_missed)
            return
        }
        // The currently selected filter is applied to the bean before it is passed to the crop
        // screen.
        bean.filter = RCFilter.selectRcFilter
        CursorColumns.buildRoute("/app/cropOne").withParcelable("result", bean).navigation(baseActivity)
    }

    // With hide set, the indicator is drawn from the arguments before the pages are loaded
    fun updatePageIndicator(hide: Boolean) {
        // With hide off, the live pager and adapter are used. For example, page 0 of 3 gives "1/3"
        // with next at full alpha and previous dimmed. Page 2 of 3 gives "3/3" with next dimmed,
        // and previous keeps whatever alpha it had.
        if (hide) {
            // For example, index 0 with childSize 4 gives "1/4". Previous is dimmed regardless of
            // the index, and next is dimmed only when the record has a single image.
            binding.tvIndicator.text = "${currentIndex + 1}/${recordBean.childSize}"
            binding.btnPrevious.alpha = 0.3F
            if (recordBean.childSize == 1) {
                binding.btnNext.alpha = 0.3F
            }
        } else {
            binding.tvIndicator.text = "${binding.viewpager.currentItem + 1}/${adapter.count}"
            if (binding.viewpager.currentItem >= adapter.count - 1) {
                binding.btnNext.alpha = 0.3F
            } else {
                binding.btnNext.alpha = 1F
                if (binding.viewpager.currentItem == 0) {
                    binding.btnPrevious.alpha = 0.3F
                } else {
                    binding.btnPrevious.alpha = 1F
                }
            }
        }
    }

    companion object {
        /**
         * Default start page, used when no "index" argument is given.
         */
        const val INITIAL_INDEX = 0
    }

}
