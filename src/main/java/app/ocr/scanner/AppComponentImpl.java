package app.ocr.scanner;

import app.ocr.data.source.local.TranslateCollectDao;
import app.ocr.scanner.data.remote.CloudControlService;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import app.ocr.data.source.remote.SpecApi;
import app.ocr.data.source.remote.UserPayApi;
import app.ocr.scanner.data.remote.impl.CloudControlServiceImpl;
import app.core.ui.text.AppModule;
import app.ocr.scanner.ui.activity.qrcode.CreateQRCodeViewModelFactory;
import app.ocr.main.ui.fragment.AIChatGPTViewModelCreator;
import app.ocr.main.ui.fragment.CropOneViewModelFactory;
import app.ocr.main.ui.fragment.CropTicketViewModelFactory;
import app.ocr.main.ui.fragment.CropTranViewModelFactory;
import app.ocr.main.ui.fragment.DocumentUploadViewModelFactory;
import app.ocr.main.ui.fragment.EditViewModelFactory;
import app.common.ocr.ui.fragment.area.AutoMeasureHeightViewModelFactory;
import app.common.ocr.ui.fragment.area.AutoMeasureViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierViewModelFactory;
import app.ocr.main.ui.fragment.picture.EnlargedViewModelFactory;
import app.ocr.scanner.ui.viewmodel.A4ViewModelFactory;
import app.ocr.scanner.ui.viewmodel.ApplicationResolver;
import app.ocr.scanner.ui.viewmodel.BasePdfEditViewModelFactory;
import app.ocr.scanner.ui.viewmodel.BaseSignViewModelFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.ui.activity.ContainerActivity;
import com.solnoren.aiocr.ui.activity.ContainerDialogActivity;
import com.solnoren.aiocr.ui.activity.MainActivity;
import com.solnoren.aiocr.ui.activity.SplashActivity;
import com.solnoren.aiocr.ui.activity.qrcode.ScanQRCodeActivity;
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity;
import com.solnoren.aiocr.ui.fragment.RCLoginActivity;
import com.solnoren.aiocr.ui.fragment.RCMultipleImageOcrActivity;
import com.solnoren.aiocr.ui.fragment.RCTicketCropActivity;
import com.solnoren.aiocr.ui.fragment.ShareActivity;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the app-level providers and scoped instances, and it nests
 * the retained, activity and fragment builders below it. Everything nested is an inner class, so
 * each inner instance reaches these fields through AppComponentImpl.this.
 */
public final class AppComponentImpl extends AppComponent {
    /**
     * These provider fields are volatile, so a provider assigned on one thread is seen by other
     * threads that read the field later.
     */
    public volatile Provider<Context> contextProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<RCLiveUser> rcLiveUserProvider;
    public volatile Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public volatile Provider<OcrResultApi> ocrResultApiProvider;
    public volatile Provider<UserPayApi> userPayApiProvider;
    public volatile Provider<CloudControlServiceImpl> cloudControlServiceImplProvider;
    public volatile Provider<CloudControlService> cloudControlServiceProvider;
    public volatile Provider<SpecApi> specApiProvider;
    public volatile Provider<TranslateCollectDao> translateCollectDaoProvider;
    // Scoped instances; each holds the sentinel until first requested.
    public volatile Object firstScopedInstance = new MemoizedSentinel();
    /**
     * Each scoped slot is volatile, so a thread that sees an instance written in place of the
     * sentinel also sees that instance fully built.
     */
    public volatile Object secondScopedInstance = new MemoizedSentinel();
    public volatile Object thirdScopedInstance = new MemoizedSentinel();
    public volatile Object fourthScopedInstance = new MemoizedSentinel();
    public volatile Object fifthScopedInstance = new MemoizedSentinel();
    public volatile Object sixthScopedInstance = new MemoizedSentinel();
    public volatile Object seventhScopedInstance = new MemoizedSentinel();
    public volatile Object eighthScopedInstance = new MemoizedSentinel();
    public volatile Object ninthScopedInstance = new MemoizedSentinel();
    public volatile Object tenthScopedInstance = new MemoizedSentinel();
    public volatile Object eleventhScopedInstance = new MemoizedSentinel();
    public volatile Object twelfthScopedInstance = new MemoizedSentinel();
    public volatile Object thirteenthScopedInstance = new MemoizedSentinel();
    public volatile Object fourteenthScopedInstance = new MemoizedSentinel();
    public volatile Object fifteenthScopedInstance = new MemoizedSentinel();
    public volatile Object sixteenthScopedInstance = new MemoizedSentinel();
    public volatile Object seventeenthScopedInstance = new MemoizedSentinel();
    public volatile Object eighteenthScopedInstance = new MemoizedSentinel();
    public volatile Object nineteenthScopedInstance = new MemoizedSentinel();
    public volatile Object twentiethScopedInstance = new MemoizedSentinel();
    public volatile Object twentyFirstScopedInstance = new MemoizedSentinel();
    public volatile Object twentySecondScopedInstance = new MemoizedSentinel();
    public volatile Object twentyThirdScopedInstance = new MemoizedSentinel();
    public volatile Object twentyFourthScopedInstance = new MemoizedSentinel();
    public volatile Object twentyFifthScopedInstance = new MemoizedSentinel();
    public volatile Object twentySixthScopedInstance = new MemoizedSentinel();
    public volatile Object twentySeventhScopedInstance = new MemoizedSentinel();
    public volatile Object twentyEighthScopedInstance = new MemoizedSentinel();
    public volatile Object twentyNinthScopedInstance = new MemoizedSentinel();
    public volatile Object thirtiethScopedInstance = new MemoizedSentinel();
    public volatile Object thirtyFirstScopedInstance = new MemoizedSentinel();
    public volatile Object thirtySecondScopedInstance = new MemoizedSentinel();
    public volatile Object thirtyThirdScopedInstance = new MemoizedSentinel();
    public volatile Object thirtyFourthScopedInstance = new MemoizedSentinel();
    public volatile Object thirtyFifthScopedInstance = new MemoizedSentinel();
    public volatile Object thirtySixthScopedInstance = new MemoizedSentinel();
    /**
     * Both modules are final, so they are fixed when the component is constructed and shared by
     * every nested component.
     */
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;

