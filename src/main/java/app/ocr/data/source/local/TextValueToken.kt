/*
 * Gson TypeToken for String, the same runtime type as TextToken.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class TextValueToken : TypeToken<String?>()
