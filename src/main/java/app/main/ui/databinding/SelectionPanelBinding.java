/*
 * Abstract binding base that keeps references to the views of a panel combining an image box, a
 * selection edit text, a scroll view, a rounded view and a bottom bar with btnSelect and a check
 * box. All fields are final and assigned only in the constructor, from views that a concrete
 * subclass has already mapped. The abstract ViewDataBinding methods are left to that subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.fragment.ocr.NoneScrollView;
import com.solnoren.aiocr.ui.fragment.ocr.ScrollBoxImageView;
import com.solnoren.aiocr.ui.fragment.ocr.SelectionEditText;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SelectionPanelBinding extends ViewDataBinding {

    public final ScrollBoxImageView imageBox;

    public final CheckBox checkBox;

    public final SelectionEditText selectionEdit;

    public final LinearLayout llAuto;

    public final ConstraintLayout constraintRoot;

    public final LinearLayout bottomBar;

    public final RoundRectView roundRect;

    public final Space spacer;

    public final NoneScrollView scrollView;

    public final TextView btnSelect;

    /**
     * Parameter order differs from field order: btnSelect comes second, and the second Space
     * argument is the one kept as spacer.
     */
    public SelectionPanelBinding(Object bindingComponent, View root, int index, ScrollBoxImageView imageBox, TextView btnSelect, CheckBox checkBox, SelectionEditText selectionEdit, LinearLayout llAuto, ConstraintLayout constraintRoot, LinearLayout bottomBar, NoneScrollView scrollView, Space space, Space space2, RoundRectView roundRect) {
        // Hands the component, root and index to ViewDataBinding; the remaining lines only store
        // the given views, so a null argument stays null in its field.
        super(bindingComponent, root, index);
        this.imageBox = imageBox;
        this.btnSelect = btnSelect;
        this.checkBox = checkBox;
        this.selectionEdit = selectionEdit;
        this.llAuto = llAuto;
        this.constraintRoot = constraintRoot;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.spacer = space2;
        this.roundRect = roundRect;
    }
}
