/*
 * Wraps a nullable list of ObjectTag, which defaults to an empty list.
 */
package com.solnoren.aiocr.model.bean

data class ObjectTags(
    val tags: List<ObjectTag>? = listOf()
)
