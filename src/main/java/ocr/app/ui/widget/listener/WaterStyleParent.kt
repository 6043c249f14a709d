/*
 * Named group that pairs a label with its list of WaterStyle entries.
 */
package ocr.app.ui.widget.listener

import com.solnoren.aiocr.ui.dialog.WaterStyle

data class WaterStyleParent(
    val name: String,
    val list: List<WaterStyle>
)
