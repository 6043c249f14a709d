/*
 * Abstract binding base whose constructor takes back and cancel buttons, a fragment container, a
 * title and a scroll view, and passes only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ScrollFragmentBinding extends ViewDataBinding {

    public ScrollFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView backButton_, FragmentContainerView fragmentContainer_,
                                    AppCompatImageView cancelButton_, TextView titleView_, ScrollView contentScroll_) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
