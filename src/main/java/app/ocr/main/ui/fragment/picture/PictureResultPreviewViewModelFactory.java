package app.ocr.main.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

/** ViewModel creator for {@link PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel}. */
public final class PictureResultPreviewViewModelFactory implements HnRXBmK {
  public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider;

  public final FApjEZL.bjWlay.bjWlay<OcrResultApi> factoryProvider;

  public PictureResultPreviewViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider,
      FApjEZL.bjWlay.bjWlay<OcrResultApi> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle savedStateHandle) {
    // Each call asks both providers, the repository first and then the API; the SavedStateHandle
    // is not used.
    return new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(repositoryProvider.get(), factoryProvider.get());
  }
}
