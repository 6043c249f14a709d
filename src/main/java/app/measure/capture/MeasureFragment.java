/*
 * Camera screen for height measurement that shows a CameraX preview and tracks the phone's
 * orientation from the accelerometer and magnetometer. onViewCreated binds the views and reads the
 * height and debug flag from the arguments. It also starts camera setup through CameraSetupTask
 * once the provider future completes on the main thread, and looks up the sensors. onResume and
 * onPause then register and unregister the sensor listener. Each accelerometer event recomputes
 * azimuth, pitch and roll, sets upsideDown, and in debug mode shows these with the stored angles.
 * State such as phase, angles and imageCapture sits in public fields, and events go out through
 * Listener.
 */
package app.measure.capture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravotra.mesurecore.R;
import com.bravotra.mesurecore.bean.MeasureMode;
import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;
import java.util.concurrent.Executor;

import app.measure.core.model.Angle;

public class MeasureFragment extends Fragment implements SensorEventListener {
    /**
     * Scratch buffers reused on every accelerometer event: a 3x3 rotation matrix, and azimuth,
     * pitch and roll in radians.
     */
    public final float[] rotationMatrix = new float[9];
    /**
     * Each reading replaces this with the event's own values array, so these fields hold the
     * latest accelerometer and magnetometer samples.
     */
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public final float[] orientation = new float[3];
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public AppCompatTextView debugText1;
    public AppCompatTextView debugText2;
    public boolean debugEnabled;

    /**
     * Three angle slots; ground mode displays the first two and the other mode displays all three.
     */
    public final Angle[] angles = new Angle[]{new Angle(),new Angle(),new Angle()};
    public int phase = 0;
    /**
     * Set to 1 when the roll passes 150 degrees in either direction, otherwise 0.
     */
    public int upsideDown = 0;

    public PreviewView previewView;
    public MeasureMode measureMode = MeasureMode.groundOn;
    public float height;
    public ImageCapture imageCapture;
    public Listener listener;

    /**
     * Sets phase back to 0 and zeroes every angle, so getDirectionLabel returns an empty string
     * for each of them, then passes the new phase of 0 to the listener.
     */
    public void resetMeasure() {
        this.phase = 0;
        for (Angle anAngle : this.angles) {
            anAngle.radians = 0;
            anAngle.direction = 0;
        }

        if (null != this.listener) {
            this.listener.onPhaseReset(this.phase);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // sensorManager and both sensors are looked up in onViewCreated, which the fragment
        // lifecycle runs before onResume.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // A single call unregisters both sensors, so no readings arrive while the fragment is
        // paused.
        sensorManager.unregisterListener(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (Sensor.TYPE_MAGNETIC_FIELD == event.sensor.getType()) {
            geomagnetic = event.values;
        }

        if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
            gravity = event.values;

            // Only accelerometer events drive the computation, paired with the latest magnetometer
            // reading, so orientation updates at the accelerometer's rate.
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);

            // 拿结果:源代码里面，系统把结果给我们做处理了
            SensorManager.getOrientation(rotationMatrix, orientation);
            double Z = Math.toDegrees(orientation[0]);  //deg,从北极起算
            double X = Math.toDegrees(orientation[1]);  //deg,从水平位置起算
            double Y = Math.toDegrees(orientation[2]);  //deg,从竖直位置起算
            // A roll near ±180 degrees counts as upside down, e.g. Y = -170 gives 1 and Y = 120
            // gives 0.
            if (150 < Math.abs(Y)) {
                upsideDown = 1;
            } else {
                upsideDown = 0;
            }

            if (debugEnabled) {
                // Ground mode shows two angles and any other mode shows three.
                if (MeasureMode.groundOn == measureMode) {
                    debugText1.setText(String.format(Locale.CHINA, "测量模式：%s\n测量人身高：%.2f\n角度1：%.2f %s\n角度2：%.2f %s", "在地面", height, angles[0].getDegrees(), angles[0].getDirectionLabel(), angles[1].getDegrees(), angles[1].getDirectionLabel()));
                } else {
                    debugText1.setText(String.format(Locale.CHINA, "测量模式：%s\n测量人身高：%.2f\n角度1：%.2f %s\n角度2：%.2f %s\n角度3：%.2f %s", "不在地面", height, angles[0].getDegrees(), angles[0].getDirectionLabel(), angles[1].getDegrees(), angles[1].getDirectionLabel(), angles[2].getDegrees(), angles[2].getDirectionLabel()));
                }
                // %7.2f keeps the three values at a fixed width as they change.
                debugText2.setText(String.format(Locale.CHINA, "方向角：%7.2f\n倾斜角：%7.2f\n旋转角：%7.2f\n视角：%s", Z, X, Y, 0 == upsideDown ? "俯视" : "仰视"));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        previewView = view.findViewById(R.id.view_finder);
        debugText1 = view.findViewById(R.id.tv_debug1);
        debugText2 = view.findViewById(R.id.tv_debug2);

        if (null != getArguments()) {
            // Missing keys fall back to the Bundle defaults: 0 for height and false for debug.
            this.height = getArguments().getFloat("height");
            this.debugEnabled = getArguments().getBoolean("debug");
        }

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        CameraSetupTask cameraSetupTask = new CameraSetupTask(this, cameraProviderFuture);
        Executor executor = ContextCompat.getMainExecutor(requireContext());
        // The task runs on the main executor after the provider future completes, because it
        // touches previewView and binds to the view lifecycle owner.
        cameraProviderFuture.addListener(cameraSetupTask, executor);
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public MeasureFragment() {
        // Passing the layout id lets Fragment inflate fragment_measure_height itself, so
        // onViewCreated receives that view.
        super(R.layout.fragment_measure_height);
    }

    public interface Listener {
        /**
         * Receives the saved file path from PhotoSavedCallback, or an empty string when capture
         * failed.
         */
        void onPhotoSaved(String photoPath);

        void onAngleChanged(float degrees);

        void onPhaseChanged(int phase);

        void onPhaseReset(int phase);

        /** A step was refused: -1 upside down at the first angle, -2 below the first angle, -3/-4 out of order. */
        default void onStepError(int code) {
        }

        /** The height worked out from the recorded angles. */
        default void onHeightMeasured(float height) {
        }
    }
}
