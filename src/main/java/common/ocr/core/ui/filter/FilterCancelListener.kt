package common.ocr.core.ui.filter

import android.view.View
import com.solnoren.aiocr.ui.test.TestFilterFragment

/**
 * The cancel button of the filter test page: leaves the page.
 */
class FilterCancelListener(private val fragment: TestFilterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.baseActivity.finish()
    }
}
