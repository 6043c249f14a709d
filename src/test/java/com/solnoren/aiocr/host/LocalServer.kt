package com.solnoren.aiocr.host

import com.solnoren.aiocr.di.AppUrl
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** The stand-in server of stubs/server (jar: `mvn -f stubs/server/pom.xml package`) on a free port, test calls on;
 * the app is pointed at it as the splash screen does (aiocr.server + AppUrl.loadUrls). */
class LocalServer : AutoCloseable {
    val url: String
    private val process: Process
    private val hosts = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    init {
        val jar = File("stubs/server/target/aiocr-server.jar")
        check(jar.isFile) { "build the server first: mvn -f stubs/server/pom.xml package" }
        val port = ServerSocket(0).use { it.localPort }
        url = "http://127.0.0.1:$port/"
        process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-jar", jar.path, "$port", "--test-admin")
            .redirectErrorStream(true).redirectOutput(File("target/server-$port.log")).start()
        val end = System.currentTimeMillis() + 60_000
        while (runCatching { call("health") }.isFailure) {
            check(System.currentTimeMillis() < end && process.isAlive) { "the server did not start" }
            Thread.sleep(100)
        }
        System.setProperty("aiocr.server", url)
        runBlocking { AppUrl.loadUrls(this) }
    }

    /** A plain call to the server (test calls such as `test/sms?account=`); the answer's text. */
    fun call(path: String): String = (URL(url + path).openConnection() as HttpURLConnection).run {
        if (responseCode != 200) error("HTTP $responseCode")
        inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    override fun close() {
        System.clearProperty("aiocr.server")
        AppUrl.apply { appBaseUrl = hosts[0]; h5BaseUrl = hosts[1]; kuaishouApiUrl = hosts[2]; iconvertApiUrl = hosts[3]; certificateUrl = hosts[4] }
        process.destroy()
        process.waitFor()
    }
}
