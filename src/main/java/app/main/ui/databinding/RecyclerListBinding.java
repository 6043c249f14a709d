/*
 * Abstract binding base for a list screen that holds two AppCompatImageButtons, a CheckBox, a
 * RecyclerView and a LinearLayout handed in by a concrete subclass. The fields are final and set
 * once in the constructor. The abstract ViewDataBinding methods are left to that subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final AppCompatImageButton menuButton;

    public final CheckBox selectCheck;

    public final AppCompatImageButton addButton;

    public final RecyclerView recyclerView;

    public final LinearLayout listContainer;

    public RecyclerListBinding(Object bindingComponent, View root, int index, AppCompatImageButton menuButton, CheckBox selectCheck, AppCompatImageButton addButton, RecyclerView recyclerView, LinearLayout listContainer) {
        // Registers the root and index with ViewDataBinding before the view fields are stored.
        super(bindingComponent, root, index);
        this.menuButton = menuButton;
        this.selectCheck = selectCheck;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
    }
}
