/*
 * Adapts SeekBar events to one Int callback, forwarding progress only for user drags, so
 * programmatic setProgress calls are ignored.
 */
package app.base.common.listener

import android.widget.SeekBar

class FromUserProgressListener(private val callback: (Int) -> Unit) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) callback(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }


}