    /**
     * Carries no state of its own. Anything it needs comes from the enclosing application
     * component.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {}
    }

    /**
     * Component that sits between the application component and each activity component. Its
     * activity components are inner classes, so they can reach both this object and the
     * application component.
     */
    public final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        /**
         * Collects the activity that the activity component will be built for.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder() {}
        }

        /**
         * Per-activity component. It builds the view model factory map and performs field
         * injection for the activities it serves. The provider fields start as null and are filled
         * on first use by viewModelFactories().
         */
        public final class ActivityComponentImpl extends AppActivityComponent {
            /**
             * These provider fields are volatile, so a provider stored by one call is seen by
             * later calls on other threads.
             */
            public volatile Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;
            public volatile Provider<BasePdfEditViewModelFactory> basePdfEditViewModelFactoryProvider;
            public volatile Provider<A4ViewModelFactory> a4ViewModelFactoryProvider;
            public volatile Provider<AutoMeasureHeightViewModelFactory> autoMeasureHeightViewModelFactoryProvider;
            public volatile Provider<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;
            public volatile Provider<CreateQRCodeViewModelFactory> createQRCodeViewModelFactoryProvider;
            public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;
            public volatile Provider<EditViewModelFactory> editViewModelFactoryProvider;
            public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;
            public volatile Provider<AIChatGPTViewModelCreator> aiChatGPTViewModelFactoryProvider;
            public volatile Provider<AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;
            public volatile Provider<EnlargedViewModelFactory> enlargedViewModelFactoryProvider;
            public volatile Provider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;
            public volatile Provider<BaseSignViewModelFactory> baseSignViewModelFactoryProvider;
            public final Activity activity;

