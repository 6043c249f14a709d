package app.ocr.core;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.ocr.core.data.local.OcrResultDao;
import app.ocr.core.data.local.ScanRecordDao;
import app.core.data.network.api.AccountApi;
import app.ocr.core.data.remote.CloudControlService;
import app.core.data.network.api.ServerTimeApi;
import app.ocr.core.data.repository.CloudControlRepository;
import app.ocr.core.data.repository.CommonRepository;
import app.ocr.core.data.repository.MainRepository;
import app.ocr.core.data.repository.ToolRepository;
import app.ocr.core.data.repository.UserRepository;
import app.ocr.core.data.repository.impl.CloudControlRepositoryImpl;
import app.ocr.core.data.repository.impl.SharedRepositoryImpl;
import app.core.ui.text.AppModule;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import android.content.Context;

import com.google.gson.Gson;
import com.solnoren.aiocr.di.AppUrl;
import com.solnoren.aiocr.model.bean.IDPhotoConfig;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.model.bean.RCUser;
import com.solnoren.aiocr.model.local.AppDataBase;
import com.solnoren.aiocr.model.repository.impl.UserRepositoryImpl;
import com.solnoren.aiocr.utils.QuickToast;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one lazily built instance per slot and shares it across threads. Each slot starts as its
 * own MemoizedSentinel, and the getters lock on that sentinel, so slots never contend with each
 * other.
 */
public final class SingletonComponentImpl extends ComponentBase {

    public final class ComponentBuilder implements CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK {
        public ComponentBuilder(SingletonComponentAccess access) {}
    }
    /**
     * These Provider fields are filled on first request without a lock. Two threads racing may
     * each build a ProviderImpl, and the later write wins.
     */
    public volatile Provider<Context> contextProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<RCLiveUser> liveUserProvider;
    public volatile Provider<MainRepository> mainRepositoryProvider;
    public volatile Provider<UserRepository> userRepositoryProvider;
    public volatile Provider<CommonRepository> commonRepositoryProvider;
    public volatile Provider<SharedRepositoryImpl> sharedRepositoryProvider;
    public volatile Provider<CloudControlRepository> cloudControlRepositoryProvider;
    public volatile Provider<ToolRepository> toolRepositoryProvider;
    public volatile Provider<ScanRecordDao> scanRecordDaoProvider;
    // Lazily created singletons; each holds a MemoizedSentinel until its first use.
    public volatile Object singletonSlot1 = new MemoizedSentinel();
    public volatile Object ocrResultDao = new MemoizedSentinel();
    public volatile Object singletonSlot2 = new MemoizedSentinel();
    public volatile Object singletonSlot3 = new MemoizedSentinel();
    public volatile Object singletonSlot4 = new MemoizedSentinel();
    public volatile Object singletonSlot5 = new MemoizedSentinel();
    public volatile Object singletonSlot6 = new MemoizedSentinel();
    public volatile Object singletonSlot7 = new MemoizedSentinel();
    public volatile Object singletonSlot8 = new MemoizedSentinel();
    /**
     * defaultOkHttpClient, apiOkHttpClient and okHttpClient are three separate slots, so up to
     * three distinct OkHttpClient instances can exist.
     */
    public volatile Object defaultOkHttpClient = new MemoizedSentinel();
    public volatile Object singletonSlot9 = new MemoizedSentinel();
    public volatile Object singletonSlot10 = new MemoizedSentinel();
    public volatile Object singletonSlot11 = new MemoizedSentinel();
    public volatile Object userRepository = new MemoizedSentinel();
    public volatile Object singletonSlot12 = new MemoizedSentinel();
    public volatile Object liveUser = new MemoizedSentinel();
    public volatile Object quickToast = new MemoizedSentinel();
    public volatile Object apiOkHttpClient = new MemoizedSentinel();
    public volatile Object apiRetrofit = new MemoizedSentinel();
    public volatile Object singletonSlot13 = new MemoizedSentinel();
    public volatile Object singletonSlot14 = new MemoizedSentinel();
    public volatile Object okHttpClient = new MemoizedSentinel();
    public volatile Object retrofit = new MemoizedSentinel();
    public volatile Object singletonSlot15 = new MemoizedSentinel();
    public volatile Object singletonSlot16 = new MemoizedSentinel();
    public volatile Object singletonSlot17 = new MemoizedSentinel();
    public volatile Object singletonSlot18 = new MemoizedSentinel();
    public volatile Object singletonSlot19 = new MemoizedSentinel();
    public volatile Object singletonSlot20 = new MemoizedSentinel();
    public volatile Object singletonSlot21 = new MemoizedSentinel();
    public volatile Object singletonSlot22 = new MemoizedSentinel();
    public volatile Object singletonSlot23 = new MemoizedSentinel();
    public volatile Object singletonSlot24 = new MemoizedSentinel();
    public volatile Object singletonSlot25 = new MemoizedSentinel();
    public volatile Object singletonSlot26 = new MemoizedSentinel();
    public volatile Object cloudControlRepository = new MemoizedSentinel();
    public volatile Object scanRecordDao = new MemoizedSentinel();
    public volatile Object singletonSlot27 = new MemoizedSentinel();
    public volatile Object singletonSlot28 = new MemoizedSentinel();
    public volatile Object idPhotoConfig = new MemoizedSentinel();
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;

