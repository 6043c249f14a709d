package app.ocr.main;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.core.ui.text.AppModule;
import app.ocr.data.source.local.AppSettings;
import app.ocr.main.model.local.DocumentStore;
import app.ocr.main.model.local.FileStore;
import app.ocr.main.model.local.LocalService;
import app.ocr.data.source.local.OcrRecordDao;
import app.ocr.data.source.local.OcrResultDao;
import app.ocr.data.source.local.SignStore;
import app.ocr.data.source.local.SpecDao;
import app.ocr.main.model.local.impl.DocumentStoreImpl;
import app.ocr.main.model.repository.CloudControlRepository;
import app.ocr.main.model.repository.MineRepository;
import app.ocr.main.model.repository.RecognitionRepository;
import app.ocr.main.model.repository.impl.AIAnswerRepositoryImpl;
import app.ocr.main.model.repository.impl.CloudControlRepositoryImpl;
import app.ocr.main.model.service.AIAnswerService;
import app.ocr.main.model.service.CloudControlService;
import app.ocr.main.model.service.IdPhotoService;
import app.ocr.main.model.service.ObjectRecognitionService;
import app.ocr.main.model.service.OcrFileService;
import app.ocr.main.model.service.OcrService;
import app.ocr.main.model.service.TimeService;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import retrofit2.Retrofit;
import com.google.gson.GsonBuilder;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.model.bean.RCUser;
import com.solnoren.aiocr.model.repository.impl.IdPhotoRepoImpl;
import com.solnoren.aiocr.model.repository.impl.OcrRepositoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each lazily built object is created at most once per component instance. The first read happens
 * without a lock, so later calls after creation cost one volatile read and an instanceof check.
 */
public final class AppSingletonComponentImpl extends AppSingletonComponent {
    // Lazily created singletons; a MemoizedSentinel marks an instance that is not created yet.
    public volatile Object aiChatGptLock = new MemoizedSentinel();
    /**
     * Despite the names, these fields hold the created objects themselves. Each starts as its own
     * sentinel, and that sentinel also serves as the monitor while the field is being filled.
     */
    public volatile Object autoMeasureHeightLock = new MemoizedSentinel();
    public volatile Object autoMeasureLock = new MemoizedSentinel();
    public volatile Object basePdfEditLock = new MemoizedSentinel();
    public volatile Object baseSignLock = new MemoizedSentinel();
    public volatile Object cashierLock = new MemoizedSentinel();
    public volatile Object cropMoreLock = new MemoizedSentinel();
    public volatile Object aiAnswerServiceLock = new MemoizedSentinel();
    public volatile Object apiRetrofitCache = new MemoizedSentinel();
    public volatile Object cacheE = new MemoizedSentinel();
    public volatile Object userInstance = new MemoizedSentinel();
    public volatile Object cloudControlLock = new MemoizedSentinel();
    public volatile Object fileManagerLock = new MemoizedSentinel();
    public volatile Object aiAnswerService = new MemoizedSentinel();
    public volatile Object aiAnswerProvider = new MemoizedSentinel();
    public volatile Object cacheF = new MemoizedSentinel();
    public volatile Object imageCountLock = new MemoizedSentinel();
    public volatile Object appDaoCache2 = new MemoizedSentinel();
    public volatile Object cacheA = new MemoizedSentinel();
    public volatile Object cacheB = new MemoizedSentinel();
    public volatile Object cacheC = new MemoizedSentinel();
    public volatile Object mainLock = new MemoizedSentinel();
    public volatile Object cacheD = new MemoizedSentinel();
    public volatile Object gson = new MemoizedSentinel();
    public volatile Object cacheG = new MemoizedSentinel();
    public volatile Object cacheI = new MemoizedSentinel();
    /**
     * Unlike the fields above, these provider fields start as null rather than as a sentinel.
     */
    public volatile Provider<RCLiveUser> liveUserProvider;
    public volatile Provider<RecognitionRepository> recognitionRepositoryProvider;
    public volatile Provider<MineRepository> mineViewModelProvider;
    public volatile Provider<CloudControlRepository> cloudControlServiceProvider;
    public volatile Provider<CloudControlRepositoryImpl> cloudControlServiceImplProvider;
    public final CNQdw.bjWlay.bjWlay.HnRXBmK.BelveDex.bjWlay providerModule;
    public final AppModule appModule;

