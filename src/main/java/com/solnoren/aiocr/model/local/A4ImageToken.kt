/*
 * Captures the RCA4Image type so Gson can deserialize it into that class.
 */
package com.solnoren.aiocr.model.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.RCA4Image

class A4ImageToken : TypeToken<RCA4Image>()
