package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ImgCropViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

/**
 * The provider is read on every ViewModel creation, so each ImgCropViewModel gets whatever it
 * returns at that moment.
 */
public final class ImgCropViewModelFactory implements zhhhzUq.uXELMD.bjWlay.HnRXBmK {

    public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider;

    @Override
    public ViewModel bjWlay(SavedStateHandle savedStateHandle) {
        return new ImgCropViewModel(this.repositoryProvider.get());
    }

    public ImgCropViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
}
