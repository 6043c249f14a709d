// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// The scene's camera node, where the AR camera is.
package com.google.ar.sceneform;

import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class Camera extends Node {
    private Vector3 position = Vector3.zero();

    void update(Pose pose) {
        position = new Vector3(pose.tx(), pose.ty(), pose.tz());
    }

    @Override
    public Vector3 getWorldPosition() {
        return position;
    }
}
