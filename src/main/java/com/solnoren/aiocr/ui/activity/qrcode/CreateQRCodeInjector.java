package com.solnoren.aiocr.ui.activity.qrcode;

public interface CreateQRCodeInjector {
    /**
     * Receives a CreateQRCodeFragment whose dependencies are to be set.
     */
    void injectCreateQRCodeFragment(CreateQRCodeFragment createQRCodeFragment);
}
