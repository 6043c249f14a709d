package toolkit.util.io.file

import com.solnoren.aiocr.utils.FileUtils
import java.io.File

/** The file's length as readable text ("12 b", "1.50 KB", "3.20 MB", "1.00 G"). */
fun File.getFileSize(): String = FileUtils.formatFileSize(length())
