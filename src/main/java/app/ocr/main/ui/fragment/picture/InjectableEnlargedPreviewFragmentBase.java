package app.ocr.main.ui.fragment.picture;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import CNQdw.bjWlay.HnRXBmK.HnRXBmK;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;

public abstract class InjectableEnlargedPreviewFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements HnRXBmK<Object> {
  public ContextWrapper componentContext;
  /**
   * Volatile, with the lock, lets OVPAsygL create the OFHAQva_2 once even when called from several
   * threads.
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
    // The null check runs injection on the first attach only, though both onAttach overloads call
    // this.
    if (componentContext == null) {
      componentContext = new nchFqrSt(super.getContext(), this);
      ((EnlargedPreviewEntryPoint) OVPAsygL()).injectPreview((EnlargedPhotoPreviewFragment) this);
    }
  }

  @Override
  public android.content.Context getContext() {
    // Null until the first attach.
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory factory =
        AppContextHolder.getViewModelFactory(this);
    // Uses the framework default when AppContextHolder supplies no factory.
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
    // Fails if a later attach brings a different activity than the existing context was built
    // from.
    AppContextHolder.checkFragmentState(
        componentContext == null
            || OFHAQva_2.HnRXBmK(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
