/*
 * Holds a width and height (both -1 by default) with equality and hashing by value, so equal
 * dimensions match as map keys or in sets.
 */
package app.album.media.camera

import android.util.Size

class CameraSize(val width: Int = -1, val height: Int = -1) {

    inline fun toSize(): Size = Size(width, height)

    override fun toString(): String = "CameraSize($width" + "x" + height + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraSize) {
            return false
        }
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width
        // Example: 1920x1080 hashes to 31*1920+1080 = 60600.
        result = 31 * result + height
        return result
    }
}
