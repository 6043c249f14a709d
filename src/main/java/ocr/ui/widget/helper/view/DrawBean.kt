/*
 * Holds one drawn stroke: its path, width, and whether it erases.
 */
package ocr.ui.widget.helper.view

import android.graphics.Path

data class DrawBean (
    val path: Path,
    val paintWidth: Float,
    val isErase: Boolean
)
