package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfOcrViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * Builds PdfOcrViewModel from both providers; the SavedStateHandle is not used.
 */
public final class PdfOcrViewModelFactory implements zhhhzUq.uXELMD.bjWlay.HnRXBmK {
  public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeProvider;

  public final FApjEZL.bjWlay.bjWlay<OcrResultApi> ocrProvider;

  public PdfOcrViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeProvider,
      FApjEZL.bjWlay.bjWlay<OcrResultApi> ocrProvider) {
    this.fileSizeProvider = fileSizeProvider;
    this.ocrProvider = ocrProvider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle handle) {
    // Providers are read on each call, not when the factory is constructed.
    return new PdfOcrViewModel(fileSizeProvider.get(), ocrProvider.get());
  }
}
