/*
 * Opens agreement, privacy and personal-information web pages through ARouter routes, and builds
 * the query string that carries a device summary to those pages. Each show method launches a
 * coroutine on the calling activity's lifecycleScope and awaits a TestingServer lookup. The result
 * is written into a shared AppUrl field, and the method then reads that field back to build the
 * route. The lazy URL properties capture AppUrl.h5BaseUrl on first read, so they must not be read
 * before a lookup has stored the base.
 */
package com.solnoren.aiocr.utils

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import app.ui.image.StatusBarUtils
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.solnoren.aiocr.R
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.di.TestingServer
import com.solnoren.aiocr.model.bean.InfosBean
import com.solnoren.aiocr.model.bean.PersonalInformationBean
import com.solnoren.aiocr.model.bean.UserBean
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object SecurityUtils {

    //用户协议
    fun showUserProtocol(context: Context?) {
        // The context must reach an AppCompatActivity through its chain of base contexts.
        // Otherwise, including when it is null, first() in activityOf throws
        // NoSuchElementException.
        getUsageUrl(context) {
            // Navigation happens inside the coroutine, so it only runs if the activity's scope is
            // still active when the lookup finishes.
            ARouter.getInstance().build("/app/AGREE_WEB")
                .withString("url", it)
                .withInt("paramTwo", R.string.fragment_root_user_protocol)
                .withString("title", "")
                .navigation(context)
        }
    }

    private fun getUsageUrl(context: Context?, call: (String) -> Unit) {
        activityOf(context).lifecycleScope.launch {
            // The lookup result travels through AppUrl.userAgreementUrl rather than as a return
            // value, so the callback must read the field only after await returns.
            val request4 = async {
                AppUrl.userAgreementUrl = TestingServer.usageUrl(Pair("https://h5.example/", "https://api2.example/"))
            }
            request4.await()
            call(AppUrl.userAgreementUrl)
        }
    }

    /** The activity behind [context]: a link tapped in a dialog hands over the dialog's themed wrapper of it. */
    private fun activityOf(context: Context?): AppCompatActivity =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<AppCompatActivity>().first()

    //隐私政策
    fun showPrivacyPolicy(context: Context) {
        // Follows the same flow as showUserProtocol, with the result held in AppUrl.privacyUrl and
        // a different route.
        getPolicyUrl(context) {
            ARouter.getInstance().build("/app/AGREE_WEB2")
                .withString("url", it)
                .withInt("paramTwo", R.string.application_privacy_policy)
                .withString("title", "")
                .navigation(context)
        }
    }

    private fun getPolicyUrl(context: Context, call: (String) -> Unit) {
        activityOf(context).lifecycleScope.launch {
            val request4 = async {
                AppUrl.privacyUrl = TestingServer.policyUrl(Pair("https://h5.example/", "https://api2.example/"))
            }
            request4.await()
            call(AppUrl.privacyUrl)
        }
    }

    /**
     * 个人信息收集清单
     */
    val personInfoUrl: String by lazy {
        // Concatenated once, on first read, from whatever h5BaseUrl holds at that moment; later
        // changes to AppUrl.h5BaseUrl are not reflected here.
        AppUrl.h5BaseUrl + "m/privacy/?"
    }

    /**
     * 隐私政策摘要
     */
    private val abstractPrivacyUrl: String by lazy {
        // Fixed on first read, like personInfoUrl.
        AppUrl.h5BaseUrl + "m/privacy/abstract/?"
    }

    /**
     * 第三方信息共享
     */
    private val thirdPartyUrl: String by lazy {
        AppUrl.h5BaseUrl + "m/privacy/thirdList/?h=0&p=com.solnoren.aiocr"
    }

    val appName: String by lazy {
        // Uses the holder's context rather than an activity, so this can be read from
        // buildRequestParams without any caller context.
        AppContextHolder.getContext().resources.getString(R.string.app_name)
    }

    /**
     * The context is cast directly, without walking wrappers as activityOf does, so a wrapped
     * activity context throws ClassCastException here.
     */
    fun showPersonInfoList(context: Context) {
        (context as AppCompatActivity).lifecycleScope.launch {
            val request4 = async {
                // This stores the base before personInfoUrl is first read below; if that lazy
                // value had already been read, this new base would not reach it.
                AppUrl.h5BaseUrl = TestingServer.resolveUrl(Pair("https://h5.example/", "https://api2.example/"))
            }
            request4.await()

            // With base "B/", the result is "B/m/privacy/?p=…&h=0&d=…&n=…", since the parameters
            // start directly after the "?".
            val url = personInfoUrl + buildRequestParams()

            ARouter.getInstance().build("/app/AGREE_WEB2")
                .withString("url", url)
                .withInt("paramTwo", 0)
                .withString("title", "个人信息收集清单")
                .navigation(context)
        }
    }

    fun showThirdPartyList(context: Context) {
        (context as AppCompatActivity).lifecycleScope.launch {
            val request4 = async {
                AppUrl.h5BaseUrl = TestingServer.resolveUrl(Pair("https://h5.example/", "https://api2.example/"))
            }
            request4.await()

            // Built on every call rather than held in a lazy property, so it always uses the base
            // resolved just above, and it carries no device parameters.
            val url = AppUrl.h5BaseUrl + "m/privacy/thirdList/?h=0&p=com.solnoren.aiocr"

            ARouter.getInstance().build("/app/AGREE_WEB")
                .withString("url", url)
                .withInt("paramTwo", 0)
                .withString("title", "第三方信息共享清单")
                .navigation(context)
        }
    }

    fun showAbstractPrivacy(context: Context) {
        (context as AppCompatActivity).lifecycleScope.launch {
            val request4 = async {
                AppUrl.h5BaseUrl = TestingServer.resolveUrl(Pair("https://h5.example/", "https://api2.example/"))
            }
            request4.await()

            val url = abstractPrivacyUrl + buildRequestParams()

            ARouter.getInstance().build("/app/AGREE_WEB2")
                .withString("url", url)
                .withInt("paramTwo", 0)
                .withString("title", "隐私政策摘要")
                .navigation(context)
        }
    }

    /**
     * 构建参数请求
     */
    fun buildRequestParams(): String {
        // Each InfosBean row holds a label, a value, a purpose and a timing string; the rows are
        // serialized together with the current user.
        val info = PersonalInformationBean()
        info.user = UserBean.instance
        info.infos.add(InfosBean.getInstance("手机品牌:", Build.BRAND, "适配你当前设备", "使用APP过程中"))
        info.infos.add(InfosBean.getInstance("机型代码:", Build.MODEL, "适配你当前设备", "使用APP过程中"))

        // These defaults make any failed detection fall through to the Android branch.
        var isHWSys = false
        var br = ""
        var sysStr = ""
        //是否是鸿蒙
        try {
            // 获取手机操作系统信息
            val clz = Class.forName("com.huawei.system.BuildEx")
            // Reflection is used so the same build runs on every device; when the class or method
            // is missing, the empty catch leaves isHWSys false.
            isHWSys = clz.getMethod("getOsBrand").invoke(clz)?.toString()?.equals("harmony", ignoreCase = true) ?: false
        } catch (e: Throwable) {
        }
        // 获取鸿蒙系统版本，仅在系统信息为鸿蒙的时候获取
        if (isHWSys) {
            try {
                // Reads a system property through the hidden SystemProperties.get. An empty value
                // or a failure yields "", which leaves the row as "HarmonyOS " with a trailing
                // space.
                val c = Class.forName("android.os.SystemProperties")
                val m = c.getDeclaredMethod("get", String::class.java)
                val version = m.invoke(c, "hw_sc.build.platform.version") as String
                sysStr = if (TextUtils.isEmpty(version)) "" else version
            } catch (e: Throwable) {
                e.printStackTrace()
                sysStr = ""
            }
            br = "HarmonyOS "
        } else {
            // For example, RELEASE "13" produces the row value "Android 13".
            sysStr = Build.VERSION.RELEASE
            br = "Android "
        }

        info.infos.add(InfosBean.getInstance("操作系统版本:", br + sysStr, "适配你当前设备", "使用APP过程中"))

        // Produces a string such as "1080 * 2400".
        info.infos.add(InfosBean.getInstance("屏幕分辨率:", "${StatusBarUtils.screenWidth} * ${StatusBarUtils.screenHeight}", "适配你当前设备", "使用APP过程中"))

        var operatorName = (AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName
        // A missing or empty SIM operator is shown as "/" so the row never has an empty value.
        if (operatorName.isNullOrEmpty()) {
            operatorName = "/"
        }
        info.infos.add(InfosBean.getInstance("运营商:", operatorName, "帮助实现手机运营商提供的一键登录功能", "使用APP过程中"))

        var result = ""
        // If there is no active network, or it is not connected, result stays "", and so do
        // network types other than Wi-Fi and mobile.
        val networkInfo = (AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                result = "WIFI"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // This starts as the raw subtype name and is replaced below only when the subtype
                // falls into a known generation.
                result = networkInfo.subtypeName ?: ""
                Log.v("cocos2d-x", "Network getSubtypeName : $result")
                // For example, NETWORK_TYPE_HSPA maps to "3G". An unlisted subtype keeps its
                // subtypeName unless that name is TD-SCDMA, WCDMA or CDMA2000 (in any case), which
                // become "3G".
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_IDEN -> result = "2G"

                    TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_UMTS -> result = "3G"

                    TelephonyManager.NETWORK_TYPE_LTE -> result = "4G"
                    20 -> result = "5G"

                    else -> if (networkInfo.subtypeName.equals("TD-SCDMA", ignoreCase = true) || networkInfo.subtypeName.equals("WCDMA", ignoreCase = true) || networkInfo.subtypeName.equals(
                            "CDMA2000", ignoreCase = true
                        )
                    ) {
                        result = "3G"
                    }
                }
                Log.v("cocos2d-x", "Network getSubtype : " + networkInfo.subtype)
            }
        }
        Log.v("cocos2d-x", "Network Type : $result")
        info.infos.add(InfosBean.getInstance("网络类型:", result, "帮助识别网络状态和排查故障", "使用APP过程中"))

        info.infos.add(InfosBean.getInstance("OAID:", AppSettings.serverUrl, "用于识别设备和安全保障等功能", "使用APP过程中"))

        // Serializes the whole bean, including the user object, into a single JSON string.
        val gsonBean = Gson().toJson(info)
        // The JSON is turned into UTF-8 bytes, then single-line Base64, then URL-encoded, so "{}"
        // becomes "e30=" and then "e30%3D". appName is appended without encoding.
        return "p=com.solnoren.aiocrq" + "&h=0" + "&d=" + URLEncoder.encode(Base64.encodeToString(gsonBean.toByteArray(), Base64.NO_WRAP), "UTF-8") + "&n=$appName"
    }

}
