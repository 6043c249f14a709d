package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ErasePageResultViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * Builds ErasePageResultViewModel from both providers; the SavedStateHandle is not used.
 */
public final class ErasePageResultViewModelFactory implements zhhhzUq.uXELMD.bjWlay.HnRXBmK {
  public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeProvider;

  public final FApjEZL.bjWlay.bjWlay<OcrResultApi> repositoryProvider;

  public ErasePageResultViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeProvider,
      FApjEZL.bjWlay.bjWlay<OcrResultApi> repositoryProvider) {
    this.fileSizeProvider = fileSizeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle handle) {
    // Providers are read on each call, not when the factory is constructed.
    return new ErasePageResultViewModel(fileSizeProvider.get(), repositoryProvider.get());
  }
}
