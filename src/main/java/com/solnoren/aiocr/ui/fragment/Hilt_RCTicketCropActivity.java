/*
 * Gives RCTicketCropActivity its dependencies at the start of onCreate. The component from
 * generatedComponent is cast to TicketCropActivityConsumer, and its acceptTicketCropActivity
 * method receives the activity before ContainerActivityBaseActivity's onCreate. generatedComponent
 * creates the ActivityComponentManager only once per instance, and AppContextHolder's ViewModel
 * factory takes precedence over the inherited one.
 */
package com.solnoren.aiocr.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ocr.main.ui.fragment.TicketCropActivityConsumer;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.activity.ContainerActivityBaseActivity;

/** Base of RCTicketCropActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_RCTicketCropActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object>{
  /**
   * Created on first demand; volatile so threads outside the lock read the completed reference.
   */
  public volatile ActivityComponentManager component;

  /**
   * Guards only manager creation; once component is non-null the lock is no longer taken.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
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
    // Fallback used when AppContextHolder returns null for this activity.
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    TicketCropActivityConsumer injector = ((TicketCropActivityConsumer)generatedComponent());
    injector.acceptTicketCropActivity((RCTicketCropActivity) this);
    // Placed after acceptTicketCropActivity so superclass setup finds injected members in place.
    super.onCreate(savedInstanceState);
  }
}
