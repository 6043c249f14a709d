/*
 * Immutable value pairing a page title and type with two icon integers.
 */
package com.solnoren.aiocr.model.bean

data class RCPages(val title: String,val type: RCPagesType,
                   val normalIcon: Int,
                   val demoIcon: Int)
