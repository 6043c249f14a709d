/*
 * Splits long text into chunks of at most 300 characters, preferring to cut just after a
 * separator, appending each chunk to the caller's list and recursing on the rest.
 */
package app.common.base.helper

object TextSplitter {

    @JvmField
    val separators = arrayListOf(".", "。", "!", "!", "?", "？", ",", "，", "\n", " ")

    fun split(extra: String, list: ArrayList<String>): List<String> {
        if (extra.length <= 300) {
            list.add(extra)
            return list
        }
        //按分隔符的顺序，从第 250 位起找第一个落在 1..299 之间的切分位置，找不到就在 300 处硬切
        val firstIndex = separators.firstNotNullOfOrNull {
            // Matches can only fall at 250..299, and separators are tried in list order: a '.' at
            // 320 is rejected, so a space at 260 gives a 261-character chunk.
            extra.indexOf(it, 250).takeIf { index ->
                index in 1..299
            }
        } ?: -1
        var secondExtra: String
        if (firstIndex == -1) {
            //此时剩余的用于递归
            val first = extra.substring(0, 300)
            list.add(first)
            secondExtra = extra.substring(300)
        } else {
            //此时剩余的用于递归
            //否则是拿这个分隔符也放到这个句子中，所以+1
            val first = extra.substring(0, firstIndex + 1)
            list.add(first)
            secondExtra = extra.substring(firstIndex + 1)
        }
        return split(secondExtra, list)
    }
}
