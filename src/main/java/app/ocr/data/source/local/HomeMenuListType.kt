/*
 * Captures ArrayList of HomeMenu so Gson keeps the element type.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.HomeMenu

class HomeMenuListType : TypeToken<ArrayList<HomeMenu?>?>()
