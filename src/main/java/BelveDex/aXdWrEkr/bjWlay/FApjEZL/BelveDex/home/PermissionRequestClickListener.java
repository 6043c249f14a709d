/*
 * Click handler that starts a permission request from the home fragment's base activity and then
 * reports the click.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.utils.PermissionHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 权限相关按钮点击
 */
public final class PermissionRequestClickListener implements View.OnClickListener {
    public final HomeFragmentNew fragment;

    public PermissionRequestClickListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragmentNew homeFragment = fragment;
        PermissionHelper instance = PermissionHelper.INSTANCE;
        int i = 12;
        // homeItemAction(4) supplies the second argument, with null and false filling the last
        // two.
        PermissionHelper.INSTANCE.request(homeFragment.getBaseActivity(),
                homeFragment.homeItemAction(4), null, false);
        // This is reached only if the request call returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
