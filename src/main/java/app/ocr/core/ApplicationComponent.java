package app.ocr.core;

import app.ocr.main.ui.fragment.ImageViewModelFactory;
import app.ocr.main.ui.fragment.CheckTextViewModelFactory;
import app.ocr.main.ui.fragment.PdfFileSelectFragment;
import app.ocr.main.ui.fragment.ImageConvertViewModelFactory;
import app.ocr.main.ui.fragment.ErasePageViewModelCreator;
import app.ocr.main.ui.fragment.identification.IdPhotoSpecFragment;
import app.ocr.main.ui.fragment.AIChatGPTViewModelCreator;
import app.ocr.main.ui.fragment.EditViewModelFactory;
import app.ocr.main.ui.fragment.PdfTransformResultDecryptionViewModelFactory;
import app.ocr.main.ui.fragment.OfdPreviewViewModelFactory;
import app.ocr.main.ui.fragment.DocumentUploadViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeFileViewModelFactory;
import app.ocr.main.ui.fragment.ErasePageResultViewModelFactory;
import app.ocr.core.ui.page.capture.CaptureViewModelFactory;
import app.ocr.core.ui.page.document.DocumentListViewModelFactory;
import app.ocr.core.ui.page.document.DocumentViewModelFactory;
import app.ocr.core.ui.page.result.ResultViewModelFactory;
import app.ocr.core.ui.page.tools.ToolsViewModelFactory;
import app.ocr.core.ui.base.shared.SharedViewModelFactory;
import app.ocr.core.ui.model.AppContexts;
import app.ocr.core.ui.model.PageViewModel;
import app.ocr.core.ui.model.StateViewModel;
import app.ocr.core.ui.model.SelectedImageViewModel;
import app.ocr.core.data.repo.Repository;
import app.core.ui.text.AppModule;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment;
import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;
import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment;
import com.solnoren.aiocr.ui.fragment.NumberOcrFragment;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewFragment;
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment;
import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment;
import com.solnoren.aiocr.ui.fragment.RCCopyAndMoveRecordFragment;
import com.solnoren.aiocr.ui.fragment.RCCropTranFragment;
import com.solnoren.aiocr.ui.fragment.RCIDListFragment;
import com.solnoren.aiocr.ui.fragment.RCPagesFragment;
import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment;
import com.solnoren.aiocr.ui.fragment.RCSearchPDFFragment;
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;
import com.solnoren.aiocr.ui.fragment.RCSettingFragment;
import com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment;
import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;
import com.solnoren.aiocr.ui.fragment.ShareFragment;
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment;
import com.solnoren.aiocr.ui.fragment.TbsFragment;
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment;
import com.solnoren.aiocr.ui.fragment.UploadDocumentFragment;
import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewFragment;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;
import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment;
import com.solnoren.aiocr.ui.fragment.home.HomeToolsFragment;
import com.solnoren.aiocr.ui.fragment.home.MainFragment;
import com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment;
import com.solnoren.aiocr.ui.fragment.identification.SpecInfoFragment;
import com.solnoren.aiocr.ui.fragment.identification.SpecTabFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountMaskFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountModelsFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ModelListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/*
 * Application-level dependency component: holds the shared instances and hands
 * them to the activity and fragment injectors nested below.
 */
public final class ApplicationComponent extends ApplicationComponentBase {
    /**
     * Volatile, so a provider assigned on one thread is seen by others without extra locking.
     */
    public volatile FApjEZL.bjWlay.bjWlay<Context> contextProvider;
    public volatile FApjEZL.bjWlay.bjWlay<Repository> repositoryProvider;
    /**
     * Each of these fields starts as its own new BelveDex_2. While a field still holds a BelveDex_2 it
     * counts as not yet created, as injectRCPagesFragment checks for pagesList. A created value
     * must never itself be a BelveDex_2, or it would be rebuilt on every read. The placeholders also
     * serve as locks, so they must stay distinct objects; sharing one would serialise unrelated
     * creations.
     */
    public volatile Object cachedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object lazyInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object memoizedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object heldInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object storedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object sharedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object scopedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object retainedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object singleInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object keptInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object savedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object boundInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object reusedInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object pooledInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object createdInstance = new CNQdw.HnRXBmK.BelveDex_2();
    public volatile Object pagesList = new CNQdw.HnRXBmK.BelveDex_2();
    /**
     * Source of the Application handed to SavedStateViewModelFactory in getViewModelFactories.
     */
    public final CNQdw.bjWlay.bjWlay.HnRXBmK.BelveDex.bjWlay componentHolder;
    /**
     * Passed to providePagesList the first time the shared pages list is built, and not read again
     * after that.
     */
    public final AppModule appModule;

    public final class ComponentBuilder
        implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {

        public ComponentBuilder() {}
    }

    /**
     * RetainedComponent, ActivityComponent and FragmentInjector are inner, non-static classes.
     * Each injector holds its ActivityComponent, which holds this ApplicationComponent, and the
     * injectors reach both through ActivityComponent.this and ApplicationComponent.this.
     */
    public final class RetainedComponent extends RetainedComponentBase {

