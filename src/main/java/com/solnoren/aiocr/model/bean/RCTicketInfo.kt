/*
 * Pairs a title with its content text, both of which can be changed.
 */
package com.solnoren.aiocr.model.bean

data class RCTicketInfo(
    var title: String,
    var content: String
)
