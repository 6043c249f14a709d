/*
 * Runs file translation, audio-to-text and video tools end to end from the home tiles. Each test
 * seeds a file on external storage, stores one free use in Config.prefs and taps a tile. It then
 * goes through the upload page and a picker, either ScanFragment or AlbumHelper's callback, and
 * follows each started intent into the next ContainerActivity. The answers map makes transcripts
 * read "hello" and translations "你好". The Word test instead runs with LocalServer, builds
 * MainActivity directly and checks the paragraphs of the translated file it downloads.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import android.os.Environment
import app.main.ui.databinding.DetailPageBinding
import app.main.ui.databinding.LottieListBinding
import app.main.ui.databinding.RelativeItemBinding
import app.main.ui.databinding.ToolbarBinding3
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding
import com.solnoren.album.AlbumHelper
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment
import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment
import com.solnoren.aiocr.ui.fragment.ScanFragment
import com.solnoren.aiocr.ui.fragment.TbsFragment
import com.solnoren.aiocr.ui.fragment.UploadDocument2Fragment
import com.solnoren.aiocr.ui.fragment.UploadDocumentFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.ui.activity.MainActivity
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.robolectric.Robolectric

/** Document and audio translation, audio to text: tool entry, upload page, file picker. */
class DocTranslateFromHomeTest : FromHomeBase() {

    /**
     * Paths not listed here return null, so the base dispatcher answers them with a bare code
     * 10000. The taskdown answer points at this same server, so fetching out.txt is served by the
     * next branch.
     */
    private val answers = { path: String ->
        when (path) {
            "/api/v4/uploadpar" -> MockResponse().setBody("""{"code":10000,"tasktag":"T1","tasktoken":"t","timestamp":1048576}""")
            "/api/v4/taskdown" -> MockResponse().setBody("""{"code":10000,"downurl":"${server.url("/files/out.txt")}"}""")
            "/files/out.txt" -> MockResponse().setBody("hello")
            "/api/v4/quickfanyi" -> MockResponse().setBody("""{"code":10000,"txtcontent":"你好"}""")
            else -> null
        }
    }

    /** Tool entry, upload, pick [name], confirm. */
    private fun pickFile(type: RCOcrType, name: String): android.content.Intent {
        // The free-use key is built from the type name; for ImportAudio2Text it is
        // ImportAudio2Text_home_free_times.
        Config.prefs.edit().putInt("${type.name}_home_free_times", 1).commit()
        // The file is written before the app starts, so the picker's file list can show it.
        File(Environment.getExternalStorageDirectory(), name).writeText("Hello world")
        val main = startApp(answers)
        // The type is looked up in both tile lists together; first throws if neither list has it.
        tapTool(main, (UIDataProvider.homeTransTools + UIDataProvider.audio2TextTools).first { it.ocrType == type })
        val upload = open(nextStarted(main))
        Screen.tap((upload.page<UploadDocumentFragment>().mBinding as RelativeItemBinding).rootLayout.getChildAt(2)) // upload
        val toPicker = nextStarted(upload)
        assertEquals("/app/scanFile", toPicker.getStringExtra(KEY_FRAGMENT_PATH))
        val picker = open(toPicker)
        val scan = picker.page<ScanFragment>()
        val list = (scan.allTabFragment!!.mDataBinding as LottieListBinding).listView
        // There are two waits: first the adapter must have rows, then row 0 must be laid out so it
        // has a view holder to tap.
        waitFor("list") { (list.adapter?.itemCount ?: 0) > 0 }
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        Screen.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        Screen.tap(scan.mDataBinding.label)
        // Tapping label after selecting row 0 starts the next page, which is returned unopened.
        return nextStarted(picker)
    }

    private fun translate(type: RCOcrType, name: String): android.content.Intent {
        val languages = open(pickFile(type, name))
        Thread.sleep(600) // taps < 0.5 s apart are ignored
        Screen.tap((languages.page<UploadDocument2Fragment>().viewBinding as ToolbarBinding3).textThird)
        // textThird starts the next page; that page is opened, and the intent it starts in turn is
        // returned.
        return nextStarted(open(nextStarted(languages)))
    }

    @Test
    fun wordFileIsTranslated() = LocalServer().use {
        Config.prefs.edit().putInt("${RCOcrType.DocumentsTranslate.name}_home_free_times", 1).commit()
        // Three paragraphs with one run each, so the translated document can be compared paragraph
        // by paragraph.
        XWPFDocument().use { doc -> listOf("New year", "Drink water", "Eat").forEach { doc.createParagraph().createRun().setText(it) }
            File(Environment.getExternalStorageDirectory(), "trip_notes.docx").outputStream().use(doc::write) }
        AppSettings.allowedProtocol = true
        // MainActivity is built directly instead of through startApp, so no MockWebServer or
        // dispatcher is set up for this test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.homeTransTools.first { it.ocrType == RCOcrType.DocumentsTranslate })
        val upload = open(nextStarted(main))
        Thread.sleep(550); Screen.tap((upload.page<UploadDocumentFragment>().mBinding as RelativeItemBinding).rootLayout.getChildAt(2))
        val picker = open(nextStarted(upload))
        val scan = picker.page<ScanFragment>()
        val list = (scan.allTabFragment!!.mDataBinding as LottieListBinding).listView
        waitFor("list") { list.findViewHolderForAdapterPosition(0) != null }
        Screen.tap(list.findViewHolderForAdapterPosition(0)!!.itemView); Screen.tap(scan.mDataBinding.label)
        val pair = open(nextStarted(picker))
        val languages = pair.page<UploadDocument2Fragment>().viewBinding as ToolbarBinding3
        Thread.sleep(550); Screen.tap(languages.buttonAction)   // English to Chinese
        Thread.sleep(550); Screen.tap(languages.textThird)
        // Two pages are opened in turn after the language page before the result fragment is
        // reached.
        val result = open(nextStarted(open(nextStarted(pair)))).page<QuickTransformResultFragment>()
        waitFor("the translated file") { result.pdfViewModel.recordData.value != null }
        // The downloaded file path comes from the first result of the recorded data, and that file
        // must read back as a Word document.
        XWPFDocument(File(result.pdfViewModel.recordData.value!!.firstResult!!.downloadFile!!).inputStream()).use { doc ->
            assertEquals(listOf("新年", "喝水", "吃"), doc.paragraphs.map { it.text })
        }
    }

