/*
 * Builds and caches the application's object graph: OkHttp clients, Retrofit services, database
 * DAOs, repositories and small shared helpers, together with nested activity-retained, activity
 * and fragment components that hand them to screens. Each application-wide object sits in its own
 * volatile field that starts as a MemoizedSentinel and is replaced on first request through
 * double-checked locking on that sentinel, so it is built at most once and later reads take no
 * lock. Control flows downward: retainedComponentBuilder gives an activity-retained component,
 * which builds an activity component for an Activity, which builds a fragment component for a
 * Fragment. View models reach the application-wide objects through numbered ProviderImpl wrappers
 * inside class-name-keyed SwitchingProvider maps.
 */
package app.ocr.scanner;

import app.core.base.data.repository.ai.AIRepository;
import app.core.data.network.api.AccountApi;
import app.core.data.network.api.ChatApi;
import app.core.data.network.api.CloudControlApi;
import app.core.data.network.api.IdPhotoApi;
import app.core.data.network.api.OcrApi;
import app.core.data.network.api.PhotoRepairApi;
import app.core.data.network.api.ServerTimeApi;
import app.core.data.network.api.ToolsApi;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.di.generated.RecognizeAppInjector;
import app.ocr.core.data.local.OcrTableDao;
import app.common.base.helper.ToastView;
import app.ocr.data.source.local.AppSettings;
import app.ocr.data.source.local.OcrFileGateway;
import app.ocr.data.source.local.OcrRecordDao;
import app.ocr.data.source.local.OcrResultDao;
import app.ocr.data.source.local.SignStore;
import app.ocr.data.source.local.SpecDao;
import app.ocr.data.source.local.TranslateCollectDao;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import app.ocr.data.source.remote.SpecApi;
import app.ocr.data.source.remote.UserPayApi;
import app.ocr.main.model.repository.impl.AIAnswerRepositoryImpl;
import common.core.base.data.repository.CloudControlRepository;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import app.common.core.hilt.generated.scancount.*;
import app.common.ocr.ui.fragment.area.*;
import app.core.feature.shared.generated.pdf.SplitViewModelFactory;
import app.core.feature.shared.generated.pdf.PdfMergeEntryPoint;
import app.core.feature.shared.generated.pdf.PdfSplitEntryPoint;
import app.ocr.main.ui.fragment.*;
import app.ocr.main.ui.fragment.identification.*;
import app.ocr.main.ui.fragment.picture.*;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.*;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.*;
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextParentInjector;
import ocr.app.ui.widget.listener.MonthVipDialogCallback;
import ocr.app.ui.widget.listener.WaterSettingViewModelFactory;
import ocr.app.ui.widget.listener.YearUpgradeInjector;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import com.app.shared.ui.support.ContainerActivityComponent;
import com.app.shared.ui.support.ContainerDialogActivityComponent;
import com.app.shared.ui.support.MainActivityComponent;
import com.app.shared.ui.support.SplashActivityComponent;
import inject.generated.app.ui.activity.qrcode.ScanQRCodeActivityInjector;
import inject.generated.app.ui.activity.receive.BaseReceiveActivityInjector;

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
import com.google.gson.GsonBuilder;
import album.preview.SelectedImageViewModel;
import com.solnoren.aiocr.RecognizeApp;
import com.solnoren.aiocr.di.AppUrl;
import com.solnoren.aiocr.model.bean.IDPhotoConfig;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.model.bean.RCUser;
import com.solnoren.aiocr.model.local.AppDataBase;
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl;
import com.solnoren.aiocr.model.repository.impl.IdPhotoRepoImpl;
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl;
import com.solnoren.aiocr.model.repository.impl.OcrRepositoryImpl;
import com.solnoren.aiocr.model.repository.impl.UserRepositoryImpl;
import com.solnoren.aiocr.ui.activity.ContainerActivity;
import com.solnoren.aiocr.ui.activity.ContainerDialogActivity;
import com.solnoren.aiocr.ui.activity.MainActivity;
import com.solnoren.aiocr.ui.activity.SplashActivity;
import com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment;
import com.solnoren.aiocr.ui.activity.qrcode.ScanQRCodeActivity;
import com.solnoren.aiocr.ui.activity.receive.BaseReceiveActivity;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;
import com.solnoren.aiocr.ui.fragment.*;
import com.solnoren.aiocr.ui.fragment.area.*;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierActivity;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierFragment;
import com.solnoren.aiocr.ui.fragment.home.*;
import com.solnoren.aiocr.ui.fragment.identification.*;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfMergeFragment;
import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment;
import com.solnoren.aiocr.ui.fragment.picture.*;
import com.solnoren.aiocr.ui.fragment.scancount.*;
import com.solnoren.aiocr.ui.viewmodel.*;
import com.solnoren.aiocr.utils.QuickToast;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-level component. It holds the context module and every app-wide cache slot, and it
 * exposes them through the getters below. The nested component classes are inner classes, so they
 * reach these slots and getters through AppComponentImpl.this rather than through copies. It also
 * injects the application object, and it serves as the entry point that gives out
 * retained-component builders.
 */
