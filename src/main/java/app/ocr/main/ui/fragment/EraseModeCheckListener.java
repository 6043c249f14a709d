/*
 * Switches the erase flag on the child page's drawing view when the checked radio button changes.
 * The flag is true only for one particular button id; any other checked id turns it off.
 */
package app.ocr.main.ui.fragment;

import android.widget.RadioGroup;

import app.ocr.base.fragment.BaseBindingFragment;
import com.app.ocr.databinding.EraseChildBinding;
import com.solnoren.aiocr.ui.fragment.EraseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EraseModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final EraseFragment fragment;

    public EraseModeCheckListener(EraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The child fragment can be null; then no view is updated, but the change is still tracked
        // below.
        BaseBindingFragment pageFragment = this.fragment.getChildFragment();
        if (pageFragment != null) {
            // The mode is on only while this radio button id is checked.
            boolean eraseMode = checkedId == 2131297803;
            ((EraseChildBinding) pageFragment.getBinding()).doddleImageView.setMErase(eraseMode);
        }
        // Tracking runs whether or not a child fragment was present.
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
