/*
 * Runs an interactive area-measurement screen: the user draws a polygon on the result image in
 * PolygonView, closes it, enters a side length, and submits the computed area back to the parent
 * fragment. PolygonView reports each point change through its border listener. That callback
 * enables or dims the edit buttons and picks the guidance step (1 draw, 2 enter length, 3 adjust
 * and measure). Submit validates the polygon and the free-use or VIP quota, then writes the area
 * text into resultBean and saves the result bitmap. It passes the same bean to the parent's
 * OcrResultSelectListener.
 */
package com.solnoren.aiocr.ui.fragment.area

import app.ocr.main.ui.fragment.OcrResultSelectListener
import app.common.ocr.ui.fragment.area.AreaMeasureStarter
import app.common.ocr.ui.fragment.area.AreaValueChangeListener
import com.app.common.ui.ext.debounceSel
import com.app.common.ui.ext.getOcrEntrance
import core.app.module.ui.ext.showToast
import core.app.module.ui.ext.hideKeyboard
import com.app.common.ui.ext.showToastRes
import ocr.app.ui.widget.listener.DialogConfig
import ocr.app.ui.widget.listener.JsonAnimationDialog
import ocr.app.ui.widget.listener.EditTextDialogRunnable
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import com.widget.anim.ext.configureScaleAnimation
import base.navigation.core.helper.Router

import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.EditTextDialog
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker
import com.hudun.sensors.bean.HdContextProperties

import java.util.Locale

/**
 * 精准面积测量：使用PolygonView交互绘制/编辑，回写面积并保存图片到本地
 */
class AreaMeasureFragment : Fragment() {
    lateinit var polygonView: PolygonView
    var btnClear: View? = null
    var btnUndo: View? = null
    var btnReset: View? = null
    var btnCalc: View? = null
    var btnSubmit: View? = null
    var tvHint: TextView? = null
    lateinit var tvMeasure: View
    /**
     * Must be set before onCreateView runs, because the image load there dereferences it with !!;
     * submit also writes selectContent into it.
     */
    var resultBean: RCOcrResultBean? = null
    /**
     * Set only when the parent fragment implements OcrResultSelectListener; otherwise submit does
     * its checks and saves but notifies no one.
     */
    private var listener: OcrResultSelectListener? = null
    private var editTextDialog: EditTextDialog? = null
    /**
     * Set to true by the first submit that passes every check. Reset to false by redo, undo, clear
     * and each border click, so the next submit recomputes the area text and image.
     */
    private var areaComputed = false
    // 各步骤的引导动画弹窗
    private val drawDialog by lazy {
        JsonAnimationDialog(
            requireContext(),
            DialogConfig(
                jsonName = "json_area_draw_path",
                titles = arrayListOf("用手指在图片上绘制出闭合的多边形"),
                step = 1
            )
        )
    }
    private val inputLengthDialog by lazy {
        JsonAnimationDialog(
            requireContext(),
            DialogConfig(
                jsonName = "json_area_input_length",
                titles = arrayListOf("点击多边形的任意一边，输入实际边长"),
                step = 2
            )
        )
    }
    private val updateMeasureDialog by lazy {
        JsonAnimationDialog(
            requireContext(),
            DialogConfig(
                jsonName = "json_area_update_measure",
                titles = arrayListOf("可手动修改边长，点击测量计算面积"),
                step = 3
            )
        )
    }

