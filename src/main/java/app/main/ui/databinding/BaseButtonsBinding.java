/*
 * Abstract base binding that holds a confirm Button and a close image button, both passed in by a
 * subclass constructor after the root and local field count reach ViewDataBinding. It also has a
 * public click listener field that can be assigned later.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    public View.OnClickListener clickListener;

    public BaseButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , AppCompatImageButton closeButton
        , FrameLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

}
