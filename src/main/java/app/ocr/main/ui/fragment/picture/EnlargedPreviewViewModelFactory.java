/*
 * Builds the enlarged preview ViewModel, giving it a FileSizeRepository taken from the provider
 * when create runs.
 */
package app.ocr.main.ui.fragment.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/** ViewModel creator for {@link EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel}. */
public final class EnlargedPreviewViewModelFactory implements ViewModelAssistedFactory {
  public final javax.inject.Provider<FileSizeRepository> repositoryProvider;

  public EnlargedPreviewViewModelFactory(javax.inject.Provider<FileSizeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle goes unused, and repositoryProvider.get() runs on every create call, so
    // each ViewModel gets whatever instance the provider yields at that moment.
    return new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(repositoryProvider.get());
  }
}
