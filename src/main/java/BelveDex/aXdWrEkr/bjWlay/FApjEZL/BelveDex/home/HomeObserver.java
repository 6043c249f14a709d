/*
 * Reacts to each change of an observed lifecycle value by redrawing the home fragment's VIP views
 * and then asking its VIP view model to update basic info; the emitted value is ignored.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;

public final class HomeObserver implements Observer {
   public final HomeFragmentNew homeFragment;

   public HomeObserver(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onChanged(Object value) {
      HomeFragmentNew fragment = this.homeFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.refreshVipViews();
      fragment.getVipViewModel().updateBasicInfo();
   }
}
