package app.ocr.core;

import app.ocr.core.data.repository.DataRepository;
import app.core.ui.text.AppModule;
import app.ocr.core.feature.base.BaseViewModelFactory;
import app.ocr.core.feature.base.state.PageStateFactory;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.core.feature.support.DocumentFactory;
import app.ocr.core.feature.support.ExportFactory;
import app.ocr.core.feature.support.FolderFactory;
import app.ocr.main.ui.fragment.AIChatGPTViewModelCreator;
import app.ocr.main.ui.fragment.CropTranViewModelFactory;
import app.ocr.main.ui.fragment.DocumentUploadViewModelFactory;
import app.ocr.main.ui.fragment.EditViewModelFactory;
import app.ocr.main.ui.fragment.ErasePageResultViewModelFactory;
import app.ocr.main.ui.fragment.ErasePageViewModelCreator;
import app.ocr.main.ui.fragment.NumberOcrViewModelFactory;
import app.ocr.main.ui.fragment.QuickTransformViewModelFactory;
import app.ocr.main.ui.fragment.TranslationViewModelFactory;
import app.common.ocr.ui.fragment.area.AutoMeasureViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.BlueForeverVipFragment;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.NewUserVipPage;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.TwoYearVipPage;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeFileViewModelFactory;
import app.ocr.main.ui.fragment.picture.EnlargedViewModelFactory;
import app.common.core.hilt.generated.scancount.ImageCountViewModelFactory;
import app.ocr.core.service.ContextService;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;
import com.solnoren.aiocr.ui.fragment.CropImageFragment;
import com.solnoren.aiocr.ui.fragment.CropMoreFragment;
import com.solnoren.aiocr.ui.fragment.CropOneFragment;
import com.solnoren.aiocr.ui.fragment.EraseFragment;
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment;
import com.solnoren.aiocr.ui.fragment.HistoryLocationFragment;
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.aiocr.ui.fragment.OfdPreviewFragment;
import com.solnoren.aiocr.ui.fragment.Pdf2ImagePreviewFragment;
import com.solnoren.aiocr.ui.fragment.PdfOcrFragment;
import com.solnoren.aiocr.ui.fragment.QuickTransformResultDecryptionFragment;
import com.solnoren.aiocr.ui.fragment.RCCreateSignFragment;
import com.solnoren.aiocr.ui.fragment.RCCropImageInnerFragment;
import com.solnoren.aiocr.ui.fragment.RCCropTicketFragment;
import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;
import com.solnoren.aiocr.ui.fragment.RCFolderFragment;
import com.solnoren.aiocr.ui.fragment.RCOcResultContinueFragment;
import com.solnoren.aiocr.ui.fragment.RCOcrWordsFragment;
import com.solnoren.aiocr.ui.fragment.RCOcrWordsV1800Fragment;
import com.solnoren.aiocr.ui.fragment.RCPDFPreviewFragment;
import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment;
import com.solnoren.aiocr.ui.fragment.RCSearchFragment;
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment;
import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment;
import com.solnoren.aiocr.ui.fragment.RCWeChatLoginFragment;
import com.solnoren.aiocr.ui.fragment.ScanFragment;
import com.solnoren.aiocr.ui.fragment.TicketCropFragment;
import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment;
import com.solnoren.aiocr.ui.fragment.WaterResultFragment;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureAreaFragment;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierFragment;
import com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment;
import com.solnoren.aiocr.ui.fragment.identification.SearchSpecFragment;
import com.solnoren.aiocr.ui.fragment.identification.SpecsFragment;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

