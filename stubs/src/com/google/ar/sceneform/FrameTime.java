// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
package com.google.ar.sceneform;

public class FrameTime {
    FrameTime() {
    }
}
