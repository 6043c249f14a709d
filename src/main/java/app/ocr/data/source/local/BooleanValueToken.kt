/*
 * A Gson TypeToken subclass that captures Boolean, for reading and writing Boolean values.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

class BooleanValueToken : TypeToken<Boolean>() {
}
