package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the included title bar (layout_title): a back button and a title inside a
 * container, with the title text and the back button's click listener as variables.
 */
public abstract class ActionHolder extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final RelativeLayout container;
    public final AppCompatTextView titleView;

    protected String titleText;
    protected View.OnClickListener clickListener;

    protected ActionHolder(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backButton, RelativeLayout container, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