            /**
             * Each call to fragmentComponentBuilder() returns a fresh builder, so fragments never
             * share builder state.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder() {}
            }

            // Creates each view model factory provider on first use and keys it by the view model's class name.
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories() {
                // The capacity of 76 matches the entries added below, which use ids 0 through 75.
                // Adding or removing a view model means changing this count to match.
                MapBuilder builder = new MapBuilder<>(76);
                // The field is read once into a local, so the null check and the value put into
                // the map are the same object. Once a provider is stored in its field, later calls
                // reuse it instead of creating another one.
                Provider a4Factory = a4ViewModelFactoryProvider;
                if (a4Factory == null) {
                    a4Factory = new SwitchingProvider<>(0);
                    a4ViewModelFactoryProvider = a4Factory;
                }
                // Keys are the view model's canonical class name, because the Hilt view model
                // factory looks factories up by that name. Renaming or moving a view model class
                // changes the key it must match.
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.A4ViewModel", a4Factory);
                Provider aiChatGptFactory = aiChatGPTViewModelFactoryProvider;
                if (aiChatGptFactory == null) {
                    aiChatGptFactory = new SwitchingProvider<>(1);
                    aiChatGPTViewModelFactoryProvider = aiChatGptFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel", aiChatGptFactory);
                Provider areaMeasurePreviewFactory = areaMeasurePreviewViewModelFactoryProvider;
                if (areaMeasurePreviewFactory == null) {
                    areaMeasurePreviewFactory = new SwitchingProvider<>(2);
                    areaMeasurePreviewViewModelFactoryProvider = areaMeasurePreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewViewModel", areaMeasurePreviewFactory);
                Provider autoMeasureHeightFactory = autoMeasureHeightViewModelFactoryProvider;
                if (autoMeasureHeightFactory == null) {
                    autoMeasureHeightFactory = new SwitchingProvider<>(3);
                    autoMeasureHeightViewModelFactoryProvider = autoMeasureHeightFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.area.AutoMeasureHeightViewModel", autoMeasureHeightFactory);
                Provider autoMeasureFactory = autoMeasureViewModelFactoryProvider;
                if (autoMeasureFactory == null) {
                    autoMeasureFactory = new SwitchingProvider<>(4);
                    autoMeasureViewModelFactoryProvider = autoMeasureFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.area.AutoMeasureViewModel", autoMeasureFactory);
                Provider basePdfEditFactory = basePdfEditViewModelFactoryProvider;
                if (basePdfEditFactory == null) {
                    basePdfEditFactory = new SwitchingProvider<>(5);
                    basePdfEditViewModelFactoryProvider = basePdfEditFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.BasePdfEditViewModel", basePdfEditFactory);
                Provider baseSignFactory = baseSignViewModelFactoryProvider;
                if (baseSignFactory == null) {
                    baseSignFactory = new SwitchingProvider<>(6);
                    baseSignViewModelFactoryProvider = baseSignFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.BaseSignViewModel", baseSignFactory);
                Provider cashierFactory = cashierViewModelFactoryProvider;
                if (cashierFactory == null) {
                    cashierFactory = new SwitchingProvider<>(7);
                    cashierViewModelFactoryProvider = cashierFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.cashier.CashierViewModel", cashierFactory);
                Provider createQrCodeFactory = createQRCodeViewModelFactoryProvider;
                if (createQrCodeFactory == null) {
                    createQrCodeFactory = new SwitchingProvider<>(8);
                    createQRCodeViewModelFactoryProvider = createQrCodeFactory;
                }
                // Nested view models use a dot between the outer and inner class name, as a
                // canonical name does, not a dollar sign. A key written with a dollar sign would
                // never be found.
                builder.contributions.put("com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment.CreateQRCodeViewModel", createQrCodeFactory);
                Provider cropMoreFactory = cropMoreViewModelFactoryProvider;
                if (cropMoreFactory == null) {
                    cropMoreFactory = new SwitchingProvider<>(9);
                    cropMoreViewModelFactoryProvider = cropMoreFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.CropMoreViewModel", cropMoreFactory);
                Provider cropOneFactory = cropOneViewModelFactoryProvider;
                if (cropOneFactory == null) {
                    cropOneFactory = new SwitchingProvider<>(10);
                    cropOneViewModelFactoryProvider = cropOneFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.CropOneViewModel", cropOneFactory);
                Provider cropTicketFactory = cropTicketViewModelFactoryProvider;
                if (cropTicketFactory == null) {
                    cropTicketFactory = new SwitchingProvider<>(11);
                    cropTicketViewModelFactoryProvider = cropTicketFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.CropTicketViewModel", cropTicketFactory);
                Provider cropTranFactory = cropTranViewModelFactoryProvider;
                if (cropTranFactory == null) {
                    cropTranFactory = new SwitchingProvider<>(12);
                    cropTranViewModelFactoryProvider = cropTranFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.CropTranViewModel", cropTranFactory);
                Provider documentUploadFactory = documentUploadViewModelFactoryProvider;
                if (documentUploadFactory == null) {
                    documentUploadFactory = new SwitchingProvider<>(13);
                    documentUploadViewModelFactoryProvider = documentUploadFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.DocumentUploadViewModel", documentUploadFactory);
                Provider editFactory = editViewModelFactoryProvider;
                if (editFactory == null) {
                    editFactory = new SwitchingProvider<>(14);
                    editViewModelFactoryProvider = editFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.EditViewModel", editFactory);
                Provider enlargedPhotoPreviewFactory = enlargedPhotoPreviewViewModelFactoryProvider;
                if (enlargedPhotoPreviewFactory == null) {
                    enlargedPhotoPreviewFactory = new SwitchingProvider<>(15);
                    enlargedPhotoPreviewViewModelFactoryProvider = enlargedPhotoPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel",
                        enlargedPhotoPreviewFactory);
                Provider enlargedFactory = enlargedViewModelFactoryProvider;
                if (enlargedFactory == null) {
                    enlargedFactory = new SwitchingProvider<>(16);
                    enlargedViewModelFactoryProvider = enlargedFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel",
                        enlargedFactory);
                Provider erasePageResultFactory = erasePageResultViewModelFactoryProvider;
                if (erasePageResultFactory == null) {
                    erasePageResultFactory = new SwitchingProvider<>(17);
                    erasePageResultViewModelFactoryProvider = erasePageResultFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ErasePageResultViewModel", erasePageResultFactory);
                Provider erasePageFactory = erasePageViewModelFactoryProvider;
                if (erasePageFactory == null) {
                    erasePageFactory = new SwitchingProvider<>(18);
                    erasePageViewModelFactoryProvider = erasePageFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ErasePageViewModel", erasePageFactory);
                Provider fileManagerFactory = fileManagerViewModelFactoryProvider;
                if (fileManagerFactory == null) {
                    fileManagerFactory = new SwitchingProvider<>(19);
                    fileManagerViewModelFactoryProvider = fileManagerFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.FileManagerViewModel", fileManagerFactory);
                Provider home2Factory = home2ViewModelFactoryProvider;
                if (home2Factory == null) {
                    home2Factory = new SwitchingProvider<>(20);
                    home2ViewModelFactoryProvider = home2Factory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.Home2ViewModel", home2Factory);
                Provider homeFileFactory = homeFileViewModelFactoryProvider;
                if (homeFileFactory == null) {
                    homeFileFactory = new SwitchingProvider<>(21);
                    homeFileViewModelFactoryProvider = homeFileFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.home.HomeFileViewModel", homeFileFactory);
                Provider homeFactory = homeViewModelFactoryProvider;
                if (homeFactory == null) {
                    homeFactory = new SwitchingProvider<>(22);
                    homeViewModelFactoryProvider = homeFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.HomeViewModel", homeFactory);
                Provider idPhotoPreviewFactory = idPhotoPreviewViewModelFactoryProvider;
                if (idPhotoPreviewFactory == null) {
                    idPhotoPreviewFactory = new SwitchingProvider<>(23);
                    idPhotoPreviewViewModelFactoryProvider = idPhotoPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel",
                        idPhotoPreviewFactory);
                Provider imageConvertFactory = imageConvertViewModelFactoryProvider;
                if (imageConvertFactory == null) {
                    imageConvertFactory = new SwitchingProvider<>(24);
                    imageConvertViewModelFactoryProvider = imageConvertFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ImageConvertViewModel", imageConvertFactory);
                Provider imageCountFactory = imageCountViewModelFactoryProvider;
                if (imageCountFactory == null) {
                    imageCountFactory = new SwitchingProvider<>(25);
                    imageCountViewModelFactoryProvider = imageCountFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.scancount.ImageCountViewModel", imageCountFactory);
                Provider imageFactory = imageViewModelFactoryProvider;
                if (imageFactory == null) {
                    imageFactory = new SwitchingProvider<>(26);
                    imageViewModelFactoryProvider = imageFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ImageViewModel", imageFactory);
                Provider imageViewV1800Factory = imageViewV1800ModelFactoryProvider;
                if (imageViewV1800Factory == null) {
                    imageViewV1800Factory = new SwitchingProvider<>(27);
                    imageViewV1800ModelFactoryProvider = imageViewV1800Factory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ImageViewV1800Model", imageViewV1800Factory);
                Provider imgCropFactory = imgCropViewModelFactoryProvider;
                if (imgCropFactory == null) {
                    imgCropFactory = new SwitchingProvider<>(28);
                    imgCropViewModelFactoryProvider = imgCropFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ImgCropViewModel", imgCropFactory);
                Provider loginFactory = loginViewModelFactoryProvider;
                if (loginFactory == null) {
                    loginFactory = new SwitchingProvider<>(29);
                    loginViewModelFactoryProvider = loginFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.LoginViewModel", loginFactory);
                Provider mainFactory = mainViewModelFactoryProvider;
                if (mainFactory == null) {
                    mainFactory = new SwitchingProvider<>(30);
                    mainViewModelFactoryProvider = mainFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.activity.MainActivity.MainViewModel", mainFactory);
                Provider makeIdPhotoFactory = makeIdPhotoViewModelFactoryProvider;
                if (makeIdPhotoFactory == null) {
                    makeIdPhotoFactory = new SwitchingProvider<>(31);
                    makeIdPhotoViewModelFactoryProvider = makeIdPhotoFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel",
                        makeIdPhotoFactory);
                Provider homeMineFactory = homeMineViewModelFactoryProvider;
                if (homeMineFactory == null) {
                    homeMineFactory = new SwitchingProvider<>(32);
                    homeMineViewModelFactoryProvider = homeMineFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.home.MineViewModel", homeMineFactory);
                Provider mineFactory = mineViewModelFactoryProvider;
                if (mineFactory == null) {
                    mineFactory = new SwitchingProvider<>(33);
                    mineViewModelFactoryProvider = mineFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.MineViewModel", mineFactory);
                Provider multiplePreviewFactory = multiplePreviewViewModelFactoryProvider;
                if (multiplePreviewFactory == null) {
                    multiplePreviewFactory = new SwitchingProvider<>(34);
                    multiplePreviewViewModelFactoryProvider = multiplePreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.MultiplePreviewViewModel", multiplePreviewFactory);
                Provider numberOcrFactory = numberOcrViewModelFactoryProvider;
                if (numberOcrFactory == null) {
                    numberOcrFactory = new SwitchingProvider<>(35);
                    numberOcrViewModelFactoryProvider = numberOcrFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.NumberOcrViewModel", numberOcrFactory);
                Provider ocrResultFactory = ocrResultViewModelFactoryProvider;
                if (ocrResultFactory == null) {
                    ocrResultFactory = new SwitchingProvider<>(36);
                    ocrResultViewModelFactoryProvider = ocrResultFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.OCRResultViewModel", ocrResultFactory);
                Provider ocrResultViewV1800Factory = ocrResultViewV1800ModelFactoryProvider;
                if (ocrResultViewV1800Factory == null) {
                    ocrResultViewV1800Factory = new SwitchingProvider<>(37);
                    ocrResultViewV1800ModelFactoryProvider = ocrResultViewV1800Factory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.OCRResultViewV1800Model", ocrResultViewV1800Factory);
                Provider ofdPreviewFactory = ofdPreviewViewModelFactoryProvider;
                if (ofdPreviewFactory == null) {
                    ofdPreviewFactory = new SwitchingProvider<>(38);
                    ofdPreviewViewModelFactoryProvider = ofdPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.OfdPreviewViewModel", ofdPreviewFactory);
                Provider officePreviewFactory = officePreviewViewModelFactoryProvider;
                if (officePreviewFactory == null) {
                    officePreviewFactory = new SwitchingProvider<>(39);
                    officePreviewViewModelFactoryProvider = officePreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.OfficePreviewViewModel", officePreviewFactory);
                Provider pdfPreviewFactory = pdfPreviewViewModelFactoryProvider;
                if (pdfPreviewFactory == null) {
                    pdfPreviewFactory = new SwitchingProvider<>(40);
                    pdfPreviewViewModelFactoryProvider = pdfPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.PDFPreviewViewModel", pdfPreviewFactory);
                Provider pagesFactory = pagesViewModelFactoryProvider;
                if (pagesFactory == null) {
                    pagesFactory = new SwitchingProvider<>(41);
                    pagesViewModelFactoryProvider = pagesFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.PagesViewModel", pagesFactory);
                Provider pdf2HtmlPreviewFactory = pdf2HtmlPreviewViewModelFactoryProvider;
                if (pdf2HtmlPreviewFactory == null) {
                    pdf2HtmlPreviewFactory = new SwitchingProvider<>(42);
                    pdf2HtmlPreviewViewModelFactoryProvider = pdf2HtmlPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewViewModel", pdf2HtmlPreviewFactory);
                Provider pdf2ImagePreviewFactory = pdf2ImagePreviewViewModelFactoryProvider;
                if (pdf2ImagePreviewFactory == null) {
                    pdf2ImagePreviewFactory = new SwitchingProvider<>(43);
                    pdf2ImagePreviewViewModelFactoryProvider = pdf2ImagePreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.Pdf2ImagePreviewViewModel", pdf2ImagePreviewFactory);
                Provider pdfOcrFactory = pdfOcrViewModelFactoryProvider;
                if (pdfOcrFactory == null) {
                    pdfOcrFactory = new SwitchingProvider<>(44);
                    pdfOcrViewModelFactoryProvider = pdfOcrFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.PdfOcrViewModel", pdfOcrFactory);
                Provider pdfTransformResultDecryptionFactory = pdfTransformResultDecryptionViewModelFactoryProvider;
                if (pdfTransformResultDecryptionFactory == null) {
                    pdfTransformResultDecryptionFactory = new SwitchingProvider<>(45);
                    pdfTransformResultDecryptionViewModelFactoryProvider = pdfTransformResultDecryptionFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel", pdfTransformResultDecryptionFactory);
                Provider pdfTransformResultFactory = pdfTransformResultViewModelFactoryProvider;
                if (pdfTransformResultFactory == null) {
                    pdfTransformResultFactory = new SwitchingProvider<>(46);
                    pdfTransformResultViewModelFactoryProvider = pdfTransformResultFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.PdfTransformResultViewModel", pdfTransformResultFactory);
                Provider pictureProcessingResultPreviewFactory = pictureProcessingResultPreviewViewModelFactoryProvider;
                if (pictureProcessingResultPreviewFactory == null) {
                    pictureProcessingResultPreviewFactory = new SwitchingProvider<>(47);
                    pictureProcessingResultPreviewViewModelFactoryProvider = pictureProcessingResultPreviewFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel",
                        pictureProcessingResultPreviewFactory);
                Provider quickTransformFactory = quickTransformViewModelFactoryProvider;
                if (quickTransformFactory == null) {
                    quickTransformFactory = new SwitchingProvider<>(48);
                    quickTransformViewModelFactoryProvider = quickTransformFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel", quickTransformFactory);
                Provider checkTextFactory = checkTextViewModelFactoryProvider;
                if (checkTextFactory == null) {
                    checkTextFactory = new SwitchingProvider<>(49);
                    checkTextViewModelFactoryProvider = checkTextFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCCheckTextFragment.CheckTextViewModel", checkTextFactory);
                Provider createSignFactory = createSignViewModelFactoryProvider;
                if (createSignFactory == null) {
                    createSignFactory = new SwitchingProvider<>(50);
                    createSignViewModelFactoryProvider = createSignFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCCreateSignFragment.CreateSignViewModel", createSignFactory);
                Provider cropFactory = cropViewModelFactoryProvider;
                if (cropFactory == null) {
                    cropFactory = new SwitchingProvider<>(51);
                    cropViewModelFactoryProvider = cropFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCCropFragment.CropViewModel", cropFactory);
                Provider rcFolderRecordFactory = rcFolderRecordViewModelFactoryProvider;
                if (rcFolderRecordFactory == null) {
                    rcFolderRecordFactory = new SwitchingProvider<>(52);
                    rcFolderRecordViewModelFactoryProvider = rcFolderRecordFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCFolderRecordViewModel", rcFolderRecordFactory);
                Provider idListFactory = idListViewModelFactoryProvider;
                if (idListFactory == null) {
                    idListFactory = new SwitchingProvider<>(53);
                    idListViewModelFactoryProvider = idListFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCIDListFragment.IDListViewModel", idListFactory);
                Provider rcLoginPresenterFactory = rcLoginPresenterFactoryProvider;
                if (rcLoginPresenterFactory == null) {
                    rcLoginPresenterFactory = new SwitchingProvider<>(54);
                    rcLoginPresenterFactoryProvider = rcLoginPresenterFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter", rcLoginPresenterFactory);
                Provider rcPagesFactory = rcPagesViewModelFactoryProvider;
                if (rcPagesFactory == null) {
                    rcPagesFactory = new SwitchingProvider<>(55);
                    rcPagesViewModelFactoryProvider = rcPagesFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel", rcPagesFactory);
                Provider rcSearchFactory = rcSearchViewModelFactoryProvider;
                if (rcSearchFactory == null) {
                    rcSearchFactory = new SwitchingProvider<>(56);
                    rcSearchViewModelFactoryProvider = rcSearchFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCSearchViewModel", rcSearchFactory);
                Provider setSignFactory = setSignViewModelFactoryProvider;
                if (setSignFactory == null) {
                    setSignFactory = new SwitchingProvider<>(57);
                    setSignViewModelFactoryProvider = setSignFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCSetSignFragment.SetSignViewModel", setSignFactory);
                Provider v550PuzzleFactory = v550PuzzleViewModelFactoryProvider;
                if (v550PuzzleFactory == null) {
                    v550PuzzleFactory = new SwitchingProvider<>(58);
                    v550PuzzleViewModelFactoryProvider = v550PuzzleFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel", v550PuzzleFactory);
                Provider recordFactory = recordViewModelFactoryProvider;
                if (recordFactory == null) {
                    recordFactory = new SwitchingProvider<>(59);
                    recordViewModelFactoryProvider = recordFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.RecordViewModel", recordFactory);
                Provider scanFactory = scanViewModelFactoryProvider;
                if (scanFactory == null) {
                    scanFactory = new SwitchingProvider<>(60);
                    scanViewModelFactoryProvider = scanFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ScanViewModel", scanFactory);
                Provider searchPdfFactory = searchPdfViewModelFactoryProvider;
                if (searchPdfFactory == null) {
                    searchPdfFactory = new SwitchingProvider<>(61);
                    searchPdfViewModelFactoryProvider = searchPdfFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.SearchPDFViewModel", searchPdfFactory);
                Provider searchSpecFactory = searchSpecViewModelFactoryProvider;
                if (searchSpecFactory == null) {
                    searchSpecFactory = new SwitchingProvider<>(62);
                    searchSpecViewModelFactoryProvider = searchSpecFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.identification.SearchSpecViewModel", searchSpecFactory);
                Provider shareFactory = shareViewModelFactoryProvider;
                if (shareFactory == null) {
                    shareFactory = new SwitchingProvider<>(63);
                    shareViewModelFactoryProvider = shareFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ShareViewModel", shareFactory);
                Provider singleImageConvertFactory = singleImageConvertViewModelFactoryProvider;
                if (singleImageConvertFactory == null) {
                    singleImageConvertFactory = new SwitchingProvider<>(64);
                    singleImageConvertViewModelFactoryProvider = singleImageConvertFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.SingleImageConvertViewModel", singleImageConvertFactory);
                Provider specsFactory = specsViewModelFactoryProvider;
                if (specsFactory == null) {
                    specsFactory = new SwitchingProvider<>(65);
                    specsViewModelFactoryProvider = specsFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.identification.SpecsViewModel", specsFactory);
                Provider splitFactory = splitViewModelFactoryProvider;
                if (splitFactory == null) {
                    splitFactory = new SwitchingProvider<>(66);
                    splitViewModelFactoryProvider = splitFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.pdf.SplitViewModel", splitFactory);
                Provider testVmFactory = testVmFactoryProvider;
                if (testVmFactory == null) {
                    testVmFactory = new SwitchingProvider<>(67);
                    testVmFactoryProvider = testVmFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.viewmodel.TestVm", testVmFactory);
                Provider textTranslateFactory = textTranslateViewModelFactoryProvider;
                if (textTranslateFactory == null) {
                    textTranslateFactory = new SwitchingProvider<>(68);
                    textTranslateViewModelFactoryProvider = textTranslateFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.TextTranslateViewModel", textTranslateFactory);
                Provider ticket540Factory = ticket540ViewModelFactoryProvider;
                if (ticket540Factory == null) {
                    ticket540Factory = new SwitchingProvider<>(69);
                    ticket540ViewModelFactoryProvider = ticket540Factory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.Ticket540ViewModel", ticket540Factory);
                Provider ticketFactory = ticketViewModelFactoryProvider;
                if (ticketFactory == null) {
                    ticketFactory = new SwitchingProvider<>(70);
                    ticketViewModelFactoryProvider = ticketFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.TicketViewModel", ticketFactory);
                Provider translateCollectFactory = translateCollectViewModelFactoryProvider;
                if (translateCollectFactory == null) {
                    translateCollectFactory = new SwitchingProvider<>(71);
                    translateCollectViewModelFactoryProvider = translateCollectFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.TranslateCollectViewModel", translateCollectFactory);
                Provider translationFactory = translationViewModelFactoryProvider;
                if (translationFactory == null) {
                    translationFactory = new SwitchingProvider<>(72);
                    translationViewModelFactoryProvider = translationFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.TranslationViewModel", translationFactory);
                Provider viewModuleFactory = viewModuleFactoryProvider;
                if (viewModuleFactory == null) {
                    viewModuleFactory = new SwitchingProvider<>(73);
                    viewModuleFactoryProvider = viewModuleFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.ViewModule", viewModuleFactory);
                Provider waterSettingFactory = waterSettingViewModelFactoryProvider;
                if (waterSettingFactory == null) {
                    waterSettingFactory = new SwitchingProvider<>(74);
                    waterSettingViewModelFactoryProvider = waterSettingFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog.WaterSettingViewModel", waterSettingFactory);
                Provider waterResultFactory = waterResultViewModelFactoryProvider;
                if (waterResultFactory == null) {
                    waterResultFactory = new SwitchingProvider<>(75);
                    waterResultViewModelFactoryProvider = waterResultFactory;
                }
                builder.contributions.put("com.solnoren.aiocr.ui.fragment.WaterResultViewModel", waterResultFactory);
                // At least one entry is always added above, so this always returns the
                // unmodifiable map. The empty-map branch is never reached. Each call builds a new
                // map, but the providers inside it are the ones cached in the fields.
                return builder.contributions.size() != 0 ? Collections.unmodifiableMap(builder.contributions) : Collections.emptyMap();
            }

            /**
             * Each call returns a new builder, so a fragment component never picks up a fragment
             * set on another builder.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            /**
             * Builds the single factory that the activity's view models are created through. Hilt
             * view models are matched by class name in the map from viewModelFactories(). Any
             * other view model falls back to the saved-state factory, which also supplies a
             * saved-state handle.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity hostActivity = this.activity;
                // The application is taken from the app-level context module, not from the
                // activity, so every activity component resolves the same one.
                Application application = ApplicationResolver.provideApplication(AppComponentImpl.this.applicationContextModule);
                Map map = viewModelFactories();
                // This cast throws ClassCastException if the activity is not a ComponentActivity.
                // Only a ComponentActivity can own saved state and a view model store.
                ComponentActivity activity = (ComponentActivity) hostActivity;
                Bundle extras;
                // getIntent() can return null, and then no default arguments are passed. Otherwise
                // the intent extras become the default arguments for a new view model's
                // saved-state handle. Null extras are also accepted.
                if (hostActivity.getIntent() != null) {
                    extras = hostActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                // The saved-state factory is created before the Hilt factory because the Hilt
                // factory wraps it and delegates to it for any view model not in the map.
                SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, activity, extras);
                // A one-element set, so exactly one factory is offered for this activity.
                return Collections.singleton(new HiltViewModelFactory(activity, extras, factory, map));
            }

            /**
             * Both fields are resolved through the application component, not this activity
             * component. Values that component scopes are therefore the same for every
             * MainActivity.
             */
            @Override
            public void injectMainActivity(MainActivity activity) {
                activity.primaryDependency = AppComponentImpl.primaryMainDependency(AppComponentImpl.this);
                activity.secondaryDependency = AppComponentImpl.secondaryMainDependency(AppComponentImpl.this);
                AppComponentImpl.sharedActivityDependency(AppComponentImpl.this);
            }

