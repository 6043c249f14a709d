package common.router.ext.postcard

import base.router.core.helper.PostcardBuilder
import com.alibaba.android.arouter.facade.Postcard
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** The record's postcard as [PostcardBuilder.buildParcelablePostcard] builds it: `record.buildParcelablePostcard(build(path), ...)`. */
fun RCOcrRecordBean.buildParcelablePostcard(postcard: Postcard, key: String, key2: String, flag: Boolean): Postcard =
    PostcardBuilder.buildParcelablePostcard(this, postcard, key, key2, flag)
