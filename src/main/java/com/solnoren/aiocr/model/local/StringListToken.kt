/*
 * Keeps the List<String> element type at runtime for Gson deserialization.
 */
package com.solnoren.aiocr.model.local

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
