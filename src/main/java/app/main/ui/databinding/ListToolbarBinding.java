/*
 * Abstract data binding for a toolbar-and-list layout. It stores the back button, the list and two
 * title views, and keeps the back button and the list each under two field names.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public final ImageButton mBack;
    public final RecyclerView mList;

    /**
     * Holds the titleRight argument, a different view from titleText, which holds titleCenter.
     */
    public final TextView title;

    // The same views under the names the ID list reads them by.
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final ImageButton ivBlack;

    public ListToolbarBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              FrameLayout contentLayout,
                              ImageButton back,
                              LinearLayout titleLayout,
                              RecyclerView recyclerView,
                              TextView titleCenter,
                              TextView titleRight) {
        super(bindingComponent, root, localFieldCount);
        // mBack and ivBlack get the same ImageButton, and mList and recyclerView get the same
        // RecyclerView, so either name reaches one view.
        this.mBack = back;
        this.mList = recyclerView;
        this.title = titleRight;
        this.titleText = titleCenter;
        this.recyclerView = recyclerView;
        this.ivBlack = back;
    }
}
