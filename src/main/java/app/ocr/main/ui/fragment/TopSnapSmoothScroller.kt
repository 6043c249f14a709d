package app.ocr.main.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Returns 1 for both axes, so both scroll directions use the same snap preference.
 */
class TopSnapSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return 1
    }

    override fun getHorizontalSnapPreference(): Int {
        return 1
    }
}
