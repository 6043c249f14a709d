/*
 * Holds the app's web addresses as mutable fields on a singleton, with defaults set at
 * initialisation. loadUrls overwrites five of them concurrently with whatever
 * TestingServer.resolveUrl returns for each address pair, so readers see the defaults until it
 * finishes.
 */
package com.solnoren.aiocr.di

import com.solnoren.aiocr.utils.SecurityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * @description:地址域名配置
 */
object AppUrl {
    /**
     * Read only once, when privacyUrl and userAgreementUrl are built at initialisation, so a value
     * written later by loadUrls does not reach those two links.
     */
    var h5BaseUrl = "https://h5.webportal.example/"
    var appBaseUrl = "https://app.docsuite.example/"
    var iconvertApiUrl = "https://iconvert-api.imagesuite.example"
    var kuaishouApiUrl = "https://mediaapi.drafttools.example/"
    /**
     * 资质地址
     */
    var certificateUrl = "https://certificate.drafttools.example"
    /**
     * Image search of a recognised name (dish, brand, car); the setting `aiocr.server` points it
     * at the local server's stand-in (stubs/server), read at each call.
     */
    val pixabayUrl: String
        get() = System.getProperty("aiocr.server")?.let { it.trimEnd('/') + "/pixabay/api/" } ?: "https://pixabay.com/api/"
    /**
     * 隐私协议
     */
    var privacyUrl: String = h5BaseUrl + "wap_pay/privacy/brand/zh/privacy.html" +
            "?soft_name=${SecurityUtils.appName}" +
            "&platform=android" +
            "&packageId=com.example.aiocr" +
            "&version=1.9.2.0"

    /**
     * 用户协议
     */
    var userAgreementUrl: String =h5BaseUrl + "wap_pay/privacy/partner/zh/user-agreement.html" +
            "?soft_name=${SecurityUtils.appName}" +
            "&packageId=com.example.smartscanking"+
            "&platform=android" +
            "&version=1.9.2.0"

    /**
     * 并发用 TestingServer 检测每组主备地址，并写回其返回的地址
     */
    suspend fun loadUrls(scope: CoroutineScope) {
        // Every async block below starts before any await, so the checks run concurrently in the
        // caller's scope.
        val appBaseUrlAsync = scope.async {
            // The pair's first element matches this field's default, and the field takes whatever
            // string resolveUrl returns.
            appBaseUrl = TestingServer.resolveUrl("https://app.docsuite.example/" to "https://app2.backupsoft.example/")
        }
        val kuaishouApiUrlAsync = scope.async {
            kuaishouApiUrl = TestingServer.resolveUrl("https://mediaapi.drafttools.example/" to "https://mediaapi2.backupsoft.example/")
        }
        val h5BaseUrlAsync = scope.async {
            h5BaseUrl = TestingServer.resolveUrl("https://h5.webportal.example/" to "https://api2.backupsoft.example/")
        }
        val iconvertApiUrlAsync = scope.async {
            iconvertApiUrl = TestingServer.resolveUrl("https://iconvert-api.imagesuite.example/" to "https://iconvert-api.backupsoft.example/")
        }
        val certificateUrlAsync = scope.async {
            certificateUrl = TestingServer.resolveUrl("https://certificate.drafttools.example" to "https://certificate.backupsoft.example")
        }
        val yuLaUrlAsync = scope.async {
            TestingServer.resolveUrl("https://tj.analytics.example" to "https://tj2.backupsoft.example")
        }
        // Awaiting each Deferred in turn means loadUrls returns only after all six blocks finish,
        // and an exception thrown inside a block is rethrown at its await.
        appBaseUrlAsync.await()
        kuaishouApiUrlAsync.await()
        h5BaseUrlAsync.await()
        iconvertApiUrlAsync.await()
        certificateUrlAsync.await()
        yuLaUrlAsync.await()
    }
}
