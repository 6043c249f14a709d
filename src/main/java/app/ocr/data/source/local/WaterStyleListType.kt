package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.ui.dialog.WaterStyle

/** List type tokens for Gson deserialization */
class WaterStyleListType : TypeToken<ArrayList<WaterStyle?>?>()
