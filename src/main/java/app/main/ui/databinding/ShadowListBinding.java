/*
 * Abstract binding for a list panel with a LinearLayout root, a close button, a ShadowLayout
 * container, a RecyclerView and an emptyText view. It also holds a mutable clickListener, and
 * setClickListener is left abstract.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class ShadowListBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final ShadowLayout shadowLayout;
    public final TextView emptyText;
    /**
     * Null at first, and unlike the views it can be replaced after construction.
     */
    public View.OnClickListener clickListener;

    public ShadowListBinding(Object obj, View view, int i, LinearLayout linearLayout,
                                AppCompatImageButton appCompatImageButton, ShadowLayout shadowLayout, LinearLayout linearLayout2,
                                RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        // The close button is the second argument after i, directly after the root LinearLayout.
        this.closeButton = appCompatImageButton;
        this.shadowLayout = shadowLayout;
        this.listView = recyclerView;
        // emptyText is the second of the two trailing TextViews (textView2), not the first.
        this.emptyText = textView2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