    public final class ActivityComponent extends ActivityComponentBase {
        public volatile FApjEZL.bjWlay.bjWlay<CheckTextViewModelFactory> checkTextViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<SelectedImageViewModel> selectedImageViewModelProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ImageViewModelFactory> imageViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<OfdPreviewViewModelFactory> ofdPreviewViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<PdfTransformResultDecryptionViewModelFactory> pdfTransformResultDecryptionViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<StateViewModel> stateViewModelProvider;
        public volatile FApjEZL.bjWlay.bjWlay<HomeFileViewModelFactory> homeFileViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<PageViewModel> pageViewModelProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ErasePageResultViewModelFactory> erasePageResultViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<SharedViewModelFactory> sharedViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ToolsViewModelFactory> toolsViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<EditViewModelFactory> editViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<DocumentViewModelFactory> documentViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ErasePageViewModelCreator> erasePageViewModelCreatorProvider;
        public volatile FApjEZL.bjWlay.bjWlay<AIChatGPTViewModelCreator> aiChatGPTViewModelCreatorProvider;
        public volatile FApjEZL.bjWlay.bjWlay<CaptureViewModelFactory> captureViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<DocumentListViewModelFactory> documentListViewModelFactoryProvider;
        public volatile FApjEZL.bjWlay.bjWlay<ResultViewModelFactory> resultViewModelFactoryProvider;
        /**
         * The activity stays reachable for as long as this component or any fragment injector
         * created from it is reachable.
         */
        public final Activity activity;

        /**
         * Bound to one fragment when constructed. It fills that fragment's injected fields and
         * supplies the view-model factories used for it.
         */
        public final class FragmentInjector extends FragmentInjectorBase
 {
            public final Fragment fragment;

            public FragmentInjector(Fragment fragment) {
                this.fragment = fragment;
            }

            /**
             * Returns an immutable one-element set, so callers cannot add factories to it. The
             * single factory wraps a SavedStateViewModelFactory built from the application, this
             * fragment and its arguments, together with the activity's map of view-model
             * providers.
             */
            @Override
            public Set<ViewModelProvider.Factory> getViewModelFactories() {
              Fragment fragment = this.fragment;
              // Looked up from componentHolder on each call rather than kept in a field.
              Application application = AppContexts.getApplication(ApplicationComponent.this.componentHolder);
              Map map = ActivityComponent.this.viewModelProviders();
              // Null when the fragment was never given arguments. The same value, null or not,
              // goes both to the wrapping factory and as the defaults of
              // SavedStateViewModelFactory. It is read on every call, so only arguments set before
              // this call are used.
              Bundle arguments = fragment.getArguments();
              return Collections
                  .<ViewModelProvider.Factory>singleton(new zhhhzUq
      .uXELMD.bjWlay.bjWlay(fragment, arguments, new SavedStateViewModelFactory(application, fragment, arguments), map));
            }

