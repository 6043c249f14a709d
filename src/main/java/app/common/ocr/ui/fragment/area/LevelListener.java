/*
 * Shows the level view's two tilt angles in the binding's value text, each rounded to one decimal
 * in the default locale; for example, 1.234 and -0.56 become X: 1.2°  Y: -0.6°.
 */
package app.common.ocr.ui.fragment.area;

import app.main.ui.databinding.LevelMeterBinding;

import com.bravotra.mesurecore.view.LevelView;

/**
 * LevelListener - 水平仪倾角监听器。
 */
public final class LevelListener implements LevelView.OnLevelChangeListener {
    public final LevelMeterBinding binding;

    public LevelListener(LevelMeterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onLevelChange(float xAngle, float yAngle) {
        binding.valueText.setText(String.format(java.util.Locale.getDefault(), "X: %.1f°  Y: %.1f°", xAngle, yAngle));
    }
}
