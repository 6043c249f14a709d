/*
 * Binding base for a signature screen's layout: a ViewDataBinding subclass that holds final
 * references to the layout's buttons, two lists, the SignView and its texts, plus a click-listener
 * variable. A concrete binding passes the inflated views to the constructor once; callers then
 * reach the views through these fields and hand the listener in through setListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.sign.SignView;

public abstract class SignBaseBinding extends ViewDataBinding {

    // fields
    public final LinearLayout contentLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView undoButton;
    public final RecyclerView strokeList;
    public final RecyclerView pointList;
    public final SignView signView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView saveText;
    public final TextView statusText;
    // variables
    public android.view.View.OnClickListener clickListener;


    public SignBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , ConstraintLayout rootLayout
        , AppCompatImageView backButton
        , AppCompatImageView clearButton
        , AppCompatImageView undoButton
        , RecyclerView strokeList
        , RecyclerView pointList
        , SignView signView
        , AppCompatTextView titleText
        , AppCompatTextView hintText
        , AppCompatTextView saveText
        , TextView statusText) {
        // The superclass call must run first; localFieldCount tells ViewDataBinding how many
        // observable local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.undoButton = undoButton;
        this.strokeList = strokeList;
        this.pointList = pointList;
        this.signView = signView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.saveText = saveText;
        this.statusText = statusText;
    }
    /**
     * Left abstract, so the concrete binding decides how the listener reaches the views; the shown
     * code does not tie it to the public clickListener field.
     */
    public abstract void setListener(android.view.View.OnClickListener Listener);
}
