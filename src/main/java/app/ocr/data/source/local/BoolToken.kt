/*
 * Captures the Boolean type as a Gson TypeToken through subclassing.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class BoolToken : TypeToken<Boolean>()
