package app.ocr.core;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.ocr.data.source.local.OcrFileGateway;
import app.ocr.data.source.local.OcrResultDao;
import app.ocr.core.data.local.OcrTableDao;
import app.ocr.data.source.local.SignStore;
import app.ocr.data.source.local.SpecDao;
import app.core.data.network.api.AccountApi;
import app.core.data.network.api.IdPhotoApi;
import app.core.data.network.api.ServerTimeApi;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.core.data.repository.OcrRepository;
import app.ocr.core.data.repository.UserRepository;
import app.core.ui.text.AppModule;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.RecognizeApp;
import com.solnoren.aiocr.di.AppUrl;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.model.local.AppDataBase;
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application-wide dependencies. Each one is created on first use under a
 * double-checked lock on its sentinel and reused afterwards.
 */
public final class AppComponentImpl extends AppComponent {
    public volatile FApjEZL.bjWlay.bjWlay<RCLiveUser> liveUserProvider;
    public volatile FApjEZL.bjWlay.bjWlay<FileSizeRepository> fileSizeRepositoryProvider;
    public volatile FApjEZL.bjWlay.bjWlay<OcrRepository> ocrRepositoryProvider;
    public volatile FApjEZL.bjWlay.bjWlay<UserRepository> userRepositoryProvider;
    /**
     * Each Object field starts as its own sentinel and is replaced by the built instance. While it
     * is unset, that sentinel is also the lock for first creation, so no two fields share a lock.
     * Contents follow the getters, not the names: aiChatGptLock holds the AppDataBase,
     * autoMeasureLock the OcrTableDao, basePdfEditLock the SpecDao, baseSignLock the SignStore,
     * createQrCodeLock the OcrFileGateway, aiAnswerServiceLock the AccountApi, audioCache the main
     * Retrofit and apiRetrofitCache the ServerTimeApi.
     */
    public volatile Object aiChatGptLock = new MemoizedSentinel();
    public volatile Object ocrResultDaoCache = new MemoizedSentinel();
    public volatile Object autoMeasureLock = new MemoizedSentinel();
    public volatile Object basePdfEditLock = new MemoizedSentinel();
    public volatile Object baseSignLock = new MemoizedSentinel();
    public volatile Object createQrCodeLock = new MemoizedSentinel();
    public volatile Object audioCache = new MemoizedSentinel();
    public volatile Object aiAnswerServiceLock = new MemoizedSentinel();
    public volatile Object apiRetrofitCache = new MemoizedSentinel();
    public volatile Object ossServiceCache = new MemoizedSentinel();
    public volatile Object iconvertServiceCache = new MemoizedSentinel();
    public volatile Object recognitionRepositoryCache = new MemoizedSentinel();
    public volatile Object okHttpClientCache = new MemoizedSentinel();
    public volatile Object gsonCache = new MemoizedSentinel();
    public volatile Object ocrRepositoryCache = new MemoizedSentinel();
    public volatile Object userRepositoryCache = new MemoizedSentinel();
    public volatile Object plainClientCache = new MemoizedSentinel();
    public volatile Object iconvertRetrofitCache = new MemoizedSentinel();
    public volatile Object liveUserCache = new MemoizedSentinel();
    public volatile Object idPhotoRepositoryCache = new MemoizedSentinel();
    public volatile Object certificateRetrofitCache = new MemoizedSentinel();
    public volatile Object idPhotoApiCache = new MemoizedSentinel();
    public volatile Object ossRetrofitCache = new MemoizedSentinel();
    public final CNQdw.bjWlay.bjWlay.HnRXBmK.BelveDex.bjWlay applicationContextModule;
    public final AppModule appModule;

    public final class ComponentBuilder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {
        public ComponentBuilder(ComponentAccess access) {}
    }

    /**
     * Main Retrofit on AppUrl.appBaseUrl, built on the shared client from getOkHttpClient.
     * ServerTimeApi and AccountApi are both created from this one instance.
     */
    public final Retrofit getRetrofit() {
        Object obj = audioCache;
        if (obj instanceof MemoizedSentinel) {
            // Locking on the sentinel works only while the field still holds it. Once the field
            // holds a real value, callers return on the fast path and never lock.
            synchronized (obj) {
                // Read again under the lock, because another thread may have finished creation
                // while this one waited. Without this, two instances could be built and one of
                // them lost.
                obj = audioCache;
                if (obj instanceof MemoizedSentinel) {
                    OkHttpClient okHttpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl(AppUrl.appBaseUrl);
                    bsSO.KLNdoVc.HnRXBmK.bjWlay converterFactory = bsSO.KLNdoVc.HnRXBmK.bjWlay.edbgMWX();
                    builder.addConverterFactory(converterFactory);
                    obj = builder.build();
                    // This must run before the assignment. The builder calls above can re-enter
                    // getters on the same thread, since Java monitors are reentrant. If such a
                    // call already stored a different instance in this field, Dagger's check
                    // throws instead of silently replacing it.
                    DoubleCheck.reentrantCheck(audioCache, obj);
                    // If anything above throws, this line is never reached. The field keeps its
                    // sentinel and the next call tries again, so failures are not cached.
                    audioCache = obj;
                }
            }
        }
        return (Retrofit) obj;
    }

