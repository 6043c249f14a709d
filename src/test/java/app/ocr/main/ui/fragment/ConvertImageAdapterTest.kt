package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.ConvertImageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The image convert page's grid: below nine images an add slot (null path) follows the images,
 * and at nine there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConvertImageAdapterTest {

    @Test
    fun addSlotFollowsTheImagesBelowNine() {
        val adapter = ConvertImageAdapter(1)
        val two = listOf(ConvertImageInfo("/missing/a.png"), ConvertImageInfo("/missing/b.png"))
        adapter.submitList(two)
        assertEquals(two, adapter.images)
        assertEquals(3, adapter.itemCount)
        assertNull(adapter.items[2].path)

        adapter.submitList(List(9) { ConvertImageInfo("/missing/$it.png") })
        assertEquals(9, adapter.images.size)
        assertEquals(9, adapter.itemCount)
    }
}