            @Override
            public void injectHomeProfileFragment(HomeProfileFragment homeProfileFragment) {
            homeProfileFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectRCIDListFragment(RCIDListFragment rcidListFragment) {
            rcidListFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectImageCountMaskFragment(ImageCountMaskFragment imageCountMaskFragment) {
            imageCountMaskFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            imageCountMaskFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCPagesFragment(RCPagesFragment rcPagesFragment) {
            ApplicationComponent component = ApplicationComponent.this;
            // Creates the shared pages list once, with double-checked locking.
            Object pages = component.pagesList;
            // Fast path without the lock. pagesList is volatile, so a thread that sees something
            // other than the BelveDex_2 placeholder also sees the fully built list. No lock is taken
            // after the first creation.
            if (pages instanceof CNQdw.HnRXBmK.BelveDex_2) {
                // The lock is the placeholder object itself. Every field starts with its own new
                // BelveDex_2, so building the pages list never blocks threads that are filling in the
                // other fields.
                synchronized (pages) {
                    // Read again under the lock. Another thread may have replaced the placeholder
                    // between the check above and getting the lock, and building a second list
                    // here would hand fragments different lists.
                    Object created = component.pagesList;
                    if (created instanceof CNQdw.HnRXBmK.BelveDex_2) {
                        created = ViewVisibilityUtils.providePagesList(component.appModule);
                        // Called with the old placeholder still in pagesList and the new list as
                        // arguments, before the field is overwritten. Keep it ahead of the
                        // assignment below.
                        CNQdw.HnRXBmK.bjWlay.bjWlay(component.pagesList, created);
                        // Written last, after the list is built, so a reader on the unlocked fast
                        // path never sees a half-created value.
                        component.pagesList = created;
                    }
                    // Taken from created rather than re-read from the field. Both the thread that
                    // built the list and a thread that found it already built leave the block
                    // holding the same list.
                    pages = created;
                }
            }
            // Every RCPagesFragment injected through this component gets the same list instance,
            // so changes one fragment makes are seen by the others. The cast throws
            // ClassCastException if providePagesList returns anything other than an ArrayList.
            rcPagesFragment.pagesList = (ArrayList) pages;
            rcPagesFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectQuickTransformFragment(QuickTransformFragment quickTransformFragment
            ) {
            quickTransformFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectSpecInfoFragment(SpecInfoFragment specInfoFragment) {
            specInfoFragment.idPhotoConfig = ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            }

            @Override
            public void injectCreateQRCodeFragment(CreateQRCodeFragment createQRCodeFragment) {
            createQRCodeFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectPdfSplitFragment(PdfSplitFragment fragment) {
            fragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectOCRResultPreViewFragment(OCRResultPreViewFragment ocrResultPreViewFragment) {
            ocrResultPreViewFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            ocrResultPreViewFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectModelListFragment(ModelListFragment modelListFragment) {
            ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectSharedEntry(IdPhotoSpecFragment idPhotoSpecFragment) {
            idPhotoSpecFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            idPhotoSpecFragment.idPhotoConfig = ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            }

            @Override
            public void injectNumberOcrFragment(NumberOcrFragment numberOcrFragment) {
            numberOcrFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectShareFragment(ShareFragment shareFragment) {
            ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectMultipleImageOcrFragment(MultipleImageOcrFragment multipleImageOcrFragment) {
            multipleImageOcrFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectOCRResultPreViewV1800Fragment(OCRResultPreViewV1800Fragment ocrResultPreViewV1800Fragment) {
            ocrResultPreViewV1800Fragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            ocrResultPreViewV1800Fragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectRcTicket3000Fragment(RcTicket3000Fragment rcTicket3000Fragment) {
            ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectTextTranslateFragment(TextTranslateFragment textTranslateFragment
            ) {
            textTranslateFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectSpecTabFragment(SpecTabFragment specTabFragment) {
            ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            }

            @Override
            public void injectRCCropTranFragment(RCCropTranFragment rcCropTranFragment) {
            rcCropTranFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            rcCropTranFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectImageConvertFragment(ImageConvertFragment imageConvertFragment) {
            imageConvertFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew) {
            homeFragmentNew.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectScanMoreFragment(ScanMoreFragment fragment) {
            fragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment idPhotoPreviewFragment
            ) {
            idPhotoPreviewFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            idPhotoPreviewFragment.idPhotoConfig = ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            idPhotoPreviewFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectTbsFragment(TbsFragment tbsFragment) {
            ApplicationComponent.getLiveUser(ApplicationComponent.this);
            tbsFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectUploadDocumentFragment(UploadDocumentFragment uploadDocumentFragment
            ) {
            ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectHomeFilesFragment(HomeFilesFragment homeFilesFragment) {
            homeFilesFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectQuickTransformResultFragment(QuickTransformResultFragment quickTransformResultFragment
            ) {
            quickTransformResultFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectCustomSpecFragment(app.ocr.main.ui.fragment.identification.CustomSpecFragment customSpecFragment
            ) {
            customSpecFragment.idPhotoConfig = ApplicationComponent.getIdPhotoConfig(ApplicationComponent.this);
            customSpecFragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectPdf2HtmlPreviewFragment(Pdf2HtmlPreviewFragment pdf2HtmlPreviewFragment
            ) {
            ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCCopyAndMoveRecordFragment(RCCopyAndMoveRecordFragment rcCopyAndMoveRecordFragment
            ) {
            rcCopyAndMoveRecordFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectAreaMeasurePreviewFragment(AreaMeasurePreviewFragment areaMeasurePreviewFragment
            ) {
            areaMeasurePreviewFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectPdfMergeFragment(PdfMergeFragment fragment) {
            fragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCSettingFragment(RCSettingFragment rcSettingFragment) {
            rcSettingFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectImageCountModelsFragment(ImageCountModelsFragment imageCountModelsFragment
            ) {
            imageCountModelsFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCSearchPDFFragment(RCSearchPDFFragment rcSearchPDFFragment) {
            rcSearchPDFFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectSingleImageConvertFragment(SingleImageConvertFragment fragment) {
            fragment.quickToast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCSetSignFragment(RCSetSignFragment fragment) {
            fragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            fragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectAutoMeasureFragment(AutoMeasureFragment autoMeasureFragment) {
            ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectHomeToolsFragment(HomeToolsFragment homeToolsFragment) {
            ApplicationComponent.getLiveUser(ApplicationComponent.this);
            ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectPdfFileSelectFragment(PdfFileSelectFragment pdfFileSelectFragment) {
            pdfFileSelectFragment.toast = ApplicationComponent.getToast(ApplicationComponent.this);
            }

            @Override
            public void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment rcPdfImagePreViewFragment
            ) {
            rcPdfImagePreViewFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }

            @Override
            public void injectMainFragment(MainFragment mainFragment) {
            mainFragment.liveUser = ApplicationComponent.getLiveUser(ApplicationComponent.this);
            }
        }
    }
    }
}
