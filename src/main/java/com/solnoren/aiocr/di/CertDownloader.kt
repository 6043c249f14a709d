package com.solnoren.aiocr.di

import app.core.ocr.ui.viewmodel.AppContextHolder
import android.util.Log

/**
 * The MSA OAID certificate: kept in the app's assets as "<package>.cert.pem" (the file name the
 * OAID SDK expects); handed to [block] as text, or "" when the app carries none.
 */
object CertDownloader {

    fun downloadAndReadCert(block: (String) -> Unit) {
        val context = AppContextHolder.getContext()
        val cert = try {
            context.assets.open(context.packageName + ".cert.pem").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            Log.w("CertDownloader", "no OAID certificate: " + e.message)
            ""
        }
        block(cert)
    }
}