    /**
     * The access argument is not stored. Only the two modules are kept.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule, AppModule appModule,
            SingletonComponentAccess access) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
    }

    /**
     * Every memoized getter here follows the same pattern: read the volatile slot, lock the
     * sentinel, re-read, build, then publish.
     */
    public static IDPhotoConfig getIdPhotoConfig(SingletonComponentImpl component) {
        Object instance = component.idPhotoConfig;
        if (instance instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, not the component. A thread that already saw
            // a built value never takes it.
            synchronized (instance) {
                Object current = component.idPhotoConfig;
                // Re-read under the lock because another thread may have published while this one
                // waited. Without it, a second instance would be built.
                if (current instanceof MemoizedSentinel) {
                    // A null appModule fails here with NullPointerException, even though
                    // IDPhotoConfig is built without it.
                    Objects.requireNonNull(component.appModule);
                    current = new IDPhotoConfig();
                    // reentrantCheck throws IllegalStateException if a recursive call during
                    // construction already stored a different instance in this slot.
                    DoubleCheck.reentrantCheck(component.idPhotoConfig, current);
                    // If construction throws before this assignment, the sentinel stays in place
                    // and the next call retries.
                    component.idPhotoConfig = current;
                }
                instance = current;
            }
        }
        return (IDPhotoConfig) instance;
    }

