/*
 * Supplies QuickTransformFragment's nested QuickTransformViewModel to Hilt's assisted ViewModel
 * factory, resolving a FileSizeRepository and an OcrResultApi from their providers at creation
 * time. The SavedStateHandle passed in is not used.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.QuickTransformFragment;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class QuickTransformViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileSizeRepository> repositoryProvider;

    public final Provider<OcrResultApi> dataProvider;

    public QuickTransformViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
            Provider<OcrResultApi> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are read on every call, so one instance per call or a shared instance
        // depends on how each dependency is scoped.
        return new QuickTransformFragment.QuickTransformViewModel(repositoryProvider.get(),
                dataProvider.get());
    }
}
