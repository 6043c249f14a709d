/*
 * Base binding for a row holding a left text, a tab title, a right text and a horizontal divider
 * view; a subclass passes in the four views, which are exposed as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding5 extends ViewDataBinding {

    public final TextView leftText;
    public final TextView tabTitle;
    public final TextView rightText;
    public final View horizontalDivider;
    
	public TextPairBinding5(Object bindingComponent, View root, int localFieldCount, TextView leftText, TextView tabTitle, TextView rightText, View horizontalDivider) {
		super(bindingComponent, root, localFieldCount);
		this.leftText = leftText;
		this.tabTitle = tabTitle;
		this.rightText = rightText;
		this.horizontalDivider = horizontalDivider;
	}
}
