/*
 * Click listener that opens the ARouter path /app/tutorial from the home fragment's activity,
 * records a view event through Tracker with fixed Chinese labels, and then reports the click
 * through SensorsDataAutoTrackHelper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.utils.Tracker;
import com.solnoren.frame.base.BetterBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialImportClickListener implements View.OnClickListener {
    public final HomeFragmentNew homeFragment;

    public TutorialImportClickListener(HomeFragmentNew homeFragmentNew) {
        this.homeFragment = homeFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragmentNew homeFragmentNew = this.homeFragment;
        Intrinsics.checkNotNullParameter(homeFragmentNew, "this$0");
        int classInitMarker = HomeFragmentNew.classInitMarker;
        BetterBaseActivity activity = homeFragmentNew.getBaseActivity();
        // If getBaseActivity returns null, this throws a Kotlin null-parameter exception, so
        // navigation never runs with a null context.
        Intrinsics.checkNotNullParameter(activity, "context");
        ARouter.getInstance().build("/app/tutorial").navigation(activity);
        // Tracking is recorded on every click, after navigation has been requested, and the
        // remaining nulls and numbers are passed to the Tracker helper as they stand.
        Tracker.trackView$default(Tracker.INSTANCE, "首页", "导入方式", null, "微信导入", 0, null, null, 116);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
