/*
 * Abstract data binding for a file viewing layout. A subclass built from the inflated layout hands
 * the views to the constructor by position, and the constructor keeps eleven of them in public
 * final fields that screen code reads directly. The click listener is the only settable state.
 * setClickListener is abstract, so how the listener reaches any view depends on the implementing
 * subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SuperFileView2;

public abstract class FileViewBinding extends ViewDataBinding {
    /**
     * Public and not final, and never assigned in this class, so it stays null unless a subclass
     * or caller sets it.
     */
    public View.OnClickListener clickListener;

    public final AppCompatImageView backIcon;
    public final LinearLayout bottomBar;
    public final TextView nameText;
    public final TextView progressText;
    public final TextView sizeText;
    public final AppCompatImageView moreIcon;
    public final AppCompatTextView pageText;
    public final AppCompatImageView shareIcon;
    public final SuperFileView2 tbsView;
    public final TextView titleTextView;
    public final AppCompatTextView zoomText;

    /**
     * Views are matched only by position. The three leading TextViews, the four
     * AppCompatImageViews and the three AppCompatTextViews each share a type, so swapping two of
     * them compiles but stores the wrong view. titleTextView is a plain TextView near the end of
     * the list, not beside the other three.
     */
    public FileViewBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               TextView nameText,
                               TextView progressText,
                               TextView sizeText,
                               RelativeLayout headerLayout,
                               AppCompatImageView closeIcon,
                               AppCompatImageView backIcon,
                               AppCompatImageView shareIcon,
                               AppCompatImageView moreIcon,
                               SuperFileView2 tbsView,
                               AppCompatTextView pageText,
                               AppCompatTextView zoomText,
                               AppCompatTextView statusText,
                               TextView titleTextView,
                               LinearLayout bottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.progressText = progressText;
        this.sizeText = sizeText;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.tbsView = tbsView;
        this.pageText = pageText;
        this.zoomText = zoomText;
        this.bottomBar = bottomBar;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract, so the subclass decides how the listener is stored and which views receive it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
