/*
 * Captures String for Gson; the nullable mark does not exist at runtime.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class TextToken : TypeToken<String?>()
