package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.PolygonView;

/**
 * Holds the views of the polygon panel layout for callers that reach them through this binding.
 */
public abstract class PolygonPanelBinding2 extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final PolygonView polygonView;
    public final TextView titleView;

    /**
     * Arguments are stored by position: the five LinearLayouts become firstLayout to fifthLayout,
     * then polygonView, and the first TextView becomes titleView.
     */
    public PolygonPanelBinding2(Object bindingComponent, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, PolygonView polygonView, TextView textView, TextView textView2, LinearLayout linearLayout6) {
        super(bindingComponent,view,i);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
        this.fifthLayout = linearLayout5;
        this.polygonView = polygonView;
        this.titleView = textView;
    }
}
