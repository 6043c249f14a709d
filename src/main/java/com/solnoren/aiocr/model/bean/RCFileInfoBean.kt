/*
 * Wraps a single mutable url string with data-class equality and copy.
 */
package com.solnoren.aiocr.model.bean

data class RCFileInfoBean(
        var url: String
)
