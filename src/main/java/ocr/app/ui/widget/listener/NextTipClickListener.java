/*
 * Moves a video tip dialog forward one page per tap. Past the last tip, it closes the dialog and
 * runs the block given at construction.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.VideoTipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;

public final class NextTipClickListener implements View.OnClickListener {
    public final VideoTipDialog dialog;
    public final Function0 block;

    @Override
    public final void onClick(View view) {
        VideoTipDialog dialog = this.dialog;
        Function0 block = this.block;
        // After the last page the dialog closes and the block runs
        if (++dialog.currentIndex == dialog.getVideoTips().size()) {
            dialog.dismiss();
            block.invoke();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            dialog.showVideo(dialog.currentIndex);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public NextTipClickListener(VideoTipDialog dialog, Function0 block) {
        this.dialog = dialog;
        this.block = block;
    }
}
