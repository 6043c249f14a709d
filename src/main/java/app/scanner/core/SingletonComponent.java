package app.scanner.core;

import app.ocr.main.ui.fragment.WaterResultViewModelFactory;
import app.ocr.main.ui.fragment.ShareViewModelFactory;
import app.ocr.main.ui.fragment.ImageViewModelFactory;
import app.ocr.main.ui.fragment.OcrResultViewModelFactory;
import app.ocr.main.ui.fragment.TranslationViewModelFactory;
import app.common.ocr.ui.fragment.area.AreaMeasurePreviewViewModelFactory;
import app.ocr.main.ui.fragment.CreateSignViewModelFactory;
import app.ocr.main.ui.fragment.CheckTextViewModelFactory;
import app.ocr.main.ui.fragment.ImageConvertViewModelFactory;
import app.ocr.main.ui.fragment.FileManagerViewModelCreator;
import app.ocr.main.ui.fragment.ErasePageViewModelCreator;
import app.scanner.core.feature.viewmodel.utility.SignatureViewModelFactory;
import app.scanner.core.feature.viewmodel.utility.SettingViewModelFactory;
import app.ocr.main.ui.fragment.AIChatGPTViewModelCreator;
import app.ocr.main.ui.fragment.NumberOcrViewModelFactory;
import app.ocr.main.ui.fragment.SingleImageConvertViewModelFactory;
import app.ocr.main.ui.fragment.Pdf2HtmlPreviewViewModelFactory;
import app.ocr.main.ui.fragment.OCRResultViewV1800ModelFactory;
import app.ocr.main.ui.fragment.SetSignViewModelFactory;
import app.ocr.main.ui.fragment.EditViewModelFactory;
import app.ocr.main.ui.fragment.RCSearchViewModelFactory;
import app.ocr.main.ui.fragment.SearchPDFViewModelFactory;
import app.ocr.main.ui.fragment.ImageViewV1800ModelFactory;
import app.ocr.main.ui.fragment.Ticket540ViewModelFactory;
import app.ocr.main.ui.fragment.PdfTransformResultDecryptionViewModelFactory;
import app.ocr.main.ui.fragment.CropOneViewModelFactory;
import app.ocr.main.ui.fragment.PdfPreviewViewModelFactory;
import app.ocr.main.ui.fragment.ImgCropViewModelFactory;
import app.ocr.main.ui.fragment.PdfTransformResultViewModelFactory;
import app.ocr.main.ui.fragment.ScanViewModelFactory;
import app.ocr.main.ui.fragment.V550PuzzleViewModelFactory;
import app.ocr.main.ui.fragment.TextTranslateViewModelFactory;
import app.ocr.main.ui.fragment.QuickTransformViewModelFactory;
import app.ocr.main.ui.fragment.OfdPreviewViewModelFactory;
import app.ocr.main.ui.fragment.MultiplePreviewViewModelFactory;
import app.scanner.core.feature.viewmodel.RecordViewModelFactory;
import app.scanner.core.feature.viewmodel.PdfEditViewModelFactory;
import app.ocr.main.ui.fragment.DocumentUploadViewModelFactory;
import app.ocr.main.ui.fragment.RcFolderRecordViewModelFactory;
import app.ocr.main.ui.fragment.PagesViewModelFactory;
import app.ocr.main.ui.fragment.OfficePreviewViewModelFactory;
import app.scanner.core.feature.viewmodel.TranslateCollectViewModelFactory;
import app.ocr.main.ui.fragment.IdListViewModelFactory;
import app.ocr.main.ui.fragment.CropMoreViewModelFactory;
import app.ocr.main.ui.fragment.TicketViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.MineViewModelFactory;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeFileViewModelFactory;
import app.ocr.main.ui.fragment.CropTranViewModelFactory;
import app.ocr.main.ui.fragment.CropTicketViewModelFactory;
import app.ocr.main.ui.fragment.ErasePageResultViewModelFactory;
import app.ocr.main.ui.fragment.PdfOcrViewModelFactory;
import app.ocr.main.ui.fragment.ViewModuleFactory;
import app.scanner.core.feature.gallery.MoreViewModelFactory;
import app.scanner.core.feature.gallery.StartViewModelFactory;
import app.scanner.core.feature.gallery.HistoryViewModelFactory;
import app.scanner.core.feature.gallery.SelectedImageViewModel;
import app.scanner.core.feature.gallery.ImportViewModelFactory;
import app.scanner.core.feature.gallery.SaveViewModelFactory;
import ocr.app.ui.widget.listener.WaterSettingViewModelFactory;
import app.ocr.data.source.local.TranslateCollectDao;
import app.scanner.core.data.remote.ApiService;
import app.scanner.core.data.remote.RemoteDataSource;
import app.scanner.core.data.remote.api.ChatService;
import app.core.ui.text.AppModule;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

