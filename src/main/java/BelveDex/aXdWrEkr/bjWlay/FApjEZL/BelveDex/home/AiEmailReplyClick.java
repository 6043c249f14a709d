/*
 * Handles a tap on the AI email reply entry by having RouterUtils open a menu on the fragment's
 * host activity, then reporting the click to the Sensors Data auto-track helper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AiEmailReplyClick implements View.OnClickListener {
   public final HomeFragmentNew homeFragment;

   public AiEmailReplyClick(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      BetterBaseFragment fragment = this.homeFragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      RouterUtils router = RouterUtils.INSTANCE;
      // The HomeMenu holds three fixed integers, an empty string and the AiEmailReply type; both
      // trailing openMenu arguments are null.
      router.openMenu(fragment.getBaseActivity(),
            new HomeMenu(2131296345, 2131624492, 2131821445, "", RCOcrType.AiEmailReply), null, null);
      // Tracking runs only if openMenu returns normally, so a routing failure leaves the click
      // unreported.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
