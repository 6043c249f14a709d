/*
 * Runs a CameraX camera screen: it binds a preview, a still capture and a frame analysis use case
 * to the lens in lensFacing, picks their resolutions, and looks for a four-cornered outline in
 * analysed frames. onViewCreated creates two single-thread executors and posts startCamera, which
 * fetches the camera provider asynchronously and calls bindCameraUseCases on the main thread. On
 * the first bind, or whenever needResolutionList is set, that method binds a preview-only camera
 * to read the Camera2 output sizes, reports them through cameraCallback and stores the chosen
 * target size and the smallest 4:3 and 16:9 sizes. The public setters change this state and rebind
 * through startCamera, while LuminosityAnalyzer draws what it finds on graphicsView and reports a
 * state code per frame.
 */
package com.solnoren.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.camera.common.utils.geometry.GeometryUtils
import app.camera.scan.databinding.FragmentCameraBinding
import app.album.media.camera.CameraSize as PixelSize
import app.camera.task.CameraCallback
import app.camera.task.CropParams
import app.camera.task.FindCropConfig
import app.camera.task.GestureTouchListener
import com.google.common.util.concurrent.ListenableFuture
import com.solnoren.album.R
import com.solnoren.album.view.PresentationGraphicsView
import me.pqpo.smartcropperlib.SmartCropper
import java.io.File
import java.util.Comparator
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraFragment : Fragment() {

    /**
     * Created on first use and passed to every LuminosityAnalyzer made in bindCameraUseCases, so
     * all analyzers share this one config instance.
     */
    private val mFindCropConfig by lazy { FindCropConfig() }

    companion object {
        const val DEFAULT_CODE = 0
        private const val TAG = "CameraXBasic"
    }

    /**
     * Rebuilt on every bind and null until the first one; takePhoto returns without effect while
     * it is null, and setLightMode writes its flashMode.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Replaced by each bindToLifecycle call, including the temporary preview-only bind used to
     * read output sizes.
     */
    private var camera: Camera? = null
    private lateinit var container: ConstraintLayout
    private lateinit var viewFinder: PreviewView

    private var graphicsView: PresentationGraphicsView? = null
    lateinit var focusView: FocusImageView//触摸对焦控件
    /**
     * Gates the analyzer: while false each frame is closed at once without detection. It also sets
     * graphicsView visibility.
     */
    private var autoTakePhoto = false//是否自动拍照
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private lateinit var mContext: Context//相机控件的上下文
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var mAnalysisExecutor: ExecutorService//分析
    var cameraCallback: CameraCallback? = null
    /**
     * Holds CameraX lens values, 1 for back and 0 for front; it starts at 1, and isFrontFacing and
     * the mirroring in takePhoto both test for 0.
     */
    private var lensFacing: Int = 1
    private lateinit var mBing: FragmentCameraBinding
    /**
     * A width or height of zero or less means no size has been chosen yet, which forces the output
     * size query in bindCameraUseCases.
     */
    private var targetSize: Size = Size(-1, -1)
    /**
     * Smallest 16:9 and 4:3 sizes from the last list given to resetMinData, used for the analysis
     * resolution; while null, analysis falls back to an aspect ratio.
     */
    private var size169: Size? = null
    private var size43: Size? = null

    /**
     * True forces bindCameraUseCases to query output sizes again; it is cleared after a query and
     * set by initParams and setTargetSize when given an empty list.
     */
    private var needResolutionList = true
    /**
     * Ratios are tested by cross-multiplying the short and long sides, so orientation does not
     * matter: 1920x1080 gives 1080*16 = 17280 and 1920*9 = 17280, so it counts as 16:9. Each list
     * is sorted by ascending area and its first entry taken, so the smallest size wins. A list
     * with no match leaves the previous value in place.
     */
    private fun resetMinData(list: List<PixelSize>) {
        val item43List = list.filter { min(it.width, it.height) * 4 == max(it.width, it.height) * 3 }
        val item169List = list.filter { min(it.width, it.height) * 16 == max(it.width, it.height) * 9 }
        val size43List = item43List.sortedWith(SizeAreaComparator())
        val size169List = item169List.sortedWith(SizeAreaComparatorAlt())
        if (size43List.isNotEmpty()) {
            size43 = size43List[0].toSize()
        }
        if (size169List.isNotEmpty()) {
            size169 = size169List[0].toSize()
        }
        Log.d(TAG, "resetMinData() called with: list = $size169=======$size43")
    }

    /**
     * Orders sizes by ascending pixel area; sortedWith is stable, so sizes of equal area keep
     * their input order.
     */
    class SizeAreaComparator : Comparator<PixelSize> {
        override fun compare(o1: PixelSize, o2: PixelSize): Int {
            return (o1.width * o1.height).compareTo(o2.width * o2.height)
        }

    }

    /**
     * Orders sizes the same way as SizeAreaComparator, by ascending area.
     */
    class SizeAreaComparatorAlt : Comparator<PixelSize> {
        override fun compare(o1: PixelSize, o2: PixelSize): Int {
            return (o1.width * o1.height).compareTo(o2.width * o2.height)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // startCamera, the CameraManager lookup and GestureTouchListener all read mContext, so
        // they must run after attach.
        this.mContext = context
    }

    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(mContext)

        // The listener runs on the main thread once the future completes, so get() returns without
        // waiting.
        cameraProviderFuture.addListener(Runnable {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()

        }, ContextCompat.getMainExecutor(mContext))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCameraBinding.inflate(inflater, container, false).also {
            mBing = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both executors are created in onViewCreated, so a recreated view gets fresh ones after
        // these are shut down.
        cameraExecutor.shutdown()
        mAnalysisExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Only ALWAYS uses the torch, so only that mode has to turn it off and back on here; the
        // other modes act through the capture flash mode.
        if (lightMode === CameraLightMode.ALWAYS) {
            camera?.cameraControl?.enableTorch(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (lightMode === CameraLightMode.ALWAYS) {
            camera?.cameraControl?.enableTorch(true)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a ConstraintLayout, or this cast throws.
        container = view as ConstraintLayout
        viewFinder = container.findViewById(R.id.view_finder)
        focusView = container.findViewById(R.id.view_focus)
        graphicsView = container.findViewById(R.id.pgv_graphics)
        // Applied here because initParams or setGraphicsVisible may run before the view exists,
        // while graphicsView is still null.
        graphicsView?.visibility = if (autoTakePhoto) View.VISIBLE else View.GONE
        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()
        mAnalysisExecutor = Executors.newSingleThreadExecutor()
        // Wait for the views to be properly laid out
        viewFinder.post {
            startCamera()
        }
    }

    @SuppressLint("WrongConstant")
    private fun bindCameraUseCases() {
        // CameraProvider
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        // Built once and used for both the temporary bind and the final bind.
        val build: CameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Reads the output sizes only when no target size is known or a fresh list was asked for,
        // for example after a lens switch with an empty list.
        if (targetSize.width <= 0 || targetSize.height <= 0 || needResolutionList) {
            val arrayList2 = ArrayList<Size>()
            try {
                // A preview-only bind is made just to get a Camera whose Camera2 id can be looked
                // up; the final bind below replaces it.
                cameraProvider.unbindAll()
                val build2 = Preview.Builder().apply {
                    setTargetRotation(0)
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()
                camera = cameraProvider.bindToLifecycle(this, build, build2)
                val cameraInfo = camera!!.cameraInfo
                // If the check fails, its exception is caught by the empty catch below and the
                // size list stays empty.
                Preconditions.checkArgument(
                    cameraInfo is Camera2CameraInfoImpl,
                    "CameraInfo doesn't contain Camera2 implementation."
                )
                val id = (cameraInfo as Camera2CameraInfoImpl).cameraId
                val cameraManager = mContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val scalerStreamConfigurationMap =
                    characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                // SurfaceTexture output sizes are the sizes the preview stream can use.
                scalerStreamConfigurationMap?.getOutputSizes(SurfaceTexture::class.java)
                    ?.forEach { outputSize ->
                        val min = min(outputSize.width, outputSize.height)
                        val max = max(outputSize.width, outputSize.height)
                        val aspectRatio = max * 1f / min
                        val is169 = min * 16 == max * 9
                        val is43 = min * 4 == max * 3
                        if (is169 || is43) {
                            // Only sizes whose short side is at least 480 are kept: 640x480 passes
                            // and 320x240 is dropped.
                            if (min >= 480) {
                                arrayList2.add(outputSize)
                            }
                        }
                        Log.i("LOG", "Preview available output size: $outputSize=====$aspectRatio")
                    }
            } catch (_: Exception) {
            }
            // Sorted by ascending area, so the handler and onMediaChanged receive the sizes
            // smallest first.
            if (arrayList2.size > 1) {
                arrayList2.sortWith(compareBy<Size> { it.width * it.height })
            }
            val hashList = arrayList2.map {
                PixelSize(
                    it.width,
                    it.height
                )
            }
            // The chosen size is reported together with the whole list and the current lens before
            // it becomes targetSize.
            val chosenCap =
                GlobalFindDefaultSizeSetting.findDefaultSizeHandler.invoke(hashList)
            cameraCallback?.onMediaChanged(hashList, isFrontFacing(), chosenCap)
            targetSize = chosenCap.toSize()
            resetMinData(hashList)
            needResolutionList = false
        }
        // Portrait form makes the 16:9 test independent of orientation: 1920x1080 becomes
        // 1080x1920, and 1080*16 = 1920*9 = 17280.
        val resultSize: Size = toPortraitSize(targetSize)
        val is169 = resultSize.width * 16 == resultSize.height * 9
        // In this code, 1 goes with 16:9 and 0 with every other ratio. The same value is used for
        // the Preview, the capture and the analysis builders.
        val resolutionSelector: Int = if (is169) 1 else 0
        preview = Preview.Builder().apply {
            setTargetRotation(0)
            setTargetAspectRatio(resolutionSelector)
        }.build()
        val builder: ImageCapture.Builder = ImageCapture.Builder()
            .apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                setTargetRotation(0)
                // A positive target size is requested exactly and reported in portrait form.
                // Otherwise only the ratio is requested and reported as 9x16 or 3x4.
                if (resultSize.width > 0 && resultSize.height > 0) {
                    setTargetResolution(resultSize)
                    cameraCallback?.onSizeChanged(resultSize.width, resultSize.height)
                } else {
                    setTargetAspectRatio(resolutionSelector)
                    if (resolutionSelector == 1) {
                        cameraCallback?.onSizeChanged(9, 16)
                    } else {
                        cameraCallback?.onSizeChanged(3, 4)
                    }
                }
            }
        imageCapture = builder.build()
        //分析
        val analysisBuilder: ImageAnalysis.Builder = ImageAnalysis.Builder()
        analysisBuilder.apply {
            setTargetRotation(0)
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            // Analysis uses the smallest stored size of the same ratio as the capture, in portrait
            // form, which keeps per-frame work low.
            val size = if (resolutionSelector != 0) {
                size169
            } else {
                size43
            }
            if (size == null) {
                setTargetAspectRatio(resolutionSelector)
            } else {
                val resultAnalysisSize = toPortraitSize(size)
                setTargetResolution(resultAnalysisSize)
            }

        }
        imageAnalysis = analysisBuilder.build()
        // The width is read once per bind; the analyzer divides it by the bitmap width to scale
        // detected points into view coordinates.
        val width = viewFinder.measuredWidth
        imageAnalysis?.setAnalyzer(mAnalysisExecutor, LuminosityAnalyzer(width, mFindCropConfig))


        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            if (imageAnalysis == null) {
                camera = cameraProvider.bindToLifecycle(
                    this, build, preview, imageCapture
                )
            } else {
                camera = cameraProvider.bindToLifecycle(
                    this, build, preview, imageCapture, imageAnalysis!!
                )
            }
            //添加手势
            setupTouchFocus()
            // The surface provider is attached only after a successful bind; a failed bind leaves
            // the preview without a surface.
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
        // The new camera and capture use case start without the chosen torch and flash settings,
        // so the stored mode is applied again.
        setLightMode(lightMode)
    }

    private fun setupTouchFocus() {
        // Without a bound camera no gesture listener is installed.
        val localCamera = camera ?: return
        if (localCamera.cameraInfo == null || localCamera.cameraControl == null) return
        val zoomState: LiveData<ZoomState> = localCamera.cameraInfo.zoomState
        val zoomValue = zoomState.value
        if (zoomValue != null) {
            // The maximum zoom is reported capped at 10, matching the clamp in onScale2.
            cameraCallback?.onFocusChanged(Math.min(zoomValue.maxZoomRatio, 10f), zoomValue.zoomRatio)
        }
        val gestureTouchListener = GestureTouchListener(mContext)
        gestureTouchListener.callback = object : GestureTouchListener.GestureCallback {
            override fun onSingleTapAt(x: Float, y: Float) {
                // The PreviewView metering point factory turns the tap position in view
                // coordinates into a point the camera can meter.
                val meteringPoint = viewFinder.meteringPointFactory.createPoint(x, y)
                val focusMeteringBuilder: FocusMeteringAction.Builder =
                    FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF)
                // Autofocus on the tapped point is cancelled after three seconds.
                focusMeteringBuilder.setAutoCancelDuration(3L, TimeUnit.SECONDS)
                val build: FocusMeteringAction = focusMeteringBuilder.build()
                val point = Point(x.toInt(), y.toInt())
                // All three focus image resources must be set; any of them left at -1 throws on
                // the first tap.
                if (focusView.focusImageRes == -1 || focusView.focusSucceedImageRes == -1 || focusView.focusFailedImageRes == -1) {
                    throw RuntimeException("focus image is null")
                }
                val layoutParams = focusView.layoutParams as ViewGroup.MarginLayoutParams
                // Centres the focus view on the tap: a tap at (500, 800) with a 100x100 view gives
                // top margin 750 and left margin 450.
                layoutParams.topMargin = point.y - focusView.measuredHeight / 2
                layoutParams.leftMargin = point.x - focusView.measuredWidth / 2
                focusView.layoutParams = layoutParams
                focusView.visibility = View.VISIBLE
                focusView.setImageResource(focusView.focusImageRes)
                focusView.startAnimation(focusView.focusAnimation)
                val startFocusAndMetering: ListenableFuture<FocusMeteringResult> =
                    camera!!.cameraControl.startFocusAndMetering(build)
                if (context != null) {
                    // The listener body is empty; it is only added while the fragment still has a
                    // context.
                    startFocusAndMetering.addListener(Runnable {}, ContextCompat.getMainExecutor(requireContext()))
                }
            }

            override fun onDoubleTapAt(x: Float, y: Float) {
            }

            override fun onLongPressAt(x: Float, y: Float) {
            }

            override fun onScale2(factor: Float) {
                // Each pinch step multiplies the current ratio and clamps it to 1..10: 2.0 times
                // 1.5 gives 3.0, while 8.0 times 1.5 gives 12 and is cut to 10.
                val currentZoom = zoomState.value ?: return
                var zoomRatio = (currentZoom.zoomRatio) * (factor)
                zoomRatio = if (zoomRatio < 1) 1f else zoomRatio
                zoomRatio = if (zoomRatio > 10) 10f else zoomRatio
                cameraCallback?.onZoomChanged(zoomRatio)
                camera!!.cameraControl.setZoomRatio(zoomRatio)
            }

            override fun onSwipe(isOpen: Boolean) {
                cameraCallback?.onGraphicsVisibleChanged(isOpen)
            }
        }
        viewFinder.setOnTouchListener(gestureTouchListener)
    }

    fun isFrontFacing(): Boolean {
        return lensFacing == 0
    }

    /**
     * 切换摄像头
     */
    fun switchLensFacing(size: PixelSize, resolutionList: List<PixelSize>) {
        // From the back lens (1), it switches to 0 only if the provider reports the queried
        // camera, then sets the size, which rebinds, and returns early.
        if (lensFacing == 1) {
            val provider = cameraProvider
            val hasBack = provider != null && try {
                require(provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            if (hasBack) {
                lensFacing = 0
                resetMinData(resolutionList)
                // An empty resolution list sets needResolutionList, so the next bind reads output
                // sizes for the new lens.
                setTargetSize(size, resolutionList.isEmpty())
                return
            }
        }
        // From the front lens (0) it switches back to 1 when that camera is reported; otherwise
        // the lens stays the same and only the size is reapplied.
        if (lensFacing == 0) {
            val provider = cameraProvider
            val hasFront = provider != null && try {
                require(provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            if (hasFront) {
                lensFacing = 1
            }
        }
        resetMinData(resolutionList)
        setTargetSize(size, resolutionList.isEmpty())
    }

    /**
     * 拍照
     */
    fun takePhoto(targetFile: File, rotation: Int, findCrop: Boolean, points: ArrayList<PointF>) {
        // Before the first bind there is no capture use case and the call does nothing.
        val localImageCapture: ImageCapture = imageCapture ?: return

        val builder: ImageCapture.Metadata =
            ImageCapture.Metadata()
        // For lens 0 the metadata marks the image as horizontally reversed, so the saved file is
        // mirrored.
        builder.isReversedHorizontal = lensFacing == 0
        val outputOptions: ImageCapture.OutputFileOptions =
            ImageCapture.OutputFileOptions.Builder(targetFile).setMetadata(builder).build()
        //图片旋转
        if (!findCrop) {
            // The target rotation is only changed when findCrop is false. The rotation passed to
            // onPhotoSaved is the caller's value in either case.
            // Only 0, 90, 180 and 270 are recognised. Any other value, such as 45, is treated as
            // ROTATION_0.
            fun convertToSurfaceRotation(rotation: Int): Int {
                return when (rotation) {
                    0 -> Surface.ROTATION_0
                    90 -> Surface.ROTATION_90
                    180 -> Surface.ROTATION_180
                    270 -> Surface.ROTATION_270
                    else -> Surface.ROTATION_0
                }
            }

            val targetRotation = convertToSurfaceRotation(rotation)
            // For example, 90 sets ROTATION_90 on the capture use case, and that setting stays for
            // later captures until changed.
            localImageCapture.targetRotation = targetRotation
        }
        // Both callbacks run on cameraExecutor, not the main thread, so cameraCallback must not
        // touch views directly.
        localImageCapture.takePicture(
            outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    cameraCallback?.onError(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // When the result has no saved URI, a file URI for targetFile is used.
                    val savedUri = output.savedUri ?: Uri.fromFile(targetFile)
                    Log.d(TAG, "Photo capture succeeded: $savedUri")
                    // The rotation and points passed in are handed back unchanged, whatever
                    // happened to the target rotation.
                    cameraCallback?.onPhotoSaved(targetFile.absolutePath, savedUri, rotation, points)
                }
            })
    }

    //设置图片尺寸
    fun setTargetSize(size: PixelSize, needResolution: Boolean = false) {
        // The state is stored even before attach; the startCamera posted from onViewCreated then
        // uses it.
        targetSize = size.toSize()
        needResolutionList = needResolution
        if (!isAdded) return
        Log.d(TAG, "setTargetSize() called with: size = $size, needGetResolutionList = $needResolution")
        // This fetches the provider again and rebinds everything, including a size query when
        // needResolution is true.
        startCamera()
    }

    // The names the camera pages call these by.
    fun switchCamera(size: PixelSize, resolutionList: List<PixelSize>) = switchLensFacing(size, resolutionList)

    fun isFrontCamera(): Boolean = isFrontFacing()

    fun setFlashMode(lightMode: CameraLightMode) = setLightMode(lightMode)

    /**
     * Only the flag and graphicsView visibility change; no rebind takes place.
     */
    fun setAutoTakePhoto(isAutoTakePhoto: Boolean) = setGraphicsVisible(isAutoTakePhoto)

    fun setCameraSize(size: PixelSize) = setTargetSize(size)

    fun applyCameraSize(size: PixelSize) = setTargetSize(size)

    fun openCamera() = startCamera()

    /**
     * Throws IllegalStateException if the camera provider has not been obtained yet.
     */
    fun bindCamera() = bindCameraUseCases()

    /** Zooms the bound camera to [ratio]. */
    fun setZoomRatio(ratio: Float) {
        // Unlike a pinch, this ratio is neither clamped nor reported through cameraCallback, and
        // nothing happens without a bound camera.
        camera?.cameraControl?.setZoomRatio(ratio)
    }

    //初始化参数
    fun initParams(size: PixelSize, resolutionList: List<PixelSize>, isAutoTakePhoto: Boolean) {
        // Only stores state and does not start the camera; called before the view is created, it
        // sets what the first bind will use.
        this.autoTakePhoto = isAutoTakePhoto
        targetSize = size.toSize()
        // An empty list makes the first bind query the output sizes; resetMinData then leaves
        // size43 and size169 as they were.
        needResolutionList = resolutionList.isEmpty()
        resetMinData(resolutionList)
        Log.d(TAG, "initParams() called with: size = $size, resolutionList = $resolutionList, isAutoTakePhoto = $isAutoTakePhoto")
    }

    private var lightMode: CameraLightMode =
        CameraLightMode.CLOSE

    //设置闪光灯模式
    fun setLightMode(lightMode: CameraLightMode) {
        // The mode is stored before the camera check, so a call made before binding still takes
        // effect when bindCameraUseCases reapplies it.
        this.lightMode = lightMode
        val localCamera = camera ?: return
        when (lightMode) {
            CameraLightMode.CLOSE -> {
                localCamera.cameraControl.enableTorch(false)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
            }

            CameraLightMode.OPEN -> {
                // OPEN keeps the torch off and fires the flash only during capture.
                localCamera.cameraControl.enableTorch(false)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
            }

            CameraLightMode.AUTO -> {
                localCamera.cameraControl.enableTorch(false)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
            }

            CameraLightMode.ALWAYS -> {
                // ALWAYS leaves the capture flash mode at its previous value and keeps the torch
                // on; onPause and onResume toggle it.
                localCamera.cameraControl.enableTorch(true)
            }
        }
    }

    //显示或隐藏定位标识
    fun setGraphicsVisible(isAutoTakePhoto: Boolean) {
        // Turning this off makes the analyzer close frames without running detection.
        this.autoTakePhoto = isAutoTakePhoto
        graphicsView?.visibility = if (isAutoTakePhoto) View.VISIBLE else View.GONE
    }

    fun toPortraitSize(size: Size): Size {
        // Short side becomes width: 4000x3000 becomes 3000x4000, and a size already in portrait is
        // returned with the same values.
        val width = min(size.width, size.height)
        val height = max(size.width, size.height)
        return Size(width, height)
    }

    /**
     * Runs on mAnalysisExecutor and reads the fragment's autoTakePhoto, graphicsView and
     * cameraCallback, so the fragment state it sees can change while a frame is being processed.
     */
    inner class LuminosityAnalyzer(private val width: Int, private val config: FindCropConfig) :
        ImageAnalysis.Analyzer {
        override fun getDefaultTargetResolution(): Size? {
            return super.getDefaultTargetResolution()
        }

        /**
         * Each bind makes a new analyzer, so this state, with its frame counter, buffer and sample
         * history, starts over after every rebind.
         */
        private val mFindCrop by lazy { MyFindCrop(config) }

        override fun analyze(image: ImageProxy) {
            // Every exit path closes the frame; with KEEP_ONLY_LATEST no new frame is delivered
            // until the current one is closed.
            if (!autoTakePhoto) {
                image.close()
                return
            }
            //发现裁切目标
            val findCrop = mFindCrop
            val cropParams: CropParams
            // Only every preCountFrameNum-th frame is scanned: with 5, frames 5, 10, 15 and so on
            // are scanned and the counter is reset; the frames in between take state 4.
            if (++findCrop.frameCount % findCrop.mConfigData.preCountFrameNum == 0) {
                findCrop.frameCount = 0
                // The buffer is sized from the first scanned frame and reused; RGBA_8888 output
                // lets plane 0 be copied straight into an ARGB_8888 bitmap.
                val bitmapBuffer = findCrop.bitmapBuffer
                    ?: Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                        .also { findCrop.bitmapBuffer = it }
                val rotationDegrees = image.imageInfo.rotationDegrees
                Log.d(
                    "FindCrop",
                    "analyze() called with: image = ${image.width}====${image.height}=====$rotationDegrees====${image.format}"
                )
                bitmapBuffer.copyPixelsFromBuffer(image.planes[0].buffer)
                val matrix = Matrix()
                // Rotating by the frame's rotationDegrees puts the scanned points in the same
                // upright orientation as the screen.
                matrix.postRotate(rotationDegrees.toFloat())
                val rotated = Bitmap.createBitmap(
                    bitmapBuffer, 0, 0, bitmapBuffer.width, bitmapBuffer.height, matrix, true
                )
                findCrop.croppedBitmap = rotated
                val scanPoints: Array<Point> = SmartCropper.scan(rotated, null)
                val bitmapWidth = rotated.width
                val bitmapHeight = rotated.height
                // 识别结果为整张图片的四个角时视为未找到
                if (scanPoints.size == 4 && scanPoints[0] == Point(0, 0)
                    && scanPoints[1] == Point(bitmapWidth, 0)
                    && scanPoints[2] == Point(bitmapWidth, bitmapHeight)
                    && scanPoints[3] == Point(0, bitmapHeight)
                ) {
                    cropParams = findCrop.scanResult.apply {
                        state = 2
                        points = null
                    }
                } else {
                    // The left side, top side and diagonal are measured from corner 0 to corners
                    // 3, 1 and 2 and serve as the shape signature for this frame.
                    val leftSide = GeometryUtils.distance(scanPoints[0], scanPoints[3])
                    val topSide = GeometryUtils.distance(scanPoints[0], scanPoints[1])
                    val diagonal = GeometryUtils.distance(scanPoints[0], scanPoints[2])
                    // With filtering on, a diagonal shorter than either side is taken as a failed
                    // detection.
                    if (findCrop.mConfigData.isFilter && (diagonal < leftSide || diagonal < topSide)) {
                        cropParams = findCrop.scanResult.apply {
                            state = 2
                            points = null
                        }
                    } else if (findCrop.mConfigData.isFilter &&
                        (leftSide < bitmapHeight * 0.3f || topSide < bitmapWidth * 0.3f)
                    ) {
                        cropParams = findCrop.scanResult.apply {
                            state = 2
                            points = null
                        }
                    } else {
                        // A stored sample matches when its three ratios to the current sides agree
                        // pairwise within maxFixScale, so a similar shape at another scale still
                        // matches: ratios 1.02, 1.00 and 1.01 pass with 0.05.
                        val matched = findCrop.cropDataList.filter { sample ->
                            val scale1 = sample.d1 / leftSide
                            val scale2 = sample.d2 / topSide
                            val scale3 = sample.d3 / diagonal
                            Log.d("FindCrop", "testCrop() called scale1 = $scale1  scale2 = $scale2  scale3 = $scale3")
                            abs(scale1 - scale2) < findCrop.mConfigData.maxFixScale
                                    && abs(scale1 - scale3) < findCrop.mConfigData.maxFixScale
                                    && abs(scale2 - scale3) < findCrop.mConfigData.maxFixScale
                        }
                        // Enough matching recent samples mark the outline as stable (state 1); the
                        // history is cleared so the next detection builds up again.
                        if (matched.size >= findCrop.mConfigData.correctNum) {
                            findCrop.frameCount = 0
                            findCrop.cropDataList.clear()
                            cropParams = findCrop.scanResult.apply {
                                state = 1
                                points = scanPoints
                                this.bitmapWidth = bitmapWidth
                            }
                        } else {
                            // The history holds at most correctNum samples, dropping the oldest;
                            // the outline is still drawn but reported as unconfirmed (state 3).
                            findCrop.cropDataList.add(MyFindCrop.CropData(leftSide, topSide, diagonal))
                            if (findCrop.cropDataList.size > findCrop.mConfigData.correctNum) {
                                findCrop.cropDataList.removeAt(0)
                            }
                            cropParams = findCrop.scanResult.apply {
                                state = 3
                                points = scanPoints
                                this.bitmapWidth = bitmapWidth
                            }
                        }
                    }
                }
            } else {
                // Skipped frames keep the previous points and bitmap width and only change the
                // state.
                cropParams = findCrop.scanResult.apply {
                    state = 4
                }
            }
            // Maps bitmap coordinates to view width: a 1080-wide view over a 720-wide bitmap gives
            // 1.5.
            val scale = width.toFloat() / cropParams.bitmapWidth
            var points = if (cropParams.state == 2) null else cropParams.points
            val state = cropParams.state
            if (state == 4) {//跳过
                image.close()
                return
            } else {
                // The path is rebuilt or cleared on each scanned frame; postInvalidate is used
                // because this runs off the UI thread.
                graphicsView?.apply {
                    if (points != null && points.size == 4 && points[0] != null && points[1] != null && points[2] != null && points[3] != null) {
                        path.reset()
                        path.moveTo(points[0].x * scale, points[0].y * scale)
                        path.lineTo(points[1].x * scale, points[1].y * scale)
                        path.lineTo(points[2].x * scale, points[2].y * scale)
                        path.lineTo(points[3].x * scale, points[3].y * scale)
                        path.close()
                    } else {
                        path.reset()
                    }
                    postInvalidate()
                }
                // autoTakePhoto may have been turned off since the check at the top, in which case
                // 5 is reported instead of the state.
                if (autoTakePhoto) {
                    cameraCallback?.onModeChanged(cropParams.state)
                } else {
                    cameraCallback?.onModeChanged(5)
                }
            }
            // Only a stable outline is reported, with points in rotated bitmap coordinates and
            // that bitmap's size, not scaled to the view.
            if(cropParams.state == 1 && points != null){
                val imageSize =  Size(mFindCrop.croppedBitmap?.width ?: -1, mFindCrop.croppedBitmap?.height ?: -1)
                cameraCallback?.onFacesDetected(points, imageSize.width, imageSize.height)
            }
            image.close()
        }
    }
}
