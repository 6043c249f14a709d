package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;

    /**
     * Positional: the first image becomes firstIcon and the second secondIcon.
     */
    public ImagePairBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
    }
}
