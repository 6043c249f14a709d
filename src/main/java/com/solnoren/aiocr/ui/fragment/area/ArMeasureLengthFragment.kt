/*
 * Runs an AR length measurement screen. It embeds one of two AR measuring fragments, uses
 * whichever is chosen through MeasureController, and turns that controller's callbacks into
 * on-screen guidance and a formatted result. The pointCount LiveData drives the step prompt, the
 * result visibility and the button alpha, while the unit LiveData pushes the active unit into the
 * controller through setLevel. initView must run first: it chooses and attaches the child
 * fragment, assigns measurer, wires the buttons and gives the motion detector its sensor manager,
 * which onResume registers and onPause unregisters. Motion and light callbacks only log and show
 * tips.
 */
package com.solnoren.aiocr.ui.fragment.area

import app.sensor.measure.callback.MeasureController
import app.sensor.callback.SensorCallback
import app.sensor.motion.ColorConfig
import app.sensor.motion.MotionSensorDetector
import app.measure.ar.fragment.ArCompatMeasureFragment
import ar.velladex.MeasureArFragment as ArMeasureFragment
import app.ocr.base.fragment.BaseBindingFragment
import app.common.ocr.ui.fragment.area.ArMeasureLengthExitListener
import app.common.ocr.ui.fragment.area.ArMeasureLengthTask as ArMeasureLengthGuideTask
import ocr.app.ui.widget.listener.ScanTipsDialog
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.MainPanelBaseBinding
import app.common.base.helper.AnimationUtil
import core.common.android.view.ext.onClick
import core.common.android.view.ext.visible
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrType

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import java.util.Locale

@Route(path = "/app/MEASURE_AR_LENGTH")
class ArMeasureLengthFragment : BaseBindingFragment<MainPanelBaseBinding>(), SensorCallback {

    /**
     * Null until a controller callback posts a value; 0 shows the start-point prompt, 1 the
     * end-point prompt, and any other value clears the prompt.
     */
    private val pointCount = MutableLiveData<Int>()
    private val unit = MutableLiveData<MeasureUnit>()
    /**
     * Assigned once in initView to whichever child fragment was chosen and null before that, so
     * every use goes through a safe call.
     */
    private var measurer: MeasureController? = null
    private val arMeasureHelpDialog by lazy { ScanTipsDialog(baseActivity) }
    private val measureParameter by lazy {
        val builder = ColorConfig.ColorConfigBuilder()
        builder.fillColor = Color.parseColor("#ff0084ff")
        builder.textColor = Color.rgb(255, 200, 200)
        builder.style = Color.GRAY
        builder.secondaryColor = Color.RED
        builder.accentColor = Color.BLUE
        builder.backgroundColor = 2131231821
        ColorConfig(builder)
    }
    /**
     * Stays idle until onResume registers it, so initView must set its sensorManager and callback
     * before the fragment resumes.
     */
    private val environmentDataDetector by lazy { MotionSensorDetector(80f, 500f) }
    private var viewStepAnimator: ObjectAnimator? = null


    /**
     * Built on first use from onCount and not cancelable, so its positive button with
     * ArMeasureLengthExitListener is the only way to dismiss it.
     */
    private val commonTipsDialog by lazy {
        val builder = AlertDialog.Builder(baseActivity)
        builder.setTitle("提示")
        builder.setMessage("您的手机暂不支持部分AR功能")
        builder.setCancelable(false)
        builder.setPositiveButton("确定", ArMeasureLengthExitListener(this))
        builder.create()
    }
    private val solution by lazy {
        // 1 selects ArCompatMeasureFragment in initView when the manufacturer string matches
        // ignoring case; any other device gets 0 and ArMeasureFragment.
        if (Build.MANUFACTURER.equals("Huawei", true)) 1 else 0
    }
    val ocrType by lazy {
        // Falls back to MeasureArHeight when the argument is absent.
        arguments?.getSerializable("ocrType") as RCOcrType?
            ?: RCOcrType.MeasureArHeight
    }

    private val lengthStr by lazy {
        // Only MeasureArWidth labels the result as width; every other type, including the default,
        // reads as height.
        if (ocrType == RCOcrType.MeasureArWidth) "宽度" else "高度"
    }

