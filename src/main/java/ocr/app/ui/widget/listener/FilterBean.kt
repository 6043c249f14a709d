/*
 * Pairs an RCFilter with a Bitmap. Both properties can be reassigned.
 */
package ocr.app.ui.widget.listener

import android.graphics.Bitmap
import com.solnoren.aiocr.model.bean.RCFilter

data class FilterBean(
    var filter: RCFilter,
    var bitmap: Bitmap
)
