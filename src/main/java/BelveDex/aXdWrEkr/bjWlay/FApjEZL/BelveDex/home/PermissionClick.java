package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew$HomeItemVm1$onBindData$2$1;
import com.solnoren.aiocr.utils.PermissionHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click handler that requests permissions from the host activity, passing a callback bound to the
 * same home fragment.
 */
public final class PermissionClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public PermissionClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      HomeFragmentNew fragment = this.homeFragment;
      bYHVB.XeVsDiA.HnRXBmK.FjQwQ_2.nchFqrSt(fragment, "this$0");
      PermissionHelper helper = PermissionHelper.INSTANCE;
      PermissionHelper.requestPermissions(helper, fragment.getHostActivity(),
            new HomeFragmentNew$HomeItemVm1$onBindData$2$1(fragment), null, false, 12);
      // Tracking runs only after the permission request call returns.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