    /**
     * Builds the recognition repository on first call from the DAOs, stores and local service,
     * then returns the cached instance.
     */
    public final RecognitionRepository getRecognitionRepository() {
        Object instance = this.cropMoreLock;
        if (instance instanceof MemoizedSentinel) {
            // Locking the sentinel works as a per-field lock only until the field is replaced.
            // Later callers skip this block because the volatile re-read no longer finds a
            // sentinel.
            synchronized (instance) {
                // Re-read under the lock so a thread that waited here reuses the instance another
                // thread just built.
                Object current = this.cropMoreLock;
                if (current instanceof MemoizedSentinel) {
                    // These getters run while this sentinel's lock is held, and each may take its
                    // own sentinel lock in turn.
                    OcrRecordDao ocrRecordDao = getAppDao();
                    OcrResultDao ocrResultDao = getOcrResultDao();
                    FileStore fileStore = getFileStore();
                    SpecDao specDao = getSpecDao();
                    SignStore signStore = getSignStore();
                    // The document store is created inline with its own double-checked lock. The
                    // lock order here is cropMoreLock's sentinel first, then cashierLock's.
                    Object documentStore = this.cashierLock;
                    if (documentStore instanceof MemoizedSentinel) {
                        synchronized (documentStore) {
                            Object currentStore = this.cashierLock;
                            if (currentStore instanceof MemoizedSentinel) {
                                currentStore = new DocumentStoreImpl();
                                // Dagger's reentrantCheck throws if the field was set to a
                                // different object during this call, for example through a
                                // recursive lookup. It passes if the field still holds the
                                // sentinel or the same instance.
                                DoubleCheck.reentrantCheck(this.cashierLock, currentStore);
                                this.cashierLock = currentStore;
                            }
                            // Covers both outcomes: the store just built, or one another thread
                            // stored before this lock was taken.
                            documentStore = currentStore;
                        }
                    }
                    current = ViewVisibilityUtils.createRecognitionRepository(ocrRecordDao, ocrResultDao, fileStore,
                            specDao, signStore, (DocumentStore) documentStore, getOcrFileGateway());
                    DoubleCheck.reentrantCheck(this.cropMoreLock, current);
                    // This volatile write publishes the fully built object, so unsynchronized
                    // readers never see it half-built.
                    this.cropMoreLock = current;
                }
                instance = current;
            }
        }
        return (RecognitionRepository) instance;
    }

