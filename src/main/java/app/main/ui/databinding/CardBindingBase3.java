/*
 * Holds ten views of one card layout as final fields assigned once in the constructor: a CardView,
 * three image views, a LinearLayout and five text views. Callers set texts, images and listeners
 * on them directly without lookups.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that CardShadowBindingImpl binds: the views it holds and the variables it sets.
 */
public abstract class CardBindingBase3 extends ViewDataBinding {
    public final androidx.cardview.widget.CardView album;
    public final androidx.appcompat.widget.AppCompatImageView imgCamera;
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    public final androidx.appcompat.widget.AppCompatImageView imgReady;
    public final android.widget.LinearLayout cardShadow;
    public final android.widget.TextView sure;
    /**
     * back and cancel are AppCompatTextView while sure, tvTitle and title are plain TextView, so a
     * subclass must cast each slot to the matching type.
     */
    public final androidx.appcompat.widget.AppCompatTextView back;
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView title;

    protected CardBindingBase3(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView album,
            androidx.appcompat.widget.AppCompatImageView imgCamera,
            androidx.appcompat.widget.AppCompatImageView imgSearch,
            androidx.appcompat.widget.AppCompatImageView imgReady,
            android.widget.LinearLayout cardShadow,
            android.widget.TextView sure,
            androidx.appcompat.widget.AppCompatTextView back,
            androidx.appcompat.widget.AppCompatTextView cancel,
            android.widget.TextView tvTitle,
            android.widget.TextView title) {
        // The base constructor runs first with localFieldCount; each final field then keeps the
        // view it receives here for the binding's whole life, null included.
        super(bindingComponent, root, localFieldCount);
        this.album = album;
        this.imgCamera = imgCamera;
        this.imgSearch = imgSearch;
        this.imgReady = imgReady;
        this.cardShadow = cardShadow;
        this.sure = sure;
        this.back = back;
        this.cancel = cancel;
        this.tvTitle = tvTitle;
        this.title = title;
    }
}
