package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds two icons and the container layout. ivMask is the view passed as bookmarks, and ivWeddingMsk
 * the one passed as historyIcon.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final AppCompatImageView ivMask;
    public final AppCompatImageView ivWeddingMsk;
    public final RelativeLayout containerLayout;

    public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView bookmarks, AppCompatImageView historyIcon, FragmentContainerView container, RelativeLayout webcontainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMask = bookmarks;
        this.ivWeddingMsk = historyIcon;
        this.containerLayout = webcontainer;
    }
}
