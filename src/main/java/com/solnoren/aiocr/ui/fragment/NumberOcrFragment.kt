/*
 * Shows the result of a counting OCR record. The record comes from the "paramOne" argument and is
 * handed to the activity-scoped view model, whose recordLiveData feeds back the numbered text and
 * the result image. A two-tab toggle switches between the text panel, which has a copy button, and
 * the image panel, which has save and share buttons. Save and share first check paid access and
 * otherwise record payment-tracking fields and open the membership route. Back finishes the
 * activity and opens the main route.
 */
package com.solnoren.aiocr.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.bumptech.glide.Glide
import core.common.android.view.ext.setVisible
import app.main.ui.databinding.ScanBindingBase as PanelBinding2
import app.ocr.core.pay.PayTrackInfo
import app.ocr.main.ui.fragment.HiltNumberOcrFragment
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.core.ocr.ui.viewmodel.AppContextHolder

@Route(path = "/app/OCR_NUMBER_RESULT")
class NumberOcrFragment : HiltNumberOcrFragment<PanelBinding2>() {
    /**
     * Set from the arguments, then replaced on every recordLiveData emission and after a rename;
     * while it is null, initView requests no load.
     */
    var recordBean: RCOcrRecordBean? = null

    lateinit var toast: QuickToast

    /**
     * activityViewModels gives every fragment in the host activity the same instance, so loaded
     * state is shared with them.
     */
    val viewModel: NumberOcrViewModel by activityViewModels()

    override fun initView(dataBinding: PanelBinding2) {
        dataBinding.ivCountImage.setVisible(false)
        // With no record, ImageCount is used, so the tracked page name can still be built.
        val ocrType: RCOcrType = recordBean?.ocrType ?: RCOcrType.ImageCount
        Tracker.trackPage(pageName = AppContextHolder.ocrTypeName(ocrType) + "结果页面")
        dataBinding.clickListener = this
        observeViewModel(viewModel)
        observeData(viewModel.recordLiveData) { bean: RCOcrRecordBean ->
            recordBean = bean
            val firstResult = bean.firstResult
            if (firstResult != null) {
                // Splits only on CRLF, so "a\r\n\r\nb" becomes ["a", "", "b"], and the empty entry
                // is skipped, giving "1、a\n2、b\n"; text separated by a bare "\n" stays in one
                // numbered entry.
                val split = firstResult.textContent.split("\r\n")
                val builder = StringBuilder()
                // Number the non-empty lines of the recognised text
                var index = 1
                for (value in split) {
                    if (!TextUtils.isEmpty(value)) {
                        builder.append(index.toString() + "、" + value + "\n")
                        index++
                    }
                }
                // The copy button reads this text back, so the numbering goes onto the clipboard
                // as well.
                binding.subtitleText.text = builder
                binding.toggleButton.setLeftText(getString(R.string.view_results))
                Glide.with(binding.closeIcon).load(firstResult.displayImage)
                    .centerInside().into(binding.closeIcon)
            }
        }
        // The loaded record arrives through the observer registered above, not from this call's
        // return.
        recordBean?.let { bean ->
            dataBinding.valueText.text = bean.recordName
            viewModel.loadData(bean)
        }
        // Share starts hidden and is shown only while the right tab is active.
        dataBinding.btnShare.setVisible(false)
        // The switch to the right tab is deferred: action runs only if PermissionHelper calls its
        // callback.
        dataBinding.toggleButton.setHandlerClickRight { action ->
            PermissionHelper.requestPermission(
                baseActivity,
                { action() }
            )
        }
        dataBinding.toggleButton.setTabChange { tab: CustomToggleButton.Tab ->
            val left = tab == CustomToggleButton.Tab.LEFT
            // Each tab shows its own panel and buttons and hides the other tab's, so exactly one
            // panel is visible.
            val right = !left
            dataBinding.flLeft.setVisible(left)
            dataBinding.flRight.setVisible(right)
            dataBinding.btnCopy.setVisible(left)
            dataBinding.btnSave.setVisible(right)
            dataBinding.btnShare.setVisible(right)
        }
    }

    override fun onViewClick(view: View) {
        if (view === binding.btnCopy) {
            val content: String = binding.subtitleText.text.toString()
            // Empty text, meaning no record has loaded or it has no non-empty lines, copies
            // nothing and shows no toast.
            if (!TextUtils.isEmpty(content)) {
                val clipboard = AppContextHolder.appContext.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", content)
                clipboard.setPrimaryClip(clip)
                AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.cmm_comm_copy_done))
            }
        } else if (view === binding.iconView) {
            onBackPressed()
        } else if (view === binding.btnSave) {
            // The album save runs only after access is confirmed and the permission callback
            // fires; the toast is shown from the save completion callback.
            if (Config.hasPaidAccess()) {
                PermissionHelper.requestPermission(baseActivity, {
                    viewModel.save2Album(recordBean!!.firstResult!!.originalFile) {
                        toast.show(
                            R.string.cmm_comm_save_album_done
                        )
                    }
                })
            } else {
                // Unpaid path. The entrance is set to a non-empty literal just before the check,
                // so the tracking event always fires here before the membership route opens.
                val activity = baseActivity
                val entrance = "AI计数结果页-保存"
                PayTrackInfo.entrance = entrance
                PayTrackInfo.detail = ""
                if (!TextUtils.isEmpty(PayTrackInfo.entrance)) {
                    Tracker.trackEvent("页面收银台", PayTrackInfo.entrance, PayTrackInfo.source)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            }
        } else if (view === binding.badgeIcon) {
            // The dialog's callback refreshes the title from the same bean, which it may have
            // renamed.
            recordBean?.let { bean ->
                RenameRecordDialog(baseActivity, bean, viewModel) {
                    binding.valueText.text = bean.recordName
                    recordBean = bean
                }.dismissWithDelay()
            }
        } else if (view === binding.btnShare) {
            // Sharing uses the display image, not the original file that save uses; a missing
            // record or result shares nothing.
            if (Config.hasPaidAccess()) {
                recordBean?.let { record ->
                    record.firstResult?.let { first ->
                        AppContextHolder.shareImage(baseActivity, first.displayImage)
                    }
                }
            } else {
                val activity = baseActivity
                // Same paywall flow as save, but with a separate entrance value.
                val entrance = "AI计数结果页-分享"
                PayTrackInfo.entrance = entrance
                PayTrackInfo.detail = ""
                if (!TextUtils.isEmpty(PayTrackInfo.entrance)) {
                    Tracker.trackEvent("页面收银台", PayTrackInfo.entrance, PayTrackInfo.source)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            }
        }
    }

    /**
     * Finishes the current activity before routing to main; returning true marks the back press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        baseActivity.finish()
        ARouter.getInstance().build("/app/main").navigation(baseActivity)
        return true
    }

    override fun readArguments(args: Bundle) {
        recordBean = args.getParcelable("paramOne")
    }

    override fun getLayoutId(): Int = R.layout.fragment_number_ocr

    companion object {
        const val defaultIndex = 0
    }
}
