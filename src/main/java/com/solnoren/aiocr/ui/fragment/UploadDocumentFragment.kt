/*
 * Shows the upload entry screen for the RCOcrType passed in the fragment arguments, and lets the
 * user pick languages and start a file or video upload. initView sets which views are visible and
 * which texts they show for that type, then keeps the language labels in step with the
 * activity-scoped DocumentUploadViewModel. The language dialogs and swapLanguage write back into
 * that same view model. upload later reads those values and passes them to the next screen.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.setVisible
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.RelativeItemBinding
import app.core.ocr.ui.viewmodel.AppContextHolder.entranceOf
import app.ocr.main.ui.fragment.CameraActionCallback
import app.ocr.main.ui.fragment.HiltDocumentFragmentBase
import app.common.base.helper.CommonStrings

import android.text.TextUtils
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.TranslateLanguageWheel
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/uploadDoc2Translate")
class UploadDocumentFragment: HiltDocumentFragmentBase<RelativeItemBinding, ViewModule>(),
    CameraActionCallback {
    companion object {
        const val DEFAULT_NUM = 0
    }

    override fun getLayoutId(): Int = 2131493480

    fun isDataBindingEnabled(): Boolean = true

    fun getBindingVariable(): Int = -1

    val mVm: DocumentUploadViewModel by activityViewModels()
    /**
     * Read lazily from the "paramTwo" argument; the non-null cast throws if the argument is absent
     * or is not an RCOcrType.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType
    }


    override fun initView(binding: RelativeItemBinding) {
        Tracker.trackView(entranceOf(ocrType) + "首页")
        binding.item = this
        // Translate types keep the source → target row and hide the single origin label, while
        // other types show only the origin label.
        if (ocrType == RCOcrType.ImportAudio2Translate ||
            ocrType.isDocumentsTranslate() ||
            ocrType == RCOcrType.VideoVoiceTranslate) {
            binding.tvOriginLang.setVisible(false)
        } else {
            binding.ivTrans.setVisible(false)
            binding.tvPostLang.setVisible(false)
            binding.tvPreLang.setVisible(false)
            binding.tvOriginLang.setVisible(true)
        }
        // The document translate types share one badge text, and their detail line names the
        // accepted format and a size limit; any other type falls back to a generic detail string.
        when (ocrType) {
            RCOcrType.ImportAudio2Translate, RCOcrType.ImportAudio2Text -> {
                binding.badgeText.setText(2131822205)
                binding.detailText.setText(2131821141)
            }
            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> {
                binding.badgeText.setText(2131822207)
                binding.detailText.setText(2131822232)
            }
            RCOcrType.DocumentsTranslate -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText("支持Word，文件<50M")
            }
            RCOcrType.PPTTranslate -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText("支持PPT，文件<50M")
            }
            RCOcrType.PdfTranslate -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText("支持PDF，文件<50M")
            }
            RCOcrType.ExcelTranslate -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText("支持Excel，文件<50M")
            }
            RCOcrType.TXTTranslate -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText("支持TXT，文件<50M")
            }
            else -> {
                binding.badgeText.setText(2131822206)
                binding.detailText.setText(2131821284)
            }
        }
        // The source language fills both the pre label and the origin label, so whichever row
        // initView left visible shows it.
        observeLiveData(mVm.preTranslateType) {
            mBinding.tvPreLang.setText(resources.getString(it.nameRes))
            mBinding.tvOriginLang.setText(resources.getString(it.nameRes))
        }
        // The target language can be null, and then the label keeps its previous text.
        observeLiveData(mVm.postTranslateType) {
            if (it != null) {
                mBinding.tvPostLang.setText(resources.getString(it.nameRes))
            }
        }
    }


    override fun upload() {
        if (ocrType == RCOcrType.VideoVoice2Text ||
            ocrType == RCOcrType.VideoVoiceTranslate) {
            Tracker.trackView(event = "选择文件-${ocrType.des}")
            // The callback receives the chosen video as `it`. A non-VIP user with no free uses
            // left is sent to the paywall. Every other user, VIP or not, has one free use deducted
            // and goes on to quick transform.
            RouterUtils.toSelectVideo(requireBaseActivity()) {
                if (!AppSettings.getUserPref().isVip && !Config.hasFreeTimes(ocrType)){
                    // 记录收银台入口并打开会员页
                    val activity = requireBaseActivity()
                    val entrance = entranceOf(ocrType)
                    // The global entrance values are set before tracking and navigation so that
                    // the paywall page can read them, and the sub-entrance is cleared.
                    CommonStrings.vipEntrance = entrance
                    CommonStrings.vipSubEntrance = ""
                    if (!TextUtils.isEmpty(CommonStrings.vipEntrance)) {
                        Tracker.trackPayPage("页面收银台", CommonStrings.vipEntrance, CommonStrings.vipSource)
                    }
                    ARouter.getInstance().build("/app/vip_b").withBoolean("showUpgrade", false).withBoolean("isWend", false).withBoolean("showDialog", true).navigation(activity)
                } else {
                    Config.decrementFreeTimes(ocrType)
                    RouterUtils.toQuickTransform(
                        requireBaseActivity(),
                        ocrType,
                        it,
                        "",
                        mVm.preTranslateType.value,
                        mVm.postTranslateType.value,
                    )
                }
            }
            return
        }
        // Non-video types go straight to file scanning with the current languages, which may still
        // be null.
        RouterUtils.toScanFile(
            requireBaseActivity(),
            ocrType,
            mVm.preTranslateType.value,
            mVm.postTranslateType.value,
        )
    }

    override fun showPostLanguageDialog() {
        // This needs a target language to be set, since the !! throws otherwise. The chosen value
        // is written to the mutable LiveData directly.
        TranslateLanguageWheel(mVm.postTranslateType.value!!, false) {
            mVm.mPostTranslateType.value = it
        }.show(requireBaseActivity())
    }

    override fun showPreLanguageDialog() {
        // A new source language goes through chooseSourceLang rather than a direct assignment.
        TranslateLanguageWheel(mVm.preTranslateType.value!!, false) {
            mVm.chooseSourceLang(it)
        }.show(requireBaseActivity())
    }

    override fun swapLanguage() {
        val source = mVm.preTranslateType.value
        val target = mVm.postTranslateType.value
        // Both languages must be set. The old target becomes the source through chooseSourceLang,
        // and then the old source is written as the target.
        mVm.chooseSourceLang(target!!)
        mVm.mPostTranslateType.value = source!!
    }

    /**
     * This closes the whole host activity, not just this fragment.
     */
    override fun back() {
        requireBaseActivity().finish()
    }
}
