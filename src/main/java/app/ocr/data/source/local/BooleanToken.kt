package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken

/** TypeToken for Boolean deserialization in Gson */
class BooleanToken : TypeToken<Boolean?>()
