/*
 * Captures the nullable BasicUserInfo type so Gson can deserialize it.
 */
package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.BasicUserInfo

class BasicUserInfoType : TypeToken<BasicUserInfo?>()
