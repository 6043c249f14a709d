/*
 * Handles a click for a CommonProblemsFragment: it records a click event through Tracker, opens
 * the "/app/qiyu" route with ARouter from the fragment's activity, and finally reports the view
 * click to SensorsDataAutoTrackHelper.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.CommonProblemsFragment;
import com.solnoren.aiocr.utils.Tracker;
import com.solnoren.frame.base.BetterBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnlineServiceClickListener implements View.OnClickListener {

    public final CommonProblemsFragment fragment;

    public OnlineServiceClickListener(CommonProblemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Tracker.track(Tracker.EVENT_CLICK, "\u6211\u7684", null, null, "\u5728\u7ebf\u5ba2\u670d", 0,
                "\u5e38\u89c1\u95ee\u9898", null, 86);
        BetterBaseActivity activity = fragment.getBaseActivity();
        // The fragment's activity is passed so ARouter starts the target from it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/qiyu").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
