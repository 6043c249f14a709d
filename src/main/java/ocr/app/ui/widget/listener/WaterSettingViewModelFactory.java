/*
 * Assisted view-model factory that builds a new WaterSettingViewModel on each call and ignores the
 * SavedStateHandle it is given.
 */
package ocr.app.ui.widget.listener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class WaterSettingViewModelFactory implements ViewModelAssistedFactory {
    @Override // vm.savedstate.factory.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new WaterMarkSettingDialog.WaterSettingViewModel();
    }
}
