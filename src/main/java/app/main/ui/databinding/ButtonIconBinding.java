/*
 * Base binding for a layout with a close button and an icon image: a concrete subclass locates
 * both views and passes them in, and the class exposes them as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonIconBinding extends ViewDataBinding {

    public final Button btnClose;
    public final AppCompatImageView iconImage;
    
	public ButtonIconBinding(Object bindingComponent, View root, int localFieldCount, Button btnClose, AppCompatImageView iconImage) {
		super(bindingComponent, root, localFieldCount);
		this.btnClose = btnClose;
		this.iconImage = iconImage;
	}
}
