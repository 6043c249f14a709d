package app.ocr.main.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

/** ViewModel creator for {@link EnlargedPhotoSetScaleFragment.EnlargedViewModel}. */
public final class EnlargedViewModelFactory implements HnRXBmK {
  public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider;

  public final FApjEZL.bjWlay.bjWlay<OcrResultApi> factoryProvider;

  public EnlargedViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider,
      FApjEZL.bjWlay.bjWlay<OcrResultApi> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle savedStateHandle) {
    // Each call asks both providers, the repository first and then the API; the SavedStateHandle
    // is ignored.
    return new EnlargedPhotoSetScaleFragment.EnlargedViewModel(repositoryProvider.get(), factoryProvider.get());
  }
}
