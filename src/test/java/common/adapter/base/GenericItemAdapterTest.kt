/*
 * Checks that GenericItemAdapter joins two AdapterSource lists into one list. The item count is
 * the sum of both sources, a global position maps to a source and a local position, and each
 * source has its own view type. A source that becomes empty still takes one row, bound through its
 * empty holder. bindText creates and binds a holder the way RecyclerView would.
 */
package common.adapter.base

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import org.robolectric.RuntimeEnvironment

import com.fenvalix.adapter.BaseViewHolder

import common.adapter.core.data.EmptyItemData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Two sources of different row types in one adapter; an empty source shows its empty row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenericItemAdapterTest {

    /**
     * Writes prefix, data and position, so the text shows which source bound the row and at which
     * local position.
     */
    class TextHolder(parent: ViewGroup, private val prefix: String) :
        BaseViewHolder<Any?>(android.R.layout.simple_list_item_1, parent) {
        override fun onBindData(data: Any?, position: Int, viewType: Int) {
            (itemView as TextView).text = "$prefix$data@$position"
        }
    }

    class Source(private val prefix: String) : AdapterSource<Any?>() {
        override fun createViewHolder(parent: ViewGroup, viewType: Int) = TextHolder(parent, prefix)
        @Suppress("UNCHECKED_CAST")
        override fun createEmptyViewHolder(parent: ViewGroup) = TextHolder(parent, "empty") as BaseViewHolder<EmptyItemData>
    }

    private fun bindText(adapter: GenericItemAdapter, parent: ViewGroup, position: Int): String {
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return (holder.itemView as TextView).text.toString()
    }

    @Test
    fun sourcesFollowOneAnother() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val words = Source("w:").apply { setItems(listOf("a", "b")) }
        val numbers = Source("n:").apply { setItems(listOf(7)) }
        val adapter = GenericItemAdapter(words, numbers)

        // Two words plus one number gives 3.
        assertEquals(3, adapter.itemCount)
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        assertEquals("w:b@1", bindText(adapter, parent, 1))
        // Global position 2 is the first row of numbers, so its local position is 0.
        assertEquals("n:7@0", bindText(adapter, parent, 2))
        // The two rows of words come before numbers.
        assertEquals(2, numbers.headerCount)

        numbers.clearItems()
        // The count stays 3: the two words plus one empty row for numbers.
        assertEquals(3, adapter.itemCount)
        assertEquals("empty${EmptyItemData}@0", bindText(adapter, parent, 2))
    }
}
