/*
 * Abstract binding for a comparison panel that keeps final references to its title, comparison
 * image, two side images, a tip icon, a header holder, two rounded shapes and two triangles, with
 * mutable label-text and click-listener fields beside them. Concrete subclasses must supply
 * setTitle and setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import io.github.florent37.shapeofview.shapes.TriangleView;

public abstract class ComparisonPanelBinding extends ViewDataBinding {

    public final AppCompatTextView mTitleView;
    public final ComparisonImageView mComparisonImage;
    public final AppCompatImageView mLeftImage;
    public final AppCompatImageView mRightImage;
    public final AppCompatImageView ivTip;
    public final ActionHolder mHeaderShape;
    public final RoundRectView mTopShape;
    public final RoundRectView mBottomShape;
    public final TriangleView mLeftTriangle;
    public final TriangleView mRightTriangle;
    public String mLabelText;
    public View.OnClickListener mClickListener;

    public ComparisonPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title,
                                  ComparisonImageView mCompareBtn, AppCompatImageView rightPic, AppCompatImageView leftPic,
                                  AppCompatImageView mShape, ActionHolder shape, RoundRectView rect,
                                  RoundRectView placeButton, TriangleView bottomLeft, TriangleView bottomRight) {
        // Only the component, root and observed field count go to ViewDataBinding; each of the ten
        // view arguments is kept in a final field here.
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = title;
        this.mComparisonImage = mCompareBtn;
        // The rightPic argument becomes mLeftImage and leftPic becomes mRightImage, so keep that
        // pairing in mind when passing views in.
        this.mLeftImage = rightPic;
        this.mRightImage = leftPic;
        this.ivTip = mShape;
        this.mHeaderShape = shape;
        this.mTopShape = rect;
        this.mBottomShape = placeButton;
        this.mLeftTriangle = bottomLeft;
        this.mRightTriangle = bottomRight;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
