package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of fragment_ai_content_creation (AiContentCreationFragment), bound by
 * RecyclerPanelBinding3: the add and back buttons, the empty-list tip, the top bar and the list.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final ImageView ivAddContent;
    public final ImageView ivBack;
    public final LinearLayout llNullTips;
    public final ConstraintLayout llTop;
    public final RecyclerView rv;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivAddContent, ImageView ivBack, LinearLayout llNullTips, ConstraintLayout llTop,
            RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddContent = ivAddContent;
        this.ivBack = ivBack;
        this.llNullTips = llNullTips;
        this.llTop = llTop;
        this.rv = rv;
    }
}
