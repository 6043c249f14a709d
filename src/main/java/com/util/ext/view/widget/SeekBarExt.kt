package com.util.ext.view.widget

import android.widget.SeekBar

/** Calls [onChange] with the new progress whenever the seek bar's progress changes. */
fun SeekBar.setOnProgressChange(onChange: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
