package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfOcrViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * Builds PdfOcrViewModel from both providers; the SavedStateHandle is not used.
 */
public final class PdfOcrViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<FileSizeRepository> fileSizeProvider;

  public final javax.inject.Provider<OcrResultApi> ocrProvider;

  public PdfOcrViewModelFactory(javax.inject.Provider<FileSizeRepository> fileSizeProvider,
      javax.inject.Provider<OcrResultApi> ocrProvider) {
    this.fileSizeProvider = fileSizeProvider;
    this.ocrProvider = ocrProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Providers are read on each call, not when the factory is constructed.
    return new PdfOcrViewModel(fileSizeProvider.get(), ocrProvider.get());
  }
}
