/*
 * Abstract binding for a polygon panel that holds five button layouts, a PolygonView and a
 * measurement label, so subclasses and callers can reach them by name. Nothing is bound here; the
 * constructor only stores views by position.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.PolygonView;

public abstract class PolygonPanelBinding2 extends ViewDataBinding {
    public final LinearLayout btnClear;
    public final LinearLayout btnComplete;
    public final LinearLayout btnMeasure;
    public final LinearLayout btnRedo;
    public final LinearLayout btnUndo;
    public final PolygonView polygonView;
    public final TextView tvMeasure;

    /**
     * Arguments are stored by position: the five LinearLayouts become btnClear to btnUndo,
     * then polygonView, and the first TextView becomes tvMeasure.
     */
    public PolygonPanelBinding2(Object bindingComponent, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, PolygonView polygonView, TextView textView, TextView textView2, LinearLayout linearLayout6) {
        // The component, root view and int are passed unchanged to ViewDataBinding before any
        // field is assigned.
        super(bindingComponent,view,i);
        this.btnClear = linearLayout;
        this.btnComplete = linearLayout2;
        this.btnMeasure = linearLayout3;
        this.btnRedo = linearLayout4;
        this.btnUndo = linearLayout5;
        this.polygonView = polygonView;
        this.tvMeasure = textView;
    }
}
