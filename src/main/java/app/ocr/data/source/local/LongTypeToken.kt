/*
 * Captures the Long type so Gson can deserialize a stored number.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class LongTypeToken : TypeToken<Long?>()
