/*
 * Holds final references to a video preview's title, cover image, duration and name views and its
 * NoControlVideo, set once through the constructor. It declares no variables or listener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.NoControlVideo;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView coverImage;
    public final TextView durationText;
    public final TextView nameText;
    public final NoControlVideo videoView;

    /**
     * titleText, durationText and nameText are all TextView, so a call must keep their order
     * exactly.
     */
    public VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView coverImage, TextView durationText, TextView nameText
        , NoControlVideo videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.nameText = nameText;
        this.videoView = videoView;
    }

}
