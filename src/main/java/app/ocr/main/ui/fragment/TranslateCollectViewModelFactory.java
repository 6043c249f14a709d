/*
 * Assisted factory that creates a TranslateCollectViewModel around a TranslateCollectDao taken
 * from the injected provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.local.TranslateCollectDao;
import com.solnoren.aiocr.ui.fragment.TranslateCollectViewModel;

import javax.inject.Provider;

public final class TranslateCollectViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<TranslateCollectDao> provider;

    public TranslateCollectViewModelFactory(Provider<TranslateCollectDao> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The DAO is fetched from the provider on each create call, and the SavedStateHandle
        // argument is never read.
        return new TranslateCollectViewModel(this.provider.get());
    }
}
