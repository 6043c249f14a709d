/*
 * Holds the views of a panel layout in six final fields, plus a public click listener, for
 * subclasses and callers.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.FilterView;
import com.solnoren.aiocr.ui.view.WaterMarkView;

public abstract class MainPanelBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final ImageView avatarImage;

    public final AppCompatImageView closeButton;

    public final View topPanel;

    public final View bottomPanel;

    public final View footerPanel;

    /**
     * Nothing in this class assigns the listener.
     */
    public View.OnClickListener clickListener;

    /**
     * Fields are filled from parameters with different names: avatarImage takes back, closeButton
     * takes avatarImage2, and topPanel, bottomPanel and footerPanel take titleLayout2,
     * contentLayout3 and footerLayout rather than the footerPanel parameter. Only contentLayout
     * keeps its own parameter, so reordering arguments in a subclass changes which view each field
     * holds.
     */
    public MainPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout contentLayout, ConstraintLayout footerPanel, ConstraintLayout btnConfirm, ConstraintLayout btnRename, ConstraintLayout btnVip, ImageView back, AppCompatImageView avatarImage2, AppCompatImageView vipImageView, AppCompatImageView appCompatImageView, FilterView filterView, AppCompatImageView crownImage, FilterView levelView, FilterView followView, LinearLayout rightContainer, LinearLayout contentLayout2, RelativeLayout titleLayout, TextView vipTitleText, TextView vipContentText, View titleLayout2, View contentLayout3, View footerLayout, WaterMarkView cameraView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.avatarImage = back;
        this.closeButton = avatarImage2;
        this.topPanel = titleLayout2;
        this.bottomPanel = contentLayout3;
        this.footerPanel = footerLayout;
    }

}
