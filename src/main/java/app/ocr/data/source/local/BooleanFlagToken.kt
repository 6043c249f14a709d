/*
 * Gson TypeToken for Boolean, the same runtime type as BoolToken.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class BooleanFlagToken : TypeToken<Boolean>()
