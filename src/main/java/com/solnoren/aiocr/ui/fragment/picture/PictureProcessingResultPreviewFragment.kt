/*
 * Shows one OCR record's picture result as a comparison image and lets the user save it to the
 * gallery or, without paid access, opens a purchase page instead. The record arrives as a
 * parcelable argument in readArguments, which must run before initView because initView reads it
 * for tracking and for the reload request. initView then observes the activity-scoped view model's
 * recordById, replaces the field with each delivered record and posts a ComparisonImageRefresher
 * for its first result. Saving runs in the nested view model, which writes the first result's
 * downloadFile under a loading state.
 */
package com.solnoren.aiocr.ui.fragment.picture

import app.ocr.main.ui.fragment.picture.ComparisonImageRefresher
import app.ocr.main.ui.fragment.picture.InjectableResultPreviewFragmentBase
import app.core.ocr.ui.viewmodel.AppContextHolder.appContext
import core.app.module.ui.ext.showToast
import app.core.ocr.ui.viewmodel.AppContextHolder.typeLabel
import app.main.ui.databinding.ComparisonBindingEnlarged
import app.common.base.helper.CommonStrings
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/pictureProcessingResultPreview")
class PictureProcessingResultPreviewFragment :
    InjectableResultPreviewFragmentBase<ComparisonBindingEnlarged>() {
    /**
     * lateinit, so any access before readArguments has set it throws.
     */
    private lateinit var record: RCOcrRecordBean
    override fun initView(dataBinding: ComparisonBindingEnlarged) {
        Tracker.trackView(page = typeLabel(record.ocrType) + "\u7ed3\u679c\u9875\u9762")
        dataBinding.fragment = this
        dataBinding.typeDesc = record.ocrType.des
        bindViewModel(viewModel)
        // Overwriting the field means later save clicks use the reloaded record; nothing is
        // refreshed when firstResult is null.
        observeLiveData(viewModel.recordById) { record ->
            this.record = record
            // Posting queues the refresh on the view's message queue instead of running it inside
            // the observer callback.
            record.firstResult?.let { ocrResult ->
                dataBinding.resultView.post(ComparisonImageRefresher(dataBinding, ocrResult))
            }
        }
        // The reloaded record comes back through the recordById observer above.
        viewModel.getRecordById(record.id)
    }


    override fun onViewClick(view: View) {
        when (view) {
            binding.toolbar.backButton -> {
                baseActivity.finish()
            }

            binding.saveButton -> {
                if (Config.hasPaidAccess()) {
                    PermissionHelper.ext(baseActivity) {
                        viewModel.save2Gallery(this.record)
                    }
                } else {
                    val activity = baseActivity
                    // Remember where the paywall was opened from before navigating to it
                    CommonStrings.entrance = typeLabel(record.ocrType)
                    // Cleared so a value left over from an earlier entry point is not carried to
                    // the purchase page.
                    CommonStrings.subEntrance = ""
                    // Tracking is skipped when typeLabel yields an empty label.
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackPage(
                            "\u9875\u9762\u6536\u94f6\u53f0",
                            CommonStrings.entrance,
                            CommonStrings.source
                        )
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                }

            }
        }
    }

    override fun readArguments(args: Bundle) {
        // The !! throws if the argument is absent.
        record = args.getParcelable(Config.PARAM_ONE)!!
    }

    override fun getLayoutId(): Int =
        R.layout.ocr_fragment_result_preview

    /**
     * activityViewModels shares one instance with the host activity and its other fragments.
     */
    val viewModel: PictureProcessingResultPreviewViewModel by activityViewModels()


    class PictureProcessingResultPreviewViewModel(
        mLocalRepository: FileSizeRepository,
        mOcrRepository: OcrResultApi
    ) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                withLoading(true) {
                    // With no first result, or a null or empty downloadFile, nothing is saved and
                    // no toast is shown.
                    record.firstResult?.takeIf { !TextUtils.isEmpty(it.downloadFile) }?.let {
                        // The empty-string fallback only satisfies the type, since takeIf already
                        // excluded null.
                        ImageUtil.save2Gallery(it.downloadFile ?: "")
                        showToast(appContext.getString(R.string.saved_to_gallery))
                    }
                }
            }
        }
    }
}
