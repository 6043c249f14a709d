/*
 * Runs a one-time X5 web core setup through QbSdk and reports progress to a single Int callback: 1
 * when setup starts, download percentages capped at 99 while it runs, and -1 when there is no
 * network. setProgressBlock is the entry point; it stores the callback and stops early if setup
 * has already succeeded or is still running. Otherwise it either resets the SDK and starts initX5
 * after 300 ms, or starts initX5 at once. The SDK listeners route their results into notifyResult,
 * which updates both the persisted flag and state, then posts a finish task to the main handler.
 */
package com.solnoren.aiocr.utils

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.IntCallbackTask
import app.common.base.helper.ProgressFinishTask
import app.common.base.helper.TbsInitTimeoutTask
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.hd.rectificationlib.util.NetworkUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.utils.TbsLogClient

/**
 * 初始化X5内核
 */
object TbsInitializer {

    /**
     * Every delayed task and callback task is posted to the main looper, so the progress callback
     * runs on the UI thread.
     */
    @JvmField var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Holds only one subscriber, and each setProgressBlock call replaces it.
     */
    @JvmField var progressBlock: ((Int) -> Unit?)? = null

    /**
     * Starts as StateFail so that the first call begins setup, and a failure lets a later call
     * retry.
     */
    @JvmField var state = InitState.StateFail
    fun setProgressBlock(progressBlock: ((Int) -> Unit?)?) {
        // The block is stored before the state checks, so a caller arriving during StateIng takes
        // over the remaining updates from the earlier caller.
        this.progressBlock = progressBlock

        if (state == InitState.StateSuccess) {
            this.progressBlock?.invoke(100)
            this.progressBlock = null
            return
        }

        if (state == InitState.StateIng) {
            Log.d(
                this::class.java.simpleName,
                "init() called with: progressBlock = $progressBlock"
            )
            return
        } else {
            state = InitState.StateIng
        }

        // Without a network, the state goes back to StateFail and the caller receives -1, so a
        // later call can retry.
        if (!NetworkUtil.checkNet(AppContextHolder.context)) {
            state = InitState.StateFail
            this.progressBlock?.invoke(-1)
            this.progressBlock = null
            return
        }


        // The SDK state is cleared only while no success has been persisted; the first initX5 runs
        // 300 ms later through TbsInitTask.
        if (!AppSettings.isTbsSdkInit) {
            // reset before init
            QbSdk.reset(AppContextHolder.context, true)
            QbSdk.resetDecoupleCore(AppContextHolder.context)
            QbSdk.clear(AppContextHolder.context)
            Log.d(
                this::class.java.simpleName,
                "init() called with: progressBlock = reset"
            )


            mainHandler.postDelayed(TbsInitTask(), 300)

        } else {
            initX5()
        }
    }

    /**
     * 初始化X5内核
     */
    fun initX5() {
        progressBlock?.invoke(1)
        //setDownloadWithoutWifi(true) 非wifi条件下允许下载X5内核
        val map: HashMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsLogClient(SilentTbsLogClient(AppContextHolder.context));
        //x5内核初始化接口
        QbSdk.setTbsListener(TbsEventListener());
        QbSdk.initX5Environment(AppContextHolder.context, CoreInitCallback());

        // The 30 s timeout is armed only if a callback exists now, and it captures that callback,
        // so a callback set later is not covered by it.
        progressBlock?.let {
            //30s 超时
            mainHandler.postDelayed(TbsInitTimeoutTask(it), 30 * 1000L)
        }


    }

    enum class InitState {
        StateIng, StateFail, StateSuccess
    }


    /**
     * 延迟执行X5内核初始化
     */
    private class TbsInitTask : Runnable {
        override fun run() {
            initX5()
        }
    }


    /**
     * 丢弃X5内核日志
     */
    class SilentTbsLogClient(context: Context) : TbsLogClient(context) {
        override fun writeLog(msg: String?) {}
        override fun showLog(msg: String?) {}
        override fun writeLogToDisk() {}
    }

    class TbsEventListener : TbsListener {

        override fun onDownloadProgress(progress: Int) {

            Log.d(
                TbsInitializer::class.java.simpleName,
                "onDownloadProgress() called with: p0 = $progress"
            )
            // A report of 100 counts as success only once the core is inited; otherwise it is
            // clamped, for example 100 becomes 99.
            if (QbSdk.isTbsCoreInited() && progress >= 100) {
                notifyResult(true, mainHandler)

            } else {
                var trueProgress = progress
                if (trueProgress >= 100) {
                    trueProgress = 99
                }

                // Progress values of 0 or below are not forwarded.
                if (progress > 0) {
                    progressBlock?.let {
                        mainHandler.post(IntCallbackTask(it, trueProgress))
                    }
                }

            }


        }

        override fun onDownloadFinish(p0: Int) {
            Log.d(
                TbsInitializer::class.java.simpleName,
                "onDownloadFinish() called with: p0 = $p0"
            )


            // Only result code 110 ends setup as a failure; every other code is just logged.
            if (p0 == 110) {
                notifyResult(false, mainHandler)
            }
        }


        override fun onInstallFinish(p0: Int) {
            Log.d(
                TbsInitializer::class.java.simpleName,
                "onInstallFinish() called with: p0 = $p0"
            )
        }
    }

    class CoreInitCallback : QbSdk.PreInitCallback {
        override fun onViewInitFinished(p0: Boolean) {
            Log.d(
                TbsInitializer::class.java.simpleName,
                "onViewInitFinished() called with: p0 = $p0"
            )
            // The view-init result decides the overall outcome.
            notifyResult(p0, mainHandler)
        }

        override fun onCoreInitFinished() {
            Log.d(
                TbsInitializer::class.java.simpleName,
                "onCoreInitFinished() called"
            )
        }

    }

    /**
     * 通知init结果
     */
    fun notifyResult(ret: Boolean, handler: Handler) {
        // A persisted true makes later setProgressBlock calls skip the reset and delay.
        AppSettings.isTbsSdkInit = ret
        state = if (ret) {
            InitState.StateSuccess
        } else {
            InitState.StateFail
        }
        handler.post(ProgressFinishTask(ret, handler))

    }

}
