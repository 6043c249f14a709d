/*
 * Binds camera resolutions to single-text rows labelled with the pixel count in 万 followed by the
 * width and height. The row whose size equals selectedItem is marked selected.
 */
package ocr.app.ui.widget.listener

import androidx.databinding.ViewDataBinding
import app.album.media.camera.CameraSize as PixelSize
import app.main.ui.databinding.SingleTextBinding4
import app.ocr.base.adapter.ItemBinder
import com.solnoren.aiocr.R
import kotlin.math.roundToInt

class PriceItemBinder : ItemBinder(R.layout.item_single_text) {

    var selectedItem: PixelSize? = null
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, itemCount: Int) {
        dataBinding as SingleTextBinding4
        data as PixelSize

        // For example, 4000*3000 gives 12,000,000 pixels, which rounds to 12 and yields the label
        // "1200万（4000*3000）".
        val price = data.width * data.height
        // pixel count in units of 万 (10,000), rounded to whole megapixels
        val value = (price / 1000000.0).roundToInt() * 100
        dataBinding.titleView.text = "${value}万（${data.width}*${data.height}）"
        // When selectedItem is null, no row is selected.
        dataBinding.root.isSelected = (selectedItem == data)

    }

}