// Application-scoped dependency container with its retained and activity-scoped components.
public final class SingletonComponent extends BaseSingletonComponent {

  /**
   * These start as null and are filled on first use, as in the cases below. They are volatile so a
   * provider stored by one thread is visible to every other thread that reads the field.
   */
  public volatile Provider<Context> applicationContextProvider;

  public volatile Provider<Gson> gsonProvider;

  public volatile Provider<ChatService> chatServiceProvider;

  public volatile Provider<ApiService> apiServiceProvider;

  public volatile Provider<RemoteDataSource> remoteDataSourceProvider;

  public volatile Provider<TranslateCollectDao> translateCollectDaoProvider;

  /**
   * Each of these starts as a MemoizedSentinel, Dagger's marker for a value not yet created, so an
   * unset entry is told apart by identity with the sentinel rather than by null. They are declared
   * Object so the field can hold either the sentinel or the built value.
   */
  public volatile Object aiChatGptLock  = new MemoizedSentinel();

  public volatile Object autoMeasureHeightLock  = new MemoizedSentinel();

  public volatile Object autoMeasureLock  = new MemoizedSentinel();

  public volatile Object basePdfEditLock  = new MemoizedSentinel();

  public volatile Object sharedServiceLock  = new MemoizedSentinel();

  public volatile Object audioCache  = new MemoizedSentinel();

  public volatile Object apiRetrofitCache  = new MemoizedSentinel();

  public volatile Object scopedSingletonCache  = new MemoizedSentinel();

  public volatile Object contextCache  = new MemoizedSentinel();

  public volatile Object aiAnswerProvider  = new MemoizedSentinel();

  public volatile Object appDaoCache2  = new MemoizedSentinel();

  /**
   * Final, so the module instances are fixed for the life of this component.
   */
  public final ApplicationContextModule moduleComponent;

  public final AppModule appModule;

  /**
   * Inner class, so every retained component belongs to one SingletonComponent and can reach its
   * provider fields directly.
   */
  public final class ActivityRetainedComponent extends BaseActivityRetainedComponent {

    public final class ActivityComponent extends BaseActivityComponent {

      /**
       * Volatile for the same reason as the singleton-level provider fields: a provider published
       * by one thread must be visible to others that read it.
       */
      public volatile Provider<RCSearchViewModelFactory> checkProvider;

      public volatile Provider<ImageViewModelFactory> imageViewModelFactoryProvider;

      public volatile Provider<PdfTransformResultDecryptionViewModelFactory> dialogProvider;

      public volatile Provider<DocumentUploadViewModelFactory> cameraProvider;

      public volatile Provider<app.scanner.core.feature.gallery.BatchViewModelFactory> httpProvider;

      public volatile Provider<app.scanner.core.feature.gallery.GalleryViewModelFactory> bridgeProvider;

      public volatile Provider<OcrResultViewModelFactory> jsonProvider;

      public volatile Provider<app.common.ocr.ui.fragment.area.AutoMeasureHeightViewModelFactory> networkProvider;

      public volatile Provider<CropTicketViewModelFactory> audioProvider;

      public volatile Provider<ErasePageResultViewModelFactory> scannerProvider;

      public volatile Provider<EditViewModelFactory> editViewModelFactoryProvider;

      public volatile Provider<CropOneViewModelFactory> connectProvider;

      public volatile Provider<AIChatGPTViewModelCreator> appProvider;

      public volatile Provider<app.scanner.core.feature.gallery.HomeTabViewModelFactory> kioskProvider;

