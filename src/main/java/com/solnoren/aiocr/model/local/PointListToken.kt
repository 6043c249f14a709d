/*
 * Keeps the ArrayList<PointF> element type at runtime for Gson deserialization.
 */
package com.solnoren.aiocr.model.local

import android.graphics.PointF
import com.google.gson.reflect.TypeToken

class PointListToken : TypeToken<ArrayList<PointF>>()
