/*
 * Runnable that, when run, makes the DecibelMeterView given at construction take an amplitude
 * sample.
 */
package app.measure.core.decibel;

import com.bravotra.mesurecore.view.DecibelMeterView;

public final class SampleAmplitudeTask implements Runnable {
    public final DecibelMeterView view;
    public SampleAmplitudeTask(DecibelMeterView decibelMeterview) {
        view = decibelMeterview;
    }

    @Override
    public final void run() {
        DecibelMeterView decibelMeterview = this.view;
        int decibelValue = DecibelMeterView.NO_VALUE;
        decibelMeterview.sampleAmplitude();
    }
}
