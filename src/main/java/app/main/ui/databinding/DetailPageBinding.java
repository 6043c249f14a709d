/*
 * Abstract binding base for a detail page that combines audio and video players, a picture pager,
 * tabs, a file view, a note editor and text buttons. The constructor stores each view once and
 * then exposes five of them under second names, so btnCopy and startText are the same object, for
 * example. The click handler is read through getClickHandler. Writing it is left to the subclass's
 * setClickHandler, because nothing in this class assigns the field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnoren.aiocr.ui.view.ChildViewPager;
import com.solnoren.aiocr.ui.view.CustomAudioPlayer;
import com.solnoren.aiocr.ui.view.CustomVideoPlayer;
import com.solnoren.aiocr.ui.view.SuperFileView2;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class DetailPageBinding extends ViewDataBinding {
    public final CustomAudioPlayer audioPlayer;
    public final AppCompatTextView startText;
    public final AppCompatTextView endText;
    public final TextView timeText;
    public final TextView durationText;
    public final AppCompatEditText noteEdit;
    public final FrameLayout flLeft;
    public final FrameLayout flRight;
    public final AppCompatImageView playButton;
    public final AppCompatImageView nextButton;
    public final RoundRectView originImage;
    public final RoundRectView pageIndex;
    public final RoundRectView rrEdit;
    public final TabLayout tabs;
    public final SuperFileView2 tbsView;
    public final AppCompatTextView closeButton;
    public final TextView pageText;
    public final TextView hintText;
    public final CustomVideoPlayer videoPlayer;
    public final LinearLayout viewOpenByOther;
    public final ChildViewPager vpPictures;
    /**
     * Public and never assigned here, so it stays null unless a subclass or caller writes it.
     */
    public View.OnClickListener clickListener;
    /** The same views under their layout ids (btn_copy, btn_edit, btn_translate, tv_open_other, tabLayout). */
    public final AppCompatTextView btnCopy;
    public final AppCompatTextView btnEdit;
    public final TextView btnTranslate;
    public final AppCompatTextView tvOpenOther;
    public final TabLayout tabLayout;

    /**
     * The argument list is positional and several views share a type, so an out-of-order call
     * compiles but binds the wrong widget.
     */
    public DetailPageBinding(Object component, View root, int localFieldCount,
                                CustomAudioPlayer audioPlayer, AppCompatTextView startText, AppCompatTextView endText, TextView timeText,
                                TextView durationText, ConstraintLayout controlPanel, AppCompatEditText noteEdit,
                                FrameLayout flLeft, FrameLayout flRight, AppCompatImageView playButton,
                                AppCompatImageView nextButton, AppCompatImageView rightIcon, RoundRectView originImage,
                                RoundRectView pageIndex, RoundRectView rrEdit, TabLayout tabs, SuperFileView2 tbsView,
                                AppCompatTextView closeButton, TextView pageText, AppCompatTextView topRightText,
                                TextView hintText, CustomVideoPlayer videoPlayer, LinearLayout topBar,
                                ChildViewPager vpPictures) {
        super(component, root, localFieldCount);
        this.audioPlayer = audioPlayer;
        this.startText = startText;
        this.endText = endText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.noteEdit = noteEdit;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.originImage = originImage;
        this.pageIndex = pageIndex;
        this.rrEdit = rrEdit;
        this.tabs = tabs;
        this.tbsView = tbsView;
        this.closeButton = closeButton;
        this.pageText = pageText;
        this.hintText = hintText;
        this.videoPlayer = videoPlayer;
        // The view passed as topBar is the one exposed as viewOpenByOther.
        this.viewOpenByOther = topBar;
        this.vpPictures = vpPictures;
        // These aliases are the same objects as the fields above; for example, tvOpenOther is
        // closeButton and tabLayout is tabs, so a listener set under one name is the same
        // registration under the other.
        this.btnCopy = startText;
        this.btnEdit = endText;
        this.btnTranslate = durationText;
        this.tvOpenOther = closeButton;
        this.tabLayout = tabs;
    }

    /**
     * Returns the current field value directly, which is null until something has assigned
     * clickListener.
     */
    public View.OnClickListener getClickHandler() {
        return clickListener;
    }

    /**
     * This class never calls it; the behavior, including any rebind request, depends on the
     * subclass.
     */
    public abstract void setClickHandler(View.OnClickListener listener);
}
