/*
 * Opens the import-mode menu from the home fragment through RouterUtils, then records the tap with
 * the analytics auto-track helper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ImportModeClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public ImportModeClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      BetterBaseFragment fragment = this.homeFragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      RouterUtils router = RouterUtils.INSTANCE;
      // Unlike the other menu clicks here, the HomeMenu carries no RCOcrType and the final
      // openMenu argument is a fixed string rather than null.
      router.openMenu(fragment.getBaseActivity(),
            new HomeMenu(2131296955, 2131624115, 2131821475, "", null), null,
            "\u5bfc\u5165\u65b9\u5f0f");
      // Runs only after openMenu returns normally, so a routing exception leaves the tap
      // untracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
