/*
 * Abstract binding for a search bar. It keeps a text view, a search icon, a clear icon and an
 * included ActionHolder, plus two nullable variables, a click listener and a query string, for a
 * subclass to bind.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    /**
     * Typed as ActionHolder, the same type ComparisonBinding casts its slot 4 include to.
     */
    @NonNull
    public final ActionHolder includedLayout;
    // variables
    @Nullable
    public android.view.View.OnClickListener clickListener;
    /**
     * query is a plain field with no setter here. Writing it does not mark the binding dirty or
     * schedule a rebind.
     */
    @Nullable
    public String query;

    public SearchBarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.appcompat.widget.AppCompatEditText inputTIEdit
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        , androidx.appcompat.widget.AppCompatImageView clearIcon
        , androidx.appcompat.widget.AppCompatImageView exitIcon
        , ActionHolder includedLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subTitle
    ) {
        // Views are stored by parameter position. searchIcon and clearIcon share a type, so
        // swapping them in a subclass still compiles.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.includedLayout = includedLayout;
    }
}
