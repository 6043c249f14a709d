package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of pop_next_page: the "next page" hint shown by NextPagePopup. The popup reads no
 * views of it.
 */
public abstract class NextPageBinding extends ViewDataBinding {

    protected NextPageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
