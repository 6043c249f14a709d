package app.camera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnoren.aiocr.R;

/**
 * View binding of the camera page (layout fragment_camera): its root holds the preview, the focus
 * mark and the outline of a found document.
 */
public final class FragmentCameraBinding {
    private final ConstraintLayout rootView;

    private FragmentCameraBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCameraBinding((ConstraintLayout) root);
    }
}
