package app.di.generated;

import com.solnoren.aiocr.RecognizeApp;

/**
 * Injects RecognizeApp: implemented by the app's component, reached through generatedComponent().
 */
public interface RecognizeAppInjector {
    void injectRecognizeApp(RecognizeApp target);
}
