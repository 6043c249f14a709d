/*
 * Applies the layout's current angle to its touch layout, if one is present.
 */
package ocr.ui.widget.helper.view

import com.solnoren.aiocr.ui.view.RotationLayout

class RotateLayoutTask (val rotationLayout: RotationLayout) : Runnable{
    override fun run() {
        rotationLayout.touchLayout?.setRotate(rotationLayout.angle.toFloat())
    }
}
