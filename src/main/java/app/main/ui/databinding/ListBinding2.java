package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list screen with a header, back and add buttons, a RecyclerView and an
 * empty-state text.
 */
public abstract class ListBinding2 extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final LinearLayout headerLayout;
    public final AppCompatImageView addButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public View.OnClickListener clickListener;

    /**
     * The actionArea argument is taken but not exposed. Keep the positions in step with the
     * subclass casts.
     */
    public ListBinding2(Object component, View root, int localFieldCount,
                          AppCompatImageView backButton, LinearLayout headerLayout, AppCompatImageView addButton,
                          RecyclerView recyclerView, RelativeLayout actionArea, TextView emptyText) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener listener);
}