    public static CloudControlRepository getCloudControlRepository(SingletonComponentImpl component) {
        Object instance = component.cloudControlRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.cloudControlRepository;
                if (current instanceof MemoizedSentinel) {
                    // This builds the CloudControlService while holding this slot's lock. Any lock
                    // that call takes is nested inside this one.
                    CloudControlService service = component.getCloudControlService();
                    CloudControlRepositoryImpl impl = new CloudControlRepositoryImpl(service);
                    DoubleCheck.reentrantCheck(component.cloudControlRepository, impl);
                    component.cloudControlRepository = impl;
                    current = impl;
                }
                instance = current;
            }
        }
        return (CloudControlRepository) instance;
    }

    public static Provider getToolRepositoryProvider(SingletonComponentImpl component) {
        Provider provider = component.toolRepositoryProvider;
        if (provider == null) {
            // ProviderImpl ids used by the getters shown are 0 (main), 2 (common), 3 (user), 4
            // (live user) and 6 (tool).
            provider = component.new ProviderImpl<>(6);
            component.toolRepositoryProvider = provider;
        }
        return provider;
    }

    public static Provider getLiveUserProvider(SingletonComponentImpl component) {
        Provider provider = component.liveUserProvider;
        if (provider == null) {
            provider = component.new ProviderImpl<>(4);
            component.liveUserProvider = provider;
        }
        return provider;
    }

    public static Provider getCommonRepositoryProvider(SingletonComponentImpl component) {
        Provider provider = component.commonRepositoryProvider;
        if (provider == null) {
            provider = component.new ProviderImpl<>(2);
            component.commonRepositoryProvider = provider;
        }
        return provider;
    }

    public static QuickToast getToast(SingletonComponentImpl component) {
        Object instance = component.quickToast;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.quickToast;
                if (current instanceof MemoizedSentinel) {
                    // QuickToast gets the context from applicationContextModule, so that module
                    // must be non-null when the component is built.
                    Context context = AppContextHolder.provideContext(component.applicationContextModule);
                    QuickToast toast = new QuickToast(context);
                    DoubleCheck.reentrantCheck(component.quickToast, toast);
                    component.quickToast = toast;
                    current = toast;
                }
                instance = current;
            }
        }
        return (QuickToast) instance;
    }

    public static RCLiveUser getLiveUser(SingletonComponentImpl component) {
        Object instance = component.liveUser;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.liveUser;
                if (current instanceof MemoizedSentinel) {
                    // The RCUser is fetched inside this lock. The wrapped user is fixed for the
                    // life of this RCLiveUser.
                    RCUser user = component.getUser();
                    RCLiveUser liveUser = new RCLiveUser(user);
                    DoubleCheck.reentrantCheck(component.liveUser, liveUser);
                    component.liveUser = liveUser;
                    current = liveUser;
                }
                instance = current;
            }
        }
        return (RCLiveUser) instance;
    }

    public static Provider getMainRepositoryProvider(SingletonComponentImpl component) {
        Provider provider = component.mainRepositoryProvider;
        if (provider == null) {
            provider = component.new ProviderImpl<>(0);
            component.mainRepositoryProvider = provider;
        }
        return provider;
    }

    public static Provider getUserRepositoryProvider(SingletonComponentImpl component) {
        Provider provider = component.userRepositoryProvider;
        if (provider == null) {
            provider = component.new ProviderImpl<>(3);
            component.userRepositoryProvider = provider;
        }
        return provider;
    }

    public static ScanRecordDao getScanRecordDao(SingletonComponentImpl component) {
        Object instance = component.scanRecordDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.scanRecordDao;
                if (current instanceof MemoizedSentinel) {
                    // getAppDataBase runs under this slot's lock. The DAO is taken from that
                    // shared database rather than built here.
                    AppDataBase dataBase = component.getAppDataBase();
                    current = dataBase.getScanRecordDao();
                    // A null DAO fails on the first call with NullPointerException. The slot keeps
                    // its sentinel, so every later call fails the same way.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.scanRecordDao, current);
                    component.scanRecordDao = current;
                }
                instance = current;
            }
        }
        return (ScanRecordDao) instance;
    }

    public static UserRepository getUserRepository(SingletonComponentImpl component) {
        Object instance = component.userRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.userRepository;
                if (current instanceof MemoizedSentinel) {
                    // Both APIs are resolved before the repository exists. A failure in either
                    // leaves the slot unset for a retry.
                    AccountApi userService = component.getAccountApi();
                    ServerTimeApi timeService = component.getServerTimeApi();
                    UserRepositoryImpl impl = new UserRepositoryImpl(userService, timeService);
                    DoubleCheck.reentrantCheck(component.userRepository, impl);
                    component.userRepository = impl;
                    current = impl;
                }
                instance = current;
            }
        }
        return (UserRepository) instance;
    }

    public final Retrofit getRetrofit() {
        Object instance = retrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = retrofit;
                if (current instanceof MemoizedSentinel) {
                    // Locks nest in a fixed order, retrofit's sentinel first and then
                    // okHttpClient's. Code that takes them in the reverse order while both are
                    // unset could deadlock.
                    Object client = okHttpClient;
                    if (client instanceof MemoizedSentinel) {
                        synchronized (client) {
                            Object currentClient = okHttpClient;
                            if (currentClient instanceof MemoizedSentinel) {
                                // This slot is not defaultOkHttpClient, so getOkHttpClient returns
                                // a different client than the one this Retrofit uses.
                                currentClient = ViewVisibilityUtils.createOkHttpClient();
                                DoubleCheck.reentrantCheck(okHttpClient, currentClient);
                                okHttpClient = currentClient;
                            }
                            client = currentClient;
                        }
                    }
                    // The cast cannot fail here, because the slot has just been replaced by a
                    // built client.
                    OkHttpClient httpClient = (OkHttpClient) client;
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(httpClient);
                    // The Retrofit base URL is fixed to AppUrl.BASE_URL, and every call from this
                    // instance resolves against it.
                    builder.baseUrl(AppUrl.BASE_URL);
                    // Gson is the only converter, so any body type must be one Gson can map.
                    GsonConverterFactory factory = GsonConverterFactory.create();
                    builder.addConverterFactory(factory);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(retrofit, current);
                    retrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    public final OcrResultDao getOcrResultDao() {
        Object instance = ocrResultDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = ocrResultDao;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase dataBase = getAppDataBase();
                    current = dataBase.getOcrResultDao();
                    // This follows the same rule as scanRecordDao: a null DAO leaves the sentinel,
                    // and later calls throw again.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(ocrResultDao, current);
                    ocrResultDao = current;
                }
                instance = current;
            }
        }
        return (OcrResultDao) instance;
    }

    public final Retrofit getApiRetrofit() {
        Object instance = this.apiRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.apiRetrofit;
                if (current instanceof MemoizedSentinel) {
                    Object client = this.apiOkHttpClient;
                    // This uses the same nested locking as getRetrofit: apiRetrofit's sentinel
                    // first, then apiOkHttpClient's.
                    if (client instanceof MemoizedSentinel) {
                        synchronized (client) {
                            Object currentClient = this.apiOkHttpClient;
                            if (currentClient instanceof MemoizedSentinel) {
                                currentClient = ViewVisibilityUtils.createApiOkHttpClient();
                                DoubleCheck.reentrantCheck(this.apiOkHttpClient, currentClient);
                                this.apiOkHttpClient = currentClient;
                            }
                            client = currentClient;
                        }
                    }
                    current = ViewVisibilityUtils.createApiRetrofit((OkHttpClient) client);
                    DoubleCheck.reentrantCheck(this.apiRetrofit, current);
                    this.apiRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    public final OkHttpClient getOkHttpClient() {
        Object instance = this.defaultOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.defaultOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    // This client is separate from the ones that back getRetrofit and
                    // getApiRetrofit.
                    current = ViewVisibilityUtils.createDefaultOkHttpClient();
                    DoubleCheck.reentrantCheck(this.defaultOkHttpClient, current);
                    this.defaultOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    @Override
    public CNQdw.bjWlay.bjWlay.HnRXBmK.bjWlay.HnRXBmK HnRXBmK() {
        return new ComponentBuilder(null);
    }
}
