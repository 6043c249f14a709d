/*
 * Hilt assisted factory that creates an AutoMeasureViewModel and pulls a FileSizeRepository from
 * its provider on every create call. The SavedStateHandle passed to create is not forwarded, so
 * the repository is the view model's only input.
 */
package app.common.ocr.ui.fragment.area;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;

/**
 * ViewModelFactory - AutoMeasureViewModel。
 */
public final class AutoMeasureViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> repositoryProvider;

    public AutoMeasureViewModelFactory(Provider<FileSizeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle) {
        return new AutoMeasureViewModel(this.repositoryProvider.get());
    }
}
