package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout that image_progress includes (slot 1 of TitleDialogBinding): it
 * holds the included root view.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        return new IncludedLayoutBinding(rootView);
    }
}
