/*
 * Sets up process-wide state when the application starts and keeps the app's font scale at the
 * default. In onCreate, super.onCreate() runs before anything reads mLocalRepository or instance.
 * Next come storage and static holders: MMKV, AppContextHolder and the StatusBarUtils screen and
 * status-bar sizes. Then ARouter routes are registered and initialised, and two background
 * coroutines start SmartCropper and the repository load. Login and tracking start only when
 * AppSettings.allowedProtocol is true; initSdk lets a later caller repeat the login step.
 */
package com.solnoren.aiocr

import app.album.base.ActivityStackTracker
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.common.base.helper.ActivityStack
import app.feature.account.LoginManager
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.FileSizeRepository
import app.ui.image.FeatureFlags
import core.base.ui.screen.ScreenHelper
import app.ui.image.StatusBarUtils

import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.pqpo.smartcropperlib.SmartCropper

@HiltAndroidApp
class RecognizeApp : Hilt_RecognizeApp() {

    /**
     * Hilt fills this during super.onCreate(), so it is ready before the repository load in
     * onCreate.
     */
    @Inject
    lateinit var mLocalRepository: FileSizeRepository

    private val cpuCount = Runtime.getRuntime().availableProcessors()
    private val taskQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private val keepAliveTime: Long = 1
    private val timeUnit = TimeUnit.SECONDS

    /**
     * Core and maximum sizes are both cpuCount and the queue is unbounded, so extra tasks wait in
     * taskQueue instead of adding threads; on 8 cores at most 8 tasks run at once.
     */
    private val threadPool = ThreadPoolExecutor(cpuCount, cpuCount, keepAliveTime, timeUnit, taskQueue)

    // 字体缩放不为1时恢复默认配置
    override fun getResources(): Resources {
        // Every resource lookup in the app goes through here, so any non-default fontScale is
        // reset to the default configuration before the Resources object is returned.
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    // 处理配置改变
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the reset in getResources before the superclass handles the
            // new configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    // 初始化登录管理器
    private fun initLoginManager() {
        // Does nothing unless allowedProtocol is true, and a failing init is only logged, so
        // callers never see the exception.
        if (AppSettings.allowedProtocol) {
            try {
                // 初始化LoginManager
                LoginManager.getInstance().init(this)
            } catch (e: Exception) {
                Log.e("dev", "初始化异常" + e.message)
            }
        }
    }

    // 同意隐私协议后初始化的SDK（MainActivity调用）
    fun initSdk() {
        initLoginManager()
    }

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate(); reading instance before this throws because it is
        // lateinit.
        instance = this

        // 初始化MMKV
        MMKV.initialize(applicationContext)

        FeatureFlags.isDebug = false
        AppContextHolder.context = this

        // 初始化屏幕工具类常量
        val screenWidth: Int = this.resources.displayMetrics.widthPixels
        val displayMetrics: DisplayMetrics = this.resources.displayMetrics
        StatusBarUtils.screenWidth = displayMetrics.widthPixels
        StatusBarUtils.screenHeight = displayMetrics.heightPixels

        val resources = this.resources
        var heightPiexls: Int
        try {
            // Below Android R the status bar height is read through a field of the internal dimen
            // class; from R onward it is looked up by name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                //获取status_bar_height资源的 ID
                val c: Class<*> = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                heightPiexls =
                    resources.getDimensionPixelSize(field[obj].toString().toInt())
            } else {
                //推荐使用官方API获取
                val id: Int =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                heightPiexls = resources.getDimensionPixelSize(id)
            }
        } catch (e: java.lang.Exception) {
            // A failed lookup lands here, including getIdentifier returning 0, because
            // getDimensionPixelSize then throws; the app's own q75 dimension is used instead.
            e.printStackTrace()
            //异常默认值
            heightPiexls = resources.getDimensionPixelSize(com.solnoren.frame.R.dimen.q75)
        }
        StatusBarUtils.statusBarHeight = heightPiexls

        // 导航栏高度只读取，不保存
        val id: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = resources.getDimensionPixelSize(id)

        // 初始化AppContextHolder
        if (AppContextHolder.prefs == null) {
            // The null check keeps an already stored prefs and editor pair from being replaced.
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            AppContextHolder.prefs = prefs
            AppContextHolder.editor = prefs.edit()
        }

        AppContextHolder.screenHelper = ScreenHelper(this)

        // ARouter初始化
        // The arouter-register plugin makes LogisticsCenter.loadRouterMap() register the route
        // index classes by name; where the app is not built by that plugin (and has no dex to scan)
        // the same registration is done here before init.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (index in listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$" + index)
        }
        // The registration above must run before init, or init finds no route indexes.
        ARouter.init(this)

        // SmartCropper初始化
        GlobalScope.launch {
            // SmartCropper gets the fixed-size threadPool and is initialised off the main thread.
            withContext(Dispatchers.IO) {
                SmartCropper.init(applicationContext, threadPool)
            }
        }

        // 数据仓库加载
        GlobalScope.launch {
            // Load failures are printed and swallowed, so startup goes on without the data.
            try {
                mLocalRepository.loadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // LiveEventBus配置
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)

        // ActivityStack初始化
        synchronized(ActivityStack::class.java) {
            // The check runs inside the class lock, so only one ActivityStack is ever created.
            if (ActivityStack.instance == null) {
                ActivityStack.instance = ActivityStack()
            }
        }

        // 注册Activity生命周期回调监控
        val lifeCycleMonitor = ActivityStackTracker()
        // Registered in onCreate, so ActivityStackTracker receives lifecycle callbacks from the
        // first activity onward.
        registerActivityLifecycleCallbacks(lifeCycleMonitor)

        // 初始化登录管理器（如果启用跟踪）
        if (AppSettings.allowedProtocol) {
            // 初始化Tracker
            Tracker.initSensors(this)
            // 初始化LoginManager
            instance.initLoginManager()
        }
    }

    companion object {
        /**
         * Only this class can assign it, in onCreate; other code uses it as the app singleton.
         */
        lateinit var instance: RecognizeApp
            private set

    }
}
