/*
 * Captures the String type so Gson can deserialize a stored text.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class StringToken : TypeToken<String>()
