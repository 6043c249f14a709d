/*
 * Sends analytics events through the Sensors tracker that SensorsTrackerFactory hands out, and
 * times feature tasks. initSensors is meant to run first: it creates the tracker, reports the
 * launch and, in the main process only, loads the MSA OAID library and starts that SDK once a
 * certificate has been downloaded. Timed tasks share one map from a "主功能_"-prefixed name to a
 * start time in milliseconds; startTimedTask writes an entry, and finishTimedTask removes it and
 * reports the elapsed seconds. Click, view and cashier calls each build an HdClick, HdView or
 * HdCashier for the tracker, and the many overloads with other parameter names just pick values
 * with firstOf and forward to them. Every send sits in a try, so an exception is printed and
 * dropped instead of reaching the caller.
 */
package com.solnoren.aiocr.utils

import app.ocr.data.source.local.AppSettings
import app.common.base.helper.NoOpOaidCallback
import app.common.base.helper.OaidListener
import app.core.ocr.ui.viewmodel.AppContextHolder

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.solnoren.aiocr.di.CertDownloader
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.UrlManager
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdCashier
import com.hudun.sensors.bean.HdClick
import com.hudun.sensors.bean.HdClickType
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.hudun.sensors.bean.HdTaskResult
import com.hudun.sensors.bean.HdView
import com.hudun.sensors.bean.SensorsUserProfile

import java.util.Vector

/** 埋点工具类。 */
object Tracker {
    /** 开始时间 的 表集合 。 */
    private val taskStartTimes: MutableMap<String, Long> = HashMap()

