/*
 * Base application class that builds the app's dependency component through an
 * ApplicationComponentManager, which calls the supplier when the component is first requested.
 * Before building the component, the supplier registers a view-model factory provider with
 * AppContextHolder. onCreate then fetches the component and injects this application.
 */
package com.solnoren.aiocr;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import androidx.multidex.MultiDexApplication;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.scanner.AppComponentImpl;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_RecognizeApp extends MultiDexApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Screens ask AppContextHolder for their view-model factory; it comes from their component.
            AppContextHolder.setViewModelFactoryProvider(ActivityViewModelFactories::createFactory);
            // The module wraps the outer application, not the anonymous supplier.
            return new AppComponentImpl(new ApplicationContextModule(Hilt_RecognizeApp.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override public void onCreate() {
        // Inject the application's dependencies before it starts
        ((app.di.generated.RecognizeAppInjector) generatedComponent()).injectRecognizeApp((RecognizeApp) this);
        // Injection runs before super.onCreate, so injected members are set when base
        // initialisation runs. Both casts throw if this is not a RecognizeApp.
        super.onCreate();
    }
}
