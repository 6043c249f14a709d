/*
 * Checks the favourites flow against a fresh in-memory Room database. Two rows are written
 * straight through the DAO. The view model's selectAll then publishes them to collectsLiveData,
 * and delete removes one row from both the LiveData and the table. The await helper keeps pumping
 * the main looper until the LiveData holds a non-null value, so the value is reset to null before
 * delete; otherwise await would return the old list at once.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import androidx.room.Room
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.aiocr.model.local.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Favourite translations in t_translate_collect: saved, listed newest first, deleted from the list page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateCollectViewModelTest {
    /**
     * Robolectric runs the test body on the main thread, and allowMainThreadQueries lets Room
     * accept the direct DAO calls made from it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getTranslateCollectDao()

    @After
    fun tearDown() = db.close()

    /**
     * Polls read every 10 ms and idles the main looper on each pass so posted LiveData updates are
     * delivered. It gives up after 60 s, and the final !! then fails with a NullPointerException.
     */
    private fun <T> TranslateCollectViewModel.await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 60000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()!!
    }

    @Test
    fun savedFavouritesAreListedAndDeleted() {
        // updateTime 1 against 2 fixes the expected order: the row with time 2 must be listed
        // first.
        val old = TranslateCollect("你好", "Hello", RCTranLangType.ZH, RCTranLangType.EN, updateTime = 1L, isCollect = true)
        val new = TranslateCollect("再见", "Bye", RCTranLangType.AUTO, RCTranLangType.EN, updateTime = 2L, isCollect = true)
        runBlocking { dao.update(old); dao.update(new) }

        val vm = TranslateCollectViewModel(dao)
        vm.selectAll()
        val listed = vm.await { vm.collectsLiveData.value }
        assertEquals(listOf("再见", "你好"), listed.map { it.originalText })
        assertEquals(RCTranLangType.ZH, listed[1].originalLanguage)

        vm.collectsLiveData.value = null
        // Deletes the first listed row, which is the newer one, so only the older text should
        // remain in the list and in the table.
        vm.delete(listOf(listed[0]))
        assertEquals(listOf("你好"), vm.await { vm.collectsLiveData.value }.map { it.originalText })
        assertNull(runBlocking { dao.queryById(new.id) })
    }
}
