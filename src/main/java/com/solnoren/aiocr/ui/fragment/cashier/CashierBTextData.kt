/*
 * Supplies fifty fixed masked labels, each keeping one leading and one trailing character around
 * three asterisks.
 */
package com.solnoren.aiocr.ui.fragment.cashier

/**
 * As a singleton function object, callers write CashierBTextData() and can pass it anywhere a ()
 * -> List<String> is expected.
 */
object CashierBTextData : () -> List<String> {
    /**
     * Each call builds a new read-only list with the same entries in the same order, so positions
     * stay stable between calls.
     */
    override fun invoke(): List<String> {
        return listOf(
            "陈***琳",
            "邓***血",
            "蔡***宜",
            "森***凉",
            "球***7",
            "完***子",
            "先***去",
            "久***留",
            "可***人",
            "珂***生",
            "柚***天",
            "放***星",
            "电***厂",
            "王***得",
            "沈***姐",
            "余***姨",
            "小***人",
            "冲***宝",
            "白***红",
            "达***硕",
            "雨***刻",
            "不***躲",
            "偏***爱",
            "理***由",
            "冬***仔",
            "梁***盘",
            "\u3564***h",
            "桂***龙",
            "维***C",
            "替***品",
            "咖***肉",
            "高***英",
            "美***店",
            "柠***茶",
            "中***馆",
            "美***疗",
            "雅***黛",
            "T***s",
            "V***s",
            "A***n",
            "C***d",
            "U***v",
            "o***O",
            "G***k",
            "T***T",
            "W***6",
            "P***D",
            "6***1",
            "2***u",
            "8***k"
        )
    }
}