    /**
     *  完成一个计时任务 。
     */
    fun finishTimedTask(taskName: String = "", isSuccess: Boolean = true) {
        // An empty name is ignored here, as it is in startTimedTask, so it can never match a
        // stored key.
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        // The key must be built exactly as startTimedTask builds it, or the lookup below misses
        // and nothing is reported.
        val realMapKey = "主功能_" + taskName
        // A task that was never started, or was already finished, has no entry, so a second finish
        // for the same name reports nothing.
        if (!taskStartTimes.containsKey(realMapKey)) {
            return
        }

        // The !! cannot fail because the key was just checked. Removing the entry before reporting
        // means later finishes are ignored until startTimedTask runs again.
        val startTime = taskStartTimes[realMapKey]!!
        taskStartTimes.remove(realMapKey)
        // Elapsed milliseconds divided by 1000f give seconds as a Float; for example, a start 2500
        // ms ago gives 2.5.
        val time = (System.currentTimeMillis() - startTime) / 1000f

        Log.v("trackTaskWithTime", "trackTaskWithTime: $realMapKey   time:$time   ${System.currentTimeMillis() - startTime}")
        try {
            // The first argument is sent as an empty string and the prefixed key as the task name;
            // isSuccess picks HdTaskResult.Success or Fail.
            SensorsTrackerFactory.getSensorsTracker()
                .trackTask(
                    "",
                    realMapKey,
                    time,
                    if (isSuccess) HdTaskResult.Success else HdTaskResult.Fail,
                    HdContextProperties()
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the timed task of a finished batch (named by its first item's type, as
     * startTimedTask was called); it counts as a success when every item holds a result.
     */
    fun onContinuedEventRight(results: List<com.solnoren.aiocr.model.bean.RCOcrResultBean>) {
        // With no results there is no first item to name the task, so its timer is left in the
        // map.
        if (results.isEmpty()) return
        // For example, three results of one type where one has no OCR result end that type's timer
        // as a Fail.
        finishTimedTask(results[0].ocrType.des, results.all { it.isHaveOcr() })
    }

    /** Ends the timed task of a recognition that produced a result, as a success. */
    fun trackOcrDone(taskName: String) = finishTimedTask(taskName, true)

    /** The source name of a task that [page] starts by [name], as [buildName] writes it. */
    fun trackSourceStart(page: String, name: String): String = buildName(page, name)

    /** Starts timing the task of [source]. */
    fun trackTaskStart(source: String) = startTimedTask(source)

    /** 开始计时一个任务 。 */
    fun startTimedTask(taskName: String) {
        // Empty names are skipped, so a bare "主功能_" key is never stored.
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val realMapKey = "主功能_" + taskName
        // Starting the same task again before it finishes overwrites the start time, so the
        // reported duration counts from the latest start.
        taskStartTimes[realMapKey] = System.currentTimeMillis()
    }

    /**
     * 记录一个事件。
     */
    fun trackTask2(tag: String) {
        try {
            // Sends the tag with -1f as its duration and always as a success; nothing is read from
            // the timing map.
            SensorsTrackerFactory.getSensorsTracker()
                .trackTask(tag, -1f, HdTaskResult.Success, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户登录信息。
     */
    fun trackUserLogin(
        user: RCUser,
        loginType: HdLoginType,
        loginID: String,
        reason: String,
        loginResult: HdLoginResult
    ) {
        try {
            // All field conversions happen inside the try, so an exception from any of them drops
            // the whole login event instead of reaching the caller.
            val profile = SensorsUserProfile()
            profile.bindEmail = user.bindemail
            profile.bindMobile = user.bindmobile
            profile.createTime = user.createtime.toLong()
            profile.head_portrait = user.head_portrait
            profile.lastLoginIp = user.lastloginip
            profile.lastLoginTime = user.lastlogintime.toLong()
            profile.nickname = user.nickname
            profile.nowTime = user.nowtime
            profile.uid = user.uid
            profile.user_type = user.accounttype.toInt()
            profile.username = user.username
            profile.isVIP = user.isVip

            // vipEndTime is only copied for VIP users; for others the profile keeps whatever value
            // SensorsUserProfile starts with.
            if (user.isVip) {
                profile.vipEndTime = user.vipEndTime
            }

            SensorsTrackerFactory.getSensorsTracker()
                .trackLogin(profile, loginType, loginID, reason, loginResult, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录一次编辑操作：事件名为标题，子项与来源可选。
     */
    fun trackEditClick(eventName: String, subtitle: String = "", source: String = "") {
        // The event name becomes the click title, the subtitle its name and the source its module,
        // so empty optional values leave those click fields unset.
        trackClick(title = eventName, name = subtitle, module = source)
    }

    /**
     * 记录编辑页面 下的 按钮点击 。
     */
    fun trackEditClick(
        ocrType: RCOcrType,
        btnText: String
    ) {
        // The title joins the type's display name from AppContextHolder with "编辑页面", and the
        // button text becomes the click name.
        trackClick(
            title = AppContextHolder.getOcrTypeName(ocrType) + "编辑页面", name = btnText
        )
    }

    /**
     * 用户点击收银台信息。
     */
    fun trackCashier(
        title: String = "页面收银台", name: String, subItem: String = ""
    ) {
        try {
            val cashier = HdCashier()

            cashier.hd_name = name
            cashier.hd_title = title
            // An empty subItem leaves hd_subitem unset instead of sending an empty value.
            if (!TextUtils.isEmpty(subItem)) {
                cashier.hd_subitem = subItem
            }

            // The A/B group defaults to "A" and is replaced by AppSettings.abCashierSku only when
            // that setting is non-empty.
            var groupName = "A"
            val testGroup = AppSettings.abCashierSku
            if (!TextUtils.isEmpty(testGroup)) {
                groupName = testGroup
            }

            Log.d(
                "Tracker",
                "cashier() called with: title = $title, name = $name, subItem = $subItem"
            )

            SensorsTrackerFactory.getSensorsTracker()
                .trackHdEventCashier(cashier, HdContextProperties().apply {
                    // The AB property is attached with a Vector holding only HdEventCashier, so
                    // the group chosen above tags this cashier event.
                    setProperty(ContextProperty.AB, Vector<HdEvent>().also {
                        it.add(HdEvent.HdEventCashier)
                    }, groupName)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录banner位点击 和按钮点击信息。
     */
    fun trackClick(
        title: String,
        tabName: String = "",
        aName: String = "",
        name: String,
        index: Int = 0,
        module: String = "",
        hd_click_type: HdClickType = HdClickType.Button
    ) {
        Log.d(
            "Tracker",
            "click() called with: title = $title, tabName = $tabName, aName = $aName, name = $name, index = $index, module = $module, hd_click_type = $hd_click_type"
        )
        try {
            val click = HdClick()
            click.hd_title = title
            // Optional fields are set only when they carry a value. Empty strings and an index of
            // 0 leave the matching HdClick field untouched, so position 0 is never sent as a
            // banner index.
            if (!TextUtils.isEmpty(tabName)) {
                click.hd_tab_name = tabName
            }
            if (!TextUtils.isEmpty(aName)) {
                click.hd_aname = aName
            }
            click.hd_name = name
            if (index != 0) {
                click.hd_banner_index = index
            }
            if (!TextUtils.isEmpty(module)) {
                click.hd_module = module
            }
            click.hd_click_type = hd_click_type
            val contextProperties = HdContextProperties()
            // Each click goes out with a fresh HdContextProperties that has no extra properties.
            SensorsTrackerFactory.getSensorsTracker()
                .trackHdEventClick(click, contextProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 构建埋点名称，非空部分以 "_" 连接。
     */
    fun buildName(
        nameStr1: String = "首页",
        nameStr2: String = "",
        nameStr3: String = ""
    ): String {
        // Examples: ("首页","扫描","") gives "首页_扫描"; ("首页","扫描","文字") gives "首页_扫描_文字";
        // ("首页","","文字") gives "首页__文字", because both parts are joined whenever nameStr3 is
        // non-empty; with both empty, nameStr1 comes back unchanged.
        var name = nameStr1
        if (!TextUtils.isEmpty(nameStr2) || !TextUtils.isEmpty(nameStr3)) {
            if (!TextUtils.isEmpty(nameStr2) && TextUtils.isEmpty(nameStr3)) {
                name = "${name}_$nameStr2"
            } else {
                name = "${name}_${nameStr2}_${nameStr3}"
            }
        }
        return name
    }

    /** 初始化埋点 SDK，并在主进程中获取 OAID 。 */
    fun initSensors(context: Application) {
        try {
            // createInstance runs before any getSensorsTracker call here, and the other methods
            // fetch their tracker from this same factory.
            SensorsTrackerFactory.createInstance(
                context,
                false,
                UrlManager.builder().build()
            )
            // Ads analysis mode is turned on, then the launch is reported with empty context
            // properties.
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true)
            SensorsTrackerFactory.getSensorsTracker()
                .trackLaunch(context, HdContextProperties())

            // Starts as true so the OAID setup still runs if the lookup throws or this pid is not
            // found.
            var isMainProcess = true
            try {
                val processInfo = context.applicationInfo.processName
                val myPid = android.os.Process.myPid()
                var instProcName = ""
                val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val process = activityManager.runningAppProcesses
                // Finds this process among the running ones by matching its pid.
                for (temp in process) {
                    if (temp.pid == myPid) {
                        instProcName = temp.processName
                        break
                    }
                }
                if (!TextUtils.isEmpty(instProcName)) {
                    // The comparison ignores case. A secondary process, for example one named
                    // "package:remote", does not match and skips the OAID setup.
                    isMainProcess = processInfo.equals(instProcName, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isMainProcess) {
                Log.d("MiitHelperOAID", "null() called with: ids = k开始")
                try {
                    // The native library is loaded before any other MdidSdkHelper call. An
                    // exception from this load or from starting the download goes to the catch
                    // below.
                    MdidSdkHelper.loadLibrary("msaoaidsec")
                    // 下载证书后初始化 MSA OAID SDK 并获取设备标识
                    CertDownloader.downloadAndReadCert { cert ->
                        val listener = OaidListener(NoOpOaidCallback.INSTANCE)
                        // The certificate is only initialised if this listener does not already
                        // report it as done. If InitCert throws an Error, isCertInit is not
                        // assigned and stays false, so the warning below is logged.
                        if (!listener.isCertInit) {
                            try {
                                listener.isCertInit = MdidSdkHelper.InitCert(context, cert)
                            } catch (e: Error) {
                                e.printStackTrace()
                            }
                            if (!listener.isCertInit) {
                                Log.w("MiitHelperTAG", "getDeviceIds: cert init failed")
                            }
                        }
                        try {
                            // A 5000 ms global timeout is set before InitSdk. These SDK calls
                            // catch Error, which the outer catch of Exception would not handle.
                            MdidSdkHelper.setGlobalTimeout(5000L)
                        } catch (e: Error) {
                            e.printStackTrace()
                        }
                        // code stays 0 if InitSdk throws an Error, and 0 falls to the else branch
                        // below and is logged as an unknown code.
                        var code = 0
                        try {
                            code = MdidSdkHelper.InitSdk(context, true, true, false, false, listener)
                        } catch (e: Error) {
                            e.printStackTrace()
                        }
                        val supplier = IdSupplierImpl()
                        // For the five codes logged as failures, onSupport is called right here
                        // with a new IdSupplierImpl, so the listener still gets a call on those
                        // paths. The delayed and synchronous codes only log.
                        when (code) {
                            1008616 -> {
                                Log.w("MiitHelperTAG", "cert not init or check not pass")
                                listener.onSupport(supplier)
                            }
                            1008612 -> {
                                Log.w("MiitHelperTAG", "device not supported")
                                listener.onSupport(supplier)
                            }
                            1008613 -> {
                                Log.w("MiitHelperTAG", "failed to load config file")
                                listener.onSupport(supplier)
                            }
                            1008611 -> {
                                Log.w("MiitHelperTAG", "manufacturer not supported")
                                listener.onSupport(supplier)
                            }
                            1008615 -> {
                                Log.w("MiitHelperTAG", "sdk call error")
                                listener.onSupport(supplier)
                            }
                            1008614 -> {
                                Log.i("MiitHelperTAG", "result delay (async)")
                            }
                            1008610 -> {
                                Log.i("MiitHelperTAG", "result ok (sync)")
                            }
                            else -> {
                                Log.w("MiitHelperTAG", "getDeviceIds: unknown code: $code")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The error is logged, then a SENSORS_CHANNEL activity with empty properties
                    // is sent in its own try, so a tracker failure here is only printed.
                    Log.e("MiitHelperOAID", "init: ", e)
                    try {
                        SensorsTrackerFactory.getSensorsTracker()
                            .trackActivity("SENSORS_CHANNEL", HdContextProperties())
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 埋点页面
     */
    fun trackView(
        aName: String = "",
        name: String = "",
        title: String = "",
        position: String = "",
        properties: HdContextProperties = HdContextProperties(),
        act: String? = null, event: String? = null, page: String? = null
    ) {
        Log.d(
            "trackView",
            "view() called with: aName = $aName, name = $name, title = $title, position = $position, properties = $properties"
        )

        // The HdView is built outside the try. aName and position are sent as given, while name
        // falls back to act and then event, and title falls back to page. For example,
        // trackView(aName = "首页", act = "打开") sends hd_name "打开".
        val view = HdView()
        view.hd_aname = aName
        view.hd_name = firstOf(name, act, event)
        view.hd_title = firstOf(title, page)
        view.hd_position = position
        try {
            SensorsTrackerFactory.getSensorsTracker()
                .trackHdEventView(view, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- The names callers give the events above ----

    /** A cashier page shown from an entrance (title, entrance, sub item): see [trackCashier]. */
    fun trackEvent(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    /**
     * Like its neighbours, this passes all three strings unchanged to trackCashier: the title
     * replaces the "页面收银台" default, and an empty subItem leaves hd_subitem unset.
     */
    fun track(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackPage(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackEntrance(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackPayPage(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackPageShow(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    /**
     * A call with three strings resolves to this overload rather than the screen-name
     * trackPageView, so it sends a cashier event, not a view.
     */
    fun trackPageView(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    /** A page shown, by its screen name: see [trackView]. */
    fun trackPageView(screenName: String = "", page: String = screenName) = trackView(title = page)
    /** A step of a guide page: see [trackEvent]. */
    fun trackGuide(title: String, stepName: String) = trackEvent(title = title, name = stepName)
    /**
     * A cashier event as well: the title, name and sub item are passed through unchanged.
     */
    fun trackPageEvent(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackVipPage(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    fun trackTask(title: String, name: String, subItem: String) = trackCashier(title, name, subItem)
    /**
     * Unlike the three-string forms, every argument here has a default: entrance becomes the
     * cashier name and source becomes its sub item.
     */
    fun trackVipEntrance(title: String = "页面收银台", entrance: String = "", source: String = "") =
        trackCashier(title, entrance, source)

    /**
     * Returns the first value that is neither null nor empty, or "" if there is none; for example,
     * firstOf("", null, "x") gives "x".
     */
    private fun firstOf(vararg values: String?): String = values.firstOrNull { !it.isNullOrEmpty() } ?: ""

    /**
     * A click (page, button, module), or a named event with properties, under the names callers
     * give its fields: see [trackClick].
     */
    fun trackEvent(
        title: String = "", tabName: String? = null, aName: String? = null, name: String? = null,
        index: Int = 0, module: String? = null, hd_click_type: HdClickType? = null,
        action: String? = null, click: String? = null, category: String? = null, refer: String? = null,
        topicId: String? = null, buttonName: String? = null, moduleName: String? = null,
        btnName: String? = null, functions_name: String? = null, data1: String? = null,
        ext2: String? = null, content: String? = null, extra0: String? = null, cEvent: String? = null,
        description: String? = null, label: String? = null, elementName: String? = null,
        columnName: String? = null, type: String? = null, eventName: String? = null,
        pageName: String? = null, pageTitle: String? = null, eventAction: String? = null,
        eventLabel: String? = null, eventCategory: String? = null,
        properties: HdContextProperties? = null, action_par: HdContextProperties? = null
    ) {
        // properties wins over action_par when both are given. Either one turns the call into a
        // named activity event instead of a click.
        val props = properties ?: action_par
        if (props != null) {
            try {
                // The activity is named by the first non-empty of eventName, name and title, and
                // the return below skips the click mapping entirely.
                SensorsTrackerFactory.getSensorsTracker().trackActivity(firstOf(eventName, name, title), props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Each click field takes the first non-empty of its aliases, in the order listed. For
        // example, trackEvent(pageName = "首页", btnName = "扫描") sends title "首页", name "扫描", no
        // module, and a Button click type.
        trackClick(
            title = firstOf(title, eventName, pageName, pageTitle, eventAction, type),
            tabName = tabName ?: "", aName = aName ?: "",
            name = firstOf(name, action, click, topicId, buttonName, btnName, functions_name, data1, ext2,
                content, extra0, cEvent, description, label, elementName, columnName, eventLabel),
            index = index,
            module = firstOf(module, category, refer, moduleName, eventCategory),
            hd_click_type = hd_click_type ?: HdClickType.Button
        )
    }

    /** The object itself, under the name the Java click callers pass it as. */
    @JvmField val EVENT_CLICK = this

    /** A button in a popup (event), on a page: see [trackClick]. */
    fun trackerClick(event: String, buttonName: String = "", pageName: String = "") =
        trackClick(title = pageName, name = buttonName, module = event)

    /** [trackEvent] under the other names callers use for it. */
    fun track(
        title: String = "", elementName: String? = null, label: String? = null, module: String? = null,
        page: String? = null, actionString: String? = null, actionType: String? = null,
        pageName: String? = null, subType: String? = null, source1: String? = null,
        event: String? = null, url: String? = null
    ) = trackEvent(
        title = firstOf(title, page, pageName, source1), name = firstOf(elementName, label, actionString, subType, event, url),
        module = firstOf(module, actionType)
    )

    /**
     * A call with three positional strings resolves to the cashier trackPage above. Here the title
     * comes from title, page or pageName and the name from scale or element, so the event goes out
     * as a Button click.
     */
    fun trackPage(
        title: String = "", scale: String? = null, page: String? = null, element: String? = null,
        pageName: String? = null
    ) = trackEvent(title = firstOf(title, page, pageName), name = firstOf(scale, element))

    /** [trackClick] under the names other callers give its fields (page, element, module). */
    fun trackClick(
        page: String = "", action: String? = null, module: String? = null, button: String? = null,
        value: String? = null, buttonName: String? = null, clickType: HdClickType? = null,
        content: String? = null, moduleName: String? = null, popupName: String? = null,
        source: String? = null, elementName: String? = null, element: String? = null,
        pageName: String? = null, clickName: String? = null, target: String? = null, title: String? = null,
        type: HdClickType? = null
    ) = trackEvent(
        title = firstOf(page, pageName, title),
        name = firstOf(action, button, buttonName, elementName, element, clickName, target),
        module = firstOf(module, moduleName, popupName, source, content, value),
        hd_click_type = clickType ?: type
    )

    /** A click on [clickElement] of [page]: see [trackClick]. */
    fun trackClickEvent(page: String, clickElement: String) = trackClick(page = page, element = clickElement)

    /** Java callers of the click with its defaults (mask bits: which arguments take the default). */
    @JvmStatic
    fun `trackEvent$default`(
        tracker: Tracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, type: HdClickType?, mask: Int
    ) = tracker.trackClick(title ?: "", tabName ?: "", aName ?: "", name ?: "", index, module ?: "", type ?: HdClickType.Button)

    /**
     * Forwards every argument to trackEvent$default, which replaces null strings with "" and a
     * null type with HdClickType.Button before calling trackClick.
     */
    @JvmStatic
    fun `trackView$default`(
        tracker: Tracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, type: HdClickType?, mask: Int
    ) = `trackEvent$default`(tracker, title, tabName, aName, name, index, module, type, mask)

    /**
     * Same forwarding as the form above, with the tracker passed explicitly as the first argument.
     */
    @JvmStatic
    fun track(
        tracker: Tracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, type: HdClickType?, mask: Int
    ) = `trackEvent$default`(tracker, title, tabName, aName, name, index, module, type, mask)

    /**
     * A static click form with the same forwarding, so Java callers holding a Tracker reach the
     * main trackClick.
     */
    @JvmStatic
    fun trackClick(
        tracker: Tracker, title: String?, tabName: String?, aName: String?, name: String?, index: Int,
        module: String?, type: HdClickType?, mask: Int
    ) = `trackEvent$default`(tracker, title, tabName, aName, name, index, module, type, mask)

    /** The tracker itself, for callers that reach it as `Tracker.instance`. */
    val instance: Tracker get() = this

    /** A view of [aName] with the user's [action] on it: see [trackView]. */
    fun trackView(aName: String, action: String) = trackView(aName = aName, act = action)

    /** A view of [element] on the page [aName], opened from [source]: see [trackView]. */
    fun trackView(aName: String, element: String, source: String) =
        trackView(aName = aName, name = element, position = source)

    /** A state page titled [pageTitle] shown (for example "转换中-PDF转Word"): see [trackView]. */
    fun trackPageState(pageTitle: String) = trackView(title = pageTitle)
}
