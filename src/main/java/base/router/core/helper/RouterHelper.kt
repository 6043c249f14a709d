package base.router.core.helper

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * Starts ARouter postcards for route paths, some with the extras their callers always add.
 */
object RouterHelper {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** A postcard that already carries two boolean extras. */
    @JvmStatic
    fun buildBooleanPostcard(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        build(path).withBoolean(key1, flag1).withBoolean(key2, flag2)

    @JvmStatic
    fun buildWithFlags(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard =
        buildBooleanPostcard(path, key1, flag1, key2, flag2)

    /** Adds the record (its lite copy, without results) and a boolean extra. */
    @JvmStatic
    fun buildParcelablePostcard(bean: RCOcrRecordBean, postcard: Postcard, key: String, key2: String, flag: Boolean): Postcard =
        postcard.withParcelable(key, bean.asLite()).withBoolean(key2, flag)

    /**
     * The postcard for path; activity, record and ids are arguments the caller must not pass as
     * null (their names follow each of them).
     */
    @JvmStatic
    fun buildPathPostcard(
        activity: Activity, activityName: String, bean: RCOcrRecordBean, beanName: String,
        ids: List<String>, idsName: String, path: String
    ): Postcard = build(path)
}