// Dependency-wiring singleton component: lazily created singletons and the nested
// activity and fragment components that inject the UI classes.
public final class AppSingletonComponentImpl extends AppSingletonComponent {
  public volatile Provider<DataRepository> dataRepositoryProvider;
  /**
   * Each shared field starts as its own MemoizedSentinel, meaning "not created yet". On first use
   * it is replaced by the real instance and never changes again. The sentinel instance doubles as
   * the lock for that field, so every field needs its own sentinel rather than a shared one.
   */
  public volatile Object sharedClient = new MemoizedSentinel();
  public volatile Object sharedStore = new MemoizedSentinel();
  public volatile Object sharedCache = new MemoizedSentinel();
  public volatile Object sharedConfig = new MemoizedSentinel();
  public volatile Object sharedSession = new MemoizedSentinel();
  public volatile Object sharedDatabase = new MemoizedSentinel();
  public volatile Object sharedLoader = new MemoizedSentinel();
  public volatile Object sharedManager = new MemoizedSentinel();
  public volatile Object sharedTracker = new MemoizedSentinel();
  public volatile Object sharedHandler = new MemoizedSentinel();
  public volatile Object sharedRegistry = new MemoizedSentinel();
  public volatile Object sharedFormatter = new MemoizedSentinel();
  public volatile Object sharedMonitor = new MemoizedSentinel();
  public volatile Object sharedScheduler = new MemoizedSentinel();
  /**
   * Filled on first injection of MainFunctionFragment. After that, every fragment injected through
   * any FragmentComponent of this application component gets the same ContextService.
   */
  public volatile Object contextService = new MemoizedSentinel();
  /**
   * Supplies the application Context for services created here. Being final, it is fixed when the
   * component is constructed, before any lazy field is filled.
   */
  public final CNQdw.bjWlay.bjWlay.HnRXBmK.BelveDex.bjWlay applicationContextModule;
  public final AppModule appModule;

  public final class ComponentBuilder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {
  }

  /**
   * These are inner classes, not static nested ones. Every activity and fragment component keeps a
   * reference to this application component, and reaches the shared fields through
   * AppSingletonComponentImpl.this.
   */
  public final class ActivityComponent extends AppRetainedComponent {

    public final class FragmentComponent extends AppActivityComponent {
      public volatile Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;
      public volatile Provider<DocumentFactory> documentFactoryProvider;
      public volatile Provider<HomeFileViewModelFactory> homeFileViewModelFactoryProvider;
      public volatile Provider<FolderFactory> folderFactoryProvider;
      public volatile Provider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;
      public volatile Provider<PageStateFactory> pageStateFactoryProvider;
      public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;
      public volatile Provider<NumberOcrViewModelFactory> numberOcrViewModelFactoryProvider;
      public volatile Provider<EditViewModelFactory> editViewModelFactoryProvider;
      public volatile Provider<ErasePageResultViewModelFactory> erasePageResultViewModelFactoryProvider;
      public volatile Provider<ErasePageViewModelCreator> erasePageViewModelCreatorProvider;
      public volatile Provider<AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;
      public volatile Provider<QuickTransformViewModelFactory> quickTransformViewModelFactoryProvider;
      public volatile Provider<BaseViewModelFactory> baseViewModelFactoryProvider;
      public volatile Provider<EnlargedViewModelFactory> enlargedViewModelFactoryProvider;
      public volatile Provider<TranslationViewModelFactory> translationViewModelFactoryProvider;
      public volatile Provider<AIChatGPTViewModelCreator> aiChatGptViewModelCreatorProvider;
      public volatile Provider<ExportFactory> exportFactoryProvider;
      public volatile Provider<ImageCountViewModelFactory> imageCountViewModelFactoryProvider;
      public final Activity activity;
      public Provider<Activity> activityProvider;

      /**
       * The activity is fixed for the life of this component. A new FragmentComponent is needed
       * for each activity.
       */
      FragmentComponent(Activity activity) {
        this.activity = activity;
      }

      /**
       * One injector per host fragment. Values taken from the outer component are shared across
       * injectors, while nothing here is cached per fragment.
       */
      public final class FragmentContextWrapperInjector extends AppFragmentComponent {
        public final Fragment hostFragment;

        FragmentContextWrapperInjector(Fragment hostFragment) {
          this.hostFragment = hostFragment;
        }

        /**
         * For fragments whose inject method only returns, this component sets no fields. Adding a
         * field to such a fragment needs a matching assignment here, or the field stays at its
         * default.
         */
        @Override
        public void injectRCPDFPreview(final RCPDFPreviewFragment rCPDFPreviewFragment) {
          return;
        }

        @Override
        public void injectPictureProcessingResultPreview(final PictureProcessingResultPreviewFragment pictureProcessingResultPreviewFragment) {
          return;
        }

