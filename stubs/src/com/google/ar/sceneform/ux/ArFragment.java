// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// The AR fragment: an ArSceneView plus the "move your phone" hand image (view id
// sceneform_hand_image when the app's resources define it), hidden by onUpdate once a plane is
// tracked (subclasses register themselves on the scene and call super.onUpdate).
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Plane;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

public class ArFragment extends Fragment {
    private ArSceneView arSceneView;
    private View handView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        root.addView(arSceneView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AppCompatImageView hand = new AppCompatImageView(inflater.getContext());
        int id = getResources().getIdentifier("sceneform_hand_image", "id", inflater.getContext().getPackageName());
        hand.setId(id != 0 ? id : View.generateViewId());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        root.addView(hand, lp);
        handView = hand;
        return root;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public void onUpdate(FrameTime frameTime) {
        if (arSceneView.getArFrame() != null && handView != null
                && !arSceneView.getArFrame().getUpdatedTrackables(Plane.class).isEmpty()) {
            handView.setVisibility(View.GONE);
        }
    }

    protected void handleSessionException(UnavailableException sessionException) {
    }

    @Override
    public void onResume() {
        super.onResume();
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        arSceneView.pause();
        super.onPause();
    }
}
