/*
 * Gives ShareActivity its dependencies before ContainerActivityBaseActivity's onCreate. onCreate
 * takes the component from generatedComponent, casts it to ShareActivityConsumer and calls
 * acceptShareActivity with the activity. The ActivityComponentManager behind the component is
 * built lazily, once per instance. The default ViewModel factory is AppContextHolder's when it
 * provides one.
 */
package com.solnoren.aiocr.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ocr.main.ui.fragment.ShareActivityConsumer;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.activity.ContainerActivityBaseActivity;

/** Base of ShareActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_ShareActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object>{
  /**
   * Null before the first generatedComponent call; volatile so a completed assignment is seen
   * without locking.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // The locked recheck prevents a second manager when two threads pass the first check
        // together.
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
    // The cast assumes the component implements ShareActivityConsumer; a component of another type
    // throws ClassCastException here.
    ShareActivityConsumer injector = ((ShareActivityConsumer)generatedComponent());
    injector.acceptShareActivity((ShareActivity) this);
    super.onCreate(savedInstanceState);
  }
}
