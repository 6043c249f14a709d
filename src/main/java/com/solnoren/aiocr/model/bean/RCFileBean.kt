/*
 * Mutable data holder for one file entry; every property is a var.
 */
package com.solnoren.aiocr.model.bean

data class RCFileBean(
        var id: Int,
        var name: String,
        var path: String,
        var isDirectory: Boolean,
        var image: Int
)
