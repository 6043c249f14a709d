// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// The AR view: while resumed it makes a new Frame about 30 times a second and tells the scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private Frame frame;
    private boolean resumed;
    private boolean firstFrame = true;
    private long startNanos;
    private long lastNanos;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            long now = System.nanoTime();
            frame = new Frame(getWidth(), getHeight(), firstFrame);
            firstFrame = false;
            scene.dispatchUpdate(frame, new FrameTime(now - startNanos, lastNanos == 0 ? 0 : now - lastNanos));
            lastNanos = now;
            postDelayed(this, 33);
        }
    };

    public ArSceneView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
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
        startNanos = System.nanoTime();
        post(tick);
    }

    public void pause() {
        resumed = false;
        removeCallbacks(tick);
    }
}