public final class AppComponentImpl implements GeneratedComponent, RecognizeAppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public volatile Provider<RCLiveUser> rcLiveUserProvider;
    public volatile Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public volatile Provider<OcrResultApi> ocrResultApiProvider;
    public volatile Provider<UserPayApi> userPayApiProvider;
    public volatile Provider<CloudControlApi> cloudControlServiceProvider;
    public volatile Provider<SpecApi> specApiProvider;
    public volatile Provider<TranslateCollectDao> translateCollectDaoProvider;
    // Scoped instances; each holds the sentinel until first requested.
    public volatile Object firstScopedInstance = new MemoizedSentinel();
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
     * The only source of the Context and the Application in this component, read through the
     * ApplicationContextModule_Provide*Factory helpers whenever a getter needs one. It is final
     * and set once in the constructor, so every nested component reads the same module.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * This slot holds the AppDataBase built by getAppDatabase, whatever its name says. Many slots
     * in this class are named after unrelated screens, so find a slot's content from the getter
     * that writes it, not from its name.
     */
    public volatile Object aiChatGptLock = new MemoizedSentinel();
    /**
     * Holds the OcrTableDao cached by getOcrTableDao.
     */
    public volatile Object autoMeasureLock = new MemoizedSentinel();
    /**
     * Holds the SpecDao cached by getSpecDao.
     */
    public volatile Object basePdfEditLock = new MemoizedSentinel();
    /**
     * Holds the SignStore cached by getSignStore. getRecognitionRepository reads it too.
     */
    public volatile Object baseSignLock = new MemoizedSentinel();
    /**
     * Holds the LocalServiceImpl returned as OcrFileGateway by getLocalService. ProviderImpl cases
     * 2 and 6 share it.
     */
    public volatile Object createQrCodeLock = new MemoizedSentinel();
    /**
     * Holds the main Retrofit built by getRetrofit on the default client with the app base URL.
     * ServerTimeApi, AccountApi and OcrApi are created from it.
     */
    public volatile Object audioCache = new MemoizedSentinel();
    /**
     * Holds the AccountApi proxy from getAccountApi, not a chat service.
     */
    public volatile Object aiAnswerServiceLock = new MemoizedSentinel();
    /**
     * Holds the ServerTimeApi proxy from getServerTimeApi, not a Retrofit.
     */
    public volatile Object apiRetrofitCache = new MemoizedSentinel();
    /**
     * Holds the Retrofit for the iconvert base URL, which runs on the separate client in
     * plainClientCache.
     */
    public volatile Object iconvertRetrofitCache = new MemoizedSentinel();
    /**
     * Holds the OkHttpClient used only by getIconvertRetrofit. No other getter shown reads it.
     */
    public volatile Object plainClientCache = new MemoizedSentinel();
    /**
     * Holds the Retrofit for the certificate base URL, built on the shared default client.
     */
    public volatile Object certificateRetrofitCache = new MemoizedSentinel();
    /**
     * Holds the IdPhotoApi proxy, created from the certificate Retrofit.
     */
    public volatile Object idPhotoApiCache = new MemoizedSentinel();
    /**
     * Holds the Retrofit with the fixed literal base URL from getOssRetrofit.
     */
    public volatile Object ossRetrofitCache = new MemoizedSentinel();
    /**
     * Holds the single IDPhotoConfig that getIdPhotoConfig hands to the id-photo fragments.
     */
    public volatile Object idPhotoConfig = new MemoizedSentinel();
    public volatile Object cloudControlRepository = new MemoizedSentinel();
    /**
     * Holds the QuickToast from getToast. Most fragment inject methods below read it.
     */
    public volatile Object quickToast = new MemoizedSentinel();
    /**
     * Holds the RCLiveUser that wraps the cached RCUser. Screens and view models share it through
     * getLiveUser and ProviderImpl id 4.
     */
    public volatile Object liveUser = new MemoizedSentinel();
    /**
     * Holds the UserRepositoryImpl, which getUserRepository returns as UserPayApi.
     */
    public volatile Object userRepository = new MemoizedSentinel();
    public volatile Object ocrResultDao = new MemoizedSentinel();
    /**
     * Holds the Retrofit from createApiRetrofit. PhotoRepairApi and ChatApi are created from it.
     */
    public volatile Object apiRetrofit = new MemoizedSentinel();
    /**
     * Holds the client that only the api Retrofit uses. It is filled inside getApiRetrofit's lock.
     */
    public volatile Object apiOkHttpClient = new MemoizedSentinel();
    /**
     * Holds the client shared by the main, certificate and storage Retrofits. All three go through
     * getOkHttpClient.
     */
    public volatile Object defaultOkHttpClient = new MemoizedSentinel();
    /**
     * Holds the LocalRepositoryImpl from getRecognitionRepository, which is ProviderImpl id 0 and
     * the application's mLocalRepository.
     */
    public volatile Object cropMoreLock = new MemoizedSentinel();
    /**
     * Holds the PhotoRepairApi from getObjectRecognitionProvider.
     */
    public volatile Object mainLock = new MemoizedSentinel();
    /**
     * Holds the RCUser that AppSettings returned on the first getUser call. It is kept for the
     * life of the component.
     */
    public volatile Object userInstance = new MemoizedSentinel();
    /**
     * Holds the CloudControlApi from getCloudControlService.
     */
    public volatile Object cacheI = new MemoizedSentinel();
    /**
     * Holds the ToolsApi from getOcrService, created from the iconvert Retrofit.
     */
    public volatile Object cacheA = new MemoizedSentinel();
    /**
     * Holds the ChatApi from getAiAnswerService.
     */
    public volatile Object aiAnswerService = new MemoizedSentinel();
    /**
     * Holds the OcrApi proxy from getOcrFileService, not a DAO, despite the name.
     */
    public volatile Object appDaoCache2 = new MemoizedSentinel();
    /**
     * Holds the AIAnswerRepositoryImpl for ProviderImpl id 1. No getter method writes it; the
     * switch writes it inline.
     */
    public volatile Object aiAnswerProvider = new MemoizedSentinel();
    /**
     * Holds the OcrRepositoryImpl for ProviderImpl id 2, filled inline in the switch.
     */
    public volatile Object cacheD = new MemoizedSentinel();
    /**
     * Holds the Gson for ProviderImpl id 5.
     */
    public volatile Object gson = new MemoizedSentinel();
    /**
     * Holds the IdPhotoRepoImpl for ProviderImpl id 6.
     */
    public volatile Object cacheG = new MemoizedSentinel();
    /**
     * Holds the ArrayList that onPagesChanged hands to every RCPagesFragment.
     */
    public volatile Object pagesList = new MemoizedSentinel();
    /**
     * Holds the OcrRecordDao from getAppDao.
     */
    public volatile Object appDaoCache = new MemoizedSentinel();
    /**
     * Holds the TranslateCollectDao from getTranslateCollectDao, which is ProviderImpl id 9.
     */
    public volatile Object translateCollectDaoCache = new MemoizedSentinel();
  /**
   * Filled on first injection of MainFunctionFragment. After that, every fragment injected through
   * any FragmentComponent of this application component gets the same ToastView.
   */
  public volatile Object contextService = new MemoizedSentinel();

    /**
     * The constructor only stores the module. No slot is filled here, so creating the component
     * costs nothing, and each dependency is built the first time a getter or provider asks for it.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder();
    }

    /**
     * Every cached getter follows this shape. Read the volatile slot once. If it still holds the
     * sentinel, lock on that sentinel, read again, and build only if it is still the sentinel.
     * Then run reentrantCheck and publish. The second read stops two threads that both passed the
     * first check from building twice. Here the result is a Retrofit with the app base URL from
     * AppUrl and a Gson converter.
     */
    public final Retrofit getRetrofit() {
        Object obj = audioCache;
        if (obj instanceof MemoizedSentinel) {
            // The lock is the slot's own sentinel, not this. First builds of different slots
            // therefore do not block each other, and every thread that saw the sentinel locks the
            // same object, because each slot gets its own new sentinel.
            synchronized (obj) {
                obj = audioCache;
                if (obj instanceof MemoizedSentinel) {
                    // Nested lock. getOkHttpClient locks the client slot's sentinel while this
                    // lock is held. It calls no other getter, so this nesting cannot come back
                    // around to audioCache.
                    OkHttpClient okHttpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl(AppUrl.INSTANCE.getAppBaseUrl());
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    obj = builder.build();
                    // audioCache still holds the sentinel here unless building the client
                    // re-entered this getter on the same thread and stored a value. In that case
                    // reentrantCheck throws IllegalStateException, because two different Retrofits
                    // were built.
                    DoubleCheck.reentrantCheck(audioCache, obj);
                    audioCache = obj;
                }
            }
        }
        // On the fast path obj is the published Retrofit. On the slow path it is either the new
        // build or the instance another thread published while this one waited.
        return (Retrofit) obj;
    }

    /**
     * Creates the ServerTimeApi proxy from the main Retrofit once. getUserRepository and
     * ProviderImpl cases 2 and 6 all reuse this proxy, so every time request in those repositories
     * goes through one Retrofit and one client.
     */
    public final ServerTimeApi getServerTimeApi() {
        Object obj = apiRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = apiRetrofitCache;
                if (obj2 instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    // retrofit.create returns a proxy that implements the interface. The cast only
                    // narrows the static type from Object.
                    Object service = retrofit.create(ServerTimeApi.class);
                    obj2 = (ServerTimeApi) service;
                    DoubleCheck.reentrantCheck(apiRetrofitCache, obj2);
                    apiRetrofitCache = obj2;
                }
                // obj2 is either the new proxy or the one another thread stored while this thread
                // waited for the lock. Either way the caller gets the published instance.
                obj = obj2;
            }
        }
        return (ServerTimeApi) obj;
    }

    /**
     * Takes the OcrTableDao from the single AppDataBase, so it works on the same database as every
     * other DAO getter. The first call may open the database under this slot's lock.
     */
    public final OcrTableDao getOcrTableDao() {
        Object obj = autoMeasureLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = autoMeasureLock;
                if (obj2 instanceof MemoizedSentinel) {
                    AppDataBase appDatabase = getAppDatabase();
                    OcrTableDao ocrTableDao = appDatabase.getOcrTableDao();
                    // If the database returns null, requireNonNull throws NullPointerException
                    // with this message before the slot is written. The sentinel stays, and a
                    // later call tries again.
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
     * Same shape as getRetrofit, but with the certificate base URL. It shares the default
     * OkHttpClient, so requests to both hosts reuse one client and whatever that client is
     * configured with.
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
                    builder.baseUrl(AppUrl.INSTANCE.getCertificateUrl());
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    obj = builder.build();
                    DoubleCheck.reentrantCheck(certificateRetrofitCache, obj);
                    certificateRetrofitCache = obj;
                }
            }
        }
        return (Retrofit) obj;
    }

    /**
     * Builds the single AppDataBase from the module's context. Every DAO getter calls this first,
     * so the first DAO request of any kind opens the database and every later one reuses it.
     */
    public final AppDataBase getAppDatabase() {
        Object obj = aiChatGptLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = aiChatGptLock;
                if (obj2 instanceof MemoizedSentinel) {
                    // The context comes from applicationContextModule, not from an activity. The
                    // database therefore does not hold a reference to any screen and lives as long
                    // as this component.
                    obj2 = ViewVisibilityUtils.createAppDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(aiChatGptLock, obj2);
                    aiChatGptLock = obj2;
                }
                obj = obj2;
            }
        }
        return (AppDataBase) obj;
    }

    /**
     * The third Retrofit on the shared default client. Its base URL is a literal in this line
     * rather than an AppUrl lookup, so changing the host means editing the string here.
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
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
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
        recognizeApp.mLocalRepository = getRecognitionRepository();
    }

    /**
     * LocalServiceImpl takes no arguments, so building it waits on no other slot. The OCR
     * repository (ProviderImpl 2) and the id-photo repository (ProviderImpl 6) receive this one
     * instance.
     */
    public final OcrFileGateway getLocalService() {
        Object obj = createQrCodeLock;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = createQrCodeLock;
                if (obj2 instanceof MemoizedSentinel) {
                    obj2 = new LocalServiceImpl();
                    DoubleCheck.reentrantCheck(createQrCodeLock, obj2);
                    createQrCodeLock = obj2;
                }
                obj = obj2;
            }
        }
        return (OcrFileGateway) obj;
    }

    /**
     * Built from the certificate Retrofit, not the main one, so its calls go to the certificate
     * base URL. ProviderImpl id 6 passes it to IdPhotoRepoImpl.
     */
    public final IdPhotoApi getIdPhotoApi() {
        Object obj = idPhotoApiCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = idPhotoApiCache;
                if (obj2 instanceof MemoizedSentinel) {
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

    /**
     * Uses the main Retrofit. getUserRepository combines this proxy with ServerTimeApi into
     * UserRepositoryImpl.
     */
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

    /**
     * Another DAO from the shared database. As with getOcrTableDao, a null DAO throws before the
     * slot is written, so the slot stays empty.
     */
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
     * Unlike the other Retrofits, this one does not use the default client. It creates its own
     * OkHttpClient through createOkHttpClient and caches it in plainClientCache, so iconvert
     * requests get separate client settings and a separate connection pool.
     */
    public final Retrofit getIconvertRetrofit() {
        Object obj = iconvertRetrofitCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = iconvertRetrofitCache;
                if (obj2 instanceof MemoizedSentinel) {
                    // This Retrofit uses its own client, also created once.
                    Object obj3 = plainClientCache;
                    // An inner double check on plainClientCache, run while iconvertRetrofitCache's
                    // lock is held. The nesting order is always Retrofit slot first, then client
                    // slot.
                    if (obj3 instanceof MemoizedSentinel) {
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
                    // obj3 is either the client just built or the one published earlier. The cast
                    // matches because the slot only ever receives createOkHttpClient's result.
                    OkHttpClient okHttpClient = (OkHttpClient) obj3;
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    builder.baseUrl(AppUrl.INSTANCE.getIconvertApiUrl());
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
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

    /**
     * Returns the OcrRecordDao. getRecognitionRepository and ProviderImpl case 2 both use this
     * getter, so the local and OCR repositories share one DAO object.
     */
    public final OcrRecordDao getAppDao() {
        Object obj = appDaoCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = appDaoCache;
                if (obj2 instanceof MemoizedSentinel) {
                    OcrRecordDao ocrRecordDao = getAppDatabase().getOcrRecordDao();
                    Objects.requireNonNull(ocrRecordDao,
                            "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = ocrRecordDao;
                    DoubleCheck.reentrantCheck(appDaoCache, obj2);
                    appDaoCache = obj2;
                }
                obj = obj2;
            }
        }
        return (OcrRecordDao) obj;
    }

    /**
     * Backs ProviderImpl id 9, which reaches TextTranslateViewModelFactory and
     * TranslateCollectViewModelFactory through SwitchingProvider. A null DAO throws and leaves the
     * slot empty.
     */
    public final TranslateCollectDao getTranslateCollectDao() {
        Object obj = translateCollectDaoCache;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                Object obj2 = translateCollectDaoCache;
                if (obj2 instanceof MemoizedSentinel) {
                    TranslateCollectDao dao = getAppDatabase().getTranslateCollectDao();
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = dao;
                    DoubleCheck.reentrantCheck(translateCollectDaoCache, obj2);
                    translateCollectDaoCache = obj2;
                }
                obj = obj2;
            }
        }
        return (TranslateCollectDao) obj;
    }

    /**
     * Returns the SignStore from the shared database. getRecognitionRepository passes it to
     * LocalRepositoryImpl as the third argument.
     */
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

    /**
     * Static with an explicit component argument, unlike the instance getters; fragment components
     * pass AppComponentImpl.this. A plain IDPhotoConfig is built once, so SpecInfo, IdPhotoMask,
     * IdPhotoPreview, CustomSpec and MakeIdPhoto fragments all receive the same object.
     */
    public static IDPhotoConfig getIdPhotoConfig(AppComponentImpl component) {
        Object instance = component.idPhotoConfig;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.idPhotoConfig;
                if (current instanceof MemoizedSentinel) {
                    current = new IDPhotoConfig();
                    DoubleCheck.reentrantCheck(component.idPhotoConfig, current);
                    component.idPhotoConfig = current;
                }
                instance = current;
            }
        }
        return (IDPhotoConfig) instance;
    }

    /**
     * Wraps the CloudControlApi in one CloudControlRepository. ProviderImpl id 7 returns it, and
     * MainActivity.MainViewModel (SwitchingProvider case 30) takes it as its second argument.
     */
    public static CloudControlRepository getCloudControlRepository(AppComponentImpl component) {
        Object instance = component.cloudControlRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.cloudControlRepository;
                if (current instanceof MemoizedSentinel) {
                    // This builds the CloudControlApi while holding this slot's lock. Any lock
                    // that call takes is nested inside this one.
                    CloudControlApi service = component.getCloudControlService();
                    CloudControlRepository impl = new CloudControlRepository(service);
                    DoubleCheck.reentrantCheck(component.cloudControlRepository, impl);
                    component.cloudControlRepository = impl;
                    current = impl;
                }
                instance = current;
            }
        }
        return (CloudControlRepository) instance;
    }

    /**
     * One QuickToast built on the module's context. Many fragment inject methods and
     * BaseReceiveActivity call this, so it is usually created by the first screen that gets
     * injected, and every later caller receives the same object.
     */
    public static QuickToast getToast(AppComponentImpl component) {
        Object instance = component.quickToast;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.quickToast;
                if (current instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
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

    /**
     * Wraps the RCUser from getUser in one RCLiveUser. The lock order is live-user slot first,
     * then user slot. Every screen field named liveUser and every view model using ProviderImpl 4
     * holds this same object.
     */
    public static RCLiveUser getLiveUser(AppComponentImpl component) {
        Object instance = component.liveUser;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.liveUser;
                if (current instanceof MemoizedSentinel) {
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

    /**
     * Builds UserRepositoryImpl from AccountApi and ServerTimeApi, both on the main Retrofit. The
     * first call may therefore build the default client, the main Retrofit and two proxies under
     * nested locks. The result is returned as UserPayApi for MainActivity and ProviderImpl id 3.
     */
    public static UserPayApi getUserRepository(AppComponentImpl component) {
        Object instance = component.userRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.userRepository;
                if (current instanceof MemoizedSentinel) {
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
        return (UserPayApi) instance;
    }

    /**
     * current holds the DAO before the null check. If it is null, requireNonNull throws and
     * ocrResultDao keeps its sentinel. getRecognitionRepository and ProviderImpl case 2 both read
     * this DAO.
     */
    public final OcrResultDao getOcrResultDao() {
        Object instance = ocrResultDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = ocrResultDao;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase dataBase = getAppDatabase();
                    current = dataBase.getOcrResultDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(ocrResultDao, current);
                    ocrResultDao = current;
                }
                instance = current;
            }
        }
        return (OcrResultDao) instance;
    }

    /**
     * Builds a Retrofit through createApiRetrofit on its own client from createApiOkHttpClient,
     * cached in apiOkHttpClient. Base URL and converters are set inside that helper, not here.
     * PhotoRepairApi and ChatApi come from this Retrofit.
     */
    public final Retrofit getApiRetrofit() {
        Object instance = this.apiRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.apiRetrofit;
                if (current instanceof MemoizedSentinel) {
                    // The client is resolved inside the Retrofit slot's lock, with its own
                    // sentinel lock nested inside. The order is always apiRetrofit first, then
                    // apiOkHttpClient.
                    Object client = this.apiOkHttpClient;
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

    /**
     * The default client shared by getRetrofit, getCertificateRetrofit and getOssRetrofit. It
     * calls no other getter, so it takes no lock beyond its own slot's.
     */
    public final OkHttpClient getOkHttpClient() {
        Object instance = this.defaultOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.defaultOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    current = ViewVisibilityUtils.createDefaultOkHttpClient();
                    DoubleCheck.reentrantCheck(this.defaultOkHttpClient, current);
                    this.defaultOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Builds LocalRepositoryImpl from the OcrRecordDao, the OcrResultDao and the SignStore, in
     * that order, while cropMoreLock's sentinel is held. The first of the three opens the
     * database. It is returned as FileSizeRepository and exposed as ProviderImpl id 0, which
     * SwitchingProvider uses more often than any other binding.
     */
    public final FileSizeRepository getRecognitionRepository() {
        Object instance = this.cropMoreLock;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cropMoreLock;
                if (current instanceof MemoizedSentinel) {
                    OcrRecordDao ocrRecordDao = getAppDao();
                    OcrResultDao ocrResultDao = getOcrResultDao();
                    SignStore signStore = getSignStore();
                    current = new LocalRepositoryImpl(ocrRecordDao, ocrResultDao, signStore);
                    DoubleCheck.reentrantCheck(this.cropMoreLock, current);
                    this.cropMoreLock = current;
                }
                instance = current;
            }
        }
        return (FileSizeRepository) instance;
    }

    /**
     * Creates PhotoRepairApi from the api Retrofit. The Intrinsics checks fail before the slot is
     * written if the Retrofit or the created service is null, so a failed build leaves the
     * sentinel in place.
     */
    public final PhotoRepairApi getObjectRecognitionProvider() {
        Object instance = this.mainLock;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.mainLock;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getApiRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(PhotoRepairApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ObjectRe\u2026itionService::class.java)");
                    current = (PhotoRepairApi) service;
                    DoubleCheck.reentrantCheck(this.mainLock, current);
                    this.mainLock = current;
                }
                instance = current;
            }
        }
        return (PhotoRepairApi) instance;
    }

    /**
     * Reads the stored user from AppSettings once. The slot keeps that first object for the life
     * of the component, so later calls return it even if the stored preference changes. A null
     * user throws and leaves the slot empty.
     */
    public final RCUser getUser() {
        Object instance = this.userInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.userInstance;
                if (current instanceof MemoizedSentinel) {
                    current = AppSettings.INSTANCE.getUserPref();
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
     * Takes its Retrofit from ViewVisibilityUtils.getCloudRetrofit instead of a slot in this
     * component. Only the created CloudControlApi is cached here.
     */
    public final CloudControlApi getCloudControlService() {
        Object instance = this.cacheI;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cacheI;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = ViewVisibilityUtils.getCloudRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(CloudControlApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CloudControlApi::class.java)");
                    current = (CloudControlApi) service;
                    DoubleCheck.reentrantCheck(this.cacheI, current);
                    this.cacheI = current;
                }
                instance = current;
            }
        }
        return (CloudControlApi) instance;
    }

    /**
     * ToolsApi comes from the iconvert Retrofit, so its requests use the separate plain client
     * rather than the default one.
     */
    public final ToolsApi getOcrService() {
        Object instance = this.cacheA;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cacheA;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getIconvertRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ToolsApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ToolsApi::class.java)");
                    current = (ToolsApi) service;
                    DoubleCheck.reentrantCheck(this.cacheA, current);
                    this.cacheA = current;
                }
                instance = current;
            }
        }
        return (ToolsApi) instance;
    }

    /**
     * ChatApi on the api Retrofit. ProviderImpl id 1 wraps this cached proxy in
     * AIAnswerRepositoryImpl.
     */
    public final ChatApi getAiAnswerService() {
        Object instance = this.aiAnswerService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.aiAnswerService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getApiRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ChatApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ChatApi::class.java)");
                    current = (ChatApi) service;
                    DoubleCheck.reentrantCheck(this.aiAnswerService, current);
                    this.aiAnswerService = current;
                }
                instance = current;
            }
        }
        return (ChatApi) instance;
    }

    /**
     * OcrApi on the main Retrofit. It is cached in appDaoCache2 and used only by ProviderImpl case
     * 2 as the first OcrRepositoryImpl argument.
     */
    public final OcrApi getOcrFileService() {
        Object instance = this.appDaoCache2;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appDaoCache2;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(OcrApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OcrApi::class.java)");
                    current = (OcrApi) service;
                    DoubleCheck.reentrantCheck(this.appDaoCache2, current);
                    this.appDaoCache2 = current;
                }
                instance = current;
            }
        }
        return (OcrApi) instance;
    }

    /** One Provider per singleton binding id of ProviderImpl, made on first request. */
    public final Provider[] providers = new Provider[10];

    /**
     * Lazily creates the ProviderImpl for an id and stores it in providers, so later calls return
     * the same wrapper. The array is read and written without a lock; two threads may each create
     * a wrapper for one id, but both resolve through the same cached slots. An id outside 0 to 9
     * throws ArrayIndexOutOfBoundsException.
     */
    public final Provider provider(int id) {
        Provider p = providers[id];
        if (p == null) {
            p = new ProviderImpl<>(id);
            providers[id] = p;
        }
        return p;
    }

    // Resolves a binding by its index, creating and caching singletons on first use.
    public final class ProviderImpl<T> implements Provider<T> {
        /**
         * Fixed binding index. get switches on it each time and the wrapper stores no instance, so
         * every cached value lives in the component's slots.
         */
        public final int id;

        public ProviderImpl(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            switch (this.id) {
                case 0:
                    return (T) AppComponentImpl.this.getRecognitionRepository();
                case 1:
                    {
                        AppComponentImpl component = AppComponentImpl.this;
                        // Same double check as the getters, written inline, because
                        // aiAnswerProvider has no getter method of its own.
                        Object instance = component.aiAnswerProvider;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.aiAnswerProvider;
                                if (current instanceof MemoizedSentinel) {
                                    // The service is resolved through its own cached getter, so
                                    // the repository and other callers share a single
                                    // ChatApi.
                                    ChatApi answerService = component.getAiAnswerService();
                                    Intrinsics.checkNotNullParameter(answerService, "aiAnswerService");
                                    AIAnswerRepositoryImpl repository = new AIAnswerRepositoryImpl(answerService);
                                    DoubleCheck.reentrantCheck(component.aiAnswerProvider, repository);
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
                        AppComponentImpl component = AppComponentImpl.this;
                        Object instance = component.cacheD;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.cacheD;
                                if (current instanceof MemoizedSentinel) {
                                    // All six dependencies are fetched before the null checks,
                                    // each through its cached getter. A first call can therefore
                                    // build the main, iconvert and api Retrofits with their
                                    // clients, open the database and create LocalServiceImpl, all
                                    // while cacheD's lock is held.
                                    OcrApi ocrFileService = component.getOcrFileService();
                                    ToolsApi ocrService = component.getOcrService();
                                    OcrFileGateway localService = component.getLocalService();
                                    OcrRecordDao ocrRecordDao = component.getAppDao();
                                    PhotoRepairApi objectRecognitionService = component.getObjectRecognitionProvider();
                                    ServerTimeApi timeService = component.getServerTimeApi();
                                    Intrinsics.checkNotNullParameter(ocrFileService, "ocrFileService");
                                    Intrinsics.checkNotNullParameter(ocrService, "ocrService");
                                    Intrinsics.checkNotNullParameter(localService, "localService");
                                    Intrinsics.checkNotNullParameter(ocrRecordDao, "ocrRecordDao");
                                    Intrinsics.checkNotNullParameter(objectRecognitionService, "objectRecognitionService");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    // The constructor takes ocrRecordDao before localService, the
                                    // reverse of the fetch order above. The seventh argument calls
                                    // getOcrResultDao inline, which already rejects null.
                                    current = new OcrRepositoryImpl(ocrFileService, ocrService, ocrRecordDao, localService,
                                            objectRecognitionService, timeService, component.getOcrResultDao());
                                    DoubleCheck.reentrantCheck(component.cacheD, current);
                                    component.cacheD = current;
                                }
                                instance = current;
                            }
                        }
                        return (T) instance;
                    }
                case 3:
                    return (T) getUserRepository(AppComponentImpl.this);
                case 4:
                    return (T) getLiveUser(AppComponentImpl.this);
                case 5:
                    {
                        AppComponentImpl component = AppComponentImpl.this;
                        Object instance = component.gson;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.gson;
                                if (current instanceof MemoizedSentinel) {
                                    // A GsonBuilder with no options set, so this Gson behaves like
                                    // a default Gson. EditViewModelFactory (case 14) and
                                    // RCLoginPresenter (case 54) share it through id 5.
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
                        AppComponentImpl component = AppComponentImpl.this;
                        Object instance = component.cacheG;
                        if (instance instanceof MemoizedSentinel) {
                            synchronized (instance) {
                                Object current = component.cacheG;
                                if (current instanceof MemoizedSentinel) {
                                    // IdPhotoRepoImpl combines the certificate-based IdPhotoApi
                                    // with LocalServiceImpl and ServerTimeApi. A first call may
                                    // build both the certificate and the main Retrofit on the
                                    // shared default client.
                                    IdPhotoApi idPhotoService = component.getIdPhotoApi();
                                    OcrFileGateway localService = component.getLocalService();
                                    ServerTimeApi timeService = component.getServerTimeApi();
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
                    return (T) getCloudControlRepository(AppComponentImpl.this);
                case 8:
                    // Not cached: each get asks the module for the context again.
                    return (T) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule);
                case 9:
                    return (T) AppComponentImpl.this.getTranslateCollectDao();
                default:
                    // Reached only through a ProviderImpl built directly with an id above 9,
                    // because provider(int) fails on the array access first.
                    throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Takes no inputs. build makes a new retained component on each call, so one builder can yield
     * several independent ones.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {}

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * The middle scope between the application and an activity. It holds only its lifecycle and
     * gives out activity builders; the shown code caches nothing at this level.
     */
    public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /** Cleared when the activity's retained view model is cleared (the activity finishes). */
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }


        /**
         * Collects the Activity for one ActivityComponentImpl. activity(...) returns this for
         * chaining, and a second call replaces the first value.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder() {}

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passes the stored activity as it is. A missing one fails in
                // ActivityComponentImpl's constructor with "instance cannot be null".
                return new ActivityComponentImpl(activity);
            }
        }

        /**
         * Per-activity component. It owns the Activity, the view-model factory providers keyed by
         * class name, the activity inject methods and the fragment builder. Its provider fields
         * are filled on the first viewModelFactories call and reused by every later call from this
         * activity or its fragments.
         */
        public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityViewModelFactories.ActivityEntryPoint,
                MainActivityComponent, SplashActivityComponent, ContainerActivityComponent, ContainerDialogActivityComponent,
                ScanQRCodeActivityInjector, BaseReceiveActivityInjector, MainFunctionActivityInjector, LoginActivityInjector,
                MultipleImageOcrInjector, TicketCropActivityConsumer, ShareActivityConsumer, OrderCashierActivityInjector {
            /**
             * These provider fields start null, and viewModelFactories fills each with one
             * SwitchingProvider the first time it runs. The check and the assignment take no lock.
             */
            public volatile Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> basePdfEditViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> a4ViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> cropViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> enlargedPhotoPreviewViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> erasePageViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> fileManagerViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> home2ViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> homeMineViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> homeViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> idPhotoPreviewViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> imageCountViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> mainViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> makeIdPhotoViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> pdf2ImagePreviewViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> pictureProcessingResultPreviewViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> rcLoginPresenterFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> rcPagesViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> recordViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> searchSpecViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> specsViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> splitViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> testVmFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> translateCollectViewModelFactoryProvider;
            public volatile Provider<AutoMeasureHeightViewModelFactory> autoMeasureHeightViewModelFactoryProvider;
            public volatile Provider<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> createQRCodeViewModelFactoryProvider;
            public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;
            public volatile Provider<EditViewModelFactory> editViewModelFactoryProvider;
            public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;
            public volatile Provider<AIChatGPTViewModelCreator> aiChatGPTViewModelFactoryProvider;
            public volatile Provider<AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;
            public volatile Provider<EnlargedViewModelFactory> enlargedViewModelFactoryProvider;
            public volatile Provider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> baseSignViewModelFactoryProvider;
            public volatile Provider<PagesViewModelFactory> pagesViewModelFactoryProvider;
            public volatile Provider<CheckTextViewModelFactory> checkTextViewModelFactoryProvider;
            public volatile Provider<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;
            public volatile Provider<ViewModuleFactory> viewModuleFactoryProvider;
            public volatile Provider<AreaMeasurePreviewViewModelFactory> areaMeasurePreviewViewModelFactoryProvider;
            public volatile Provider<RCSearchViewModelFactory> rcSearchViewModelFactoryProvider;
            public volatile Provider<SelectedImageViewModel> selectedImageViewModelProvider;
            public volatile Provider<ImageConvertViewModelFactory> imageConvertViewModelFactoryProvider;
            public volatile Provider<ImageViewModelFactory> imageViewModelFactoryProvider;
            public volatile Provider<OfdPreviewViewModelFactory> ofdPreviewViewModelFactoryProvider;
            public volatile Provider<PdfTransformResultDecryptionViewModelFactory> pdfTransformResultDecryptionViewModelFactoryProvider;
            public volatile Provider<HomeFileViewModelFactory> homeFileViewModelFactoryProvider;
            public volatile Provider<RcFolderRecordViewModelFactory> rcFolderRecordViewModelFactoryProvider;
            public volatile Provider<TicketViewModelFactory> ticketViewModelFactoryProvider;
            public volatile Provider<OcrResultViewModelFactory> ocrResultViewModelFactoryProvider;
            public volatile Provider<ImgCropViewModelFactory> imgCropViewModelFactoryProvider;
            public volatile Provider<WaterResultViewModelFactory> waterResultViewModelFactoryProvider;
            public volatile Provider<MultiplePreviewViewModelFactory> multiplePreviewViewModelFactoryProvider;
            public volatile Provider<ImageViewV1800ModelFactory> imageViewV1800ModelFactoryProvider;
            public volatile Provider<IdListViewModelFactory> idListViewModelFactoryProvider;
            public volatile Provider<V550PuzzleViewModelFactory> v550PuzzleViewModelFactoryProvider;
            public volatile Provider<ErasePageResultViewModelFactory> erasePageResultViewModelFactoryProvider;
            public volatile Provider<CreateSignViewModelFactory> createSignViewModelFactoryProvider;
            public volatile Provider<OfficePreviewViewModelFactory> officePreviewViewModelFactoryProvider;
            public volatile Provider<SearchPDFViewModelFactory> searchPdfViewModelFactoryProvider;
            public volatile Provider<Pdf2HtmlPreviewViewModelFactory> pdf2HtmlPreviewViewModelFactoryProvider;
            public volatile Provider<TextTranslateViewModelFactory> textTranslateViewModelFactoryProvider;
            public volatile Provider<ErasePageViewModelCreator> erasePageViewModelCreatorProvider;
            public volatile Provider<AIChatGPTViewModelCreator> aiChatGptViewModelCreatorProvider;
            public volatile Provider<NumberOcrViewModelFactory> numberOcrViewModelFactoryProvider;
            public volatile Provider<ScanViewModelFactory> scanViewModelFactoryProvider;
            public volatile Provider<SingleImageConvertViewModelFactory> singleImageConvertViewModelFactoryProvider;
            public volatile Provider<ViewModelAssistedFactory<? extends ViewModel>> loginViewModelFactoryProvider;
            public volatile Provider<SetSignViewModelFactory> setSignViewModelFactoryProvider;
            public volatile Provider<MineViewModelFactory> mineViewModelFactoryProvider;
            public volatile Provider<FileManagerViewModelCreator> fileManagerViewModelCreatorProvider;
            public volatile Provider<PdfOcrViewModelFactory> pdfOcrViewModelFactoryProvider;
            public volatile Provider<PdfPreviewViewModelFactory> pdfPreviewViewModelFactoryProvider;
            public volatile Provider<PdfTransformResultViewModelFactory> pdfTransformResultViewModelFactoryProvider;
            public volatile Provider<QuickTransformViewModelFactory> quickTransformViewModelFactoryProvider;
            public volatile Provider<TranslationViewModelFactory> translationViewModelFactoryProvider;
            public volatile Provider<Ticket540ViewModelFactory> ticket540ViewModelFactoryProvider;
            public volatile Provider<WaterSettingViewModelFactory> waterSettingViewModelFactoryProvider;
            public volatile Provider<OCRResultViewV1800ModelFactory> ocrResultViewV1800ModelFactoryProvider;
            public volatile Provider<ShareViewModelFactory> shareViewModelFactoryProvider;
            /**
             * The host activity, never null once the constructor returns.
             * getActivityViewModelFactory reads it, and SwitchingProvider case 29 passes it
             * straight to LoginViewModel.
             */
            public final Activity activity;
            /**
             * Set once in the constructor. SwitchingProvider case 7 gives it to
             * CashierViewModelFactory.
             */
            public Provider<Activity> activityProvider;

            public ActivityComponentImpl(Activity activity) {
              this.activity = activity;
              // The field is assigned before the check, but a null activity throws here before the
              // constructor finishes, so no component with a null activity is ever returned.
              Objects.requireNonNull(activity, "instance cannot be null");
              // Wraps the checked activity in an Provider<Activity>, so dependents can take
              // the activity through the same provider type as other dependencies. It runs after the
              // null check, so it never wraps null.
              activityProvider = InstanceFactory.create(activity);
            }

            /**
             * Collects the Fragment for one FragmentComponentImpl. A second fragment(...) call
             * replaces the first.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder() {}

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // The fragment is not null-checked here. A null one fails later, when
                    // getViewModelFactories calls getArguments on it.
                    return new FragmentComponentImpl(fragment);
                }
            }

            /**
             * Per-fragment component: fills each screen's injected fields from the application
             * component and hands the fragment its view-model factory.
             */
            public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
                    ActivityViewModelFactories.FragmentEntryPoint, CustomSpecInjector, IdPhotoMaskInjector, IdPhotoPreviewInjector, CashierInjector, CashierFragmentInjector, CashierChildInjector, OrderCashierFragmentInjector,
                    FragmentInjector, HomeFilesCallback, HomeFragmentInjector, HomeProfileInjector, HomeToolsCallback,
                    ImageCountMaskInjector, ImageCountModelsInjector, ImageCountPreviewInjector, ModelListInjector,
                    AutoMeasureCallback, ScanMoreFragmentConsumer, RCCreateSignFragmentInjector,
                    ErasePageResultListener, RCV550PuzzleCallback, CopyAndMoveRecordInjector, CropImageInnerInjector,
                    RCCropTicketFragmentInjector, EditTicketCallback, EraseFragmentInjector, TranslateCollectCallback,
                    DecryptionFragmentConsumer, CropTranFragmentInjector, IdListCallback, MainFunctionCallback,
                    NumberOcrFragmentInjector, RCOcResultContinueFragmentInjector, OcrResultPreviewListener,
                    OcrWordsFragmentInjector2, OfdPreviewFragmentInjector, Pdf2HtmlPreviewInjector,
                    Pdf2ImagePreviewInjector, PdfPreviewCallback, PhoneLoginInjector, OcrWordsFragmentInjector,
                    SearchFragmentInjector, PdfSearchCallback, SetSignFragmentInjector, ShareFragmentInjector,
                    SingleImageConvertInjector, ImageConvertFragmentInjector, WaterResultCallback, WeChatLoginFragmentInjector, CropImageInjector,
                    MultipleImageOcrFragmentInjector, QuickTransformListener, TicketFragmentCallback,
                    MonthVipDialogCallback, YearUpgradeInjector, RCFolderFragmentInjector, QuickResultCallback,
                    ScanFragmentCallback, ResultCallback, RcPagesFragmentCallback, HistoryLocationFragmentInjector,
                    TranslationResultInjector, TicketCropFragmentInjector, PdfOcrInjector,
                    TextTranslateFragmentInjector, TbsFragmentInjector, MakeIdPhotoInjector, SpecInfoInjector,
                    SpecTabInjector, SpecsInjector, CropMoreFragmentInjector, CropOneFragmentConsumer,
                    UploadDocumentInjector, EnlargedScaleEntryPoint, EnlargedPreviewEntryPoint,
                    ResultPreviewEntryPoint, OcrResultPreviewInjector, PdfPreviewInjector, SettingFragmentInjector,
                    AreaPreviewCallback, AutoMeasureAreaEntryPoint, CheckOcrTextParentInjector, PdfMergeEntryPoint, PdfSplitEntryPoint,
                    com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeInjector {

            // The fragment whose view models this component serves. In the shown code only
            // getViewModelFactories reads it.
            public final Fragment fragment;

            public FragmentComponentImpl(Fragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public Set<ViewModelProvider.Factory> getViewModelFactories() {
              Fragment fragment = this.fragment;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
              Map map = ActivityComponentImpl.this.viewModelFactories();
              // getArguments may return null. The null bundle is passed on as it is to both
              // factories.
              Bundle arguments = fragment.getArguments();
              return Collections
                  .<ViewModelProvider.Factory>singleton(new HiltViewModelFactory(fragment, arguments, new SavedStateViewModelFactory(application, fragment, arguments), map));
            }

            @Override
            public void injectProfile(HomeProfileFragment homeProfileFragment) {
            homeProfileFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void onIdListReady(RCIDListFragment rcidListFragment) {
            rcidListFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectMaskFragment(ImageCountMaskFragment imageCountMaskFragment) {
            imageCountMaskFragment.quickToast = getToast(AppComponentImpl.this);
            imageCountMaskFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onPagesChanged(RCPagesFragment rcPagesFragment) {
            AppComponentImpl component = AppComponentImpl.this;
            // Creates the shared pages list once, with double-checked locking.
            Object pages = component.pagesList;
            // Fast path without the lock. pagesList is volatile, so a thread that sees something
            // other than the BelveDex_2 placeholder also sees the fully built list. No lock is taken
            // after the first creation.
            if (pages instanceof MemoizedSentinel) {
                // The lock is the placeholder object itself. Every field starts with its own new
                // BelveDex_2, so building the pages list never blocks threads that are filling in the
                // other fields.
                synchronized (pages) {
                    Object created = component.pagesList;
                    if (created instanceof MemoizedSentinel) {
                        // providePagesList runs at most once per application component. Each later
                        // injection reuses the stored list.
                        created = mapsdk.internal.maps.offline.download.ViewVisibilityUtils.providePagesList();
                        DoubleCheck.reentrantCheck(component.pagesList, created);
                        component.pagesList = created;
                    }
                    pages = created;
                }
            }
            // A raw cast. If the stored value were not an ArrayList, this line would throw
            // ClassCastException during injection.
            rcPagesFragment.pagesList = (ArrayList) pages;
            rcPagesFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onQuickTransform(QuickTransformFragment quickTransformFragment
            ) {
            quickTransformFragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectSpecInfo(SpecInfoFragment specInfoFragment) {
            // SpecInfoFragment gets the same IDPhotoConfig instance as the other id-photo screens.
            specInfoFragment.idPhotoConfig = getIdPhotoConfig(AppComponentImpl.this);
            }

            @Override
            public void injectCreateQRCodeFragment(CreateQRCodeFragment createQRCodeFragment) {
            createQRCodeFragment.quickToast = getToast(AppComponentImpl.this);
            }
            public void injectPdfSplit(PdfSplitFragment fragment) {
            // The PDF split screen gets the shared QuickToast, just as injectPdfMerge does for the
            // merge screen.
            fragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(OCRResultPreViewFragment ocrResultPreViewFragment) {
            ocrResultPreViewFragment.toast = getToast(AppComponentImpl.this);
            ocrResultPreViewFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void injectModelListFragment(ModelListFragment modelListFragment) {
            getToast(AppComponentImpl.this);
            }
            // The mask fragment receives the shared toast and the shared IDPhotoConfig. Every
            // id-photo screen therefore sees one config object.
            public void injectSharedEntry(IdPhotoMaskFragment idPhotoSpecFragment) {
            idPhotoSpecFragment.toast = getToast(AppComponentImpl.this);
            idPhotoSpecFragment.idPhotoConfig = getIdPhotoConfig(AppComponentImpl.this);
            }

            @Override
            public void inject(NumberOcrFragment numberOcrFragment) {
            numberOcrFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(ShareFragment shareFragment) {
            getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void inject(MultipleImageOcrFragment multipleImageOcrFragment) {
            // The multiple-image OCR fragment gets the shared toast.
            multipleImageOcrFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onOcrResultPreview(OCRResultPreViewV1800Fragment ocrResultPreViewV1800Fragment) {
            ocrResultPreViewV1800Fragment.toast = getToast(AppComponentImpl.this);
            ocrResultPreViewV1800Fragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void onFragmentReady(RcTicket3000Fragment rcTicket3000Fragment) {
            getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void inject(TextTranslateFragment textTranslateFragment
            ) {
            textTranslateFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectSpecTab(SpecTabFragment specTabFragment) {
            getIdPhotoConfig(AppComponentImpl.this);
            }

            @Override
            public void inject(RCCropTranFragment rcCropTranFragment) {
            rcCropTranFragment.liveUser = getLiveUser(AppComponentImpl.this);
            rcCropTranFragment.toast = getToast(AppComponentImpl.this);
            }
            public void injectImageConvertFragment(ImageConvertFragment imageConvertFragment) {
            imageConvertFragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectHomeFragment(HomeFragmentNew homeFragmentNew) {
            homeFragmentNew.liveUser = getLiveUser(AppComponentImpl.this);
            getIdPhotoConfig(AppComponentImpl.this);
            getToast(AppComponentImpl.this);
            }

            @Override
            public void acceptScanMoreFragment(ScanMoreFragment fragment) {
            fragment.liveUser = getLiveUser(AppComponentImpl.this);
            }
            public void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment idPhotoPreviewFragment
            ) {
            idPhotoPreviewFragment.liveUser = getLiveUser(AppComponentImpl.this);
            idPhotoPreviewFragment.idPhotoConfig = getIdPhotoConfig(AppComponentImpl.this);
            idPhotoPreviewFragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(TbsFragment tbsFragment) {
            getLiveUser(AppComponentImpl.this);
            tbsFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectUploadDocumentFragment(UploadDocumentFragment uploadDocumentFragment
            ) {
            getToast(AppComponentImpl.this);
            }

            @Override
            public void onFilesReady(HomeFilesFragment homeFilesFragment) {
            homeFilesFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void inject(QuickTransformResultFragment quickTransformResultFragment
            ) {
            quickTransformResultFragment.toast = getToast(AppComponentImpl.this);
            }
            public void injectCustomSpecFragment(app.ocr.main.ui.fragment.identification.CustomSpecFragment customSpecFragment
            ) {
            customSpecFragment.idPhotoConfig = getIdPhotoConfig(AppComponentImpl.this);
            customSpecFragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(Pdf2HtmlPreviewFragment pdf2HtmlPreviewFragment
            ) {
            getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(RCCopyAndMoveRecordFragment rcCopyAndMoveRecordFragment
            ) {
            rcCopyAndMoveRecordFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onPreviewReady(AreaMeasurePreviewFragment areaMeasurePreviewFragment
            ) {
            areaMeasurePreviewFragment.toast = getToast(AppComponentImpl.this);
            }
            public void injectPdfMerge(PdfMergeFragment fragment) {
            // The PDF merge screen gets the shared QuickToast.
            fragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(RCSettingFragment rcSettingFragment) {
            rcSettingFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void injectModelsFragment(ImageCountModelsFragment imageCountModelsFragment
            ) {
            imageCountModelsFragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectInto(RCSearchPDFFragment rcSearchPDFFragment) {
            rcSearchPDFFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectSingleImageConvertFragment(SingleImageConvertFragment fragment) {
            fragment.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void inject(RCSetSignFragment fragment) {
            fragment.liveUser = getLiveUser(AppComponentImpl.this);
            fragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onFragmentReady(AutoMeasureFragment autoMeasureFragment) {
            getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void onToolsReady(HomeToolsFragment homeToolsFragment) {
            getLiveUser(AppComponentImpl.this);
            getToast(AppComponentImpl.this);
            }

            @Override
            public void accept(PdfFileSelectFragment pdfFileSelectFragment) {
            pdfFileSelectFragment.toast = getToast(AppComponentImpl.this);
            }

            @Override
            public void onPdfPreviewReady(RCPdfImagePreViewFragment rcPdfImagePreViewFragment
            ) {
            rcPdfImagePreViewFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }

            @Override
            public void injectMainFragment(MainFragment mainFragment) {
            mainFragment.liveUser = getLiveUser(AppComponentImpl.this);
            }
        


        @Override
        public void inject(final RCPDFPreviewFragment rCPDFPreviewFragment) {
          return;
        }

        @Override
        public void injectResultPreview(final PictureProcessingResultPreviewFragment pictureProcessingResultPreviewFragment) {
          return;
        }

        @Override
        public void injectSpecs(final SpecsFragment specsFragment) {
        }

        @Override
        public void inject(final RCOcrWordsFragment rCOcrWordsFragment) {
          return;
        }

        @Override
        public void inject(final RCOcrWordsV1800Fragment rCOcrWordsV1800Fragment) {
          return;
        }

        @Override
        public void onEditTicket(final RCEditTicketFragment rCEditTicketFragment) {
          return;
        }

        @Override
        public void inject(final RCOcResultContinueFragment rCOcResultContinueFragment) {
          rCOcResultContinueFragment.mLiveUser = getLiveUser(AppComponentImpl.this);
          return;
        }

        @Override
        public void inject(final CropImageFragment cropImageFragment) {
          return;
        }

        @Override
        public void inject(final HistoryLocationFragment historyLocationFragment) {
          return;
        }

        @Override
        public void accept(final ScanFragment scanFragment) {
          return;
        }

        @Override
        public void inject(final RCPhoneLoginFragment rCPhoneLoginFragment) {
          return;
        }

        @Override
        public void inject(final RCWeChatLoginFragment rCWeChatLoginFragment) {
          return;
        }

        @Override
        public void inject(final RCSearchFragment rCSearchFragment) {
          return;
        }

        @Override
        public void onTranslateCollect(final TranslateCollectFragment translateCollectFragment) {
          return;
        }

        @Override
        public void accept(final RCV550PuzzleFragment rCV550PuzzleFragment) {
          return;
        }

        @Override
        public void onDialogShown(final MonthUpgradeVipDialog monthUpgradeVipDialog) {
          return;
        }

        @Override
        public void onWaterResult(final WaterResultFragment waterResultFragment) {
          return;
        }

        @Override
        public void inject(final RCCropTicketFragment rCCropTicketFragment) {
          return;
        }

        @Override
        public void inject(final TicketCropFragment ticketCropFragment) {
          return;
        }

        @Override
        public void injectCropImageInnerFragment(final RCCropImageInnerFragment rCCropImageInnerFragment) {
          return;
        }

        @Override
        public void injectOrderCashierFragment(final OrderCashierFragment orderCashierFragment) {
          return;
        }

        @Override
        public void injectCashierBase(final BlueForeverVipFragment blueForeverVipFragment) {
          return;
        }

        @Override
        public void inject(final YearUpgradeVipDialog yearUpgradeVipDialog) {
          return;
        }

        @Override
        public void injectCheckOcrTextParent(final CheckOcrTextParentFragment checkOcrTextParentFragment) {
          return;
        }

        @Override
        public void onErasePageResult(final ErasePageResultFragment erasePageResultFragment) {
          return;
        }

        @Override
        public void injectPreview(final EnlargedPhotoPreviewFragment enlargedPhotoPreviewFragment) {
          return;
        }

        @Override
        public void inject(final RCCreateSignFragment rCCreateSignFragment) {
          return;
        }

        @Override
        public void injectScale(final EnlargedPhotoSetScaleFragment enlargedPhotoSetScaleFragment) {
          return;
        }

        @Override
        public void injectAutoMeasureArea(final AutoMeasureAreaFragment autoMeasureAreaFragment) {
          return;
        }

        @Override
        public void injectCashierFragment(final TwoYearVipPage twoYearVipPage) {
          return;
        }

        @Override
        public void inject(final RCFolderFragment rCFolderFragment) {
          return;
        }

        @Override
        public void injectCashierChild(final NewUserVipPage newUserVipPage) {
          return;
        }

        @Override
        public void inject(final EraseFragment eraseFragment) {
          return;
        }

        @Override
        public void inject(final OfdPreviewFragment ofdPreviewFragment) {
          return;
        }

        @Override
        public void injectPreviewFragment(final ImageCountPreviewFragment imageCountPreviewFragment) {
          imageCountPreviewFragment.toast = getToast(AppComponentImpl.this);
        }

        @Override
        public void inject(Pdf2ImagePreviewFragment pdf2ImagePreviewFragment) {
          getToast(AppComponentImpl.this);
          return;
        }

        @Override
        public void onMainFunctionAction(final MainFunctionFragment mainFunctionFragment) {
          // The QuickToast goes into toast, and a separate ToastView goes into toastView. They are
          // different classes, cached in different slots.
          mainFunctionFragment.toast = getToast(AppComponentImpl.this);
          AppComponentImpl component = AppComponentImpl.this;
          // Create the shared context service once, with double-checked locking.
          Object service = component.contextService;
          if (service instanceof MemoizedSentinel) {
            synchronized (service) {
              Object current = component.contextService;
              // The field is read again under the lock because another thread may have created and
              // stored the service while this one was waiting. Without this second check, two
              // ToastView instances could be built and the fragments would not share one.
              if (current instanceof MemoizedSentinel) {
                // The ToastView is built on the module's context, not on this fragment, so one
                // instance can be held by the application component and reused across fragments.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                Intrinsics.checkNotNullParameter(context, "context");
                ToastView created = new ToastView(context);
                // contextService still holds the sentinel here unless building the ToastView
                // re-entered this path on the same thread. In that case reentrantCheck throws.
                DoubleCheck.reentrantCheck(component.contextService, created);
                component.contextService = created;
                current = created;
              }
              service = current;
            }
          }
          // The field only ever holds the sentinel or a ToastView. Every path reaching here
          // has replaced the sentinel, so the cast matches what was stored.
          mainFunctionFragment.toastView = (ToastView) service;
          return;
        }

        @Override
        public void acceptDecryptionFragment(final QuickTransformResultDecryptionFragment quickTransformResultDecryptionFragment) {
          quickTransformResultDecryptionFragment.quickToast = getToast(AppComponentImpl.this);
          return;
        }

        @Override
        public void acceptCropOneFragment(final CropOneFragment cropOneFragment) {
          cropOneFragment.liveUser = getLiveUser(AppComponentImpl.this);
          cropOneFragment.toast = getToast(AppComponentImpl.this);
        }
        public void injectSearchSpec(SearchSpecFragment searchSpecFragment) {
          getIdPhotoConfig(AppComponentImpl.this);
        }

        @Override
        public void injectMakeIdPhoto(MakeIdPhotoFragment makeIdPhotoFragment) {
          makeIdPhotoFragment.idPhotoConfig = getIdPhotoConfig(AppComponentImpl.this);
        }

        @Override
        public void inject(CropMoreFragment cropMoreFragment) {
          cropMoreFragment.liveUser = getLiveUser(AppComponentImpl.this);
        }

        @Override
        public void inject(PdfOcrFragment pdfOcrFragment) {
        }

        @Override
        public void inject(RCTranslationResultFragment rcTranslationResultFragment) {
          rcTranslationResultFragment.toast = getToast(AppComponentImpl.this);
        }
                  }

            // Creates each view model factory provider on first use and keys it by the view model's class name.
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories() {
                // Builds a new LinkedHashMap on each call but fills it from the cached provider
                // fields, creating each field on the first call. HashMap rounds 76 up to a
                // 128-slot table with threshold 96, so the 76 puts never resize it. The insertion
                // order matches the index order 0 to 75.
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> contributions = new java.util.LinkedHashMap<>(76);
                // Every entry repeats this pattern: read the field, create a SwitchingProvider if
                // it is null, store it, then put it under the class name. The index passed must
                // match the SwitchingProvider.get case that builds that view model's factory.
                Provider a4Factory = a4ViewModelFactoryProvider;
                if (a4Factory == null) {
                    a4Factory = new SwitchingProvider<>(0);
                    a4ViewModelFactoryProvider = a4Factory;
                }
                // Keys are plain strings. HiltViewModelFactory looks up the requested class's
                // canonical name and falls back to the SavedStateViewModelFactory delegate when
                // the key is missing, so renaming or moving a view model without updating its key
                // here silently changes which factory builds it.
                contributions.put("com.solnoren.aiocr.ui.viewmodel.A4ViewModel", a4Factory);
                Provider aiChatGptFactory = aiChatGPTViewModelFactoryProvider;
                if (aiChatGptFactory == null) {
                    aiChatGptFactory = new SwitchingProvider<>(1);
                    aiChatGPTViewModelFactoryProvider = aiChatGptFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel", aiChatGptFactory);
                Provider areaMeasurePreviewFactory = areaMeasurePreviewViewModelFactoryProvider;
                if (areaMeasurePreviewFactory == null) {
                    areaMeasurePreviewFactory = new SwitchingProvider<>(2);
                    areaMeasurePreviewViewModelFactoryProvider = areaMeasurePreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewViewModel", areaMeasurePreviewFactory);
                Provider autoMeasureHeightFactory = autoMeasureHeightViewModelFactoryProvider;
                if (autoMeasureHeightFactory == null) {
                    autoMeasureHeightFactory = new SwitchingProvider<>(3);
                    autoMeasureHeightViewModelFactoryProvider = autoMeasureHeightFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.area.AutoMeasureHeightViewModel", autoMeasureHeightFactory);
                Provider autoMeasureFactory = autoMeasureViewModelFactoryProvider;
                if (autoMeasureFactory == null) {
                    autoMeasureFactory = new SwitchingProvider<>(4);
                    autoMeasureViewModelFactoryProvider = autoMeasureFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.area.AutoMeasureViewModel", autoMeasureFactory);
                Provider basePdfEditFactory = basePdfEditViewModelFactoryProvider;
                if (basePdfEditFactory == null) {
                    basePdfEditFactory = new SwitchingProvider<>(5);
                    basePdfEditViewModelFactoryProvider = basePdfEditFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.BasePdfEditViewModel", basePdfEditFactory);
                Provider baseSignFactory = baseSignViewModelFactoryProvider;
                if (baseSignFactory == null) {
                    baseSignFactory = new SwitchingProvider<>(6);
                    baseSignViewModelFactoryProvider = baseSignFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.BaseSignViewModel", baseSignFactory);
                Provider cashierFactory = cashierViewModelFactoryProvider;
                if (cashierFactory == null) {
                    cashierFactory = new SwitchingProvider<>(7);
                    cashierViewModelFactoryProvider = cashierFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.cashier.CashierViewModel", cashierFactory);
                Provider createQrCodeFactory = createQRCodeViewModelFactoryProvider;
                if (createQrCodeFactory == null) {
                    createQrCodeFactory = new SwitchingProvider<>(8);
                    createQRCodeViewModelFactoryProvider = createQrCodeFactory;
                }
                // A nested class's canonical name joins outer and inner names with a dot. The key
                // for CreateQRCodeViewModel is therefore
                // "...CreateQRCodeFragment.CreateQRCodeViewModel", not the binary name with "$".
                contributions.put("com.solnoren.aiocr.ui.activity.qrcode.CreateQRCodeFragment.CreateQRCodeViewModel", createQrCodeFactory);
                Provider cropMoreFactory = cropMoreViewModelFactoryProvider;
                if (cropMoreFactory == null) {
                    cropMoreFactory = new SwitchingProvider<>(9);
                    cropMoreViewModelFactoryProvider = cropMoreFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.CropMoreViewModel", cropMoreFactory);
                Provider cropOneFactory = cropOneViewModelFactoryProvider;
                if (cropOneFactory == null) {
                    cropOneFactory = new SwitchingProvider<>(10);
                    cropOneViewModelFactoryProvider = cropOneFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.CropOneViewModel", cropOneFactory);
                Provider cropTicketFactory = cropTicketViewModelFactoryProvider;
                if (cropTicketFactory == null) {
                    cropTicketFactory = new SwitchingProvider<>(11);
                    cropTicketViewModelFactoryProvider = cropTicketFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.CropTicketViewModel", cropTicketFactory);
                Provider cropTranFactory = cropTranViewModelFactoryProvider;
                if (cropTranFactory == null) {
                    cropTranFactory = new SwitchingProvider<>(12);
                    cropTranViewModelFactoryProvider = cropTranFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.CropTranViewModel", cropTranFactory);
                Provider documentUploadFactory = documentUploadViewModelFactoryProvider;
                if (documentUploadFactory == null) {
                    documentUploadFactory = new SwitchingProvider<>(13);
                    documentUploadViewModelFactoryProvider = documentUploadFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.DocumentUploadViewModel", documentUploadFactory);
                Provider editFactory = editViewModelFactoryProvider;
                if (editFactory == null) {
                    editFactory = new SwitchingProvider<>(14);
                    editViewModelFactoryProvider = editFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.EditViewModel", editFactory);
                Provider enlargedPhotoPreviewFactory = enlargedPhotoPreviewViewModelFactoryProvider;
                if (enlargedPhotoPreviewFactory == null) {
                    enlargedPhotoPreviewFactory = new SwitchingProvider<>(15);
                    enlargedPhotoPreviewViewModelFactoryProvider = enlargedPhotoPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel",
                        enlargedPhotoPreviewFactory);
                Provider enlargedFactory = enlargedViewModelFactoryProvider;
                if (enlargedFactory == null) {
                    enlargedFactory = new SwitchingProvider<>(16);
                    enlargedViewModelFactoryProvider = enlargedFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel",
                        enlargedFactory);
                Provider erasePageResultFactory = erasePageResultViewModelFactoryProvider;
                if (erasePageResultFactory == null) {
                    erasePageResultFactory = new SwitchingProvider<>(17);
                    erasePageResultViewModelFactoryProvider = erasePageResultFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ErasePageResultViewModel", erasePageResultFactory);
                Provider erasePageFactory = erasePageViewModelFactoryProvider;
                if (erasePageFactory == null) {
                    erasePageFactory = new SwitchingProvider<>(18);
                    erasePageViewModelFactoryProvider = erasePageFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ErasePageViewModel", erasePageFactory);
                Provider fileManagerFactory = fileManagerViewModelFactoryProvider;
                if (fileManagerFactory == null) {
                    fileManagerFactory = new SwitchingProvider<>(19);
                    fileManagerViewModelFactoryProvider = fileManagerFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.FileManagerViewModel", fileManagerFactory);
                Provider home2Factory = home2ViewModelFactoryProvider;
                if (home2Factory == null) {
                    home2Factory = new SwitchingProvider<>(20);
                    home2ViewModelFactoryProvider = home2Factory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.Home2ViewModel", home2Factory);
                Provider homeFileFactory = homeFileViewModelFactoryProvider;
                if (homeFileFactory == null) {
                    homeFileFactory = new SwitchingProvider<>(21);
                    homeFileViewModelFactoryProvider = homeFileFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.home.HomeFileViewModel", homeFileFactory);
                Provider homeFactory = homeViewModelFactoryProvider;
                if (homeFactory == null) {
                    homeFactory = new SwitchingProvider<>(22);
                    homeViewModelFactoryProvider = homeFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.HomeViewModel", homeFactory);
                Provider idPhotoPreviewFactory = idPhotoPreviewViewModelFactoryProvider;
                if (idPhotoPreviewFactory == null) {
                    idPhotoPreviewFactory = new SwitchingProvider<>(23);
                    idPhotoPreviewViewModelFactoryProvider = idPhotoPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel",
                        idPhotoPreviewFactory);
                Provider imageConvertFactory = imageConvertViewModelFactoryProvider;
                if (imageConvertFactory == null) {
                    imageConvertFactory = new SwitchingProvider<>(24);
                    imageConvertViewModelFactoryProvider = imageConvertFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ImageConvertViewModel", imageConvertFactory);
                Provider imageCountFactory = imageCountViewModelFactoryProvider;
                if (imageCountFactory == null) {
                    imageCountFactory = new SwitchingProvider<>(25);
                    imageCountViewModelFactoryProvider = imageCountFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.scancount.ImageCountViewModel", imageCountFactory);
                Provider imageFactory = imageViewModelFactoryProvider;
                if (imageFactory == null) {
                    imageFactory = new SwitchingProvider<>(26);
                    imageViewModelFactoryProvider = imageFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ImageViewModel", imageFactory);
                Provider imageViewV1800Factory = imageViewV1800ModelFactoryProvider;
                if (imageViewV1800Factory == null) {
                    imageViewV1800Factory = new SwitchingProvider<>(27);
                    imageViewV1800ModelFactoryProvider = imageViewV1800Factory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ImageViewV1800Model", imageViewV1800Factory);
                Provider imgCropFactory = imgCropViewModelFactoryProvider;
                if (imgCropFactory == null) {
                    imgCropFactory = new SwitchingProvider<>(28);
                    imgCropViewModelFactoryProvider = imgCropFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ImgCropViewModel", imgCropFactory);
                Provider loginFactory = loginViewModelFactoryProvider;
                if (loginFactory == null) {
                    loginFactory = new SwitchingProvider<>(29);
                    loginViewModelFactoryProvider = loginFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.LoginViewModel", loginFactory);
                Provider mainFactory = mainViewModelFactoryProvider;
                if (mainFactory == null) {
                    mainFactory = new SwitchingProvider<>(30);
                    mainViewModelFactoryProvider = mainFactory;
                }
                // MainViewModel is nested in MainActivity, so its key ends in
                // "MainActivity.MainViewModel". Case 30 builds it from four application bindings.
                contributions.put("com.solnoren.aiocr.ui.activity.MainActivity.MainViewModel", mainFactory);
                Provider makeIdPhotoFactory = makeIdPhotoViewModelFactoryProvider;
                if (makeIdPhotoFactory == null) {
                    makeIdPhotoFactory = new SwitchingProvider<>(31);
                    makeIdPhotoViewModelFactoryProvider = makeIdPhotoFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel",
                        makeIdPhotoFactory);
                Provider homeMineFactory = homeMineViewModelFactoryProvider;
                if (homeMineFactory == null) {
                    homeMineFactory = new SwitchingProvider<>(32);
                    homeMineViewModelFactoryProvider = homeMineFactory;
                }
                // Two MineViewModel classes in different packages get separate entries, with
                // indices 32 and 33. The package part of each key keeps them apart.
                contributions.put("com.solnoren.aiocr.ui.fragment.home.MineViewModel", homeMineFactory);
                Provider mineFactory = mineViewModelFactoryProvider;
                if (mineFactory == null) {
                    mineFactory = new SwitchingProvider<>(33);
                    mineViewModelFactoryProvider = mineFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.MineViewModel", mineFactory);
                Provider multiplePreviewFactory = multiplePreviewViewModelFactoryProvider;
                if (multiplePreviewFactory == null) {
                    multiplePreviewFactory = new SwitchingProvider<>(34);
                    multiplePreviewViewModelFactoryProvider = multiplePreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.MultiplePreviewViewModel", multiplePreviewFactory);
                Provider numberOcrFactory = numberOcrViewModelFactoryProvider;
                if (numberOcrFactory == null) {
                    numberOcrFactory = new SwitchingProvider<>(35);
                    numberOcrViewModelFactoryProvider = numberOcrFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.NumberOcrViewModel", numberOcrFactory);
                Provider ocrResultFactory = ocrResultViewModelFactoryProvider;
                if (ocrResultFactory == null) {
                    ocrResultFactory = new SwitchingProvider<>(36);
                    ocrResultViewModelFactoryProvider = ocrResultFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.OCRResultViewModel", ocrResultFactory);
                Provider ocrResultViewV1800Factory = ocrResultViewV1800ModelFactoryProvider;
                if (ocrResultViewV1800Factory == null) {
                    ocrResultViewV1800Factory = new SwitchingProvider<>(37);
                    ocrResultViewV1800ModelFactoryProvider = ocrResultViewV1800Factory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.OCRResultViewV1800Model", ocrResultViewV1800Factory);
                Provider ofdPreviewFactory = ofdPreviewViewModelFactoryProvider;
                if (ofdPreviewFactory == null) {
                    ofdPreviewFactory = new SwitchingProvider<>(38);
                    ofdPreviewViewModelFactoryProvider = ofdPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.OfdPreviewViewModel", ofdPreviewFactory);
                Provider officePreviewFactory = officePreviewViewModelFactoryProvider;
                if (officePreviewFactory == null) {
                    officePreviewFactory = new SwitchingProvider<>(39);
                    officePreviewViewModelFactoryProvider = officePreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.OfficePreviewViewModel", officePreviewFactory);
                Provider pdfPreviewFactory = pdfPreviewViewModelFactoryProvider;
                if (pdfPreviewFactory == null) {
                    pdfPreviewFactory = new SwitchingProvider<>(40);
                    pdfPreviewViewModelFactoryProvider = pdfPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.PDFPreviewViewModel", pdfPreviewFactory);
                Provider pagesFactory = pagesViewModelFactoryProvider;
                if (pagesFactory == null) {
                    pagesFactory = new SwitchingProvider<>(41);
                    pagesViewModelFactoryProvider = pagesFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.PagesViewModel", pagesFactory);
                Provider pdf2HtmlPreviewFactory = pdf2HtmlPreviewViewModelFactoryProvider;
                if (pdf2HtmlPreviewFactory == null) {
                    pdf2HtmlPreviewFactory = new SwitchingProvider<>(42);
                    pdf2HtmlPreviewViewModelFactoryProvider = pdf2HtmlPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewViewModel", pdf2HtmlPreviewFactory);
                Provider pdf2ImagePreviewFactory = pdf2ImagePreviewViewModelFactoryProvider;
                if (pdf2ImagePreviewFactory == null) {
                    pdf2ImagePreviewFactory = new SwitchingProvider<>(43);
                    pdf2ImagePreviewViewModelFactoryProvider = pdf2ImagePreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.Pdf2ImagePreviewViewModel", pdf2ImagePreviewFactory);
                Provider pdfOcrFactory = pdfOcrViewModelFactoryProvider;
                if (pdfOcrFactory == null) {
                    pdfOcrFactory = new SwitchingProvider<>(44);
                    pdfOcrViewModelFactoryProvider = pdfOcrFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.PdfOcrViewModel", pdfOcrFactory);
                Provider pdfTransformResultDecryptionFactory = pdfTransformResultDecryptionViewModelFactoryProvider;
                if (pdfTransformResultDecryptionFactory == null) {
                    pdfTransformResultDecryptionFactory = new SwitchingProvider<>(45);
                    pdfTransformResultDecryptionViewModelFactoryProvider = pdfTransformResultDecryptionFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel", pdfTransformResultDecryptionFactory);
                Provider pdfTransformResultFactory = pdfTransformResultViewModelFactoryProvider;
                if (pdfTransformResultFactory == null) {
                    pdfTransformResultFactory = new SwitchingProvider<>(46);
                    pdfTransformResultViewModelFactoryProvider = pdfTransformResultFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.PdfTransformResultViewModel", pdfTransformResultFactory);
                Provider pictureProcessingResultPreviewFactory = pictureProcessingResultPreviewViewModelFactoryProvider;
                if (pictureProcessingResultPreviewFactory == null) {
                    pictureProcessingResultPreviewFactory = new SwitchingProvider<>(47);
                    pictureProcessingResultPreviewViewModelFactoryProvider = pictureProcessingResultPreviewFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel",
                        pictureProcessingResultPreviewFactory);
                Provider quickTransformFactory = quickTransformViewModelFactoryProvider;
                if (quickTransformFactory == null) {
                    quickTransformFactory = new SwitchingProvider<>(48);
                    quickTransformViewModelFactoryProvider = quickTransformFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel", quickTransformFactory);
                Provider checkTextFactory = checkTextViewModelFactoryProvider;
                if (checkTextFactory == null) {
                    checkTextFactory = new SwitchingProvider<>(49);
                    checkTextViewModelFactoryProvider = checkTextFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCCheckTextFragment.CheckTextViewModel", checkTextFactory);
                Provider createSignFactory = createSignViewModelFactoryProvider;
                if (createSignFactory == null) {
                    createSignFactory = new SwitchingProvider<>(50);
                    createSignViewModelFactoryProvider = createSignFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCCreateSignFragment.CreateSignViewModel", createSignFactory);
                Provider cropFactory = cropViewModelFactoryProvider;
                if (cropFactory == null) {
                    cropFactory = new SwitchingProvider<>(51);
                    cropViewModelFactoryProvider = cropFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCCropFragment.CropViewModel", cropFactory);
                Provider rcFolderRecordFactory = rcFolderRecordViewModelFactoryProvider;
                if (rcFolderRecordFactory == null) {
                    rcFolderRecordFactory = new SwitchingProvider<>(52);
                    rcFolderRecordViewModelFactoryProvider = rcFolderRecordFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCFolderRecordViewModel", rcFolderRecordFactory);
                Provider idListFactory = idListViewModelFactoryProvider;
                if (idListFactory == null) {
                    idListFactory = new SwitchingProvider<>(53);
                    idListViewModelFactoryProvider = idListFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCIDListFragment.IDListViewModel", idListFactory);
                Provider rcLoginPresenterFactory = rcLoginPresenterFactoryProvider;
                if (rcLoginPresenterFactory == null) {
                    rcLoginPresenterFactory = new SwitchingProvider<>(54);
                    rcLoginPresenterFactoryProvider = rcLoginPresenterFactory;
                }
                // RCLoginPresenter is registered like a view model. Case 54 builds it from the
                // context, Gson, the user repository and the live user.
                contributions.put("com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter", rcLoginPresenterFactory);
                Provider rcPagesFactory = rcPagesViewModelFactoryProvider;
                if (rcPagesFactory == null) {
                    rcPagesFactory = new SwitchingProvider<>(55);
                    rcPagesViewModelFactoryProvider = rcPagesFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel", rcPagesFactory);
                Provider rcSearchFactory = rcSearchViewModelFactoryProvider;
                if (rcSearchFactory == null) {
                    rcSearchFactory = new SwitchingProvider<>(56);
                    rcSearchViewModelFactoryProvider = rcSearchFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCSearchViewModel", rcSearchFactory);
                Provider setSignFactory = setSignViewModelFactoryProvider;
                if (setSignFactory == null) {
                    setSignFactory = new SwitchingProvider<>(57);
                    setSignViewModelFactoryProvider = setSignFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCSetSignFragment.SetSignViewModel", setSignFactory);
                Provider v550PuzzleFactory = v550PuzzleViewModelFactoryProvider;
                if (v550PuzzleFactory == null) {
                    v550PuzzleFactory = new SwitchingProvider<>(58);
                    v550PuzzleViewModelFactoryProvider = v550PuzzleFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel", v550PuzzleFactory);
                Provider recordFactory = recordViewModelFactoryProvider;
                if (recordFactory == null) {
                    recordFactory = new SwitchingProvider<>(59);
                    recordViewModelFactoryProvider = recordFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.RecordViewModel", recordFactory);
                Provider scanFactory = scanViewModelFactoryProvider;
                if (scanFactory == null) {
                    scanFactory = new SwitchingProvider<>(60);
                    scanViewModelFactoryProvider = scanFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ScanViewModel", scanFactory);
                Provider searchPdfFactory = searchPdfViewModelFactoryProvider;
                if (searchPdfFactory == null) {
                    searchPdfFactory = new SwitchingProvider<>(61);
                    searchPdfViewModelFactoryProvider = searchPdfFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.SearchPDFViewModel", searchPdfFactory);
                Provider searchSpecFactory = searchSpecViewModelFactoryProvider;
                if (searchSpecFactory == null) {
                    searchSpecFactory = new SwitchingProvider<>(62);
                    searchSpecViewModelFactoryProvider = searchSpecFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.identification.SearchSpecViewModel", searchSpecFactory);
                Provider shareFactory = shareViewModelFactoryProvider;
                if (shareFactory == null) {
                    shareFactory = new SwitchingProvider<>(63);
                    shareViewModelFactoryProvider = shareFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ShareViewModel", shareFactory);
                Provider singleImageConvertFactory = singleImageConvertViewModelFactoryProvider;
                if (singleImageConvertFactory == null) {
                    singleImageConvertFactory = new SwitchingProvider<>(64);
                    singleImageConvertViewModelFactoryProvider = singleImageConvertFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.SingleImageConvertViewModel", singleImageConvertFactory);
                Provider specsFactory = specsViewModelFactoryProvider;
                if (specsFactory == null) {
                    specsFactory = new SwitchingProvider<>(65);
                    specsViewModelFactoryProvider = specsFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.identification.SpecsViewModel", specsFactory);
                Provider splitFactory = splitViewModelFactoryProvider;
                if (splitFactory == null) {
                    splitFactory = new SwitchingProvider<>(66);
                    splitViewModelFactoryProvider = splitFactory;
                }
                // SplitViewModel's factory type is imported from another package, and case 66
                // builds it with only the local repository.
                contributions.put("com.solnoren.aiocr.ui.fragment.pdf.SplitViewModel", splitFactory);
                Provider testVmFactory = testVmFactoryProvider;
                if (testVmFactory == null) {
                    testVmFactory = new SwitchingProvider<>(67);
                    testVmFactoryProvider = testVmFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.viewmodel.TestVm", testVmFactory);
                Provider textTranslateFactory = textTranslateViewModelFactoryProvider;
                if (textTranslateFactory == null) {
                    textTranslateFactory = new SwitchingProvider<>(68);
                    textTranslateViewModelFactoryProvider = textTranslateFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.TextTranslateViewModel", textTranslateFactory);
                Provider ticket540Factory = ticket540ViewModelFactoryProvider;
                if (ticket540Factory == null) {
                    ticket540Factory = new SwitchingProvider<>(69);
                    ticket540ViewModelFactoryProvider = ticket540Factory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.Ticket540ViewModel", ticket540Factory);
                Provider ticketFactory = ticketViewModelFactoryProvider;
                if (ticketFactory == null) {
                    ticketFactory = new SwitchingProvider<>(70);
                    ticketViewModelFactoryProvider = ticketFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.TicketViewModel", ticketFactory);
                Provider translateCollectFactory = translateCollectViewModelFactoryProvider;
                if (translateCollectFactory == null) {
                    translateCollectFactory = new SwitchingProvider<>(71);
                    translateCollectViewModelFactoryProvider = translateCollectFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.TranslateCollectViewModel", translateCollectFactory);
                Provider translationFactory = translationViewModelFactoryProvider;
                if (translationFactory == null) {
                    translationFactory = new SwitchingProvider<>(72);
                    translationViewModelFactoryProvider = translationFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.TranslationViewModel", translationFactory);
                Provider viewModuleFactory = viewModuleFactoryProvider;
                if (viewModuleFactory == null) {
                    viewModuleFactory = new SwitchingProvider<>(73);
                    viewModuleFactoryProvider = viewModuleFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.ViewModule", viewModuleFactory);
                Provider waterSettingFactory = waterSettingViewModelFactoryProvider;
                if (waterSettingFactory == null) {
                    waterSettingFactory = new SwitchingProvider<>(74);
                    waterSettingViewModelFactoryProvider = waterSettingFactory;
                }
                // The watermark settings view model is nested in the dialog class, so its key uses
                // the dialog's name followed by a dot.
                contributions.put("com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog.WaterSettingViewModel", waterSettingFactory);
                Provider waterResultFactory = waterResultViewModelFactoryProvider;
                if (waterResultFactory == null) {
                    waterResultFactory = new SwitchingProvider<>(75);
                    waterResultViewModelFactoryProvider = waterResultFactory;
                }
                contributions.put("com.solnoren.aiocr.ui.fragment.WaterResultViewModel", waterResultFactory);
                // With 76 entries this always returns the unmodifiable view. A put on the returned
                // map throws UnsupportedOperationException, while the provider fields behind it
                // stay cached on this component.
                return contributions.size() != 0 ? Collections.unmodifiableMap(contributions) : Collections.emptyMap();
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity hostActivity = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
                Map map = viewModelFactories();
                ComponentActivity activity = (ComponentActivity) hostActivity;
                Bundle extras;
                // A null intent gives null extras, which is accepted in the same way as an intent
                // without extras.
                if (hostActivity.getIntent() != null) {
                    extras = hostActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, activity, extras);
                return Collections.singleton(new HiltViewModelFactory(activity, extras, factory, map));
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                activity.liveUser = getLiveUser(AppComponentImpl.this);
                activity.mUserRepository = getUserRepository(AppComponentImpl.this);
            }

            @Override
            public void inject(ScanQRCodeActivity activity) {
            }

            @Override
            public void onReceive(BaseReceiveActivity activity) {
              activity.quickToast = getToast(AppComponentImpl.this);
            }

            @Override
            public void injectContainerActivity(ContainerActivity activity) {}

            @Override
            public void injectOrderCashierActivity(OrderCashierActivity activity) {}

            @Override
            public void acceptShareActivity(ShareActivity activity) {}

            @Override
            public void inject(MainFunctionActivity activity) {}

            @Override
            public void inject(RCLoginActivity activity) {}

            @Override
            public void inject(RCMultipleImageOcrActivity activity) {}

            @Override
            public void injectContainerDialogActivity(ContainerDialogActivity activity) {}

            @Override
            public void injectSplashActivity(SplashActivity activity) {}

            @Override
            public void acceptTicketCropActivity(RCTicketCropActivity activity) {}

            /**
             * Activity-scoped provider selected by the index from viewModelFactories. get creates
             * a new factory object on every call. Shared state lives in the ProviderImpl slots on
             * the application component, not in this class.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Index 0 to 75, fixed when viewModelFactories creates the provider.
                 */
                public final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public  T get() {
                  switch (id) {
                    // Example: A4ViewModel receives provider(0).get(), the cached
                    // LocalRepositoryImpl cast to FileSizeRepository. A second A4ViewModel
                    // receives the very same repository object.
                    case 0: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new A4ViewModel((FileSizeRepository) provider(0).get()));
                    // The chat view-model creator holds provider(1), so AIAnswerRepositoryImpl and
                    // its ChatApi are built only when the first chat view model is created.
                    case 1: return (T) new AIChatGPTViewModelCreator(provider(1));
                    // Many factories take provider(0) and provider(2): the local repository and
                    // the OCR repository. The first get on provider(2) can build most of the
                    // network stack.
                    case 2: return (T) new AreaMeasurePreviewViewModelFactory(provider(0), provider(2));
                    case 3: return (T) new AutoMeasureHeightViewModelFactory(provider(0));
                    case 4: return (T) new AutoMeasureViewModelFactory(provider(0));
                    case 5: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new BasePdfEditViewModel((FileSizeRepository) provider(0).get(), (OcrResultApi) provider(2).get()));
                    case 6: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new BaseSignViewModel((FileSizeRepository) provider(0).get()));
                    // This factory also receives the activity provider from the constructor. The
                    // raw Provider cast drops its Activity type parameter.
                    case 7: return (T) new CashierViewModelFactory((Provider) activityProvider, provider(3), provider(4));
                    // CreateQRCodeViewModel takes no dependencies, so nothing from the application
                    // component is resolved here.
                    case 8: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new CreateQRCodeFragment.CreateQRCodeViewModel());
                    case 9: return (T) new CropMoreViewModelFactory(provider(0), provider(2));
                    case 10: return (T) new CropOneViewModelFactory(provider(0), provider(2));
                    case 11: return (T) new CropTicketViewModelFactory(provider(0));
                    case 12: return (T) new CropTranViewModelFactory(provider(0), provider(2));
                    // DocumentUploadViewModelFactory takes no arguments.
                    case 13: return (T) new DocumentUploadViewModelFactory();
                    // provider(5) is the shared Gson, paired here with the local repository.
                    case 14: return (T) new EditViewModelFactory(provider(0), provider(5));
                    case 15: return (T) new EnlargedPreviewViewModelFactory(provider(0));
                    case 16: return (T) new EnlargedViewModelFactory(provider(0), provider(2));
                    case 17: return (T) new ErasePageResultViewModelFactory(provider(0), provider(2));
                    case 18: return (T) new ErasePageViewModelCreator(provider(0), provider(2));
                    case 19: return (T) new FileManagerViewModelCreator(provider(0));
                    case 20: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new Home2ViewModel((FileSizeRepository) provider(0).get()));
                    case 21: return (T) new HomeFileViewModelFactory(provider(0));
                    case 22: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new HomeViewModel((FileSizeRepository) provider(0).get()));
                    // provider(6) yields the cached IdPhotoRepoImpl, which this lambda casts to
                    // SpecApi. Cases 31, 62 and 65 do the same.
                    case 23: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new IdPhotoPreviewFragment.IdPhotoPreviewViewModel((SpecApi) provider(6).get()));
                    case 24: return (T) new ImageConvertViewModelFactory(provider(2));
                    case 25: return (T) new ImageCountViewModelFactory(provider(0), provider(2));
                    case 26: return (T) new ImageViewModelFactory(provider(2));
                    case 27: return (T) new ImageViewV1800ModelFactory(provider(2));
                    case 28: return (T) new ImgCropViewModelFactory(provider(0));
                    // LoginViewModel gets the activity field itself, captured by the lambda,
                    // together with the user repository and the live user.
                    case 29: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new LoginViewModel(activity, (UserPayApi) provider(3).get(), (RCLiveUser) provider(4).get()));
                    // MainViewModel combines the user repository (3), the cloud-control repository
                    // (7), the live user (4) and the local repository (0). A first create may
                    // build all of their network and database objects in one call.
                    case 30: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new MainActivity.MainViewModel((UserPayApi) provider(3).get(), (CloudControlRepository) provider(7).get(), (RCLiveUser) provider(4).get(), (FileSizeRepository) provider(0).get()));
                    case 31: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new MakeIdPhotoFragment.MakeIdPhotoViewModel((SpecApi) provider(6).get(), (FileSizeRepository) provider(0).get()));
                    case 32: return (T) new MineViewModelFactory(provider(4), provider(3));
                    case 33: return (T) new MineViewModelFactory(provider(4), provider(3));
                    case 34: return (T) new MultiplePreviewViewModelFactory(provider(0), provider(2));
                    case 35: return (T) new NumberOcrViewModelFactory(provider(0), provider(2));
                    case 36: return (T) new OcrResultViewModelFactory(provider(0), provider(2));
                    case 37: return (T) new OCRResultViewV1800ModelFactory(provider(0), provider(2));
                    case 38: return (T) new OfdPreviewViewModelFactory(provider(0), provider(2));
                    // provider(8) supplies the context, which is fetched again from the module on
                    // each get, then the local and OCR repositories.
                    case 39: return (T) new OfficePreviewViewModelFactory(provider(8), provider(0), provider(2));
                    case 40: return (T) new PdfPreviewViewModelFactory(provider(0), provider(2));
                    case 41: return (T) new PagesViewModelFactory(provider(0));
                    case 42: return (T) new Pdf2HtmlPreviewViewModelFactory(provider(0));
                    case 43: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new Pdf2ImagePreviewViewModel((FileSizeRepository) provider(0).get()));
                    case 44: return (T) new PdfOcrViewModelFactory(provider(0), provider(2));
                    case 45: return (T) new PdfTransformResultDecryptionViewModelFactory(provider(0), provider(2));
                    case 46: return (T) new PdfTransformResultViewModelFactory(provider(0));
                    case 47: return (T) new PictureResultPreviewViewModelFactory(provider(0), provider(2));
                    case 48: return (T) new QuickTransformViewModelFactory(provider(0), provider(2));
                    case 49: return (T) new CheckTextViewModelFactory(provider(0), provider(2));
                    case 50: return (T) new CreateSignViewModelFactory(provider(0));
                    case 51: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new RecordViewModel((FileSizeRepository) provider(0).get()));
                    case 52: return (T) new RcFolderRecordViewModelFactory(provider(0));
                    case 53: return (T) new IdListViewModelFactory(provider(0));
                    // RCLoginPresenter resolves four bindings per create: context (8), Gson (5),
                    // user repository (3) and live user (4).
                    case 54: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new RCLoginPresenter((Context) provider(8).get(), (Gson) provider(5).get(), (UserPayApi) provider(3).get(), (RCLiveUser) provider(4).get()));
                    case 55: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new RCPagesViewModel((FileSizeRepository) provider(0).get(), (OcrResultApi) provider(2).get()));
                    case 56: return (T) new RCSearchViewModelFactory(provider(0));
                    case 57: return (T) new SetSignViewModelFactory(provider(0));
                    case 58: return (T) new V550PuzzleViewModelFactory(provider(0));
                    case 59: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new RecordViewModel((FileSizeRepository) provider(0).get()));
                    case 60: return (T) new ScanViewModelFactory(provider(0), provider(2));
                    case 61: return (T) new SearchPDFViewModelFactory(provider(0), provider(2));
                    case 62: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new SearchSpecViewModel((SpecApi) provider(6).get()));
                    case 63: return (T) new ShareViewModelFactory(provider(0), provider(2));
                    case 64: return (T) new SingleImageConvertViewModelFactory(provider(2));
                    case 65: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new SpecsViewModel((SpecApi) provider(6).get()));
                    case 66: return (T) new SplitViewModelFactory(provider(0));
                    case 67: return (T) (Object) ((ViewModelAssistedFactory<ViewModel>) handle -> new TestVm());
                    // The text translate factory adds provider(9), the TranslateCollectDao, to the
                    // local and OCR repositories.
                    case 68: return (T) new TextTranslateViewModelFactory(provider(0), provider(2), provider(9));
                    case 69: return (T) new Ticket540ViewModelFactory(provider(0), provider(2));
                    case 70: return (T) new TicketViewModelFactory(provider(0));
                    // Takes only the translate-collect DAO provider. The database opens when the
                    // first view model asks for it.
                    case 71: return (T) new TranslateCollectViewModelFactory(provider(9));
                    case 72: return (T) new TranslationViewModelFactory(provider(0), provider(2));
                    case 73: return (T) new ViewModuleFactory(provider(0), provider(2));
                    // WaterSettingViewModelFactory takes no arguments.
                    case 74: return (T) new WaterSettingViewModelFactory();
                    case 75: return (T) new WaterResultViewModelFactory(provider(0), provider(2));
                    // Reachable only through a SwitchingProvider built directly with an index
                    // outside 0 to 75, because viewModelFactories passes only 0 to 75.
                    default: throw new AssertionError(id);
                  }
                }
            }
        }
    }

    /**
     * The scoped-field check of older Dagger runtimes (private in the served dagger 2.48): a slot
     * that already holds another instance than the one just built means a dependency cycle.
     */
    static final class DoubleCheck {
        /**
         * Private constructor: the class holds only the static check and is never instantiated.
         */
        private DoubleCheck() {
        }

        /**
         * Detects a getter that, while building a value, re-entered itself on the same thread and
         * already stored a result. Callers pass the slot as read after building. A sentinel
         * passes; any other value must be the same instance as newInstance. Example: getRetrofit
         * builds R1, but a cycle has already stored R2 in audioCache, so the call with R2 and R1
         * throws IllegalStateException.
         */
        static Object reentrantCheck(Object currentInstance, Object newInstance) {
            // isReentrant becomes true once the slot holds a real value, which only happens when a
            // nested call on the same thread already published one.
            boolean isReentrant = !(currentInstance instanceof MemoizedSentinel);
            // The instances are compared by reference, not equals, so only the identical object
            // counts as no conflict.
            if (isReentrant && currentInstance != newInstance) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
            }
            return newInstance;
        }
    }
}
