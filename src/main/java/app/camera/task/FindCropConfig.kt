/*
 * Mutable tuning values with defaults; as a data class it supports copy() and value equality.
 */
package app.camera.task

data class FindCropConfig(
    var preCountFrameNum: Int = 5,
    var maxCache: Int = 8,
    var maxFixScale: Float = 0.1f,
    var correctNum: Int = 3,
    var isFilter: Boolean = true
)
