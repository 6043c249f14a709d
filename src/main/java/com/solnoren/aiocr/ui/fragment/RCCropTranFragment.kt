/*
 * Hosts the edit screen where a cropped image is recognized and then translated. The result bean
 * comes from the arguments and is shown in an embedded inner crop fragment. Two dialogs let the
 * user pick the source and target languages. A selected result either opens the VIP page or starts
 * recognition through the activity-scoped view model. That view model's result LiveData opens the
 * translation result screen, and its loading LiveData drives a cancellable popup. readArguments
 * must run before initView, because initView writes into the lateinit ocrResultBean.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropTranClickListener
import app.ocr.main.ui.fragment.HiltCropTranFragmentBase
import app.ocr.main.ui.fragment.OcrResultSelectListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.main.ui.databinding.ClickableCardBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import core.util.common.view.ext.loadResult
import core.common.android.view.ext.setVisible

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.ui.dialog.TransSelectLangDialog
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.cancel

/**
 * 裁图后识别并翻译的编辑页面
 */
@Route(path = "/app/cropTran")
class RCCropTranFragment : HiltCropTranFragmentBase<ClickableCardBinding>(), OcrResultSelectListener {

    /**
     * Scoped to the host activity, so its state outlives this fragment and is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<CropTranViewModel>()

    /**
     * 识别中的加载弹窗, 取消时中断识别
     */
    private val scanLoadingPopLazy = lazy {
        // Built lazily, so the popup exists only after the first loading3 emission; its cancel
        // callback routes to onOcrCancel.
        OcrScanLoadingPop(baseActivity) {
            onOcrCancel()
        }
    }

    /**
     * 裁图编辑结果
     */
    lateinit var ocrResultBean: RCOcrResultBean

