/*
 * Shows the result screen for an image counting scan: the left tab holds an editable count overlay
 * on the image, the right tab holds the plain image, and a four-page tips walkthrough sits over
 * both on first use. The record comes in through readArguments. initView wires the toggle, the
 * observers and the tips, then calls viewModel.loadData. Each time the view model publishes a
 * record, showRecordResult builds the style dialog, loads the bitmap with Glide into a callback
 * and attaches a count-change listener. saveRecord copies the overlay's counts and JSON state into
 * the first result before asking the view model to persist it, passing along a follow-up callback.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import app.main.ui.databinding.ScanResultBinding3
import app.common.base.helper.CommonStrings
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.common.core.hilt.generated.scancount.CountChangeListener
import app.common.core.hilt.generated.scancount.ImageCountPreviewFragmentBase
import app.common.core.hilt.generated.scancount.PreviewImageLoadCallback
import app.core.ocr.ui.viewmodel.AppContextHolder
import core.common.android.view.ext.visible
import core.common.android.view.ext.visibleOrInvisible

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.CountStyle
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.CommonTipDialog
import com.solnoren.aiocr.ui.dialog.CommonTitleTipDialog
import com.solnoren.aiocr.ui.dialog.CountImageShareDialog
import com.solnoren.aiocr.ui.dialog.CountStyleSettingDialog
import com.solnoren.aiocr.ui.dialog.SaveSuccessDialog
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Preference
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker

import org.json.JSONObject

/**
 * ARouter resolves this fragment by this path.
 */
@Route(path = "/app/imageCountPreview")
class ImageCountPreviewFragment : ImageCountPreviewFragmentBase<ViewDataBinding>() {
    /**
     * Starts as the "paramOne" argument and is replaced whenever the view model publishes a
     * record; while null, most click handlers return without acting.
     */
    var record: RCOcrRecordBean? = null
    /**
     * Assigned only in showRecordResult, so it stays null until a record has been shown and the
     * style button's ?. call does nothing before then.
     */
    var styleSettingDialog: CountStyleSettingDialog? = null
    /**
     * Not assigned in this class; reading it before assignment throws
     * UninitializedPropertyAccessException, which would happen in the save-to-album callbacks.
     */
    lateinit var toast: QuickToast
    /**
     * Scoped to the host activity, so other fragments of that activity see the same loading and
     * saving state.
     */
    val viewModel by activityViewModels<ImageCountViewModel>()
    /**
     * Current tips page; 0..3 show a page and any larger value hides the tips and is persisted.
     */
    val step = MutableLiveData<Int>()
    /**
     * Holds four pages, so the last index is 3; the step observer derives its bounds from this
     * list's size.
     */
    val stepImageList by lazy {
        arrayListOf(
            R.drawable.count_step1,
            R.drawable.count_step2,
            R.drawable.count_step3,
            R.drawable.count_step4
        )
    }
    /**
     * Lazy, so the dialog is built on first share; currentStep is read each time a block runs, not
     * when the dialog is created.
     */
    private val countImageShareDialog by lazy {
        CountImageShareDialog(baseActivity).apply {
            shareImageBlock = {
                viewModel.createShareBitmap((mDataBinding as ScanResultBinding3).ivCountImage.toBitmap(), currentStep) {
                    AppContextHolder.shareImage(baseActivity, it)
                }
            }
            saveImageBlock = {
                viewModel.createShareBitmapSave2Album((mDataBinding as ScanResultBinding3).ivCountImage.toBitmap(), currentStep)
            }
        }
    }
    /**
     * Passed to the bitmap builders, compared with pendingStep when leaving, and reset is allowed
     * only while it is above 0.
     */
    var currentStep = 0
    /**
     * Drives btnPre's alpha and gates undo clicks.
     */
    val undoEnabled = MutableLiveData<Boolean>()
    /**
     * Drives btnNext's alpha and gates redo clicks.
     */
    val redoEnabled = MutableLiveData<Boolean>()
    /**
     * Read from "paramTwo", false when there are no arguments; it decides whether leaving saves or
     * may ask to discard.
     */
    private val isFromRecord by lazy {
        arguments?.getBoolean("paramTwo", false) ?: false
    }

