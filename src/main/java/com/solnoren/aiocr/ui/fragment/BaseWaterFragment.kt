package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ScaleAdjustRunnable
import app.ocr.main.ui.fragment.TimeUpdater
import core.common.android.view.ext.singleClick
import app.ocr.base.fragment.BaseBindingFragment
import common.event.bus.live.ext.binding
import FjQwQ.bjWlay.bjWlay.HnRXBmK.FjQwQ.zhhhzUq_2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.model.bean.BrandConfig
import com.solnoren.aiocr.model.bean.CameraWaterInfo
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.ui.dialog.UpdateDateDialog
import com.solnoren.aiocr.ui.dialog.UpdateTimeDialog
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.view.RotationLayout
import com.solnoren.aiocr.ui.view.TouchLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Locale

abstract class BaseWaterFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * Read lazily on first access; when no "waterInfo" argument was passed, a default
     * CameraWaterInfo is used instead.
     */
    val waterInfo by lazy {
        arguments?.getParcelable<CameraWaterInfo>("waterInfo") ?: CameraWaterInfo()
    }
    /**
     * Kept so onViewCreated can apply a rotation that was set before the fragment was attached.
     */
    private var rotation = 0

    abstract val rotateLayout: RotationLayout
    abstract val touchLayout: TouchLayout
    abstract val contentViews: Array<View>

    /**长按的风格*/
    open val longPressStyle = TouchLayout.LongPressStyle.BACKGROUND

    open val dateView: TextView? = null
    open val timeView: TextView? = null
    open val locationView: TextView? = null

    //设置水印数据到控件
    open fun setupDataToView(cameraWaterInfo: CameraWaterInfo) {
        dateView?.text = waterInfo.date
        locationView?.text = waterInfo.location
        timeView?.text = waterInfo.time
    }

    //打卡时间
    val timeFormat by lazy { SimpleDateFormat("HH:mm", Locale.CHINA) }
    val handler by lazy { Handler(Looper.getMainLooper()) }
    private val timeRunnable by lazy { TimeUpdater(this) }

    open fun setupBrandConfig(brandConfig: BrandConfig) {

    }

    override fun getBindingVariable(): Int = 0

    override fun useEventBus(): Boolean = false

    //日期选择对话框
    private val dateSelectDialog by lazy {
        UpdateDateDialog(
            baseActivity,
            waterInfo.style.showWeek,
            waterInfo.dateTime
        ) {
            waterInfo.dateTime = it
            dateView?.text = waterInfo.date
        }
    }
    //时间选择对话框
    private val timeSelectDialog by lazy {
        UpdateTimeDialog(baseActivity) {
            waterInfo.isLockTime = true
            waterInfo.time = it
            timeView?.text = it
            // A manually picked time is locked, so all pending callbacks, including the clock
            // TimeUpdater, are dropped so they cannot overwrite it.
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun initView(dataBinding: T) {
        setupDataToView(waterInfo)
        setupBrandConfig(waterInfo.brand)
        LiveEventBus.get("KEY_CHOOSE_LOCATION", RCEvent.ChooseLocation::class.java)
            .binding(this) {
                locationView?.text = it.location
                waterInfo.location = it.location
                waterInfo.brand.location.value = it.location
            }

        // If the new brand config locks the time, the clock updates stop so the shown time stays
        // fixed.
        LiveEventBus.get("KEY_CHOOSE_LOCATION", BrandConfig::class.java).binding(this) {
            waterInfo.brand = it
            setupBrandConfig(it)
            //如果启用了锁定时间则停止查看时间
            if (it.takeTime.lockTime) {
                handler.removeCallbacksAndMessages(null)
            }
        }
        dateView?.singleClick {
            dateSelectDialog.showDialog()
        }
        // Brand-style watermarks get no time or location click handlers here.
        if (waterInfo.style != WaterStyle.BrandWater) {
            timeView?.singleClick {
                timeSelectDialog.setTime(waterInfo.time)
            }

            locationView?.singleClick {
                zhhhzUq_2.cjcWNe("/app/LOCATION_HISTORY").navigation(baseActivity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler uses the main looper and outlives the view, so queued updates are cleared to
        // keep them from touching a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    fun setRotation(rotation: Int) {
        this.rotation = rotation
        if (isAdded) {
            // This counter-rotates the layout; for example rotation 90 gives 270, and rotation 0
            // gives 0 rather than 360.
            rotateLayout.animateRotate((360 - rotation) % 360)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rotateLayout.animateRotate((360 - rotation) % 360)
        touchLayout.setLongPressStyle(longPressStyle)
        view.post(ScaleAdjustRunnable(this, view))
        // The live clock only starts when the time is not locked and a time view exists.
        if (waterInfo.isLockTime.not()) {
            timeView?.run {
                handler.post(timeRunnable)
            }
        }
    }

    /**
     * Mutates and returns the same waterInfo instance, adding the current preview size and drag
     * offset.
     */
    fun genConfig(): CameraWaterInfo {
        val size = rotateLayout.size
        waterInfo.pvw = size.width
        waterInfo.pvh = size.height
        waterInfo.translationX = touchLayout.translationX
        waterInfo.translationY = touchLayout.translationY
        return waterInfo
    }
}
