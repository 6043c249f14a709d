/*
 * Abstract base binding that exposes one text view, firstText, as a public final field. A subclass
 * constructor sets it once, after the root and local field count are handed to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    public BaseTextPairBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
    }

}
