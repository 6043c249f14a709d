package app.ocr.main.ui.fragment

import android.text.SpannableStringBuilder
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AI content editor's undo history: the first edit seeds an empty state, each edit is pushed
 * with its text and cursor, and the change made by an undo itself is skipped once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiContentUndoHistoryTest {

    @Test
    fun editsArePushedAndTheUndoChangeIsSkipped() {
        val fragment = AiContentAddFragment()
        val watcher = UndoTextWatcher(fragment)

        watcher.afterTextChanged(SpannableStringBuilder("ab"))
        assertEquals(listOf(Pair("", 0), Pair("ab", 2)), fragment.editHistory.undoStack)

        fragment.isUndoing = true
        watcher.afterTextChanged(SpannableStringBuilder("a"))
        assertFalse(fragment.isUndoing)
        assertEquals(2, fragment.editHistory.undoStack.size)

        watcher.afterTextChanged(SpannableStringBuilder("abc"))
        assertEquals(Pair("abc", 3), fragment.editHistory.undoStack.last())
        assertEquals(3, fragment.editHistory.undoStack.size)
    }
}
