/*
 * Plain view binding for the camera overlay layout with no data binding machinery. The constructor
 * keeps only the root ConstraintLayout, and getRoot returns it so callers can attach the inflated
 * hierarchy.
 */
package app.album.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.solnoren.album.camerax.FocusImageView;
import com.solnoren.album.view.PresentationGraphicsView;

public final class CameraOverlayBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public CameraOverlayBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, CheckBox checkBox, EditText firstInput, EditText secondInput, EditText thirdInput, PresentationGraphicsView graphicsView, SeekBar seekBar, PreviewView previewView, FocusImageView focusView) {
		this.rootLayout = rootLayout;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
