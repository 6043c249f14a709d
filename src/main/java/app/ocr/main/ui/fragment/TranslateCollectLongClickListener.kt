package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment
import common.adapter.base.AdapterSource

class TranslateCollectLongClickListener(val fragment: TranslateCollectFragment) :
    AdapterSource.OnItemLongClickListener<TranslateCollect> {
    /** A long press turns the page's edit mode on, where rows are checked and deleted. */
    override fun onItemLongClick(data: TranslateCollect, pos: Int, flag: Int): Boolean {
        fragment.editMode.value = true
        return true
    }
}
