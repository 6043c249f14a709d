/*
 * Ranks a feature name against a search query, where a lower score is better: exact match, then
 * substring match, then a hit in that name's synonym list. Both the name and the query are
 * normalized first by dropping whitespace and lowercasing.
 */
package app.common.base.helper

const val MATCH_PRIORITY_EXACT = 0
const val MATCH_PRIORITY_CONTAINS = 1
const val MATCH_PRIORITY_KEYWORD = 2
const val MATCH_PRIORITY_NONE = Int.MAX_VALUE

object OcrKeywordMatcher {

    /**
     * Keyed by the raw name, so synonyms are found only when the name passed in equals a key
     * exactly.
     */
    private val keywords: Map<String, List<String>> = mapOf(
        "导入识别" to listOf("图片转文字", "提取文字", "图片识字", "相册识别", "OCR"),
        "拍照识别" to listOf("拍照识字", "提取文字", "图片转文字", "OCR"),
        "手写识别" to listOf("手写转文字", "手写文字", "手稿识别"),
        "拍图转Word" to listOf("图片转Word", "照片转Word"),
        "提取表格" to listOf("表格识别", "图片转Excel", "照片转表格"),
        "拍照扫描" to listOf("扫描文档", "文档扫描", "扫描仪"),
        "拍图转PDF" to listOf("图片转PDF", "照片转PDF"),
        "PDF转TXT" to listOf("PDF转文字", "PDF提取文字"),
        "拍照翻译" to listOf("图片翻译", "照片翻译"),
    )

    /** Lower scores mean a better match; an empty query matches everything. */
    fun matchScore(name: String, query: String): Int {
        val q = normalize(query).takeIf { it.isNotEmpty() } ?: return MATCH_PRIORITY_EXACT
        val n = normalize(name)
        return when {
            n == q -> MATCH_PRIORITY_EXACT
            n.contains(q) -> MATCH_PRIORITY_CONTAINS
            // For example, name "拍照翻译" with query "图片" is not a substring of the name, but the
            // keyword "图片翻译" contains it, so the score is 2.
            keywords[name].orEmpty().any { kw -> normalize(kw).contains(q) } -> MATCH_PRIORITY_KEYWORD
            else -> MATCH_PRIORITY_NONE
        }
    }

    fun normalize(text: String): String =
        text.filterNot { it.isWhitespace() }.lowercase()
}
