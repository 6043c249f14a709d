package app.ocr.main.ui.fragment.identification;

public interface CustomSpecInjector {
    /**
     * Receives a CustomSpecFragment whose dependencies are to be set.
     */
    void injectCustomSpecFragment(CustomSpecFragment customSpecFragment);
}
