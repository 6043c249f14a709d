/*
 * Sorts task beans newest first by swapping the argument order passed to compareValues on
 * createTime.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.AiTaskDouBaoConnect
import java.util.Comparator

// 按创建时间倒序排列
class CreateTimeDescComparator<T> : Comparator<AiTaskDouBaoConnect> {
    override fun compare(o1 : AiTaskDouBaoConnect, o2 : AiTaskDouBaoConnect,) : Int {
        return compareValues(o2.createTime, o1.createTime)
    }

}
