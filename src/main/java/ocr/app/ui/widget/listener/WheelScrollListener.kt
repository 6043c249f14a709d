package ocr.app.ui.widget.listener

import app.wheel.picker.widget.contract.OnWheelChangeListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * Forwards only final selections. Scroll events are ignored, so the callback never sees
 * intermediate positions.
 */
class WheelScrollListener(val callback: (Int) -> Unit) : OnWheelChangeListener {

    override fun onItemSelected(view: WheelView?, position: Int) {
        callback(position)
    }

    override fun onScrolling(view: WheelView?, position: Int) {
    }

    override fun onScrollingStarted(view: WheelView?) {
    }

    override fun onScrollingFinished(view: WheelView?, position: Int) {
    }

}
