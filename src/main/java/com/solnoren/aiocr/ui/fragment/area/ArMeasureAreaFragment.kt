/*
 * Hosts an AR area measurement screen. It picks one of two child measuring fragments by device
 * maker, embeds it, and updates a guide panel from that child's SensorCallback calls. Those
 * callbacks post a point count and a unit into LiveData, and observers set up in initView turn
 * them into the step hint, the button opacity and the controller's level. The clear and camera
 * buttons act back on the stored MeasureController. A motion sensor detector configured in
 * initView is registered in onResume and unregistered in onPause, and it shows toasts for fast
 * motion or low light.
 */
package com.solnoren.aiocr.ui.fragment.area

import common.text.span.util.appendAndGetLength
import app.common.ocr.ui.fragment.area.ArMeasureAreaGuideTask
import app.common.ocr.ui.fragment.area.ArMeasureFinishListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.ScanTipsDialog
import app.main.ui.databinding.MainPanelBaseBinding
import common.app.main.anim.startAnimator
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import app.sensor.measure.callback.MeasureController
import app.sensor.callback.SensorCallback
import app.sensor.motion.ColorConfig
import app.sensor.motion.MotionSensorDetector
import app.measure.ar.fragment.ArCompatMeasureFragment as LineMeasureFragment
import ar.velladex.MeasureArFragment as PointMeasureFragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

