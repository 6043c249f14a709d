/*
 * Search entry that pairs a HomeMenu with its icon, label, first letter and mutable display text.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import com.solnoren.aiocr.model.bean.HomeMenu

data class SearchFunc(
    val icon: Int,
    val text: String,
    val firstLetter: String,
    val data: HomeMenu,
    var showText: CharSequence = "",
)
