/*
 * Suspending load, delete and save operations for RCSign items.
 */
package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.RCSign

interface SignStore {
    suspend fun loadSigns(): List<RCSign?>?

    suspend fun deleteSign(sign: RCSign)
    suspend fun saveSign(sign: RCSign)
}
