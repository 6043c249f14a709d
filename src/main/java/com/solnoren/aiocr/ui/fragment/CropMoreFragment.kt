/*
 * Drives a multi-image editing page: a pager of captured images with page arrows, crop mode,
 * rotation, filters, retake, delete and language choice, plus one main action that runs batch
 * recognition, builds a PDF or saves the images, depending on the OCR type. initView connects
 * LiveData from three activity-scoped view models (crop, pages, quick transform) and three local
 * LiveData fields to handler callbacks inherited from the base class. It also builds the pager
 * adapter from the crop image list. The adapter's dataList is the working set: retakes, added
 * images and deletions change it, and the main action hands it to a view model. Leaving the page
 * always goes through finishWithCheckList.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropActions
import app.ocr.main.ui.fragment.AiContentObserver
import app.ocr.main.ui.fragment.ScanImageFragment
import app.ocr.main.ui.fragment.CropMoreFilterTipsTask
import app.ocr.main.ui.fragment.HiltCropMoreBaseFragment
import app.ocr.main.ui.fragment.CropMoreRefreshTask
import app.ocr.main.ui.fragment.CropMoreLayoutTask
import app.ocr.scan.ui.adapter.CropResultPagerAdapter
import ocr.app.ui.widget.listener.ConfirmCancelDialog as ConfirmDialog
import ocr.app.ui.widget.listener.CropGuidePopup
import app.core.ocr.ui.viewmodel.AppContextHolder.getEntrance as getEntranceName
import app.main.ui.databinding.ContentLayoutBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import common.widget.core.viewpager.ext.addPageChangeListener
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setVisible

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.FilterTipsDialog
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The route path lets ARouter build this fragment by name.
 */
@Route(path = "/app/cropMore")
class CropMoreFragment : HiltCropMoreBaseFragment<ContentLayoutBinding>(), CropActions {

    /**
     * Assigned in initView; finishWithCheckList, onLangChanged, updatePageIndicator and the click
     * handlers read it, so none of them may run before initView has set it.
     */
    private lateinit var pagerAdapter: CropResultPagerAdapter

    /**
     * activityViewModels shares these instances with every fragment of the same activity, so
     * results posted from elsewhere in the activity reach this page too.
     */
    private val cropViewModel: CropMoreViewModel by activityViewModels()
    private val pagesViewModel: RCPagesViewModel by activityViewModels()

    val filterTipsDialog: FilterTipsDialog by lazy { FilterTipsDialog(baseActivity) }

    /**
     * These three are handed out through the CropActions getters below, so other code posts into
     * them, and initView routes each value to a base-class handler.
     */
    val cropLiveData = MutableLiveData<Boolean>()
    val multiCropLiveData = MutableLiveData<Boolean>()
    val saveLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by saveCropImage as inner pages register. setCropMode walks this list to switch every
     * registered page's crop overlay.
     */
    private val cropFragments = mutableListOf<RCCropImageInnerFragment>()

    /**
     * Outside crop mode it returns RESULT_OK with the adapter's original file paths under
     * "checkList". In crop mode it finishes without setting a result here.
     */
    fun finishWithCheckList() {
        if (!isCropMode()) {
            val intent = Intent()
            intent.putStringArrayListExtra("checkList", pagerAdapter.getOriginalFiles())
            baseActivity.setResult(Activity.RESULT_OK, intent)
        }
        baseActivity.finish()
    }

