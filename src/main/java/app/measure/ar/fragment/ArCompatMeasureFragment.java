/*
 * Hosts an AR measuring view. onCreateView wires the renderer with the context, a main-thread
 * handler, a two-slot touch queue, colours, a vibrator and a zeroed segment, then builds the GL
 * view around it. onResume creates the AR session once and resumes it on every call; onPause
 * unregisters the display listener and pauses. Taps and onReady queue a point for the GL thread,
 * and clear runs on that thread. The controller setters write the renderer's measure and unit
 * modes, and results come back as Messages on the main thread.
 */
package app.measure.ar.fragment;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARWorldTrackingConfig;

import java.util.concurrent.ArrayBlockingQueue;

import app.ar.measure.scene.DisplayState;
import app.ar.measure.scene.render.ArSceneRenderer;
import app.core.sensor.ar.Segment;
import app.core.sensor.ar.TouchEvent;
import app.core.sensor.ar.Vector32;
import app.sensor.callback.SensorCallback;
import app.sensor.measure.callback.MeasureController;
import app.sensor.motion.ColorConfig;

/**
 * Measures with the HUAWEI AR Engine: a GLSurfaceView drawn by ArSceneRenderer over an ARSession.
 * A tap on the view places a point where it lands (onReady places one at the view's centre). The
 * renderer's messages reach measureListener: 0 the live distance (onAngle), 1 the final distance
 * (onTilt) or, in area mode, the closed polygon's area (onRotation), 2 a tracked plane (onReset).
 */
public class ArCompatMeasureFragment extends Fragment implements MeasureController {

    /** Touch code of ArSceneRenderer.processFrameTouch that places a point. */
    private static final int PLACE_POINT = 4;

    /** What the renderer draws with. */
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
    /**
     * Its colorConfig is copied into the renderer only once, in onCreateView, so a config set
     * later does not reach an existing renderer.
     */
    public final DisplaySettings state = new DisplaySettings();
    public final ArSceneRenderer renderer = new ArSceneRenderer();
    public GLSurfaceView surfaceView;
    public ARSession session;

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
        Context context = inflater.getContext();
        renderer.context = context;
        renderer.displayState = new DisplayState(context);
        // Messages the renderer sends from the GL thread are handled on the main looper, so every
        // listener call runs on the UI thread.
        renderer.uiHandler = new Handler(Looper.getMainLooper(), this::onRendererMessage);
        // Holds at most two pending touches.
        renderer.motionEventQueue = new ArrayBlockingQueue<>(2);
        renderer.colors = state.colorConfig;
        renderer.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        renderer.poseBuffer = new Segment(new Vector32(0f, 0f, 0f), new Vector32(0f, 0f, 0f), 0);
        GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // The touch listener returns this value for ACTION_DOWN; true keeps the rest of
                // the gesture coming, so the tap can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // the caller recycles its event; the renderer reads it on the GL thread
                placePoint(MotionEvent.obtain(event));
                return true;
            }
        });
        surfaceView = new GLSurfaceView(context);
        // Asks to keep the GL context across pause, so the renderer's GL objects can survive a
        // resume where the device allows it.
        surfaceView.setPreserveEGLContextOnPause(true);
        surfaceView.setEGLContextClientVersion(2);
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil.
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        surfaceView.setRenderer(renderer);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        surfaceView.setOnTouchListener((view, event) -> taps.onTouchEvent(event));
        return surfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is made once per fragment and outlives view recreation; it is configured
        // before the renderer receives it, and onDestroy stops it.
        if (session == null) {
            session = new ARSession(requireContext());
            ARWorldTrackingConfig trackingConfig = new ARWorldTrackingConfig(session);
            session.configure(trackingConfig);
            renderer.setArSession(session);
            renderer.setTrackingConfig(trackingConfig);
        }
        session.resume();
        surfaceView.onResume();
        // Registered here and removed in onPause, so display changes reach the renderer's
        // DisplayState only while the fragment is resumed.
        requireContext().getSystemService(DisplayManager.class).registerDisplayListener(renderer.displayState, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().getSystemService(DisplayManager.class).unregisterDisplayListener(renderer.displayState);
        surfaceView.onPause();
        // session is non-null here, because the first onResume always runs before any onPause.
        session.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops renderer messages still queued on the main thread, so none reach measureListener
        // after the view is gone.
        renderer.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (session != null) {
            session.stop();
        }
    }

    private boolean onRendererMessage(Message message) {
        // With no listener, results are consumed and dropped.
        if (measureListener == null) {
            return true;
        }
        switch (message.what) {
            case 0:
                measureListener.onAngle((Double) message.obj);
                break;
            case 1:
                // Mode 0 reports the final value as onTilt; any other mode value reports it as
                // onRotation.
                if (renderer.measureMode == 0) {
                    measureListener.onTilt((Double) message.obj);
                } else {
                    measureListener.onRotation((Double) message.obj);
                }
                break;
            case 2:
                measureListener.onReset();
                break;
            // Unknown codes are ignored but still reported as handled.
            default:
        }
        return true;
    }

    private void placePoint(MotionEvent event) {
        TouchEvent touch = new TouchEvent();
        touch.action = PLACE_POINT;
        touch.event = event;
        // Runs on the UI thread while the renderer drains the queue on the GL thread. offer
        // returns false at once when two touches are already pending, and the result is ignored,
        // so that point is lost.
        renderer.motionEventQueue.offer(touch);
    }

    @Override
    public void setOrientation(int orientation) {
        // The orientation value is stored as the renderer's measure mode, which onRendererMessage
        // reads for code 1.
        renderer.measureMode = orientation;
    }

    @Override
    public void onReady() {
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_UP at the view centre: for a 1080x1920 view it lands at (540, 960).
        // Before layout both sizes are 0, so the point falls at (0, 0).
        placePoint(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                surfaceView.getWidth() / 2f, surfaceView.getHeight() / 2f, 0));
    }

    @Override
    public void clear() {
        // the renderer walks its anchors on the GL thread
        surfaceView.queueEvent(renderer::clearAnchors);
    }

    @Override
    public void setLevel(int level) {
        // 0 selects metres and any other value centimetres, as getLabel reports.
        renderer.unitMode = level;
    }

    @Override
    public String getLabel() {
        return renderer.unitMode == 0 ? "m" : "cm";
    }
}
