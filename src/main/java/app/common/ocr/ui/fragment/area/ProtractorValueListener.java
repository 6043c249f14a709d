/*
 * Protractor listener that writes each new integer value as plain text into the value text of the
 * ProtractorFragment's binding. onValueChanged only forwards to a static helper.
 */
package app.common.ocr.ui.fragment.area;

import app.common.ocr.databinding.FragmentProtractorBinding;

import com.bravotra.mesurecore.view.ProtractorView;

/**
 * ProtractorValueListener - 量角器数值变化时更新显示。
 */
public final class ProtractorValueListener implements ProtractorView.OnValueChangeListener {
    public final ProtractorFragment fragment;

    public ProtractorValueListener(ProtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int value) {
        ProtractorValueListener.onValueChanged$lambda$0(this.fragment, value);
    }

    private static final void onValueChanged$lambda$0(ProtractorFragment fragment, int it) {
        ((FragmentProtractorBinding) fragment.binding).valueText.setText(String.valueOf(it));
    }
}
