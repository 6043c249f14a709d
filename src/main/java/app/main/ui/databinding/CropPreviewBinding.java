/*
 * Holds the views of a crop preview screen: three ConstraintLayout sections, a crop area with its
 * CropSubImageView, and a toolbar, all assigned once by the constructor. setClickListener is
 * abstract, so a subclass decides how the public clickListener reaches these views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.CropSubImageView;

public abstract class CropPreviewBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout cropLayout;
    public final CropSubImageView cropImage;
    public final LinearLayout toolbarLayout;

    public View.OnClickListener clickListener;

    /**
     * The four ConstraintLayout parameters share a type, so swapping two in a call compiles but
     * binds the wrong section.
     */
    public CropPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLayout, ConstraintLayout bottomLayout, ConstraintLayout centerLayout
        , ConstraintLayout cropLayout, CropSubImageView cropImage, AppCompatImageView ivReset
        , AppCompatImageView ivRotate, AppCompatImageView ivOpenGrid, AppCompatImageView ivContrast
        , LinearLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.cropLayout = cropLayout;
        this.cropImage = cropImage;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
