/*
 * Task that shows the soft keyboard for the search field in ToolsSearchFragment's binding.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.EditDialogBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.home.ToolsSearchFragment;

public final class ToolsSearchRunnable implements Runnable {
   public final ToolsSearchFragment fragment;

   public ToolsSearchRunnable(ToolsSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseBindingFragment baseFragment = this.fragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
      // The binding is cast to EditDialogBinding and dereferenced, so it must be non-null when run
      // executes or etSearch access throws.
      AppContextHolder.showSoftInput(((EditDialogBinding) baseFragment.getBinding()).etSearch);
   }
}
