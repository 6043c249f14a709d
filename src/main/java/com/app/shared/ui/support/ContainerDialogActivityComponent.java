package com.app.shared.ui.support;

import com.solnoren.aiocr.ui.activity.ContainerDialogActivity;

/**
 * Injects ContainerDialogActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface ContainerDialogActivityComponent {
    void injectContainerDialogActivity(ContainerDialogActivity target);
}
