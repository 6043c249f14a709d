// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// An Android view shown in the scene: the view is inflated and kept.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;
    private ViewSizer sizer;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setSizer(ViewSizer sizer) {
        this.sizer = sizer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private int layoutId;
        private View view;

        public Builder setView(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
            return this;
        }

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            try {
                View v = view != null ? view : LayoutInflater.from(context).inflate(layoutId, null);
                return CompletableFuture.completedFuture(new ViewRenderable(v));
            } catch (RuntimeException e) {
                CompletableFuture<ViewRenderable> failed = new CompletableFuture<>();
                failed.completeExceptionally(e);
                return failed;
            }
        }
    }
}
