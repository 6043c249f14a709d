package ocr.ui.widget.helper.view

import android.graphics.RectF

/**
 * Drawing state. A data-class copy is shallow, so copies share the same drawBeanList.
 */
data class DrawConfig (
    val drawBeanList: MutableList<DrawBean>,
    val drawStep: Int,
    val originalPath: Any,
    val width: Int,
    val height: Int,
    val showRect: RectF
) {
    /** The strokes, under the name the erase view model reads. */
    val drawBeans: MutableList<DrawBean> get() = drawBeanList
}
