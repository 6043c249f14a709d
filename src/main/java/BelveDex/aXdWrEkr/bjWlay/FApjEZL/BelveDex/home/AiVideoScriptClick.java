/*
 * Opens the AI video script menu from HomeFragmentNew through RouterUtils on the fragment's base
 * activity, then passes the tapped view to the analytics auto-track helper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AiVideoScriptClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public AiVideoScriptClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      BetterBaseFragment fragment = this.homeFragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      RouterUtils router = RouterUtils.INSTANCE;
      router.openMenu(fragment.getBaseActivity(),
            new HomeMenu(2131296348, 2131624381, 2131821448, "", RCOcrType.AiVideoScript), null, null);
      // Reached only after openMenu returns normally; if routing throws, this click is never
      // tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
