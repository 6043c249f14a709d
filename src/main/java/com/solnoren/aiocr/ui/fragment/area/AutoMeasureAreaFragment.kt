/*
 * Lets the user trace a closed polygon over an image and measure its area. Arguments are read
 * lazily: the image path, the unit and flags. initView loads the image into the PolygonView and
 * wires the undo, redo, clear, close and measure buttons. Measuring formats the area, snapshots
 * the drawn view into a cropped bitmap and hands it to the shared activity-scoped
 * AutoMeasureViewModel. When that model's recordLiveData emits, the fragment routes to the area
 * preview page with the record's parameters.
 */
package com.solnoren.aiocr.ui.fragment.area

import com.tools.kit.router.PostcardHelper
import app.common.ocr.ui.fragment.area.AreaMeasureButtonsListener
import app.common.ocr.ui.fragment.area.AutoMeasureAreaRefresher
import app.common.ocr.ui.fragment.area.HiltAutoMeasureAreaFragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.DialogConfig
import ocr.app.ui.widget.listener.JsonAnimationDialog
import app.main.ui.databinding.PolygonPanelBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import base.router.core.helper.RouterHelper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.AreaUnit

import java.util.Locale

@Route(path = "/app/AUTO_MEASURE_AREA")
class AutoMeasureAreaFragment : HiltAutoMeasureAreaFragment<PolygonPanelBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_polygon

    /**
     * If the "path" argument is absent, this falls back to an empty string, and that empty string
     * is what both Glide and autoMeasure receive.
     */
    private val originalPath: String by lazy { arguments?.getString("path") ?: "" }

    val height: Float by lazy {
        arguments?.getFloat("height", 1f) ?: 1f
    }

    /**
     * Defaults to AreaUnit.M when "unit" is missing. The cast throws ClassCastException if the
     * argument holds some other Serializable.
     */
    private val areaUnit: AreaUnit by lazy {
        (arguments?.getSerializable("unit") ?: AreaUnit.M) as AreaUnit
    }

    val isLeft: Boolean by lazy { arguments?.getBoolean("isLeft", true) ?: true }

    private val pixelOffset: Int by lazy { resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q530) }

    val dialogLeft: JsonAnimationDialog by lazy {
        JsonAnimationDialog(
            context = requireContext(),
            cfg = DialogConfig(
                jsonName = "auto_measure_left4",
                titles = arrayListOf("用手指在图片上拖动绘制出闭合的多边形,点击测量可获取结果"),
                step = 3,
                imgWidth = pixelOffset
            )
        )
    }

    val dialogRight: JsonAnimationDialog by lazy {
        JsonAnimationDialog(
            context = requireContext(),
            cfg = DialogConfig(
                jsonName = "auto_measure_right5",
                titles = arrayListOf("用手指在图片上拖动绘制出闭合的多边形,点击测量可获取结果"),
                step = 2,
                imgWidth = pixelOffset
            )
        )
    }

    /**
     * The mapping relies on declaration order, so reordering or inserting AreaUnit constants
     * silently changes the unit. Any ordinal above 3 throws.
     */
    val mUnit: PolygonView.Unit by lazy {
        // 按 AreaUnit 的声明顺序对应到 PolygonView 的单位
        when (areaUnit.ordinal) {
            0 -> PolygonView.Unit.mm
            1 -> PolygonView.Unit.cm
            2 -> PolygonView.Unit.m
            3 -> PolygonView.Unit.km
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val viewModel: AutoMeasureViewModel by activityViewModels()

    override fun initView(dataBinding: PolygonPanelBinding) {
        val pb = mDataBinding

        val redoLayout = pb.btnRedo
        val undoLayout = pb.btnUndo
        val clearLayout = pb.btnClear
        val closePolygon = pb.btnComplete

        // Undo, redo and clear start disabled and dimmed. The close button is only dimmed to 0.6
        // alpha, because isClick is false, so it stays clickable.
        setButtonState(redoLayout, false, true)
        setButtonState(undoLayout, false, true)
        setButtonState(clearLayout, false, true)
        setButtonState(closePolygon, false, false)

        pb.polygonView.setOnBorderClickListener(AreaMeasureButtonsListener(this))

        Glide.with(this)
            .load(originalPath)
            .into(pb.polygonView)

        ViewVisibilityUtils.setOnClick(redoLayout) {
            pb.polygonView.redo()
        }

        ViewVisibilityUtils.setOnClick(undoLayout) {
            pb.polygonView.undo()
        }

        ViewVisibilityUtils.setOnClick(clearLayout) {
            pb.polygonView.clear()
        }

        ViewVisibilityUtils.setOnClick(pb.btnMeasure) {
            // The clear button's enabled flag serves as the "something has been drawn" check. It
            // starts disabled, so until other code re-enables it, a tap here only shows a toast.
            if (!clearLayout.isEnabled) {
                AppContextHolder.showToast("请先用手指拖动绘制闭合的多边形")
                return@setOnClick
            }
            if (!pb.polygonView.isClosed) {
                AppContextHolder.showToast("请用手指连接第一个点和最后一个点，让多边形闭合")
                return@setOnClick
            }
            val area = pb.polygonView.polygonArea

            // Locale.CHINA fixes the decimal separator to a dot. For example, an area of 12.345
            // with a unit string "m" becomes "12.35 m", and desc then appends "²".
            val autoMeasureResult = String.format(
                Locale.CHINA,
                "%.2f %s",
                area,
                pb.polygonView.unitTypeString
            )

            val desc = "合计面积：$autoMeasureResult²"

            // Renders the PolygonView, background first and then its image and drawing, into a
            // full-size ARGB bitmap before cropping.
            val scaledImageBitmap = pb.polygonView.let { p ->
                val bitmap = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // 设置布局边界
                p.layout(p.left, p.top, p.right, p.bottom)

                // 获取背景并绘制到canvas上
                val background = p.background ?: ColorDrawable(Color.WHITE)
                background.draw(canvas)

                // 绘制图片到canvas上
                p.draw(canvas)

                // 按图片显示区域裁剪
                val localBounds = p.drawable?.bounds ?: Rect()
                // The crop assumes the image is centred, with equal margins on both sides. For a
                // 1080x1920 view with drawable bounds left 40, top 200, the crop starts at
                // (40,200) and is 1000x1520.
                Bitmap.createBitmap(
                    bitmap,
                    localBounds.left,
                    localBounds.top,
                    p.width - localBounds.left * 2,
                    p.height - localBounds.top * 2
                )
            }

            // The view model receives the cropped snapshot, the original image path and the
            // formatted area text. The result comes back through recordLiveData.
            viewModel.autoMeasure(scaledImageBitmap, originalPath, desc)
        }

        AppContextHolder.bindClick(closePolygon) {
            // Three points give two drawn edges, the minimum this accepts before closing. An
            // already closed polygon is rejected next, so closePolygon runs at most once per
            // shape.
            if (pb.polygonView.pointCount < 3) { // 绘制的边少于2条
                AppContextHolder.showToast("绘制边必须≥2条")
                return@bindClick //返回不执行后续代码
            }
            if (pb.polygonView.isClosed) {//已闭合
                AppContextHolder.showToast("图形已闭合")
                return@bindClick
            }
            pb.polygonView.closePolygon()
        }

        observeViewModel(viewModel)
        // Each emitted record opens the preview route with animation enabled, using the hosting
        // activity as the navigation context.
        observeLiveData(viewModel.recordLiveData) { record -> // 跳转到面积测量预览页
            val activity = baseActivity
            PostcardHelper.putRecordParams(
                record,
                RouterHelper.build("/app/AREA_MEASURE_PREVIEW"),
                "paramOne",
                "paramTwo",
                false
            )
                .withBoolean("isShowAnim", true)
                .navigation(activity)
        }
    }

    /**
     * 设置按钮的可用和不可用状态
     */
    fun setButtonState(button: View, isEnabled: Boolean, isClick: Boolean) {
        // When isClick is false, only the alpha changes, so a button can look disabled yet still
        // respond to taps.
        if (isClick) button.isEnabled = isEnabled
        button.alpha = if (isEnabled) 1f else 0.6f
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val view: View = mDataBinding.tvMeasure
        // The scale pulses between full size and 80% about the view's centre. The animation is
        // restarted on every resume, so it runs again after returning from the preview.
        val animation = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        PostcardHelper.configureAnimation(animation, 1000L, -1, 2)
        view.startAnimation(animation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting with a 60 ms delay defers the refresher until after the view's first layout pass
        // has been queued.
        view.postDelayed(AutoMeasureAreaRefresher(this), 60)
    }

    // The builder's first value is the bar's back image; the page's name is its title.
    override fun createTitleConfig(): TopBarItem =
        TopBarBuilder(R.mipmap.ic_nav_back, null).title(getString(R.string.area_measure)).toItem()
}
