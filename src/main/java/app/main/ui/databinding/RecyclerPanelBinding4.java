/*
 * Abstract base binding for a panel with a label, a content LinearLayout, a header RelativeLayout
 * and a RecyclerView, each exposed as a final field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView labelText;

    /**
     * The label text view comes first in the arguments, followed by the content layout, the header
     * layout and the list.
     */
    public RecyclerPanelBinding4(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.labelText = textView;
        this.contentLayout = linearLayout;
        this.headerLayout = relativeLayout;
        this.recyclerView = recyclerView2;
    }
}