    /** 放大动画集合。 */
    internal val enlargeAnimator = lazy {
        // Held as a Lazy and not delegated, so callers use .value. scaleRatio is read once, on
        // first access. For example, with scaleRatio 0.9 the bottom bar grows from 0.9 to 1 over
        // 150 ms, and later changes to scaleRatio do not reach an animator that is already built.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mDataBinding.layoutBottomBar, "scaleX", scaleRatio, 1f),
                ObjectAnimator.ofFloat(mDataBinding.layoutBottomBar, "scaleY", scaleRatio, 1f)
            )
            duration = 150
        }
    }

    /**
     * At its default of 1, both animators scale from 1 to 1 and nothing visibly moves. It has to
     * be set before either animator is first read.
     */
    var scaleRatio = 1f

    /** 缩小动画集合。 */
    internal val shrinkAnimator = lazy {
        // Mirrors enlargeAnimator, scaling from 1 down to scaleRatio, and captures scaleRatio once
        // in the same way.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mDataBinding.layoutBottomBar, "scaleX", 1f, scaleRatio),
                ObjectAnimator.ofFloat(mDataBinding.layoutBottomBar, "scaleY", 1f, scaleRatio)
            )
            duration = 150
        }
    }
    /**
     * The order matters: observers are attached first, then the adapter is created, and only after
     * that do calls that touch pagerAdapter run (updatePageIndicator, onLangChanged).
     */
    override fun initView(dataBinding: ContentLayoutBinding) {
        Log.i("yccs", "CropMoreFragment: ")
        val view: View = mDataBinding.tvSave
        // The button shrinks to 80% around its own centre over 1 s and reverses endlessly, so one
        // full pulse takes 2 s.
        val searchAnim = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        searchAnim.duration = 1000
        searchAnim.repeatCount = Animation.INFINITE
        searchAnim.repeatMode = Animation.REVERSE
        view.startAnimation(searchAnim)
        // For these types the pager stays in cropping state from the start, and setCropMode never
        // turns it off for them.
        if (isIdPhotoListAble()) {
            mDataBinding.vpCropMore.setCropping(true)
        }
        if (isCropMode()) {
            Tracker.trackPage(pageName = "去手写免费体验编辑页面")
            mDataBinding.lavCropMore.setVisible(true)
            mDataBinding.lavCropMore.setAnimation("save.json")
            // A repeat count of -1 loops the animation without end.
            mDataBinding.lavCropMore.repeatCount = -1
            mDataBinding.lavCropMore.playAnimation()
        } else {
            Tracker.trackPage(pageName = "${getEntranceName(getOcrType())}编辑页面")
        }
        // A shared static field, so the label seen by ScanImageFragment is the one set by
        // whichever page ran this line last.
        ScanImageFragment.captureLabel = getOcrType().des
        observeViewModel(cropViewModel)
        observeLiveData(cropLiveData) {
            hideScanFrameEvent(dataBinding)(it)
        }
        observeLiveData(multiCropLiveData) {
            onLongPressEvent(it)
        }
        observeViewModel(getQuickTransformViewModel())
        observeLiveData(getQuickTransformViewModel().result) {
            selectImageEvent(it)
        }
        observeLiveData(getQuickTransformViewModel().progress) {
            quickTransformProgress(it)
        }
        observeViewModel(pagesViewModel)
        observeLiveData(pagesViewModel.resultRecord) {
            pdfCreateOver(it)
        }
        observeLiveData(pagesViewModel.progress) {
            pdfCreate(it)
        }
        observeLiveData(cropViewModel.recordLive) {
            ocrCropFinishEvent(it)
        }
        observeLiveData(cropViewModel.percentLive) {
            ocrProgress(it)
        }
        observeLiveData(cropViewModel.toast) {

        }
        observeLiveData(saveLiveData) {
            enlargeOrShrinkChangeEvent(it)
        }
        // Erase pages skip the single-record result here and wait for the loading signal below, so
        // the result page opens only once.
        observeLiveData(cropViewModel.singleRecordLive) { if (getOcrType() != RCOcrType.ErasePage) ocrCropFinishEvent(it) }
        // The erase result page reads its pages once from the records: it opens when the batch has erased them all.
        observeLiveData(cropViewModel.loadingLive) { busy -> cropViewModel.singleRecordLive.value?.takeIf { busy == false && getOcrType() == RCOcrType.ErasePage }?.let(ocrCropFinishEvent) }
        // 监听重拍事件。
        LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java).observeEvent(this) {
            // Replaces the page at the current position in place, so the page count is unchanged.
            // The new image is stamped with this page's OCR type before the adapter is notified.
            pagerAdapter.dataList[mDataBinding.vpCropMore.currentItem] = it.image.apply { ocrType = getOcrType() }; pagerAdapter.notifyDataSetChanged()
        }
        val binding = mDataBinding
        binding.setClickHandler(this@CropMoreFragment)
        // This label is sent as the value in the click-tracking calls made by onViewClick.
        PdfSettings.imageCountLabel = "多张"
        // Ticket types hide delete, and the main action saves them directly as a record.
        val ticket = RCOcrType.isTicket(getOcrType())
        binding.btnDelete.setVisible(!ticket)
        pagerAdapter =
            CropResultPagerAdapter(childFragmentManager, getCropImageList(), !isCropMode())
        binding.vpCropMore.adapter = pagerAdapter

        // Sets the indicator for the first page before the user has swiped, since the listener
        // fires only on a page change.
        updatePageIndicator(DEFAULT_INDEX)
        binding.vpCropMore.addPageChangeListener {
            updatePageIndicator(it)
        }

        // Keeping as many offscreen pages as there are images keeps every inner page alive, so
        // setCropMode can reach each registered fragment. onActivityResult resets this limit after
        // images are added.
        dataBinding.vpCropMore.offscreenPageLimit = getCropImageList().size
        // Must come after the adapter is assigned, because onLangChanged clears task tags on
        // pagerAdapter.dataList.
        onLangChanged(getNameLang())

        val isCameraScan = getOcrType() == RCOcrType.CameraScan
        isObjectRecognition =getOcrType().ocr=="objectRecognition"
        // Worked case: a "handwriting" type, not camera scan, not edit mode and not object
        // recognition gives true. Object recognition is kept out of this flag but is still sent
        // down the recognition path by the main action.
        canSelectLang = !isCameraScan && !isEditMode() && (
                getOcrType().ocr == "ocr" ||
                        getOcrType().ocr == "handwriting" ||
                        (getOcrType().ocr.startsWith("jpg2"))) && !isObjectRecognition
        // Types whose ocr code starts with "jpg2" still take the recognition path but do not show
        // the language picker.
        binding.llLang.setVisible(
            canSelectLang && getOcrType().ocr.startsWith("jpg2").not()
        )
        binding.tvSave.text = UIDataProvider.getCropPageButtonText(getOcrType())
        if (isCropMode() || getOcrType() == RCOcrType.ErasePage) {
            dataBinding.btnFilter.setVisible(false)
            dataBinding.btnRemake.setVisible(false)
        }
        // Posting defers the layout task until the pager has been queued for layout.
        binding.vpCropMore.post(CropMoreLayoutTask(this, binding))
        // Sends one tracking event per image in the list.
        for (image in getCropImageList()) {
            Tracker.trackPage("上传图片")
        }

        // The tips task is delayed by 100 ms and is only scheduled for types listed in
        // Config.ocrTypes.
        if (addImageAble) {
            mDataBinding.statusView.postDelayed(CropMoreFilterTipsTask(this), 100)
        }

        updateFreeTimesIcon()
        LiveEventBus.get("isFromAiText", String::class.java).observe(this, AiContentObserver(this))
    }
    fun updateFreeTimesIcon() {
        mDataBinding.ivFreeOneTime.setVisible(
            (getOcrType() == RCOcrType.OCR_CZCP && AppSettings.previewLimit > 0) ||
                    (getOcrType() == RCOcrType.OCR_VIN && AppSettings.intPreference > 0)
        )

        mDataBinding.ivFreeOneTime.setVisible(false)
    }
    /**
     * Passed to batchOcr. When it is non-null, the third argument becomes true.
     */
    var ocrRecordBean: RCOcrRecordBean? = null
    private var isObjectRecognition=false
    /**
     * Set by applyCropImage. Rotation, crop toggle, filter dialog and custom filter all act on it
     * through safe calls, so they do nothing until a page has registered.
     */
    private var currentCropFragment: RCCropImageInnerFragment? = null

    override fun applyCropImage(fragment: RCCropImageInnerFragment) {
        currentCropFragment = fragment
    }

    /**
     * Computed once in initView. It decides, with isObjectRecognition, whether the main action
     * runs recognition.
     */
    private var canSelectLang = false
    override fun onLangChanged(langType: RCLangType) {
        mDataBinding.textName.setText(langType.nameRes)
        // 语言变化后清空已有任务标签。
        pagerAdapter.dataList.forEach { it.taskTag = "" }
    }

    override fun getSelectedState() = cropLiveData
    override fun getSaveEnabled() = multiCropLiveData
    override fun getCropLoading() = saveLiveData

    /**
     * Sets the same filter object on every image in the crop image list.
     */
    override fun selectFilter(filter: RCFilter) {
        getCropImageList().forEach { it.filter = filter }
    }

    /**
     * Refreshes both activity-scoped view models, one after the other.
     */
    fun onRefresh() {
        cropViewModel.refresh()
        pagesViewModel.refresh()
    }

    /**
     * Set only by setCropMode. The branch in updatePageIndicator that depends on crop mode reads
     * isCropMode() from the base class, while the last-page banner dimming reads this flag.
     */
    private var cropMode = false

    /**
     * Worked cases with 3 pages outside crop mode. Index 0 gives "1/3" and dims the previous arrow
     * (imageStatus). Index 2 with cropMode on gives "3/3" and dims the next arrow (imageBanner).
     * Index 3, which is beyond the data, gives "3/3", dims the icon and tools, and makes the nav
     * and divider clickable.
     */
    fun updatePageIndicator(selectedIndex: Int) {
        // In base crop mode both arrows are dimmed whatever the index.
        if (isCropMode()) {
            mDataBinding.imageStatus.alpha = 0.3f
            mDataBinding.imageBanner.alpha = 0.3f
            mDataBinding.textNote.text = "${selectedIndex + 1}/${pagerAdapter.getDataSize()}"
            return
        }
        if (selectedIndex >= pagerAdapter.getDataSize()) {
            mDataBinding.textNote.text = "$selectedIndex/${pagerAdapter.getDataSize()}"
            mDataBinding.imageIcon.alpha = 0.3f
            mDataBinding.layoutTools.alpha = 0.3f
            mDataBinding.layoutNav.isClickable = true
            mDataBinding.dividerBottom.isClickable = true
            mDataBinding.imageBanner.alpha = 0.3f
        } else {
            mDataBinding.textNote.text = "${selectedIndex + 1}/${pagerAdapter.getDataSize()}"
            mDataBinding.imageIcon.alpha = 1f
            mDataBinding.layoutTools.alpha = 1f
            mDataBinding.layoutNav.isClickable = false
            mDataBinding.dividerBottom.isClickable = false
            mDataBinding.imageBanner.alpha = 1f
            if (cropMode || isIdPhotoListAble()) {
                if (selectedIndex == pagerAdapter.getDataSize() - 1) {
                    mDataBinding.imageBanner.alpha = 0.3f
                }
            }
            if (selectedIndex == DEFAULT_INDEX) {
                mDataBinding.imageStatus.alpha = 0.3f
            } else {
                mDataBinding.imageStatus.alpha = 1f
            }
        }

    }

    fun getQuickTransformViewModel(): QuickTransformFragment.QuickTransformViewModel {
        return quickTransformViewModel
    }

    /**
     * Falls back to false when there are no arguments or the key is missing.
     */
    internal val isFromAi: Boolean by lazy {
        arguments?.getBoolean("isFromAi", false) ?: false
    }
    /**
     * Switches every registered inner page, then swaps the two bottom menus and toggles the title
     * and the second back button.
     */
    fun setCropMode(cropMode: Boolean) {
        this.cropMode = cropMode
        cropFragments.forEach {
            it.setCropVisibility(cropMode, false)
        }
        if (!isIdPhotoListAble()) {

            mDataBinding.vpCropMore.setCropping(this.cropMode)
        }
        mDataBinding.llBottomMenu1.setVisible(!cropMode)
        mDataBinding.llBottomMenu2.setVisible(cropMode)
        mDataBinding.clTitle.setVisible(cropMode)

        mDataBinding.textUnit.text = if (cropMode) "裁剪" else "选择滤镜"
        mDataBinding.btnBack2.setVisible(cropMode)
        // Only changes the banner when the current page is the last one or beyond. It then dims
        // the banner in crop mode or for id-photo types and restores it otherwise.
        if (mDataBinding.vpCropMore.currentItem >= pagerAdapter.getDataSize() - 1) {
            if (this.cropMode||isIdPhotoListAble()) {
                mDataBinding.imageBanner.alpha = 0.3f
            }else{
                mDataBinding.imageBanner.alpha = 1f
            }
        }

    }

    /**
     * layoutMenu rotates the current page 90° left and layoutSearch rotates it 90° right. Both do
     * nothing while no page has registered.
     */
    override fun beforeViewClick(view: View) {
        if (view == mDataBinding.layoutMenu) {
            currentCropFragment?.rotateLeft90()
        } else if (view == mDataBinding.layoutSearch) {
            currentCropFragment?.rotateRight90()
        }
    }

    override fun getPreviewView(): View {
        return mDataBinding.llBottomMenu
    }

    /**
     * A copy of Config.ocrTypes taken on first access. addImageAble tests the current type against
     * it.
     */
    private val ocrTypeList:ArrayList<RCOcrType> by lazy {
        arrayListOf<RCOcrType>().apply {
            addAll(Config.ocrTypes)
        }
    }
    val addImageAble by lazy {
        ocrTypeList.contains(getOcrType())
    }
    /**
     * Also filled from Config.ocrTypes on first access.
     */
    private val idPhotoList:ArrayList<RCOcrType> by lazy {
        arrayListOf<RCOcrType>().apply {
            addAll(Config.ocrTypes)
        }
    }
    private val idPhotoListAble by lazy {
        idPhotoList.contains(getOcrType())
    }

    fun isIdPhotoListAble(): Boolean {
        return idPhotoListAble
    }

    val pageGuidePop: CropGuidePopup by lazy { CropGuidePopup(baseActivity, false) }
    private val onePageGuidePop: CropGuidePopup by lazy { CropGuidePopup(baseActivity, true) }
    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.imageStatus -> {
                // Moving back is bounded at the first page, and next is bounded by the adapter
                // count. If the adapter is null the count is 0, so the pager does not move.
                val index = mDataBinding.vpCropMore.currentItem - 1
                if (index >= 0) {
                    mDataBinding.vpCropMore.setCurrentItem(index, true)
                }
            }

            mDataBinding.imageBanner -> {
                val index = mDataBinding.vpCropMore.currentItem + 1
                if (index < (mDataBinding.vpCropMore.adapter?.count ?: 0)) {
                    mDataBinding.vpCropMore.setCurrentItem(index, true)
                }
            }

            mDataBinding.layoutCrop -> {
                Tracker.trackClick("多张编辑页面", button = "${getOcrType().des}-裁剪")
                setCropMode(true)
            }

            mDataBinding.textValue -> {
                Tracker.trackClick("识别内容确认", button = "裁剪", value = PdfSettings.imageCountLabel)
                currentCropFragment?.toggleCrop()
            }

            mDataBinding.layoutHeader -> {
                setCropMode(false)
            }

            mDataBinding.btnBack2 -> {
                setCropMode(false)
            }

            mDataBinding.imageBack -> {
                Tracker.trackClick("识别内容确认", button = "返回", value = PdfSettings.imageCountLabel)
                finishWithCheckList()
            }

            // Ticket types save straight to a record and skip the payment gate. Other recognition
            // types may pass through the gate. Everything else is saved as images or as a PDF.
            mDataBinding.layoutAction -> {
                val des = mDataBinding.tvSave.text.toString().trim()
                Tracker.trackEditClick(getOcrType(), des)
                if (RCOcrType.isTicket(getOcrType())) {
                    val title = LocalHelper.createRecordName(getOcrType().des)
                    pagesViewModel.saveRecord(
                        RCOcrRecordBean(
                            title,
                            getOcrType(),
                            getNameLang(),
                            ocrResult = pagerAdapter.dataList
                        )
                    )
                    return
                }
                if (isObjectRecognition||canSelectLang) {
                    // The gate applies only to non-VIP users with no free times left for this
                    // type, outside crop mode.
                    if (!AppSettings.userPref.isVip && !Config.hasFreeTimes(getOcrType()) && !isCropMode()) {
                        // 有一次免费机会时消耗掉，否则跳转会员页。
                        val usedFreeTime =
                            when {
                                // The whole allowance is set to 0 rather than decremented. For
                                // example, previewLimit 2 becomes 0, usedFreeTime becomes true and
                                // recognition goes ahead.
                                getOcrType() == RCOcrType.OCR_CZCP && AppSettings.previewLimit > 0 -> {
                                    AppSettings.previewLimit = 0
                                    updateFreeTimesIcon()
                                    true
                                }

                                getOcrType() == RCOcrType.OCR_VIN && AppSettings.intPreference > 0 -> {
                                    AppSettings.intPreference = 0
                                    updateFreeTimesIcon()
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        // With no free use available, the entrance strings are set, a pay-page
                        // event is tracked only when the entrance is non-empty, the VIP page
                        // opens, and the method returns without recognising.
                        if (!usedFreeTime) {
                            val activity = baseActivity
                            val entrance = getEntranceName(getOcrType())
                            CommonStrings.entrance = entrance
                            CommonStrings.entranceDetail = ""
                            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                                Tracker.trackPayPage("页面收银台", CommonStrings.entrance, CommonStrings.payFrom)
                            }
                            ARouter.getInstance().build("/app/vip_b")
                                .withBoolean("showUpgrade", false)
                                .withBoolean("isWend", false)
                                .withBoolean("showDialog", true)
                                .navigation(activity)
                            return
                        }
                    }
                    // Outside crop mode, types listed in Config.ocrTypes or counted as image-count
                    // only track a page. Every other type consumes one free time.
                    if (!isCropMode()) {
                        if (
                            Config.ocrTypes.contains(getOcrType())
                            || RCOcrType.isImageCount(getOcrType())
                        ) {
                            Tracker.trackPage(pageName = "去手写免费体验擦除中")
                        } else {
                            Config.decrementFreeTimes(getOcrType())

                        }

                    } else {
                        Tracker.trackPage(pageName = "去手写免费体验擦除中")
                    }

                    // Image2Word goes to the quick-transform view model, whose result and progress
                    // were wired in initView. Other types go to batch OCR, which carries the
                    // existing record if one is set.
                    if (getOcrType() == RCOcrType.Image2Word) {
                        getQuickTransformViewModel().ocr(
                            pagerAdapter.dataList
                        )
                    } else {
                        cropViewModel.batchOcr(
                            pagerAdapter.dataList,
                            ocrRecordBean,
                            ocrRecordBean != null
                        )
                    }
                } else {
                    if (getOcrType()== RCOcrType.PicToPDF){
                        // The PDF preview opens from the callback with the record passed to it,
                        // and backToHome is true.
                        cropViewModel.batchSaveImage2Pdf(pagerAdapter.dataList) {
                            ARouter.getInstance().build("/app/pdfImagePreView")
                                .withParcelable("record", it)
                                .withBoolean("backToHome", true)
                                .withStringArrayList("idList", arrayListOf())
                                .withBoolean("isShowFunc", false)
                                .navigation(baseActivity)
                        }
                    }else{
                        // Sent as true when not in edit mode.
                        cropViewModel.batchSaveImage(
                            pagerAdapter.dataList,
                            !isEditMode()
                        )
                    }

                }
            }

            mDataBinding.btnFilter -> {
                Tracker.trackClick("识别内容确认", button = "滤镜", value = PdfSettings.imageCountLabel)
                currentCropFragment?.showFilterDialog()
            }

            mDataBinding.btnRemake -> {
                Tracker.trackClick("识别内容确认", button = "重拍", value = PdfSettings.imageCountLabel)
                RouterUtils.toUpdateImage(baseActivity, getOcrType().des)
            }

            mDataBinding.btnDelete -> {
                Tracker.trackClick("识别内容确认", button = "删除", value = PdfSettings.imageCountLabel)
                // The dialog title depends on whether only one image remains.
                if (pagerAdapter.getDataSize() == 1) {
                    showDeleteDialog(R.string.crop_more_cannot_delete_last)
                } else {
                    showDeleteDialog(R.string.crop_more_delete_title)
                }
            }

            mDataBinding.llLang -> {
                Tracker.trackClick("识别内容确认", button = "语种选择", value = PdfSettings.imageCountLabel)
                mSelectLangDialog.show(baseActivity)
            }
        }
    }

    /**
     * Outside crop mode, a refresh task is queued on the status view after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCropMode()) {
            return
        }
        mDataBinding.statusView.post(CropMoreRefreshTask(this))
    }

    /**
     * Called by each inner page as it is created, so setCropMode can later reach it.
     */
    override fun saveCropImage(fragment: RCCropImageInnerFragment) {
        cropFragments.add(fragment)
        Log.i("TAG", "getFragmentList: 111")
    }

    override fun getLayoutId(): Int {
        return R.layout.content_layout
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * The first page index. It is used for the initial indicator and for dimming the previous
         * arrow.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 300 returns added images. Each is stamped with this page's type and appended to
        // both the crop list and the adapter list. For example, 3 pages plus 2 results set the
        // offscreen limit to 5, and the indicator then reads against 5.
        if (requestCode == 300) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }
            val result = data.getParcelableArrayListExtra<RCOcrResultBean>("result") ?: arrayListOf()
            result.forEach {
                it.ocrType = getOcrType()
            }
            getCropImageList().addAll(result)
            pagerAdapter.dataList.addAll(result)
            pagerAdapter.notifyDataSetChanged()
            mDataBinding.vpCropMore.offscreenPageLimit = getCropImageList().size

            updatePageIndicator(mDataBinding.vpCropMore.currentItem)
        } else if (requestCode == 1003) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }
            val config =
                data.getParcelableExtra<CustomFilter>("config") ?: return
            currentCropFragment?.applyCustomFilter(config)
        }
    }

    /**
     * Checked on each resume, so returning from the VIP page or a save updates the free-tips bar
     * and the remaining-count text.
     */
    override fun onResume() {
        super.onResume()
        val showSummary =
            (!AppSettings.userPref.isVip &&( (Config.ocrTypes.contains(getOcrType()) || RCOcrType.isImageCount(getOcrType())) &&
                    Config.getHomeFreeTimes(
                        getOcrType()
                    ) > 0)
                    )
        mDataBinding.llFreeTips.setVisible(showSummary)
        mDataBinding.textSubtitle.text = "剩余免费次数:${Config.getHomeFreeTimes(getOcrType())}次"
    }

    /**
     * The page is removed only when the right button is tapped. After removal the adapter and
     * indicator refresh, and deleting the last page closes the screen through finishWithCheckList.
     */
    fun showDeleteDialog(title: Int) {
        val pop =
            ConfirmDialog(
                baseActivity,
                title,
                2131822145,
                2131821275,
                color = resources.getColor(2131099724)
            )
        pop.showFullWidth()
        pop.onRightClick = {
            pagerAdapter.dataList.removeAt(mDataBinding.vpCropMore.currentItem)
            pagerAdapter.notifyDataSetChanged()
            updatePageIndicator(mDataBinding.vpCropMore.currentItem)
            if (pagerAdapter.getDataSize() == 0) {
                finishWithCheckList()
            }
        }
    }

    /**
     * Every back press leaves the page through finishWithCheckList.
     */
    override fun onBackPressed(): Boolean {
        finishWithCheckList()
        return true
    }

    /**
     * The JVM getter is renamed so it does not clash with the explicit
     * getQuickTransformViewModel() function, which has the same JVM name.
     */
    @get:JvmName("quickTransformViewModelValue") private val quickTransformViewModel by activityViewModels<QuickTransformFragment.QuickTransformViewModel>()

    /**
     * Held as a Lazy, so callers use .value. Cancelling the dialog calls onBackPressed, which
     * finishes the activity.
     */
    internal val quickTransformPop = lazy {
        OcrScanLoadingPop(
            activity = baseActivity,
            message = "正在处理...",
            style = 1,
            cancelBlock = {
                onBackPressed()
            }
        )
    }

}
