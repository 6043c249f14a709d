/*
 * Holds the views of a profile-style row as final fields, each set once by a subclass constructor
 * from the views data binding maps out of the inflated layout, plus a click listener slot. Callers
 * read the text views directly and pass one listener to setListener; how that listener is attached
 * depends on the concrete subclass.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ProfileItemBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView firstText;
    public final android.widget.TextView tvName;
    public final android.widget.LinearLayout viewCopyMove;
    /**
     * Starts null and is never written in this class; only subclasses and same-package code can
     * assign it.
     */
    protected android.view.View.OnClickListener clickListener;

    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView fifthText,
            android.widget.TextView sixthText,
            android.widget.TextView thirdText,
            android.widget.TextView secondText,
            android.widget.TextView fourthText,
            android.widget.TextView firstText,
            android.widget.TextView tvName,
            android.widget.LinearLayout viewCopyMove) {
        // localFieldCount goes to the base binding, which sizes its observer slots from it; the
        // views are assigned after, so each final field is set exactly once.
        super(bindingComponent, root, localFieldCount);
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.tvName = tvName;
        this.viewCopyMove = viewCopyMove;
    }

    public abstract void setListener(android.view.View.OnClickListener Listener);
}
