/*
 * Loads every home-menu tool into a searchable list off the main thread, then filters that list by
 * keyword and publishes ranked, highlighted results plus a view state through LiveData. initLoad
 * merges the menu groups into a HashSet, resolves each tool's name string and first letter, and
 * appends items to searchFuncs under a lock. search copies the list while loading is still
 * running, keeps items the matcher scores, sorts them by score then first letter, and colours the
 * first case-insensitive occurrence of the trimmed key. A generation counter discards any search
 * that a newer call has superseded.
 */
package app.ocr.core.ui.fragment.home

import app.common.ext.coroutine.io.ioRun
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.common.base.helper.OcrKeywordMatcher
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.ViewState
import com.solnoren.frame.base.BaseViewModel

class ToolsSearchViewModel : BaseViewModel() {

    /**
     * 所有功能
     */
    val searchFuncs = ArrayList<SearchFuncItem>()


    /**
     * 搜索结果
     */
    val searchResults = MutableLiveData<List<SearchFuncItem>>()

    val viewState = MutableLiveData<ViewState>()
    private var loaded = false
    /**
     * Each search call takes the next value, and only the call whose value is still current may
     * touch the LiveData.
     */
    private var searchGen = 0
    /**
     * 初始化加载所有功能
     */
    fun initLoad() {
        launch {
            val result = request {
                //加载所有功能
                ioRun {
                    // The HashSet holds a tool once even if several groups list it. Its order is
                    // unspecified, but search sorts the results anyway.
                    val allTools = HashSet<HomeMenu>()
                    val uiProvider = UIDataProvider
                    with(uiProvider) {
                        allTools.addAll(getbaseTools())
                        allTools.addAll(getocrTools())
                        allTools.addAll(scanTools)
                        allTools.addAll(homeToolsPdf())
                        allTools.addAll(cadMenu)
                        allTools.addAll(ofdMenu)
                        allTools.addAll(imageTools)
                        allTools.addAll(identificationPhotoTools)
                        allTools.addAll(homeTransTools)
                        allTools.addAll(audio2TextTools)
                        allTools.addAll(countTools)
                        allTools.addAll(measureTools)
                        allTools.addAll(getQRCordTools())
                        // AI tools are added only if the config allows them when the load runs.
                        if (Config.isShowAiFunction()) {
                            allTools.addAll(aiTools)
                        }
                    }

                    allTools.forEach { tool ->
                        val text = AppContextHolder.context.resources.getString(tool.nameRes)
                        val firstLetter = AppContextHolder.firstLetterOf(text)
                        val icon = tool.icon
                        // The lock lets search copy the list safely while this loop is still
                        // adding to it.
                        synchronized(searchFuncs) {
                            searchFuncs.add(SearchFuncItem(icon, text, firstLetter, tool))
                        }
                    }
                }
                // This is set only after all items are added. From then on, search reads the list
                // directly without copying it.
                loaded = true
            }
            // On failure the flag is still set, so later searches read whatever partial list
            // exists without copying it.
            if (result.error != null)
                loaded = true
        }
    }


    /**
     * 通过key param搜索 功能
     */
    fun search(searchKey: String) {
        // For example, typing "p" then "pd" starts generations 1 and 2. If generation 1 finishes
        // last, it sees 1 != 2 and is dropped.
        val gen = ++searchGen
        launch {
            val result = request {
                //过滤功能
                val filtered = ioRun {
                    //未加载完成时列表仍在被修改，先复制一份
                    val funcs = if (loaded) searchFuncs else synchronized(searchFuncs) { ArrayList(searchFuncs) }
                    funcs.filter {
                        val matchScore = OcrKeywordMatcher.matchScore(it.text, searchKey)
                        //只保留能够匹配的项
                        val isMatched = matchScore != Int.MAX_VALUE
                        isMatched
                    }.sortedWith(
                        compareBy(
                            { OcrKeywordMatcher.matchScore(it.text, searchKey) },
                            { it.firstLetter },
                        )
                    ).run {
                        //高亮部分匹配文字
                        map {
                            // The matcher gets the untrimmed key, but highlighting uses the
                            // trimmed one. For example, " pdf " becomes "pdf", which in "PDF to
                            // Word" colours indices 0 to 3.
                            val key = searchKey.trim()
                            val index = it.text.indexOf(key, ignoreCase = true)
                            // An item the matcher accepts without a literal substring match is
                            // shown without highlighting.
                            val showText: CharSequence = if (index != -1) {
                                val spanned = SpannableString(it.text)
                                spanned.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#0F77FE")),
                                    index,
                                    index + key.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                                )
                                spanned
                            } else {
                                it.text
                            }
                            it to showText
                        }
                    }
                }
                // A stale search exits here without changing showText or any LiveData.
                if (gen != searchGen) return@request
                // Items are shared across searches, so showText is set here on the main thread,
                // only for the latest search.
                filtered.forEach { (item, showText) -> item.showText = showText }
                val items = filtered.map { it.first }
                viewState.value =
                    if (items.isEmpty()) {
                        ViewState.ShowHotWithEmpty
                    } else {
                        ViewState.ShowResult
                    }
                searchResults.value = items
            }
            // After a failure, only the newest search resets the screen to the empty state.
            if (result.error != null && gen == searchGen) {
                viewState.value = ViewState.ShowHotWithEmpty
                searchResults.value = emptyList()
            }
        }
    }
}
