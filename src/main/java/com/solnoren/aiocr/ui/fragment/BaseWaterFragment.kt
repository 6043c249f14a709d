/*
 * Base for watermark overlay fragments: subclasses supply the rotation, touch and text views, and
 * this class fills them from one CameraWaterInfo read from the fragment arguments and keeps that
 * object current. The date and time dialogs, the location and brand events from LiveEventBus, and
 * the preview geometry in genConfig all write into the same waterInfo instance, which genConfig
 * hands back. A main-thread handler runs timeRunnable until the time dialog confirms a time, a
 * brand config with takeTime.lockTime arrives, or the view is destroyed, each of which clears
 * every pending post on that handler. A rotation may be set before the view exists, and
 * onViewCreated applies the stored value.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ScaleAdjustRunnable
import app.ocr.main.ui.fragment.TimeUpdater
import core.common.android.view.ext.singleClick
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.observeEvent as binding
import com.alibaba.android.arouter.launcher.ARouter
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

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Created on first access from the "waterInfo" parcelable argument, or a default
     * CameraWaterInfo when there are no arguments or no such entry; that single instance is
     * mutated everywhere afterwards.
     */
    val waterInfo by lazy {
        arguments?.getParcelable<CameraWaterInfo>("waterInfo") ?: CameraWaterInfo()
    }
    /**
     * Last value given to setRotation, kept so onViewCreated can apply it when the rotation
     * arrives before the view exists.
     */
    private var rotation = 0

    abstract fun getRotateLayout(): RotationLayout
    abstract fun getTouchLayout(): TouchLayout
    abstract fun getContentViews(): Array<out View?>

    /**长按的风格*/
    open fun getLongPressStyle(): TouchLayout.LongPressStyle = TouchLayout.LongPressStyle.BACKGROUND

    open fun getDateView(): TextView? = null
    open fun getTimeView(): TextView? = null
    open fun getLocationView(): TextView? = null

    //设置水印数据到控件
    open fun fillInfoToViewAndSetListener(cameraWaterInfo: CameraWaterInfo) {
        getDateView()?.text = waterInfo.date
        getLocationView()?.text = waterInfo.location
        getTimeView()?.text = waterInfo.time
    }

    //打卡时间
    val timeFormat by lazy { SimpleDateFormat("HH:mm", Locale.CHINA) }
    /**
     * Bound to the main looper so posted runnables may touch views; clearing it with null removes
     * every pending post, not only timeRunnable.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    private val timeRunnable by lazy { TimeUpdater(this) }

    open fun setupBrandConfig(brandConfig: BrandConfig) {

    }

    fun getBindingVariable(): Int = 0

    fun useEventBus(): Boolean = false

    /** The watermark lies over the photo: no status-bar colour behind it. */
    override fun isStatusBarEnabled(): Boolean = false

    //日期选择对话框
    private val dateSelectDialog by lazy {
        UpdateDateDialog(
            baseActivity,
            waterInfo.style.showWeek,
            waterInfo.dateTime
        ) {
            // The label is re-read from waterInfo.date after dateTime changes, rather than built
            // from the picked value directly.
            waterInfo.dateTime = it
            getDateView()?.text = waterInfo.date
        }
    }
    //时间选择对话框
    private val timeSelectDialog by lazy {
        UpdateTimeDialog(baseActivity) {
            // Confirming a time marks it locked and cancels everything posted on handler,
            // including timeRunnable.
            waterInfo.lockTime = true
            waterInfo.time = it
            getTimeView()?.text = it
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun initView(dataBinding: T) {
        fillInfoToViewAndSetListener(waterInfo)
        setupBrandConfig(waterInfo.brand)
        // A location pick updates the label, waterInfo.location and the brand's location value
        // together, so all three stay in step.
        LiveEventBus.get("KEY_CHOOSE_LOCATION", RCEvent.ChooseLocation::class.java)
            .binding(this) {
                getLocationView()?.text = it.location
                waterInfo.location = it.location
                waterInfo.brand.location.value = it.location
            }

        LiveEventBus.get("KEY_CHOOSE_LOCATION", BrandConfig::class.java).binding(this) {
            waterInfo.brand = it
            setupBrandConfig(it)
            //如果启用了锁定时间则停止查看时间
            if (it.takeTime.lockTime) {
                handler.removeCallbacksAndMessages(null)
            }
        }
        getDateView()?.singleClick {
            dateSelectDialog.showDialog()
        }
        // Brand-style watermarks get no time or location tap handlers here; the date view is wired
        // for every style.
        if (waterInfo.style != WaterStyle.BrandWater) {
            getTimeView()?.singleClick {
                timeSelectDialog.setTime(waterInfo.time)
            }

            getLocationView()?.singleClick {
                ARouter.getInstance().build("/app/LOCATION_HISTORY").navigation(baseActivity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending posts so none of them runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    fun setRotation(rotation: Int) {
        this.rotation = rotation
        // Only applied while added; otherwise onViewCreated applies the stored value later.
        if (isAdded) {
            // Counter-rotates the layout: rotation 90 gives 270, and 0 gives (360 - 0) % 360 = 0
            // rather than 360.
            getRotateLayout().setAngel((360 - rotation) % 360, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRotateLayout().setAngel((360 - rotation) % 360, true)
        getTouchLayout().longPressStyle = getLongPressStyle()
        view.post(ScaleAdjustRunnable(this, view))
        // Periodic time updates start only when the time is not locked and a time view exists.
        if (waterInfo.isLockTime.not()) {
            getTimeView()?.run {
                this@BaseWaterFragment.handler.post(timeRunnable)
            }
        }
    }

    /**
     * Records the rotate layout's size and the touch layout's drag offset into waterInfo and
     * returns that same shared object, not a copy.
     */
    fun genConfig(): CameraWaterInfo {
        val size = getRotateLayout().size
        waterInfo.pvw = size.width
        waterInfo.pvh = size.height
        waterInfo.translationX = getTouchLayout().translationX
        waterInfo.translationY = getTouchLayout().translationY
        return waterInfo
    }

    /** [genConfig] under the name the watermark result page calls. */
    fun updateWaterInfoFromPreview(): CameraWaterInfo = genConfig()
}
