package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.SpecInfo

/** ID-photo specifications in spec_info (implemented by SpecInfoDaoImpl). */
interface SpecDao {
    suspend fun getAllSpecs(): List<@JvmWildcard SpecInfo>
    suspend fun searchSpecs(name: String): List<@JvmWildcard SpecInfo>
    suspend fun insertSpecs(vararg specs: SpecInfo)
}
