/*
 * Task states, each carrying the lowercase string used as its value.
 */
package com.solnoren.aiocr.model.bean

/**
 * 任务状态
 */
enum class TaskStatus(var value: String) {
    WAIT("wait"),
    DONE("done"),
    ERROR("error")
}
