/*
 * Declares the views of a message composer layout for data binding. A concrete subclass maps the
 * inflated tree and passes each view to the constructor, which keeps most of them in final public
 * fields. Callers reach the views through these fields and hand a click listener to
 * setClickListener, whose implementation is left to the subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.CustomAudioPlayer;
import com.solnoren.aiocr.ui.view.CustomToggleButton;
import com.solnoren.aiocr.ui.view.CustomVideoPlayer;
import com.solnoren.aiocr.ui.view.NullMenuEditText;

public abstract class MessageComposerBinding extends ViewDataBinding {
    /**
     * Null until assigned; unlike the view fields it is mutable, so the listener can be replaced
     * after construction.
     */
    public View.OnClickListener mClickListener;
    public final CustomAudioPlayer audioPlayer;
    public final RelativeLayout audioPlayerBox;
    public final LinearLayout commentEdit;
    public final RelativeLayout commentTop;
    public final LinearLayout contentLl;
    public final NullMenuEditText contentView;
    public final AppCompatEditText editTextEmoji;
    public final AppCompatImageView emojiBtn;
    public final AppCompatImageView imgBtn;
    public final AppCompatImageView picBtn;
    public final LinearLayout lineRight;
    public final RecyclerView picRecycler;
    public final LinearLayout progressBox;
    /**
     * Holds the CustomToggleButton passed as soundRecorderView, so that view is reached through
     * the name sendBtn.
     */
    public final CustomToggleButton sendBtn;
    public final AppCompatTextView tvDel;
    public final AppCompatTextView tvFrom;
    public final AppCompatTextView tvSubTittle;
    public final AppCompatTextView tvSubTittle2;
    public final AppCompatTextView tvSubTittle3;
    public final AppCompatTextView tvTittle;
    public final TextView tvType;
    public final CustomVideoPlayer videoPlayer;

    /**
     * Views arrive positionally, and several parameters of one type sit next to each other, such
     * as the six AppCompatTextView arguments from tvDel to tvTittle. A subclass that swaps two of
     * them still compiles but shows text in the wrong view.
     */
    public MessageComposerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomAudioPlayer audioPlayer, RelativeLayout audioPlayerBox, LinearLayout commentEdit,
                                     RelativeLayout commentTop, LinearLayout contentLl, ConstraintLayout contentPost,
                                     NullMenuEditText contentView, AppCompatEditText editTextEmoji, FrameLayout emojiContainer,
                                     AppCompatImageView emojiBtn, AppCompatImageView imgBtn, AppCompatImageView picBtn,
                                     LinearLayout leftM, LinearLayout lineRight, RecyclerView picRecycler,
                                     LinearLayout picRl, LinearLayout progressBox2, LinearLayout progressBox,
                                     CustomToggleButton soundRecorderView,
                                     AppCompatTextView tvDel, AppCompatTextView tvFrom, AppCompatTextView tvSubTittle,
                                     AppCompatTextView tvSubTittle2, AppCompatTextView tvSubTittle3, AppCompatTextView tvTittle,
                                     TextView tvType, CustomVideoPlayer videoPlayer) {
        // _localFieldCount sizes the table ViewDataBinding keeps for listeners on observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayer = audioPlayer;
        this.audioPlayerBox = audioPlayerBox;
        this.commentEdit = commentEdit;
        this.commentTop = commentTop;
        this.contentLl = contentLl;
        this.contentView = contentView;
        this.editTextEmoji = editTextEmoji;
        this.emojiBtn = emojiBtn;
        this.imgBtn = imgBtn;
        this.picBtn = picBtn;
        this.lineRight = lineRight;
        this.picRecycler = picRecycler;
        this.progressBox = progressBox;
        this.sendBtn = soundRecorderView;
        this.tvDel = tvDel;
        this.tvFrom = tvFrom;
        this.tvSubTittle = tvSubTittle;
        this.tvSubTittle2 = tvSubTittle2;
        this.tvSubTittle3 = tvSubTittle3;
        this.tvTittle = tvTittle;
        this.tvType = tvType;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and which views receive
     * it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
