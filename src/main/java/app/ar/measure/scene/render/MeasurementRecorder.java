package app.ar.measure.scene.render;

import java.util.ArrayList;

/**
 * The measurements of the AR scene; ArSceneRenderer starts it with an empty list when the surface
 * is created.
 */
public class MeasurementRecorder {
    public ArrayList<Double> measurements = new ArrayList<>();

    public void setMeasurements(ArrayList<Double> measurements) {
        this.measurements = measurements;
    }
}