    /**
     * Retrofit.create returns a proxy for the interface. Caching it means the proxy is built once,
     * from the Retrofit returned by getAiRetrofit.
     */
    public final ObjectRecognitionService getObjectRecognitionProvider() {
        Object instance = this.mainLock;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.mainLock;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getAiRetrofit();
                    // Fails fast on a null Retrofit before create is called.
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ObjectRecognitionService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ObjectRe\u2026itionService::class.java)");
                    current = (ObjectRecognitionService) service;
                    DoubleCheck.reentrantCheck(this.mainLock, current);
                    this.mainLock = current;
                }
                instance = current;
            }
        }
        return (ObjectRecognitionService) instance;
    }

    /**
     * The user comes from AppSettings.module rather than being constructed here, and it is cached
     * after the first call.
     */
    public final RCUser getUser() {
        Object instance = this.userInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.userInstance;
                if (current instanceof MemoizedSentinel) {
                    current = AppSettings.module.provideUser();
                    // A null user throws NullPointerException with this message, and the field
                    // keeps its sentinel. The next call then tries again.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.userInstance, current);
                    this.userInstance = current;
                }
                instance = current;
            }
        }
        return (RCUser) instance;
    }

    /**
     * The cloud control API is built on the Retrofit from getCloudRetrofit.
     */
    public final CloudControlService getCloudControlService() {
        Object instance = this.cacheI;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cacheI;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getCloudRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(CloudControlService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CloudControlService::class.java)");
                    current = (CloudControlService) service;
                    DoubleCheck.reentrantCheck(this.cacheI, current);
                    this.cacheI = current;
                }
                instance = current;
            }
        }
        return (CloudControlService) instance;
    }

    /**
     * The OCR API is built on the Retrofit from getOcrRetrofit.
     */
    public final OcrService getOcrService() {
        Object instance = this.cacheA;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cacheA;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getOcrRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(OcrService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OcrService::class.java)");
                    current = (OcrService) service;
                    DoubleCheck.reentrantCheck(this.cacheA, current);
                    this.cacheA = current;
                }
                instance = current;
            }
        }
        return (OcrService) instance;
    }

    /**
     * The AI answer API is built on the Retrofit from getApiRetrofit.
     */
    public final AIAnswerService getAiAnswerService() {
        Object instance = this.aiAnswerService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.aiAnswerService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getApiRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(AIAnswerService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AIAnswerService::class.java)");
                    current = (AIAnswerService) service;
                    DoubleCheck.reentrantCheck(this.aiAnswerService, current);
                    this.aiAnswerService = current;
                }
                instance = current;
            }
        }
        return (AIAnswerService) instance;
    }

    /**
     * The file API is built on the Retrofit from getRetrofit, although the value is kept in
     * appDaoCache2.
     */
    public final OcrFileService getOcrFileService() {
        Object instance = this.appDaoCache2;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appDaoCache2;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(OcrFileService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OcrFileService::class.java)");
                    current = (OcrFileService) service;
                    DoubleCheck.reentrantCheck(this.appDaoCache2, current);
                    this.appDaoCache2 = current;
                }
                instance = current;
            }
        }
        return (OcrFileService) instance;
    }

    public final class ComponentBuilder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {
        public ComponentBuilder() {
        }
    }

    // Resolves a binding by its index, creating and caching singletons on first use.
    public final class ProviderImpl<T> implements Provider<T> {
        /**
         * Fixed at construction and selects the binding in get(). Valid ids are 0 to 9.
         */
        public final int id;

        public ProviderImpl(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Some ids delegate to getters, and others build and cache their object inline with
            // the same double-checked pattern.
            switch (this.id) {
                case 0:
                    return (T) AppSingletonComponentImpl.this.getRecognitionRepository();
                case 1:
                    {
                        AppSingletonComponentImpl component = AppSingletonComponentImpl.this;
                        Object instance = component.aiAnswerProvider;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.aiAnswerProvider;
                                if (current instanceof MemoizedSentinel) {
                                    // The service is resolved through its own cached getter, so
                                    // the repository and other callers share a single
                                    // AIAnswerService.
                                    AIAnswerService answerService = component.getAiAnswerService();
                                    Intrinsics.checkNotNullParameter(answerService, "aiAnswerService");
                                    AIAnswerRepositoryImpl repository = new AIAnswerRepositoryImpl(answerService);
                                    DoubleCheck.reentrantCheck(component.aiAnswerProvider, repository);
                                    // The field is written before current is updated. Both refer
                                    // to the same repository, so the returned value matches what
                                    // was stored.
                                    component.aiAnswerProvider = repository;
                                    current = repository;
                                }
                                instance = current;
                            }
                        }
                        return (T) instance;
                    }
                case 2:
                    {
                        AppSingletonComponentImpl component = AppSingletonComponentImpl.this;
                        Object instance = component.cacheD;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.cacheD;
                                if (current instanceof MemoizedSentinel) {
                                    // All six dependencies are resolved before any null check, so
                                    // a failure in one getter leaves cacheD as its sentinel.
                                    OcrFileService ocrFileService = component.getOcrFileService();
                                    OcrService ocrService = component.getOcrService();
                                    LocalService localService = component.getOcrFileGateway();
                                    OcrRecordDao ocrRecordDao = component.getAppDao();
                                    ObjectRecognitionService objectRecognitionService = component.getObjectRecognitionProvider();
                                    TimeService timeService = component.getServerTimeApi();
                                    // Any null dependency stops construction, and nothing is
                                    // cached. A later call repeats the whole build.
                                    Intrinsics.checkNotNullParameter(ocrFileService, "ocrFileService");
                                    Intrinsics.checkNotNullParameter(ocrService, "ocrService");
                                    Intrinsics.checkNotNullParameter(localService, "localService");
                                    Intrinsics.checkNotNullParameter(ocrRecordDao, "ocrRecordDao");
                                    Intrinsics.checkNotNullParameter(objectRecognitionService, "objectRecognitionService");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    current = new OcrRepositoryImpl(ocrFileService, ocrService, localService, ocrRecordDao,
                                            objectRecognitionService, timeService);
                                    DoubleCheck.reentrantCheck(component.cacheD, current);
                                    component.cacheD = current;
                                }
                                instance = current;
                            }
                        }
                        return (T) instance;
                    }
                case 3:
                    return (T) AppSingletonComponentImpl.getUserRepository(AppSingletonComponentImpl.this);
                case 4:
                    return (T) AppSingletonComponentImpl.getLiveUser(AppSingletonComponentImpl.this);
                case 5:
                    {
                        AppSingletonComponentImpl component = AppSingletonComponentImpl.this;
                        Object instance = component.gson;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.gson;
                                if (current instanceof MemoizedSentinel) {
                                    // One default Gson instance is shared by every consumer of
                                    // this binding.
                                    current = new GsonBuilder().create();
                                    Intrinsics.checkNotNullExpressionValue(current, "GsonBuilder().create()");
                                    DoubleCheck.reentrantCheck(component.gson, current);
                                    component.gson = current;
                                }
                                instance = current;
                            }
                        }
                        return (T) instance;
                    }
                case 6:
                    {
                        AppSingletonComponentImpl component = AppSingletonComponentImpl.this;
                        Object instance = component.cacheG;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.cacheG;
                                if (current instanceof MemoizedSentinel) {
                                    // The local and time services are the same cached instances
                                    // that id 2 passes to OcrRepositoryImpl.
                                    IdPhotoService idPhotoService = component.getIdPhotoApi();
                                    LocalService localService = component.getOcrFileGateway();
                                    TimeService timeService = component.getServerTimeApi();
                                    Intrinsics.checkNotNullParameter(idPhotoService, "idPhotoService");
                                    Intrinsics.checkNotNullParameter(localService, "localService");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    IdPhotoRepoImpl repository = new IdPhotoRepoImpl(idPhotoService, localService, timeService);
                                    DoubleCheck.reentrantCheck(component.cacheG, repository);
                                    component.cacheG = repository;
                                    current = repository;
                                }
                                instance = current;
                            }
                        }
                        return (T) instance;
                    }
                case 7:
                    return (T) AppSingletonComponentImpl.provideCloudControlRepository(AppSingletonComponentImpl.this);
                case 8:
                    return (T) AppContextHolder.getContext(AppSingletonComponentImpl.this.providerModule);
                case 9:
                    return (T) AppSingletonComponentImpl.getDao(AppSingletonComponentImpl.this);
                default:
                    // An id outside 0 to 9 has no binding, so it throws AssertionError carrying
                    // the id.
                    throw new AssertionError(this.id);
            }
        }
    }
}
