/*
 * Runnable that passes false to ViewVisibilityUtils.setVisible for the camera scale view and for
 * its tvScale label, both read from the fragment's data binding.
 */
package app.ocr.main.ui.fragment;

import android.widget.TextView;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.aiocr.ui.view.CameraScaleView;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.CameraSettingsBinding;

public final class MainFunctionHideScaleTask implements Runnable {
    public final MainFunctionFragment fragment;

    @Override
    public final void run() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        int i = MainFunctionFragment.DEFAULT_MODE;
        // mDataBinding is cast to CameraSettingsBinding, so the fragment's binding must be of that
        // type or a ClassCastException is thrown.
        CameraScaleView cameraScaleView = ((CameraSettingsBinding) baseBindingFragment.mDataBinding).cameraScaleView;
        ViewVisibilityUtils.setVisible(cameraScaleView, false);
        TextView textView = ((CameraSettingsBinding) baseBindingFragment.mDataBinding).tvScale;
        ViewVisibilityUtils.setVisible(textView, false);
    }

    public MainFunctionHideScaleTask(MainFunctionFragment mainFunctionFragment) {
        this.fragment = mainFunctionFragment;
    }
}
