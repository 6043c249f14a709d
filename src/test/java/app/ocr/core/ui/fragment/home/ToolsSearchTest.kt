/*
 * Runs ToolsSearchViewModel's load and search with the main looper driven by hand. initLoad builds
 * the tool list on an IO thread, so runUntil idles the looper and sleeps in a loop until a
 * condition holds or 60 s of wall time pass. AppContextHolder and MMKV are set up before the view
 * model is made. Searching for part of a tool's name must then give exactly one match, switch
 * viewState to ShowResult and carry one span in its showText.
 */
package app.ocr.core.ui.fragment.home

import android.os.Looper
import android.text.Spanned
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.ui.fragment.home.ViewState
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tools search loads every tool once and finds one by (part of) its name, highlighted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolsSearchTest {

    /**
     * Returns on timeout without failing. The assertions that follow then report what is missing.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun searchByNameFindsTheTool() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val viewModel = ToolsSearchViewModel()

        viewModel.initLoad()
        // Reads the view model's loaded field by reflection until the background load sets it.
        runUntil { org.robolectric.util.ReflectionHelpers.getField<Boolean>(viewModel, "loaded") }   // built on an IO thread
        assertTrue(viewModel.searchFuncs.size > 10)

        viewModel.search("生成二维")
        // Waits for searchResults to get any value at all.
        runUntil { viewModel.searchResults.value != null }

        val results = viewModel.searchResults.value!!
        assertEquals(listOf("生成二维码"), results.map { it.text })
        assertEquals(ViewState.ShowResult, viewModel.viewState.value)
        val shown = results[0].showText as Spanned
        // Exactly one span of any type is set on the matched text: the highlight.
        assertEquals(1, shown.getSpans(0, shown.length, Any::class.java).size)
    }
}
