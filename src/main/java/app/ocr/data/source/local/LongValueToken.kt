/*
 * Gson TypeToken for Long, the same java.lang.Long as LongTypeToken.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class LongValueToken : TypeToken<Long>()
