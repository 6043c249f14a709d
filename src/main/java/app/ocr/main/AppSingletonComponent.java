package app.ocr.main;

import app.ocr.main.data.store.CloudControlService;
import app.ocr.main.data.store.DataRepository;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.main.data.store.MineRepository;
import app.core.ui.text.AppModule;
import app.ocr.main.ui.base.BaseViewModelFactory;
import app.ocr.main.ui.base.web.WebViewModelFactory;
import app.ocr.main.ui.common.AudioViewModelFactory;
import app.ocr.main.ui.common.BundleViewModelFactory;
import app.ocr.main.ui.common.FlowViewModelFactory;
import app.ocr.main.ui.common.HistoryViewModelFactory;
import app.ocr.main.ui.common.ListViewModelFactory;
import app.ocr.main.ui.common.LoginViewModelFactory;
import app.ocr.main.ui.common.PageViewModelFactory;
import app.ocr.main.ui.common.PreviewViewModelFactory;
import app.ocr.main.ui.common.SelectedImageViewModel;
import app.ocr.main.ui.common.SettingViewModelFactory;
import app.ocr.main.ui.common.UpgradeViewModelFactory;
import app.ocr.main.ui.fragment.WaterResultViewModelFactory;
import app.ocr.main.ui.fragment.ShareViewModelFactory;
import app.ocr.main.ui.fragment.ImageViewModelFactory;
import app.ocr.main.ui.fragment.OcrResultViewModelFactory;
import app.ocr.main.ui.fragment.TranslationViewModelFactory;
import app.common.ocr.ui.fragment.area.AreaMeasurePreviewViewModelFactory;
import app.ocr.main.ui.viewmodel.measure.AreaMeasureViewModelFactory;
import app.ocr.main.ui.viewmodel.measure.HeightMeasureViewModelFactory;
import app.ocr.main.ui.fragment.CreateSignViewModelFactory;
import app.ocr.main.ui.fragment.CheckTextViewModelFactory;
import app.ocr.main.ui.fragment.ImageConvertViewModelFactory;
import app.ocr.main.ui.fragment.FileManagerViewModelCreator;
import app.ocr.main.ui.fragment.ErasePageViewModelCreator;
import app.ocr.main.ui.viewmodel.tools.HomeToolsViewModelFactory;
import app.ocr.main.ui.viewmodel.tools.KeyViewModelFactory;
import app.ocr.main.ui.viewmodel.tools.ToolListViewModelFactory;
import app.ocr.main.ui.viewmodel.tools.ToolSearchViewModelFactory;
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
import app.ocr.main.ui.viewmodel.ZoneDataViewModelFactory;
import app.ocr.main.ui.viewmodel.ShopViewModelFactory;
import app.ocr.main.ui.fragment.DocumentUploadViewModelFactory;
import app.ocr.main.ui.fragment.RcFolderRecordViewModelFactory;
import app.ocr.main.ui.fragment.PagesViewModelFactory;
import app.ocr.main.ui.fragment.OfficePreviewViewModelFactory;
import app.ocr.main.ui.viewmodel.QueueViewModelFactory;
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
import app.ocr.main.ui.viewmodel.convert.ConvertViewModelFactory;
import app.ocr.main.ui.viewmodel.folder.FolderViewModelFactory;
import app.ocr.main.ui.viewmodel.pdf.PdfEditViewModelFactory;
import app.ocr.main.ui.viewmodel.pdf.PdfMergeViewModelFactory;
import app.ocr.main.ui.viewmodel.pdf.PdfSplitViewModelFactory;
import app.ocr.main.ui.viewmodel.sign.SignListViewModelFactory;
import ocr.app.ui.widget.listener.WaterSettingViewModelFactory;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.ui.activity.receive.BaseReceiveActivity;

import java.util.Objects;

