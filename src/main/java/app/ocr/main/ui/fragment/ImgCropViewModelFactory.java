package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ImgCropViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

/**
 * The provider is read on every ViewModel creation, so each ImgCropViewModel gets whatever it
 * returns at that moment.
 */
public final class ImgCropViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final javax.inject.Provider<FileSizeRepository> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new ImgCropViewModel(this.repositoryProvider.get());
    }

    public ImgCropViewModelFactory(javax.inject.Provider<FileSizeRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
}
