/*
 * Click handler that writes the shared CommonStrings source, entrance and sub-entrance values,
 * sends a Tracker page event when the entrance is non-empty, then opens the /app/vip_b route with
 * ARouter from the stored activity and reports the click.
 */
package ocr.app.ui.widget.listener;

import app.common.base.helper.CommonStrings;
import com.alibaba.android.arouter.launcher.ARouter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solnoren.aiocr.utils.Tracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RemoveWatermarkClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public RemoveWatermarkClickListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        Tracker tracker = Tracker.INSTANCE;
        CommonStrings.INSTANCE.setSource(tracker.buildName("PDF\u8bbe\u7f6e", "\u8bbe\u7f6e\u5bc6\u7801", ""));
        // Record the entrance before opening the VIP page
        CommonStrings.INSTANCE.setEntrance("\u53bb\u6c34\u5370");
        // Clearing the sub-entrance keeps a value from an earlier flow out of this event.
        CommonStrings.INSTANCE.setSubEntrance("");
        // The tracking call reads its values back from CommonStrings, so it must follow the three
        // setters.
        if (!TextUtils.isEmpty(CommonStrings.INSTANCE.getEntrance())) {
            tracker.trackPage("\u9875\u9762\u6536\u94f6\u53f0", CommonStrings.INSTANCE.getEntrance(), CommonStrings.INSTANCE.getExtra());
        }
        // showDialog is passed as true, showUpgrade and isWend as false.
        ARouter.getInstance().build("/app/vip_b").withBoolean("showUpgrade", false)
                .withBoolean("isWend", false).withBoolean("showDialog", true).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