// Application-wide dependency component: holds the shared providers and memoized instances,
// and builds the retained and activity-scoped components.
public final class AppSingletonComponent
    extends ComponentBase {
  /**
   * These provider fields start null and are volatile, so an assignment on one thread is seen by
   * other threads without extra locking. Code reading them has to cope with null until they are
   * set.
   */
  public volatile FApjEZL.bjWlay.bjWlay<RCLiveUser> liveUserProvider;

  public volatile FApjEZL.bjWlay.bjWlay<Context> contextProvider;

  /**
   * Final and typed AppModule, so it is fixed once the component is constructed and cannot be
   * swapped later.
   */
  public final AppModule activityComponentFactory;

  public volatile FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeRepositoryProvider;

  /**
   * Despite its name, this field provides a MineRepository, not a view model.
   */
  public volatile FApjEZL.bjWlay.bjWlay<MineRepository> mineViewModelProvider;

  public volatile FApjEZL.bjWlay.bjWlay<CloudControlService> cloudControlServiceProvider;

  public volatile FApjEZL.bjWlay.bjWlay<DataRepository> dataRepositoryProvider;

  public volatile FApjEZL.bjWlay.bjWlay<Gson> gsonProvider;

  // Memoized instances; each holds the uninitialized sentinel until it is first created.
  public volatile Object aiChatGptLock = new CNQdw.HnRXBmK.BelveDex_2();

  /**
   * Typed Object so the same field can hold either the sentinel or the created value. Each slot
   * gets its own sentinel instance, so no two fields share an initial value.
   */
  public volatile Object appDaoCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object autoMeasureHeightLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object autoMeasureLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object basePdfEditLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object cashierLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object createQrCodeLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object cropMoreLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object sessionCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object audioCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object apiRetrofitCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object databaseCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object preferencesCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object contextCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object fileManagerLock = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object aiAnswerService = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object aiAnswerProvider = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object configCache = new CNQdw.HnRXBmK.BelveDex_2();

  /**
   * A separate slot from appDaoCache. Filling one leaves the other holding its own sentinel.
   */
  public volatile Object appDaoCache2 = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object storageCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object userCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object clientCache = new CNQdw.HnRXBmK.BelveDex_2();

  /**
   * Memo slot kept apart from gsonProvider. Filling this slot does not assign the provider, and
   * the reverse is also true.
   */
  public volatile Object gson = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object serviceCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object downloaderCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object uploaderCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object loggerCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object cloudControlServiceCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object networkCache = new CNQdw.HnRXBmK.BelveDex_2();

  public volatile Object idPhotoConfigCache2 = new CNQdw.HnRXBmK.BelveDex_2();

  /**
   * Holds no state of its own. Being an inner class, every instance still captures the enclosing
   * AppSingletonComponent.
   */
  public final class ComponentBuilder
      implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {
    public ComponentBuilder() {}
  }

  /**
   * Inner, not static, so every retained component holds a reference to this
   * AppSingletonComponent. It stays reachable for as long as any retained component is.
   */
  public final class RetainedComponentImpl
      extends RetainedComponentBase {

    /**
     * Inner class: each builder is tied to the RetainedComponentImpl that created it, and through
     * it to this AppSingletonComponent.
     */
    public final class ActivityComponentBuilder
        implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.bjWlay {
      /**
       * Null until assigned. ActivityComponentImpl's constructor rejects null, so this field must
       * hold an activity before it is passed there.
       */
      public Activity activity;

      public ActivityComponentBuilder() {}
    }

    public RetainedComponentImpl() {}

    /**
     * Returns a new builder on every call and keeps no reference to it. State set on one builder
     * never carries over to the next.
     */
    @Override
    public CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.bjWlay bjWlay() {
      return new ActivityComponentBuilder();
    }

    /**
     * Inner class of RetainedComponentImpl, which is itself inner to AppSingletonComponent. Each
     * instance therefore keeps references to both enclosing objects and reaches app-wide state
     * through AppSingletonComponent.this.
     */
    public final class ActivityComponentImpl
        extends ActivityComponentBase {
      /**
       * Each ActivityComponentImpl has its own set of factory providers. They are null until
       * assigned and volatile, so an assignment made on one thread is visible to reads on others.
       * A provider set on one activity's component is not seen by another's.
       */
      public volatile FApjEZL.bjWlay.bjWlay<PagesViewModelFactory> pagesViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CheckTextViewModelFactory> checkTextViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ViewModuleFactory> viewModuleFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<AreaMeasurePreviewViewModelFactory> areaMeasurePreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<RCSearchViewModelFactory> rcSearchViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SelectedImageViewModel> selectedImageViewModelProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ImageViewModelFactory> imageViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<OfdPreviewViewModelFactory> ofdPreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfTransformResultDecryptionViewModelFactory> pdfTransformResultDecryptionViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ListViewModelFactory> listViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<FlowViewModelFactory> flowViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<HomeFileViewModelFactory> homeFileViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<RcFolderRecordViewModelFactory> rcFolderRecordViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<HistoryViewModelFactory> historyViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<TicketViewModelFactory> ticketViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<OcrResultViewModelFactory> ocrResultViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<KeyViewModelFactory> keyViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ImgCropViewModelFactory> imgCropViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<WaterResultViewModelFactory> waterResultViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<MultiplePreviewViewModelFactory> multiplePreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ImageViewV1800ModelFactory> imageViewV1800ModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<AreaMeasureViewModelFactory> areaMeasureViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<IdListViewModelFactory> idListViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PageViewModelFactory> pageViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ToolListViewModelFactory> toolListViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<QueueViewModelFactory> queueViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<FolderViewModelFactory> folderViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<V550PuzzleViewModelFactory> v550PuzzleViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ErasePageResultViewModelFactory> erasePageResultViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CreateSignViewModelFactory> createSignViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<WebViewModelFactory> webViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ConvertViewModelFactory> convertViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<OfficePreviewViewModelFactory> officePreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SearchPDFViewModelFactory> searchPdfViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ZoneDataViewModelFactory> zoneDataViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ShopViewModelFactory> shopViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<EditViewModelFactory> editViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfEditViewModelFactory> pdfEditViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<BundleViewModelFactory> bundleViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<Pdf2HtmlPreviewViewModelFactory> pdf2HtmlPreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<TextTranslateViewModelFactory> textTranslateViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CropOneViewModelFactory> cropOneViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ErasePageViewModelCreator> erasePageViewModelCreatorProvider;

      public volatile FApjEZL.bjWlay.bjWlay<AIChatGPTViewModelCreator> aiChatGptViewModelCreatorProvider;

      public volatile FApjEZL.bjWlay.bjWlay<NumberOcrViewModelFactory> numberOcrViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<AudioViewModelFactory> audioViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ScanViewModelFactory> scanViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SingleImageConvertViewModelFactory> singleImageConvertViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<LoginViewModelFactory> loginViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SetSignViewModelFactory> setSignViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<MineViewModelFactory> mineViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<FileManagerViewModelCreator> fileManagerViewModelCreatorProvider;

      public volatile FApjEZL.bjWlay.bjWlay<HomeToolsViewModelFactory> homeToolsViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<HeightMeasureViewModelFactory> heightMeasureViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ToolSearchViewModelFactory> toolSearchViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfOcrViewModelFactory> pdfOcrViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfPreviewViewModelFactory> pdfPreviewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfTransformResultViewModelFactory> pdfTransformResultViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<QuickTransformViewModelFactory> quickTransformViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<BaseViewModelFactory> baseViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfMergeViewModelFactory> pdfMergeViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<TranslationViewModelFactory> translationViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<Ticket540ViewModelFactory> ticket540ViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<UpgradeViewModelFactory> upgradeViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<CropTranViewModelFactory> cropTranViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<WaterSettingViewModelFactory> waterSettingViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PreviewViewModelFactory> previewViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SignListViewModelFactory> signListViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<OCRResultViewV1800ModelFactory> ocrResultViewV1800ModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<ShareViewModelFactory> shareViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<PdfSplitViewModelFactory> pdfSplitViewModelFactoryProvider;

      public volatile FApjEZL.bjWlay.bjWlay<SettingViewModelFactory> settingViewModelFactoryProvider;

      /**
       * Final: the activity is fixed for the life of this component. Build a new component for a
       * different activity.
       */
      public final Activity activity;

      /**
       * Not final, unlike activity. It is first set in the constructor, and anything that
       * reassigns it later changes what dependents receive as the activity.
       */
      public FApjEZL.bjWlay.bjWlay<Activity> activityProvider;

      public ActivityComponentImpl(Activity activity) {
        this.activity = activity;
        // A null activity throws NullPointerException with this message. The assignment just above
        // does no harm, because the constructor never completes and the half-built object is never
        // returned.
        Objects.requireNonNull(activity, "instance cannot be null");
        // Wraps the checked activity in an FApjEZL.bjWlay.bjWlay<Activity>, so dependents can take
        // the activity through the same provider type as other dependencies. It runs after the
        // null check, so it never wraps null.
        activityProvider = new CNQdw.HnRXBmK.HnRXBmK(activity);
      }

      /**
       * Injection sets only the toast field. Any other field on BaseReceiveActivity keeps whatever
       * value it already had.
       */
      @Override
      public void injectBaseReceiveActivity(BaseReceiveActivity activity) {
        // The parameter shadows the activity field, so here activity is the BaseReceiveActivity
        // being injected, not the Activity this component was built with. Use this.activity if the
        // component's own activity is ever needed.
        activity.toast = AppSingletonComponent.getToast(AppSingletonComponent.this);
      }
    }
  }
}
