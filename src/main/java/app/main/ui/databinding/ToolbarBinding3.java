/*
 * Declares a toolbar's views (four text views, an image button and an icon) plus a click-listener
 * slot for a concrete binding to fill in and wire up. The constructor stores the views after the
 * base constructor runs. setClickHandler is left to subclasses, which store the listener in
 * clickHandler and choose which views get it.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public android.view.View.OnClickListener clickHandler;
    // views
    public final android.widget.ImageButton buttonAction;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;

    /**
     * Arguments are positional: three text views come first, then the button and the icon, with
     * the fourth text view last.
     */
    public ToolbarBinding3(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.TextView textFirst
        , final android.widget.TextView textSecond
        , final android.widget.TextView textThird
        , final android.widget.ImageButton buttonAction
        , final android.widget.ImageView imageIcon
        , final android.widget.TextView textFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAction = buttonAction;
        this.imageIcon = imageIcon;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
