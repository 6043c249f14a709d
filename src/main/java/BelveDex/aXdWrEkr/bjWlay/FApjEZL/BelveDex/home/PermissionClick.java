/*
 * Requests permissions for the home fragment's base activity when the bound view is tapped, then
 * tracks the click.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.utils.PermissionHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PermissionClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public PermissionClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      HomeFragmentNew fragment = this.homeFragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      PermissionHelper helper = PermissionHelper.INSTANCE;
      PermissionHelper.INSTANCE.requestPermissions(fragment.getBaseActivity(),
            fragment.homeItemAction(2), null, false);
      // Tracked only once requestPermissions returns normally.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
