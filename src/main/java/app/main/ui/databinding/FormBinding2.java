/*
 * Abstract binding for a form layout with a title, three edit fields, three icons, a radio group,
 * panels and two buttons, kept in final fields beside a mutable title text and click listener.
 * Several views are stored twice, under a second set of field names, and both fields of a pair
 * hold the same view object. Concrete subclasses supply setTitle and setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    public final AppCompatTextView mTitleView;
    public final AppCompatEditText mNameEdit;
    public final AppCompatEditText mPhoneEdit;
    public final AppCompatEditText mAddressEdit;
    public final AppCompatImageView mIconLeft;
    public final AppCompatImageView mIconRight;
    public final AppCompatImageView mIconBottom;
    public final RadioGroup mTypeGroup;
    public final RelativeLayout mFirstPanel;
    public final RelativeLayout mSecondPanel;
    public final LinearLayout mFormContainer;
    public final ActionHolder mSignatureView;
    public final AppCompatTextView mSubmitButton;
    public final AppCompatTextView mCancelButton;
    public String mTitleText;
    public View.OnClickListener mClickListener;
    /**
     * The names the image size page (SingleImageConvertFragment) uses for the same views: the
     * width and height fields, the three option panels, the picked image with its add and delete
     * icons, and its size label.
     */
    public final AppCompatEditText etWidth;
    public final AppCompatEditText etHeight;
    public final RelativeLayout rlCompress;
    public final RelativeLayout rlFormat;
    public final LinearLayout rlResize;
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivDelete;
    public final AppCompatTextView tvSize;

    public FormBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title,
                        AppCompatEditText mNameEdit, AppCompatEditText phoneEdit,
                        AppCompatEditText mAddressEdit, AppCompatImageView mIconRight, AppCompatImageView mIconButton,
                        AppCompatImageView mIconLeft,
                        AppCompatImageView labelIcon, RadioButton firstCheckbox, RadioButton mCheck,
                        RadioButton btnSelect, RadioGroup tabContainer, RelativeLayout mFourthPanel, RelativeLayout mThirdPanel,
                        LinearLayout fourthPanel, ActionHolder thirdPanel, AppCompatTextView closeButton, AppCompatTextView secondPanelBinding, AppCompatTextView backIcon) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = title;
        this.mNameEdit = mNameEdit;
        this.mPhoneEdit = phoneEdit;
        this.mAddressEdit = mAddressEdit;
        // The icon fields follow argument position, not argument name: the fifth view argument
        // becomes mIconLeft, the sixth mIconRight and the seventh mIconBottom.
        this.mIconLeft = mIconRight;
        this.mIconRight = mIconButton;
        this.mIconBottom = mIconLeft;
        this.mTypeGroup = tabContainer;
        // The panel and button fields also take their values by position: mFourthPanel fills
        // mFirstPanel, mThirdPanel fills mSecondPanel, closeButton fills mSubmitButton and
        // backIcon fills mCancelButton.
        this.mFirstPanel = mFourthPanel;
        this.mSecondPanel = mThirdPanel;
        this.mFormContainer = fourthPanel;
        this.mSignatureView = thirdPanel;
        this.mSubmitButton = closeButton;
        this.mCancelButton = backIcon;
        // Second names for views already stored above: etWidth is the mAddressEdit view and
        // etHeight the mNameEdit view. The three panels become rlCompress, rlFormat and rlResize,
        // and the three icons become ivAdd, ivImage and ivDelete, in the same order as mIconLeft,
        // mIconRight and mIconBottom.
        this.etWidth = mAddressEdit;
        this.etHeight = mNameEdit;
        this.rlCompress = mFourthPanel;
        this.rlFormat = mThirdPanel;
        this.rlResize = fourthPanel;
        this.ivAdd = mIconRight;
        this.ivImage = mIconButton;
        this.ivDelete = mIconLeft;
        // tvSize is the only field filled from secondPanelBinding, which has no first-set name.
        this.tvSize = secondPanelBinding;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
