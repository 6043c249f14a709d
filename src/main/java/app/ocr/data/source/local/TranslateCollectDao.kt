package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.TranslateCollect

/** Collected translations in t_translate_collect (implemented by TranslateCollectDaoImpl). */
interface TranslateCollectDao {
    /** Newest collect first; at most one item. */
    suspend fun getLatestCollect(): List<TranslateCollect>

    /** All collects, newest first. */
    suspend fun queryAll(): List<TranslateCollect>
    suspend fun queryById(id: String): TranslateCollect?

    /** Inserts, or replaces the row with the same id. */
    suspend fun update(collect: TranslateCollect)
    suspend fun delete(vararg collects: TranslateCollect)
}
