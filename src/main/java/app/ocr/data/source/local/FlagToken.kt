/*
 * Captures Boolean for Gson; Kotlin's nullable mark is not seen at runtime.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class FlagToken : TypeToken<Boolean?>()
