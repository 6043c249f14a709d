/*
 * Assisted view model factory that builds the puzzle fragment's nested view model from a single
 * file size repository provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment;

import javax.inject.Provider;
import app.ocr.data.source.remote.FileSizeRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class V550PuzzleViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<FileSizeRepository> fileSizeRepositoryProvider;

	public V550PuzzleViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider) {
		this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {

		// Each create reads the provider once and does not use the saved-state handle.
		return new RCV550PuzzleFragment.V550PuzzleViewModel(fileSizeRepositoryProvider.get());

	}


}