    /**
     * Set only in initView, and only when a stored result whose original file still exists is
     * found; otherwise it stays null.
     */
    private var innerCropFragment: RCInnerCropOneFragment? = null

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        args.getBoolean("fromCamera", false)
        // The !! throws if nothing is stored under resultKey, so a stored result is required.
        ocrResultBean = loadResult(resultKey)!!
    }

    override fun getLayoutId() = R.layout.clickable_card

    @Inject
    lateinit var toast: QuickToast

    override fun onViewClick(view: View) {
        // Branch order matters: the exit image works even while loading, but while loading3 is
        // true the language labels only show a toast.
        when {
            view == mDataBinding.firstImage -> {
                showExitDialog()
            }

            viewModel.loading3.value == true -> {
                toast.show(R.string.loading_tip)
            }

            view == mDataBinding.secondText -> {
                // Both dialogs start from the current translateLangType and differ only in the
                // boolean flag; a choice is applied through applyLangSelection.
                val feePo = TransSelectLangDialog(langBean = ocrResultBean.translateLangType, false) { source, targetBean -> applyLangSelection( this, source, targetBean) }
                feePo.show(baseActivity)
            }

            view == mDataBinding.firstText -> {
                val feePo = TransSelectLangDialog(langBean = ocrResultBean.translateLangType, true) { source, target -> applyLangSelection( this, source, target) }
                feePo.show(baseActivity)
            }

        }

    }

    /**
     * Returning true consumes the back press, leaving the exit dialog to decide whether the
     * activity finishes.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    override fun initView(dataBinding: ClickableCardBinding) {
        Tracker.trackPage(pageName = AppContextHolder.ocrTypeTitle(ocrType) + "编辑页面")

        observeViewModel(viewModel)

        // Each emitted result navigates to the translation result screen, passing the result as
        // paramOne and an empty idList.
        observeLiveData(viewModel.result) {
            val activity = baseActivity
            val imageUrls = arrayListOf<String>()
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", it)
                .withBoolean("fromOcrResult", false)
                .withBoolean("fromMainProcess", true)
                .withStringArrayList("idList", imageUrls).navigation(activity)
        }

        observeLiveData(viewModel.loading3) {
            scanLoadingPopLazy.value.setLoading(it)
        }

        // The result is read again here; if its original file is gone, no inner crop fragment is
        // added.
        val resultBean = loadResult(resultKey)?.let {
            if (File(it.originalFile).exists()) it else null
        }

        if (resultBean != null) {
            innerCropFragment =
                RCInnerCropOneFragment().apply { arguments = Bundle().apply { putParcelable("result", resultBean) ;putBoolean("needOcr", true) } }
            childFragmentManager.beginTransaction()
                .add(R.id.cropContainer, innerCropFragment!!).commit()
        }

        mDataBinding.clickHandler = this
        // Defaults are applied on every initView: the source comes from AppSettings and the target
        // is always EN, overwriting whatever the loaded bean held.
        langType = AppSettings.langType
        mDataBinding.secondText.setText(langType.nameRes)
        ocrResultBean.langType = langType
        mDataBinding.firstText.setText(RCTranLangType.EN.nameRes)
        ocrResultBean.translateLangType = RCTranLangType.EN
        mDataBinding.secondImage.setOnClickListener(CropTranClickListener(this))
    }

    fun showExitDialog() {
        val dialog = ConfirmCancelDialog(baseActivity, R.string.crop_exit_title, contentRes = R.string.crop_exit_content)
        dialog.show()
        // 确认后返回空的图片列表并关闭页面
        dialog.onConfirmListener = {
            Tracker.trackClick("识别内容确认", buttonName = "返回", source = PdfSettings.source)
            val intent = Intent()
            intent.putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
            baseActivity.setResult(Activity.RESULT_OK, intent)
            baseActivity.finish()
        }
    }

    /**
     * Only the label changes here; unlike applyLangSelection, neither ocrResultBean nor
     * AppSettings is updated.
     */
    override fun onLangChanged(langType: RCLangType) {
        mDataBinding.secondText.setText(langType.nameRes)
    }

    /**
     * Cancels the view model's pending job and marks loading false.
     */
    override fun onOcrCancel() {
        viewModel.pendingTask?.cancel("")
        viewModel.mutableLoading.value = false
    }

    /**
     * The parameter shadows the property; the ocr call below uses this.ocrResultBean, not the
     * argument.
     */
    override fun onResultSelected(ocrResultBean: RCOcrResultBean) {
        Tracker.trackClick(AppContextHolder.ocrTypeTitle(RCOcrType.CameraTranslate) + "编辑页面", buttonName = "识别")
        // Non-VIP users with no free times left go to the VIP page; everyone else, VIP users
        // included, has a free use decremented and then recognition starts.
        if (!AppSettings.userPref.isVip() && !Config.hasFreeTimes(ocrType)) {
            // 非会员且没有免费次数时进入收银台
            val activity = baseActivity
            val entrance = AppContextHolder.ocrTypeTitle(ocrType)
            CommonStrings.vipEntrance = entrance
            CommonStrings.vipSubEntrance = ""
            // vipEntrance was just assigned, so this checks whether the title for ocrType is
            // non-empty.
            if (!TextUtils.isEmpty(CommonStrings.vipEntrance)) {
                Tracker.trackVipPage("页面收银台", CommonStrings.vipEntrance, CommonStrings.vipSource)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
        } else {
            Config.decrementFreeTimes(ocrType)
            viewModel.ocr(this.ocrResultBean)
        }
    }

    /**
     * Entering edit mode hides the top bar and shows the card layout; leaving it reverses both.
     */
    override fun onEditModeChanged(isEdit: Boolean) {
        mDataBinding.llTop.setVisible(!isEdit)
        mDataBinding.cardLayout.setVisible(isEdit)
    }

    companion object {
        /**
         * Static, taking the fragment explicitly, so dialog callbacks can call it. It updates both
         * labels and the bean, but persists only the source language to AppSettings.
         */
        @JvmStatic
        fun applyLangSelection(
            fragment: RCCropTranFragment,
            srcLan: RCLangType,
            targetLan: RCTranLangType
        ) {
            with(fragment) {
                mDataBinding.secondText.setText(srcLan.nameRes)
                mDataBinding.firstText.setText(targetLan.nameRes)

                AppSettings.langType = srcLan

                ocrResultBean.langType = srcLan
                ocrResultBean.translateLangType = targetLan
            }
        }
    }
}
