/*
 * Holds four views of a card layout as final fields set once in the constructor from the mapped
 * views: a ShapeableImageView, an image view named ivSelect, a LinearLayoutCompat and a title
 * text. Callers reach them without a lookup.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that CardImageBinding binds: the views it holds and the variables it sets.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    public final android.widget.TextView tvTitle;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.imageview.ShapeableImageView ivImage,
            androidx.appcompat.widget.AppCompatImageView ivSelect,
            androidx.appcompat.widget.LinearLayoutCompat llContent,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }
}
