/*
 * Delegates every call to RouterHelper, with JvmStatic so Java callers reach the methods
 * statically.
 */
package base.router.core.helper

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * Postcards with the extras their callers always add; the same building as [RouterHelper].
 */
object PostcardBuilder {

    @JvmStatic
    fun buildBooleanPostcard(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        RouterHelper.buildBooleanPostcard(path, key1, flag1, key2, flag2)

    /**
     * RouterHelper adds the record's lite copy under key and flag under key2 to the given
     * postcard, then returns that postcard.
     */
    @JvmStatic
    fun buildParcelablePostcard(bean: RCOcrRecordBean, postcard: Postcard, key: String, key2: String, flag: Boolean): Postcard =
        RouterHelper.buildParcelablePostcard(bean, postcard, key, key2, flag)

    /**
     * RouterHelper.buildPathPostcard returns build(path) alone, so the activity, record, ids and
     * their names add nothing to the result.
     */
    @JvmStatic
    fun postcardFromRecord(
        activity: Activity, activityName: String, bean: RCOcrRecordBean, beanName: String,
        ids: List<String>, idsName: String, path: String
    ): Postcard = RouterHelper.buildPathPostcard(activity, activityName, bean, beanName, ids, idsName, path)
}