    /**
     * Keyed by step number, so showStep can look up a guide by the step it receives; entries are
     * removed once shown.
     */
    private val dialogMap by lazy {
        hashMapOf(
            1 to drawDialog,
            2 to inputLengthDialog,
            3 to updateMeasureDialog
        )
    }
    companion object {
        const val initialMode = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.frag_area_measure, container, false)
        // The number-with-decimal input type is kept on the dialog and copied onto its field each
        // time a border is clicked.
        editTextDialog = EditTextDialog(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        parentFragment?.let {
            if (it is OcrResultSelectListener) listener = it
        }
        polygonView = root.findViewById(R.id.iv_polygon_view)
        btnClear = root.findViewById(R.id.btn_clear)
        btnUndo = root.findViewById(R.id.btn_undo)
        btnReset = root.findViewById(R.id.btn_reset)
        btnCalc = root.findViewById(R.id.btn_calc)
        btnSubmit = root.findViewById(R.id.btn_submit)
        tvHint = root.findViewById(R.id.tv_hint)
        tvMeasure = root.findViewById(R.id.tv_measure)
        // Values confirmed in the side-length popup go to AreaValueChangeListener, which gets this
        // fragment to drive the setMeasureStep and show*View methods below.
        editTextDialog?.sureListener = AreaValueChangeListener(this)
        // All four buttons start dimmed until PolygonView reports points.
        updateClearButton(false)
        updateResetButton(false)
        updateUndoButton(false)
        updateCalcButton(false)
        polygonView.setShowLengthAll(false)
        polygonView.setOnBorderClickListener(object : PolygonView.BorderListener {
            override fun onPointsChanged(redoCount: Int, pointCount: Int) {
                // For example, 3 unclosed points enable reset and undo, brighten measure and show
                // step 1. Once closed with no side length yet, measure dims and step 2 shows.
                val hasPoint = pointCount > 0
                updateClearButton(redoCount > 0)
                updateResetButton(hasPoint)
                updateUndoButton(hasPoint)
                // The measure button looks active once more than two points exist, but it is
                // dimmed again as soon as the polygon is closed.
                updateCalcButton(pointCount > 2)
                if (polygonView.isClosed) {
                    updateCalcButton(false)
                    // 闭合区
                    if (polygonView.lastBorderLength > 0) {
                        showStep(3)
                    } else {
                        showStep(2)
                    }
                } else {
                    showStep(1)
                }
            }

            override fun onBorderClick(index: Int) {
                areaComputed = false
                // The field is emptied before show so an earlier length is not reused. The input
                // type is reapplied after show, and EditTextDialogRunnable is posted 60 ms later
                // with the dialog.
                editTextDialog!!.run {
                    binding.etFolderName.setText("")
                    show()
                    binding.etFolderName.inputType = inputType
                    binding.etFolderName.postDelayed(EditTextDialogRunnable(this), 60)
                    Tracker.trackEvent(eventName = "测量精准面积输入边长")
                }
            }
        })

        // Uses context!! and resultBean!!, so it throws if the fragment is detached or no bean was
        // given.
        Glide.with(context!!).load(resultBean!!.originalFile).into(polygonView)

        btnClear?.debounceSel { areaComputed = false; polygonView.redo() }
        btnUndo?.debounceSel { areaComputed = false; polygonView.undo() }
        btnReset?.debounceSel { areaComputed = false; polygonView.clear() }
        btnSubmit?.debounceSel {
            // The checks run in order: at least two points, then closed, then a side length
            // entered; each failure shows its own toast and stops.
            if (polygonView.pointCount <= 1) {
                showToast("请先用手指拖动绘制闭合的多边形")
                return@debounceSel
            }
            if (!polygonView.isClosed) {
                showToastRes(R.string.pls_build_close)
                return@debounceSel
            }
            if (polygonView.lastBorderLength <= 0) {
                showToastRes(R.string.pls_recompute_area)
                return@debounceSel
            }
            // Non-VIP users with no free uses left are routed to the VIP page with the entrance
            // recorded in CommonStrings, and nothing is computed.
            if (!AppSettings.userPref.isVip && !Config.hasFreeTimes(RCOcrType.AreaMeasure)) {
                val context = requireContext()
                val entrance = getOcrEntrance(RCOcrType.AreaMeasure)
                CommonStrings.entrance = entrance
                CommonStrings.subEntrance = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackPayPage("页面收银台", CommonStrings.entrance, CommonStrings.extra)
                }
                Router.build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(context)
                return@debounceSel
            }
            // Runs on each submit that passes the checks, repeat submits included, before the area
            // is built.
            Config.decrementFreeTimes(RCOcrType.AreaMeasure)
            // The area text and the result image are built only on the first submit that passes
            // the checks since the last clear, undo, redo or side-length edit. Repeat submits resend the same resultBean without
            // saving the image again.
            if (!areaComputed) {
                areaComputed = true
                val area = polygonView.polygonArea
                // Locale.CHINA fixes the decimal point; an area of 12.346 with unit string u
                // becomes "12.35 u", stored as "合计面积：12.35 u²".
                val areaText = String.format(
                    Locale.CHINA, "%.2f %s",
                    area, polygonView.unitTypeString
                )
                resultBean?.selectContent = "合计面积：${areaText}²"
                // 生成结果图片并保存到本地
                val img = polygonView.resultBitmap
                FileUtils.saveBitmap(
                    img, true, Bitmap.CompressFormat.JPEG,
                    RCOcrType.AreaMeasure.ocr
                )
            }
            // The bean goes to the listener even when areaComputed was already true, carrying the
            // earlier area text.
            resultBean?.run {
                listener?.onResultSelected(this)
            }
        }

