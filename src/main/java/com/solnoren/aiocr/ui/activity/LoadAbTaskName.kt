/*
 * Copies the cashier's ab_task_name into AppSettings.abCashierSku; an empty name leaves the stored
 * value unchanged.
 */
package com.solnoren.aiocr.ui.activity

import app.ocr.data.source.local.AppSettings

internal suspend fun MainActivity.MainViewModel.loadAbTaskName() {
    val cashier = userRepository.getCashier()
    val taskName = cashier.ab_task_name
    // 任务名非空时才保存
    if (taskName.isNotEmpty()) {
        AppSettings.abCashierSku = taskName
    }
}
