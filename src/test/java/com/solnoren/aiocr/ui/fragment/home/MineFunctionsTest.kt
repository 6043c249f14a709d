/*
 * Walks every entry of the Mine tab's function list. Each tap must start ContainerActivity with
 * the expected route in KEY_FRAGMENT_PATH, and that page is then built to check its fragment
 * class. Two pages go further: the tutorial picks a file through ACTION_GET_CONTENT and must copy
 * it into FileUtils' import folder, and the FAQ must start the online-service and feedback routes.
 * Each page's activity is finished before the next tap.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.TutorialBinding
import app.ocr.main.ui.fragment.TutorialActivity
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_NAME
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.CommonProblemsFragment
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Each function of the Mine tab opens its page; the import tutorial saves a picked file; FAQ leads on to online service and the feedback form. */
@RunWith(RobolectricTestRunner::class)
class MineFunctionsTest {

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    /**
     * Polls in 500 ms looper steps with short real sleeps, so starts posted after background work
     * are seen; it returns the first started intent or fails after 20 s of wall time.
     */
    private fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    /** Starts [intent]'s page and returns its fragment, checked to be the route's class. */
    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        .supportFragmentManager.fragments.single().also { assertEquals(intent.getStringExtra(KEY_FRAGMENT_NAME), it.javaClass.name) }

    @Test
    fun eachMineFunctionOpensItsPage() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        ShadowEnvironment.addExternalDir("sdcard") // a device's shared storage (the permissions page asks about it)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().binding.itemList as RecyclerView
        // Expected routes in list order: position i of the function list must start paths[i],
        // eight entries in all.
        val paths = listOf("/app/Setting", "/app/AboutUs", "/app/CommonProblems", "/app/qiyu",
            "/app/permissionSetting", "/app/tutorial", "/app/AGREE_WEB", "/app/CAMERA_SETTING")
        paths.indices.forEach { i ->
            Screen.tap(list.findViewHolderForAdapterPosition(i)!!.itemView)
            // The started intent carries both the route, checked here, and the fragment class name
            // that open() compares with the built fragment.
            val page = nextStarted(main).also { assertEquals(paths[i], it.getStringExtra(KEY_FRAGMENT_PATH)) }.let(::open)
            // The when has no else branch, so pages other than the tutorial and the FAQ are only
            // opened and then closed.
            when (page) {
                is TutorialActivity -> importThroughTheTutorial(main, page)
                is CommonProblemsFragment -> faqLeadsOn(main, page)
            }
            page.requireActivity().finish()   // back to the Mine tab
        }
    }

    // the import tutorial: the file the user picks is saved in the import folder
    private fun importThroughTheTutorial(main: MainActivity, tutorial: TutorialActivity) {
        // The tutorial's export button asks the system for a file; Robolectric only records that
        // start, so the test answers it itself with receiveResult.
        Screen.tap((tutorial.binding as TutorialBinding).btnExport)
        val pick = nextStarted(main)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picked file is written in filesDir and handed back as a content Uri under the app's
        // fileprovider authority.
        val picked = File(main.filesDir, "notes.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(tutorial.requireActivity()).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(main, "com.solnoren.aiocr.fileprovider", picked)))
        // The copy finishes later, so the loop idles the looper and sleeps until a file ending in
        // -notes.pdf appears or 60 s pass; the copy gets a prefix, hence endsWith.
        val deadline = System.currentTimeMillis() + 60000
        while (FileUtils.getImportDir().list()!!.none { it.endsWith("-notes.pdf") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
        // Exactly one copy is expected, so a second import of the same pick would fail this count.
        assertEquals(1, FileUtils.getImportDir().list()!!.count { it.endsWith("-notes.pdf") })
    }

    private fun faqLeadsOn(main: MainActivity, faq: CommonProblemsFragment) {
        // On the FAQ page the feedback text leads to the online-service route, and the top bar's
        // right button leads to the feedback form on the Suggestion route, with its form address
        // in the url extra.
        Screen.tap(faq.binding.txtFeedback)
        assertEquals("/app/qiyu", nextStarted(main).getStringExtra(KEY_FRAGMENT_PATH))
        Screen.tap(faq.requireView().findViewById<View>(com.solnoren.frame.R.id.right_image_text_view))
        val form = nextStarted(main)
        assertEquals("/app/Suggestion", form.getStringExtra(KEY_FRAGMENT_PATH))
        assertEquals("https://jinshuju.net/f/FORM_ID", form.getStringExtra("url"))
    }
}
