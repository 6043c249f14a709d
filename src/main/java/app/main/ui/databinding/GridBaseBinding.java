/*
 * Holds 37 views of a grid layout as final public fields: 22 ImageViews and 15 containers, split
 * between ConstraintLayout and LinearLayout. A binding subclass looks them up and passes them
 * through the protected constructor, which assigns each once. No variables or binding logic live
 * here, so all behaviour, including click wiring and image loading, belongs to subclasses or
 * callers that use these fields.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ImageGridBinding binds: the views it holds and the variables it sets.
 */
public abstract class GridBaseBinding extends ViewDataBinding {
    /**
     * The image fields follow the lexical order of their names, so iv10 to iv15 sit between iv1
     * and iv2. The constructor parameters use this same order.
     */
    public final android.widget.ImageView iv1;
    public final android.widget.ImageView iv10;
    public final android.widget.ImageView iv11;
    public final android.widget.ImageView iv12;
    public final android.widget.ImageView iv13;
    public final android.widget.ImageView iv14;
    public final android.widget.ImageView iv15;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView iv3;
    public final android.widget.ImageView iv4;
    public final android.widget.ImageView iv5;
    public final android.widget.ImageView iv6;
    public final android.widget.ImageView iv7;
    public final android.widget.ImageView iv8;
    public final android.widget.ImageView iv9;
    /**
     * The seven suffixed image views come after iv9 and are also in lexical order, from ivAijsXm
     * to ivZwsbXm.
     */
    public final android.widget.ImageView ivAijsXm;
    public final android.widget.ImageView ivCxsbXm;
    public final android.widget.ImageView ivPtzwdXm;
    public final android.widget.ImageView ivPzfyRe;
    public final android.widget.ImageView ivSxsbXm;
    public final android.widget.ImageView ivZnsbXm;
    public final android.widget.ImageView ivZwsbXm;
    /**
     * The ll containers mix two classes. ll1, ll2, ll4, ll5, ll8, ll9 and ll10 are
     * ConstraintLayouts, and the rest are LinearLayouts. Code that sets layout params or casts a
     * container must use the matching class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout ll1;
    public final androidx.constraintlayout.widget.ConstraintLayout ll10;
    public final android.widget.LinearLayout ll11;
    public final android.widget.LinearLayout ll12;
    public final android.widget.LinearLayout ll13;
    public final android.widget.LinearLayout ll14;
    public final android.widget.LinearLayout ll15;
    public final androidx.constraintlayout.widget.ConstraintLayout ll2;
    public final android.widget.LinearLayout ll3;
    public final androidx.constraintlayout.widget.ConstraintLayout ll4;
    public final androidx.constraintlayout.widget.ConstraintLayout ll5;
    public final android.widget.LinearLayout ll6;
    public final android.widget.LinearLayout ll7;
    public final androidx.constraintlayout.widget.ConstraintLayout ll8;
    public final androidx.constraintlayout.widget.ConstraintLayout ll9;

    /**
     * A subclass must pass all 37 views in the lexical field order above, where iv10 precedes iv2
     * and ll10 precedes ll11 and ll2. Swapping two neighbours of the same type still compiles and
     * silently binds the wrong view, while swapping a ConstraintLayout with a LinearLayout fails
     * to compile.
     */
    protected GridBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView iv1,
            android.widget.ImageView iv10,
            android.widget.ImageView iv11,
            android.widget.ImageView iv12,
            android.widget.ImageView iv13,
            android.widget.ImageView iv14,
            android.widget.ImageView iv15,
            android.widget.ImageView iv2,
            android.widget.ImageView iv3,
            android.widget.ImageView iv4,
            android.widget.ImageView iv5,
            android.widget.ImageView iv6,
            android.widget.ImageView iv7,
            android.widget.ImageView iv8,
            android.widget.ImageView iv9,
            android.widget.ImageView ivAijsXm,
            android.widget.ImageView ivCxsbXm,
            android.widget.ImageView ivPtzwdXm,
            android.widget.ImageView ivPzfyRe,
            android.widget.ImageView ivSxsbXm,
            android.widget.ImageView ivZnsbXm,
            android.widget.ImageView ivZwsbXm,
            androidx.constraintlayout.widget.ConstraintLayout ll1,
            androidx.constraintlayout.widget.ConstraintLayout ll10,
            android.widget.LinearLayout ll11,
            android.widget.LinearLayout ll12,
            android.widget.LinearLayout ll13,
            android.widget.LinearLayout ll14,
            android.widget.LinearLayout ll15,
            androidx.constraintlayout.widget.ConstraintLayout ll2,
            android.widget.LinearLayout ll3,
            androidx.constraintlayout.widget.ConstraintLayout ll4,
            androidx.constraintlayout.widget.ConstraintLayout ll5,
            android.widget.LinearLayout ll6,
            android.widget.LinearLayout ll7,
            androidx.constraintlayout.widget.ConstraintLayout ll8,
            androidx.constraintlayout.widget.ConstraintLayout ll9) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned only here, so the set of views is fixed for the
        // binding's lifetime.
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv11 = iv11;
        this.iv12 = iv12;
        this.iv13 = iv13;
        this.iv14 = iv14;
        this.iv15 = iv15;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
        this.iv9 = iv9;
        this.ivAijsXm = ivAijsXm;
        this.ivCxsbXm = ivCxsbXm;
        this.ivPtzwdXm = ivPtzwdXm;
        this.ivPzfyRe = ivPzfyRe;
        this.ivSxsbXm = ivSxsbXm;
        this.ivZnsbXm = ivZnsbXm;
        this.ivZwsbXm = ivZwsbXm;
        // The containers are assigned after all image views, matching their place at the end of
        // the parameter list.
        this.ll1 = ll1;
        this.ll10 = ll10;
        this.ll11 = ll11;
        this.ll12 = ll12;
        this.ll13 = ll13;
        this.ll14 = ll14;
        this.ll15 = ll15;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.ll8 = ll8;
        this.ll9 = ll9;
    }
}
