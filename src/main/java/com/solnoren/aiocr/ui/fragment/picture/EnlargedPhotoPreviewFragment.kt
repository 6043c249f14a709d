/*
 * Shows the result image of one OCR record in an enlarged preview, then lets the user either save
 * it to the gallery or open the /app/vip_b route, depending on paid access. The record comes from
 * the arguments, and initView asks the activity-scoped view model to reload it by id. The observer
 * replaces the record, posts a binder to the preview image and fills in the pixel sizes of the
 * display and download files. readArguments must run before initView, because both initView and
 * the save click read the shared record field.
 */
package com.solnoren.aiocr.ui.fragment.picture

import app.ocr.data.source.remote.FileSizeRepository
import app.main.ui.databinding.ComparisonBindingPreview
import app.core.ocr.ui.viewmodel.AppContextHolder.appContext
import app.core.ocr.ui.viewmodel.AppContextHolder.ocrTypeName
import core.app.module.ui.ext.showToast
import app.ocr.main.ui.fragment.picture.ComparisonPreviewUpdater as BindOcrResultRunnable
import app.ocr.main.ui.fragment.picture.InjectableEnlargedPreviewFragmentBase
import app.common.base.helper.CommonStrings

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker

import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoResultPreview")
class EnlargedPhotoPreviewFragment :
    InjectableEnlargedPreviewFragmentBase<ComparisonBindingPreview>() {
    /**
     * @param args bundle中包含Config.PARAM_ONE对应的识别记录
     */
    override fun readArguments(args: Bundle) {
        // The record must be present, because its id drives the reload in initView.
        record = args.getParcelable(Config.PARAM_ONE)!!
    }

    /**
     * Scoped to the hosting activity, so any fragment of that activity asking for this type gets
     * the same instance.
     */
    private val viewModel by activityViewModels<EnlargedPhotoPreviewViewModel>()

    override fun getLayoutId() = R.layout.fragment_photo_zoom

    /**
     * Starts as the argument record and is replaced by each emission of recordById, so a save uses
     * whatever record is held at click time.
     */
    lateinit var record: RCOcrRecordBean

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initView(dataBinding: ComparisonBindingPreview) {
        Tracker.trackView(
            page = ocrTypeName(record.ocrType) + "\u7ed3\u679c\u9875\u9762",
        )
        dataBinding.handler = this
        dataBinding.title = record.ocrType.des
        observeViewModel(viewModel)
        // Nothing is bound when the record has no first result or its download path is null or
        // empty.
        observeLiveData(viewModel.recordById) { temp ->
            record = temp
            val displayImage = record.firstResult
            displayImage?.let {
                if (!TextUtils.isEmpty(it.downloadFile)) {
                    // Posting defers the binder until the preview image's message queue runs it.
                    dataBinding.previewImage.post(
                        BindOcrResultRunnable(dataBinding, it)
                    )

                    // Launched in the view lifecycle scope, so the size lookup stops when the view
                    // is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A failure while reading the display file skips the download size as
                        // well, and both texts keep their earlier values.
                        try {
                            // Only outWidth and outHeight are used; for example, 1080 and 1920
                            // become the two format arguments.
                            val displayOptions = BitmapUtils.getBitmapOptions(it.displayImage)
                            dataBinding.displaySizeText.text =
                                getString(
                                    R.string.image_format_string,
                                    displayOptions.outWidth,
                                    displayOptions.outHeight,
                                )

                            val downloadOptions = BitmapUtils.getBitmapOptions(it.downloadFile!!)
                            dataBinding.resultSizeText.text =
                                getString(
                                    R.string.fmd,
                                    downloadOptions.outWidth,
                                    downloadOptions.outHeight,
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Requests the stored copy of the record, and the result reaches the observer registered
        // above.
        viewModel.getRecordById(record.id)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.backButton -> requireBaseActivity().finish()
            binding.saveButton -> {
                // Paid users go through the file-save permission check, and the save runs only if
                // the helper calls the lambda.
                if (Config.hasPaidAccess()) {
                    PermissionHelper.checkFileSavePermissions(requireBaseActivity(), {
                        viewModel.save2Gallery(record)
                    })
                } else {
                    val activity = requireBaseActivity()
                    val entrance = ocrTypeName(RCOcrType.PhotoZoomPro)
                    // The shared entrance fields are set before the tracking call reads them, and
                    // entranceSource is cleared on every click.
                    CommonStrings.entrance = entrance
                    CommonStrings.entranceSource = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackEntrance(
                            "\u9875\u9762\u6536\u94f6\u53f0",
                            CommonStrings.entrance,
                            CommonStrings.entranceExtra,
                        )
                    }
                    // Navigates from the current activity with showDialog on and showUpgrade and
                    // isWend off.
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                }
            }
        }
    }

    /**
     * Adds a gallery save to the record view model, using the repository passed to the base class.
     */
    class EnlargedPhotoPreviewViewModel
        constructor(mLocalRepository: FileSizeRepository) :
        RecordViewModel(mLocalRepository) {

        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                withLoading(true) {
                    val firstResult = record.firstResult
                    if (firstResult != null && !TextUtils.isEmpty(firstResult.downloadFile)) {
                        // Only a result with a download path is passed to the gallery helper and
                        // reported as saved.
                        val file = arrayOf(firstResult.downloadFile ?: "")
                        // The single path is spread into the helper's vararg parameter.
                        ImageUtil.save2Gallery(*file)
                        showToast(appContext.getString(R.string.save_jyb))
                    }
                }
            }
        }
    }
}
