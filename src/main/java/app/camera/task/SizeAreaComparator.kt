package app.camera.task

import android.util.Size

// Orders sizes by area, largest first.
class SizeAreaComparator<T> : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size): Int {
        // rhs comes first, so larger areas sort earlier, e.g. 1920x1080 before 1280x720.
        return compareValues(rhs.height * rhs.width, lhs.height * lhs.width)
    }
}
