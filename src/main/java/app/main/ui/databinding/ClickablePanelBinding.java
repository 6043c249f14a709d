/*
 * Keeps a panel's buttons, panels, tabs, labels, dividers and two ChildViewPager views as public
 * final fields, plus one mutable click listener. A concrete subclass passes every view to the
 * constructor and implements setClickListener. The getter methods expose the stored views and the
 * listener under other names, so code written against those names reaches the fields here.
 * setClick forwards to the abstract setter rather than writing the field itself.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ClickablePanelBinding extends ViewDataBinding {
    /**
     * This is the only mutable field, and getClick returns it as is. Nothing in this class writes
     * it, so whether setClick changes what getClick returns depends on the subclass's
     * setClickListener.
     */
    public View.OnClickListener clickListener;
    public final LinearLayout headerLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView menuButton;
    public final AppCompatImageView helpButton;
    public final LottieAnimationView loadingView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout centerPanel;

    public final LinearLayout statusPanel;

    public final LinearLayout actionPanel;
    public final LinearLayout extraPanel;
    public final LinearLayout emptyPanel;
    public final RoundRectView leftCard;
    public final RoundRectView rightCard;
    public final RelativeLayout leftTab;
    public final RelativeLayout rightTab;
    public final RelativeLayout centerTab;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final ChildViewPager firstPager;
    public final ChildViewPager secondPager;

    public final TextView titleText;
    /**
     * Parameter order alone decides which view lands in which field. A subclass must pass views in
     * exactly this order, because many parameter names differ from the getter names that later
     * expose them.
     */
    public ClickablePanelBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout headerLayout, TextView titleText,
                                    LinearLayout footerLayout,
                                    ConstraintLayout mainContainer,
                                    FrameLayout topSection,
                                    AppCompatImageView backButton,
                                    AppCompatImageView shareButton,
                                    AppCompatImageView extraImage,
                                    AppCompatImageView closeButton,
                                    AppCompatImageView searchButton,
                                    AppCompatImageView menuButton,
                                    AppCompatImageView helpButton,

                                    LottieAnimationView loadingView,

                                    LinearLayout leftPanel,
                                    LinearLayout rightPanel,
                                    LinearLayout topPanel,
                                    LinearLayout bottomPanel,
                                    LinearLayout centerPanel,
                                    LinearLayout statusPanel,
                                    LinearLayout actionPanel,
                                    LinearLayout extraPanel,
                                    LinearLayout  emptyPanel,
                                    RoundRectView leftCard,
                                    RoundRectView rightCard,
                                    RelativeLayout leftTab,
                                    RelativeLayout middleTab,
                                    RelativeLayout extraTab,
                                    RelativeLayout rightTab,
                                    RelativeLayout actionTab,
                                    RelativeLayout centerTab,

                                    TextView primaryLabel,
                                    TextView hintLabel,
                                    TextView secondaryLabel,
                                    TextView noteLabel,
                                    TextView tertiaryLabel,
                                    View divider1,
                                    View divider2,
                                    View divider3,
                                    View divider4,
                                    View divider5,
                                    View divider6,
                                    ChildViewPager firstPager,
                                    ChildViewPager secondPager) {
        // localFieldCount goes straight to ViewDataBinding, which treats it as the number of
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        // footerLayout is declared at the bottom of the class, but because it is final it must
        // still be assigned here like the others.
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;


        this.closeButton= closeButton;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.helpButton = helpButton;
        this.loadingView = loadingView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.statusPanel = statusPanel;
        this.actionPanel = actionPanel;
        this.extraPanel= extraPanel;
        this.emptyPanel = emptyPanel;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.centerTab = centerTab;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
    }
    /**
     * The subclass implements this, and setClick routes through it so that whatever the subclass
     * does with a new listener still runs.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    // The result page (OCRResultPreViewFragment) reads these views by their layout names.
    public View.OnClickListener getClick() { return clickListener; }
    /**
     * This calls setClickListener instead of assigning clickListener, so getClick reflects the new
     * listener only if the subclass stores it.
     */
    public void setClick(View.OnClickListener click) { setClickListener(click); }
    /**
     * Returns ViewDataBinding's root, the same View passed to the constructor.
     */
    public View getRootLayout() { return getRoot(); }
    public AppCompatImageView getBtnBack() { return backButton; }
    /**
     * Getter names and fields do not line up: getBtnRename returns shareButton and getIvHome
     * returns menuButton. Repurposing a field therefore means checking every getter that returns
     * it.
     */
    public AppCompatImageView getBtnRename() { return shareButton; }
    public AppCompatImageView getIvHome() { return menuButton; }
    public LinearLayout getBtnSwitch() { return extraPanel; }
    public AppCompatImageView getIvBaiKe() { return searchButton; }
    public LinearLayout getBtnSaveOrigin() { return footerLayout; }
    public LinearLayout getBtnSearch() { return headerLayout; }
    /**
     * These getBtn methods return plain dividers (divider3, divider1, divider6, divider2,
     * divider5) typed as View. Callers can use View methods such as setOnClickListener without a
     * cast.
     */
    public View getBtnAiCorrect() { return divider3; }
    public View getBtnLayout() { return divider1; }
    public View getBtnTranslate() { return divider6; }
    public View getBtnCopy() { return divider2; }
    public View getBtnShare() { return divider5; }
    /**
     * The return type always follows the field, not the name prefix. getBtnSaveLeft yields a
     * TextView, and getTvTry yields the LinearLayout topPanel.
     */
    public TextView getBtnSaveLeft() { return titleText; }
    public TextView getTvSwitch() { return secondaryLabel; }
    public RoundRectView getOriginView() { return leftCard; }
    /**
     * The pagers pair with the cards: getVpPictures gives firstPager alongside getOriginView's
     * leftCard, and getVpWords gives secondPager alongside getResultView's rightCard.
     */
    public ChildViewPager getVpPictures() { return firstPager; }
    public RoundRectView getResultView() { return rightCard; }
    public ChildViewPager getVpWords() { return secondPager; }
    public TextView getTvPageIndicator() { return primaryLabel; }
    public LinearLayout getLlOriginBottom() { return bottomPanel; }
    public LinearLayout getLlResultBottom() { return centerPanel; }
    /**
     * For the tabs, getRlErrorCorrection returns rightTab, getRlCompose returns leftTab and
     * getRlTrans returns centerTab.
     */
    public RelativeLayout getRlErrorCorrection() { return rightTab; }
    public LinearLayout getTvTry() { return topPanel; }
    public AppCompatImageView getIvTry() { return helpButton; }
    public RelativeLayout getRlCompose() { return leftTab; }
    public LinearLayout getIvLayout() { return leftPanel; }
    public RelativeLayout getRlTrans() { return centerTab; }
    public LinearLayout getIvTranslate() { return emptyPanel; }
    public LinearLayout getIvCopy() { return rightPanel; }
    public LinearLayout getIvShare() { return actionPanel; }
    public LinearLayout getLlSaveOcrResult() { return statusPanel; }
    public LottieAnimationView getLottieSave() { return loadingView; }
    /**
     * Its place after the methods does not matter, because the constructor assigns it before any
     * getter such as getBtnSaveOrigin can run.
     */
    public final LinearLayout footerLayout;
}
