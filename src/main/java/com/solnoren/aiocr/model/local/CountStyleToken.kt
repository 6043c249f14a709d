/*
 * Captures the CountStyle type so Gson can deserialize it into that class.
 */
package com.solnoren.aiocr.model.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.CountStyle

class CountStyleToken : TypeToken<CountStyle>()
