/*
 * Abstract data-binding base that keeps the home screen's views as public final fields and routes
 * a click listener to a subclass. A generated subclass passes nine views to the constructor, which
 * stores each one under its parameter name and then again under a second field name, so two names
 * refer to one object. Callers may use either setClick or setClickListener, because the first only
 * forwards to the second, which the subclass implements.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that HomeScreenBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class HomeScreenBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout view4;
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleCorResult;
    public final androidx.appcompat.widget.AppCompatImageView view1;
    public final androidx.appcompat.widget.AppCompatImageView view3;
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    public final android.widget.TextView view2;
    public final android.widget.LinearLayout viewBottom;
    /**
     * Protected so that the subclass implementing setClickListener can keep the listener here;
     * this class only declares it.
     */
    protected View.OnClickListener clickListener;
    /** The same views under their layout ids. */
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivRename;
    public final android.widget.TextView tvTitle;
    /** The share button: view4, the fourth view the binding sets the page's click listener on. */
    public final View ivShare;
    public final androidx.recyclerview.widget.RecyclerView rvPdf;

    protected HomeScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout view4,
            androidx.constraintlayout.widget.ConstraintLayout clTitleCorResult,
            androidx.appcompat.widget.AppCompatImageView view1,
            androidx.appcompat.widget.AppCompatImageView view3,
            androidx.appcompat.widget.AppCompatImageView shareImage,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView rvMenu,
            android.widget.TextView view2,
            android.widget.LinearLayout viewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.view4 = view4;
        this.clTitleCorResult = clTitleCorResult;
        this.view1 = view1;
        this.view3 = view3;
        this.shareImage = shareImage;
        this.recyclerView = recyclerView;
        this.rvMenu = rvMenu;
        this.view2 = view2;
        this.viewBottom = viewBottom;
        // These aliases are set after the primary fields. ivBack and view1, ivRename and view3,
        // tvTitle and view2, ivShare and view4, and rvPdf and recyclerView are the same objects,
        // so a change made through one name shows through the other.
        this.ivBack = view1;
        this.ivRename = view3;
        this.tvTitle = view2;
        this.ivShare = view4;
        this.rvPdf = recyclerView;
    }

    /**
     * Thin wrapper, so callers using the shorter name reach the subclass's implementation.
     */
    public void setClick(View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
