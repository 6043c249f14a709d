package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.RCFileBean

/** Lists the phone's storage for the file pickers. */
interface FileScanner {
    /** One level of [directory]: its folders and PDF files. */
    suspend fun scanPdfFiles(directory: String): ArrayList<RCFileBean?>?
}
