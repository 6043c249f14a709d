/*
 * Exposes ten buttons of a grid layout as final fields and adds one nullable click-listener
 * variable. A subclass looks the buttons up and passes them to the constructor, where each is
 * assigned once. No listener setter is declared here, so the subclass decides how the listener
 * reaches the buttons.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button buttonOne;
    @NonNull
    public final android.widget.Button buttonTwo;
    @NonNull
    public final android.widget.Button buttonThree;
    @NonNull
    public final android.widget.Button buttonFour;
    @NonNull
    public final android.widget.Button buttonFive;
    @NonNull
    public final android.widget.Button buttonSix;
    @NonNull
    public final android.widget.Button buttonSeven;
    @NonNull
    public final android.widget.Button buttonEight;
    @NonNull
    public final android.widget.Button buttonNine;
    @NonNull
    public final android.widget.Button buttonTen;
    // variables
    @Nullable
    public android.view.View.OnClickListener clickListener;

    /**
     * All ten parameters are Button, so only their position decides which field each one lands in.
     * A subclass that swaps two of them still compiles and wires the wrong button.
     */
    public ButtonGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button buttonOne
        , android.widget.Button buttonTwo
        , android.widget.Button buttonThree
        , android.widget.Button buttonFour
        , android.widget.Button buttonFive
        , android.widget.Button buttonSix
        , android.widget.Button buttonSeven
        , android.widget.Button buttonEight
        , android.widget.Button buttonNine
        , android.widget.Button buttonTen
    ) {
        // ViewDataBinding uses localFieldCount to size its table of observers for observable local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonTen = buttonTen;
    }
}
