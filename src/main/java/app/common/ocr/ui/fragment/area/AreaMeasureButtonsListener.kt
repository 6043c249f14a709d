/*
 * Keeps the area panel's buttons in step with the polygon view: each points change re-derives
 * redo, undo, clear and complete from the counts, and a closed polygon turns complete off and
 * receives the fragment's unit and height.
 */
package app.common.ocr.ui.fragment.area

import com.bravotra.mesurecore.view.PolygonView
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureAreaFragment
import app.main.ui.databinding.PolygonPanelBinding2

/**
 * 根据点数更新面积测量的按钮状态
 */
class AreaMeasureButtonsListener(
    val fragment: AutoMeasureAreaFragment
) : PolygonView.BorderListener {

    override fun onPointsChanged(redoCount: Int, pointCount: Int) {
        val bnd = fragment.mDataBinding as PolygonPanelBinding2

        // 重做按钮
        fragment.setButtonState(bnd.btnRedo, redoCount > 0, true)

        // 撤销按钮
        fragment.setButtonState(bnd.btnUndo, pointCount > 0, true)

        // 清除按钮同样
        fragment.setButtonState(bnd.btnClear, pointCount > 0, true)
        // Complete needs at least three points, so two points give false, and a closed polygon
        // overrides this below.
        fragment.setButtonState(bnd.btnComplete, pointCount > 2, false)

        // 多边形闭合后禁用完成按钮，并设置单位和高度
        val pv = bnd.polygonView
        if (pv.isClosed) {
            fragment.setButtonState(bnd.btnComplete, false, false)

            pv.setUnit(fragment.mUnit)
            pv.setMeasuredHeight(fragment.height)
        }
    }

    override fun onBorderClick(index: Int) {
    }
}
