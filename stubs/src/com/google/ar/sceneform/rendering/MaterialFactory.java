// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material(color));
    }
}
