/*
 * Abstract base for a page layout binding. It holds final references to the page's views and a
 * PageCallback model, and leaves setModel to a subclass. A concrete subclass finds the views,
 * passes them to the constructor in its fixed parameter order, and then implements how the model
 * reaches those views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.ocr.main.ui.fragment.PageCallback;

public abstract class PageBinding extends ViewDataBinding {

    // Views
    public final ConstraintLayout contentLayout;
    public final FrameLayout pageFrame;
    public final LinearLayout bottomBar;
    public final LinearLayout toolbar;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView loadingText;
    public final AppCompatTextView confirmText;
    public final TextView hintText;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final AppCompatImageView arrowView;

    // Variables
    public PageCallback model;

    /**
     * Declared here so that callers can set the model through the base type. This class defines no
     * behaviour for it.
     */
    public abstract void setModel(PageCallback model);

    /**
     * Several fields receive a parameter with a different name: itemBar becomes toolbar, countText
     * becomes subtitleText, cancelText becomes actionText, actionIcon becomes iconView, charImage
     * becomes imageView and charIcon becomes arrowView. Callers must pass views in parameter
     * order, not in field order.
     */
    public PageBinding(Object bindingComponent,
                       View root,
                       int localFieldCount,
                       ConstraintLayout contentLayout,
                       RelativeLayout charLayout,
                       FrameLayout pageFrame,
                       AppCompatImageView backIcon,
                       AppCompatImageView actionIcon,
                       ImageView charImage,
                       AppCompatImageView charIcon,
                       LinearLayout countBar,
                       LinearLayout itemBar,
                       LinearLayout bottomBar,
                       RecyclerView recyclerView,
                       TabLayout tabLayout,
                       AppCompatTextView titleText,
                       TextView countText,
                       AppCompatTextView cancelText,
                       AppCompatTextView confirmText,
                       AppCompatTextView loadingText,
                       AppCompatTextView charText,
                       TextView hintText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may track.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.pageFrame = pageFrame;
        this.bottomBar = bottomBar;
        this.toolbar = itemBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = countText;
        this.actionText = cancelText;
        this.loadingText = loadingText;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.iconView = actionIcon;
        this.imageView = charImage;
        this.arrowView = charIcon;
    }

}
