/*
 * Stores nine view references for one layout: a content frame, three image views, a linear layout
 * and four text views. It declares no variables and no setters, so any value binding is left to a
 * subclass. The subclass passes the mapped views to the constructor in parameter order.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RoundCardBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class ShapeBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flContent;
    public final androidx.appcompat.widget.AppCompatImageView ivAdd;
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final androidx.appcompat.widget.LinearLayoutCompat llInfo;
    public final androidx.appcompat.widget.AppCompatTextView tvCompressedLength;
    public final androidx.appcompat.widget.AppCompatTextView tvModifySize;
    public final androidx.appcompat.widget.AppCompatTextView tvOriginLength;
    public final androidx.appcompat.widget.AppCompatTextView tvOriginSize;

    /**
     * Views are matched by position only. The three AppCompatImageView parameters share a type, as
     * do the four AppCompatTextView parameters, so swapping two of them compiles but stores each
     * view under the wrong field.
     */
    protected ShapeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flContent,
            androidx.appcompat.widget.AppCompatImageView ivAdd,
            androidx.appcompat.widget.AppCompatImageView ivDelete,
            androidx.appcompat.widget.AppCompatImageView ivImage,
            androidx.appcompat.widget.LinearLayoutCompat llInfo,
            androidx.appcompat.widget.AppCompatTextView tvCompressedLength,
            androidx.appcompat.widget.AppCompatTextView tvModifySize,
            androidx.appcompat.widget.AppCompatTextView tvOriginLength,
            androidx.appcompat.widget.AppCompatTextView tvOriginSize) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.llInfo = llInfo;
        this.tvCompressedLength = tvCompressedLength;
        this.tvModifySize = tvModifySize;
        this.tvOriginLength = tvOriginLength;
        this.tvOriginSize = tvOriginSize;
    }
}
