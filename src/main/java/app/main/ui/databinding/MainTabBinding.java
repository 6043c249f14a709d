/*
 * Holds the views of a tabbed screen with a toolbar, a list, an empty state and a bottom bar. It
 * also holds the ToolbarActions model that a subclass binds through setModel. The constructor
 * stores fourteen view arguments by position, then publishes five of them again under second
 * names, so each alias and its primary field refer to the same view. Callers read the fields
 * directly, and model starts null.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView searchButton;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final android.widget.TextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView discountText;
    public final android.widget.TextView footerText;

    public final android.widget.LinearLayout bottomBar;

    /** The same views under their layout ids. */
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    public final android.widget.FrameLayout flBottom;
    public final androidx.appcompat.widget.AppCompatTextView tvDecryption;
    public final androidx.appcompat.widget.AppCompatTextView tvOpenOther;
    public final android.widget.LinearLayout viewFile;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public app.ocr.main.ui.fragment.ToolbarActions model;

    /**
     * Arguments bind by position, and many share AppCompatTextView, AppCompatImageView or
     * TextView. A caller that reorders same-typed arguments still compiles but wires, for example,
     * countText to the view meant for emptyText.
     */
    public MainTabBinding(Object component,
                          View root,
                          int localFieldCount,
                          androidx.appcompat.widget.AppCompatTextView titleText,
                          androidx.constraintlayout.widget.ConstraintLayout toolbar,
                          android.widget.RelativeLayout menu,
                          android.widget.FrameLayout contentFrame,
                          androidx.appcompat.widget.AppCompatImageView backButton,
                          androidx.appcompat.widget.AppCompatImageView searchButton,
                          androidx.appcompat.widget.AppCompatImageView menuButton,
                          androidx.appcompat.widget.AppCompatImageView emptyIcon,
                          android.widget.LinearLayout emptyLayout,
                          androidx.recyclerview.widget.RecyclerView recyclerView,
                          com.google.android.material.tabs.TabLayout tabLayout,
                          androidx.appcompat.widget.AppCompatTextView emptyText,
                          androidx.appcompat.widget.AppCompatTextView countText,
                          android.widget.TextView priceText,
                          androidx.appcompat.widget.AppCompatTextView discountText,
                          android.widget.TextView footerText,
                          android.widget.LinearLayout bottomBar){
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.bottomBar = bottomBar;
        // The aliases are copied from the same parameters after the primary fields: clImage is
        // toolbar, flBottom is contentFrame, tvDecryption is emptyText, tvOpenOther is countText
        // and viewFile is bottomBar. A change made through either name reaches the same view.
        this.clImage = toolbar;
        this.flBottom = contentFrame;
        this.tvDecryption = emptyText;
        this.tvOpenOther = countText;
        this.viewFile = bottomBar;

    }

    /**
     * How the given actions are used, and whether model is written, depends on the subclass's
     * override.
     */
    public abstract void setModel(app.ocr.main.ui.fragment.ToolbarActions view);
}
