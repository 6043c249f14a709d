// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
package com.google.ar.sceneform.rendering;

import java.util.ArrayList;
import java.util.List;

public abstract class Renderable {
    private final List<Material> materials = new ArrayList<>();
    private boolean shadowCaster = true;

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public Material getMaterial() {
        return materials.isEmpty() ? null : materials.get(0);
    }

    public void setMaterial(Material material) {
        setMaterial(0, material);
    }

    public void setMaterial(int submeshIndex, Material material) {
        while (materials.size() <= submeshIndex) materials.add(null);
        materials.set(submeshIndex, material);
    }
}
