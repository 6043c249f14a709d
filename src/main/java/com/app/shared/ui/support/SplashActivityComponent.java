package com.app.shared.ui.support;

import com.solnoren.aiocr.ui.activity.SplashActivity;

/**
 * Injects SplashActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface SplashActivityComponent {
    void injectSplashActivity(SplashActivity target);
}
