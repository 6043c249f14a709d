/*
 * Gives a WeChat login fragment its dependencies. On attach it wraps the fragment's context and
 * lazily builds a FragmentComponentManager. It then passes the fragment, as an
 * RCWeChatLoginFragment, to the component's inject method. The wrapped context is what getContext
 * and every layout inflater use afterwards. Because a non-null componentContext marks injection as
 * done, both onAttach overloads can call injectIfNecessary and injection still happens once.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCWeChatLoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import app.ocr.base.fragment.BaseBindingFragment;
import ocr.app.ui.widget.util.UiUtils;

public abstract class HiltWeChatLoginFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {


  /**
   * Remains null until injectIfNecessary first runs, and it is returned directly by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile so that a manager created under the lock is seen fully initialised by
   * readers that do not lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Gets the component managed by this handler.
   *
   * @return The generated component for this handler.
   */
  @Override
  public final Object generatedComponent() {
    // The repeated null test inside the lock prevents two racing threads from each building a
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injects this component if not done already.
   */
  public final void injectIfNecessary() {
    if (componentContext == null) {
      // Goes through super because getContext here would still yield the null componentContext.
      Context context = super.getContext();
      // Assigned before the inject call on the next line, whose cast to RCWeChatLoginFragment
      // throws a ClassCastException for any other subclass.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      ((WeChatLoginFragmentInjector) generatedComponent()).inject((RCWeChatLoginFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Until attach triggers injection, this gives null.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // If the shared helper has no factory (null), the fragment's default factory is returned
    // instead.
    ViewModelProvider.Factory delegateFactory = ActivityViewModelFactories.createFactory(this);
    if (delegateFactory != null) {
      return delegateFactory;
    }
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return defaultFactory;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both overloads run for one attach, only the first injectIfNecessary call does any work.
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, linking them to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True for a first attach, or when the activity is the same one the existing wrapper belongs
    // to. It is false when the fragment is reattached to another activity with its old wrapper.
    boolean hasAttachedContext = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    UiUtils.checkState(
        hasAttachedContext,
        "onAttach called multiple times with different Context! Hilt "
            + "Fragments should not be retained.");
    injectIfNecessary();
  }
}
