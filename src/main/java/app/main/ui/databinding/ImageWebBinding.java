/*
 * Holds a layout's content row, two image icons, a caption and a FixedWebView. It also declares a
 * viewModel variable of type ActionCallback2, which subclasses set through setViewModel.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.FixedWebView;

public abstract class ImageWebBinding extends ViewDataBinding {
    /**
     * This field is neither final nor set in the constructor, so it holds null until something
     * writes it.
     */
    public app.ocr.main.ui.fragment.ActionCallback2 viewModel;
    public final LinearLayout rootLayout;
    public final  AppCompatImageView iconLeft;
    public final  AppCompatImageView iconRight;
    public final  TextView captionText;

    public final FixedWebView webView;
    /**
     * Arguments map to fields by position, not by name: contentLayout becomes rootLayout, icon
     * becomes iconLeft and rightIcon becomes iconRight.
     */
    public ImageWebBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout contentLayout,
                               RelativeLayout zoomLayout,
                               AppCompatImageView icon,
                               AppCompatImageView rightIcon,
                               TextView caption,
                               FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = contentLayout;
        this.iconLeft = icon;
        this.iconRight = rightIcon;
        this.captionText = caption;
        this.webView = webView;
    }
    public abstract void setViewModel(app.ocr.main.ui.fragment.ActionCallback2 viewModel);
}
