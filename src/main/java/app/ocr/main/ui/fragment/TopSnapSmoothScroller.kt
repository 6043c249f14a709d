package app.ocr.main.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Returns SNAP_TO_START for both axes, so both scroll directions use the same snap preference.
 */
class TopSnapSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
