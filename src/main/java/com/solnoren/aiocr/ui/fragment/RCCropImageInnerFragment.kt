/*
 * One page of a crop screen: it reads an OCR result from its arguments, hands it to the crop view,
 * and keeps a thumbnail and a source-bitmap preview in step with the crop points, rotation and
 * filter. When the parent fragment implements CropActions, it supplies shared LiveData for touch,
 * crop-all and dialog state, and it is handed this page when the view is created and on resume.
 * Filter changes come either from the lazily built filter dialog or from an event-bus broadcast
 * that applies one page's filter to the others, and each path ends in updateCropImage. Rotation
 * works on sourceBitmap, which is only filled inside setData's callback.
 */
package com.solnoren.aiocr.ui.fragment

import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setVisible
import app.lib.util.ext.view.toggleVisible
import app.ocr.main.config.TrackConfig
import app.main.ui.databinding.CropImageBinding2
import app.ocr.main.ui.fragment.CropActions
import app.ocr.main.ui.fragment.CropImageInnerHiltBase
import ocr.ui.widget.helper.view.RotateBitmapTask

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.ui.dialog.FilterDialog
import com.solnoren.aiocr.ui.view.CropMode
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.launch

import me.pqpo.smartcropperlib.SmartCropper

class RCCropImageInnerFragment : CropImageInnerHiltBase<CropImageBinding2>() {

