/*
 * Click handler that steps the fragment's current-position value to the next entry of its list,
 * wrapping around, and then reports the click to analytics.
 */
package ocr.main.module.ui.filter;

import android.view.View;

import com.solnoren.aiocr.ui.test.TestFilterFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class FilterCycleListener implements View.OnClickListener {
    public final TestFilterFragment fragment;

    public FilterCycleListener(TestFilterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        TestFilterFragment fragment = this.fragment;
        // Advance to the next filter, wrapping around at the end of the list
        Integer value = (Integer) fragment.getCurrentPosition().getValue();
        // An unset value counts as 0, so the first click moves to 1. With 3 entries, position 2
        // becomes (2+1)%3 = 0. An empty list makes the modulus throw ArithmeticException.
        int index = value == null ? 0 : value.intValue();
        fragment.getCurrentPosition().setValue((index + 1) % ((ArrayList) fragment.getMList()).size());
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
