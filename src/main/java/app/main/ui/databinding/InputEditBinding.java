/*
 * Base binding for an input row with a title text, an editable field and a hint text; a subclass
 * finds the three views and passes them in, and they stay as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputEditBinding extends ViewDataBinding {

    public final TextView titleText;
    public final AppCompatEditText inputEdit;
    public final TextView hintText;
    
	public InputEditBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, AppCompatEditText inputEdit, TextView hintText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.inputEdit = inputEdit;
		this.hintText = hintText;
	}
}