    @Test
    fun pdfTranslationTileOpensPdfTranslation() {   // Word, PDF, Excel, TXT and PPT translation share one menu id
        val main = startApp(answers)
        tapTool(main, UIDataProvider.homeTransTools.first { it.ocrType == RCOcrType.PdfTranslate })
        // Only the type extra of the started intent is checked; the page itself is not opened.
        assertEquals(RCOcrType.PdfTranslate, nextStarted(main).getSerializableExtra("paramTwo"))
    }

    @Test
    fun audioToText() {
        val result = pickFile(RCOcrType.ImportAudio2Text, "talk.mp3")
        // For audio-to-text the picker leads straight to the office preview path.
        assertEquals("/app/officePreview", result.getStringExtra(KEY_FRAGMENT_PATH))
        // A request to /api/v4/uploadpar whose body mentions voice2text must appear. toList takes
        // a copy, because the server's thread keeps adding to seen.
        waitFor("the voice2text task") { seen.toList().any { it.startsWith("/api/v4/uploadpar") && it.contains("voice2text") } }
        transcriptTranslated(result)
    }

    /** The transcript page shows the text; its translate button opens the translation. */
    private fun transcriptTranslated(page: android.content.Intent) {
        val preview = open(page)
        val page = preview.page<TbsFragment>().mDataBinding as DetailPageBinding
        // "hello" is the body served for /files/out.txt through the taskdown answer.
        waitFor("transcript") { page.noteEdit.text.toString() == "hello" }
        Thread.sleep(550) // taps < 0.5 s apart are ignored
        Screen.tap(page.btnTranslate)
        // The translate button starts the translation page, which is filled from the
        // /api/v4/quickfanyi answer.
        val translated = open(nextStarted(preview)).page<RCTranslationResultFragment>().mDataBinding.translateEdit
        waitFor("translation") { translated.text.toString() == "你好" }
    }

    @Test
    fun audioTranslated() {
        val page = open(translate(RCOcrType.ImportAudio2Translate, "talk.mp3")).page<RCTranslationResultFragment>()
        waitFor("text") { page.mDataBinding.translateEdit.text.isNotEmpty() }
        // The origin text is the transcript from out.txt, and the translation is the quickfanyi
        // answer.
        assertEquals("hello" to "你好", page.mDataBinding.originEdit.text.toString() to page.mDataBinding.translateEdit.text.toString())
    }

    /** Video tool entry, upload, pick a video from the album: its sound track is sent, the next page opens. */
    private fun pickVideo(type: RCOcrType): android.content.Intent {
        Config.prefs.edit().putInt("${type.name}_home_free_times", 1).commit()
        val frame = ByteArray(417).also { it[0] = -1; it[1] = -5; it[2] = -112 } // MP3 frame header: MPEG-1 Layer III, 128 kbit/s, 44.1 kHz
        val video = File(Environment.getExternalStorageDirectory(), "clip.avi")
        // The file is written as four repeats of a marked picture chunk followed by two frames, so
        // it holds both picture bytes and sound bytes.
        video.outputStream().use { out -> repeat(4) { out.write("00dc picture".toByteArray()); out.write(frame); out.write(frame) } }
        val main = startApp(answers)
        tapTool(main, (UIDataProvider.homeTransTools + UIDataProvider.audio2TextTools).first { it.ocrType == type })
        val upload = open(nextStarted(main))
        Screen.tap((upload.page<UploadDocumentFragment>().mBinding as RelativeItemBinding).rootLayout.getChildAt(2)) // upload
        nextStarted(upload) // the album
        // The album is not driven; its pick callback receives the video path directly.
        AlbumHelper.pickCallback!!(upload, arrayListOf(video.path))
        // The page after upload is opened, and the intent it starts is returned.
        val next = nextStarted(open(nextStarted(upload)))
        // Recorded entries include the request body, so the check below can see what was uploaded.
        val upload3 = seen.first { it.startsWith("/api/v4/uploadfile") }
        assertTrue(upload3, "picture" !in upload3) // the sound track only
        return next
    }

    @Test
    fun videoToText() {
        val result = open(pickVideo(RCOcrType.VideoVoice2Text))
        Thread.sleep(550) // taps < 0.5 s apart are ignored
        // tvCheck on the quick result page starts the transcript page, which transcriptTranslated
        // then opens.
        Screen.tap((result.page<QuickTransformResultFragment>().mDataBinding as FragmentQuickTransformResultBinding).tvCheck)
        transcriptTranslated(nextStarted(result))
    }

    @Test
    fun videoTranslated() {
        val page = open(pickVideo(RCOcrType.VideoVoiceTranslate)).page<RCTranslationResultFragment>()
        waitFor("text") { page.mDataBinding.translateEdit.text.isNotEmpty() }
        // This makes the same origin and translation check as audioTranslated, here reached from a
        // video file.
        assertEquals("hello" to "你好", page.mDataBinding.originEdit.text.toString() to page.mDataBinding.translateEdit.text.toString())
    }
}
