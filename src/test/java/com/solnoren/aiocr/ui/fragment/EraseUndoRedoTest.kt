/*
 * Builds the manual erase screen without an activity: it inflates the page and child layouts,
 * wraps them in their bindings and links the child to the page. It then sends raw touch events to
 * the doodle view and clicks through EraseFragment.onViewClick. stepIndex counts the active
 * strokes, undo and redo move that index, and canUndo and canRedo report whether a step lies
 * behind or ahead. The second test checks that drawing after an undo cuts off the redo history.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.app.ocr.databinding.EraseBinding
import com.app.ocr.databinding.EraseChildBinding
import com.solnoren.aiocr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Manual erase screen: a stroke drawn on the active page is taken back by the undo button and
 * restored by the redo button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EraseUndoRedoTest {

    @Test
    fun undoAndRedoStepThroughTheActivePageStrokes() {
        val app = RuntimeEnvironment.getApplication()
        // The context is set and prefs cleared on the static holder before any code reads them,
        // since no real app sets them up here.
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val inflater = LayoutInflater.from(app)
        val page = EraseFragment()
        // The binding is made straight from the inflated view, so no fragment lifecycle runs.
        val screen = EraseBinding(null, inflater.inflate(R.layout.frag_erase_page, null))
        page.mDataBinding = screen
        val child = EraseChildFragment()
        val childBinding = EraseChildBinding(null, inflater.inflate(R.layout.erase_page_child, null))
        child.mDataBinding = childBinding
        // onViewClick acts on the child's doodle view, so the page must know its child before any
        // click.
        page.childFragment = child

        val doodle = childBinding.doddleImageView
        val t = SystemClock.uptimeMillis()
        // One stroke from (10, 10) to (60, 60), made of down, move and up.
        doodle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 60f, 60f, 0))
        // A finished stroke is one step, so the index goes from 0 to 1.
        assertEquals(1, doodle.stepIndex)

        page.onViewClick(screen.undoButton)
        assertEquals(0, doodle.stepIndex)
        assertFalse(doodle.canUndo())
        // After undo the stroke is still held, which is why redo is possible.
        assertTrue(doodle.canRedo())

        page.onViewClick(screen.redoButton)
        assertEquals(1, doodle.stepIndex)
        assertTrue(doodle.canUndo())
        // Redo returns to the last step, and nothing lies beyond it.
        assertFalse(doodle.canRedo())

        // a second undo past the first stroke stays at the start
        page.onViewClick(screen.undoButton)
        page.onViewClick(screen.undoButton)
        // The index stays at 0 and never goes below it.
        assertEquals(0, doodle.stepIndex)
    }

    @Test
    fun aStrokeDrawnAfterUndoDropsTheUndoneOne() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val inflater = LayoutInflater.from(app)
        val page = EraseFragment()
        val screen = EraseBinding(null, inflater.inflate(R.layout.frag_erase_page, null))
        page.mDataBinding = screen
        val child = EraseChildFragment()
        val childBinding = EraseChildBinding(null, inflater.inflate(R.layout.erase_page_child, null))
        child.mDataBinding = childBinding
        page.childFragment = child

        val doodle = childBinding.doddleImageView
        val t = SystemClock.uptimeMillis()
        doodle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 60f, 60f, 0))
        // Undo leaves the first stroke held but inactive, at index 0.
        page.onViewClick(screen.undoButton)
        assertEquals(0, doodle.stepIndex)

        // a new stroke after the undo replaces the undone one: one stroke shown, nothing to redo
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_DOWN, 80f, 80f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, 120f, 120f, 0))
        doodle.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120f, 120f, 0))
        // The new stroke takes index 1 in place of the undone one.
        assertEquals(1, doodle.stepIndex)
        assertFalse(doodle.canRedo())

        page.onViewClick(screen.undoButton)
        page.onViewClick(screen.redoButton)
        // Undo then redo lands on index 1 again with nothing further ahead, so only the new stroke
        // is in the history.
        assertEquals(1, doodle.stepIndex)
        assertFalse(doodle.canRedo())
    }
}
