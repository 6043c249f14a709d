package core.util.common.view.ext

import androidx.fragment.app.Fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

/** The first page result this fragment was opened with under [key] of its arguments, if any. */
fun Fragment.loadResult(key: String): RCOcrResultBean? =
    arguments?.getParcelableArrayList<RCOcrResultBean>(key)?.firstOrNull()
