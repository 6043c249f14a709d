/*
 * Deferred task that, when run, asks the home fragment's Home2ViewModel to load its three-record
 * list.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import kotlin.jvm.internal.Intrinsics;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.ui.viewmodel.Home2ViewModel;

import java.util.Objects;

public final class HomeThreeRecordRunnable implements Runnable {
   public final HomeFragmentNew homeFragment;

   public HomeThreeRecordRunnable(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void run() {
      HomeFragmentNew fragment = this.homeFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Home2ViewModel model = fragment.getHome2ViewModel();
      // Fails fast with a NullPointerException when the fragment returns no view model, before any
      // load is attempted.
      Objects.requireNonNull(model);
      // Starts loading the record list in the view model's coroutine scope.
      model.getThreeRecordList();
   }
}
