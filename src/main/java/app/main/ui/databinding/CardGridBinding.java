/*
 * Abstract ViewDataBinding base that holds final references to sixteen views of a card layout: a
 * header, a CardView, four edge images, four rows, two spacers and four labels. The constructor
 * receives the views already found and stores each one once. This class has no binding logic of
 * its own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    // views
    public final LinearLayout headerLayout;
    public final CardView cardView;
    /**
     * Four image views named for the card's edges. Like every view field here, they are public and
     * final and are set only in the constructor.
     */
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    /**
     * Four row containers, stored in the order the constructor receives them.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final Space spacerTop;
    public final Space spacerBottom;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * ViewDataBinding's constructor must run first, so component, root and localFieldCount go to
     * super before any field is assigned. Each field then takes the argument of the same name,
     * with no null check.
     */
    public CardGridBinding(Object component, View root, int localFieldCount
            , LinearLayout headerLayout
            , CardView cardView
            , ImageView imageTop
            , ImageView imageBottom
            , ImageView imageLeft
            , ImageView imageRight
            , LinearLayout rowOne
            , LinearLayout rowTwo
            , LinearLayout rowThree
            , LinearLayout rowFour
            , Space spacerTop
            , Space spacerBottom
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , TextView labelFour) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
