/*
 * Captures the RCMask type so Gson can deserialize it into that class.
 */
package com.solnoren.aiocr.model.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.RCMask

class MaskToken : TypeToken<RCMask>()
