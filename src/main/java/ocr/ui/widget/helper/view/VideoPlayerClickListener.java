package ocr.ui.widget.helper.view;

import android.view.View;

import cn.jzvd.Jzvd;

import com.solnoren.aiocr.ui.view.CustomVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards a click on another view to the player's startButton view by calling performClick on it.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {
    public final CustomVideoPlayer player;

    public VideoPlayerClickListener(CustomVideoPlayer customVideoPlayer) {
        this.player = customVideoPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Jzvd jzvd = this.player;
        jzvd.startButton.performClick();
        // Tracking reports the original view, not startButton.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
