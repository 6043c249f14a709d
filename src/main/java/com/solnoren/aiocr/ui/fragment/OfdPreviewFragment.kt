/*
 * Shows the OFD file named by the "filePath" argument in an embedded reader once the
 * activity-scoped view model has converted it for preview. If conversion fails, it falls back to a
 * bar for opening the file in another app. initView registers observers before starting the
 * conversion, routing results to loadFile, to the fallback view, or to the quick-transform result
 * screen. onResume reopens the last result whenever the reader has been closed. Both conversion
 * buttons go through checkVipOrPay, which either consumes a free use or sends non-VIP users
 * without free uses to the membership page.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.FileViewBinding
import app.ocr.main.ui.fragment.HiltOfdPreviewFragment
import app.ocr.main.ui.fragment.OfdPreviewRetryListener
import appcore.app.main.ui.util.showOfdDialog
import core.app.module.ui.ext.toast
import core.app.module.ui.ext.toastRes
import app.common.base.helper.CommonStrings
import core.common.android.view.ext.setVisible

import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.TbsInitializer
import com.solnoren.aiocr.utils.Tracker

import java.io.File

import toolkit.util.io.file.getFileSize

/**
 * Description: OFD预览
 */
@Route(path = "/app/OFD_PREVIEW")
class OfdPreviewFragment : HiltOfdPreviewFragment<FileViewBinding, OfdPreviewViewModel>() {
    /**
     * Scoped to the host activity, so liveResult can still hold its value when onResume runs after
     * returning from another screen.
     */
    private val viewModel: OfdPreviewViewModel by activityViewModels()

    /**
     * A missing argument gives an empty path, which is passed unchanged to File and to every
     * conversion and routing call below.
     */
    private val filePath: String by lazy { arguments?.getString("filePath") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ofd_preview
    }

    override fun initView(dataBinding: FileViewBinding) {
        binding.clickListener = this
        val file = File(filePath)
        binding.progressText.text = file.name
        TbsInitializer.setProgressBlock(null)

        viewModel.apply {
            observeViewModel(this)
            observeLiveData(liveResult) {
                loadFile(it)
            }
            observeLiveData(convertFailed) {
                if (it) {
                    showOpenByOtherView()
                }
            }
            // A record arriving opens the quick-transform result screen and then closes the
            // reader, which leaves onResume to decide whether to reload.
            observeLiveData(liveRecord) {
                ARouter.getInstance().build("/app/quickTransformResult")
                    .withParcelable("paramOne", it)
                    .withBoolean("isToOtherInMain", true)
                    .navigation(baseActivity)
                binding.tbsView.closeReader()
                Log.d("qianjujun_OfdPreviewFragment", "stop called")
            }
            // Triggers the preview conversion for the current path only after all three observers
            // are registered.
            convertOfd2PdfForPreview(filePath)
        }
    }


    /**
     * 显示 用其他方式打开
     */
    fun showOpenByOtherView() {
        binding.apply {
            bottomBar.setVisible(true)
            tbsView.setVisible(false)
            pageText.text = FileUtils.getFileName(filePath)
            moreIcon.setImageResource(R.drawable.view_address_icon_2)
        }
    }

    /**
     * 校验是否可以免费转换
     */
    private fun checkVipOrPay(type: RCOcrType): Boolean {
        // Blocks only non-VIP users with no free uses left for this type. A VIP user skips this
        // branch and still reaches decrementFreeTimes below.
        if (!AppSettings.userPref.isVip && !Config.hasFreeTimes(type)) {
            val entrance = "OFD阅读-" + if (type == RCOcrType.OFD2Image) "转图片" else "转PDF"
            val activity = baseActivity
            // 记录入口并打开会员收银台
            CommonStrings.currentEntrance = entrance
            CommonStrings.secondEntrance = ""
            // The entrance is always built from non-empty literals, so in practice the
            // cashier-page event is tracked on every blocked attempt.
            if (!TextUtils.isEmpty(CommonStrings.currentEntrance)) {
                Tracker.trackEvent("页面收银台", CommonStrings.currentEntrance, CommonStrings.entranceSource)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)

            // Returning false stops the caller from converting, and the free-use counter is left
            // untouched on this path.
            return false
        }
        // Reached by VIP users too, so a free use is consumed every time a conversion is allowed.
        Config.decrementFreeTimes(type)
        return true
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            liveResult.value?.let {
                // A null readerView is taken to mean the reader was closed, for example by the
                // liveRecord branch. Only then is the file reopened, so a reader that is still
                // showing is not loaded twice.
                val readerHasStopped = binding.tbsView.readerView == null
                if (readerHasStopped) {
                    loadFile(it)
                    Log.d("qianjujun_OfdPreviewFragment", "start() called")
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backIcon -> baseActivity.onBackPressed()

            binding.shareIcon -> {
                ARouter.getInstance().build("/app/main").navigation(baseActivity)
            }

            binding.zoomText -> {
                // Any exception from handing the file to another app, such as no app being able to
                // open it, becomes a toast instead of a crash.
                try {
                    FileUtils.openFile(baseActivity, File(filePath))
                } catch (e: Exception) {
                    "没有可以打开此文件的应用".toast()
                }
            }

            binding.nameText -> {
                if (checkVipOrPay(RCOcrType.OFD2PDF)) {
                    // The PDF route waits for the view model's conversion callback before
                    // navigating, while the image route below navigates at once.
                    viewModel.convertOfd2Pdf {
                        RouterUtils.toQuickTransform(baseActivity, RCOcrType.OFD2PDF, filePath)
                    }
                }
            }

            binding.titleTextView -> {
                val type = RCOcrType.OFD2Image
                if (checkVipOrPay(type)) {
                    RouterUtils.toQuickTransform(baseActivity, type, filePath)
                }
            }

            binding.sizeText -> {
                baseActivity.showOfdDialog(filePath)
            }
        }
    }


    fun loadFile(it: RCOcrResultBean) {
        // A null downloadFile is treated as a failed conversion: a toast is shown, the activity
        // navigates back, and loadFile returns early.
        val path = it.downloadFile ?: run {
            toastRes(R.string.convert_failed)
            baseActivity.onBackPressed()
            return
        }

        // A path that does not exist on disk is ignored without any message. The reader opens only
        // an existing file, with a retry listener bound to this fragment.
        val ofdFile = File(path).takeIf { it.exists() }
        ofdFile?.let {
            binding.tbsView.openFile(it, OfdPreviewRetryListener(this))
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