    public final ServerTimeApi getServerTimeApi() {
        Object obj = apiRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = apiRetrofitCache;
                if (obj2 instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    Object service = retrofit.create(ServerTimeApi.class);
                    obj2 = (ServerTimeApi) service;
                    DoubleCheck.reentrantCheck(apiRetrofitCache, obj2);
                    apiRetrofitCache = obj2;
                }
                // The value is handed back from inside the lock. That way a thread that waited
                // returns the instance the first thread stored.
                obj = obj2;
            }
        }
        return (ServerTimeApi) obj;
    }

    public final OcrResultDao getOcrResultDao() {
        Object obj = ocrResultDaoCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = ocrResultDaoCache;
                if (obj2 instanceof MemoizedSentinel) {
                    // The three DAO getters and getSignStore all go through this one database
                    // instance. Each getter holds its own lock while it waits on the database
                    // lock, always in that order.
                    AppDataBase appDatabase = getAppDatabase();
                    OcrResultDao specInfoDao = appDatabase.getSpecInfoDao();
                    // A null DAO throws a NullPointerException here with this message and leaves
                    // the field unset. It does not cache the null.
                    Objects.requireNonNull(specInfoDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = specInfoDao;
                    DoubleCheck.reentrantCheck(ocrResultDaoCache, obj2);
                    ocrResultDaoCache = obj2;
                }
                obj = obj2;
            }
        }
        return (OcrResultDao) obj;
    }

    public final OcrTableDao getOcrTableDao() {
        Object obj = autoMeasureLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = autoMeasureLock;
                if (obj2 instanceof MemoizedSentinel) {
                    AppDataBase appDatabase = getAppDatabase();
                    OcrTableDao ocrTableDao = appDatabase.getOcrTableDao();
                    Objects.requireNonNull(ocrTableDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = ocrTableDao;
                    DoubleCheck.reentrantCheck(autoMeasureLock, obj2);
                    autoMeasureLock = obj2;
                }
                obj = obj2;
            }
        }
        return (OcrTableDao) obj;
    }

    /**
     * Same client and converter setup as getRetrofit, but on AppUrl.certificateUrl. IdPhotoApi is
     * the only service built from it here.
     */
    public final Retrofit getCertificateRetrofit() {
        Object obj = certificateRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = certificateRetrofitCache;
                if (obj instanceof MemoizedSentinel) {
                    OkHttpClient okHttpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl(AppUrl.certificateUrl);
                    bsSO.KLNdoVc.HnRXBmK.bjWlay converterFactory = bsSO.KLNdoVc.HnRXBmK.bjWlay.edbgMWX();
                    builder.addConverterFactory(converterFactory);
                    obj = builder.build();
                    DoubleCheck.reentrantCheck(certificateRetrofitCache, obj);
                    certificateRetrofitCache = obj;
                }
            }
        }
        return (Retrofit) obj;
    }

    public final AppDataBase getAppDatabase() {
        Object obj = aiChatGptLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = aiChatGptLock;
                if (obj2 instanceof MemoizedSentinel) {
                    // The database is created from the application context held by
                    // applicationContextModule. Every DAO getter depends on this single instance.
                    obj2 = ViewVisibilityUtils.createAppDataBase(AppContextHolder.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(aiChatGptLock, obj2);
                    aiChatGptLock = obj2;
                }
                obj = obj2;
            }
        }
        return (AppDataBase) obj;
    }

    /**
     * Retrofit for the fixed storage host, built on the same shared client as getRetrofit.
     */
    public final Retrofit getOssRetrofit() {
        Object obj = ossRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = ossRetrofitCache;
                if (obj2 instanceof MemoizedSentinel) {
                    OkHttpClient okHttpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl("https://storage.example");
                    bsSO.KLNdoVc.HnRXBmK.bjWlay converterFactory = bsSO.KLNdoVc.HnRXBmK.bjWlay.edbgMWX();
                    builder.addConverterFactory(converterFactory);
                    obj2 = builder.build();
                    DoubleCheck.reentrantCheck(ossRetrofitCache, obj2);
                    ossRetrofitCache = obj2;
                }
                obj = obj2;
            }
        }
        return (Retrofit) obj;
    }

    @Override
    public void injectRecognizeApp(RecognizeApp recognizeApp) {
        // This assigns the field on every call and overwrites whatever the app instance held
        // before.
        recognizeApp.localRepository = getRecognitionRepository();
    }

    public final OcrFileGateway getLocalService() {
        Object obj = createQrCodeLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = createQrCodeLock;
                if (obj2 instanceof MemoizedSentinel) {
                    // A plain LocalServiceImpl with no dependencies, kept as the single
                    // OcrFileGateway.
                    obj2 = new LocalServiceImpl();
                    DoubleCheck.reentrantCheck(createQrCodeLock, obj2);
                    createQrCodeLock = obj2;
                }
                obj = obj2;
            }
        }
        return (OcrFileGateway) obj;
    }

    public final IdPhotoApi getIdPhotoApi() {
        Object obj = idPhotoApiCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = idPhotoApiCache;
                if (obj2 instanceof MemoizedSentinel) {
                    // This locks the certificate Retrofit, and through it the shared client, while
                    // idPhotoApiCache is still held. Nested locks are always taken from the
                    // dependent to its dependency, so no cycle arises in these getters.
                    Retrofit certificateRetrofit = getCertificateRetrofit();
                    Object service = certificateRetrofit.create(IdPhotoApi.class);
                    obj2 = (IdPhotoApi) service;
                    DoubleCheck.reentrantCheck(idPhotoApiCache, obj2);
                    idPhotoApiCache = obj2;
                }
                obj = obj2;
            }
        }
        return (IdPhotoApi) obj;
    }

    public final AccountApi getAccountApi() {
        Object obj = aiAnswerServiceLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = aiAnswerServiceLock;
                if (obj2 instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    Object service = retrofit.create(AccountApi.class);
                    obj2 = (AccountApi) service;
                    DoubleCheck.reentrantCheck(aiAnswerServiceLock, obj2);
                    aiAnswerServiceLock = obj2;
                }
                obj = obj2;
            }
        }
        return (AccountApi) obj;
    }

    public final SpecDao getSpecDao() {
        Object obj = basePdfEditLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = basePdfEditLock;
                if (obj2 instanceof MemoizedSentinel) {
                    AppDataBase appDatabase = getAppDatabase();
                    SpecDao specDao = appDatabase.getSpecDao();
                    Objects.requireNonNull(specDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = specDao;
                    DoubleCheck.reentrantCheck(basePdfEditLock, obj2);
                    basePdfEditLock = obj2;
                }
                obj = obj2;
            }
        }
        return (SpecDao) obj;
    }

    /**
     * Retrofit on AppUrl.iconvertApiUrl. Unlike the other Retrofit instances, it does not use
     * getOkHttpClient.
     */
    public final Retrofit getIconvertRetrofit() {
        Object obj = iconvertRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = iconvertRetrofitCache;
                if (obj2 instanceof MemoizedSentinel) {
                    // This Retrofit uses its own client, also created once.
                    Object obj3 = plainClientCache;
                    if (obj3 instanceof MemoizedSentinel) {
                        // The client's lock is nested inside iconvertRetrofitCache's lock. The
                        // client is created once and stored in plainClientCache, so it survives
                        // even if building the Retrofit below throws.
                        synchronized (obj3) {
                            Object obj4 = plainClientCache;
                            if (obj4 instanceof MemoizedSentinel) {
                                obj4 = ViewVisibilityUtils.createOkHttpClient();
                                DoubleCheck.reentrantCheck(plainClientCache, obj4);
                                plainClientCache = obj4;
                            }
                            obj3 = obj4;
                        }
                    }
                    // Once plainClientCache is set, this is the same client instance on every
                    // call.
                    OkHttpClient okHttpClient = (OkHttpClient) obj3;
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl(AppUrl.iconvertApiUrl);
                    bsSO.KLNdoVc.HnRXBmK.bjWlay converterFactory = bsSO.KLNdoVc.HnRXBmK.bjWlay.edbgMWX();
                    builder.addConverterFactory(converterFactory);
                    obj2 = builder.build();
                    DoubleCheck.reentrantCheck(iconvertRetrofitCache, obj2);
                    iconvertRetrofitCache = obj2;
                }
                obj = obj2;
            }
        }
        return (Retrofit) obj;
    }

    public final SignStore getSignStore() {
        Object obj = baseSignLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = baseSignLock;
                if (obj2 instanceof MemoizedSentinel) {
                    AppDataBase appDatabase = getAppDatabase();
                    SignStore signStore = appDatabase.getSignStore();
                    Objects.requireNonNull(signStore,
                            "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = signStore;
                    DoubleCheck.reentrantCheck(baseSignLock, obj2);
                    baseSignLock = obj2;
                }
                obj = obj2;
            }
        }
        return (SignStore) obj;
    }
}
