/*
 * Walks the ID-photo spec pages against a mock server that answers only the spec-list path. The
 * specs page loads the list, and its title bar opens search. A search hit opens a spec page whose
 * confirm button starts the camera, and the search page's title opens the own-size form. Each page
 * is built from the intent the previous one started, using open and page from FromHomeBase. Both
 * tests end by checking the spec handed to the camera through idPhotoConfig.
 */
package com.solnoren.aiocr.ui.fragment.identification

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import app.main.ui.databinding.EditFormBinding6
import app.main.ui.databinding.ListPanelBinding
import app.ocr.main.ui.fragment.identification.CustomSpecFragment
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** J27 specs: the ID-photo server's spec list, the search from its title bar, a spec's page or an own size, and the camera opened with it. */
class IdPhotoSpecsTest : FromHomeBase() {

    @Test
    fun searchedSpecOpensTheCameraWithIt() {
        // Two specs are served, 31 in tab 2 and 30 in tab 3, so the search below can match exactly
        // one of them.
        val main = startApp {
            if (it != "/api/v4/idphoto/photo-uniform-specs") null
            else MockResponse().setBody("""{"code":10000,"requestUrl":"specs","data":[{"spec":31,"tab":2,"name":"小一寸","width":260,
                "height":378,"width_mm":22,"height_mm":32,"colors":["white","blue"]},{"spec":30,"tab":3,"name":"护照签证","width":390,
                "height":567,"width_mm":33,"height_mm":48,"colors":["white"]}]}""")
        }
        tapToolOnStart(main, UIDataProvider.identificationPhotoTools.first { it.ocrType == RCOcrType.IdPhone })
        val specsHost = open(nextStarted(main))
        val specs = specsHost.page<SpecsFragment>()
        // Uses the first tab fragment; the asserted list holds both specs in the order the server
        // sent them.
        val tab = specs.childFragmentManager.fragments.filterIsInstance<SpecTabFragment>().first()
        waitFor("the spec list") { tab.viewModel.specs.value != null }
        assertEquals(listOf("小一寸", "护照签证"), tab.viewModel.specs.value!!.map { it.name })

        // Waits until only the two activities' windows are left, so no dialog can catch the tap
        // meant for the title bar.
        waitFor("no dialog over the specs page") { Screen.windows().all { it === main.window.decorView || it === specsHost.window.decorView } }
        Thread.sleep(550)
        Screen.tap(specs.binding.backButton)   // the title bar's search button
        val searchHost = open(nextStarted(specsHost))
        val search = searchHost.page<SearchSpecFragment>()
        val panel = search.binding as ListPanelBinding
        // Only the second spec's name contains the typed text, so exactly one result is expected.
        panel.etSearch.setText("护照")
        waitFor("the spec found") { search.viewModel.data.value?.size == 1 }
        Thread.sleep(550)
        // Row 0 among the shown rows is the single search hit.
        Screen.tap(com.solnoren.aiocr.ui.fragment.PickFromHome.shownRow(panel.listView, 0))

        val infoHost = open(nextStarted(searchHost))
        val info = infoHost.page<SpecInfoFragment>()
        assertEquals("护照签证", info.binding.nameView.text.toString())
        Thread.sleep(550)
        Screen.tap(info.binding.confirmButton)
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(infoHost).component!!.className)
        // The spec handed on must be the searched one, number 30.
        assertEquals(30, info.idPhotoConfig.specInfo!!.spec)

        // no spec fits: back on the search page, its title opens the own-size page, whose size goes to the camera
        Thread.sleep(550)
        Screen.tap(info.binding.toolbar.backButton)
        Thread.sleep(550)
        // After the spec page's back button, this tap lands on the search page again.
        Screen.tap(panel.titleView)
        val custom = open(nextStarted(searchHost)).page<CustomSpecFragment>()
        val form = custom.mDataBinding as EditFormBinding6
        // Width and height are typed as text; the assert below expects spec 0 with exactly these
        // two values.
        form.etW.setText("200")
        form.etH.setText("300")
        Thread.sleep(550)
        Screen.tap(form.titleView)
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(custom.requireActivity()).component!!.className)
        // An own size carries spec number 0 together with the typed width and height.
        assertEquals(listOf(0, 200, 300), custom.idPhotoConfig.specInfo!!.run { listOf(spec, width, height) })
    }

    @Test
    fun anOwnSizeTypedOverTheOldOneGoesToTheCamera() {
        // Only one spec is served here, and the list itself is not checked.
        val main = startApp {
            if (it != "/api/v4/idphoto/photo-uniform-specs") null
            else MockResponse().setBody("""{"code":10000,"requestUrl":"specs","data":[{"spec":31,"tab":2,"name":"小一寸","width":260,
                "height":378,"width_mm":22,"height_mm":32,"colors":["white","blue"]}]}""")
        }
        tapToolOnStart(main, UIDataProvider.identificationPhotoTools.first { it.ocrType == RCOcrType.IdPhone })
        val specsHost = open(nextStarted(main))
        val specs = specsHost.page<SpecsFragment>()
        waitFor("no dialog over the specs page") { Screen.windows().all { it === main.window.decorView || it === specsHost.window.decorView } }
        Thread.sleep(550)
        Screen.tap(specs.binding.backButton)   // the title bar's search button
        val searchHost = open(nextStarted(specsHost))
        val panel = searchHost.page<SearchSpecFragment>().binding as ListPanelBinding
        Thread.sleep(550)
        Screen.tap(panel.titleView)
        val custom = open(nextStarted(searchHost)).page<CustomSpecFragment>()
        val form = custom.mDataBinding as EditFormBinding6
        form.etW.setText("200")
        form.etH.setText("300")
        // the width selected and typed over, as a keyboard replaces a selection
        form.etW.selectAll()
        // Replacing the whole selected 200 with 400 checks that the form uses the final text and
        // not the first value typed.
        form.etW.text!!.replace(form.etW.selectionStart, form.etW.selectionEnd, "400")
        assertEquals("400", form.etW.text.toString())
        Thread.sleep(550)
        Screen.tap(form.titleView)
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(custom.requireActivity()).component!!.className)
        // The camera must receive 400 by 300, so the replaced width is the one used.
        assertEquals(listOf(0, 400, 300), custom.idPhotoConfig.specInfo!!.run { listOf(spec, width, height) })
    }
}
