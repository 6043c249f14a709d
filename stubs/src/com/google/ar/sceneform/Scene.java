// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
package com.google.ar.sceneform;

import com.google.ar.core.Frame;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> listeners = new ArrayList<>();
    private final Camera camera = new Camera();

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public Camera getCamera() {
        return camera;
    }

    void dispatchUpdate(Frame frame, FrameTime time) {
        camera.update(frame.getCamera().getPose());
        for (OnUpdateListener l : new ArrayList<>(listeners)) l.onUpdate(time);
    }
}
