/*
 * Holds the views of a scan result screen as final fields, each set once from the mapped views: a
 * banner with left and right image buttons, a scan animation, title and content texts, a page
 * label and an editable result box. A getter exposes the result box under a second name. It
 * returns the same object as txtResultItem, so both paths edit one view.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ScanFormBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseScanBinding extends ViewDataBinding {
    public final com.wenld.wenldbanner.WenldBanner banner;
    public final android.widget.ImageButton btnLeft;
    public final android.widget.ImageButton btnRight;
    public final androidx.constraintlayout.widget.ConstraintLayout llBanner;
    public final android.widget.ScrollView llObject;
    public final com.solnoren.aiocr.ui.view.ScanAnimView scanAnimation;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView txtPageItem;
    public final com.solnoren.aiocr.ui.view.NullMenuEditText txtResultItem;

    protected BaseScanBinding(Object bindingComponent, View root, int localFieldCount,
            com.wenld.wenldbanner.WenldBanner banner,
            android.widget.ImageButton btnLeft,
            android.widget.ImageButton btnRight,
            androidx.constraintlayout.widget.ConstraintLayout llBanner,
            android.widget.ScrollView llObject,
            com.solnoren.aiocr.ui.view.ScanAnimView scanAnimation,
            android.widget.TextView tvContent,
            android.widget.TextView tvTitle,
            android.widget.TextView txtPageItem,
            com.solnoren.aiocr.ui.view.NullMenuEditText txtResultItem) {
        // The constructor only stores what it receives, and a null argument stays null in its
        // final field, so the subclass must supply every view.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.llBanner = llBanner;
        this.llObject = llObject;
        this.scanAnimation = scanAnimation;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.txtPageItem = txtPageItem;
        this.txtResultItem = txtResultItem;
    }

    /** The result text box, under the name the correction sequence uses. */
    public com.solnoren.aiocr.ui.view.NullMenuEditText getContentText() { return txtResultItem; }
}
