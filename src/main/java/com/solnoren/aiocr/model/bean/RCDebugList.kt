/*
 * Holds eleven named groups, each a list of lists of untyped values; every group may be null
 * except number, which is required.
 */
package com.solnoren.aiocr.model.bean

data class RCDebugList(
    val char: List<List<Any>>?,
    val dapei: List<List<Any>>?,
    val idm: List<List<Any>>?,
    val leader: List<List<Any>>?,
    val miss: List<List<Any>>?,
    val number: List<List<Any>>,
    val order: List<List<Any>>?,
    val org: List<List<Any>>?,
    val punc: List<List<Any>>?,
    val redund: List<List<Any>>?,
    val word: List<List<Any>>?
)
