package app.ocr.main.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

/** ViewModel creator for {@link EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel}. */
public final class EnlargedPreviewViewModelFactory implements HnRXBmK {
  public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider;

  public EnlargedPreviewViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle savedStateHandle) {
    // Each call asks the provider for a repository; the SavedStateHandle is not used.
    return new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(repositoryProvider.get());
  }
}
