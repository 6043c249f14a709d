// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// A shape made by ShapeFactory: its kind, size and centre.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ModelRenderable extends Renderable {
    public final String shape;
    public final Vector3 size;
    public final Vector3 center;

    ModelRenderable(String shape, Vector3 size, Vector3 center, Material material) {
        this.shape = shape;
        this.size = size;
        this.center = center;
        setMaterial(material);
    }
}
