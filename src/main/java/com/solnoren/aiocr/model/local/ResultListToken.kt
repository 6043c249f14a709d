/*
 * Keeps the ArrayList<Result> element type at runtime for Gson deserialization.
 */
package com.solnoren.aiocr.model.local

import com.bravotra.scancounter.bean.Result
import com.google.gson.reflect.TypeToken

class ResultListToken : TypeToken<ArrayList<Result>>()
