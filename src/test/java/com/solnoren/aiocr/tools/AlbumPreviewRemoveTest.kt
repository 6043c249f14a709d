/*
 * Opens RCAlbumActivity in preview mode with two checked photos, removes one through its
 * thumbnail's delete button, and checks both the import button's count and the list returned on
 * back. AlbumHelper.selectedItems is shared static state: the test sets it before launch and sets
 * it back to null at the end. The intent extras mirror those the album grid passes, and the cast
 * to PreviewFragment shows that KEY_FRAGMENT_NAME chooses the hosted fragment.
 */
package com.solnoren.aiocr.tools

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.album.databinding.AlbumActivityBindingBase
import app.album.databinding.ImageItemBindingBase
import app.core.ocr.ui.viewmodel.AppContextHolder
import album.preview.PreviewFragment
import com.solnoren.album.AlbumHelper
import com.solnoren.album.bean.MediaItem
import com.solnoren.album.ui.RCAlbumActivity
import com.solnoren.aiocr.ui.docs.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Album preview: the delete mark on a checked thumbnail takes it out of the selection that goes back to the album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumPreviewRemoveTest {

    /**
     * Builds a MediaItem whose path and content uri both end in the given name, so the assertions
     * tell items apart by name.
     */
    private fun photo(name: String) = MediaItem().apply {
        this.name = name
        path = "/sdcard/DCIM/$name"
        uri = Uri.parse("content://media/external/images/media/$name")
        mimeType = "image/jpeg"
    }

    @Test
    fun removedThumbnailLeavesTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val first = photo("a.jpg")
        val second = photo("b.jpg")
        // Shared static selection; it is set back to null once the test's assertions have passed.
        AlbumHelper.selectedItems = arrayListOf(first, second)
        // as the album's grid opens the preview of its checked photos
        val intent = Intent(app, RCAlbumActivity::class.java)
            .putParcelableArrayListExtra("checkImageList", arrayListOf(first, second))
            .putExtra("position", 1)
            .putExtra("maxnum", 9)
            .putExtra("minnum", 1)
            .putExtra("KEY_FRAGMENT_NAME", PreviewFragment::class.java.name)
        // setup() drives the activity through create, start and resume, so the fragment and its
        // binding exist when get() returns.
        val activity = Robolectric.buildActivity(RCAlbumActivity::class.java, intent).setup().get()
        val preview = activity.fragment as PreviewFragment
        val screen = preview.mDataBinding as AlbumActivityBindingBase
        idleUntil { screen.recyclerView.adapter?.itemCount == 2 && screen.recyclerView.childCount > 0 }   // one thumbnail fits on screen
        // The button text is the failure message, so a failed check shows the count that was read
        // instead of (2).
        assertTrue(screen.importButton.text.toString(), screen.importButton.text.contains("(2)"))

        // Child 0 is a.jpg, as the later check that only b.jpg remains confirms; its item binding
        // gives the delete button.
        val thumb = DataBindingUtil.getBinding<ImageItemBindingBase>(screen.recyclerView.getChildAt(0))!!
        Screen.tap(thumb.deleteButton)
        // Waits for the adapter to drop to one item before the button is read.
        idleUntil { screen.recyclerView.adapter?.itemCount == 1 }
        assertTrue(screen.importButton.text.toString(), screen.importButton.text.contains("(1)"))

        // Back must return RESULT_OK with the remaining selection under the same checkImageList
        // key used at launch.
        Screen.tap(screen.backButton)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val kept = shadowOf(activity).resultIntent.getParcelableArrayListExtra<MediaItem>("checkImageList")!!
        assertEquals(listOf("b.jpg"), kept.map { it.name })
        // Clears the shared selection for the tests that follow.
        AlbumHelper.selectedItems = null
    }
}
