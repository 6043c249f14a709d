/*
 * Forwards every SeekBar progress change to a callback, including programmatic ones, because
 * fromUser is not checked; touch start and stop do nothing.
 */
package app.base.common.listener

import android.widget.SeekBar

class SeekBarProgressListener(private val callback: (Int) -> Unit) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        callback(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }


}
