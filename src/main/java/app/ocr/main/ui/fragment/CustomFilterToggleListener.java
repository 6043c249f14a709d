package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import com.solnoren.aiocr.ui.fragment.CustomFilterFragment;
import com.solnoren.aiocr.utils.filter.GpuImageBrightnessSharpenFilter;
import com.hd.rectificationlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.main.ui.databinding.CustomFilterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFilterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomFilterFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CustomFilterFragment fragment = this.fragment;
        int zero = CustomFilterFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GpuImageBrightnessSharpenFilter value = (GpuImageBrightnessSharpenFilter) fragment.filter.getValue();
        // Checked adds the luminance threshold filter at most once, and unchecked removes it only
        // if present, so repeated toggles never duplicate it.
        if (isChecked) {
            if (!value.filters.contains(value.getLuminanceThresholdFilter())) {
                value.addFilter(value.getLuminanceThresholdFilter());
            }
        } else if (value.filters.contains(value.getLuminanceThresholdFilter())) {
            // The list is edited directly here, so updateFilters follows; the add path goes
            // through addFilter instead.
            value.filters.remove(value.getLuminanceThresholdFilter());
            value.updateFilters();
        }
        ((CustomFilterBinding) fragment.mDataBinding).filterPreview.refresh();
        fragment.getConfig().setHaveWhiteBlack(isChecked);
        // The seek bar stays enabled while black-and-white is on, or when any radio button other
        // than radioB is checked.
        fragment.setSeekBarEnabled(isChecked || ((CustomFilterBinding) fragment.mDataBinding).radioGroup.getCheckedRadioButtonId() != R.id.radioB);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    public CustomFilterToggleListener(CustomFilterFragment fragment) {
        this.fragment = fragment;
    }
}