            /**
             * Injects no fields. The only work is the call into the application component.
             */
            @Override
            public void injectScanQRCodeActivity(ScanQRCodeActivity activity) {
                AppComponentImpl.sharedActivityDependency(AppComponentImpl.this);
            }

            /**
             * These activities get no field injection from this component. The empty bodies exist
             * because the parent component declares one inject method per activity type.
             */
            @Override
            public void injectContainerActivity(ContainerActivity activity) {}

            @Override
            public void injectOrderCashierActivity(OrderCashierActivity activity) {}

            @Override
            public void injectShareActivity(ShareActivity activity) {}

            @Override
            public void injectMainFunctionActivity(MainFunctionActivity activity) {}

            @Override
            public void injectRCLoginActivity(RCLoginActivity activity) {}

            @Override
            public void injectRCMultipleImageOcrActivity(RCMultipleImageOcrActivity activity) {}

            @Override
            public void injectContainerDialogActivity(ContainerDialogActivity activity) {}

            @Override
            public void injectSplashActivity(SplashActivity activity) {}

            @Override
            public void injectRCTicketCropActivity(RCTicketCropActivity activity) {}

            /**
             * Inner class, so every provider can reach this activity component and, through it,
             * the retained and application components.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                public final int id;

                /**
                 * Each view model entry in viewModelFactories() passes its own id, from 0 to 75,
                 * in the order the entries are added.
                 */
                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }
    }
}
