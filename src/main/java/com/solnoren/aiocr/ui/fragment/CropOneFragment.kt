/*
 * Runs the single-image edit step before processing: it takes one result bean from the arguments,
 * hosts either an area-measurement page or an inner crop page for it, and starts the matching job
 * when a result is picked. Three activity-scoped view models do the work, and this fragment
 * observes their loading, record and result streams, shows progress in a popup or in the child
 * page, and routes to the next page. readArguments must run before initView, because initView
 * reads ocrResultBean and derives needOcr from it. Free uses in Config are charged either when
 * processing starts or when its result arrives, depending on the type.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropOneResultObserver
import core.common.android.view.ext.setVisible
import app.ocr.data.source.local.AppSettings as UserStore
import lib.ocr.app.databinding.FragmentCropOneBinding
import app.main.ui.databinding.RCInnerCropOneBinding as FragmentInnerCropOneBinding
import app.scan.main.track.PayTrack
import lib.ocr.app.track.TrackType
import lib.ocr.app.ui.dialog.ConfirmDialog
import ocr.app.ui.widget.listener.JsonDialog as HelpDialog
import ocr.app.ui.widget.listener.JsonData as HelpDialogConfig
import app.ocr.main.ui.fragment.HiltCropOneBaseFragment
import app.ocr.main.ui.fragment.OcrResultSelectListener
import com.app.common.ui.ext.getOcrEntrance as getTrackName

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.ImageCountConfig
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.ui.fragment.area.AreaMeasureFragment
import com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

import kotlinx.coroutines.cancel

@Route(path = "/app/cropOne")
class CropOneFragment : HiltCropOneBaseFragment<ViewDataBinding>(), OcrResultSelectListener {
    /**
     * Each activityViewModels delegate is scoped to the host activity, so these instances and
     * their LiveData are shared with any other fragment of that activity.
     */
    private val cropOneViewModel: CropOneViewModel by activityViewModels()
    private val rcPagesViewModel: RCPagesViewModel by activityViewModels()
    private val quickTransformViewModel: QuickTransformFragment.QuickTransformViewModel by activityViewModels()
    /**
     * Set in readArguments from the first bean in ocrResultList; any access before that throws.
     */
    private lateinit var ocrResultBean: RCOcrResultBean
    /**
     * Stays null until recordData delivers a record; it is then passed to imageCount and ocr so
     * later runs can reuse that record.
     */
    private var ocrRecordBean: RCOcrRecordBean? = null
    lateinit var toast: QuickToast

    /**
     * Null when the original image file is missing, in which case loading states and the save
     * animation reach no child page.
     */
    private var currentChildFragment: Fragment? = null


    /**
     * Copied from the local value computed in initView, so onResultSelected can decide whether to
     * run text recognition.
     */
    private var needOcr: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var isFromAi: Boolean = false
    /**
     * True only when the bean came from the "result" extra rather than ocrResultList; it turns off
     * OCR, the completion tracking and the upload tracking, and is passed inverted to saveResult.
     */
    private var isFromResult: Boolean = false;

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        val extra = args.getParcelable<RCOcrResultBean>("result")
        // The value is read but not stored.
        args.getBoolean("fromCamera", false)
        isExam = args.getBoolean("isExam", false)
        isFromAi = args.getBoolean("isFromAi", false)
        // 检查结果不为空
        if (ocrResultList.isEmpty() && extra != null) {
            // A list already filled by the base class takes precedence, and the extra is used only
            // when that list is empty.
            ocrResultList.add(extra)
            ocrType = extra.ocrType
            isFromResult = true
        }
        // Requires at least one bean, from the list or the extra; with neither, the !! throws a
        // NullPointerException.
        ocrResultBean = ocrResultList.firstOrNull()!!
        Log.d("TAG", "initArgs() called with: args = $ocrResultBean")
    }

    /**
     * Built on the first loading change for the text-recognition types; tapping its cancel runs
     * onOcrCancel.
     */
    private val mOcrScanLoadingPop: OcrScanLoadingPop by lazy {
        OcrScanLoadingPop(
            requireBaseActivity(),
            cancelBlock = {
                onOcrCancel()
            }
        )
    }

    /**
     * Stops the view-model job, clears isScanning and cancels the paging scan, so both loading
     * sources can stop; it is called from the popup and from the back-confirm dialog.
     */
    override fun onOcrCancel() {
        cropOneViewModel.job?.cancel("")
        cropOneViewModel.isScanning.value = false
        rcPagesViewModel.cancelScan()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_one
    }

    /**
     * When true, onResultSelected skips the paywall check.
     */
    var isExam: Boolean = false
    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as FragmentCropOneBinding
        if (isFreeExperience()) {
            Tracker.trackEvent(eventName = "拍图取字免费体验编辑页面")
        } else {
            Tracker.trackEvent(eventName = getTrackName(ocrType) + "编辑页面")
        }
        observeViewModel(cropOneViewModel)
        observeViewModel(rcPagesViewModel)
        observeViewModel(quickTransformViewModel)
        // loading2 and rcPagesViewModel.loading feed the same display logic, so either one can
        // show or hide the progress.
        observeLiveData(cropOneViewModel.loading2) {
            // text recognition types show the scan popup, the others animate inside the child page
            if (ocrType == RCOcrType.CameraWords || ocrType == RCOcrType.HandWriteOcr
                || ocrType == RCOcrType.CameraTranslate || ocrType == RCOcrType.ImportImageOcr
            ) {
                mOcrScanLoadingPop.setLoading(it)
            } else {
                val fragment = currentChildFragment
                if (fragment is RCInnerCropOneFragment) {
                    fragment.setLoadingState(it)
                }
            }
        }
        observeLiveData(rcPagesViewModel.loading) {
            if (ocrType == RCOcrType.CameraWords || ocrType == RCOcrType.HandWriteOcr
                || ocrType == RCOcrType.CameraTranslate || ocrType == RCOcrType.ImportImageOcr
            ) {
                mOcrScanLoadingPop.setLoading(it)
            } else {
                val fragment = currentChildFragment
                if (fragment is RCInnerCropOneFragment) {
                    fragment.setLoadingState(it)
                }
            }
        }
        observeLiveData(rcPagesViewModel.resultRecord) {
            // Routes the finished record to the ticket page with an empty image list and
            // backToHome set.
            val record = it.asLite()
            ARouter.getInstance().build("/app/ticket")
                .withParcelable("paramOne", record?.asLite())
                .withParcelableArrayList("imageList", ArrayList<Parcelable>())
                .withBoolean("backToHome", true)
                .navigation(requireBaseActivity())
        }
        observeLiveData(cropOneViewModel.recordData) {
            ocrRecordBean = it
            // Fires after saveResult, ocr or imageCount finishes. Free uses are charged here for
            // types in Config.ocrTypes, and for image-count beans of other types, which
            // onResultSelected deliberately leaves uncharged.
            navigateAfterRecord(isFromResult, record = it, exResult = ocrResultBean, isFromAi = isFromAi)
            if (!isFromResult) {
                Tracker.trackTask2("核心功能使用完成次数")
            }
            if (ocrType !in Config.ocrTypes) {
                // The check uses the bean's type, but the decrement uses the page's ocrType.
                if (RCOcrType.isImageCount(ocrResultBean.ocrType)) {
                    Config.decrementFreeTimes(ocrType)
                }
            } else {
                Config.decrementFreeTimes(ocrType)
            }
        }
        observeLiveData(cropOneViewModel.photoZoomResult) {
            ARouter.getInstance().build("/app/enlargedPhotoSetScale")
                .withParcelable("paramOne", it)
                .navigation(requireBaseActivity())
            // The edit page is finished after the zoom result opens, so back does not return here.
            requireBaseActivity().finish()
        }
        observeLiveData(quickTransformViewModel.result) {
            // Broadcasts the type so that listeners on this key can record it before the result
            // page opens.
            LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(ocrType))
            // result pages are chosen by the position of the type in RCOcrType
            when (ocrType.ordinal) {
                36, 37 -> {
                    ARouter.getInstance().build("/app/officePreview")
                        .withParcelable("paramOne", it)
                        .withBoolean("paramTwo", false)
                        .navigation(requireBaseActivity())
                }

                38, 39 -> {
                    ARouter.getInstance().build("/app/translationResult")
                        .withParcelable("paramOne", it)
                        .withBoolean("fromOcrResult", false)
                        .withBoolean("fromMainProcess", false)
                        .withStringArrayList("idList", arrayListOf<String>())
                        .navigation(requireBaseActivity())
                }

                else -> {
                    ARouter.getInstance().build("/app/quickTransformResult")
                        .withParcelable("paramOne", it)
                        .withBoolean("isToOtherInMain", false)
                        .navigation(requireBaseActivity())
                }
            }
            // Same charging rule as the recordData observer. For example, a type outside
            // Config.ocrTypes whose bean is not an image-count type was already charged in
            // onResultSelected and is not charged again here.
            if (ocrType !in Config.ocrTypes) {
                if (RCOcrType.isImageCount(ocrResultBean.ocrType)) {
                    Config.decrementFreeTimes(ocrType)
                }
            } else {
                Config.decrementFreeTimes(ocrType)
            }
        }
        observeLiveData(quickTransformViewModel.progress) {
            // Shows progress only from Image2Excel and Image2Word jobs, which are the only ones
            // onResultSelected sends to quickTransformViewModel.
            mQuickTransformPop.setProgress(it)
        }


        // OCR runs only for a fresh OCR-type bean, never for one reopened from a result. The local
        // value is captured in the child's arguments and also stored in the field.
        val needOcr = ocrResultBean.isOcr() && !isFromResult
        this.needOcr = needOcr

        // The child page is added only when the original image file still exists; otherwise the
        // container stays empty.
        ocrResultList.firstOrNull()?.let { first ->
            if (File(first.originalFile).exists()) {
                // AreaMeasure gets its bean through a property, while every other type gets it
                // through a Bundle together with needOcr.
                val fragment = if (ocrType == RCOcrType.AreaMeasure) {
                    AreaMeasureFragment().also {
                        it.resultBean = first
                    }
                } else {
                    RCInnerCropOneFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("result", first)
                            putBoolean("needOcr", needOcr)
                        }
                    }
                }
                currentChildFragment = fragment
                childFragmentManager.commit {
                    add(R.id.container, fragment)
                }
            }
        }




        binding.listener = this
        binding.subtitleText.setText(langType.nameRes)

        // The language picker appears only when OCR will run and the type's ocr string does not
        // contain "jpg2".
        binding.llLang.setVisible(
            needOcr
                    && !ocrType.ocr.contains("jpg2")
        )
        if (isFromResult.not()) {
            Tracker.trackTask2("上传图片")
        }
        binding.btnMeasureHelp.setVisible(ocrType == RCOcrType.AreaMeasure)
        binding.btnMeasureHelp.setOnClickListener {
            mMeasureHelpDialog.show()
        }
        hideFreeOneTimeIcon()
        // The text recognised for the AI writer goes on to it ("aiConntent") and this page closes.
        LiveEventBus.get<Any>("isFromAiText")
            .observe(this, CropOneResultObserver(this))
    }

    /**
     * Hides the free-use icon; it is called once at setup and again whenever a one-time preview is
     * used up.
     */
    private fun hideFreeOneTimeIcon() {
        (mDataBinding as FragmentCropOneBinding).ivFreeOneTime.setVisible(false)
    }

    /**
     * Asks for confirmation before leaving. On confirm it resets a stored boolean, returns
     * RESULT_OK with an empty checkImageList, and finishes the host activity.
     */
    private fun goBack() {
        val dialog = ConfirmDialog(
            requireBaseActivity(),
            R.string.edit_image_invoke_text,
            confirmTextResId = R.string.exit
        )
        dialog.show()
        dialog.onConfirm = {
            UserStore.booleanPref = false
            requireBaseActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra(
                    "checkImageList",
                    arrayListOf<Parcelable>()
                )
            })
            requireBaseActivity().finish()

        }
    }

    override fun getStatusBarColor() = getColorRes(com.hd.trans.R.color.white)

    override fun onCloseClicked() {
        goBack()
    }

    /**
     * Edit mode swaps the top bar for the title bar, and leaving edit mode swaps them back.
     */
    override fun onEditModeChanged(editMode: Boolean) {
        (mDataBinding as FragmentCropOneBinding).llTop.setVisible(!editMode)
        (mDataBinding as FragmentCropOneBinding).clTitle.setVisible(editMode)
    }

    override fun onScanStateChanged(isScanning: Boolean) {
        // Plays the save animation on the inner crop page once a free-experience scan ends; a
        // repeatCount of -1 makes it loop without end.
        if (!isScanning && isFreeExperience()) {
            val fragment = currentChildFragment
            if (fragment is RCInnerCropOneFragment) {
                val innerBinding = fragment.mDataBinding as FragmentInnerCropOneBinding
                innerBinding.lavCropOne.setVisible(true)
                innerBinding.lavCropOne.setAnimation("save.json")
                innerBinding.lavCropOne.repeatCount = -1
                innerBinding.lavCropOne.playAnimation()
            }
        }
    }


    /**
     * A separate popup with its own style and label; its cancel stops the transform, not the OCR
     * job.
     */
    private val mQuickTransformPop: OcrScanLoadingPop by lazy {
        OcrScanLoadingPop(
            requireBaseActivity(),
            "正在处理...",
            style = 1,
            cancelBlock = {
                quickTransformViewModel.cancelTransform()
            }
        )
    }
    /**
     * Shown by the measure-help button, which is visible only for AreaMeasure.
     */
    private val mMeasureHelpDialog by lazy {
        HelpDialog(
            requireBaseActivity(),
            HelpDialogConfig(
                "json_area_help", "开始测量", arrayListOf(
                    "手指在图片上拖到绘制出闭合的多边形",
                    "点击多边形的任意一边，输入实际边长",
                    "手动修改边长,点击测量计算面积"
                ), 1, "测量帮助"
            )
        )
    }


    override fun onViewClick(view: View) {
        if (view == (mDataBinding as FragmentCropOneBinding).iconView) {
            // While loading2 is true a scan is running, so back asks first, and on confirm it
            // cancels the scan before showing the exit dialog.
            if (cropOneViewModel.loading2.value == true) {
                val dialog = ConfirmDialog(
                    requireBaseActivity(),
                    R.string.cancel_ocr_tips
                )
                dialog.show()
                dialog.onConfirm = {
                    onOcrCancel()
                    Tracker.trackClick("识别内容确认", buttonName = "返回", type = TrackType.CLICK)
                    goBack()
                }

            } else {
                Tracker.trackClick("识别内容确认", buttonName = "返回", type = TrackType.CLICK)
                goBack()
            }
        } else {
            // Any other click is ignored during a scan, and only a loading toast is shown.
            if (cropOneViewModel.loading2.value == true) {
                toast.show(R.string.loading)
                return
            }
            when (view) {
                (mDataBinding as FragmentCropOneBinding).llLang -> {
                    Tracker.trackClick("识别内容确认", buttonName = "语种选择", type = TrackType.CLICK)
                    mSelectLangDialog.show(requireBaseActivity())
                }
            }

        }
    }

    /**
     * Returns true so the back press is consumed and only the exit dialog handles it.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun onLangChanged(langType: RCLangType) {
        (mDataBinding as FragmentCropOneBinding).subtitleText.setText(langType.nameRes)
    }

    override fun onResultSelected(ocrResultBean: RCOcrResultBean) {
        // Ticket types wrap the bean in a new one-result record and scan it at once, without the
        // free-use check. The result comes back through resultRecord and goes to the ticket page.
        if (RCOcrType.isTicket(ocrType)) {

            val beanRCRecord = RCOcrRecordBean(
                recordName = LocalHelper.createRecordName(ocrType.des),
                ocrType = ocrType,
                langtype = langType,
                ocrResult = arrayListOf(
                    ocrResultBean
                )
            )
            rcPagesViewModel.scanOcr(beanRCRecord)

        } else {
            // Area measurement runs before the paywall check, so it is never gated here.
            if (ocrResultBean.ocrType == RCOcrType.AreaMeasure) {
                cropOneViewModel.measureArea(ocrResultBean)
                return
            }

            // The empty branch lets repair, object-recognition, image-count and OCR work fall
            // through to the paywall check; every other type is saved or turned into a PDF
            // directly and returns.
            if (ocrResultBean.ocrType == RCOcrType.OldPhotoRepair ||
                ocrResultBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto ||
                ocrResultBean.ocrType == RCOcrType.PhotoZoomPro ||
                ocrResultBean.ocrType == RCOcrType.FuzzyFaceRepair ||
                ocrResultBean.isObjectRecognition()
                || RCOcrType.isImageCount(ocrType) || needOcr
            ) {
            } else {
                when (ocrType) {
                    RCOcrType.PicToPDF -> {
                        cropOneViewModel.saveBitmap2Pdf(ocrResultBean) { record ->
                            ARouter.getInstance().build("/app/pdfImagePreView")
                                .withParcelable("record", record)
                                .withBoolean("backToHome", true)
                                .withStringArrayList("idList", arrayListOf<String>())
                                .withBoolean("isShowFunc", false)
                                .navigation(requireBaseActivity())
                        }
                        return
                    }

                    else -> {
                        cropOneViewModel.saveResult(ocrResultBean, !isFromResult)
                        return
                    }
                }
            }
            // The paywall applies only to non-VIP users on a type that has no free uses left, is
            // not Image2Excel or HandWriteOcr, and is not an exam.
            if (UserStore.userPref.isVip.not() && ocrType != RCOcrType.Image2Excel && ocrType != RCOcrType.HandWriteOcr &&
                Config.hasFreeTimes(ocrType).not() &&
                isExam.not()
            ) {
                var hasTime = false
                // OCR_CZCP and OCR_VIN each have a one-time preview allowance. When it is above
                // zero, it is set to 0 and the run proceeds without the paywall.
                if (ocrType == RCOcrType.OCR_CZCP && UserStore.previewLimit > 0) {
                    UserStore.previewLimit = 0
                    hasTime = true
                    hideFreeOneTimeIcon()
                } else if (ocrType == RCOcrType.OCR_VIN && UserStore.intPreference > 0) {
                    UserStore.intPreference = 0
                    hasTime = true
                    hideFreeOneTimeIcon()
                }
                if (hasTime.not()) {
                    val type: String
                    if (ocrType == RCOcrType.ConstructionSiteCommonCount
                        || ocrType == RCOcrType.ConstructionSiteCommonCount
                        || ocrType == RCOcrType.ConstructionSiteCommonCount
                    ) {
                        // For this type the pay entrance is the image-count model's name, or an
                        // empty string when there is no model. With an empty entrance, the
                        // pay-page tracking below is skipped.
                        type = ImageCountConfig.modelBean?.name ?: ""
                    } else {
                        type = getTrackName(ocrType)
                    }
                    // open the VIP page and record where the user came from
                    val activity = requireBaseActivity()
                    PayTrack.entrance = type
                    PayTrack.subEntrance = ""
                    if (!TextUtils.isEmpty(PayTrack.entrance)) {
                        Tracker.trackPayPage("页面收银台", PayTrack.entrance, PayTrack.source)
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                    // Nothing is processed or charged when the VIP page opens.
                    return
                }
            }
            // Charges the use up front for types outside Config.ocrTypes that are not image-count.
            // Every other type is charged by the result observers instead.
            if ((ocrType in Config.ocrTypes || RCOcrType.isImageCount(ocrResultBean.ocrType))
                    .not()
            ) {
                Config.decrementFreeTimes(ocrType)
            }
            if (ocrResultBean.ocrType == RCOcrType.OldPhotoRepair ||
                ocrResultBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto ||
                ocrResultBean.ocrType == RCOcrType.PhotoZoomPro ||
                ocrResultBean.ocrType == RCOcrType.FuzzyFaceRepair
            ) {
                cropOneViewModel.oldPhotoRepair(ocrResultBean)
            } else if (RCOcrType.isImageCount(ocrResultBean.ocrType)) {
                // ClickCount runs without a model; the other image-count types use the model
                // currently chosen in ImageCountConfig.
                if (ocrResultBean.ocrType == RCOcrType.ClickCount) {
                    cropOneViewModel.imageCount(ocrResultBean, null, ocrRecordBean)
                } else {
                    cropOneViewModel.imageCount(
                        ocrResultBean, ImageCountConfig.modelBean,
                        recordBean = ocrRecordBean
                    )
                }
            } else if (ocrResultBean.isObjectRecognition() || needOcr) {
                // These two types go through the transform view model, so their result is routed
                // by the ordinal switch and their progress uses mQuickTransformPop.
                if (ocrType == RCOcrType.Image2Excel || ocrType == RCOcrType.Image2Word) {
                    quickTransformViewModel.ocr(arrayListOf(ocrResultBean))
                } else {
                    cropOneViewModel.ocr(ocrResultBean, ocrRecordBean)
                }

            }
            // Tracks the in-progress event only for free-experience CameraWords runs.
            if (isFreeExperience()) {
                when (ocrType) {
                    RCOcrType.CameraWords -> Tracker.trackEvent(eventName = "拍图取字免费体验识别中")
                    else -> {}
                }
            }

        }
    }
}
