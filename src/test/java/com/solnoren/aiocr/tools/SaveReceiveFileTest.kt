/*
 * Launches SaveReceiveActivity with an ACTION_SEND intent whose stream is a small text file named
 * report.pdf, then waits until ImportFileHolder.importFile is set. It checks the copy's name and
 * content, that SplashActivity was started and that the receiver is finishing.
 * ImportFileHolder.importFile is shared static state, cleared before the test and again after it.
 */
package com.solnoren.aiocr.tools

import android.Manifest
import android.content.Intent
import android.net.Uri
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.feature.data.importing.ImportFileHolder
import com.solnoren.aiocr.ui.activity.SplashActivity
import com.solnoren.aiocr.ui.activity.receive.SaveReceiveActivity
import com.solnoren.aiocr.ui.docs.idleUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J5: a PDF shared from another app is copied into the import folder and handed to the splash screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SaveReceiveFileTest {

    @After
    fun dropImportFile() { ImportFileHolder.importFile = null } // else the next test's MainActivity opens the import dialog for this file

    @Test
    fun sharedFileIsCopiedAndSplashOpens() {
        // The private static cache is reached by reflection and emptied in place.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // Storage permissions are granted up front so any permission check in the activity passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ImportFileHolder.importFile = null
        // Text with a PDF header; only the name and the bytes are checked, not that it parses.
        val shared = File(app.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 shared") }
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
            .setClass(app, SaveReceiveActivity::class.java)

        val activity = Robolectric.buildActivity(SaveReceiveActivity::class.java, intent).setup().get()
        idleUntil { ImportFileHolder.importFile != null }

        val saved = File(ImportFileHolder.importFile!!.path)
        // The copy keeps the shared name after a dash-ended prefix, e.g. something-report.pdf; the
        // name is the failure message.
        assertTrue(saved.name, saved.name.endsWith("-report.pdf"))
        assertEquals("%PDF-1.4 shared", saved.readText())
        // nextStartedActivity takes the first intent the activity started.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