        btnCalc?.debounceSel {
            // 点数不足3个时无法闭合
            val points = polygonView.pointCount
            if (points < 3) {
                showToast("绘制边必须≥2条")
                return@debounceSel
            }
            // With three or more points, an open polygon is closed by closePolygon, which in turn
            // fires onPointsChanged.
            if (polygonView.isClosed) {
                showToast("图形已闭合")
            } else {
                polygonView.closePolygon()
            }
        }
        return root
    }

    fun updateClearButton(b: Boolean) {
        btnClear?.isEnabled = b
        btnClear?.alpha = if (b) 1.0f else 0.6f
    }

    fun updateUndoButton(b: Boolean) {
        btnUndo?.isEnabled = b
        btnUndo?.alpha = if (b) 1.0f else 0.6f
    }

    /**
     * Changes only alpha, not isEnabled, so the measure button stays clickable and its click
     * handler checks the point count itself.
     */
    fun updateCalcButton(b: Boolean) {
        btnCalc?.alpha = if (b) 1.0f else 0.6f
    }

    fun updateResetButton(b: Boolean) {
        btnReset?.isEnabled = b
        btnReset?.alpha = if (b) 1.0f else 0.6f
    }

    override fun onResume() {
        super.onResume()
        // Scales tvMeasure between 100% and 80% about its centre, reversing each second without
        // end. It restarts on every resume.
        val scale = ScaleAnimation(
            1f, 0.8f,
            1f, 0.8f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        configureScaleAnimation(scale, 1000L, Animation.INFINITE, Animation.REVERSE)
        tvMeasure.startAnimation(scale)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delay lets the view finish layout before AreaMeasureStarter runs with this fragment.
        view.postDelayed(AreaMeasureStarter(this), 60)
    }

    /** The step of the flow, as the side-length listener sets it. */
    fun setMeasureStep(step: Int) = showStep(step)

    /** Shows or closes the side-length popup. */
    fun showEditView(show: Boolean) {
        // Used by the side-length listener to open or close the popup outside a border click.
        if (show) editTextDialog?.show() else editTextDialog?.dismiss()
    }

    /** Hiding the input drops the keyboard of the side-length field. */
    fun showInputView(show: Boolean) {
        if (!show) editTextDialog?.binding?.etFolderName?.let { hideKeyboard(it) }
    }

    /** Hiding the unit view closes the unit drop-down of the side-length popup. */
    fun showUnitView(show: Boolean) {
        if (!show) editTextDialog?.unitPopup?.dismiss()
    }

    /** The title line of the side-length popup. */
    fun showTipView(show: Boolean) {
        editTextDialog?.binding?.tvCrateFolder?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Steps 1 and 2 set the hint text and log a view event, step 3 sets only the hint, and any
     * other number changes no hint.
     */
    fun showStep(nextStep: Int) {
        when(nextStep){
            1 ->{
                tvHint?.setText(R.string.tip_step_1)
                Tracker.trackView("", "", "测量精准面积步骤1", "", HdContextProperties())
            }
            2 ->{
                tvHint?.setText(R.string.tip_step_2)
                Tracker.trackView("", "", "测量精准面积步骤2", "", HdContextProperties())
            }
            3 ->{
                tvHint?.setText(R.string.tip_step_3)
            }
        }
        // When the setting is off the guide is neither shown nor removed, so it can still appear
        // on a later call once the setting is on.
        if (AppSettings.isAreaMeasureEnabled) {
            val dialog = dialogMap[nextStep]
            dialog?.showFullWidth()
            // Because dialogMap belongs to this fragment instance, each guide shows at most once
            // for the instance, even as onPointsChanged repeats a step on every point change.
            dialogMap.remove(nextStep) // 保证仅弹一次
        }
    }
}
