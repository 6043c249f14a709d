/*
 * Hosts a child camera preview, collects captured or album-picked images and hands them on, either
 * as an activity result or by navigating to multi-image recognition. onResume attaches the reused
 * preview fragment and then its callback, and onPause detaches both, so camera events only arrive
 * while resumed. Callback events are posted to the main handler as runnables that receive this
 * fragment and work on shared state such as cameraImages, the capture buttons and
 * countdownAnimator. Rotation flows through rotationLiveData into one observer that turns the
 * controls, and toggles and sizes persist in AppSettings across sessions.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.AddImageAnimatorListener
import app.ocr.main.ui.fragment.AddImageAnimListener
import app.ocr.main.ui.fragment.AddImageRunnable
import app.ocr.main.ui.fragment.AddImageRunnable2
import app.ocr.main.ui.fragment.AddPhotoRunnable
import app.ocr.main.ui.fragment.CountdownAnimatorListener2
import app.ocr.main.ui.fragment.OrientationListener
import common.core.base.ui.widget.ToastUtils
import app.main.ui.databinding.FullScreenBinding
import app.ui.image.ImageLoader
import app.common.base.helper.OcrResultFactory
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import app.camera.task.CameraCallback
import app.album.media.camera.CameraSize as Size
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.OrientationEventListener
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.CamaraLightPop
import com.solnoren.aiocr.ui.dialog.CameraFilterPop
import com.solnoren.aiocr.ui.dialog.CameraSettingDialog
import com.solnoren.aiocr.ui.dialog.CameraSizeListPop
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.album.AlbumHelper
import com.solnoren.album.camerax.CameraFragment
import com.solnoren.album.camerax.CameraLightMode

import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

import com.hd.rectificationlib.R

/**
 * 全屏扫描/拍照页面
 */
@Route(path = "/app/AddImage")
class RCAddImageFragment : BaseBindingFragment<FullScreenBinding>() {

    /**
     * The helpers are extensions declared in the companion with JvmStatic, so helper classes
     * holding a fragment instance can call them statically.
     */
    companion object {
        /**
         * Fallback rotation in degrees used by getCurrentRotation while rotationLiveData has no
         * value yet.
         */
        const val defaultIndex = 0

        /**
         * Reverses the disabling done in startCapture; until it runs, the next, album and shutter
         * buttons stay disabled.
         */
        @JvmStatic
        fun RCAddImageFragment.enableCaptureButtons() {
            mDataBinding.btnNext.isEnabled = true
            mDataBinding.btnAlbum.isEnabled = true
            mDataBinding.btnTakePhoto.isEnabled = true
        }

        /**
         * Starts from the view's current rotation rather than zero, so a turn from 0 to 90 and
         * then back to 0 animates smoothly over 200 ms each time.
         */
        @JvmStatic
        fun RCAddImageFragment.rotateView(degrees: Int, view: View) {
            view.clearAnimation()
            ObjectAnimator.ofFloat(view, "rotation", view.rotation, degrees.toFloat()).apply {
                duration = 200
                start()
            }
        }
    }

    /**
     * A new listener is created on every onResume and disabled in onPause.
     */
    private var orientationListener: OrientationEventListener? = null

    /**
     * Holds degrees; setting it, even to the same value, runs the observer registered in initView.
     */
    var rotationLiveData: MutableLiveData<Int> = MutableLiveData()

    //当前已添加的图片
    val cameraImages: ArrayList<RCOcrResultBean> by lazy { arrayListOf() }

    /** The added images under the name the capture callbacks use. */
    val imageResults: ArrayList<RCOcrResultBean> get() = cameraImages

    /**
     * Countdown length in seconds before a shot; onDelayChanged sets it to index * 3, so index 2
     * gives 6, and 0 means the shutter fires at once.
     */
    private var timerCount = 0

    /**
     * Public so that the countdown listener classes can reach the running animator.
     */
    var countdownAnimator: ObjectAnimator? = null

    //支持自动拍照的功能
    private val mSupportAutoTakePhotoFuncDes by lazy {
        // Matched by exact equality against the ocrType description; any type whose description is
        // absent hides the auto-shot button.
        arrayListOf(
            "拍图取字", "手写识别",
            "图片转文字", "拍图转PDF",
            "拍照翻译", "扫描文件",
            "扫描合同", "扫描手稿",
            "扫描试卷", "扫描票据", "拍图扫描"
        )
    }

