package app.common.ocr.ui.fragment.area;

import app.main.ui.databinding.CompassLayoutBinding;

import com.bravotra.mesurecore.view.CompassView;

/**
 * CompassListener - 指南针方位监听器。
 */
public final class CompassListener implements CompassView.OnCompassChangeListener {
    /**
     * Holds the compass layout binding. This class declares no callback methods of its own.
     */
    public final CompassLayoutBinding binding;

    public CompassListener(CompassLayoutBinding binding) {
        this.binding = binding;
    }
}
