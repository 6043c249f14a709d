package inject.generated.app.ui.activity.receive;

import com.solnoren.aiocr.ui.activity.receive.BaseReceiveActivity;

/**
 * Injects BaseReceiveActivity: implemented by the app's component, reached through generatedComponent().
 */
public interface BaseReceiveActivityInjector {
    void onReceive(BaseReceiveActivity target);
}
