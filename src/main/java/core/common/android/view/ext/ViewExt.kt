/*
 * Extensions on View and SeekBar. Most names are aliases that forward to three cores: setVisible
 * (VISIBLE or GONE), onSingleClick (a time-gated click listener) and setOnSeekChanged (progress
 * only). Direct setters cover GONE and INVISIBLE, and plain click wrappers pass each click
 * straight to block.
 */
package core.common.android.view.ext

import android.view.View
import android.widget.SeekBar

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    // GONE frees the view's layout space, unlike the INVISIBLE of visibleOrInvisible.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The default of true lets a bare visible() show the view.
 */
fun View.visible(visible: Boolean = true) = setVisible(visible)

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

fun View.visibleGone(visible: Boolean) = setVisible(visible)

fun View.visibleIf(visible: Boolean) = setVisible(visible)

fun View.setVisibleIf(visible: Boolean) = setVisible(visible)

fun View.setIsVisible(visible: Boolean) = setVisible(visible)

fun View.setShown(visible: Boolean) = setVisible(visible)

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shown when [visible], else invisible (keeps its space). */
fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) = visibleOrInvisible(visible)

/**
 * Each click wrapper installs a new listener, replacing any click listener set on the view before.
 */
fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setOnClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setOnClickAction(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setOnClickBlock(block: (View) -> Unit) = setOnClickListener { block(it) }

/** Click listener that ignores a click coming within [interval] ms of the last one it took. */
fun View.onSingleClick(interval: Long = 500L, block: (View) -> Unit) {
    // lastTime lives in this call's closure, so each onSingleClick call starts its own gate; the
    // first click passes because the current time in ms is far above any sane interval.
    var lastTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The gap is measured from the last accepted click, not the last tap: with 500 ms, taps at
        // 0, 300 and 600 ms run block at 0 and 600.
        if (now - lastTime >= interval) {
            lastTime = now
            block(it)
        }
    }
}

fun View.singleClick(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)

fun View.setSafeClick(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)

fun View.setSafeClickListener(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)

fun View.setOnSafeClick(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)

fun View.safeClick(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)

/** Calls [block] with the progress whenever it changes. */
fun SeekBar.setOnSeekChanged(block: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Progress from user drags and from code alike reaches block, since fromUser is ignored.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = block(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}

fun SeekBar.setProgressListener(block: (Int) -> Unit) = setOnSeekChanged(block)

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

/**
 * INVISIBLE and GONE both give false.
 */
fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

fun View.setOnSafeClickListener(interval: Long = 500L, block: (View) -> Unit) = onSingleClick(interval, block)
