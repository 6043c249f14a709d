/*
 * Abstract binding base that keeps a back button, an icon and three text views taken from its
 * constructor arguments, so subclasses and callers can reach them directly.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView labelText;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageView iconToolbar, AppCompatImageView iconImage, LinearLayout leftToolbar, LinearLayout rightToolbar, AppCompatTextView titleText, AppCompatTextView infoText, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // The view stored as iconView is the iconToolbar parameter, not iconImage.
        this.iconView = iconToolbar;
        this.titleText = titleText;
        this.infoText = infoText;
        this.labelText = labelText;
    }

    /** The third text of the bar (infoText) under the name the discount dialog's countdown uses. */
    public AppCompatTextView getSubtitleText() {
        // This returns the same instance as the infoText field, not a separate view.
        return infoText;
    }
}
