/*
 * Turns a click into a permission request. It passes the fragment's permission host and the result
 * of its homeItemAction(9) to the shared PermissionHelper, then reports the click to the Sensors
 * Data auto-track helper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.utils.PermissionHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor. It supplies both the permission host and the action handed to
     * the permission request.
     */
    public final HomeFragmentNew homeFragment;

    @Override
    public final void onClick(View view) {
        HomeFragmentNew homeFragmentNew = this.homeFragment;
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        int zero = HomeFragmentNew.ZERO;
        PermissionHelper.INSTANCE.requestPermissions(homeFragmentNew.getPermissionHost(), homeFragmentNew.homeItemAction(9), null, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeClickListener(HomeFragmentNew homeFragmentNew) {
        this.homeFragment = homeFragmentNew;
    }
}
