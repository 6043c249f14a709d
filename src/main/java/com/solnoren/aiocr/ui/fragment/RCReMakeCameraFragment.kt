/*
 * Runs a camera screen that hosts one reusable CameraFragment, lays out the controls around its
 * preview, and hands a captured or picked image back to the previous screen. onResume attaches the
 * child fragment and its callback, and onPause removes both, so camera events arrive only while
 * the screen is resumed. Callback events are posted to a main-thread Handler, size lists are saved
 * in AppSettings and pushed into the size pop-ups, and rotationLiveData drives the rotation of the
 * toolbar buttons. The shutter either shoots at once or starts a countdown animator that other
 * listeners finish. Results leave through postRemakeResult, and onDestroy clears the callback,
 * pending messages and the animator.
 */
package com.solnoren.aiocr.ui.fragment

import app.album.media.camera.CameraSize
import app.camera.task.CameraCallback
import app.ocr.main.ui.fragment.CameraPhotoPointsTask
import app.ocr.main.ui.fragment.CaptureAnimatorListener
import app.ocr.main.ui.fragment.CountdownAnimatorListener3
import app.ocr.main.ui.fragment.ReMakeCameraAnimatorListener
import app.ocr.main.ui.fragment.ReMakeCameraRunnable
import app.ocr.main.ui.fragment.RotatePointsRunnable
import app.ocr.main.ui.fragment.ScreenOrientationListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.FullScreenBinding
import app.common.base.helper.OcrResultFactory
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import core.ktx.view.ext.visibility.isShowing
import core.ktx.view.ext.visibility.showOrHide

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.CamaraLightPop
import com.solnoren.aiocr.ui.dialog.CameraFilterPop
import com.solnoren.aiocr.ui.dialog.CameraSettingDialog
import com.solnoren.aiocr.ui.dialog.CameraSizeListPop
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.album.AlbumHelper
import com.solnoren.album.camerax.CameraFragment
import com.solnoren.album.camerax.CameraLightMode
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.internal.Ref

@Route(path = "/app/UpdateImage")
class RCReMakeCameraFragment : BaseBindingFragment<FullScreenBinding>() {
    /**
     * Function names that may use auto-take. Matching is an exact string compare against funName,
     * and it decides both the button's visibility and whether the detection graphics can be shown.
     */
    private val supportAutoTakeFuncs by lazy {
        arrayListOf(
            "拍图取字",
            "手写识别",
            "图片转文字",
            "拍图转PDF",
            "拍照翻译",
            "扫描文件",
            "扫描合同",
            "扫描手稿",
            "扫描试卷",
            "扫描票据",
            "拍图扫描"
        )
    }

    /**
     * Function names whose auto-crop button and spacer are hidden in initView.
     */
    private val notSupportAutoCropList by lazy {
        arrayListOf(
            "测量精准面积",
            "证件照",
            "拍照打卡",
        )
    }

    /**
     * Read once, on first use. When the "funname" argument is missing it falls back to the first
     * entry of supportAutoTakeFuncs, so the default supports auto-take and shows auto-crop.
     */
    private val funName: String by lazy {
        arguments?.getString("funname") ?: "拍图取字"
    }

    /**
     * Degrees used for button rotation. The settings dialog writes 90 or 0, initView observes it,
     * and getCameraRotation reads it only when orientationMode is neither 1 nor 2.
     */
    val rotationLiveData = MutableLiveData<Int>()

    // 主线程Handler用于回调
    private val mainHandler = Handler(Looper.getMainLooper())

    private val cameraFilterPop by lazy { CameraFilterPop(baseActivity) }
    /**
     * Picking a size applies it to the camera first and then saves it as the back size. The pop-up
     * starts from the saved list, and onMediaChanged refreshes it later.
     */
    private val backCameraSizeListPop by lazy {
        CameraSizeListPop(baseActivity) {
            currentCameraFragment().setCameraSize(it)
            AppSettings.backSize = it
        }.apply {
            updateSizes(
                AppSettings.backSizeList, AppSettings.backSize
            )
        }
    } // 相机尺寸列表弹窗

    /**
     * Same flow as the back pop-up, but it reads and writes the front-camera settings.
     */
    private val frontCameraSizeListPop by lazy {
        CameraSizeListPop(baseActivity) {
            currentCameraFragment().setCameraSize(it)
            AppSettings.frontSize = it
        }.apply {
            updateSizes(
                AppSettings.frontSizeList, AppSettings.frontSize
            )
        }
    }

