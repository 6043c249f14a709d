/*
 * Hosts a multi-page scan editor: a pager of page beans from the base class's ocrResultList, with
 * crop, rotate, filter, delete, replace and save actions. initView binds several activity-scoped
 * view models and forwards their LiveData emissions to small callback objects built around this
 * fragment. It then builds the pager adapter over ocrResultList. The Save button branches on
 * ocrType: ticket types go to pagesViewModel, recognition or paid types pass a VIP and free-use
 * check before batch OCR, PicToPDF saves to a PDF, and the rest only save images. ocrResultList
 * and the adapter's list are updated by hand on delete and add, and running jobs are cancelled in
 * onDestroy.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropActions
import app.ocr.main.ui.fragment.BaseCropInjectFragment
import app.ocr.main.ui.fragment.ScanImageFragment as CaptureHolder
import app.ocr.main.ui.fragment.ScanMoreScaleRunnable
import app.ocr.main.ui.fragment.ScanMoreTouchListener
import app.ocr.main.ui.fragment.ScanMoreRunnable
import app.ocr.main.ui.fragment.ShowFilterTipsRunnable
import app.ocr.scan.ui.adapter.CropResultPagerAdapter
import ocr.app.ui.widget.listener.CropGuidePopup
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.ScanMenuPopup
import app.core.ocr.ui.viewmodel.AppContextHolder.getEntrance as concatDes
import app.main.ui.databinding.HomeBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import common.widget.core.viewpager.ext.addPageChangeListener
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setVisible

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.dialog.FilterTipsDialog
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

/**
 * Registers the fragment with ARouter under this path, so other screens open it by route rather
 * than by class.
 */
@Route(path = "/app/scanMore")
class ScanMoreFragment : BaseCropInjectFragment<ViewDataBinding>(), CropActions {

    /**
     * Casts the base-class binding on every access, so it is usable only once the binding exists,
     * from initView on; a binding of another class throws ClassCastException.
     */
    val home: HomeBinding
        get() {
            return mDataBinding as HomeBinding
        }

    /**
     * When set, Save passes it to batchOcr with the flag true, and "to Word" shares it directly
     * instead of saving the pages first.
     */
    var ocrRecord: RCOcrRecordBean? = null
    /**
     * Assigned in initView before onLangChanged and updatePageIndicator run; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CropResultPagerAdapter

    /**
     * 是否正在裁剪图片
     */
    @set:JvmName("setCroppingState") var cropping = false

    /**
     * 是否是物体识别
     */
    var isObjectRecognition: Boolean = false

    /**
     * 是否需要支付  false不需要 true需要
     */
    var requiresPayment: Boolean = false

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it handles
     * recognition of ticket types.
     */
    private val pagesViewModel: RCPagesViewModel by activityViewModels()

    /**
     * Layout inflated by the base class; home expects its binding to be HomeBinding.
     */
    override fun getLayoutId(): Int = 2131493456

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * Set by applyCropImage; rotate, confirm, filter and custom-filter results act on it, and the
     * null-safe calls do nothing until it is set.
     */
    var currentCropFragment: RCCropImageInnerFragment? = null

    /**
     * When non-empty, a saved record from recordLive goes to ScanMoreRemakeCallback instead of the
     * crop result callback.
     */
    var taskTag = ""

    /**
     * Only the "to Word" path sets it, to 2, which makes recordLive route the saved record to
     * ScanMoreRemakeCallback.
     */
    var cropAction = 1

    /**
     * Lazy, so it is first built when used, by which time baseActivity must be attached.
     */
    val filterTipsDialog by lazy {
        FilterTipsDialog(baseActivity)
    }

    /**
     * The right button removes the current page from both the adapter and ocrResultList; the guard
     * skips positions at or past the page count, which updatePageIndicator treats as an extra
     * non-page item. Example: 3 pages on index 1 leaves 2 pages, and the indicator is then redrawn
     * for the pager's current item.
     */
    fun deleteDialog(title: Int) {
        val dialog = ConfirmCancelDialog(
            baseActivity,
            title,
            2131822145,
            2131821275,
            color = resources.getColor(2131099724)
        )
        dialog.show()
        dialog.onRightClick = {
            val index = home.vpCropMore.currentItem
            if (index < pagerAdapter.getDataSize()) {
                // Reads the bean from the adapter's list before removeAt, so ocrResultList drops
                // that same object by equality.
                ocrResultList.remove(pagerAdapter.ocrResults[index])
                pagerAdapter.ocrResults.removeAt(index)
                // Redraws the pager after the removal, before the indicator reads the new page
                // count.
                pagerAdapter.notifyDataSetChanged()
                updatePageIndicator(home.vpCropMore.currentItem)
            }
        }
    }

