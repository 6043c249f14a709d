/*
 * Turns a compass heading into an eight-point direction name plus whole degrees in the binding's
 * title text.
 */
package app.common.ocr.ui.fragment.area;

import app.main.ui.databinding.CompassLayoutBinding;

import com.bravotra.mesurecore.view.CompassView;

/**
 * CompassListener - 指南针方位监听器。
 */
public final class CompassListener implements CompassView.OnCompassChangeListener {
    public final CompassLayoutBinding binding;

    public CompassListener(CompassLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCompassChange(float degree) {
        String[] directions = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        // Dividing by 45 and rounding picks the nearest sector, and % 8 folds a full turn back to
        // north. For example, 100° gives round(2.22)=2 and shows 东 100°, while 350° gives 8 % 8 =
        // 0 and shows 北.
        binding.titleText.setText(directions[Math.round(degree / 45f) % 8] + " " + Math.round(degree) % 360 + "°");
    }
}