    /**
     * One instance is kept for the fragment's life and is re-added on every resume. It always
     * starts with the back-camera size, the back list and the saved auto-take flag.
     */
    private val cameraFragment by lazy {
        CameraFragment().apply {
            initParams(
                AppSettings.backSize, AppSettings.backSizeList, AppSettings.autoTakePhoto
            )
        }
    }

    // 相机回调实现
    private val cameraCallback = object : CameraCallback {
        // Sets the height of constraintContainer. Example: w=3000 and h=4000 give a ratio of
        // 4000/3000; with a footer 1080 px wide, paddingHorizontal is 1440. With a panel height of
        // 2000 the result is 560 plus q30, and it is raised to q361 if smaller. The product footer
        // width × size2 is computed in Int before the Float division.
        override fun onSizeChanged(w: Int, h: Int) {
            // Using min and max makes the ratio long side over short side, whichever way the
            // camera reports w and h.
            val size = minOf(w, h)
            val size2 = maxOf(w, h)

            mDataBinding.apply {
                val paddingVertical = panelLayout.measuredHeight
                val paddingHorizontal = footerLayout.measuredWidth * size2 / size.toFloat()
                val paddingH = paddingVertical - paddingHorizontal +
                        resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q30)
                val limitPadding = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q361).toFloat()
                constraintContainer.apply {
                    val params = layoutParams
                    params.height = if (paddingH < limitPadding) limitPadding.toInt() else paddingH.toInt()
                    layoutParams = params
                }
            }
        }

        override fun onZoomChanged(zoomRatio: Float) {

        }

        override fun onModeChanged(mode: Int) {

        }

        // Handled on the main thread. The uri and flag are not passed on; only the path and points
        // are.
        override fun onPhotoSaved(photoPath: String, photoUri: Uri, flag: Int, points: ArrayList<PointF>) {
            mainHandler.post(
                CameraPhotoPointsTask(
                    this@RCReMakeCameraFragment, photoPath, points
                )
            )
        }

        override fun onError(e: Exception) {
            mainHandler.post(
                ReMakeCameraRunnable(
                    this@RCReMakeCameraFragment
                )
            )
        }

        // Stores a copy of the list for the lens that reported it, then reruns the layout with the
        // selected size, so the container height follows every media change.
        override fun onMediaChanged(
            sizeList: List<CameraSize>,
            isFront: Boolean,
            size: CameraSize,
        ) {
            if (isFront) {
                AppSettings.frontSizeList = ArrayList(sizeList) // 保存前置相机尺寸列表
                AppSettings.frontSize = size // 保存选中的前置相机尺寸
                frontCameraSizeListPop.updateSizes(sizeList, size) // 更新前置相机尺寸列表
            } else {
                AppSettings.backSizeList = ArrayList(sizeList) // 保存后置相机尺寸列表
                AppSettings.backSize = size // 保存选中的后置相机尺寸
                backCameraSizeListPop.updateSizes(sizeList, size) // 更新后置相机尺寸列表
            }
            onSizeChanged(size.width, size.height)
        }

        // Forwards the face points together with the view size they refer to, posted to the main
        // thread.
        override fun onFacesDetected(points: Array<Point>, viewWidth: Int, viewHeight: Int) {
            mainHandler.post(
                RotatePointsRunnable(
                    this@RCReMakeCameraFragment, points, viewWidth, viewHeight
                )
            )
        }

        override fun onFocusChanged(v: Float, t: Float) {

        }
    }

    private val cameraSettingDialog by lazy {
        CameraSettingDialog(baseActivity).apply {
            // Direction 1 fixes 90° and 2 fixes 0°. Any other value writes the current value back,
            // which makes LiveData notify its observers again so the buttons are re-rotated.
            onDirectChanged = {
                when (it) {
                    1 -> rotationLiveData.value = 90
                    2 -> rotationLiveData.value = 0
                    else -> rotationLiveData.value = rotationLiveData.value
                }
            }
            // Each step of the setting adds three seconds. For example, option 2 gives a 6-second
            // countdown, and 0 means shoot at once.
            onDelayChanged = {
                countdownSeconds = it * 3
            }
            onGridLineChanged = {
                this@RCReMakeCameraFragment.mDataBinding.gridLine.showOrHide(it)
            }
            // Graphics are shown only when the current function supports auto-take and the dialog
            // enables it.
            onAutoTakeChanged = { enabled: Boolean -> currentCameraFragment().setGraphicsVisible(isAutoTakePhotoSupported() && enabled) }
        }
    }


    /**
     * Created anew in each onResume and disabled in onPause.
     */
    private var orientationListener: OrientationEventListener? = null

    private var countdownSeconds = 0   // 延迟秒数

    /**
     * Kept in a field so onDestroy can remove its listeners and cancel it.
     */
    private var countdownAnimator: ObjectAnimator? = null

    /**
     * The when covers all four light modes, so every mode maps to an icon.
     */
    private fun updateLightIcon(flashMode: CameraLightMode) {
        mDataBinding.flashIcon.setImageResource(
            when (flashMode) {
                CameraLightMode.AUTO -> R.mipmap.phone_camera_icon_light_auto
                CameraLightMode.OPEN -> R.mipmap.phone_camera_icon_light_on
                CameraLightMode.CLOSE -> R.mipmap.phone_camera_icon_light_off
                CameraLightMode.ALWAYS -> R.mipmap.phone_camera_icon_light_always
            }
        )
    }

    /**
     * Applies the chosen mode to the camera, saves it so onResume can restore it, then updates the
     * icon.
     */
    private val lightPop by lazy {
        CamaraLightPop(baseActivity) {
            currentCameraFragment().setLightMode(it)
            AppSettings.cameraLightMode = it
            updateLightIcon(it)
        }
    }


    /**
     * 检查当前功能是否不支持自动裁切
     */
    private fun isNoAutoCrop(): Boolean {
        return notSupportAutoCropList.contains(funName)
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_layout
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Sets the visibility of each button once from funName, then rotates the toolbar buttons
     * whenever rotationLiveData changes.
     */
    override fun initView(dataBinding: FullScreenBinding) {
        dataBinding.setClickHandler(this)

        mDataBinding.run {
            btnAlbum.showOrHide(true)
            btnNext.showOrHide(false)
            btnAutoHelp.showOrHide(isAutoTakePhotoSupported()) // 根据是否支持自动拍照显示自动拍照按钮
            spaceAutoHelp.showOrHide(isAutoTakePhotoSupported())
            btnAutoCrop.showOrHide(!isNoAutoCrop()) // 当不支持自动裁切时隐藏自动框选按钮
            spaceAutoCrop.showOrHide(!isNoAutoCrop()) // 当不支持自动裁切时隐藏对应间隔

            observeLiveData(rotationLiveData) { degree ->
                if (AppSettings.orientationMode == 1) {
                    // The landscape tip shows for 0° or 180° (even quarter turns) and hides for
                    // 90° or 270°, but only in orientation mode 1.
                    llTipsH.showOrHide(degree / 90 % 2 == 0)
                } else {
                    llTipsH.showOrHide(false)
                }

                // The buttons follow getCameraRotation rather than the raw degree, so a fixed
                // orientation mode overrides live values.
                val rotation = getCameraRotation()
                rotateView(mDataBinding.flashButton, rotation)
                rotateView(mDataBinding.btnFbl, rotation)
                rotateView(mDataBinding.btnMore, rotation)
                rotateView(mDataBinding.btnFacing, rotation)
                rotateView(mDataBinding.btnBack, rotation)
                rotateView(mDataBinding.btnAlbum, rotation)
                rotateView(mDataBinding.btnFilter, rotation)
            }
        }
    }

    /**
     * Mode 1 gives 90 and mode 2 gives 0. Otherwise it returns the last LiveData value, or 0 if
     * nothing has been posted yet.
     */
    fun getCameraRotation(): Int {
        return when (AppSettings.orientationMode) {
            1 -> 90
            2 -> 0
            else -> rotationLiveData.value ?: 0
        }
    }

    /** [立即执行拍照，拍照期间禁用相关按钮] */
    fun takePhotoNow(rotation: Int, list: ArrayList<PointF>) {
        // Disables the three buttons so a second capture cannot start; restoreButtons re-enables
        // the same three.
        mDataBinding.btnNext.isEnabled = false
        mDataBinding.btnAlbum.isEnabled = false
        mDataBinding.actionButton.isEnabled = false
        // Each capture writes to a fresh file from FileUtils and passes the rotation and points
        // through unchanged.
        currentCameraFragment().takePhoto(FileUtils.createCameraFile(), rotation, false, list)
    }

    /** 重新启用拍照期间禁用的按钮 */
    fun restoreButtons() {
        mDataBinding.btnNext.isEnabled = true
        mDataBinding.btnAlbum.isEnabled = true
        mDataBinding.actionButton.isEnabled = true
    }


    /**
     * Finds the target by comparing the clicked view with each bound view in turn; views with no
     * match are ignored.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.actionButton) {
            // Read once, so changing the setting during a countdown does not change this run.
            val delay = countdownSeconds
            if (delay == 0) {
                // 0 秒：直接拍照
                takePhotoNow(getCameraRotation(), ArrayList<PointF>())
            } else {
                // >0 秒：启动倒计时
                mDataBinding.divider.isClickable = true
                // Shows the starting number before the first animation cycle.
                mDataBinding.titleText.text = delay.toString()

                // --- 大小 + 透明度 动画 ---
                val scaleXHolder =
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)  // 从 100% 缩小到 20%
                val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)// 完全透明
                countdownAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    mDataBinding.titleText, scaleXHolder, scaleYHolder, alphaHolder
                ).apply {
                    // Each cycle shrinks and fades the number over one second.
                    duration = 1000          // 每秒一次
                    // The first run plus delay-1 repeats gives delay cycles. For delay 6 that is
                    // one run plus 5 repeats, which is 6 seconds in total.
                    repeatCount = delay - 1  // 共重复 (delay-1) 次
                }

                // 计数器
                val secondsLeft = Ref.IntRef()

                // secondsLeft is a new counter starting at 0 for each countdown and is shared with
                // this listener. The three listeners are notified in the order they are added.
                countdownAnimator?.addListener(CountdownAnimatorListener3(secondsLeft, this, delay))
                countdownAnimator?.addListener(ReMakeCameraAnimatorListener(this@RCReMakeCameraFragment))
                countdownAnimator?.addListener(CaptureAnimatorListener(this@RCReMakeCameraFragment))
                countdownAnimator?.start()
            }
        } else if (view == mDataBinding.btnAlbum) {
            // Asks for one photo. Only the first path is used, an empty result does nothing, and
            // postRemakeResult also leaves this screen.
            RouterUtils.toSelectPhoto(baseActivity, 1) { context, list ->
                AlbumHelper.finishAlbum(context)
                var mData = list.takeIf { it.isNotEmpty() }
                mData?.let { path ->
                    postRemakeResult(this, OcrResultFactory.createPathResult(path[0]))
                }
            }
        } else if (view == mDataBinding.btnBack) {
            // 关闭按钮
            baseActivity.onBackPressed()
        } else if (view == mDataBinding.flashButton) {
            // 修改灯光模式
            lightPop.showAsDropDown(mDataBinding.flashButton)
        } else if (view == mDataBinding.btnFacing) {
            // 前后置摄像头切换
            val front = !currentCameraFragment().isFrontFacing()  // 当前是后摄就改前摄
            val size = if (front) {
                AppSettings.frontSize
            } else {
                AppSettings.backSize
            }
            val list = if (front) {
                AppSettings.frontSizeList
            } else {
                AppSettings.backSizeList
            }
            currentCameraFragment().switchLensFacing(size, list)
            // Checks facing again after the switch. INVISIBLE hides the flash button for the front
            // camera but keeps its layout space.
            if (currentCameraFragment().isFrontFacing()) {
                mDataBinding.flashButton.visibility = View.INVISIBLE
            } else {
                mDataBinding.flashButton.visibility = View.VISIBLE
            }
        } else if (view == mDataBinding.btnFbl) {
            // 显示可用相机尺寸列表
            if (currentCameraFragment().isFrontFacing()) {
                // Opens the pop-up that matches the current lens, so a chosen size is saved under
                // that lens.
                frontCameraSizeListPop.showAt(mDataBinding.btnFbl)
            } else {
                backCameraSizeListPop.showAt(mDataBinding.btnFbl)
            }
        } else if (view == mDataBinding.btnMore) {
            // 显示设置菜单
            cameraSettingDialog.showAsDropDown(
                mDataBinding.bottomBar, 0,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q101), Gravity.CENTER_HORIZONTAL
            )
        } else if (view == mDataBinding.btnFilter) {
            // 滤镜
            cameraFilterPop.showAsDropDown(mDataBinding.btnFilter, -30, 30)
        } else if (view == mDataBinding.btnAutoHelp) {
            // 自动拍照
            AppSettings.autoTakePhoto = !AppSettings.autoTakePhoto
            // The flag is flipped even when auto-take is unsupported, but the graphics appear only
            // when both are true. The toast reports the stored flag.
            val isOpenAutoTakePhoto = isAutoTakePhotoSupported() && AppSettings.autoTakePhoto
            Log.d("isOpenAutoTakePhoto", "isOpenAutoTakePhoto() called $isOpenAutoTakePhoto")
            currentCameraFragment().setGraphicsVisible(isOpenAutoTakePhoto)
            if (AppSettings.autoTakePhoto) {
                AppContextHolder.showToast("已开启自动拍照")
            } else {
                AppContextHolder.showToast("已关闭自动拍照")
            }
        } else if (view == mDataBinding.btnAutoCrop) {
            // 自动框选
            AppSettings.autoCrop = !AppSettings.autoCrop
            // Only flips and reports the saved flag; nothing else in this fragment reads it.
            if (AppSettings.autoCrop) {
                AppContextHolder.showToast("已开启自动框选")
            } else {
                AppContextHolder.showToast("已关闭自动框选")
            }
        } else if (view == mDataBinding.shareButton) {
            // 网格线
            val isVisible = !mDataBinding.gridLine.isShowing()
            // Toggles the grid and then reads its visibility back for the toast.
            mDataBinding.gridLine.showOrHide(isVisible)
            if (mDataBinding.gridLine.isShowing()) {
                AppContextHolder.showToast("已开启网格线")
            } else {
                AppContextHolder.showToast("已关闭网格线")
            }
        }
    }

    companion object {

        /**
         * Posts the result on the "KEY_REMAKE_PHOTO" bus key, and only after that presses back on
         * the fragment's activity.
         */
        @JvmStatic
        fun postRemakeResult(
            fragment: RCReMakeCameraFragment,
            result: RCOcrResultBean,
        ) = LiveEventBus.get<RCEvent.RemakeImage>("KEY_REMAKE_PHOTO")
            .post(RCEvent.RemakeImage(result))
            .also { fragment.baseActivity.onBackPressed() }

        /**
         * Animates from the view's current rotation, so a new target continues from wherever the
         * view is, over 200 ms.
         */
        private fun rotateView(view: View, targetRotation: Int) {
            view.clearAnimation()
            val animation = ObjectAnimator.ofFloat(
                view, "rotation", view.rotation, targetRotation.toFloat()
            )
            animation.duration = 200
            animation.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera from calling back into a destroyed fragment.
        currentCameraFragment().cameraCallback = null
        // Drops all posted photo, error and face tasks that have not run yet.
        mainHandler.removeCallbacksAndMessages(null) // 清理Handler消息
        // Listeners are removed before cancel, so the countdown listeners are not told about this
        // cancel.
        countdownAnimator?.removeAllListeners()
        countdownAnimator?.cancel()
        countdownAnimator = null
    }

    /**
     * 检查当前功能是否支持自动拍照
     * 只有在支持列表中的功能才显示自动拍照按钮及其间隔
     */
    private fun isAutoTakePhotoSupported(): Boolean {
        // Logs on every check, including each initView call and each auto-take toggle.
        Log.d("isOpenAutoTakePhoto", "isSupportAutoTakePhoto() called $funName")
        return supportAutoTakeFuncs.contains(funName)
    }

    /**
     * [当前相机容器]
     */
    private fun currentCameraFragment(): CameraFragment {
        return cameraFragment
    }

    override fun onPause() {
        super.onPause()
        // 将相机Fragment移出容器
        childFragmentManager.beginTransaction().apply {
            // Removing the child releases the camera while paused. The commit is asynchronous, but
            // the callback is cleared right away below.
            remove(currentCameraFragment())
            commit()
        }
        currentCameraFragment().cameraCallback = null
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        // 将相机Fragment放回容器
        childFragmentManager.beginTransaction().apply {
            // Replace puts the same instance back into R.id.container. The callback is set again
            // next, since onPause cleared it.
            replace(R.id.container, currentCameraFragment())
            commit()
        }
        currentCameraFragment().cameraCallback = cameraCallback
        // 设置相机灯光模式
        AppSettings.cameraLightMode.let {
            currentCameraFragment().setLightMode(it)
            updateLightIcon(it)
        }
        // 初始化屏幕方向监听
        orientationListener = ScreenOrientationListener(this@RCReMakeCameraFragment, baseActivity).also {
            // The listener is enabled only when the device can detect orientation; otherwise it
            // stays created but idle.
            if (it.canDetectOrientation()) {
                it.enable()
            }
        }
    }


}
