package com.app.shared.ui.support;

import com.solnoren.aiocr.ui.activity.MainActivity;

/**
 * Injects MainActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity target);
}
