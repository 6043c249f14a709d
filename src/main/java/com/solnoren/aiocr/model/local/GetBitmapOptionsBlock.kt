/*
 * Fills a BitmapFactory.Options for the file at path and returns it; with inJustDecodeBounds true
 * only size and MIME fields are set and no pixels are allocated.
 */
package com.solnoren.aiocr.model.local

import android.graphics.BitmapFactory

internal suspend fun getBitmapOptionsBlock(
        inJustDecodeBounds: Boolean,
        path: String
): BitmapFactory.Options {
    return BitmapFactory.Options().apply {
        this.inJustDecodeBounds = inJustDecodeBounds
        BitmapFactory.decodeFile(
                path,
                this
        )
    }
}
