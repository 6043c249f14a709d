/*
 * Opens the simultaneous interpretation menu from the home fragment through RouterUtils on its
 * base activity, then hands the tapped view to the analytics tracker.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SimultaneousInterpretationClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public SimultaneousInterpretationClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      BetterBaseFragment fragment = this.homeFragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      RouterUtils router = RouterUtils.INSTANCE;
      router.openMenu(fragment.getBaseActivity(),
            new HomeMenu(2131297073, 2131624205, 2131822190, "", RCOcrType.SimultaneousInterpretation),
            null, null);
      // Reached only if openMenu completes, so a routing failure means the click is not tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
