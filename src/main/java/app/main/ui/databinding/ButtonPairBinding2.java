/*
 * Base binding for a layout with a left and a right button, which are exposed as final fields,
 * plus a viewModel reference of type DualActionListener that callers or subclasses assign.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ocr.app.ui.widget.listener.DualActionListener;

public abstract class ButtonPairBinding2 extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public DualActionListener viewModel;
    public final Button leftBtn;
    public final Button rightBtn;
    
	public ButtonPairBinding2(Object bindingComponent, View root, int localFieldCount, Button leftBtn, Button rightBtn, AppCompatImageView imageView6, AppCompatTextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.leftBtn = leftBtn;
		this.rightBtn = rightBtn;
	}
}
