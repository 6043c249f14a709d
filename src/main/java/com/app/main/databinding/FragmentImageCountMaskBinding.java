package com.app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the counting-area page: the example image with its delete icon, the first-use
 * layer with its start button, and the list of layouts.
 */
public abstract class FragmentImageCountMaskBinding extends ViewDataBinding {
    public final FrameLayout rrExam;
    public final ImageView ivExam;
    public final ImageView ivDelete;
    public final RecyclerView rvLayout;
    public final LinearLayout layoutFirst;
    public final TextView btnStart;

    protected FragmentImageCountMaskBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rrExam,
            ImageView ivExam,
            ImageView ivDelete,
            RecyclerView rvLayout,
            LinearLayout layoutFirst,
            TextView btnStart) {
        super(bindingComponent, root, localFieldCount);
        this.rrExam = rrExam;
        this.ivExam = ivExam;
        this.ivDelete = ivDelete;
        this.rvLayout = rvLayout;
        this.layoutFirst = layoutFirst;
        this.btnStart = btnStart;
    }
}