        @Override
        public void injectSpecs(final SpecsFragment specsFragment) {
        }

        @Override
        public void injectRCOcrWords(final RCOcrWordsFragment rCOcrWordsFragment) {
          return;
        }

        @Override
        public void injectRCOcrWordsV1800(final RCOcrWordsV1800Fragment rCOcrWordsV1800Fragment) {
          return;
        }

        @Override
        public void injectRCEditTicket(final RCEditTicketFragment rCEditTicketFragment) {
          return;
        }

        @Override
        public void injectRCOcResultContinue(final RCOcResultContinueFragment rCOcResultContinueFragment) {
          // The live user comes from the application component rather than this injector. Every
          // fragment that receives it gets it through the same outer component.
          rCOcResultContinueFragment.liveUser = getLiveUser(AppSingletonComponentImpl.this);
          return;
        }

        @Override
        public void injectCropImage(final CropImageFragment cropImageFragment) {
          return;
        }

        @Override
        public void injectHistoryLocation(final HistoryLocationFragment historyLocationFragment) {
          return;
        }

        @Override
        public void injectScan(final ScanFragment scanFragment) {
          return;
        }

        @Override
        public void injectRCPhoneLogin(final RCPhoneLoginFragment rCPhoneLoginFragment) {
          return;
        }

        @Override
        public void injectRCWeChatLogin(final RCWeChatLoginFragment rCWeChatLoginFragment) {
          return;
        }

        @Override
        public void injectRCSearch(final RCSearchFragment rCSearchFragment) {
          return;
        }

        @Override
        public void injectTranslateCollect(final TranslateCollectFragment translateCollectFragment) {
          return;
        }

        @Override
        public void injectRCV550Puzzle(final RCV550PuzzleFragment rCV550PuzzleFragment) {
          return;
        }

        @Override
        public void injectMonthUpgradeVip(final MonthUpgradeVipDialog monthUpgradeVipDialog) {
          return;
        }

        @Override
        public void injectWaterResult(final WaterResultFragment waterResultFragment) {
          return;
        }

        @Override
        public void injectRCCropTicket(final RCCropTicketFragment rCCropTicketFragment) {
          return;
        }

        @Override
        public void injectTicketCrop(final TicketCropFragment ticketCropFragment) {
          return;
        }

        @Override
        public void injectRCCropImageInner(final RCCropImageInnerFragment rCCropImageInnerFragment) {
          return;
        }

        @Override
        public void injectOrderCashier(final OrderCashierFragment orderCashierFragment) {
          return;
        }

        @Override
        public void injectBlueForeverVip(final BlueForeverVipFragment blueForeverVipFragment) {
          return;
        }

        @Override
        public void injectYearUpgradeVip(final YearUpgradeVipDialog yearUpgradeVipDialog) {
          return;
        }

        @Override
        public void injectCheckOcrTextParent(final CheckOcrTextParentFragment checkOcrTextParentFragment) {
          return;
        }

        @Override
        public void injectErasePageResult(final ErasePageResultFragment erasePageResultFragment) {
          return;
        }

        @Override
        public void injectEnlargedPhotoPreview(final EnlargedPhotoPreviewFragment enlargedPhotoPreviewFragment) {
          return;
        }

        @Override
        public void injectRCCreateSign(final RCCreateSignFragment rCCreateSignFragment) {
          return;
        }

        @Override
        public void injectEnlargedPhotoSetScale(final EnlargedPhotoSetScaleFragment enlargedPhotoSetScaleFragment) {
          return;
        }

        @Override
        public void injectAutoMeasureArea(final AutoMeasureAreaFragment autoMeasureAreaFragment) {
          return;
        }

        @Override
        public void injectTwoYearVipPage(final TwoYearVipPage twoYearVipPage) {
          return;
        }

        @Override
        public void injectRCFolder(final RCFolderFragment rCFolderFragment) {
          return;
        }

        @Override
        public void injectNewUserVipPage(final NewUserVipPage newUserVipPage) {
          return;
        }

        @Override
        public void injectErase(final EraseFragment eraseFragment) {
          return;
        }

        @Override
        public void injectOfdPreview(final OfdPreviewFragment ofdPreviewFragment) {
          return;
        }

