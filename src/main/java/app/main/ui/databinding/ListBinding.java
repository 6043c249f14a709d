/*
 * Keeps final references to the views of a list screen: three images, six text views, two plain
 * views, a ConstraintLayout and a RecyclerView. A concrete subclass looks these views up and
 * passes them in. There are no variables or setters here, so the class only exposes the views, and
 * the rebinding methods that ViewDataBinding requires are left to the subclass.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * The RecyclerView is only held here. Nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    @NonNull
    public final android.widget.TextView textSix;
    /**
     * viewOne and viewTwo are typed only as View, so only the base View API is available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewTwo;

    /**
     * Parameters are assigned in order. The TextView arguments share one type and the three image
     * arguments share another, so a swap in the caller compiles and binds the wrong view.
     */
    public ListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , androidx.appcompat.widget.AppCompatImageView imageThree
        , android.widget.TextView textSix
        , android.view.View viewOne
        , android.view.View viewTwo
    ) {
        // Passes localFieldCount to ViewDataBinding, which sizes its observer table for observable
        // local fields from it.
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.imageThree = imageThree;
        this.textSix = textSix;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }
}