      public volatile Provider<app.common.ocr.ui.fragment.area.AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;

      public volatile Provider<app.scanner.core.feature.viewmodel.utility.DelegateClickTarget> notifyProvider;

      public volatile Provider<PdfOcrViewModelFactory> outlineProvider;

      public volatile Provider<PdfPreviewViewModelFactory> viewProviderInner;

      public volatile Provider<app.ocr.main.ui.fragment.picture.PictureResultPreviewViewModelFactory> zoneDetailProvider;

      /**
       * Fixed at construction, so one ActivityComponent serves exactly one Activity.
       */
      public final Activity activity;

      /**
       * Not final: cases 7, 29 and 54 pass this field as it is when get runs, so it has to be
       * assigned before those indices are requested.
       */
      public Provider<Activity> activityProvider;

      // Builds the activity-scoped bindings by their index.
      public final class ProviderSwitch<T> implements Provider<T> {

        /**
         * Final, so a given ProviderSwitch always builds the same factory type for its whole life.
         */
        public final int index;

        /**
         * Returns a new factory on every call; nothing here caches the result, so any sharing has
         * to come from whoever holds this provider. The cast to T is unchecked: because of
         * erasure, a ProviderSwitch<T> created with an index for another type hands back the wrong
         * object, and the ClassCastException shows up only where the caller uses it as T.
         */
        @Override
        public  T get() {
          // Valid indices are 0 to 75, and each case builds exactly one factory type. An index
          // outside that range reaches the default branch, so a new binding needs its own case
          // here.
          switch (index) {
            case 0: return (T) new app.scanner.core.feature.gallery.GalleryViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 1: {
              SingletonComponent owner = SingletonComponent.this;
              // The field is read into a local once, so the null check and the value passed on
              // come from a single read of the volatile field.
              Provider chatServiceProvider = owner.chatServiceProvider;
              // The ChatService provider is created with index 1 on first need and kept on the
              // owner, so later calls for case 1 reuse it.
              if (chatServiceProvider == null) {
                chatServiceProvider = owner.new ProviderImpl<>(1);
                owner.chatServiceProvider = chatServiceProvider;
              }
              return (T) new AIChatGPTViewModelCreator(chatServiceProvider);
            }
            case 2: return (T) new AreaMeasurePreviewViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 3: return (T) new app.common.ocr.ui.fragment.area.AutoMeasureHeightViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 4: return (T) new app.common.ocr.ui.fragment.area.AutoMeasureViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 5: return (T) new app.scanner.core.feature.gallery.BatchViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 6: return (T) new app.scanner.core.feature.gallery.CameraViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            // Receives the Activity provider itself, not an Activity, so the Activity is only
            // looked up when the factory asks for it.
            case 7: return (T) new BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierViewModelFactory(activityProvider, getContextProvider(getRetainedComponent().getOwner()), getUserRepositoryProvider(getRetainedComponent().getOwner()));
            // Cases 8, 13, 67 and 74 take no dependencies and build their factory with no
            // arguments.
            case 8: return (T) new app.scanner.core.feature.common.state.DefaultViewModelFactory();
            case 9: return (T) new CropMoreViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 10: return (T) new CropOneViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 11: return (T) new CropTicketViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 12: return (T) new CropTranViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 13: return (T) new DocumentUploadViewModelFactory();
            case 14: {
              // Every dependency is passed as a Provider, not a resolved value, so building a
              // factory creates none of the services. They are obtained only when the factory
              // calls get.
              Provider cloudControlServiceProvider = getCloudControlServiceProvider(getRetainedComponent().getOwner());
              SingletonComponent owner = getRetainedComponent().getOwner();
              Provider gsonProvider = owner.gsonProvider;
              // Case 54 creates the same Gson provider with the same index 5 and stores it in the
              // same field. Whichever case runs first leaves it for the other, so the index must
              // stay 5 in both places.
              if (gsonProvider == null) {
                gsonProvider = owner.new ProviderImpl<>(5);
                owner.gsonProvider = gsonProvider;
              }
              return (T) new EditViewModelFactory(cloudControlServiceProvider, gsonProvider);
            }
            case 15: return (T) new app.ocr.main.ui.fragment.picture.EnlargedPreviewViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 16: return (T) new app.ocr.main.ui.fragment.picture.EnlargedViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 17: return (T) new ErasePageResultViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 18: return (T) new ErasePageViewModelCreator(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 19: return (T) new FileManagerViewModelCreator(getCloudControlServiceProvider(SingletonComponent.this));
            case 20: return (T) new HistoryViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 21: return (T) new HomeFileViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 22: return (T) new app.scanner.core.feature.gallery.HomeTabViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            // Two different DelegateClickTarget classes are bound in this switch. This one, from
            // the utility package, takes the settings provider. Case 55 uses the one from the
            // gallery package with the cloud control and app DAO providers. The full names keep
            // them apart.
            case 23: return (T) new app.scanner.core.feature.viewmodel.utility.DelegateClickTarget(getSettingsProvider(SingletonComponent.this));
            case 24: return (T) new ImageConvertViewModelFactory(getProvideAppDaoProvider(SingletonComponent.this));
            case 25: return (T) new app.common.core.hilt.generated.scancount.ImageCountViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 26: return (T) new ImageViewModelFactory(getProvideAppDaoProvider(SingletonComponent.this));
            case 27: return (T) new ImageViewV1800ModelFactory(getProvideAppDaoProvider(SingletonComponent.this));
            case 28: return (T) new ImgCropViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 29: return (T) new ImportViewModelFactory(activityProvider, getContextProvider(getRetainedComponent().getOwner()), getUserRepositoryProvider(getRetainedComponent().getOwner()));
            case 30: {
              Provider contextProvider = getContextProvider(getRetainedComponent().getOwner());
              SingletonComponent owner = getRetainedComponent().getOwner();
              Provider apiServiceProvider = owner.apiServiceProvider;
              // Index 7 is used only in this case for the ApiService provider. It is created once
              // per owner and reused afterwards.
              if (apiServiceProvider == null) {
                apiServiceProvider = owner.new ProviderImpl<>(7);
                owner.apiServiceProvider = apiServiceProvider;
              }
              Provider userRepositoryProvider = getUserRepositoryProvider(getRetainedComponent().getOwner());
              Provider cloudControlServiceProvider = getCloudControlServiceProvider(getRetainedComponent().getOwner());
              // All four arguments are raw Provider values, so the compiler accepts them in any
              // order. The order here must match the constructor's parameters by position.
              return (T) new app.scanner.core.feature.common.MainViewModelFactory(contextProvider, apiServiceProvider, userRepositoryProvider, cloudControlServiceProvider);
            }
            case 31: return (T) new app.scanner.core.feature.viewmodel.utility.MarkViewModelFactory(getSettingsProvider(getRetainedComponent().getOwner()), getCloudControlServiceProvider(getRetainedComponent().getOwner()));
            case 32: return (T) new MineViewModelFactory(getUserRepositoryProvider(getRetainedComponent().getOwner()), getContextProvider(getRetainedComponent().getOwner()));
            case 33: return (T) new MoreViewModelFactory(getContextProvider(SingletonComponent.this));
            case 34: return (T) new MultiplePreviewViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 35: return (T) new NumberOcrViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 36: return (T) new OcrResultViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 37: return (T) new OCRResultViewV1800ModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 38: return (T) new OfdPreviewViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 39: {
              SingletonComponent owner = getRetainedComponent().getOwner();
              Provider applicationContextProvider = owner.applicationContextProvider;
              // Unlike the other cases, which pass getContextProvider, this one passes the
              // applicationContextProvider field, built lazily with index 8.
              if (applicationContextProvider == null) {
                applicationContextProvider = owner.new ProviderImpl<>(8);
                owner.applicationContextProvider = applicationContextProvider;
              }
              Provider cloudControlServiceProvider = getCloudControlServiceProvider(getRetainedComponent().getOwner());
              Provider appDaoProvider = getProvideAppDaoProvider(getRetainedComponent().getOwner());
              return (T) new OfficePreviewViewModelFactory(applicationContextProvider, cloudControlServiceProvider, appDaoProvider);
            }
            case 40: return (T) new PdfPreviewViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 41: return (T) new PagesViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 42: return (T) new Pdf2HtmlPreviewViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 43: return (T) new PdfEditViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 44: return (T) new PdfOcrViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 45: return (T) new PdfTransformResultDecryptionViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 46: return (T) new PdfTransformResultViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 47: return (T) new app.ocr.main.ui.fragment.picture.PictureResultPreviewViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 48: return (T) new QuickTransformViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 49: return (T) new CheckTextViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 50: return (T) new CreateSignViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 51: return (T) new RecordViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 52: return (T) new RcFolderRecordViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 53: return (T) new IdListViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 54: {
              Provider currentActivityProvider = activityProvider;
              SingletonComponent owner = getRetainedComponent().getOwner();
              Provider gsonProvider = owner.gsonProvider;
              if (gsonProvider == null) {
                gsonProvider = owner.new ProviderImpl<>(5);
                owner.gsonProvider = gsonProvider;
              }
              Provider contextProvider = getContextProvider(getRetainedComponent().getOwner());
              Provider userRepositoryProvider = getUserRepositoryProvider(getRetainedComponent().getOwner());
              return (T) new SelectedImageViewModel(currentActivityProvider, gsonProvider, contextProvider, userRepositoryProvider);
            }
            case 55: return (T) new app.scanner.core.feature.gallery.DelegateClickTarget(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 56: return (T) new RCSearchViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 57: return (T) new SetSignViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 58: return (T) new V550PuzzleViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 59: return (T) new SaveViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 60: return (T) new ScanViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 61: return (T) new SearchPDFViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 62: return (T) new SettingViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 63: return (T) new ShareViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 64: return (T) new SingleImageConvertViewModelFactory(getProvideAppDaoProvider(SingletonComponent.this));
            case 65: return (T) new SignatureViewModelFactory(getSettingsProvider(getRetainedComponent().getOwner()), getCloudControlServiceProvider(getRetainedComponent().getOwner()));
            case 66: return (T) new app.core.feature.shared.generated.pdf.SplitViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 67: return (T) new StartViewModelFactory();
            case 68: {
              Provider cloudControlServiceProvider = getCloudControlServiceProvider(getRetainedComponent().getOwner());
              Provider appDaoProvider = getProvideAppDaoProvider(getRetainedComponent().getOwner());
              SingletonComponent owner = getRetainedComponent().getOwner();
              Provider translateCollectDaoProvider = owner.translateCollectDaoProvider;
              // Case 71 fills the same translateCollectDaoProvider field with index 9. Either case
              // may run first, and the other reuses what it stored, so both must keep index 9.
              if (translateCollectDaoProvider == null) {
                translateCollectDaoProvider = owner.new ProviderImpl<>(9);
                owner.translateCollectDaoProvider = translateCollectDaoProvider;
              }
              return (T) new TextTranslateViewModelFactory(cloudControlServiceProvider, appDaoProvider, translateCollectDaoProvider);
            }
            case 69: return (T) new Ticket540ViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 70: return (T) new TicketViewModelFactory(getCloudControlServiceProvider(SingletonComponent.this));
            case 71: {
              SingletonComponent owner = SingletonComponent.this;
              Provider translateCollectDaoProvider = owner.translateCollectDaoProvider;
              if (translateCollectDaoProvider == null) {
                translateCollectDaoProvider = owner.new ProviderImpl<>(9);
                owner.translateCollectDaoProvider = translateCollectDaoProvider;
              }
              return (T) new TranslateCollectViewModelFactory(translateCollectDaoProvider);
            }
            case 72: return (T) new TranslationViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 73: return (T) new ViewModuleFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            case 74: return (T) new WaterSettingViewModelFactory();
            case 75: return (T) new WaterResultViewModelFactory(getCloudControlServiceProvider(getRetainedComponent().getOwner()), getProvideAppDaoProvider(getRetainedComponent().getOwner()));
            // Throws AssertionError carrying the bad index, so the first get on such a provider
            // fails instead of yielding null.
            default: throw new AssertionError(index);
          }
        }
      }
    }
  }
}
