package app.feature.measure.protractor.page.angle;

import com.bravotra.mesurecore.view.ProtractorView;

/**
 * The protractor's angle callback: ProtractorView casts its listener to this and reports the hand's
 * angle in whole degrees (0-180).
 */
public interface AngleChangeHandler extends ProtractorView.OnAngleChangeListener {
    void onAngleChange(int angle);
}
