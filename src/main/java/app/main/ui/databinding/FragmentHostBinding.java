package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds two icons and the container layout. iconOne is the view passed as bookmarks, and iconTwo
 * the one passed as historyIcon.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final RelativeLayout containerLayout;

    public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView bookmarks, AppCompatImageView historyIcon, FragmentContainerView container, RelativeLayout webcontainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = bookmarks;
        this.iconTwo = historyIcon;
        this.containerLayout = webcontainer;
    }
}
