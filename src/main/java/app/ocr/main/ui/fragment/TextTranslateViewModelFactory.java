package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.TextTranslateViewModel;

import FApjEZL.bjWlay.bjWlay;
import app.ocr.data.source.local.TranslateCollectDao;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

/**
 * Builds TextTranslateViewModel from three providers. The SavedStateHandle is not passed on.
 */
public final class TextTranslateViewModelFactory implements HnRXBmK {

	public final bjWlay<FileSizeRepository> fileSizeRepositoryProvider;

	public final bjWlay<OcrResultApi> configProvider;

	public final bjWlay<TranslateCollectDao> translatorProvider;

	public TextTranslateViewModelFactory(bjWlay<FileSizeRepository> fileSizeRepositoryProvider,
										 bjWlay<OcrResultApi> configProvider,
										 bjWlay<TranslateCollectDao> translatorProvider) {
		this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
		this.configProvider = configProvider;
		this.translatorProvider = translatorProvider;
	}

	@Override
	public ViewModel bjWlay(SavedStateHandle handle) {

		// The argument order must match the constructor: repository, then API, then
		// TranslateCollectDao. Each provider is queried on every creation.
		return new TextTranslateViewModel(fileSizeRepositoryProvider.get(), configProvider.get(), translatorProvider.get());

	}


}
