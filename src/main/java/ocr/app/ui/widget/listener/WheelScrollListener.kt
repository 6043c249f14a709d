/*
 * Adapts a WheelView listener to a plain lambda. Only the final selected position is forwarded;
 * scroll offsets, state changes and loop-finished events are ignored.
 */
package ocr.app.ui.widget.listener

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

class WheelScrollListener(val callback: (Int) -> Unit) : OnWheelChangedListener {

    /**
     * The view argument is dropped, so the callback cannot tell which wheel fired.
     */
    override fun onWheelSelected(view: WheelView?, position: Int) {
        callback(position)
    }

    override fun onWheelScrolled(view: WheelView?, offset: Int) {
    }

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
    }

    override fun onWheelLoopFinished(view: WheelView?) {
    }

}
