/*
 * Abstract data binding for an item detail layout whose views also carry a second set of
 * share-page field names. A subclass passes the inflated views in by position. The constructor
 * stores twenty-one of them under layout names, then points six more fields at those same view
 * objects, so one view can be reached through two fields. The click listener is the only settable
 * state, routed through the abstract setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.AutoTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * Public and not final, and never assigned in this class, so it stays null unless a subclass
     * or caller sets it.
     */
    public View.OnClickListener clickListener;

    public final AppCompatImageView backIcon;
    public final LinearLayout bottomBar;
    public final RelativeLayout bottomLayout;
    public final AppCompatImageView closeIcon;
    public final RelativeLayout contentLayout;
    public final TextView countText;
    public final TextView dateText;
    public final View dividerView;
    public final AppCompatImageView editIcon;
    /**
     * The only rounded-shape view held, passed between footerLayout and cardLayout.
     */
    public final RoundRectView shapeCard;
    public final TextView statusText;
    public final TextView timeText;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView moreIcon;
    public final RelativeLayout mainLayout;
    public final TextView nameText;
    public final View overlayView;
    public final TextView priceText;
    public final AppCompatImageView shareIcon;
    /**
     * An AutoTextView; the constructor also stores this same object as rlPdfPreview.
     */
    public final AutoTextView titleText;

    /** The share page's names (its ids) for views above: save line and row, copy icon, format tip, PDF preview and PDF rows. */
    public final View viewSaveLine;
    public final RelativeLayout rlPicSave;
    public final AppCompatImageView imgCopyTxtSharePop;
    public final TextView txtInfoTxtSharePop;
    public final View rlPdfPreview;
    public final RelativeLayout rlPdfTxtSharePop;

    /**
     * Thirty-one view arguments are matched only by position. The nine AppCompatImageViews and the
     * ten TextViews sit in runs of one type, so a swap inside a run compiles but binds the wrong
     * view.
     */
    public ItemDetailBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             AppCompatImageView backIcon,
                             AppCompatImageView closeIcon,
                             AppCompatImageView shareIcon,
                             AppCompatImageView menuIcon,
                             AppCompatImageView arrowIcon,
                             AppCompatImageView editIcon,
                             AppCompatImageView logoIcon,
                             AppCompatImageView moreIcon,
                             AppCompatImageView checkIcon,
                             LinearLayout topBar,
                             LinearLayout bottomBar,
                             AutoTextView titleText,
                             RelativeLayout headerLayout,
                             RelativeLayout contentLayout,
                             RelativeLayout footerLayout,
                             RoundRectView shapeCard,
                             RelativeLayout cardLayout,
                             RelativeLayout mainLayout,
                             RelativeLayout bottomLayout,
                             TextView nameText,
                             TextView dateText,
                             TextView timeText,
                             TextView labelText,
                             TextView countText,
                             TextView unitText,
                             TextView priceText,
                             TextView statusText,
                             TextView hintText,
                             TextView tipText,
                             View dividerView,
                             View overlayView) {
        // The super call must come first, so every view field is assigned only after
        // ViewDataBinding has the root and field count.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.moreIcon = moreIcon;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.shapeCard = shapeCard;
        this.mainLayout = mainLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        // The share-page fields are set last, from arguments already stored, so each is the same
        // object as a layout field; for example, imgCopyTxtSharePop is backIcon and
        // txtInfoTxtSharePop is timeText. A listener, text or visibility set through one name
        // shows through the other.
        this.viewSaveLine = overlayView;
        this.rlPicSave = contentLayout;
        this.imgCopyTxtSharePop = backIcon;
        this.txtInfoTxtSharePop = timeText;
        // Declared as View because it receives the AutoTextView titleText, not a layout.
        this.rlPdfPreview = titleText;
        this.rlPdfTxtSharePop = headerLayout;
    }

    /**
     * Abstract, so the subclass decides how the listener is stored and which views receive it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
