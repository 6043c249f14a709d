/*
 * Assisted view model factory that builds a TextTranslateViewModel from three injected providers:
 * the file size repository, the OCR result API and the translate collection DAO. Each provider is
 * read once per create call.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.TextTranslateViewModel;

import javax.inject.Provider;
import app.ocr.data.source.local.TranslateCollectDao;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class TextTranslateViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<FileSizeRepository> fileSizeRepositoryProvider;

	public final Provider<OcrResultApi> configProvider;

	public final Provider<TranslateCollectDao> translatorProvider;

	public TextTranslateViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider,
										 Provider<OcrResultApi> configProvider,
										 Provider<TranslateCollectDao> translatorProvider) {
		this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
		this.configProvider = configProvider;
		this.translatorProvider = translatorProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {

		// The handle is ignored; the arguments go in as repository, API, DAO, the same order in
		// which the factory's constructor stores them.
		return new TextTranslateViewModel(fileSizeRepositoryProvider.get(), configProvider.get(), translatorProvider.get());

	}


}
