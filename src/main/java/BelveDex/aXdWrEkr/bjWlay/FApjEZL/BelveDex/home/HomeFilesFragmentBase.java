/*
 * Gives HomeFilesFragment its dependency injection: on attach it wraps the host context, lazily
 * builds a FragmentComponentManager, and casts the generated component to HomeFilesCallback so
 * onFilesReady receives the fragment. Both onAttach overloads go through injectFragment, whose
 * null check on componentContext limits injection to one run per instance. getContext, the layout
 * inflater and the default view-model factory then all work from this wrapped context or injected
 * lookup rather than the plain host.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link HomeFilesFragment}: wraps the fragment context and injects the fragment once it is attached.
 */
public abstract class HomeFilesFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Stays null until the first attach and doubles as the marker that injection has already run.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once a manager exists, and the
      // second check inside the lock keeps two threads from each building one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void injectFragment() {
      if (this.componentContext == null) {
         // Assigned before the component is used, so any later attach sees a non-null context and
         // skips injection, even if the callback below throws.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         HomeFilesCallback entryPoint = (HomeFilesCallback) this.generatedComponent();
         HomeFilesFragment fragment = (HomeFilesFragment) this;
         entryPoint.onFilesReady(fragment);
      }
   }

   @Override
   public Context getContext() {
      // Yields null until onAttach has run, instead of falling back to the host context from
      // super.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // A factory from AppContextHolder wins; the superclass default is used only when that lookup
      // returns null.
      ViewModelProvider.Factory factory = AppContextHolder.getFragmentFactory(this);
      if (factory == null) {
         factory = super.getDefaultViewModelProviderFactory();
      }

      return factory;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment receive a context wrapped for this fragment, not the raw
      // host context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // Passes when nothing is wrapped yet or the wrapped context belongs to this same activity;
      // attaching to a different activity fails with the message shown.
      AppContextHolder.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectFragment();
   }
}
