/*
 * Click listener that requests a permission from the fragment's activity for the action
 * homeItemAction builds from 11, then records the click with SensorsDataAutoTrackHelper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.utils.PermissionHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemPermissionListener11 implements View.OnClickListener {
    public final HomeFragmentNew homeFragment;

    public HomeItemPermissionListener11(HomeFragmentNew homeFragmentNew) {
        this.homeFragment = homeFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragmentNew homeFragmentNew = this.homeFragment;
        // Throws a Kotlin null-parameter exception when the captured fragment is null, so no
        // request is made in that case.
        Intrinsics.checkNotNullParameter(homeFragmentNew, "this$0");
        int classInitMarker = HomeFragmentNew.classInitMarker;
        // A fresh action for item 11 is built on every click, and the trailing null and false are
        // passed unchanged to requestPermission.
        PermissionHelper.INSTANCE.requestPermission(homeFragmentNew.getBaseActivity(), homeFragmentNew.homeItemAction(11), null, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
