/*
 * Hosts the crop step for one OCR page. It binds the RCOcrResultBean passed in the arguments to
 * the crop view and lets the user rotate the image, switch crop mode and preview colour filters,
 * then passes that same bean to the parent fragment when next is tapped. Before the lazily built
 * filter dialog opens, the current filter and bitmap are saved so that cancelling can restore
 * them. The dialog's show and hide events shrink or expand the crop view toward minScale.
 * setLoadingState gates every click, and onResume shows the remaining free uses to non-VIP users.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.setVisible
import app.ocr.base.fragment.BaseBindingFragment
import app.main.ui.databinding.RCInnerCropOneBinding
import app.ocr.main.ui.fragment.InnerCropLayoutTask
import app.ocr.main.ui.fragment.OcrResultSelectListener
import ocr.ui.widget.helper.view.RotateBitmapTask
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import com.widget.anim.ext.configureScaleAnimation as setScaleAnimation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.dialog.FilterDialog
import com.solnoren.aiocr.ui.view.CropMode
import com.solnoren.aiocr.utils.Tracker

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RCInnerCropOneFragment : BaseBindingFragment<RCInnerCropOneBinding>() {

    /**
     * Set only through setLoadingState; while it is true, both click handlers ignore every view.
     */
    private var isLoading = false

    /**
     * Stays null unless the parent fragment implements OcrResultSelectListener (see onCreate);
     * every use goes through ?., so another host receives no results or edit-mode events.
     */
    private var callBack: OcrResultSelectListener? = null

    //点击过滤之后，保存image原图
    private var originalBitmap: Bitmap? = null
    //记录改变过滤前的现有状态，用于取消过滤恢复之前的状态
    private var backupFilter: RCFilter? = null

    //传入的OCR结果信息（如果有）
    private val ocrResultBeanLazy = lazy {
        // With no arguments or no "result" entry, this falls back to a bean with an empty
        // originalFile. The single cached instance is mutated by filter and custom-filter changes
        // and is what next hands on.
        arguments?.getParcelable<RCOcrResultBean>("result") ?: RCOcrResultBean(originalFile = "")
    }
    private val ocrResultBean: RCOcrResultBean
        get() = ocrResultBeanLazy.value

    //是否需要OCR
    private val needOcrLazy: Lazy<Boolean> = lazy {
        // A missing key yields false from getBoolean, and absent arguments also fall back to
        // false.
        arguments?.getBoolean("needOcr") ?: false
    }

    //可以添加图片操作的模块
    private val addImageAbleOcrTypeListLazy: Lazy<ArrayList<RCOcrType>> = lazy {
        arrayListOf(RCOcrType.CameraScan, RCOcrType.ContractScan, RCOcrType.BillScan, RCOcrType.TestPaperScan, RCOcrType.NoteScan, RCOcrType.PhotoScan)
    }

    /**
     * 是否可以添加图片
     */
    private val addImageAbleLazy = lazy {
        // True only when the bean's ocrType is one of the six types listed above.
        addImageAbleOcrTypeListLazy.value.contains(ocrResultBean.ocrType)
    }

    /**
     * 色彩过滤图片弹窗
     */
    private val filterDialogLazy = lazy {
        // The trailing callback runs for each filter picked in the dialog and applies it to the
        // crop view as a live preview.
        FilterDialog(baseActivity, ocrResultBean.originalFile, ocrResultBean.filter, false, {
            Tracker.trackView("识别内容确认", element = it.des, source = PdfSettings.source)
            mDataBinding.cropView.setFilter(it)
        }).apply {
            // Cancelling undoes the preview with the bitmap and filter captured when the filter
            // button was tapped; a null snapshot leaves that part unchanged.
            onCancel = {
                originalBitmap?.let {
                    mDataBinding.cropView.setImageBitmap(it)
                }
                backupFilter?.let {
                    ocrResultBean.filter = it
                }
            }
            // Confirming keeps the previewed filter and releases the saved bitmap, so a later
            // cancel has no bitmap to restore.
            onSure = {
                originalBitmap = null
            }
            // suppressDraw stays true while the dialog is showing. Each animation starts only if
            // it is not already running, so a repeated show or hide event does not restart it.
            onShowChanged = { show ->
                callBack?.onEditModeChanged(show)
                mDataBinding.cropView.apply {
                    suppressDraw = show
                    postInvalidate()
                    if (show) {
                        if (!shrinkAnimLazy.value.isRunning) {
                            shrinkAnimLazy.value.start()
                        }
                    } else {
                        if (!expandAnimLazy.value.isRunning) {
                            expandAnimLazy.value.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use with the minScale value of that moment; a later change to minScale does
     * not reach this animator set, only updateScale applies it.
     */
    private val expandAnimLazy = lazy {
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.cropView, "scaleY", minScale, 1f)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.cropView, "scaleX", minScale, 1f)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 150
        }
    }

    private val shrinkAnimLazy = lazy {
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.cropView, "scaleY", 1f, minScale)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.cropView, "scaleX", 1f, minScale)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 150
        }
    }

    /**
     * At the default 1f, both animator sets scale from 1 to 1 and the view does not visibly
     * change; at 0.8 the open dialog leaves the crop view at 80% size.
     */
    var minScale = 1f

    /** Whether the page is cropped as the whole image (read once the crop view is laid out). */
    @JvmField val isFullMode: Lazy<Boolean> = lazy { ocrResultBean.isCropAll }

    /** Applies [minScale] at once when the filter strip is already open (the crop view is shrunk then). */
    fun updateScale() {
        // suppressDraw is true only while the filter dialog is showing; otherwise the view keeps
        // its current scale.
        if (mDataBinding.cropView.suppressDraw) {
            mDataBinding.cropView.scaleX = minScale
            mDataBinding.cropView.scaleY = minScale
        }
    }

    override fun initView(dataBinding: RCInnerCropOneBinding) {
        mDataBinding.fragment = this
        val btn = mDataBinding.tvSave
        // Pulses the save label between full and 80% size around its centre: 1000 ms per run,
        // repeating forever and reversing direction each time.
        val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        setScaleAnimation(scaleAnimation, 1000, Animation.INFINITE, Animation.REVERSE)
        btn.startAnimation(scaleAnimation)

        // Keeps the mode label and icon in step with the crop view; modes other than FULL and
        // SMART leave them as they are.
        mDataBinding.cropView.onCropModeChange = {
            when (it) {
                CropMode.FULL -> {
                    mDataBinding.modeText.setText(R.string.idc)
                    mDataBinding.modeIcon.setImageResource(2131623950)
                }
                CropMode.SMART -> {
                    mDataBinding.modeText.setText(R.string.ide)
                    mDataBinding.modeIcon.setImageResource(2131623953)
                }
                else -> {}
            }
        }

        val name = UIDataProvider.getCropPageButtonText(ocrResultBean.ocrType)
        mDataBinding.tvSave.text = name
        mDataBinding.cropView.setData(ocrResultBean) {}
        // Posted so that InnerCropLayoutTask runs on the view's message queue after pending layout
        // work.
        mDataBinding.cropView.post(InnerCropLayoutTask(this, mDataBinding))
    }

    fun relayoutScanView() {
        lifecycleScope.launch {
            // Waits 600 ms so that the rotation posted just before has been applied. Without a
            // drawable, the scan overlay keeps its height.
            delay(600)
            if (mDataBinding.cropView.drawable != null) {
                val w = mDataBinding.cropView.drawable.bounds.width()
                val h = mDataBinding.cropView.drawable.bounds.height()
                val matrix = mDataBinding.cropView.imageMatrix
                val value = FloatArray(10)
                matrix.getValues(value)
                val s1 = value[0]
                val s2 = value[4]
                // The overlay height is the drawable height times the vertical scale from matrix
                // slot 4; for example, a 2000 px tall image at scale 0.5 gives 1000 px.
                val h2 = (h * s2).toInt()
                val lp = mDataBinding.scan.layoutParams
                lp.height = h2
                mDataBinding.scan.layoutParams = lp
            }
        }
    }

    /**
     * Showing the overlay also starts its scan animation, and hiding cancels it; next stays
     * disabled for as long as loading lasts.
     */
    fun setLoadingState(b: Boolean) {
        isLoading = b
        mDataBinding.cropView.loading = isLoading
        mDataBinding.scan.setVisible(isLoading)
        if (isLoading) {
            mDataBinding.scan.startAnim()
        } else {
            mDataBinding.scan.scanAnimator?.cancel()
        }
        mDataBinding.next.isEnabled = !isLoading
    }

    override fun beforeViewClick(v: View) {
        if (isLoading) {
            return
        }
        when(v) {
            mDataBinding.rotateLeft -> {
                // The rotation runs on the crop view's queue, and relayoutScanView then resizes
                // the overlay for the rotated image.
                mDataBinding.cropView.post(RotateBitmapTask(mDataBinding.cropView, -90, null))
                relayoutScanView()
            }
            mDataBinding.rotateRight -> {
                mDataBinding.cropView.post(RotateBitmapTask(mDataBinding.cropView, 90, null))
                relayoutScanView()
            }
        }
    }

    override fun onViewClick(v: View) {
        if(isLoading) {
            return
        }
        when(v) {
            mDataBinding.confirm -> {
                Tracker.trackView("识别内容确认", element = "裁剪", source = PdfSettings.source)
                mDataBinding.cropView.setCropMode(null)
            }
            mDataBinding.filter -> {
                Tracker.trackView("识别内容确认", element = "滤镜", source = PdfSettings.source)
                // Snapshots taken here are what onCancel restores if the user backs out of the
                // dialog.
                backupFilter = ocrResultBean.filter
                originalBitmap = mDataBinding.cropView.getBitmap()
                filterDialogLazy.value.showWithFilter(ocrResultBean.filter, mDataBinding.anchorView, ocrResultBean.customFilter)
            }
            mDataBinding.next -> {
                Tracker.trackEditClick(ocrResultBean.ocrType, mDataBinding.tvSave.text.toString().trim())
                // Hands on the same bean instance that the filter and custom-filter changes were
                // written into.
                callBack?.onResultSelected(ocrResultBean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For request 1003, a result without a "config" CustomFilter returns with nothing
            // changed. Otherwise the filter is stored on the bean, item 1 of the dialog is
            // refreshed (which builds the dialog if it was never shown) and the filter is applied
            // to the crop view.
            1003 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val config = data.getParcelableExtra<CustomFilter>("config") ?: return
                    ocrResultBean.customFilter = config
                    filterDialogLazy.value.apply {
                        customFilter = config
                        filterAdapter.updateItem(1)
                    }
                    mDataBinding.cropView.setCustomFilter(config)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val p = parentFragment
        // Only the parent fragment is checked; the hosting activity is never taken as the
        // listener.
        if(p is OcrResultSelectListener) {
            callBack = p
        }
    }

    //是否展示免费次数提示
    override fun onResume() {
        super.onResume()
        // VIP users never see the tip. Non-VIP users see it only when the type is in
        // Config.ocrTypes or counts images, and its free count is above zero. The text is set
        // either way.
        val canUse = if (!AppSettings.getUserPref().isVip()) {
            (Config.ocrTypes.contains(ocrResultBean.ocrType) || RCOcrType.isImageCount(ocrResultBean.ocrType)) &&
                    Config.getHomeFreeTimes(ocrResultBean.ocrType) > 0
        } else {
            false
        }
        mDataBinding.llFreeTips.setVisible(canUse)
        mDataBinding.tvFreeTips.text = "剩余免费次数:" + Config.getHomeFreeTimes(ocrResultBean.ocrType) + "次"
    }

    override fun getLayoutId(): Int {
        return R.layout.d5
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    companion object {
        const val defaultFlag = 0
    }
}