    /**
     * Dispatches by view identity against the bound layout's views.
     */
    override fun onViewClick(v: View) {
        val binding = mDataBinding as ScanResultBinding3
        when (v) {
            binding.descriptionText -> {
                val text = binding.descriptionText.text.toString()
                // Empty text is ignored, so nothing is copied and no message is shown.
                if (!TextUtils.isEmpty(text)) {
                    val clipboard = AppContextHolder.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("simple text", text)
                    clipboard.setPrimaryClip(clip)
                    AppContextHolder.showMessage(AppContextHolder.appContext.getString(R.string.already_copy))
                }
            }
            // Acts like back; the Boolean result is ignored here.
            binding.iconView -> {
                shouldLoadOnVisible()
            }
            binding.closeIcon -> {
                // Finishing and opening the main page happen only through the block, and
                // saveRecord forwards it only when both record and firstResult exist, so otherwise
                // the click does nothing.
                saveRecord {
                    baseActivity.finish()
                    ARouter.getInstance().build("/app/main").navigation(baseActivity)
                }
            }
            binding.btnSaveRecord -> saveRecord{
                SaveSuccessDialog(baseActivity, record?.ocrType ?: RCOcrType.ImageCount).show()
            }
            binding.btnSave -> {
                // The left tab saves a freshly rendered overlay bitmap; the right tab saves the
                // stored display image and requires paid access.
                if (binding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                    PermissionHelper.checkPermission(baseActivity, {
                        viewModel.createShareBitmap(binding.ivCountImage.toBitmap(), currentStep) {
                            viewModel.save2Album(it) {
                                toast.show(R.string.save_album_success)
                            }
                        }
                    })
                } else {
                    if (Config.hasPaidAccess()) {
                        PermissionHelper.checkPermission(baseActivity, {
                            // The !! on record and firstResult throws if either is null.
                            viewModel.save2Album(record!!.firstResult!!.displayImage) {
                                toast.show(R.string.save_album_success)
                            }
                        })
                    } else {
                        // Without paid access, the entrance is tagged, tracked, and the purchase
                        // page opens with fixed flags.
                        val entrance = "保存"
                        CommonStrings.entrance = entrance
                        CommonStrings.subEntrance = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEvent("页面收银台", CommonStrings.entrance, CommonStrings.extra)
                        }
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(baseActivity)
                    }
                }
            }
            binding.checkIcon, binding.noteText -> {
                // Renaming needs a record; the callback refreshes the note text from the renamed
                // record.
                val record = this.record ?: return
                RenameRecordDialog(baseActivity, record, viewModel) {
                    binding.noteText.text = record.recordName
                    this.record = record
                }.dismissWithDelay()
            }
            binding.shareIcon -> {
                if (Config.hasPaidAccess()) {
                    // Even with paid access, sharing stops silently when there is no first result.
                    val result = record?.firstResult ?: return
                    if (binding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                        countImageShareDialog.show()
                    } else {
                        AppContextHolder.shareImage(baseActivity, result.displayImage)
                    }
                } else {
                    val entrance = "分享"
                    CommonStrings.entrance = entrance
                    CommonStrings.subEntrance = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackEvent("页面收银台", CommonStrings.entrance, CommonStrings.extra)
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(baseActivity)
                }
            }
            // Clicks while disabled are ignored, matching the dimmed alpha.
            binding.btnPre -> if (undoEnabled.value == true) binding.ivCountImage.undo()
            binding.btnNext -> if (redoEnabled.value == true) binding.ivCountImage.redo()
            binding.btnReset -> {
                // The reset runs only after confirmation and only when currentStep is above 0.
                CommonTitleTipDialog(baseActivity, "还原计数", "还原后，手动修改的计数将会清空，\n是否确认操作？", "取消", "确定").apply {
                    onRightClick = {
                        if (currentStep>0){
                            binding.ivCountImage.reset()
                        }
                    }
                }.show()
            }
            // Advances the walkthrough; the value before the increment picks the tracked name,
            // e.g. at 3 the step becomes 4, "步骤四_我知道了" is tracked and the observer hides the tips.
            binding.titleText -> {
                val value = (step.value ?: 0)
                step.value = value + 1
                val stepName = when (value) {
                    0 -> "步骤一_下一步"
                    1 -> "步骤二_下一步"
                    2 -> "步骤三_下一步"
                    else -> "步骤四_我知道了"
                }
                Tracker.trackGuide("AI计数引导页", stepName = stepName)
            }
            // Does nothing until showRecordResult has created the dialog.
            binding.btnStyleSetting -> styleSettingDialog?.showFromBottom()
        }
    }

    /**
     * Handles leaving the screen and returns true in every branch.
     */
    override fun shouldLoadOnVisible(): Boolean {
        if (isFromRecord) {
            // Opened from a record: the record is saved and finish runs only through saveRecord's
            // callback.
            saveRecord {
                baseActivity.finish()
            }
        } else {
            // Asks before discarding only when a pending step is set, differs from currentStep,
            // and the type is not ClickCount; e.g. pendingStep 2 with currentStep 1 shows the
            // dialog, while pendingStep -1 finishes at once.
            if (pendingStep >= 0 && pendingStep != currentStep && record?.ocrType != RCOcrType.ClickCount) {
                CommonTipDialog(baseActivity, "您将丢弃当前的计数结果，是否继续", "取消", "确定").apply {
                    onEdit = {
                        baseActivity.finish()
                    }
                }.show()
            } else {
                baseActivity.finish()
            }
        }
        return true
    }

    override fun readArguments(bundle: Bundle) {
        // May leave record null if the bundle lacks "paramOne".
        record = bundle.getParcelable("paramOne")
    }

    override fun initView(binding: ViewDataBinding) {
        binding as ScanResultBinding3

        // Delegated preference keyed per OCR type, with an empty suffix when there is no record;
        // the default 0 starts the tips at the first page.
        var mStep: Int by Preference("countTipsStep-${record?.ocrType ?: ""}", 0)

        Tracker.trackPage(pageName = "${AppContextHolder.getTypeName(record?.ocrType ?: RCOcrType.ImageCount)}结果页面")
        binding.setClickListener(this)
        observeViewModel(viewModel)
        // Both live sources replace the record and redraw the whole result.
        observe(viewModel.recordLive) {
            this.record = it
            showRecordResult(this)
        }
        observe(viewModel.newRecordLive) {
            this.record = it
            showRecordResult(this)
        }
        // 图片标题
        record?.run {
            binding.noteText.text = recordName
            viewModel.loadData(this)
        }
        // Switching to the right tab runs its continuation only after the permission check passes.
        binding.toggleButton.handlerClickRight = {
            PermissionHelper.checkPermission(baseActivity, {
                it.invoke()
            })
        }
        // Editing controls are shown only on the left tab; btnSave stays visible on both.
        binding.toggleButton.tabChange = {
            val isLeft = it == CustomToggleButton.Tab.LEFT
            binding.flLeft.visible(isLeft)
            binding.flRight.visible(!isLeft)
            binding.btnStyleSetting.visible(isLeft)
            binding.btnSave.visible(true)
            binding.btnPre.visible(isLeft)
            binding.btnNext.visible(isLeft)
            binding.btnReset.visible(isLeft)
            binding.btnSaveRecord.visible(isLeft)
        }
        observe(undoEnabled){
            // Full opacity when enabled, 0.3 when not.
            binding.btnPre.alpha = if (it) 1.0f else 0.3f
        }
        observe(redoEnabled){
            binding.btnNext.alpha = if (it) 1.0f else 0.3f
        }
        observe(step) {
            // True for any value outside 0..3, e.g. 4 after the last page.
            val isMax = !(it in 0..stepImageList.size.minus(1))
            binding.viewTips.visible(!isMax)
            if (isMax) {
                // Only a finished walkthrough is stored, so reopening with 4 hides the tips
                // immediately.
                mStep = it
            } else {
                binding.imageView.setImageResource(stepImageList[it])
                // The last page's button text changes to "我知道了" and all others show "下一步".
                if (it == stepImageList.size - 1) {
                    binding.titleText.text = "我知道了"
                } else {
                    binding.titleText.text = "下一步"
                }
                // Pages 2 and 3 each reveal their own row and divider; other pages hide both
                // pairs.
                if (it == 2) {
                    binding.ll3.visibleOrInvisible(true)
                    binding.ll4.visibleOrInvisible(false)
                    binding.tipDivider3.visibleOrInvisible(true)
                    binding.tipDivider4.visibleOrInvisible(false)
                } else if (it == 3) {
                    binding.ll3.visibleOrInvisible(false)
                    binding.ll4.visibleOrInvisible(true)
                    binding.tipDivider3.visibleOrInvisible(false)
                    binding.tipDivider4.visibleOrInvisible(true)
                } else {
                    binding.ll3.visibleOrInvisible(false)
                    binding.ll4.visibleOrInvisible(false)
                    binding.tipDivider3.visibleOrInvisible(false)
                    binding.tipDivider4.visibleOrInvisible(false)
                }
            }
        }
        // Seeds the walkthrough from the stored step so the observer lays out the first visible
        // page.
        step.value = mStep
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_result3
    }

    /**
     * Only the record's first result is updated and saved; the block goes to viewModel.saveResult.
     */
    fun saveRecord(block: () -> Unit) {
        this.record?.run {
            firstResult?.run {
                val labelView = (this@ImageCountPreviewFragment.mDataBinding as ScanResultBinding3).ivCountImage
                // If reading counts fails, an empty list is saved instead so saving still
                // proceeds.
                val list = try {
                    labelView.getCountResults().filterNotNull()
                } catch (e: Exception) {
                    emptyList()
                }
                val saveJson = labelView.save2JSON()
                val json = saveJson.toString()
                // Clearing first replaces the stored counts rather than appending to them.
                scanCountList.clear()
                scanCountList.addAll(list)
                countJson = json
                viewModel.saveResult(this, block)
            }
        }
    }

    /**
     * Size is a percentage, e.g. 50 gives a ratio of 0.5; with load set, marks are rebuilt from
     * countJson first and otherwise from scanCountList, and nothing is drawn when both are empty.
     */
    fun applyStyle(result: RCOcrResultBean, style: CountStyle, load: Boolean) {
        val labelView = (mDataBinding as ScanResultBinding3).ivCountImage
        labelView.setResultColorAlpha(style.alpha)
        labelView.setResultRatio(style.size * 1f / 100)
        labelView.showNumber(style.haveNumber)
        if (load) {
            // Mark size is fixed before restoring marks.
            labelView.setMarkShapeSize(50, 50)
            if (TextUtils.isEmpty(result.countJson)) {
                if (result.scanCountList.isNotEmpty()) {
                    // Results without saved JSON are drawn in a fixed color with the style's show
                    // type.
                    labelView.setCountResults(
                        result.scanCountList,
                        "#0084FF",
                        style.showType
                    )
                }
            } else {
                // JSONObject throws JSONException if countJson is malformed.
                val jsonObject = JSONObject(result.countJson)
                labelView.loadFromJSON(jsonObject)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showRecordResult(paperDetailFragment: ImageCountPreviewFragment) {
            val resultBinding = (paperDetailFragment.mDataBinding as ScanResultBinding3)
            paperDetailFragment.record?.run {
                firstResult?.run {
                    val countStyle = this.countStyle
                    // A new dialog is built each time a record is shown, replacing the previous
                    // one.
                    paperDetailFragment.styleSettingDialog = CountStyleSettingDialog(
                        paperDetailFragment.baseActivity,
                        countStyle,
                        styleChangeListener = { style, persistent ->
                            if (persistent) {
                                this.countStyle = style
                            }
                            paperDetailFragment.applyStyle(this, style, false)
                        }
                    ).apply {
                        // These listeners update the overlay live without touching countStyle.
                        checkedChangeListener = { type: Int, enable: Boolean ->
                            val labelView = (paperDetailFragment.mDataBinding as ScanResultBinding3).ivCountImage
                            labelView.showNumber(enable)
                            labelView.setShowType(type)
                        }
                        sizeChangeListener = {
                            val labelView = (paperDetailFragment.mDataBinding as ScanResultBinding3).ivCountImage
                            labelView.setResultRatio(it * 1f / 100)
                        }
                        alphaChangeListener = {
                            val labelView = (paperDetailFragment.mDataBinding as ScanResultBinding3).ivCountImage
                            labelView.setResultColorAlpha(it)
                        }
                    }
                    resultBinding.descriptionText.text = textContent

                    // Numbers are shown regardless of the stored style's haveNumber.
                    resultBinding.ivCountImage.showNumber(true)
                    // Count edits are reported through this listener, built with the fragment,
                    // result and binding.
                    resultBinding.ivCountImage.setOnCountChangeListener(CountChangeListener(paperDetailFragment, this, resultBinding))

                    // The bitmap goes to a callback that gets the binding, fragment and result,
                    // not straight into the view.
                    Glide.with(resultBinding.ivCountImage)
                        .asBitmap()
                        .load(displayImage)
                        .into(PreviewImageLoadCallback(resultBinding, paperDetailFragment, this))

                    // The right tab shows the same image scaled to fit.
                    Glide.with(resultBinding.ivOriginImage)
                        .load(displayImage)
                        .centerInside()
                        .into(resultBinding.ivOriginImage)
                }
            }
        }
    }

    /**
     * -1 means no pending step; shouldLoadOnVisible skips the discard prompt when it is negative.
     */
    var pendingStep = -1
}