    override fun getLayoutId(): Int {
        return 2131493348
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView(dataBinding: MainPanelBaseBinding) {

        observeLiveData(pointCount) {
            when (it) {
                0 -> {
                    val s1 = "点击添加 "
                    val text = s1 + "起点"
                    val spannableStringBuilder = SpannableStringBuilder(text)
                    // The span covers only the highlighted word: the prefix is 5 characters, so
                    // the red span runs from 5 to 7 over the start-point word.
                    val startIndex = s1.length
                    val endIndex = startIndex + "起点".length
                    val color = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
                    spannableStringBuilder.setSpan(
                        color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mDataBinding.tvStep.text = spannableStringBuilder
                }
                1 -> {
                    val s1 = "再次点击添加 "
                    val text = s1 + "终点"
                    val spannableStringBuilder = SpannableStringBuilder(text)
                    // This prefix is 7 characters, so the red span runs from 7 to 9 over the
                    // end-point word.
                    val startIndex = s1.length
                    val endIndex = startIndex + "终点".length
                    val color = ForegroundColorSpan(Color.parseColor("#FA5D5D"))
                    spannableStringBuilder.setSpan(
                        color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mDataBinding.tvStep.text = spannableStringBuilder
                }
                else -> mDataBinding.tvStep.text = ""
            }
            // 控制引导视图的显示/隐藏
            mDataBinding.viewStep.visible(!TextUtils.isEmpty(mDataBinding.tvStep.text))
            // With a count of 0 the result stays hidden and clear is dimmed to 0.3, while the
            // camera button keeps full alpha for any non-negative count.
            mDataBinding.tvResult.visible(it > 0)
            mDataBinding.btnCamera.alpha = if (it >= 0) 1.0f else 0.3f
            mDataBinding.btnClear.alpha = if (it > 0) 1.0f else 0.3f
        }
        observeLiveData(unit) {
            // If a value arrives while measurer is still null, the safe call skips it.
            measurer?.setLevel(it.value)
        }

        val f: Fragment
        val m: MeasureController

        if (solution == 1) {
            val fragment = ArCompatMeasureFragment()
            fragment.measureListener = this
            fragment.config = measureParameter
            // The compat fragment receives the colors both as its config and on its state.
            fragment.state.colorConfig = measureParameter
            f = fragment
            m = fragment
            f.arguments = Bundle()
        } else {
            val fragment = ArMeasureFragment(measureParameter)
            fragment.listener = this
            f = fragment
            m = fragment
            f.arguments = Bundle()
        }

        measurer = m

        childFragmentManager.beginTransaction()
            .replace(com.hd.trans.R.id.container, f)
            .commit()

        mDataBinding.btnBack.onClick {
            baseActivity.finish()
        }

        mDataBinding.btnClear.onClick {
            val count = pointCount.value ?: 0
            // Does nothing when no point is placed; otherwise it clears the controller and posts
            // 0, which the observer turns back into the start-point prompt once the post is
            // delivered.
            if (count <= 0) return@onClick
            measurer?.clear()
            pointCount.postValue(0)
        }

        mDataBinding.btnCamera.onClick {
            // Ignored until some callback has given pointCount a value, for example onReset
            // posting 0.
            if (pointCount.value == null) return@onClick
            measurer?.onReady()
        }

        mDataBinding.btnHelp.onClick {
            arMeasureHelpDialog.show()
        }
        
        // 创建脉冲动画
        viewStepAnimator = AnimationUtil.createPulseAnimator(
            mDataBinding.viewStep
        )

        // The guide task runs 60 ms after being posted to the image view.
        mDataBinding.imageGuide.postDelayed(ArMeasureLengthGuideTask(this), 60L)
        environmentDataDetector.sensorManager =
            baseActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        environmentDataDetector.callback = this
        // Set last, after measurer is assigned, so the unit observer's setLevel has a controller
        // to reach; centimetres is the starting unit.
        unit.value = MeasureUnit.CM
    }

    override fun onCount(count: Int) {
        // Opens the unsupported-feature dialog whatever the count is.
        commonTipsDialog.show()
    }

    override fun onAngle(value: Double) {
        // A reading here marks one placed point and shows the value; onTilt does the same with 2.
        pointCount.postValue(1)
        mDataBinding.tvResult.text = formatResult(value)
    }

    private fun formatResult(value: Double): String {
        // Uses "m" when there is no controller. The label is read before the unit check below, so
        // a unit switch made here reaches the controller through the unit observer and shows up in
        // later results.
        val label = measurer?.label ?: "m"
        if (unit.value == MeasureUnit.CM) {
            // Example: 150.0 while in CM moves the unit to M, and 0.5 while in M moves it back to
            // CM; values between these thresholds keep the current unit.
            if (value >= 100.0) unit.value = MeasureUnit.M
        } else if (value < 1.0) {
            unit.value = MeasureUnit.CM
        }
        return "测量$lengthStr" + String.format(
            Locale.CHINA, "结果：%.2f %s", value, label
        )
    }

    override fun onTilt(value: Double) {
        pointCount.postValue(2)
        mDataBinding.tvResult.text = formatResult(value)
    }

    override fun onRotation(value: Double) {

    }

    override fun onReset() {
        // Only the first reset seeds 0; later resets keep the current count.
        if (pointCount.value == null) pointCount.postValue(0)
        mDataBinding.tvGuideTip.visible(false)
        mDataBinding.tvTips.visible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理动画资源
        viewStepAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters through the manager directly; when sensorManager is null, nothing happens.
        environmentDataDetector.sensorManager?.unregisterListener(environmentDataDetector)
    }

    override fun onResume() {
        super.onResume()
        environmentDataDetector.register()
    }

    override fun onPhoneMoveChanged(
        velocity: Float, isMovingTooFastNow: Boolean
    ) {
        // 移动速度变化时的回调
        Log.d(
            "zhangsan",
            "onPhoneMoveChanged() called with: speed = $velocity, isMoveFastOccurred = $isMovingTooFastNow"
        )
        // The tip appears only when the detector flags fast movement; the speed value itself is
        // only logged.
        if (isMovingTooFastNow) {
            AppContextHolder.showTip(
                "设备移动速度过快，请缓慢移动"
            )
        }
    }

    override fun onLightChanged(
        lux: Float, isLightDark: Boolean
    ) {
        // 光线变化时的回调
        Log.d(
            "zhangsan",
            "onLightChanged() called with: lux = $lux, isLightDark = $isLightDark"
        )
        // The tip appears only when the detector flags darkness; the lux value is only logged.
        if (isLightDark) {
            AppContextHolder.showTip(
                "测量环境较暗，请调整光线"
            )
        }
    }
}
