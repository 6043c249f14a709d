package com.app.shared.ui.support;

import com.solnoren.aiocr.ui.activity.ContainerActivity;

/**
 * Injects ContainerActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface ContainerActivityComponent {
    void injectContainerActivity(ContainerActivity target);
}
