package com.solnoren.aiocr.ui.docs

import android.os.Looper
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.model.repository.impl.LocalRepositoryImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fresh app context and a records repository over an in-memory AppDataBase. */
internal fun freshRepository(): Pair<AppDataBase, LocalRepositoryImpl> {
    AppContextHolder.context = RuntimeEnvironment.getApplication()
    AppContextHolder.prefs = null
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()
    return db to LocalRepositoryImpl(db.getOcrRecordDao(), db.getOcrResultDao(), db.getSignStore())
}

/** Runs the main looper until [done] holds (view models post from viewModelScope and IO). */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
