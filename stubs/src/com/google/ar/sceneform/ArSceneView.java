// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// The AR view: while resumed it makes a new Frame about 30 times a second and tells the scene.
// Nothing is drawn, so the view shows the first still picture: a tap on it carries the phone (level,
// same height and tilt) so that the view's centre, where the app measures, aims at the floor point
// under the tap in that picture.
package com.google.ar.sceneform;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;

import java.util.List;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private Frame frame;
    private boolean resumed;
    private boolean firstFrame = true;
    private float cameraX;
    private float cameraZ;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            frame = new Frame(getWidth(), getHeight(), firstFrame, cameraX, cameraZ);
            firstFrame = false;
            scene.dispatchUpdate(frame, new FrameTime());
            postDelayed(this, 33);
        }
    };

    public ArSceneView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Frame still = new Frame(getWidth(), getHeight(), false);
            List<HitResult> at = still.hitTest(event.getX(), event.getY());
            List<HitResult> centre = still.hitTest(getWidth() / 2f, getHeight() / 2f);
            if (!at.isEmpty() && !centre.isEmpty()) {
                cameraX = at.get(0).getHitPose().tx() - centre.get(0).getHitPose().tx();
                cameraZ = at.get(0).getHitPose().tz() - centre.get(0).getHitPose().tz();
            }
        }
        return true;
    }

    public Scene getScene() {
        return scene;
    }

    public Frame getArFrame() {
        return frame;
    }

    public void resume() {
        if (resumed) return;
        resumed = true;
        post(tick);
    }

    public void pause() {
        resumed = false;
        removeCallbacks(tick);
    }
}
