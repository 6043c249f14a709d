/*
 * Gives RCMultipleImageOcrActivity its dependencies before ContainerActivityBaseActivity's
 * onCreate runs. generatedComponent creates one ActivityComponentManager per instance on first use
 * and returns its component. onCreate casts that component to MultipleImageOcrInjector and passes
 * the activity to inject. getDefaultViewModelProviderFactory returns AppContextHolder's factory if
 * it has one, else the inherited default.
 */
package com.solnoren.aiocr.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ocr.main.ui.fragment.MultipleImageOcrInjector;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.activity.ContainerActivityBaseActivity;

/** Base of RCMultipleImageOcrActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_RCMultipleImageOcrActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object>{
  /**
   * Lazily set manager; volatile so the check outside the lock never sees a stale value once it
   * has been assigned.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // Repeated under the lock because another thread may have created the manager while this
        // one waited.
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return this.component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
    if(factory != null){
      return factory;
    }
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    MultipleImageOcrInjector injector = ((MultipleImageOcrInjector)generatedComponent());
    injector.inject((RCMultipleImageOcrActivity) this);
    // Follows inject so the container base class's onCreate runs with dependencies already set.
    super.onCreate(savedInstanceState);
  }
}