    private var callback: CropActions? = null
    private var pageIndex = 0
    private var showCrop = false
    /**
     * Read once from the "result" argument on first access. Without that argument, a bean with an
     * empty originalFile is used.
     */
    private val ocrResultBean: RCOcrResultBean by lazy {
        arguments?.getParcelable("result") ?: RCOcrResultBean(originalFile = "")
    }
    /**
     * This and the other LiveData fields are filled in onCreate from the parent. They stay null
     * when the parent is not CropActions, so every ?.value write here then does nothing.
     */
    var touchDownState: MutableLiveData<Boolean>? = null
    var cropAllLiveData: MutableLiveData<Boolean>? = null
    private var sourceBitmap: Bitmap? = null
    var bitmapBackup: Bitmap? = null
    var originalFilter: RCFilter? = null
    var dialogVisible: MutableLiveData<Boolean>? = null
    /**
     * Built on the first call to showFilterDialog or applyCustomFilter, capturing originalFile and
     * the filter as they are at that moment. The trailing lambda runs for each filter picked in
     * the dialog: it applies that filter to the crop view and refreshes the thumbnail once the
     * view reports back.
     */
    private val filterDialog: FilterDialog by lazy {
        FilterDialog(
            baseActivity, ocrResultBean.originalFile,
            ocrResultBean.filter,
            true
        ) {
            Tracker.trackEvent(
                eventAction = "\u8bc6\u522b\u5185\u5bb9\u786e\u8ba4",
                eventLabel = it.des,
                eventCategory = TrackConfig.category
            )
            mDataBinding.cropView.setFilter(it) { bitmap ->
                updateCropImage(true)
                Log.i("CropImageFragment", "initView1111111: $bitmap")
            }
        }.apply {
            // Undoes the preview by restoring the bitmap and filter that showFilterDialog
            // snapshotted, then drops the backup.
            onCancel = {
                bitmapBackup?.let {
                    mDataBinding.cropView.setImageBitmap(bitmapBackup)
                    updateCropImage(true)
                }
                originalFilter?.let {
                    ocrResultBean.filter = originalFilter!!
                }
                bitmapBackup = null
            }
            // Keeps the current preview. With applyAll, it posts the filter on
            // KEY_APPLY_ALL_FILTER, which the observer set up in initView receives on every page,
            // and tells the parent.
            onSure = { applyAll ->
                bitmapBackup = null
                if (applyAll) {
                    LiveEventBus.get<RCEvent.ApplyAllFilter>("KEY_APPLY_ALL_FILTER")
                        .post(RCEvent.ApplyAllFilter(ocrResultBean.filter))
                    Tracker.trackEvent(
                        eventAction = "\u8bc6\u522b\u5185\u5bb9\u786e\u8ba4",
                        eventLabel = "\u5e94\u7528\u5230\u6240\u6709\u9875\u9762",
                        eventCategory = "\u6ee4\u955c"
                    )
                    callback?.selectFilter(ocrResultBean.filter)
                }
            }
            // While the dialog is shown, the crop view stops drawing and the shared dialogVisible
            // flag mirrors that state. postInvalidate forces a redraw after the flag flips.
            onShowChanged = {
                dialogVisible?.value = it
                mDataBinding.cropView.suppressDraw = it
                mDataBinding.cropView.postInvalidate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is CropActions) {
            callback = parentFragment as CropActions
        }
        // Falls back to defaultIndex (0) when "index" is missing or there are no arguments.
        pageIndex = arguments?.getInt("index", defaultIndex) ?: defaultIndex
        showCrop = arguments?.getBoolean("show", false) ?: false
        callback?.let { act ->
            touchDownState = act.getSelectedState()
            cropAllLiveData = act.getSaveEnabled()
            dialogVisible = act.getCropLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        callback?.applyCropImage(this)
        // Republishes this page's crop-all state so the shared flag matches the page now in front.
        cropAllLiveData?.value = ocrResultBean.isCropAll
    }

    override fun onStart() {
        super.onStart()
        Log.d("CropImageFragment", "onStart() called = $pageIndex")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CropImageFragment", "onDestroyView() called = $pageIndex")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("CropImageFragment", "onDestroy() called = $pageIndex")
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.ogImageview.setVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.d(
            "CropImageFragment",
            "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $pageIndex"
        )
        // The parent receives this fragment before the base class inflates the view.
        callback?.saveCropImage(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The crop view and flImageview are shown exclusively: true shows the crop view, false shows
     * the plain image container.
     */
    fun setCropVisibility(cropVisible: Boolean, updateImage: Boolean) {
        updateCropImage(updateImage)
        mDataBinding.cropView.setVisible(cropVisible)
        mDataBinding.flImageview.setVisible(!cropVisible)
    }

    fun toggleCrop() {
        mDataBinding.cropView.setCropMode {
            updateCropImage(true)
        }
    }

    fun rotateLeft90() {
        lifecycleScope.launch {
            // Turns the kept source bitmap and, through the posted RotateBitmapTask, the view's
            // image by the same angle. updateCropImage(false) then cuts the preview from a source
            // that has the same orientation as the view's crop points.
            sourceBitmap = BitmapUtils.rotateBitmap(sourceBitmap!!, -90)
            mDataBinding.cropView.post(RotateBitmapTask(mDataBinding.cropView, -90) {
                updateCropImage(false)
            })
        }
    }
    fun showFilterDialog() {
        // Snapshot taken so that onCancel can restore the pre-dialog image and filter.
        bitmapBackup = mDataBinding.cropView.getBitmap()
        originalFilter = ocrResultBean.filter
        filterDialog.showWithFilter(ocrResultBean.filter, callback?.getPreviewView(), ocrResultBean.customFilter)
    }
    fun applyCustomFilter(customFilter: CustomFilter) {
        ocrResultBean.customFilter = customFilter
        // Creates the dialog if needed and syncs its custom config, then selects adapter position
        // 1 and applies the config to the crop view without opening the dialog.
        filterDialog.customFilter = customFilter
        filterDialog.filterAdapter.setSelectedPosition(1)
        mDataBinding.cropView.setCustomFilter(customFilter)
    }
    fun rotateRight90() {
        lifecycleScope.launch {
            sourceBitmap = BitmapUtils.rotateBitmap(sourceBitmap!!, 90)
            mDataBinding.cropView.post(RotateBitmapTask(mDataBinding.cropView, 90) {
                updateCropImage(false)
            })
        }
    }

    override fun getLayoutId() = R.layout.crop_image_2

    override fun initView(dataBinding: CropImageBinding2) {
        // Scan types always start with LightAndSharpen, overriding any filter passed in with the
        // bean.
        if (RCOcrType.isScantype(ocrResultBean.ocrType)) {
            ocrResultBean.filter = RCFilter.LightAndSharpen
        }
        setCropVisibility(showCrop, true)
        val cropImage = dataBinding.cropView
        cropImage.onTouchDown = { touchDownState?.value = true }
        cropImage.onTouchUp = { touchDownState?.value = false }
        cropImage.onLoading = { mDataBinding.loadingView.toggleVisible(it) }
        // CropMode.FULL maps to isCropAll = true and any other mode to false; the value is stored
        // in the bean and mirrored to the shared flag.
        cropImage.onCropModeChange = {
            ocrResultBean.isCropAll = it == CropMode.FULL
            cropAllLiveData?.value = ocrResultBean.isCropAll
        }
        // Once the view has its data, the thumbnail is set first, then the full source is loaded
        // from originalFile in a coroutine for the preview and for rotation.
        cropImage.setData(ocrResultBean) {
            dataBinding.thumbnail.setImageBitmap(cropImage.getCroppedBitmap())
            lifecycleScope.launch {
                sourceBitmap = BitmapUtils.getBitmapFromPath(ocrResultBean.originalFile)
                dataBinding.ogImageview.setImageBitmap(sourceBitmap)
            }
        }
        // Tied to this fragment's lifecycle. A custom filter is always reapplied because its
        // config can change while the filter type stays the same. Other filters are skipped when
        // they are already current. For example, the posting page receives its own LightAndSharpen
        // and returns early, while a page on another filter switches over.
        LiveEventBus.get("KEY_APPLY_ALL_FILTER", RCEvent.ApplyAllFilter::class.java).observeEvent(
            this
        ) {
            val filterEvent = it.filter
            if (filterEvent == RCFilter.CustomFilter) {
                ocrResultBean.filter = filterEvent
                // A null config leaves the page's existing custom config in place.
                it.config?.let { config -> ocrResultBean.customFilter = config }
                mDataBinding.cropView.setFilter(filterEvent, it.config) {
                    updateCropImage(true)
                }
            } else {
                if (ocrResultBean.filter == filterEvent) return@observeEvent
                ocrResultBean.filter = filterEvent
                mDataBinding.cropView.setFilter(filterEvent) {
                    updateCropImage(true)
                }
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean = false
    override fun getStatusBarColor(): Int = getColorRes(R.color.black)

    // Refreshes the cropped thumbnail; unless update is set, also shows the source bitmap cut to the crop points.
    fun updateCropImage(update: Boolean) {
        mDataBinding.apply {
            thumbnail.setImageBitmap(cropView.getCroppedBitmap())
            if (!update) {
                // Only a valid quad is cut from the source. Otherwise, or before sourceBitmap has
                // loaded, the preview is cleared to null.
                ogImageview.setImageBitmap(if (cropView.isQuadValid(cropView.cropPoints)) {
                    sourceBitmap?.let {
                        SmartCropper.crop(it, cropView.cropPoints)
                    }
                } else null)
            }
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
