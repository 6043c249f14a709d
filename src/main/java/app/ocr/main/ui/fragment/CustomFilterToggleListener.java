/*
 * Toggles the luminance-threshold stage of the fragment's brightness/sharpen filter as a switch
 * changes, then re-renders the GPU image, records the choice in the fragment's config and updates
 * whether the seek bar is usable.
 */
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
        GpuImageBrightnessSharpenFilter value = fragment.getMFilter();
        if (isChecked) {
            // The contains check stops the threshold filter being added twice when the switch is
            // set to on again.
            if (!value.getFilters().contains(value.getLuminanceThresholdFilter())) {
                value.addFilter(value.getLuminanceThresholdFilter());
            }
        } else if (value.getFilters().contains(value.getLuminanceThresholdFilter())) {
            // The filter list is edited directly here, so updateMergedFilters is called afterwards
            // to bring the merged chain in line with it.
            value.getFilters().remove(value.getLuminanceThresholdFilter());
            value.updateMergedFilters();
        }
        ((CustomFilterBinding) fragment.mDataBinding).gpuImageView.requestRender();
        fragment.getMConfig().setHaveWhiteBlack(isChecked);
        // The seek bar stays enabled when the switch is on or when the selected radio button is
        // not rb_black_white; e.g. switch off with rb_black_white selected disables it.
        fragment.setSeekBarEnabled(isChecked || ((CustomFilterBinding) fragment.mDataBinding).radioGroup.getCheckedRadioButtonId() != R.id.rb_black_white);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    public CustomFilterToggleListener(CustomFilterFragment fragment) {
        this.fragment = fragment;
    }
}
