/*
 * Abstract binding for a menu panel. It keeps a title, four rows, a value text, a footer row, a
 * list and a badge text in final fields. It also has one public clickListener variable whose
 * setter is left to a subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuPanelBinding extends ViewDataBinding {

    // fields
    public final TextView titleText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final TextView valueText;
    public final LinearLayout footerRow;
    public final RecyclerView itemList;
    public final TextView badgeText;
    // variables
    public android.view.View.OnClickListener clickListener;


    /**
     * ViewDataBinding receives the component, root and observable field count, and the view
     * arguments are then kept by position, so callers must pass them in this order.
     */
    public MenuPanelBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , LinearLayout fourthRow
        , TextView valueText
        , LinearLayout footerRow
        , LinearLayout extraRow
        , RecyclerView itemList
        , TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.valueText = valueText;
        this.footerRow = footerRow;
        this.itemList = itemList;
        this.badgeText = badgeText;
    }
    /**
     * Has no body here, and the clickListener field is only written if the subclass's
     * implementation does so.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);
}
