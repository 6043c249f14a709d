/*
 * Runs a guided, tap-by-tap height measurement on top of a child camera MeasureFragment. Each tap
 * on the right panel goes through dealStep. Phase 0 saves a photo. Later phases check the current
 * pitch angle and store it in the child's angles array. Once the phase passes the mode's limit, a
 * height is computed by trigonometry and passed to the child's listener. Each value of currentStep
 * sets a highlighted subtitle and shows that step's tip dialog once, taken from the left or right
 * dialog map depending on the switch. Records emitted by the shared view model open the preview
 * route.
 */
package com.solnoren.aiocr.ui.fragment.area

import app.main.ui.databinding.ToggleRowBinding
import ocr.app.ui.widget.listener.BannerPopup
import ocr.app.ui.widget.listener.DialogConfig
import core.app.ocr.ui.dialog.InputFocusRunnable
import ocr.app.ui.widget.listener.JsonAnimationDialog
import app.common.ocr.ui.fragment.area.AutoMeasureCallback2
import app.common.ocr.ui.fragment.area.AutoMeasureInputListener
import app.common.ocr.ui.fragment.area.AutoMeasureResetTask
import app.common.ocr.ui.fragment.area.GroundSwitchListener
import app.common.ocr.ui.fragment.area.InjectableFragment
import app.measure.capture.MeasureFragment
import app.measure.capture.PhotoSavedCallback
import common.ui.view.ext.click.setClickListener
import core.common.android.view.ext.setVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.UpdateHeightDialog
import com.solnoren.aiocr.ui.view.AreaUnit
import com.solnoren.aiocr.utils.Tracker
import com.bravotra.mesurecore.bean.MeasureMode
import com.hd.rectificationlib.R as RectR
import com.hd.trans.R

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import java.io.File
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.tan

