/*
 * Abstract holder keeping typed references to a backdrop View, a ConstraintLayout toolbar, two
 * image buttons, two image views, two LinearLayout side panels and a bottom View, for a concrete
 * binding subclass to fill.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {
    public final View backdropView;
    public final AppCompatImageView helpView;
    public final AppCompatImageView logoView;
    public final ImageButton btnClose;
    public final ImageButton btnPay;
    public final ConstraintLayout toolbarLayout;
    public final View bottomSpacer;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public ControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backdropView, ImageButton adjustmentsButton, ImageButton adjustmentsButton2,
            ConstraintLayout toolbarMain, AppCompatImageView titleImageView, AppCompatImageView helpView, LinearLayout navContainer, LinearLayout modeToolbar, Space navContainer2, Space controlsContainer, View recordingControls) {
        // Passes the binding component, root and local field count to ViewDataBinding unchanged,
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backdropView = backdropView;
        // btnClose and btnPay hold the views passed as adjustmentsButton and
        // adjustmentsButton2, in that order.
        this.btnClose = adjustmentsButton;
        this.btnPay = adjustmentsButton2;
        // Several fields are renamed from their parameters: toolbarLayout from toolbarMain,
        // logoView from titleImageView, leftPanel from navContainer, rightPanel from modeToolbar
        // and bottomSpacer from recordingControls.
        this.toolbarLayout = toolbarMain;
        this.logoView = titleImageView;
        this.helpView = helpView;
        this.leftPanel = navContainer;
        this.rightPanel = modeToolbar;
        this.bottomSpacer = recordingControls;
    }
}
