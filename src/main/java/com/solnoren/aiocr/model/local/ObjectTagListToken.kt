/*
 * Keeps the List<ObjectTag> element type at runtime for Gson deserialization.
 */
package com.solnoren.aiocr.model.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.ObjectTag

class ObjectTagListToken : TypeToken<List<ObjectTag>>()
