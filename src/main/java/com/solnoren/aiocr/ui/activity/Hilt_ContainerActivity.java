/*
 * Base class that injects ContainerActivity through a Hilt activity component before the parent
 * onCreate runs. generatedComponent builds one ActivityComponentManager on first use, with
 * double-checked locking on componentLock over the volatile field. The default ViewModel factory
 * comes from ActivityViewModelFactories and falls back to the superclass when that call returns
 * null.
 */
package com.solnoren.aiocr.ui.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import com.app.shared.ui.support.ContainerActivityComponent;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_ContainerActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = ActivityViewModelFactories.createFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ContainerActivityComponent) generatedComponent()).injectContainerActivity(((ContainerActivity) this));
    // Injection comes before super.onCreate so injected fields are already set when the parent's
    // creation code runs.
    super.onCreate(savedInstanceState);
  }
}
