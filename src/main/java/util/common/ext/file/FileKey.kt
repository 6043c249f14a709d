package util.common.ext.file

import java.io.File

/** The name a record made from this file carries: the file name without its extension. */
fun File.fileKey(): String = nameWithoutExtension
