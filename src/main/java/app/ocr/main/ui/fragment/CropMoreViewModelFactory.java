package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropMoreViewModel;

import javax.inject.Provider;

import scanner.ocr.app.data.repository.DataRepository;
import scanner.ocr.app.data.repository.RequestRepository;

/**
 * Builds CropMoreViewModel, reading both providers on every create call; the SavedStateHandle is
 * ignored.
 */
public final class CropMoreViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<RequestRepository> requestRepositoryProvider;

    public CropMoreViewModelFactory(Provider<DataRepository> provider, Provider<RequestRepository> provider2) {
        this.repositoryProvider = provider;
        this.requestRepositoryProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Order matches the constructor: data repository first, request repository second.
        return new CropMoreViewModel(this.repositoryProvider.get(), this.requestRepositoryProvider.get());
    }
}
