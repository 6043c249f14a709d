package app.ocr.main.ui.fragment

import android.content.Context
import zhhhzUq.nkMUBk.bjWlay.GZhSLdI_2

/**
 * Returns 1 for both axes, so both scroll directions use the same snap preference.
 */
class TopSnapSmoothScroller(context: Context?) : GZhSLdI_2(context) {

    override fun getVerticalSnapPreference(): Int {
        return 1
    }

    override fun getHorizontalSnapPreference(): Int {
        return 1
    }
}
