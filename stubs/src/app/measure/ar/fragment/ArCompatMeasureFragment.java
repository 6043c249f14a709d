// Stand-in for the HUAWEI AR Engine measuring fragment of the maker's AR library (the GL host of
// ArSceneRenderer; needs the AR Engine service, its camera and OpenGL ES, none of which exist
// here). A plain device stand-in: it keeps the unit and mode it is given and reports at once,
// with error code -3, that AR cannot run on this device.
package app.measure.ar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.sensor.callback.SensorCallback;
import app.sensor.measure.callback.MeasureController;
import app.sensor.motion.ColorConfig;

public class ArCompatMeasureFragment extends Fragment implements MeasureController {

    /** What the renderer would draw with. */
    public static class DisplaySettings {
        public ColorConfig colorConfig;

        public ColorConfig getConfig() {
            return colorConfig;
        }

        public void setConfig(ColorConfig config) {
            colorConfig = config;
        }
    }

    public SensorCallback measureListener;
    public ColorConfig config;
    public final DisplaySettings state = new DisplaySettings();
    public int measureMode;
    public int unit;

    public SensorCallback getListener() {
        return measureListener;
    }

    public void setListener(SensorCallback listener) {
        measureListener = listener;
    }

    public ColorConfig getParams() {
        return config;
    }

    public void setParams(ColorConfig params) {
        config = params;
    }

    public DisplaySettings getSettings() {
        return state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (measureListener != null) {
            measureListener.onCount(-3);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        measureMode = orientation;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void setLevel(int level) {
        unit = level;
    }

    @Override
    public String getLabel() {
        return unit == 0 ? "m" : "cm";
    }
}