        @Override
        public void injectImageCount(final ImageCountPreviewFragment imageCountPreviewFragment) {
          // The toast is fetched from the outer component on each injection. This method holds no
          // copy of its own.
          imageCountPreviewFragment.toast = getToast(AppSingletonComponentImpl.this);
        }

        @Override
        public void injectPdf2ImagePreview(Pdf2ImagePreviewFragment pdf2ImagePreviewFragment) {
          getToast(AppSingletonComponentImpl.this);
          return;
        }

        @Override
        public void injectMainFunction(final MainFunctionFragment mainFunctionFragment) {
          // The toast is assigned before the context service is created. If that creation throws,
          // the toast is already in place but contextService is not.
          mainFunctionFragment.toast = getToast(AppSingletonComponentImpl.this);
          AppSingletonComponentImpl component = AppSingletonComponentImpl.this;
          // Create the shared context service once, with double-checked locking.
          Object service = component.contextService;
          // The first check runs without a lock, so once the service exists every later call skips
          // synchronization. The lock is the sentinel object itself, so only threads racing to
          // create this one field contend with each other.
          if (service instanceof MemoizedSentinel) {
            synchronized (service) {
              Object current = component.contextService;
              // The field is read again under the lock because another thread may have created and
              // stored the service while this one was waiting. Without this second check, two
              // ContextService instances could be built and the fragments would not share one.
              if (current instanceof MemoizedSentinel) {
                Context context = AppContextHolder.provideContext(component.applicationContextModule);
                bYHVB.XeVsDiA.HnRXBmK.FjQwQ_2.nchFqrSt(context, "context");
                ContextService created = new ContextService(context);
                // Dagger's check throws if the field already holds a different object than the one
                // just built. That happens when building the service re-enters this same provider.
                // Here it runs before the write, so a conflicting value is reported instead of
                // overwritten.
                DoubleCheck.reentrantCheck(component.contextService, created);
                // The field is volatile, so this write makes the fully constructed service visible
                // to threads taking the unlocked path. A thread never sees a half-built object.
                component.contextService = created;
                // current is updated so that both the creating thread and a thread that lost the
                // race leave the lock holding the same stored instance.
                current = created;
              }
              service = current;
            }
          }
          // The field only ever holds the sentinel or a ContextService. Every path reaching here
          // has replaced the sentinel, so the cast matches what was stored.
          mainFunctionFragment.contextService = (ContextService) service;
          return;
        }

        @Override
        public void injectQuickTransform(final QuickTransformResultDecryptionFragment quickTransformResultDecryptionFragment) {
          quickTransformResultDecryptionFragment.quickToast = getToast(AppSingletonComponentImpl.this);
          return;
        }

        @Override
        public void injectCropOne(final CropOneFragment cropOneFragment) {
          cropOneFragment.liveUser = getLiveUser(AppSingletonComponentImpl.this);
          cropOneFragment.toast = getToast(AppSingletonComponentImpl.this);
        }

        @Override
        public void injectSearchSpec(SearchSpecFragment searchSpecFragment) {
          getIdPhotoConfig(AppSingletonComponentImpl.this);
        }

        @Override
        public void injectMakeIdPhoto(MakeIdPhotoFragment makeIdPhotoFragment) {
          // The ID photo config comes from the outer component, like the other shared values in
          // this injector.
          makeIdPhotoFragment.idPhotoConfig = getIdPhotoConfig(AppSingletonComponentImpl.this);
        }

        @Override
        public void injectCropMore(CropMoreFragment cropMoreFragment) {
          cropMoreFragment.liveUser = getLiveUser(AppSingletonComponentImpl.this);
        }

        @Override
        public void injectPdfOcr(PdfOcrFragment pdfOcrFragment) {
        }

        @Override
        public void injectTranslationResult(RCTranslationResultFragment rcTranslationResultFragment) {
          rcTranslationResultFragment.toast = getToast(AppSingletonComponentImpl.this);
        }
      }

      public final class FragmentHolder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.edbgMWX {
        public Fragment fragment;
      }
    }

    public final class ActivityHolder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.bjWlay {
      public Activity activity;
    }
  }
}
