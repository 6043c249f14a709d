/*
 * Declares the views of a scan count result screen for data binding; a concrete subclass maps the
 * layout and passes the views positionally to the constructor. Every stored view is kept under its
 * layout name, and many are kept a second time under a screen-specific name. Both names refer to
 * one object, so a change made through either is seen through the other. The click listener is
 * handed over through the abstract setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravotra.scancounter.view.CountImageView;
import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ScanResultBinding3 extends ViewDataBinding {
    /**
     * Null until assigned; unlike the view fields it can be replaced after construction.
     */
    public View.OnClickListener mClickListener;
    public final LinearLayout type1;
    public final TextView resultTitle;
    public final LinearLayout type2;
    public final LinearLayout type3;
    public final LinearLayout type4;
    public final TextView resultType;
    public final LinearLayout type5;
    public final LinearLayout type6;
    public final FrameLayout flLeft;
    public final FrameLayout flRight;
    public final AppCompatImageView closeIcon;
    public final CountImageView ivCountImage;
    public final AppCompatImageView exportIcon;
    public final AppCompatImageView typeIcon;
    public final AppCompatImageView moreIcon;
    public final ImageView checkTypeIcon;
    public final RoundRectView ll3;
    public final RoundRectView ll4;
    public final View tipDivider3;
    public final View tipDivider4;
    public final CustomToggleButton toggleButton;
    public final AppCompatTextView rulelistNote;
    public final TextView ruleTitle;
    public final RelativeLayout titleBar;

    // The same views under the names the count result screen reads them by.
    public final TextView noteText;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView descriptionText;
    public final LinearLayout btnStyleSetting;
    public final LinearLayout btnPre;
    public final LinearLayout btnNext;
    public final LinearLayout btnReset;
    public final LinearLayout btnSaveRecord;
    public final LinearLayout btnSave;
    public final RelativeLayout iconView;
    public final TextView titleText;
    public final LinearLayout viewTips;
    public final ImageView imageView;
    public final AppCompatImageView ivOriginImage;
    public final CountImageView countImage;

    /**
     * Arguments are positional and many share a type, such as the LinearLayouts type1 to type6, so
     * a subclass that swaps two of them compiles but attaches buttons to the wrong views.
     */
    public ScanResultBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout type1, TextView resultTitle, LinearLayout type2,
                                 LinearLayout type3, LinearLayout type4, TextView resultType,
                                 LinearLayout type5, LinearLayout type6, ConstraintLayout subright2,
                                 FrameLayout flLeft, FrameLayout flRight, AppCompatImageView closeIcon,
                                 CountImageView ivCountImage, AppCompatImageView exportIcon,
                                 AppCompatImageView typeIcon, AppCompatImageView moreIcon,
                                 ImageView checkTypeIcon, RoundRectView ll3, RoundRectView ll4,
                                 RoundRectView topline, View tipDivider3, View tipDivider4,
                                 LinearLayout typeContainer, CustomToggleButton toggleButton,
                                 AppCompatTextView rulelistNote, TextView ruleTitle, RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type1 = type1;
        this.resultTitle = resultTitle;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.resultType = resultType;
        this.type5 = type5;
        this.type6 = type6;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.closeIcon = closeIcon;
        this.ivCountImage = ivCountImage;
        this.exportIcon = exportIcon;
        this.typeIcon = typeIcon;
        this.moreIcon = moreIcon;
        this.checkTypeIcon = checkTypeIcon;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.tipDivider3 = tipDivider3;
        this.tipDivider4 = tipDivider4;
        this.toggleButton = toggleButton;
        this.rulelistNote = rulelistNote;
        this.ruleTitle = ruleTitle;
        this.titleBar = titleBar;
        // Aliases follow positions, not names: btnPre is type1, btnStyleSetting is type2, btnNext
        // is type3, btnSave is type4, btnSaveRecord is type5 and btnReset is type6. Renumbering
        // the type views therefore changes which button each alias means.
        this.noteText = ruleTitle;
        this.checkIcon = exportIcon;
        this.shareIcon = typeIcon;
        this.descriptionText = rulelistNote;
        this.btnStyleSetting = type2;
        this.btnPre = type1;
        this.btnNext = type3;
        this.btnReset = type6;
        this.btnSaveRecord = type5;
        this.btnSave = type4;
        // iconView is the titleBar layout, imageView is checkTypeIcon and ivOriginImage is
        // moreIcon, so these alias names do not match the views' layout names.
        this.iconView = titleBar;
        this.titleText = resultTitle;
        // viewTips is the only field holding typeContainer, which has no layout-named field.
        this.viewTips = typeContainer;
        this.imageView = checkTypeIcon;
        this.ivOriginImage = moreIcon;
        this.countImage = ivCountImage;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and which views receive
     * it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
