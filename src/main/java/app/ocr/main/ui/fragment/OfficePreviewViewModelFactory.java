/*
 * Assisted ViewModel factory that builds an OfficePreviewViewModel from three injected providers:
 * a Context, a FileSizeRepository and an OcrResultApi.
 */
package app.ocr.main.ui.fragment;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import com.solnoren.aiocr.ui.fragment.OfficePreviewViewModel;

import javax.inject.Provider;

public final class OfficePreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Context> contextProvider;
    public final Provider<FileSizeRepository> repositoryProvider;
    public final Provider<OcrResultApi> settingsProvider;

    public OfficePreviewViewModelFactory(Provider<Context> context, Provider<FileSizeRepository> repositoryProvider1, Provider<OcrResultApi> provider) {
        this.contextProvider = context;
        this.repositoryProvider = repositoryProvider1;
        this.settingsProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create pulls fresh values from the providers and returns a new ViewModel, ignoring
        // the SavedStateHandle. The argument order is context, repository, then the OcrResultApi
        // held in settingsProvider.
        return new OfficePreviewViewModel(
                this.contextProvider.get(),
                this.repositoryProvider.get(),
                this.settingsProvider.get()
        );
    }
}
