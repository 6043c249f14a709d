/*
 * Turns Base64 text into a Bitmap; malformed Base64 throws, while bytes that are not a decodable
 * image yield null.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

internal suspend fun getBitmapFromBase64Block(
        data: String
): Bitmap? {
    val decode = Base64.decode(data, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decode, 0, decode.size)
}
