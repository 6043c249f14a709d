/*
 * Runs the camera screen: it embeds a CameraFragment, lets the user choose a recognition function
 * in a picker, and hands captures, album imports and submission to the PageHelper built for that
 * function. Taps arrive in onViewClick. A capture flows from startCountDown to takePhoto, then
 * CameraFragment.takePhoto, then cameraCallback.onPhotoSaved, which posts follow-up work to the
 * main-thread handler. The pieces share the current pageHelper, the countdown animator,
 * delaySeconds and rotationData, plus the AppSettings values that the pops and dialogs write. The
 * camera child fragment is added in onResume and removed in onPause, so flash, auto-take and
 * orientation listening are re-applied on every resume.
 */
package com.solnoren.aiocr.ui.fragment

import core.ktx.view.ext.visibility.isShowing
import app.common.ui.ext.view.setShowing
import app.ui.image.StatusBarUtils
import app.camera.task.CameraCallback
import app.album.media.camera.CameraSize
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.OcrResultFactory
import app.common.base.helper.PdfSettings
import app.common.base.helper.ToastView
import app.main.ui.databinding.CameraSettingsBinding
import app.ocr.scan.ui.adapter.FuncPickerAdapter
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.PhotoTipPopup
import app.ocr.main.ui.fragment.CameraModeSwitchListener
import app.ocr.main.ui.fragment.CaptureTransitionRunnable
import app.ocr.main.ui.fragment.ConfirmCancelCallback
import app.ocr.main.ui.fragment.MainFunctionAiTextObserver
import app.ocr.main.ui.fragment.MainFunctionAnimatorListener as CountdownAnimatorListener
import app.ocr.main.ui.fragment.HiltMainFunctionFragmentBase
import app.ocr.main.ui.fragment.MainFunctionHideScaleTask
import app.ocr.main.ui.fragment.MainFunctionPointsRunnable
import app.ocr.main.ui.fragment.MainFunctionRunnable
import app.ocr.main.ui.fragment.MainPickerListener
import app.ocr.main.ui.fragment.ScreenOrientationListener2
import app.ocr.main.ui.fragment.SwitchAnimatorListener
import app.ocr.main.ui.fragment.WaterPageHelper
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.ui.dialog.WaterStyle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordConstant
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.fragment.handlerErasePageDemo as runErasePageDemo
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.CamaraLightPop
import com.solnoren.aiocr.ui.dialog.CameraFilterPop
import com.solnoren.aiocr.ui.dialog.CameraSettingDialog
import com.solnoren.aiocr.ui.dialog.CameraSizeListPop
import com.solnoren.aiocr.ui.dialog.WaterStyleDialog
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.album.camerax.CameraFragment
import com.solnoren.album.camerax.CameraLightMode
import com.jeremyliao.liveeventbus.LiveEventBus

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//主界面 - 拍照
class MainFunctionFragment : HiltMainFunctionFragmentBase<CameraSettingsBinding>() {

    /**
     * Reports false to the base class; initView sets the fullscreen window flag and calls
     * StatusBarUtils itself.
     */
    override fun isStatusBarEnabled(): Boolean = false

