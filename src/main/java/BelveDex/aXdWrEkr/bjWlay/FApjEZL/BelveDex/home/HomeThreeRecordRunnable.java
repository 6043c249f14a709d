package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.ViewModelKt;

import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.ui.viewmodel.Home2ViewModel;
import com.solnoren.aiocr.ui.viewmodel.Home2ViewModel$getThreeRecordList$1;

import java.util.Objects;

/**
 * Runnable that starts loading the record list on the home fragment's Home2ViewModel.
 */
public final class HomeThreeRecordRunnable implements Runnable {
   public final HomeFragmentNew homeFragment;

   public HomeThreeRecordRunnable(HomeFragmentNew homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void run() {
      HomeFragmentNew fragment = this.homeFragment;
      bYHVB.XeVsDiA.HnRXBmK.FjQwQ_2.nchFqrSt(fragment, "this$0");
      Home2ViewModel model = fragment.getHome2ViewModel();
      // A null view model throws here, before any coroutine is launched.
      Objects.requireNonNull(model);
      // Starts loading the record list in the view model's coroutine scope.
      bYHVB.PlfLx.vFWZm.bjWlay.bYHVB.PlfLx.HGQfcX.bjWlay.TthPstT(ViewModelKt.getViewModelScope(model), null, null,
            new Home2ViewModel$getThreeRecordList$1(model, null), 3, null);
   }
}