    /**
     * Drives clTitle visibility through the observer in initView; the base class sets it through
     * getSelectedState.
     */
    private val headerVisible = MutableLiveData<Boolean>()

    /**
     * Drives llBottomMenu visibility through its observer in initView.
     */
    private val bottomBarVisible = MutableLiveData<Boolean>()

    /**
     * Drives ivShoworiginal's selected state; getCropLoading and getSaveEnabled both hand out this
     * same LiveData.
     */
    private val originalVisible = MutableLiveData<Boolean>()
    /**
     * The base class drives views through these getters. Crop loading and a page's whole-picture
     * state select ivShoworiginal, and selected state shows the title bar; llBottomMenu stays shown
     * (a page in its default smart crop would hide the save button).
     */
    override fun getCropLoading(): MutableLiveData<Boolean> {
        return originalVisible
    }

    override fun getSaveEnabled(): MutableLiveData<Boolean> {
        return originalVisible
    }

    override fun getSelectedState(): MutableLiveData<Boolean> {
        return headerVisible
    }

    /**
     * Collects each page's crop fragment so setCropping can switch all of them at once; each call
     * appends, with no check for duplicates.
     */
    override fun saveCropImage(cropFragment: RCCropImageInnerFragment) {
        cropFragments.add(cropFragment)
        Log.i("TAG", "getFragmentList: 111")
    }

    /**
     * Marks the page fragment that rotate, confirm, filter and custom-filter actions target.
     */
    override fun applyCropImage(currentCropFragment: RCCropImageInnerFragment) {
        this.currentCropFragment = currentCropFragment
    }

    /**
     * Sets the chosen filter on every page bean, not only on the page being shown.
     */
    override fun selectFilter(filter: RCFilter) {
        ocrResultList.forEach { it.filter = filter }
    }

    private val cropMoreViewModel: CropMoreViewModel by activityViewModels()

    /**
     * Filled by saveCropImage and read only by setCropping.
     */
    private val cropFragments: MutableList<RCCropImageInnerFragment> = mutableListOf()