    companion object {
        const val DEFAULT_MODE = 0

        //动画
        /** Pulses the start button between full size and 80%, reversing each second; pages start it where they show the button. */
        @JvmStatic
        fun pulse(button: View) {
            // The pivot sits at the middle of the view (0.5 of its own size on each axis), so the
            // button shrinks toward its centre rather than toward a corner.
            val anim = ScaleAnimation(
                1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 1000
            // INFINITE together with REVERSE gives one second of shrinking, then one second of
            // growing, until the view's animation is cleared.
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            button.startAnimation(anim)
        }

        //恢复拍照相关按钮
        @JvmStatic
        fun resetTakePhotoButtons(main: MainFunctionFragment) {
            // Undoes the disabling that takePhoto applies before a capture, restoring the next,
            // album and camera buttons and picker dispatch.
            main.mDataBinding.apply {
                btnNext.isEnabled = true
                btnAlbum.isEnabled = true
                btnCamera.isEnabled = true
                pickerView.setIsDispatch(true)
            }
        }

        //倒计时拍照，为0时直接拍照
        @JvmStatic
        fun startCountDown(main: MainFunctionFragment, count: Int = main.delaySeconds) {
            // A delay of zero captures at once at the current rotation with no guide points; any
            // other value runs the visual countdown.
            if (count == 0) {
                main.takePhoto(main.currentRotation(), arrayListOf())
            } else {
                // While the countdown runs, the mask consumes taps; initView leaves it
                // non-clickable otherwise.
                main.mDataBinding.viewMask.isClickable = true
                main.mDataBinding.tvCountdown.text = count.toString()
                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)
                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                val countDownAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(main.mDataBinding.tvCountdown, scaleX, scaleY, alpha)
                countDownAnimator.duration = 1000
                // repeatCount is count - 1, so the animation plays count times at one second each.
                // For example, count 3 shows "3", then "2" on the first repeat and "1" on the
                // second.
                countDownAnimator.repeatCount = count - 1
                // Storing the animator lets onBackPressed swallow Back while it runs and lets
                // onDestroy cancel it; only the latest countdown is kept.
                main.animator = countDownAnimator
                // Captured per call, so each new countdown starts counting repeats from zero.
                var repeated = 0
                countDownAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationRepeat(animation: Animator) {
                        repeated++
                        main.mDataBinding.tvCountdown.text = (count - repeated).toString()
                    }
                })
                main.animator?.addListener(CountdownAnimatorListener(main))
                main.animator?.addListener(SwitchAnimatorListener(main))
                // The text-updating listener was added before the two end listeners, and all three
                // are attached before start.
                main.animator?.start()
            }
        }

        @JvmStatic
        fun rotateView(main: MainFunctionFragment, degree: Int, target: View) {
            // Clearing first stops any view Animation on the target. The rotation starts from the
            // view's current angle, so a turn that arrives mid-animation continues smoothly from
            // where the view stands.
            target.clearAnimation()
            val anim = ObjectAnimator.ofFloat(target, "rotation", target.rotation, degree.toFloat())
            anim.duration = 200
            anim.start()
        }

        //显示缩放比，3秒后隐藏
        @JvmStatic
        fun showScaleView(main: MainFunctionFragment) {
            main.mDataBinding.cameraScaleView.setShowing(true)
            main.mDataBinding.tvScale.setShowing(true)

            // Removing before posting restarts the three-second timer on every zoom, so repeated
            // zooming keeps the scale views visible until three seconds after the last change.
            main.mHandler.removeCallbacks(main.autoTakeRunnable)
            main.mHandler.postDelayed(main.autoTakeRunnable, 3000)
        }
    }

    //倒计时动画
    var animator: ObjectAnimator? = null

    @Inject
    lateinit var toast: QuickToast

    //相机旋转
    private var orientationListener: OrientationEventListener? = null

    @Inject
    lateinit var toastView: ToastView

    //倒计时秒数
    private var delaySeconds = 0

    //当前选中的功能
    var pageHelper: PageHelper? = null

    /**
     * Defaults to false when there are no arguments or no "isFromAi" entry.
     */
    private val isFromAi: Boolean by lazy {
        arguments?.getBoolean("isFromAi", false) ?: false
    }

    //是否支持自动拍照的功能名称
    private val mSupportAutoTakePhotoFuncDes by lazy {
        // Auto-take is offered only when the current helper's funcName matches one of these
        // strings exactly.
        arrayListOf(
            "识别表格",
            "名片识别",
            "识别手写",
            "识别证件",
            "拍题搜题",
            "拍题搜答案",
            "拍照OCR",
            "普通拍照",
            "识物识图",
            "通用识别",
            "植物识别",
            "文档转换"
        )
    }

    //不支持自动框选的功能名称
    private val mNotSupportAutoCrop by lazy {
        // Empty as shown, so isNotSupportAutoCrop returns false and the auto-crop controls stay
        // visible.
        arrayListOf<String>()
    }

    //相机控件
    val mCameraFragment: CameraFragment by lazy {
        // Built on first access using the stored back-camera size, and whether auto-take is on at
        // that moment for the current pageHelper. onResume and the settings callbacks push later
        // changes through setAutoTakePhoto.
        CameraFragment().apply {
            initParams(AppSettings.backSize, AppSettings.backSizeList, isOpenAutoTakePhoto())
        }
    }

    /**
     * Null when the "ocrType" argument is absent.
     */
    private val initOcrType: RCOcrType? by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType?
    }

    private val initFuncBean: RCFuncBean? by lazy {
        arguments?.getSerializable("bean") as RCFuncBean?
    }

    /**
     * Pixel height of the water-style dialog, used to push the bottom bar up while it is shown.
     */
    private val mWaterStyleDialogHeight by lazy {
        resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q660)
    }

    //弹层-水印样式
    private val mWaterStyleDialog: WaterStyleDialog by lazy {
        // A chosen style is applied only when the current helper is a WaterPageHelper, at the same
        // rotation that captures use.
        val dialog = WaterStyleDialog(
            baseActivity,
            mDataBinding.viewMask
        ) { style: WaterStyle -> (pageHelper as? WaterPageHelper)?.showWaterStyle(style, currentRotation()) }
        // Slides the bottom bar up by the dialog height while it is shown. onDismiss resets it, so
        // the bar returns even if the show flag isn't cleared.
        dialog.onShowChanged = { show: Boolean ->
            mDataBinding.layoutBottom.translationY =
                if (show) -mWaterStyleDialogHeight.toFloat() else 0f
        }
        dialog.onDismiss = {
            mDataBinding.layoutBottom.translationY = 0f
        }
        dialog
    }

    //弹层-相机设置
    val mCamaraSettingDialog by lazy {
        CameraSettingDialog(baseActivity)
            .apply {
                onGridLineChanged = { show: Boolean -> setGridVisible(show) }
                // Uses the same rule as initView, three seconds per level; for example, level 2
                // gives a six-second countdown.
                onDelayChanged = { level: Int -> delaySeconds = level * 3 }
                // Re-evaluates auto-take against the current function, not just the stored flag.
                onAutoTakeChanged = { mCameraFragment.setAutoTakePhoto(isOpenAutoTakePhoto()) }
                // Copies the stored auto-crop setting into RCRecordConstant.
                onAutoCropChanged = { RCRecordConstant.setAutoCrop(AppSettings.autoCrop) }
            }
    }

    /**弹层-闪光灯 */
    private val mLightPop by lazy {
        // Persists the chosen flash mode, applies it to the camera and updates the flash icon, in
        // that order.
        CamaraLightPop(baseActivity) { mode: CameraLightMode ->
            AppSettings.cameraLightMode = mode
            mCameraFragment.setFlashMode(mode)
            setLightMode(mode)
        }
    }

    //弹层-分辨率
    private val mBackGroundCameraSizeListPop by lazy {
        // The back and front cameras each have their own pop. Choosing a size persists it and
        // switches the camera using the matching size list.
        CameraSizeListPop(baseActivity) { size: CameraSize ->
            AppSettings.backSize = size
            mCameraFragment.switchCamera(size, AppSettings.backSizeList)
        }.apply {
            updateSizes(
                AppSettings.backSizeList, AppSettings.backSize
            )
        }
    }
    /**
     * Same as the back-camera pop, but reads and writes the front-camera size and list.
     */
    private val mFrontCameraSizeListPop by lazy {
        CameraSizeListPop(baseActivity) { size: CameraSize ->
            AppSettings.frontSize = size
            mCameraFragment.switchCamera(size, AppSettings.frontSizeList)
        }.apply {
            updateSizes(
                AppSettings.frontSizeList, AppSettings.frontSize
            )
        }
    }

    //弹层-滤镜
    private val mCameraFilterPop by lazy {
        // Shown from the filter button; it is built on first use.
        CameraFilterPop(baseActivity)
    }

    //功能页缓存
    private val pageHelperCache = LinkedHashMap<RCFuncBean, PageHelper>()

    //回调
    private val mHandler: Handler by lazy {
        // Bound to the main looper, so work posted from camera callbacks runs on the UI thread.
        // onDestroy clears everything queued here.
        Handler(Looper.getMainLooper())
    }

    //自动框选弹层
    val nextPop by lazy { PhotoTipPopup(baseActivity, 2131624266) }

    //确认弹窗
    private val mCommonDialog: ConfirmCancelDialog by lazy {
        // Shared by the back button and onBackPressed; each caller sets onRightClick before
        // showing it.
        ConfirmCancelDialog(baseActivity, 2131821604)
    }

    //相机变换的回调
    private val cameraCallback = object : CameraCallback {
        // Parameters may arrive in either orientation, so min and max give the portrait width and
        // height. For example, a camera area 1080 px wide showing a 3000x4000 preview needs 1440
        // px. If layoutContent is 2200 px high, 760 px plus q30 remain. The bottom bar takes that,
        // but never less than q361.
        override fun onSizeChanged(with: Int, height: Int) {
            val previewWidth = min(with, height) //预览区宽
            val previewHeight = max(with, height) //预览区高
            val previewViewHeight = mDataBinding.layoutContent.measuredHeight //预览控件高
            val extraHeight = previewViewHeight -
                mDataBinding.cameraContainer.measuredWidth * previewHeight * 1.0f / previewWidth +
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q30) // 多出的部分
            val minHeight = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q361) // 下方控件最小高度
            val layoutParams = mDataBinding.layoutBottom.layoutParams
            layoutParams.height = if (extraHeight < minHeight) minHeight else extraHeight.toInt()
            mDataBinding.layoutBottom.layoutParams = layoutParams
        }

        override fun onZoomChanged(scale: Float) {
            // Shows the zoom views and restarts their hide timer before updating the displayed
            // scale.
            showScaleView(this@MainFunctionFragment)
            // The string from keepDecimal(scale, 1) drives both the scale view and the label,
            // which adds an "x" suffix.
            val scaleStr = AppContextHolder.keepDecimal(scale, 1)
            mDataBinding.cameraScaleView.setScale(scaleStr)
            mDataBinding.tvScale.text = "${scaleStr}x"
        }

        override fun onPhotoSaved(photoPath: String, photoUri: Uri, qualityLevel: Int, points: ArrayList<PointF>) {
            // Posting through mHandler runs the capture follow-up on the main looper, whatever
            // thread the callback arrives on.
            mHandler.post(CaptureTransitionRunnable(this@MainFunctionFragment, photoPath, qualityLevel, points))
        }

        override fun onError(exception: Exception) {
            mHandler.post(MainFunctionRunnable(this@MainFunctionFragment))
        }

        // Copies the reported list, persists it and the current size for whichever camera
        // reported, and refreshes only that camera's size pop.
        override fun onMediaChanged(list: List<CameraSize>, isFront: Boolean, cameraQuality: CameraSize) {
            if (isFront) {
                AppSettings.frontSizeList = ArrayList(list)
                AppSettings.frontSize = cameraQuality
                mFrontCameraSizeListPop.updateSizes(list, cameraQuality)
            } else {
                AppSettings.backSizeList = ArrayList(list)
                AppSettings.backSize = cameraQuality
                mBackGroundCameraSizeListPop.updateSizes(list, cameraQuality)
            }
        }

        override fun onGraphicsVisibleChanged(isAuto: Boolean) {
            // Only moves the picker selection while dispatch is enabled. takePhoto disables
            // dispatch during a capture, so the selection stays put until the controls are reset.
            if (mDataBinding.pickerView.dispatchEnabled) {
                mDataBinding.pickerView.moveSelection(isAuto)
            }
        }

        override fun onFocusChanged(x: Float, y: Float) {
            val scaleStr = AppContextHolder.keepDecimal(y, 1)
            mDataBinding.cameraScaleView.apply {
                // x is truncated to an int zoom level, while y becomes the scale string shown in
                // the view and label.
                zoomLevel = x.toInt()
                initScale(scaleStr)
            }
            mDataBinding.tvScale.text = "${scaleStr}x"
        }

        override fun onFacesDetected(
            faces: Array<Point>,
            angelLeftRight: Int,
            angelTopDown: Int,
        ) {
            // Face points and angles are passed on to the main thread through the handler.
            mHandler.post(
                MainFunctionPointsRunnable(this@MainFunctionFragment, faces, angelLeftRight, angelTopDown)
            )
        }

        override fun onModeChanged(state: Int) {
        }
    }

    //消失重置聚焦控件
    private val autoTakeRunnable: Runnable = MainFunctionHideScaleTask(this)

    /** The page the mode picker hands to the selected PageHelper. */
    fun getPageHost(): MainFunctionFragment = this

    //拍照旋转角度
    var rotationData: MutableLiveData<Int> = MutableLiveData()

    fun createPageHelper(bean: RCFuncBean): PageHelper? {
        // pageHelperCache keeps one helper per RCFuncBean, so switching back to a function reuses
        // its helper and whatever results it holds.
        if (!pageHelperCache.containsKey(bean)) {
            // Maps the bean's ordinal to a helper type. Ordinals 0 and 4 share OcrImageKnownWord.
            // Ordinals 6 and 17 to 21 share OcrCameraScan with a different RCOcrType each.
            // Ordinals 24 to 36 get OtherOcr with the whole bean. Any ordinal outside 0 to 38
            // throws.
            val helper: PageHelper = when (bean.ordinal) {
                0, 4 -> PageHelper.OcrImageKnownWord(mDataBinding, bean.des, isFromAi == true)
                1 -> PageHelper.OcrCameraTranslate(mDataBinding, bean.des)
                2 -> PageHelper.OcrExcel(mDataBinding, bean.des)
                3 -> PageHelper.OcrImage2Word(mDataBinding, bean.des)
                5 -> PageHelper.OcrHandWrite(mDataBinding, bean.des)
                6 -> PageHelper.OcrCameraScan(mDataBinding, bean.des, RCOcrType.CameraScan)
                7 -> PageHelper.OcrIdScan(
                    mDataBinding,
                    childFragmentManager,
                    bean.des,
                    initOcrType
                )
                8 -> PageHelper.OcrPicToPdf(mDataBinding, bean.des)
                9 -> PageHelper.UniversalRecognition(mDataBinding, bean.des)
                10 -> PageHelper.OcrFlowers(mDataBinding, bean.des)
                11 -> PageHelper.PlantsRecognition(mDataBinding, bean.des)
                12 -> PageHelper.OcrAnimals(mDataBinding, bean.des)
                13 -> PageHelper.OcrFruits(mDataBinding, bean.des)
                14 -> PageHelper.OcrVegetables(mDataBinding, bean.des)
                15 -> PageHelper.OcrIdPhoto(mDataBinding, bean.des, childFragmentManager, initOcrType!!)
                16 -> {
                    val type = initOcrType
                    PageHelper.OcrImageCounter(type, mDataBinding, childFragmentManager, bean.des)
                }
                17 -> PageHelper.OcrCameraScan(mDataBinding, bean.des, RCOcrType.ContractScan)
                18 -> PageHelper.OcrCameraScan(mDataBinding, bean.des, RCOcrType.BillScan)
                19 -> PageHelper.OcrCameraScan(mDataBinding, bean.des, RCOcrType.NoteScan)
                20 -> PageHelper.OcrCameraScan(mDataBinding, bean.des, RCOcrType.TestPaperScan)
                21 -> PageHelper.OcrCameraScan(
                    mDataBinding,
                    bean.des,
                    RCOcrType.PhotoScan
                )
                22 -> PageHelper.AreaMeasure(mDataBinding, bean.des)
                23 -> PageHelper.OcrNumber(mDataBinding, bean.des)
                in 24..36 -> PageHelper.OtherOcr(mDataBinding, bean)
                37 -> WaterPageHelper(mDataBinding, bean.des, childFragmentManager)
                38 -> ErasePageCameraHelper(mDataBinding, bean.des, childFragmentManager)
                else -> throw NoWhenBranchMatchedException()
            }
            pageHelperCache[bean] = helper
        }
        // Returns the cached instance; for example, picking ordinal 2 twice yields the same
        // OcrExcel.
        return pageHelperCache[bean]
    }

    override fun getLayoutId(): Int = 2131493419

    /**
     * Sets up the page in order: window flags and tracking, click listeners, picker and default
     * function, auto-take and auto-crop visibility, switch state, camera callback, rotation
     * observer, grid, orientation mode, delay, zoom and the AI-text observer.
     */
    override fun initView(dataBinding: CameraSettingsBinding) {
        //全面屏
        baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        Tracker.trackPage(pageName = "拍照")
        StatusBarUtils.setStatusBar(baseActivity, false)
        mDataBinding.setClickListener(this)
        mDataBinding.executePendingBindings() // the binding's listeners first, so a page's own (the help icon's) stay
        // Set after executePendingBindings, so this listener replaces whatever the binding
        // attached to btnWater.
        mDataBinding.btnWater.setOnClickListener(this)

        //初始化列表
        val adapter = if (isFromAi == true) {
            // Opened from AI, the picker, the point marker and the mode switch are all hidden.
            FuncPickerAdapter(baseActivity, true)
        } else {
            FuncPickerAdapter(baseActivity, false)
        }

        mDataBinding.pickerView.setShowing(isFromAi != true)
        mDataBinding.ivPoint.setShowing(isFromAi != true)
        mDataBinding.pickerView.setAdapter(adapter)

        //默认选中项
        var selectedPosition = adapter.funcs.indexOf(initFuncBean!!)
        // indexOf gives -1 when the initial bean isn't among the adapter's functions, and the
        // first function is used instead.
        if (selectedPosition < 0) {
            selectedPosition = 0
        }
        // The helper must exist before the visibility checks below, because they read
        // pageHelper.funcName.
        pageHelper = createPageHelper(adapter.funcs[selectedPosition])
        mDataBinding.pickerView.setDefaultSelectedIndex(selectedPosition)
        pageHelper?.onShow()

        // Visibility is decided once here for the initial function.
        mCamaraSettingDialog.mDataBinding.llAutoTake.setShowing(isSupportAutoTakePhoto())
        mDataBinding.btnAutoHelp.setShowing(isSupportAutoTakePhoto())
        mDataBinding.spaceAutoHelp.setShowing(isSupportAutoTakePhoto())
        mCamaraSettingDialog.mDataBinding.llAutoCrop.setShowing(!isNotSupportAutoCrop())
        mDataBinding.btnAutoCrop.setShowing(!isNotSupportAutoCrop())
        mDataBinding.spaceAutoCrop.setShowing(!isNotSupportAutoCrop())

        //设置选择器回调
        mDataBinding.pickerView.setSelectListener(MainPickerListener(this, adapter))

        //设置相机模式拍照监听
        mDataBinding.btnSwitch.setOnSwitchChangeListener(CameraModeSwitchListener(this))

        //重置相机模式
        var switchOff = arguments?.getBoolean("batchOcr", false) ?: false
        // A true "batchOcr" argument forces the switch state to false. Otherwise the state follows
        // AppSettings.isSingleImage.
        if (!switchOff) {
            // Without batchOcr, switchOff is the inverse of isSingleImage.
            switchOff = !AppSettings.isSingleImage
        }
        // The switch receives the negation of switchOff. For example, with no batchOcr and
        // isSingleImage false, switchOff is true, so the switch is set to false.
        mDataBinding.btnSwitch.setSwitchState(!switchOff)
        mDataBinding.btnSwitch.setShowing(isFromAi != true)

        //相机回调
        mCameraFragment.cameraCallback = cameraCallback

        // Every rotation value turns the four top buttons; a null value counts as 0 degrees.
        observeData(rotationData) { degree ->
            val rotation = degree ?: 0
            rotateView(this, rotation, mDataBinding.btnLight)
            rotateView(this, rotation, mDataBinding.btnFilter)
            rotateView(this, rotation, mDataBinding.btnFlip)
            rotateView(this, rotation, mDataBinding.btnMore)
        }
        // Starts non-clickable; startCountDown makes the mask clickable while a countdown runs.
        mDataBinding.viewMask.isClickable = false

        //网格线
        setGridVisible(AppSettings.gridLineVisible)

        // Modes 1 and 2 pin the rotation to 90 and 0 degrees; any other mode leaves rotationData
        // as it is.
        when (AppSettings.orientationMode) {
            1 -> rotationData.value = 90
            2 -> rotationData.value = 0
        }

        // Same three-seconds-per-level rule as the settings dialog.
        delaySeconds = AppSettings.delayLevel * 3

        // A drag on the scale view shows the zoom views, restarts their timer and sets the
        // camera's zoom ratio directly.
        mDataBinding.cameraScaleView.onScaleChangeFromUser = { currentRatio ->
            showScaleView(this)
            mCameraFragment.setZoomRatio(currentRatio)
        }

        //AI监听界面更新
        LiveEventBus.get("isFromAiText", String::class.java)
            .observe(this, MainFunctionAiTextObserver(this))
    }

    fun isSupportAutoTakePhoto(): Boolean {
        // With no helper, the fallback name is not in the list, so the result is false.
        val currentFuncName = pageHelper?.funcName ?: "拍图取字"
        return mSupportAutoTakePhotoFuncDes.contains(currentFuncName)
    }

    fun isNotSupportAutoCrop(): Boolean {
        // Falls back to the same name, and the check is against the empty list.
        val currentFuncName = pageHelper?.funcName ?: "拍图取字"
        return mNotSupportAutoCrop.contains(currentFuncName)
    }

    /**
     * Tracks the tap first, then captures only if the helper accepts more images. Otherwise it
     * shows a toast with the helper's maximum, or 30 when there is no helper.
     */
    fun takePhoto(rotation: Int, points: ArrayList<PointF>) {
        pageHelper?.let {
            Tracker.trackClick(pageName = "拍照", target = it.funcName)
        }
        val helper = pageHelper
        if (helper != null && helper.canAddMore()) {
            // These controls stay disabled until resetTakePhotoButtons re-enables them.
            mDataBinding.btnNext.isEnabled = false
            mDataBinding.btnAlbum.isEnabled = false
            mDataBinding.btnCamera.isEnabled = false
            mDataBinding.pickerView.setIsDispatch(false)
            // Writes to a fresh camera file. ID-scan mode is false when there is no helper.
            mCameraFragment.takePhoto(
                FileUtils.createCameraFile(),
                rotation,
                pageHelper?.isIdScanMode() ?: false,
                points
            )
            return
        }
        toast.show(getString(2131821748, pageHelper?.getMaxCount() ?: 30))
    }

    fun currentRotation(): Int {
        // A fixed orientation mode overrides the sensor value; otherwise the last rotationData
        // value is used, or 0 if it is unset.
        return when (AppSettings.orientationMode) {
            1 -> 90
            2 -> 0
            else -> rotationData.value ?: 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 returns picked paths under "checkList"; a missing extra counts as an empty
        // list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            pageHelper?.addResults(OcrResultFactory.createResults(pathList))
            // In continuous mode the picker stays usable. In single mode it is locked once any
            // path was added, and left usable when none came back.
            if (mDataBinding.btnSwitch.isOpen) { //连续拍照模式
                mDataBinding.pickerView.setIsDispatch(true)
            } else {
                mDataBinding.pickerView.setIsDispatch(pathList.isEmpty())
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) { //水印裁剪返回
            val filePath = data.getStringExtra("path") ?: ""
            // An empty or missing path is ignored, so no OCR is launched.
            if (!TextUtils.isEmpty(filePath)) {
                pageHelper?.launchOcr(
                    OcrResultFactory.createResults(arrayListOf(filePath), RCOcrType.WaterCamera),
                    baseActivity,
                    false
                )
            }
        }
    }

    private fun handlerErasePageDemo() {
        // Runs the imported demo routine in lifecycleScope, so it is cancelled along with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            runErasePageDemo()
        }
    }

    override fun onViewClick(view: View) {
        // Matches the tapped view by identity against the binding's views.
        when (view) {
            mDataBinding.btnClose -> {
                Tracker.trackClick(pageName = "拍照", target = "关闭")
                baseActivity.onBackPressed()
            }
            mDataBinding.btnCamera -> startCountDown(this) //立即拍照
            // For the erase function the example button runs its demo; for every other function it
            // starts the countdown.
            mDataBinding.btnExampleTake -> {
                val helper = pageHelper
                if (helper != null && helper is ErasePageCameraHelper) {
                    handlerErasePageDemo()
                } else {
                    startCountDown(this)
                }
            }
            mDataBinding.btnFreeTrial -> {
                // prepareDemo runs on the IO dispatcher and the example panel is hidden on Main
                // afterwards. The click is tracked right away, before that work finishes.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        pageHelper?.prepareDemo(baseActivity)
                    }
                    withContext(Dispatchers.Main) {
                        mDataBinding.clCameraExample.setShowing(false)
                    }
                }
                Tracker.trackClick(pageName = "拍图取字引导窗", target = "拍图取字-免费体验")
            }
            mDataBinding.btnCloseExample -> mDataBinding.clCameraExample.setShowing(false)
            mDataBinding.btnCameraBack -> {//返回
                val helper = pageHelper
                // With results, a confirm dialog clears them on the right button. The helper is
                // captured at tap time, so a later function switch doesn't change which results
                // get cleared.
                if (helper != null && helper.hasResults()) {
                    val current = pageHelper
                    if (current != null) {
                        mCommonDialog.onRightClick = { current.clearResults() }
                        mCommonDialog.showDialog()
                    }
                } else {
                    pageHelper?.clearResults()
                }
                pageHelper?.let {
                    Tracker.trackClick(pageName = "相机", title = it.funcName, target = "返回")
                }
            }

            //进入相册
            mDataBinding.btnAlbum -> {
                // Album imports always use auto-crop; btnNext restores the stored setting.
                RCRecordConstant.setAutoCrop(true)
                val helper = pageHelper
                if (helper != null) {
                    if (helper is WaterPageHelper) {
                        // The water function imports a single image and builds a WaterCamera
                        // record from it. The config comes from the current fragment, or a new
                        // CameraWaterInfo if there is none, with lockTime set on it and its brand
                        // time. It then opens the crop screen for request 1001.
                        RouterUtils.openAlbum(
                            baseActivity, 1,
                            defaultLog = 1,
                            albumCallback = { context, list ->
                                val activity = baseActivity
                                val path = list[0]
                                val imagePath = list[0]
                                val bean = OcrResultFactory.createPathResult(imagePath)
                                val type = RCOcrType.WaterCamera
                                bean.ocrType = type
                                var info = helper.currentFragment?.genConfig()
                                if (info == null) {
                                    info = CameraWaterInfo()
                                }
                                info.lockTime = true
                                info.brand.takeTime.lockTime = true
                                bean.cameraWaterInfo = info
                                val title = LocalHelper.createRecordName(type.des)
                                val record = RCOcrRecordBean(
                                    title, type,
                                    cover = bean.displayImage,
                                    multigraph = false,
                                    ocrResult = arrayListOf(bean)
                                )
                                ARouter.getInstance().build("/app/CROP_IMAGE_FOR_WATER")
                                    .withString("path", path)
                                    .withBoolean("isBrandImageCrop", false)
                                    .withParcelable("record", record)
                                    .navigation(activity, 1001)
                                lifecycleScope.launch {
                                    // Finishes the album context from a coroutine after navigation
                                    // has been requested.
                                    context.finish()
                                }
                            }
                        )
                    } else {
                        // Other functions can pick up to the helper's remaining count, and the
                        // picked paths are added as results.
                        RouterUtils.openAlbum(
                            baseActivity, helper.getRemainingCount(),
                            defaultLog = helper.getMinCount(),
                            albumCallback = { _, list ->
                                helper.addResults(OcrResultFactory.createResults(list))
                            }
                        )
                    }
                    // Tracked only when a helper exists.
                    Tracker.trackClick(pageName = "拍照", target = "相册导入")
                }
            }

            mDataBinding.btnNext -> {
                // Restores the stored auto-crop setting, which the album path may have forced on,
                // before submitting.
                RCRecordConstant.setAutoCrop(AppSettings.autoCrop)
                pageHelper?.submitResults(baseActivity)

                // The guide click is tracked only once; the flag stays set afterwards.
                if (!AppSettings.multiPhotoGuideShown) {
                    //上报
                    Tracker.trackClick(
                        pageName = "多张拍照引导",
                        target = "下一步"
                    )
                    AppSettings.multiPhotoGuideShown = true
                }
            }

            //闪光灯
            mDataBinding.btnLight -> {
                // Drops below the flash button, 30 px down.
                mLightPop.showAsDropDown(mDataBinding.btnLight, 0, 30)
                Tracker.trackClick(pageName = "拍照", target = "闪光灯")
            }

            //分辨率
            mDataBinding.btnFbl -> {
                Tracker.trackClick(pageName = "拍照", target = "分辨率")
                val targetView = mDataBinding.btnFbl
                // Opens the size pop for whichever camera is active right now.
                if (mCameraFragment.isFrontCamera()) {
                    mFrontCameraSizeListPop.showAt(targetView)
                } else {
                    mBackGroundCameraSizeListPop.showAt(targetView)
                }
            }

            //滤镜
            mDataBinding.btnFilter -> {
                Tracker.trackClick(pageName = "拍照", target = "滤镜")
                mCameraFilterPop.showAsDropDown(
                    mDataBinding.btnFilter, -30, 30
                )
            }

            //翻转摄像头
            mDataBinding.btnFlip -> {
                // isFront is the target state, so the size and list of the camera being switched
                // to are passed.
                val isFront = !mCameraFragment.isFrontCamera()
                mCameraFragment.switchCamera(
                    if (isFront) AppSettings.frontSize else AppSettings.backSize,
                    if (isFront) AppSettings.frontSizeList else AppSettings.backSizeList
                )

                //前置摄像头隐藏闪光灯按钮
                mDataBinding.btnLight.visibility =
                    if (mCameraFragment.isFrontCamera()) View.INVISIBLE else View.VISIBLE
                // The flash button was hidden above while the front camera is active, using
                // INVISIBLE so the top bar keeps its layout.
                Tracker.trackClick(pageName = "拍照", target = "翻转镜头")
            }

            //更多设置
            mDataBinding.btnMore -> {
                Tracker.trackClick(pageName = "拍照", target = "更多设置")
                // Anchored under the top bar, offset by q101.
                mCamaraSettingDialog.showAsDropDown(
                    mDataBinding.llTop,
                    0,
                    resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q101),
                    1
                )
            }

            //开启自动拍照
            mDataBinding.btnAutoHelp -> {
                // Flips the stored flag. The camera gets isOpenAutoTakePhoto, which also requires
                // the current function to support auto-take, and the button is only shown for such
                // functions.
                AppSettings.autoTakePhoto = !AppSettings.autoTakePhoto
                mCameraFragment.setAutoTakePhoto(isOpenAutoTakePhoto())

                if (AppSettings.autoTakePhoto) {
                    toast.show("已开启自动拍照")
                } else {
                    toast.show("已关闭自动拍照")
                }
            }

            //开启自动框选
            mDataBinding.btnAutoCrop -> {
                // Only the stored flag changes here; RCRecordConstant picks it up from the
                // settings dialog callback or when next is pressed.
                AppSettings.autoCrop = !AppSettings.autoCrop
                if (AppSettings.autoCrop) toast.show("已开启自动框选") else toast.show("已关闭自动框选")
            }
            //开启网格线
            mDataBinding.btnGrid -> {
                // Toggles from the grid's current visibility, and setGridVisible persists the new
                // state.
                setGridVisible(!mDataBinding.gridLine.isShowing())
                if (mDataBinding.gridLine.isShowing()) toast.show("已开启网格线") else toast.show("已关闭网格线")
            }
            //水印样式
            mDataBinding.btnWater -> mWaterStyleDialog.showDialog()
            //地点
            mDataBinding.btnLocation -> {
                // Opens the location history screen.
                ARouter.getInstance().build("/app/LOCATION_HISTORY").navigation(baseActivity)
            }
        }
    }

    fun isOpenAutoTakePhoto(): Boolean {
        // Both conditions must hold: a supported function and the stored flag.
        return (isSupportAutoTakePhoto() && AppSettings.autoTakePhoto).also {
            Log.d("isOpenAutoTakePhoto", "isOpenAutoTakePhoto() called $it")
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes Back; while a countdown runs, Back does nothing.
        if (animator?.isRunning == true) return true

        // With no helper, false leaves Back to the default handling.
        val helper = pageHelper ?: return false
        // With results, Back asks before finishing the activity, and the event is consumed while
        // the dialog is shown.
        if (helper.hasResults()) {
            mCommonDialog.onRightClick = { baseActivity.finish() }
            mCommonDialog.showDialog()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and the take animation before teardown.
        animator?.cancel()
        mDataBinding.lavTake.cancelAnimation()
        // Detaching the callback keeps the camera from calling into this fragment after it is
        // destroyed.
        mCameraFragment.cameraCallback = null
        // The null token removes every queued runnable, including the scale-hide task and any
        // posted capture follow-up.
        mHandler.removeCallbacksAndMessages(null)
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    override fun onPause() {
        super.onPause()
        // The camera fragment is removed on every pause and added back by onResume.
        childFragmentManager.beginTransaction()
            .remove(mCameraFragment)
            .commit()

        // When there is no helper, toString on the null name stores the text "null".
        PdfSettings.lastFuncName = pageHelper?.funcName.toString()
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        // Re-adds the camera into its container on each resume, replacing anything already there.
        childFragmentManager.beginTransaction()
            .replace(2131296645, mCameraFragment)
            .commit()

        // 重置闪光灯
        val lightMode = AppSettings.cameraLightMode
        // Flash, auto-take and the icon are re-applied because the camera fragment was just
        // re-added.
        mCameraFragment.setFlashMode(lightMode)
        mCameraFragment.setAutoTakePhoto(isOpenAutoTakePhoto())
        setLightMode(lightMode)

        //监听屏幕旋转，切换镜头旋转角度
        val listener = ScreenOrientationListener2(this, baseActivity)
        // A new listener is created on each resume and enabled only if the device can detect
        // orientation; onPause disables it.
        orientationListener = listener
        if (listener.canDetectOrientation()) {
            orientationListener?.enable()
        }

        //动画 (only on a shown start button: a hidden one with a running animation is still drawn)
        if (mDataBinding.btnStart.isShowing()) pulse(mDataBinding.btnStart)
    }

    private fun setGridVisible(isVisible: Boolean) {
        // Persists the choice so the next initView restores it.
        mDataBinding.gridLine.setShowing(isVisible)
        AppSettings.gridLineVisible = isVisible
    }

    //设置闪光灯
    private fun setLightMode(mode: CameraLightMode) {
        // Maps the mode's ordinal, 0 to 3, to a flash icon resource; any other ordinal throws.
        val targetRes = when (mode.ordinal) {
            0 -> 2131624020
            1 -> 2131624023
            2 -> 2131624021
            3 -> 2131624019
            else -> throw NoWhenBranchMatchedException()
        }
        mDataBinding.ivLight.setImageResource(targetRes)
    }

    /** The same members under the names the camera's listeners use. */
    fun getCameraFragment(): CameraFragment = mCameraFragment

    /**
     * Lets outside callers update the flash icon without touching the private setter.
     */
    fun onLightModeChanged(mode: CameraLightMode) = setLightMode(mode)

    /** The countdown seconds, which the delay setting sets as three per level. */
    var cameraSettingValue: Int
        get() = delaySeconds
        set(value) { delaySeconds = value }

    /** The rotation the watermark styles are shown at. */
    fun waterIndex(): Int = currentRotation()
}
