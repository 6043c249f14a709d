/*
 * Holds seven views of one layout, each stored once by the constructor from the views a subclass
 * maps: three text views, top and bottom Space views, a ConstraintLayout and a CardView.
 * CardBindingBase2Impl fills them through view ids rather than binding tags.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SpacedCardBinding binds: the views it holds and the variables it sets.
 */
public abstract class CardBindingBase2 extends ViewDataBinding {
    public final android.widget.TextView btnDemo;
    public final android.widget.TextView btnStart;
    public final android.widget.TextView btnStartDemo;
    public final android.widget.Space spaceBottom;
    public final android.widget.Space spaceTop;
    public final androidx.constraintlayout.widget.ConstraintLayout viewDemo;
    public final androidx.cardview.widget.CardView viewGuide;

    protected CardBindingBase2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnDemo,
            android.widget.TextView btnStart,
            android.widget.TextView btnStartDemo,
            android.widget.Space spaceBottom,
            android.widget.Space spaceTop,
            androidx.constraintlayout.widget.ConstraintLayout viewDemo,
            androidx.cardview.widget.CardView viewGuide) {
        // The subclass must pass views in this parameter order: three TextViews and two Spaces
        // share types, so a swap would still compile.
        super(bindingComponent, root, localFieldCount);
        this.btnDemo = btnDemo;
        this.btnStart = btnStart;
        this.btnStartDemo = btnStartDemo;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.viewDemo = viewDemo;
        this.viewGuide = viewGuide;
    }
}