    private val multiPreviewViewModel: MultiplePreviewViewModel by activityViewModels()

    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Scales ivPreview from minScale up to full size on both axes together in 150 ms. Because it
     * is lazy, minScale is read when the animation is first used, and later changes to minScale do
     * not affect it.
     */
    val enlargeAnim by lazy {
        val scaleY = ObjectAnimator.ofFloat(
            home.ivPreview,
            "scaleY",
            minScale,
            1.0F
        )

        val scaleX = ObjectAnimator.ofFloat(
            home.ivPreview,
            "scaleX",
            minScale,
            1.0F
        )

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 150
        }
    }

    /**
     * The reverse of enlargeAnim: full size down to minScale in 150 ms, with minScale likewise
     * read on first use.
     */
    val shrinkAnim by lazy {
        val scaleY = ObjectAnimator.ofFloat(
            home.ivPreview,
            "scaleY",
            1.0F,
            minScale
        )

        val scaleX = ObjectAnimator.ofFloat(
            home.ivPreview,
            "scaleX",
            1.0F,
            minScale
        )

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 150
        }
    }

    /**
     * Drop-down menu under llAdjustment; both actions receive this fragment so they can act on the
     * current page.
     */
    private val moreMenuPop by lazy {
        ScanMenuPopup(baseActivity).apply {
            secondAction = DeletePageAction(this@ScanMoreFragment)
            firstAction = ReplacePageAction(this@ScanMoreFragment)
        }
    }

    /**
     * At its default of 1, enlargeAnim and shrinkAnim animate from 1 to 1 and leave the view's
     * size unchanged.
     */
    var minScale = 1f

    /**
     * Only when ocrType is in this list does initView post the filter tips runnable.
     */
    private val addImageOcrTypes by lazy { AddImageAbleOcrTypeList() }
    private val addImageEnabled by lazy { addImageOcrTypes.contains(ocrType) }

    /**
     * When ocrType is in this list, the pager stays in crop mode from initView on, and Next is
     * dimmed on the last page.
     */
    private val idPhotoTypes by lazy { ScanMoreIdPhotoList() }
    private val idPhotoEnabled by lazy { idPhotoTypes.contains(ocrType) }

    val cropMorePageGuidePop by lazy {
        CropGuidePopup(baseActivity, false)
    }

    /**
     * Binds every LiveData before building the adapter; the callback objects take this fragment
     * and read its members when an emission arrives.
     */
    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as HomeBinding
        bindViewModel(multiPreviewViewModel)
        bindLiveData(multiPreviewViewModel.result) {
            ScanMoreOcrResultCallback(this)(it)
        }
        bindViewModel(shareViewModel)
        bindLiveData(shareViewModel.shareResult) {
            ScanMoreShareBeanCallback(this)(it)
        }
        // The progress stream is observed with an empty block.
        bindLiveData(multiPreviewViewModel.progress) {
        }
        // Pulses the save label between full and 80% size around its centre, one second each way,
        // reversing without end.
        home.tvSave.startAnimation(ScaleAnimation(1f, .8f, 1f, .8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        })
        // For ID photo types the pager is put in crop mode here, and setCropping leaves the
        // pager's state unchanged later.
        if (idPhotoEnabled) {
            home.vpCropMore.setCropping(true)
        }
        Tracker.trackView(title = concatDes(ocrType) + "编辑页面")
        // Sets the capture label on ScanImageFragment from the current type's description.
        CaptureHolder.captureLabel = ocrType.des
        bindViewModel(cropMoreViewModel)
        bindLiveData(headerVisible) {
            dataBinding.clTitle.setVisible(it)
        }
        bindLiveData(bottomBarVisible) {
            home.llBottomMenu.setVisible(it)
        }
        bindViewModel(quickTransformViewModel)
        bindLiveData(quickTransformViewModel.result) {
            RecordClickListener(this)(it)
        }
        bindLiveData(quickTransformViewModel.progress) {
            ProgressListener(this)(it)
        }
        bindViewModel(pagesViewModel)
        bindLiveData(pagesViewModel.progress) {
            ProgressForwarder(this)(it)
        }
        bindLiveData(pagesViewModel.resultRecord) {
            TicketNavigator(this)(it)
        }
        bindLiveData(cropMoreViewModel.progressLive) {
        }
        bindLiveData(cropMoreViewModel.percentLive) {
            ScanMoreOcrTypeCallback(this)(it)
        }
        // A record saved for "detail" (taskTag set) or "to Word" (cropAction 2) goes on to that
        // action; one saved by "done" opens as a document, as a batch-recognised one does.
        bindLiveData(cropMoreViewModel.recordLive) {
            if (taskTag.isNotEmpty() || cropAction == 2) ScanMoreRemakeCallback(this)(it) else ScanMoreCropResultCallback(this)(it)
        }
        // singleRecordLive has two observers: this one saves the record as a PDF, and the next one
        // passes the same record to the crop result callback, so both run on each emission.
        bindLiveData(cropMoreViewModel.singleRecordLive) {
            cropMoreViewModel.saveImage2PdfResult(it)
        }
        bindLiveData(cropMoreViewModel.singleRecordLive, ScanMoreCropResultCallback(this))
        bindLiveData(originalVisible) { isVisible ->
            home.ivShoworiginal.isSelected = isVisible
        }
        // Replaces the bean at the pager's current position in the adapter's list with the remade
        // image, after giving that image the type from getOcrType().
        LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java).observeEvent(this) {
            pagerAdapter.ocrResults[home.vpCropMore.currentItem] = it.image.apply { ocrType = getOcrType() }; pagerAdapter.notifyDataSetChanged()
        }
        // Touches on ivShoworiginal are handled by ScanMoreTouchListener, which receives this
        // fragment.
        home.ivShoworiginal.setOnTouchListener(ScanMoreTouchListener(this))
        home.setClickListener(this)
        // Tracking calls read this page type as their source.
        CommonStrings.pageType = "多张"
        // The adapter is built over ocrResultList; its third argument is false for handwriting.
        pagerAdapter = CropResultPagerAdapter(
            childFragmentManager,
            ocrResultList,
            !isHandwriting()
        )
        home.vpCropMore.adapter = pagerAdapter
        // Draws the indicator for the first page before the listener starts updating it on each
        // page change.
        updatePageIndicator(0)
        home.vpCropMore.addPageChangeListener { updatePageIndicator(it) }
        // Keeps as many off-screen pages alive as there are beans, so page fragments are not
        // dropped while paging; onActivityResult raises the limit again when pages are added.
        dataBinding.vpCropMore.offscreenPageLimit = ocrResultList.size
        // Called here so every bean's taskTag starts out empty.
        onLangChanged(langType)

        val isCameraScan = ocrType == RCOcrType.CameraScan
        isObjectRecognition = ocrType.ocr == "objectRecognition"
        // True only when the entry is not a camera scan or camera entry, ocrType.ocr is "ocr",
        // "handwriting" or starts with "jpg2", and the type is not object recognition. Example: a
        // non-camera entry with ocr "ocr" gives true; any other ocr value gives false.
        requiresPayment = !(isCameraScan
                || isCameraEntry()
                || (ocrType.ocr != "ocr"
                && ocrType.ocr != "handwriting"
                && !ocrType.ocr.startsWith("jpg2"))
                || isObjectRecognition)

        home.tvSave.text = UIDataProvider.getCropPageButtonText(ocrType)

        if (isHandwriting() || ocrType == RCOcrType.ErasePage) {
            dataBinding.btnFilter.setVisible(false)
        }
        // Posted to the pager, so ScanMoreScaleRunnable runs after the pager has been laid out.
        home.vpCropMore.post(ScanMoreScaleRunnable(this@ScanMoreFragment, home))
        // Sends one upload event for each page.
        ocrResultList.forEach {
            Tracker.trackEvent("上传图片")
        }
        if (addImageEnabled) {
            // Shows the filter tips 100 ms after the root view has been posted, only for types in
            // addImageOcrTypes.
            home.root.postDelayed(ShowFilterTipsRunnable(this@ScanMoreFragment), 100)
        }
        updateFreeIcon()
    }


    /**
     * The base class uses the bottom menu as its preview view.
     */
    override fun getPreviewView(): View = home.llBottomMenu


    /**
     * Clears taskTag on every bean in the adapter, whatever language is passed in.
     */
    override fun onLangChanged(langType: RCLangType) {
        pagerAdapter.ocrResults.forEach {
            it.taskTag = ""
        }
    }

    /**
     * An index at or past the page count means the pager shows an item that is not a page: the
     * label shows the raw index, controls are dimmed and the page dots become clickable. Otherwise
     * the label is 1-based; for example, index 2 of 3 pages shows "3/3", with Next dimmed if
     * cropping or ID photo mode is on. Index 0 dims Prev, and the first branch leaves Prev's alpha
     * unchanged.
     */
    fun updatePageIndicator(index: Int) {
        if (index >= pagerAdapter.getDataSize()) {
            home.tvPageIndex.text = "$index/${pagerAdapter.getDataSize()}"
            home.ivNavPrev.alpha = .3f
            home.llAdjustment.setVisible(false)
            home.viewCropMask.alpha = .3f
            home.btnPrevPageDot.isClickable = true
            home.btnNextPageDot.isClickable = true
            home.btnNext.alpha = .3f
        } else {
            home.tvPageIndex.text = "${index + 1}/${pagerAdapter.getDataSize()}"
            home.ivNavPrev.alpha = 1f
            home.llAdjustment.setVisible(true)
            home.viewCropMask.alpha = 1f
            home.btnPrevPageDot.isClickable = false
            home.btnNextPageDot.isClickable = false
            home.btnNext.alpha = 1f
            if (cropping || idPhotoEnabled) {
                if (index == pagerAdapter.getDataSize() - 1) {
                    home.btnNext.alpha = .3f
                }
            }
            if (index == 0) {
                home.btnPrev.alpha = .3f
            } else {
                home.btnPrev.alpha = 1f
            }
        }
    }

    /**
     * Switches every collected page fragment's crop view and swaps between the two bottom menus,
     * the title and the back button. The pager follows the flag only outside ID photo mode, where
     * it stays in crop mode.
     */
    fun setCropping(cropping: Boolean) {
        this.cropping = cropping
        cropFragments.forEach { it.setCropVisibility(cropping, false) }
        if (!idPhotoEnabled) {
            home.vpCropMore.setCropping(this.cropping)
        }
        home.llBottomMenu1.setVisible(!cropping)
        home.llBottomMenu2.setVisible(cropping)
        home.clTitle.setVisible(cropping)
        home.ivShoworiginal.setVisible(!cropping)
        home.tvTitle.text = if (cropping) "裁剪" else "选择滤镜"
        home.btnBack2.setVisible(cropping)
        // On the last page, or past it, Next is at full alpha only when leaving crop mode outside
        // ID photo mode; otherwise it is dimmed.
        if (home.vpCropMore.currentItem >= pagerAdapter.getDataSize() - 1) {
            if (!this.cropping && !idPhotoEnabled) {
                home.btnNext.alpha = 1f
            } else {
                home.btnNext.alpha = .3f
            }
        }
    }

    /**
     * -1 is Activity.RESULT_OK; the original file list goes back under "checkList" except for
     * handwriting, and the activity finishes in either case.
     */
    fun finishWithResult() {
        if (!isHandwriting()) {
            val intent = Intent()
            intent.putStringArrayListExtra("checkList", pagerAdapter.getOriginalFiles())
            baseActivity.setResult(-1, intent)
        }
        baseActivity.finish()
    }

    /**
     * Returns true, so the back press is consumed here and the screen finishes with its result.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * Request 300 adds the returned pages to both lists, each given this screen's type; a missing
     * extra yields an empty list. Request 1003 applies the returned custom filter to the current
     * page, and a missing config returns without any change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 300 && resultCode == -1 && data != null) {
            val result: ArrayList<RCOcrResultBean> =
                data.getParcelableArrayListExtra<RCOcrResultBean>("result") ?: ArrayList()
            result.forEach {
                it.ocrType = ocrType
            }
            ocrResultList.addAll(result)
            pagerAdapter.ocrResults.addAll(result)
            pagerAdapter.notifyDataSetChanged()
            home.vpCropMore.offscreenPageLimit = ocrResultList.size
            updatePageIndicator(home.vpCropMore.currentItem)
        } else if (requestCode == 1003 && resultCode == -1 && data != null) {
            val config = data.getParcelableExtra<CustomFilter>("config") ?: return
            currentCropFragment?.applyCustomFilter(config)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handwriting skips ScanMoreRunnable; other types post it to run after the root view's
        // layout.
        if (isHandwriting()) return
        home.root.post(ScanMoreRunnable(this@ScanMoreFragment))
    }


    /**
     * Cancels work still running in the three activity-scoped view models, since they outlive this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cropMoreViewModel.cancelBatch()
        multiPreviewViewModel.cancelScan()
        pagesViewModel.cancelScan()
    }

    /**
     * Rotation is handled here, before onViewClick, and applies only to the page fragment set by
     * applyCropImage.
     */
    override fun beforeViewClick(v: View) {
        if (v == home.btnRotateLeft) {
            currentCropFragment?.rotateLeft90()
        } else if (v == home.btnRotateRight) {
            currentCropFragment?.rotateRight90()
        }
    }

    /**
     * Prev and Next stay within bounds. Next compares with the adapter's count, which
     * updatePageIndicator allows to exceed the page count.
     */
    override fun onViewClick(view: View) {
        if (view == home.btnPrev) {
            val prev = home.vpCropMore.currentItem - 1
            if (prev >= 0) home.vpCropMore.setCurrentItem(prev, true)
        } else if (view == home.btnNext) {
            val next = home.vpCropMore.currentItem + 1
            if (next < (home.vpCropMore.adapter?.count ?: 0)) home.vpCropMore.setCurrentItem(next, true)
        } else if (view == home.btnEdit) {
            Tracker.trackEditClick("多张编辑页面", subtitle = ocrType.des + "-裁剪")
            setCropping(true)
        } else if (view == home.btnConfirm) {
            Tracker.trackEditClick("识别内容确认", subtitle = "裁剪", source = CommonStrings.pageType)
            currentCropFragment?.toggleCrop()
        } else if (view == home.btnCancel) {
            setCropping(false)
        } else if (view == home.btnBack2) {
            setCropping(false)
        } else if (view == home.btnBackHome) {
            Tracker.trackEditClick("识别内容确认", subtitle = "返回", source = CommonStrings.pageType)
            finishWithResult()
        } else if (view == home.btnSave) {
            Tracker.trackEditClick(ocrType, home.tvSave.text.toString().trim())
            // Ticket types send one record holding all pages to pagesViewModel; its resultRecord
            // then reaches TicketNavigator.
            if (RCOcrType.isTicket(ocrType)) {
                val combinationScanDoc = RCOcrRecordBean(
                    recordName = LocalHelper.createRecordName(ocrType.des),
                    ocrType = ocrType,
                    langtype = langType,
                    ocrResult = pagerAdapter.ocrResults
                )
                pagesViewModel.scanOcr(combinationScanDoc)
            } else if (isObjectRecognition || requiresPayment) {
                // The paywall applies only to a non-VIP user outside the setting-plus-CameraWords
                // exemption, with no free uses left and not handwriting. For OCR_CZCP and OCR_VIN,
                // a remaining free preview is used up (set to 0), and the save goes on.
                if (
                    !AppSettings.basicInfo.isVip
                    && !(
                            AppSettings.booleanSetting
                                    && ocrType == RCOcrType.CameraWords
                            )
                    && !Config.hasFreeTimes(ocrType)
                    && !isHandwriting()
                ) {
                    var isLeft = false
                    if (ocrType == RCOcrType.OCR_CZCP) {
                        if (AppSettings.previewLimit > 0) {
                            AppSettings.previewLimit = 0
                            updateFreeIcon()
                            isLeft = true
                        }
                    } else if (ocrType == RCOcrType.OCR_VIN) {
                        if (AppSettings.intPreference > 0) {
                            AppSettings.intPreference = 0
                            updateFreeIcon()
                            isLeft = true
                        }
                    }
                    // Without a free preview, it opens the VIP page and returns, so nothing is
                    // recognised.
                    if (!isLeft) {
                        // 页面收银台
                        PdfSettings.entrance = concatDes(ocrType)
                        PdfSettings.subEntrance = ""
                        if (!TextUtils.isEmpty(PdfSettings.entrance)) {
                            Tracker.trackPayPage("页面收银台", PdfSettings.entrance, PdfSettings.pageSource)
                        }
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(baseActivity)
                        return
                    }
                }
                // Any non-handwriting type that reaches here lowers its free-use count, VIP users
                // included.
                if (!isHandwriting()) {
                    Config.decrementFreeTimes(ocrType)
                } else {
                    Tracker.trackView(title = "去手写免费体验擦除中")
                }
                // Image2Word pages go to the quick-transform view model, whose result reaches
                // RecordClickListener; other types run batch OCR against ocrRecord, flagged by
                // whether it exists.
                if (ocrType == RCOcrType.Image2Word) {
                    quickTransformViewModel.ocr(pagerAdapter.ocrResults)
                } else {
                    cropMoreViewModel.batchOcr(
                        pagerAdapter.ocrResults,
                        ocrRecord,
                        (ocrRecord != null)
                    )
                }
            } else if (ocrType == RCOcrType.PicToPDF) {
                // Saves all pages into one PDF; the callback opens the PDF preview with the new
                // record and returns home from there.
                cropMoreViewModel.batchSaveImage2Pdf(pagerAdapter.ocrResults) {
                    ARouter.getInstance().build("/app/pdfImagePreView")
                        .withParcelable("record", it)
                        .withBoolean("backToHome", true)
                        .withStringArrayList(
                            "idList",
                            arrayListOf()
                        )
                        .withBoolean("isShowFunc", false)
                        .navigation(baseActivity)
                }
            } else {
                // Saves images only; the second argument is false for camera entry, and the record
                // arrives through recordLive.
                cropMoreViewModel.batchSaveImage(
                    pagerAdapter.ocrResults,
                    !isCameraEntry()
                )
                return
            }
        } else if (view == home.btnFilter) {
            Tracker.trackEditClick("识别内容确认", subtitle = "滤镜", source = CommonStrings.pageType)
            currentCropFragment?.showFilterDialog()
        } else if (view == home.btnDetail) {
            // VIP users recognise only the current page; others are sent to the VIP page with this
            // entrance.
            if (AppSettings.basicInfo.isVip) {
                Tracker.trackEditClick("图片详情", subtitle = "识别")
                multiPreviewViewModel.cameraScan(
                    pagerAdapter.ocrResults[home.vpCropMore.currentItem]
                )
            } else {
                PdfSettings.entrance = ocrType.des + "-编辑-提取文字"
                PdfSettings.subEntrance = ""
                if (!TextUtils.isEmpty(PdfSettings.entrance)) {
                    Tracker.trackPayPage("页面收银台", PdfSettings.entrance, PdfSettings.pageSource)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(baseActivity)
            }
        } else if (view == home.btnToWord) {
            // Without a record, it sets cropAction to 2 and saves the pages first, so recordLive
            // routes the new record to ScanMoreRemakeCallback. With a record, it asks for storage
            // permission and then shares to Word.
            if (AppSettings.basicInfo.isVip) {
                if (ocrRecord == null) {
                    cropAction = 2
                    cropMoreViewModel.batchSaveImage(
                        pagerAdapter.ocrResults,
                        !isCameraEntry(),
                        false
                    )
                } else {
                    PermissionHelper.checkStoragePermission(baseActivity, {
                        shareViewModel.toWord(RCShareType.WORD, ocrRecord!!)
                    })
                }
                Tracker.trackEditClick(ocrType.des, subtitle = "转Word")
            } else {
                PdfSettings.entrance = ocrType.des + "-编辑-转Word"
                PdfSettings.subEntrance = ""
                if (!TextUtils.isEmpty(PdfSettings.entrance)) {
                    Tracker.trackPayPage("页面收银台", PdfSettings.entrance, PdfSettings.pageSource)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(baseActivity)
            }
        } else if (view == home.llAdjustment) {
            // Opens the page menu below llAdjustment, offset down by the q24 dimension.
            moreMenuPop.showAsDropDown(
                home.llAdjustment,
                0,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q24)
            )
        }
    }


    /**
     * Shows the free-use badge from the OCR_CZCP and OCR_VIN preview counters; it is called in
     * initView and after a counter is used up.
     */
    private fun updateFreeIcon() {
        home.ivFreeOneTime.setVisible(
            ocrType == RCOcrType.OCR_CZCP && AppSettings.previewLimit > 0
                    || ocrType == RCOcrType.OCR_VIN && AppSettings.intPreference > 0)
        home.ivFreeOneTime.setVisible(false)
    }

    /**
     * Activity-scoped; the Image2Word save path and the loading popup's cancel action use it.
     */
    val quickTransformViewModel: QuickTransformFragment.QuickTransformViewModel by activityViewModels()

    /**
     * Holds a Lazy rather than delegating to it, so callers read loadingPop.value; cancelling runs
     * QuickTransformDismiss with this fragment.
     */
    val loadingPop = lazy {
        OcrScanLoadingPop(baseActivity, "正在处理...", style = 1, cancelBlock = QuickTransformDismiss(this))
    }

    /** The page type, as the page actions call it. */
    val currentOcrType: RCOcrType get() = ocrType

    /** The page adapter, as the page callbacks call it. */
    val adapter: CropResultPagerAdapter get() = pagerAdapter

    /**
     * Hands the private view model to the callback and action objects under this JVM name.
     */
    @JvmName("cropMoreViewModelOf") fun getCropMoreViewModel() = cropMoreViewModel

    /**
     * Hands the private share view model to the callback objects under this JVM name.
     */
    @JvmName("shareViewModelOf") fun getShareViewModel() = shareViewModel

    /** Opened to add pages to a record ("isAdd"): the saved pages go back to it. */
    fun isBatchMode() = isCameraEntry()

    /** Opens the page of the record the pages were saved or recognised into; pages added to a record go back to its page list. */
    fun startCrop(isBatchMode: Boolean, ocrRecord: RCOcrRecordBean) =
        navigateAfterRecord(supportMultipleImgOcr = isBatchMode, record = ocrRecord)

    /**
     * Public entry for the page actions to open the delete confirmation.
     */
    fun showDeleteDialog(title: Int) = deleteDialog(title)

    companion object {
        // First pager position.
        const val DEFAULT_INDEX = 0
    }


}