@Route(path = "/app/AUTO_MEASURE_HEIGHT")
class AutoMeasureFragment : InjectableFragment<ToggleRowBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Image widths for the tip dialogs: q769 is used by the first step's dialog and q530 by every
     * later one.
     */
    val q769: Int by lazy { resources.getDimensionPixelOffset(RectR.dimen.q769) }
    val q530 by lazy { resources.getDimensionPixelOffset(RectR.dimen.q530) }
    val mHelpDialog by lazy { BannerPopup(baseActivity) }

    /**
     * The same instance is stored under key 0 in both dialog maps, so showing it from either side
     * removes it only from that side's map.
     */
    val dialog1 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_1",
                titles = arrayListOf("顶部选择物体是否落地状态，眼睛与靶心齐平，手机垂直地面，拍摄物品整体图"),
                step = 1,
                imgWidth = q769
            )
        )
    }

    /**
     * In both maps a dialog's key is its config step minus one, matching the 0-based values of
     * currentStep.
     */
    val dialogLeft2 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_left2",
                titles = arrayListOf(getHighLightSpanned("靶心对准物体底部,点击拍照按钮", "底部")),
                step = 2,
                imgWidth = q530
            )
        )
    }

    val dialogLeft3 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_left3",
                titles = arrayListOf(getHighLightSpanned("靶心对准物体顶部,再次点击拍照按钮", "顶部")),
                step = 3,
                imgWidth = q530
            )
        )
    }

    val dialogRight2 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_right2",
                titles = arrayListOf(
                    getHighLightSpanned("靶心对准物体正下方地面,点击拍照按钮", "正下方地面")
                ),
                step = 2,
                imgWidth = q530
            )
        )
    }

    val dialogRight3 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_right3",
                titles = arrayListOf(getHighLightSpanned("靶心对准物体底部,点击拍照按钮", "底部")),
                step = 3,
                imgWidth = q530
            )
        )
    }

    val dialogRight4 by lazy {
        JsonAnimationDialog(
            requireContext(), DialogConfig(
                jsonName = "auto_measure_right4",
                titles = arrayListOf(getHighLightSpanned("靶心对准物体顶部,点击拍照按钮", "顶部")),
                step = 4,
                imgWidth = q530
            )
        )
    }

    /**
     * Keyed by step index. Entries are removed once shown, so registerDialogs must run again
     * before the tips can reappear.
     */
    val mLeftDialog by lazy { HashMap<Int, JsonAnimationDialog>() }

    val mRightDialog by lazy { HashMap<Int, JsonAnimationDialog>() }

    /**
     * Each new value updates the subtitle and may show a tip dialog, as set up in initView.
     */
    val currentStep = MutableLiveData<Int>()
    /**
     * When true, onStart resets the child measurement and refills both dialog maps.
     */
    var needsRestart = false


    /**
     * Defaults to 1 until readArguments runs. It is passed to the child fragment's arguments and
     * shown in titleView.
     */
    var height = 1f
    var unit = AreaUnit.M

    val heightViewModel by activityViewModels<AutoMeasureHeightViewModel>()

    /**
     * Falls back to AreaMeasureAuto when the argument is absent. A value of another type fails the
     * cast.
     */
    val mOcrType by lazy {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType
    }

    /**
     * Built on first access with the height and unit values current at that moment.
     */
    val mHeightDialog by lazy {
        UpdateHeightDialog(
            baseActivity, height, unit
        ).apply {
            mode = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            listener = AutoMeasureInputListener(this@AutoMeasureFragment)
        }
    }

    lateinit var mFragment: MeasureFragment


    fun getRightDialogs(): HashMap<Int, JsonAnimationDialog> = mRightDialog
    fun getLeftDialogs(): HashMap<Int, JsonAnimationDialog> = mLeftDialog
    fun getViewModel(): AutoMeasureHeightViewModel = heightViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_auto_measure

    override fun isStatusBarEnabled() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posts the reset task 60 ms after the view exists rather than running it immediately.
        mDataBinding.subtitleView.postDelayed(AutoMeasureResetTask(this), 60L)
    }

    override fun readArguments(args: Bundle) {
        height = args.getFloat("height", 1f)
        // Expects "unit" to be present; a missing value fails the non-null cast.
        unit = args.getSerializable("unit") as AreaUnit
    }

    override fun initView(dataBinding: ToggleRowBinding) {
        // Fills the dialog maps before any step value can be observed.
        registerDialogs()
        val callback = AutoMeasureCallback2(this)
        mFragment = MeasureFragment().apply {
            listener = callback
            arguments = Bundle().apply {
                putFloat("height", this@AutoMeasureFragment.height)
                putBoolean("debug", false)
            }
        }
        // The child fragment is swapped into the container with a commit that tolerates an already
        // saved state.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, mFragment)
            .commitAllowingStateLoss()

        mDataBinding.titleView.text = height.toString()
        mDataBinding.backButton.setClickListener {
            baseActivity.finish()
        }
        mDataBinding.menuButton.setClickListener {
            mHelpDialog.showFromBottom()
        }
        mDataBinding.rightPanel.setClickListener {
            dealStep()
        }
        mDataBinding.switchButton.setOnToggleListener(GroundSwitchListener(this))
        mDataBinding.centerPanel.setClickListener {
            val dialog = mHeightDialog
            dialog.show()
            // The dialog's numeric-with-decimal mode is applied to the edit field after show(),
            // then focus is requested 60 ms later.
            dialog.binding.etFolderName.inputType = dialog.mode
            dialog.binding.etFolderName.postDelayed(InputFocusRunnable(dialog), 60L)
            Tracker.track(subType = "测量精准面积输入边长")
        }

        observeLiveData(currentStep) { step ->
            val text = stepText(step)
            mDataBinding.subtitleView.text = text
            mDataBinding.subtitleView.setVisible(!TextUtils.isEmpty(text))

            // each step's tip dialog is shown only once
            if (mDataBinding.switchButton.isLeftChecked) {
                // The map is chosen by the switch state at the moment the step arrives, not when
                // the dialogs were registered.
                getLeftDialogs()[step]?.showFullWidth()
                getLeftDialogs().remove(step)
            } else {
                getRightDialogs()[step]?.showFullWidth()
                getRightDialogs().remove(step)
            }
        }
        observeViewModel(getViewModel())
        // Each record bean emitted by the view model opens the preview screen with that bean as
        // paramOne.
        observeLiveData(getViewModel().recordData) { bean ->
            val activity = baseActivity
            ARouter.getInstance().build("/app/AREA_MEASURE_PREVIEW")
                .withParcelable("paramOne", bean)
                .withBoolean("paramTwo", false)
                .withBoolean("isShowAnim", false)
                .navigation(activity)
        }
        mDataBinding.closeButton.setClickListener {
            mDataBinding.leftPanel.setVisible(false)
        }
    }

    /**
     * Left mode has three steps (0..2) and right mode has four (0..3). Any other value returns an
     * empty string, which hides the subtitle. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and
     * each span length equals the length of the word just appended.
     */
    private fun stepText(mode: Int): CharSequence {
        val ssb = SpannableStringBuilder()
        val span = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
        if (mDataBinding.switchButton.isLeftChecked) {
            when (mode) {
                0 -> {
                    ssb.append("步骤1：手机垂直地面拍摄物体的 ")
                    val start = ssb.length
                    ssb.append("整体图")
                    ssb.setSpan(span, start, start + 3, 33)
                }

                1 -> {
                    ssb.append("步骤2：将靶心对准物体 ")
                    val start = ssb.length
                    ssb.append("底部")
                    ssb.setSpan(span, start, start + 2, 33)
                    ssb.append(" 后按下")
                }

                2 -> {
                    ssb.append("步骤3：将靶心对准物体 ")
                    val start = ssb.length
                    ssb.append("顶部")
                    ssb.setSpan(span, start, start + 2, 33)
                    ssb.append(" 后按下")
                }

                else -> return ""
            }
            return ssb
        }


        // Reached only when the left side is not checked.
        when (mode) {
            0 -> {
                ssb.append("步骤1：手机垂直地面拍摄物体的 ")
                val start = ssb.length
                ssb.append("整体图")
                ssb.setSpan(span, start, start + 3, 33)
            }

            1 -> {
                ssb.append("步骤2：将靶心对准物体 ")
                val start = ssb.length
                ssb.append("正下面地面")
                ssb.setSpan(span, start, start + 5, 33)
                ssb.append(" 后按下")
            }

            2 -> {
                ssb.append("步骤3：将靶心对准物体 ")
                val start = ssb.length
                ssb.append("底部")
                ssb.setSpan(span, start, start + 2, 33)
                ssb.append(" 后按下")
            }

            3 -> {
                ssb.append("步骤4：将靶心对准物体 ")
                val start = ssb.length
                ssb.append("顶部")
                ssb.setSpan(span, start, start + 2, 33)
                ssb.append(" 后按下")
            }

            else -> return ""
        }
        return ssb
    }


    private fun dealStep() {
        val fragment = mFragment
        val phase = fragment.phase
        // The capture writes asynchronously to a cache file named by the current millisecond, and
        // PhotoSavedCallback receives the outcome. The phase advances even when imageCapture is
        // null.
        if (phase == 0) {
            // first step: save a photo of the whole object
            val imageCapture = fragment.imageCapture
            if (imageCapture != null) {
                val file = File(fragment.requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
                if (file.exists()) {
                    file.delete()
                }
                val options = ImageCapture.OutputFileOptions.Builder(file).build()
                imageCapture.takePicture(
                    options,
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                    PhotoSavedCallback(fragment, file)
                )
            }
            fragment.phase += 1
            fragment.listener?.onPhaseChanged(fragment.phase)
            return
        }
        // Ground-off mode records three angles (phases 1 to 3), while other modes record two. Taps
        // after the last phase are ignored.
        val maxAllowedPhase =
            if (MeasureMode.groundOff == fragment.measureMode) 3 else 2
        if (maxAllowedPhase < phase) {
            return
        }
        // Upright uses the absolute pitch, and upside down shifts it by π/2. For example, a pitch
        // of -0.5 upright gives 0.5, and 0.3 upside down gives about 1.87.
        val angle = if (fragment.upsideDown == 0) {
            abs(fragment.orientation[1])
        } else {
            (fragment.orientation[1] + PI / 2).toFloat()
        }
        // 0 accepts the current angle, any other value is reported as an error code
        var code = -3
        if (MeasureMode.groundOn == fragment.measureMode) {
            // Ground-on mode: phase 1 fails with -1 only when upside down. Phase 2 fails with -2
            // when upright and the angle is below the first recorded angle.
            code = if (1 != fragment.phase) {
                if (fragment.upsideDown == 0 && angle < fragment.angles[0].radians) -2 else 0
            } else if (1 != fragment.upsideDown) {
                0
            } else {
                -1
            }
        } else {
            // Ground-off mode: phases 1 and 2 are checked as in ground-on. Phase 3 compares
            // against the second recorded angle. If that angle is not down, an upright phone gives
            // -4. Otherwise an angle below it leaves the default -3.
            val current = fragment.phase
            if (1 != current) {
                if (2 == current) {
                    code = if (fragment.upsideDown == 0 && angle < fragment.angles[0].radians) -2 else 0
                } else {
                    val record = fragment.angles[1]
                    if (record.isDown()) {
                        if (fragment.upsideDown != 0 || !(angle < record.radians)) {
                            code = 0
                        }
                    } else if (fragment.upsideDown == 0) {
                        code = -4
                    } else if (!(angle < record.radians)) {
                        code = 0
                    }
                }
            } else if (1 != fragment.upsideDown) {
                code = 0
            } else {
                code = -1
            }
        }

        // The reading is stored at index phase-1, so phase 1 fills angles[0], phase 2 fills
        // angles[1] and phase 3 fills angles[2], together with the orientation flag.
        if (code == 0) {
            val previous = fragment.phase
            fragment.phase = previous + 1
            val record = fragment.angles[previous - 1]
            record.radians = angle
            record.direction = fragment.upsideDown
            fragment.listener?.onPhaseChanged(fragment.phase)
        } else {
            fragment.listener?.onStepError(code)
        }
        // This is reached right after the last accepted angle. Phase 3 in ground-on mode or phase
        // 4 in ground-off mode exceeds the limit. Without a listener the phase has still advanced,
        // but no result is produced.
        if (maxAllowedPhase < fragment.phase) {
            val listener = fragment.listener ?: return
            // height from the camera height and the recorded angles
            val cameraHeight = fragment.height.toDouble()
            // This is the horizontal distance to the point of the first angle. With a camera
            // height of 1.5 and angles[0] = π/4, it is 1.5.
            val distance = tan(fragment.angles[0].radians.toDouble()) * cameraHeight
            // Ground-on mode adds or subtracts the rise to the top from the camera height. For
            // example, with height 1.5, distance 1.5 and an upward angles[1] of 0.5, the result is
            // 1.5 + 0.546·1.5 ≈ 2.32.
            val result = if (MeasureMode.groundOn == fragment.measureMode) {
                if (fragment.angles[1].isDown()) {
                    cameraHeight - tan(PI / 2 - fragment.angles[1].radians) * distance
                } else {
                    cameraHeight + tan(fragment.angles[1].radians.toDouble()) * distance
                }
            } else if (fragment.angles[1].isDown()) {
                if (fragment.angles[2].isDown()) {
                    (tan(PI / 2 - fragment.angles[1].radians) - tan(PI / 2 - fragment.angles[2].radians)) * distance
                } else {
                    (tan(fragment.angles[2].radians.toDouble()) + tan(PI / 2 - fragment.angles[1].radians)) * distance
                }
            } else {
                (tan(fragment.angles[2].radians.toDouble()) - tan(fragment.angles[1].radians.toDouble())) * distance
            }
            // The Double result is narrowed to Float before being handed on.
            listener.onHeightMeasured(result.toFloat())
        }
    }

    override fun onStart() {
        super.onStart()
        if (needsRestart) {
            // Resets the child measurement and refills the dialog maps, so the tips show again
            // after a restart.
            mFragment.resetMeasure()
            registerDialogs()
        }
    }

    /**
     * put overwrites existing keys, so calling this again restores the entries removed after
     * showing without creating new dialog instances.
     */
    fun registerDialogs() {
        getLeftDialogs().apply {
            put(0, dialog1)
            put(1, dialogLeft2)
            put(2, dialogLeft3)
        }
        getRightDialogs().apply {
            put(0, dialog1)
            put(1, dialogRight2)
            put(2, dialogRight3)
            put(3, dialogRight4)
        }
    }

    private fun getHighLightSpanned(
        content: String, targetText: String,
    ): CharSequence {
        // Returns the plain text when the target is empty or not found. Only the first occurrence
        // is coloured. For example, "底部" in "靶心对准物体底部,点击拍照按钮" starts at index 6, so the span
        // covers 6 to 8.
        if (TextUtils.isEmpty(targetText)) return content
        val startIndex = content.indexOf(targetText, 0)
        if (startIndex == -1) return content
        val spannable: Spannable = SpannableString(content)
        val colorSpan =
            ForegroundColorSpan(Color.parseColor("#FA5D5D"))
        spannable.setSpan(
            colorSpan,
            startIndex,
            startIndex + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
