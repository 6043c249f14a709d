/*
 * Abstract base that holds thirty-three views of a multi-page screen as final fields, plus one
 * public, mutable click handler. A subclass maps the layout, passes the views in a single
 * constructor call in a fixed order, and decides which of them receive the handler. The base
 * offers three lookups: one returns a stored field, and two search the view tree on each call
 * instead of reading a stored field.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout content_layout, the multi-page crop screen: the page pager, the page
 * navigation, the filter/crop tool rows and the save action. Subclasses apply the click handler.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    /**
     * Unlike the view fields this is neither final nor set in the constructor. The subclass's
     * setClickHandler writes it and its rebind reads it, so assigning it directly sets no dirty
     * bit and requests no rebind.
     */
    public View.OnClickListener clickHandler;

    /**
     * Each view field is set exactly once in the constructor and holds null if the subclass passed
     * null for that position.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar;
    public final android.widget.TextView tvSave;
    public final com.solnoren.aiocr.ui.view.ChildViewPager vpCropMore;
    public final com.airbnb.lottie.LottieAnimationView lavCropMore;
    public final android.widget.TextView btnDelete;
    public final android.widget.LinearLayout llLang;
    public final android.widget.TextView btnFilter;
    public final android.widget.TextView btnRemake;
    public final android.view.View statusView;
    public final android.widget.ImageView ivFreeOneTime;
    public final android.widget.TextView textName;
    public final android.widget.ImageView imageStatus;
    public final android.widget.ImageView imageBanner;
    public final android.widget.TextView textNote;
    public final android.widget.ImageView imageIcon;
    public final android.widget.LinearLayout layoutTools;
    public final android.widget.LinearLayout layoutNav;
    public final android.view.View dividerBottom;
    public final android.widget.LinearLayout llBottomMenu1;
    public final android.widget.LinearLayout llBottomMenu2;
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    public final android.widget.TextView textUnit;
    public final android.widget.ImageView btnBack2;
    public final android.widget.TextView layoutMenu;
    public final android.widget.TextView layoutSearch;
    public final android.widget.LinearLayout llBottomMenu;
    public final android.widget.TextView layoutCrop;
    public final android.widget.TextView textValue;
    public final android.widget.TextView layoutHeader;
    public final android.widget.ImageView imageBack;
    public final android.widget.LinearLayout layoutAction;
    public final android.widget.LinearLayout llFreeTips;
    public final android.widget.TextView textSubtitle;

    /**
     * The parameter order must match the order in which the subclass reads its mapped slots, with
     * the first view at slot 1 and the last at slot 33. Inserting or moving a parameter shifts
     * every later view into the wrong field or makes the subclass's cast throw ClassCastException.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar,
            android.widget.TextView tvSave,
            com.solnoren.aiocr.ui.view.ChildViewPager vpCropMore,
            com.airbnb.lottie.LottieAnimationView lavCropMore,
            android.widget.TextView btnDelete,
            android.widget.LinearLayout llLang,
            android.widget.TextView btnFilter,
            android.widget.TextView btnRemake,
            android.view.View statusView,
            android.widget.ImageView ivFreeOneTime,
            android.widget.TextView textName,
            android.widget.ImageView imageStatus,
            android.widget.ImageView imageBanner,
            android.widget.TextView textNote,
            android.widget.ImageView imageIcon,
            android.widget.LinearLayout layoutTools,
            android.widget.LinearLayout layoutNav,
            android.view.View dividerBottom,
            android.widget.LinearLayout llBottomMenu1,
            android.widget.LinearLayout llBottomMenu2,
            androidx.constraintlayout.widget.ConstraintLayout clTitle,
            android.widget.TextView textUnit,
            android.widget.ImageView btnBack2,
            android.widget.TextView layoutMenu,
            android.widget.TextView layoutSearch,
            android.widget.LinearLayout llBottomMenu,
            android.widget.TextView layoutCrop,
            android.widget.TextView textValue,
            android.widget.TextView layoutHeader,
            android.widget.ImageView imageBack,
            android.widget.LinearLayout layoutAction,
            android.widget.LinearLayout llFreeTips,
            android.widget.TextView textSubtitle) {
        // localFieldCount is forwarded unchanged; ContentLayoutBindingImpl passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.layoutBottomBar = layoutBottomBar;
        this.tvSave = tvSave;
        this.vpCropMore = vpCropMore;
        this.lavCropMore = lavCropMore;
        this.btnDelete = btnDelete;
        this.llLang = llLang;
        this.btnFilter = btnFilter;
        this.btnRemake = btnRemake;
        this.statusView = statusView;
        this.ivFreeOneTime = ivFreeOneTime;
        this.textName = textName;
        this.imageStatus = imageStatus;
        this.imageBanner = imageBanner;
        this.textNote = textNote;
        this.imageIcon = imageIcon;
        this.layoutTools = layoutTools;
        this.layoutNav = layoutNav;
        this.dividerBottom = dividerBottom;
        this.llBottomMenu1 = llBottomMenu1;
        this.llBottomMenu2 = llBottomMenu2;
        this.clTitle = clTitle;
        this.textUnit = textUnit;
        this.btnBack2 = btnBack2;
        this.layoutMenu = layoutMenu;
        this.layoutSearch = layoutSearch;
        this.llBottomMenu = llBottomMenu;
        this.layoutCrop = layoutCrop;
        this.textValue = textValue;
        this.layoutHeader = layoutHeader;
        this.imageBack = imageBack;
        this.layoutAction = layoutAction;
        this.llFreeTips = llFreeTips;
        this.textSubtitle = textSubtitle;
    }

    /** The page pager under its other name. */
    public com.solnoren.aiocr.ui.view.ChildViewPager getViewPager() {
        // Returns the same object as vpCropMore without any lookup.
        return vpCropMore;
    }

    /** The top bar (back, language, free tips), hidden while a filter is chosen. */
    public android.widget.LinearLayout getLlTop() {
        // findViewById searches the root's tree on every call and returns null when no view below
        // the root has this id, so callers must handle null.
        return getRoot().findViewById(com.solnoren.aiocr.R.id.ll_top);
    }

    /** The hint under the pages that follows the crop-all state. */
    public android.widget.TextView getTextHint() {
        // Same lookup as getLlTop: the result is not cached, and it is null when the id is absent
        // below the root.
        return getRoot().findViewById(com.solnoren.aiocr.R.id.text_hint);
    }

    /**
     * Implementations store the handler in clickHandler and request a rebind;
     * ContentLayoutBindingImpl applies it to its views in executeBindings.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
