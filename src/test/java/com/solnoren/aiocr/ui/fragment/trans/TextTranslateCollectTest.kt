/*
 * Drives text translation from home through speaking, starring, the full-screen view, picking from
 * the saved list and deleting every entry. The local server answers the translate and speech
 * paths. Each new page is opened from the intent the last one started, and results from the saved
 * list are handed back by hand with receiveResult. Some taps wait 550 ms first.
 */
package com.solnoren.aiocr.ui.fragment.trans

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.TextPairBinding5
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment
import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment
import com.solnoren.aiocr.ui.fragment.TranslateCollectFullActivity
import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import android.widget.TextView
import org.robolectric.Robolectric
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Text translation: read aloud (quicktts), star it, open the saved translations and take one back. */
class TextTranslateCollectTest : FromHomeBase() {
    @Test
    fun translationIsSpokenSavedAndPickedFromTheCollection() {
        // Stored before startApp, so the app has this flag from launch.
        Config.prefs.edit().putBoolean("is_cloud_control_open", true).commit()
        val main = startApp {
            when (it) {
                "/api/v4/quickfanyi" -> MockResponse().setBody("""{"code":10000,"txtcontent":"你好"}""")
                "/api/v4/quicktts" -> MockResponse().setBody(Buffer().write(ByteArray(417).also { b -> b[0] = -1; b[1] = -5; b[2] = -112 }))
                else -> null
            }
        }
        tapTool(main, UIDataProvider.homeTransTools.first())
        val screen = open(nextStarted(main))
        val ui = screen.page<TextTranslateFragment>().binding
        ui.etOrigin.setText("Hello")
        Screen.tap(ui.btnTranslate)
        waitFor("translation") { ui.tvResult.text.toString() == "你好" }

        // Every data source reports 1000 ms of length and no preparation delay, so the shadow
        // player can play whatever source the page hands it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Children of ivCollect's parent are found by index: 0 is speak here and 4 is full screen
        // below, so reordering that layout breaks these taps.
        Screen.tap((ui.ivCollect.parent as ViewGroup).getChildAt(0)) // speak
        waitFor("playing") { ui.isPlaying }
        // The speech request's text parameter is checked in its percent-encoded form.
        assertEquals(true, seen.any { it.startsWith("/api/v4/quicktts") && it.contains("text=%E4%BD%A0%E5%A5%BD") })

        Screen.tap(ui.ivCollect)
        // Starring adds one row to the inline favourites list.
        waitFor("favourite") { (ui.rvCollect.adapter?.itemCount ?: 0) == 1 }
        Screen.tap((ui.ivCollect.parent as ViewGroup).getChildAt(4)) // full screen
        // The full-screen activity is built from the intent the screen started, since Robolectric
        // only records started activities.
        val full = Robolectric.buildActivity(TranslateCollectFullActivity::class.java, nextStarted(screen)).setup()
        assertEquals("你好", full.get().findViewById<TextView>(R.id.tv_result).text.toString())
        full.destroy() // the page hands its text over in a static field, cleared here
        // The input is cleared so that picking the saved row visibly brings "Hello" back.
        ui.etOrigin.setText("")
        val (toList, list) = openCollection(screen, ui.btnAll)
        Screen.tap(list.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // A tap on the row must finish the list with RESULT_OK.
        assertEquals(true to Activity.RESULT_OK, list.requireActivity().isFinishing to shadowOf(list.requireActivity()).resultCode)
        // The list's result intent is delivered to the screen against the intent that started the
        // list.
        shadowOf(screen).receiveResult(toList, Activity.RESULT_OK, shadowOf(list.requireActivity()).resultIntent)
        idle()
        // The restored input and a selected star show that the picked entry is still saved.
        assertEquals("Hello" to true, ui.etOrigin.text.toString() to ui.ivCollect.isSelected)

        val (toList2, list2) = openCollection(screen, ui.btnAll) // delete: manage, select all, delete, confirm
        Screen.tap(list2.mDataBinding.btnManager)
        Thread.sleep(550)
        Screen.tap(list2.mDataBinding.tvSelectAll)
        Thread.sleep(550)
        Screen.tap(list2.mDataBinding.btnDelete)
        // The confirm dialog's binding is taken from its content root; rightText is the button
        // tapped to confirm.
        Screen.tap(DataBindingUtil.getBinding<TextPairBinding5>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.rightText)
        waitFor("the emptied list to close") { list2.requireActivity().isFinishing }
        // An emptied list closes without data, so the screen gets RESULT_CANCELED and no intent.
        shadowOf(screen).receiveResult(toList2, Activity.RESULT_CANCELED, null)
        waitFor("no favourites") { ui.rvCollect.adapter!!.itemCount == 0 && !ui.ivCollect.isSelected }
    }

    /**
     * Taps the all button, checks that the route targets the saved-translations path, opens that
     * page and waits until its first row is bound; returns the starting intent for receiveResult
     * together with the page.
     */
    private fun openCollection(screen: Activity, all: View): Pair<Intent, TranslateCollectFragment> {
        Thread.sleep(550) // taps < 0.5 s apart are ignored
        Screen.tap(all)
        val toList = nextStarted(screen)
        assertEquals("/app/TRANSLATE_COLLECT", toList.getStringExtra(KEY_FRAGMENT_PATH))
        val page = open(toList).page<TranslateCollectFragment>()
        val rows = page.mDataBinding.recyclerView
        waitFor("saved translations") { rows.findViewHolderForAdapterPosition(0) != null }
        // Leaves the gap before the caller's first tap on the list.
        Thread.sleep(550)
        return toList to page
    }

    @Test
    fun fullScreenTextStaysWhenThePageIsRecreated() {   // e.g. turned to landscape: the same text, not an empty page
        // The text is put in the static field before the activity is built, as the translate page
        // hands it over.
        TranslateCollectFullActivity.resultText = "你好"
        // recreate() destroys and rebuilds the activity, so tv_result has to be filled again from
        // resultText.
        val full = Robolectric.buildActivity(TranslateCollectFullActivity::class.java).setup().recreate()
        // Saves a screenshot of the recreated page.
        Screen.png("translate-full-recreated.png")
        assertEquals("你好", full.get().findViewById<TextView>(R.id.tv_result).text.toString())
        full.destroy()
    }
}
