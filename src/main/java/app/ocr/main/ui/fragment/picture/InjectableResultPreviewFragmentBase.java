package app.ocr.main.ui.fragment.picture;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import CNQdw.bjWlay.HnRXBmK.HnRXBmK;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;

public abstract class InjectableResultPreviewFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements HnRXBmK<Object> {
  public ContextWrapper componentContext;
  /**
   * Volatile, together with the lock, lets the double-checked creation below hand every thread one
   * fully built OFHAQva_2.
   */
  public volatile OFHAQva_2 componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object OVPAsygL() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new OFHAQva_2(this);
        }
      }
    }
    return componentManager.OVPAsygL();
  }

  public final void injectIfNeeded() {
    // A non-null componentContext marks injection as done, so two attach calls inject once.
    if (componentContext == null) {
      componentContext = new nchFqrSt(super.getContext(), this);
      ((ResultPreviewEntryPoint) OVPAsygL()).injectResultPreview((PictureProcessingResultPreviewFragment) this);
    }
  }

  @Override
  public android.content.Context getContext() {
    // Null until the first attach, since only injectIfNeeded sets it.
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory factory =
        AppContextHolder.getViewModelFactory(this);
    // Falls back to the framework's default factory when AppContextHolder has none for this
    // fragment.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return android.view.LayoutInflater.from(
        new nchFqrSt(inflater, this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // A re-attach is allowed only to the same activity the existing context was built from.
    AppContextHolder.checkFragmentState(
        componentContext == null
            || OFHAQva_2.HnRXBmK(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