@Route(path = "/app/MEASURE_AR_AREA")
class ArMeasureAreaFragment :
    BaseBindingFragment<MainPanelBaseBinding>(), SensorCallback {

    private var stepAnimator: ObjectAnimator? = null
    /**
     * Set once in initView to whichever child fragment was created; it stays null before that, so
     * the button handlers use safe calls.
     */
    private var measureController: MeasureController? = null

    /**
     * Drawing progress: null before the first onReset, 0 with no points, 1 after onAngle and 2
     * after onRotation; the step hint and the button states follow it.
     */
    private val pointCount = MutableLiveData<Int>()
    private val measureUnit = MutableLiveData<MeasureUnit>()
    private val mArMeasureHelpDialog by lazy { ScanTipsDialog(baseActivity as Context) }

    //传感器环境评估服务
    private val mEnvironmentDataDetector: MotionSensorDetector by lazy {
        MotionSensorDetector(80F, 500F)
    }

    /**
     * One colour config, built lazily on its first read in initView, is passed to whichever child
     * fragment kind is used.
     */
    private val mParameter: ColorConfig by lazy {
        ColorConfig.ColorConfigBuilder().apply {
            fillColor = Color.parseColor("#ff0084ff")
            textColor = Color.rgb(255, 200, 200)
            style = Color.GRAY
            secondaryColor = Color.RED
            strokeColor = Color.BLUE
            backgroundColor = 2131231821
        }.build()
    }

    override fun getLayoutId(): Int {
        return 2131493348
    }

    override fun initView(dataBinding: MainPanelBaseBinding) {
        observeLiveData(pointCount) {
            // A count of 0 shows the start-point hint and 1 the close-the-shape hint; any other
            // count, such as 2 after a result, gives empty text, which hides viewStep.
            val step: CharSequence = when (it) {
                0 -> SpannableStringBuilder().apply {
                    val start = appendAndGetLength("点击添加 ", "起点")
                    // The span length of 2 matches the two-character highlighted word appended
                    // above (4 in the second case).
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                        start,
                        start + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                1 -> SpannableStringBuilder().apply {
                    val start = appendAndGetLength("继续点击绘制 ", "闭合图形")
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA5D5D")),
                        start,
                        start + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                else -> ""
            }
            mDataBinding.tvStep.text = step
            mDataBinding.viewStep.setVisible(!TextUtils.isEmpty(step))
            mDataBinding.tvResult.setVisible(it > 0)
            // btnCamera is fully opaque for any count of 0 or more, and btnClear only once a point
            // exists; 0.3 marks a button as inactive.
            mDataBinding.btnCamera.let { view -> view.alpha = if (it >= 0) 1F else 0.3F }
            mDataBinding.btnClear.let { view -> view.alpha = if (it > 0) 1F else 0.3F }
        }
        //单位设置变更
        observeLiveData(measureUnit) {
            // Forwards the unit's value to the controller each time initView or onAngle changes
            // the unit.
            measureController?.setLevel(it.value)
        }

        val params: ColorConfig = mParameter

        val controller: MeasureController
        // When mSolution is 1 (Huawei), the line fragment is used and params is set through
        // properties; any other maker gets the point fragment with params passed to its
        // constructor. Either fragment also serves as the MeasureController and reports to this
        // fragment as its listener.
        val fragment: Fragment = if (mSolution == 0) {
            PointMeasureFragment(params).also {
                controller = it
                it.listener = this
                it.arguments = Bundle()
            }
        } else {
            LineMeasureFragment().also {
                controller = it
                it.listener = this
                it.params = params
                it.settings.config = params
                it.arguments = Bundle()
            }
        }
        measureController = controller
        controller.setOrientation(Configuration.ORIENTATION_PORTRAIT)
        childFragmentManager.commit {
            add(com.hd.trans.R.id.container, fragment)
        }

        mDataBinding.btnBack.setOnClick { baseActivity.finish() }
        mDataBinding.btnClear.setOnClick {
            // Elvis binds tighter than the comparison, so this reads as (value ?: 0) > 0; nothing
            // is cleared when no point was drawn.
            if (pointCount.value ?: 0 > 0) {
                measureController?.clear()
                pointCount.postValue(0)
            }
        }
        mDataBinding.btnCamera.setOnClick {
            // A null count means the child has not called onReset yet, so the capture request is
            // ignored.
            if (pointCount.value == null)
                return@setOnClick
            measureController?.onReady()
        }
        mDataBinding.btnHelp.setOnClick {
            mArMeasureHelpDialog.showDialog()
        }

        //设置动画
        stepAnimator = mDataBinding.viewStep.startAnimator()

        // Runs ArMeasureAreaGuideTask after a 60 ms delay.
        mDataBinding.imageGuide.postDelayed(ArMeasureAreaGuideTask(this), 60)
        //设置检测场景变换事件
        getEnvironmentDetector().also {
            // onPause later reads this sensorManager to unregister the detector, so it has to be
            // assigned here.
            it.sensorManager =
                baseActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            it.callback = this
        }
        //设置面积单位为平方厘米
        measureUnit.value = MeasureUnit.CM
    }

    private val mCommonTips by lazy {
        AlertDialog.Builder(baseActivity as Context).apply {
                setTitle("提示")
                setMessage("您的手机暂不支持部分AR功能")
                setCancelable(false)
                setPositiveButton("确定", ArMeasureFinishListener(this@ArMeasureAreaFragment))
            }.create()
    }

    /**
     * Any call shows the non-cancelable unsupported-feature dialog, and its button hands off to
     * ArMeasureFinishListener; the count itself is not used.
     */
    override fun onCount(count: Int) {
        mCommonTips.show()
    }

    override fun onAngle(angle: Double) {
        pointCount.postValue(1)
        mDataBinding.tvResult.setText("请完成闭合图形绘制")
        // The value is compared in centimetres. With a label other than cm it is multiplied by
        // 100, so 1.5 becomes 150 and switches the unit to M, while label cm with 80 stays CM.
        val scale = if (measureController?.label != "cm") angle * 100 else angle
        if (scale >= 100) measureUnit.postValue(MeasureUnit.M)
        else measureUnit.postValue(MeasureUnit.CM)
    }

    override fun onReset() {
        // Only the first reset moves the count from null to 0; later resets leave the current
        // count as it is.
        if (pointCount.value == null) {
            pointCount.postValue(0)
        }
        mDataBinding.tvGuideTip.setVisible(false)
        mDataBinding.tvTips.setVisible(false)
    }

    override fun onRotation(rotation: Double) {
        pointCount.postValue(2)
        var area = rotation
        var unit = measureController?.label ?: "m"
        // Small results in metres are shown in cm², so 0.005 m² times 10000 gives 50.00 cm². A
        // null label is treated as m.
        if (unit == "m" && area < 0.01) {
            area *= 10000
            unit = "cm"
        }
        mDataBinding.tvResult.text =
            String.format(
                Locale.CHINA, "测量面积结果：%.2f %s²",
                area,
                unit
            )
    }
    // ----------------------------------- Basic ----------------------------------

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the step animation that initView started.
        stepAnimator?.cancel()
    }

    /**
     * 传感器事件监听
     */
    override fun onPause() {
        super.onPause()
        //传感器结束
        getEnvironmentDetector().let {
            // Uses the same lazily built detector that initView configured.
            it.sensorManager?.unregisterListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        //检测场景变换事件
        getEnvironmentDetector().register()
    }

    override fun onMotion(speed: Float, fast: Boolean) {
        //检测到设备移动速度过快
        fast.takeIf { it }?.let {
            AppContextHolder.showToast("设备移动速度过快，请缓慢移动")
        }
    }

    override fun onLightChange(light: Float, dark: Boolean) {
        //检测到测量环境较暗
        dark.takeIf { it }?.let {
            AppContextHolder.showToast("测量环境较暗，请调整光线")
        }
    }

    override fun onTilt(angle: Double) {

    }

    override fun isStatusBarEnabled(): Boolean = false

    //华为设备为1，使用另一种测量方式
    private val mSolution: Int by lazy {
        // With ignoreCase set to true, the maker name matches in any capitalisation.
        if (Build.MANUFACTURER.equals("Huawei", true)) 1 else 0
    }

    // -------------------------------- 传感器设置 ----------------------------------

    /**
     * 监听环境和移动状态
     */
    fun getEnvironmentDetector(): MotionSensorDetector = mEnvironmentDataDetector
}