    //不支持自动框选的功能
    private val mNotSupportAutoCrop by lazy {
        // Types listed here hide the auto-crop button and its spacer.
        arrayListOf(
            "测量精准面积",
            "证件照",
            "拍照打卡"
        )
    }

    /**
     * Camera callbacks are forwarded through this handler so their work runs on the main thread;
     * onDestroy drops anything still queued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @get:JvmName("ocrTypeValue")
    private val ocrType: RCOcrType by lazy {
        // Read once from the arguments; an absent ocrType argument falls back to CameraScan.
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.CameraScan
    }

    private val mBackToResult: Boolean by lazy {
        // Chooses between finishing with an activity result and navigating onward in returnResult
        // and in the album flow.
        arguments?.getBoolean("backToResult", false) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.mo_full_screen
    }

    override fun useDefaultSetting(): Boolean {
        return false
    }

    override fun initView(dataBinding: FullScreenBinding) {
        // Button visibility is fixed here from the ocrType and is not re-evaluated later.
        dataBinding.clickHandler = this
        //按功能显示自动拍照和自动框选按钮
        ViewVisibilityUtils.setVisible(mDataBinding.btnAlbum, true)
        ViewVisibilityUtils.setVisible(mDataBinding.btnNext, false)
        ViewVisibilityUtils.setVisible(mDataBinding.btnAutoHelp, isAutoTakePhotoSupported())
        ViewVisibilityUtils.setVisible(mDataBinding.spaceAutoHelp, isAutoTakePhotoSupported())
        ViewVisibilityUtils.setVisible(mDataBinding.btnAutoCrop, !isAutoCropUnsupported())
        ViewVisibilityUtils.setVisible(mDataBinding.spaceAutoCrop, !isAutoCropUnsupported())
        // In orientation mode 1 the horizontal tips show only for even quarter turns: 180 gives
        // 180/90 = 2, shown, while 90 gives 1, hidden.
        observeLiveData(rotationLiveData) { rotate: Int ->
            if (AppSettings.orientationMode == 1) {
                ViewVisibilityUtils.setVisible(mDataBinding.llTipsH, (rotate / 90) % 2 == 0)
            } else {
                ViewVisibilityUtils.setVisible(mDataBinding.llTipsH, false)
            }
            // Controls turn to getCurrentRotation rather than the emitted value, so in modes 1 and
            // 2 they stay fixed at 90 or 0 whatever the sensor reports.
            val radius = getCurrentRotation()
            rotateView(radius, mDataBinding.flashButton)
            rotateView(radius, mDataBinding.btnFbl)
            rotateView(radius, mDataBinding.btnMore)
            rotateView(radius, mDataBinding.btnFacing)
            rotateView(radius, mDataBinding.btnBack)
            rotateView(radius, mDataBinding.btnAlbum)
            rotateView(radius, mDataBinding.btnFilter)
        }
    }

    //获取当前的角度
    fun getCurrentRotation(): Int {
        // Mode 1 locks to 90 and mode 2 to 0; any other mode follows the value pushed into
        // rotationLiveData.
        return when (AppSettings.orientationMode) {
            1 -> 90
            2 -> 0
            else -> rotationLiveData.value ?: defaultIndex
        }
    }

    fun startCapture(rotation: Int, points: ArrayList<PointF> = arrayListOf()) {
        // Buttons are disabled so a second capture or a navigation cannot start while a photo is
        // being taken; enableCaptureButtons turns them back on.
        mDataBinding.btnNext.isEnabled = false
        mDataBinding.btnAlbum.isEnabled = false
        mDataBinding.btnTakePhoto.isEnabled = false
        mCameraFragment.takePhoto(FileUtils.createCameraFile(), rotation, false, points)
    }

    /** 相机预览 */
    val mCameraFragment: CameraFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // One instance is created on first access and reused across every pause and resume,
        // initialised from the stored back-camera size, size list and auto-shot flag.
        CameraFragment().apply {
            initParams(AppSettings.backSize, AppSettings.backSizeList, AppSettings.autoTakePhoto)
        }
    }

    /**滤镜底弹窗*/
    private val mCameraFilterPop by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CameraFilterPop(baseActivity)
    }

    private fun isAutoCropUnsupported(): Boolean {
        // Compares the type description against mNotSupportAutoCrop.
        return mNotSupportAutoCrop.contains(getOcrType().des)
    }


    private val cameraCallback = object : CameraCallback {

        override fun onFacesDetected(points: Array<Point>, width: Int, height: Int) {
            // Face points and frame size are handed to a runnable on the main thread.
            mainHandler.post(AddImageRunnable2(this@RCAddImageFragment, points, width, height))
        }

        override fun onPhotoSaved(
            photoPath: String,
            photoUri: Uri,
            rotation: Int,
            points: ArrayList<PointF>
        ) {
            // The photo URI and rotation are dropped; only the path and crop points reach the
            // runnable.
            mainHandler.post(AddPhotoRunnable(this@RCAddImageFragment, photoPath, points))
        }

        override fun onError(e: Exception) {
            mainHandler.post(AddImageRunnable(this@RCAddImageFragment))
        }

        override fun onSizeChanged(width: Int, height: Int) {
            // Using min and max makes the ratio independent of sensor orientation, so 1920x1080
            // and 1080x1920 both give w 1080 and h 1920.
            val w = min(width, height)
            val h = max(width, height)
            // 按预览比例计算底部区域高度，不小于最小高度
            val targetHeight =
                (mDataBinding.rootLayout.measuredHeight - mDataBinding.previewLayout.measuredWidth * h * 1.0f / w + resources.getDimensionPixelOffset(
                    R.dimen.q30
                )).let {
                    // Example: with a root height of 2000 and a preview width of 1080 at
                    // 1080x1920, the preview fills 1920, leaving 80 plus the q30 offset; if that
                    // is below q361, q361 is used.
                    val minHeight = resources.getDimensionPixelOffset(R.dimen.q361)
                    if (it < minHeight) {
                        minHeight
                    } else {
                        it.toInt()
                    }
                }
            val layoutParams = mDataBinding.bottomLayout.layoutParams
            layoutParams.height = targetHeight
            mDataBinding.bottomLayout.layoutParams = layoutParams
        }
        override fun onMediaChanged(
            sizeList: List<Size>,
            frontFacing: Boolean,
            size: Size
        ) {
            // The reported sizes are stored for the active lens and pushed into that lens's size
            // popup, creating the popup if it does not exist yet.
            if (frontFacing) {
                AppSettings.frontSizeList = ArrayList(sizeList)
                AppSettings.frontSize = size
                mFrontCameraSizeListPop.updateSizes(sizeList, size)
            } else {
                AppSettings.backSizeList = ArrayList(sizeList)
                AppSettings.backSize = size
                mBackGroundCameraSizeListPop.updateSizes(sizeList, size)
            }
        }

        override fun onModeChanged(scanMode: Int) {
        }

        override fun onZoomChanged(scale: Float) {
        }

        override fun onFocusChanged(rawX: Float, rawY: Float) {

        }
    }

    override fun onPause() {
        super.onPause()
        // commitNow removes the preview immediately rather than on a later frame; the state-loss
        // variant still allows it after state has been saved.
        childFragmentManager.beginTransaction().apply {
            remove(mCameraFragment)
            commitNowAllowingStateLoss()
        }
        // Cleared so that results arriving after pause do not reach this fragment.
        mCameraFragment.cameraCallback = null
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        childFragmentManager.beginTransaction().apply {
            // replace re-attaches the same reused preview instance; the callback is set only after
            // the commit.
            replace(R.id.cameraLayout, mCameraFragment)
            commitNowAllowingStateLoss()
        }
        mCameraFragment.cameraCallback = cameraCallback
        // The stored flash mode is reapplied to the camera and the icon on every resume.
        val lightMode = AppSettings.cameraLightMode
        mCameraFragment.setLightMode(lightMode)
        updateLightIcon(lightMode)
        orientationListener = OrientationListener(this, baseActivity)
        // The listener is enabled only when the device can report orientation; otherwise rotation
        // stays at its last or default value.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCameraFragment.cameraCallback = null
        // Removes queued runnables so none touch the fragment after it is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun isAutoTakePhotoSupported(): Boolean {
        val des = getOcrType().des
        Log.d("isOpenAutoTakePhoto", "isSupportAutoTakePhoto() called $des")
        return mSupportAutoTakePhotoFuncDes.contains(des)
    }

    private fun getOcrType(): RCOcrType {
        return ocrType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 1, the whole list is replaced by results built from the checkList paths; a
        // missing extra empties it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val paths = data.getStringArrayListExtra("checkList") ?: arrayListOf()
                cameraImages.clear()
                cameraImages.addAll(OcrResultFactory.createFromPaths(paths))
                // The album button shows only when the list is empty and the next button only when
                // it is not; the cover loads the last image and the counter shows the size.
                ViewVisibilityUtils.setVisible(mDataBinding.btnAlbum, cameraImages.isEmpty())
                ViewVisibilityUtils.setVisible(mDataBinding.btnNext, cameraImages.isNotEmpty())
                if (cameraImages.isNotEmpty()) {
                    ImageLoader.load(
                        mDataBinding.imageCover,
                        cameraImages[cameraImages.size - 1].originalFile,
                        R.drawable.default_image,
                    )
                    mDataBinding.tvImageCount.text = "${cameraImages.size}"
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnTakePhoto -> {
                // With no delay the shot is taken at once; otherwise a one-second scale and fade
                // cycle repeats timerCount - 1 times, so 6 gives six cycles, one per displayed
                // second.
                if (timerCount == 0) {
                    startCapture(getCurrentRotation())
                } else {
                    mDataBinding.countdownLayout.isClickable = true
                    val currentValue = timerCount
                    mDataBinding.tvCountdown.text = "$currentValue"

                    countdownAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        mDataBinding.tvCountdown,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.2f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.2f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f)
                    ).apply {
                        duration = 1000 // 每秒持续时间
                        repeatCount = currentValue - 1 // 重复次数
                        // The counter object is handed to the countdown listener and shared across
                        // repeats.
                        val count = Ref.IntRef()
                        addListener(CountdownAnimatorListener2(count, this@RCAddImageFragment, currentValue))
                    }
                    // Two more listeners receive the fragment; all three are attached before
                    // start.
                    countdownAnimator?.addListener(AddImageAnimListener(this))
                    countdownAnimator?.addListener(AddImageAnimatorListener(this))
                    countdownAnimator?.start()
                }
            }

            mDataBinding.btnAlbum -> {
                RouterUtils.toSelectPhoto(
                    baseActivity,
                    50
                ) { context, list ->
                    if (mBackToResult) {
                        AlbumHelper.recoverAll(context)
                        returnResult(baseActivity, OcrResultFactory.createFromPaths(list))
                    } else {
                        returnResult(context, OcrResultFactory.createFromPaths(list))
                    }
                }
            }

            mDataBinding.btnNext -> {
                // Hands on the images collected so far.
                returnResult(baseActivity, cameraImages)
            }

            mDataBinding.btnBack -> {
                baseActivity.onBackPressed()
            }

            mDataBinding.flashButton -> {
                mLightPop.showAsDropDown(mDataBinding.flashButton)
            }

            mDataBinding.btnFacing -> {
                // The target lens is the opposite of the current one, and the size and size list
                // stored for that lens are passed along.
                val value = !mCameraFragment.isFrontFacing()
                val size = if (value) AppSettings.frontSize else AppSettings.backSize
                val sizeList = if (value) AppSettings.frontSizeList else AppSettings.backSizeList
                mCameraFragment.switchLensFacing(size, sizeList)

                // INVISIBLE keeps the flash button's layout space while the front lens is active.
                mDataBinding.flashButton.visibility =
                    if (mCameraFragment.isFrontFacing()) View.INVISIBLE else View.VISIBLE
            }

            mDataBinding.btnFbl -> {
                // Shows the size popup for whichever lens is active.
                if (mCameraFragment.isFrontFacing()) {
                    mFrontCameraSizeListPop.showAt(mDataBinding.btnFbl)
                } else {
                    mBackGroundCameraSizeListPop.showAt(mDataBinding.btnFbl)
                }
            }

            mDataBinding.btnMore -> {
                mCamaraSettingDialog.showAsDropDown(mDataBinding.topBar, 0, resources.getDimensionPixelOffset(R.dimen.q101), 1)
            }

            mDataBinding.btnFilter -> {
                mCameraFilterPop.showAsDropDown(mDataBinding.btnFilter, -30, 30)
            }

            mDataBinding.btnAutoHelp -> {
                // The persisted flag flips even where auto-shot is unsupported; the overlay
                // becomes visible only when the type supports it and the flag is on.
                AppSettings.autoTakePhoto = !AppSettings.autoTakePhoto
                val isEnable = isAutoTakePhotoSupported() && AppSettings.autoTakePhoto
                Log.d("isOpenAutoTakePhoto", "isOpenAutoTakePhoto() called $isEnable")
                mCameraFragment.setGraphicsVisible(isEnable)
                if (AppSettings.autoTakePhoto) {
                    ToastUtils.show("已开启自动拍照")
                } else {
                    ToastUtils.show("已关闭自动拍照")
                }
            }

            mDataBinding.btnAutoCrop -> {
                // Only the persisted flag changes here; the preview is not told directly.
                AppSettings.autoCrop = !AppSettings.autoCrop
                if (AppSettings.autoCrop) {
                    ToastUtils.show("已开启自动框选")
                } else {
                    ToastUtils.show("已关闭自动框选")
                }
            }

            mDataBinding.btnGrid -> {
                // Visibility is flipped first, so the toast reads the new state.
                ViewVisibilityUtils.setVisible(mDataBinding.gridLine, !ViewVisibilityUtils.isVisible(mDataBinding.gridLine))
                if (ViewVisibilityUtils.isVisible(mDataBinding.gridLine)) {
                    ToastUtils.show("已开启网格线")
                } else {
                    ToastUtils.show("已关闭网格线")
                }
            }
        }
    }


    private fun updateLightIcon(lightMode: CameraLightMode) {
        // Used as an expression, this when must cover every light mode, so adding a mode will not
        // compile until an icon is mapped for it.
        val resId = when (lightMode) {
            CameraLightMode.CLOSE -> R.drawable.icon_scan_flash_off
            CameraLightMode.OPEN -> R.drawable.icon_scan_flash_on
            CameraLightMode.AUTO -> R.drawable.icon_scan_flash_auto
            CameraLightMode.ALWAYS -> R.drawable.icon_scan_flash_torch
        }
        mDataBinding.ivFlash.setImageResource(resId)
    }

    private val mFrontCameraSizeListPop by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Picking a size applies it to the camera and saves it as the front size; the list is
        // seeded from settings on first creation.
        CameraSizeListPop(baseActivity) {
            mCameraFragment.setTargetSize(it)
            AppSettings.frontSize = it
        }.apply {
            updateSizes(AppSettings.frontSizeList, AppSettings.frontSize)
        }
    }

    private val mBackGroundCameraSizeListPop by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Same as the front popup, but it saves the back size.
        CameraSizeListPop(baseActivity) {
            mCameraFragment.setTargetSize(it)
            AppSettings.backSize = it
        }.apply {
            updateSizes(AppSettings.backSizeList, AppSettings.backSize)
        }
    }

    private val mCamaraSettingDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        CameraSettingDialog(baseActivity).apply {
            onDirectChanged = { mode ->
                if (mode == 1) {
                    // Modes 1 and 2 push fixed angles, matching getCurrentRotation.
                    rotationLiveData.value = 90
                } else if (mode == 2) {
                    rotationLiveData.value = 0
                } else {
                    // Re-setting the current value makes the observer run again, so the controls
                    // turn back to the sensor-driven angle.
                    rotationLiveData.value = rotationLiveData.value
                }
            }
            onDelayChanged = { index ->
                timerCount = index * 3
            }
            onGridLineChanged = {
                ViewVisibilityUtils.setVisible(this@RCAddImageFragment.mDataBinding.gridLine, it)
            }
            onAutoTakeChanged = { fullSwitch ->
                mCameraFragment.setGraphicsVisible(isAutoTakePhotoSupported() && fullSwitch)
            }
        }
    }

    private val mLightPop by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // A chosen mode is applied to the camera, persisted and reflected in the icon.
        CamaraLightPop(baseActivity) {
            mCameraFragment.setLightMode(it)
            AppSettings.cameraLightMode = it
            updateLightIcon(it)
        }
    }

    private fun returnResult(activity: Activity, paths: ArrayList<RCOcrResultBean>) {
        // In back-to-result mode the list is returned under the result key and this fragment's
        // activity finishes, ignoring the activity argument; otherwise navigation uses the given
        // activity.
        if (mBackToResult) {
            Intent().apply {
                putParcelableArrayListExtra("result", paths)
                baseActivity.setResult(Activity.RESULT_OK, this)
                baseActivity.finish()
            }
        } else {
            RouterUtils.navigateToMultiOcr(activity, paths, getOcrType(), true)
        }
    }
}
