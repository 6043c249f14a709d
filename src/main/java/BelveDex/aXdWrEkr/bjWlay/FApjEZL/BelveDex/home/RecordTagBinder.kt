/*
 * Binds record tag buttons and highlights the one equal to selectedTag. Clicks go to
 * onTagSelected, which does not move the highlight itself. The owner must call setSelectedTag, or
 * assign selectedTag and then refresh.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RcRecordTag
import app.main.ui.databinding.TitleBindingBase3
import app.ocr.base.adapter.BaseItemBinder

class RecordTagBinder(
    private val bottomMargin:Int,
    @JvmField val onTagSelected: (RcRecordTag) -> Unit // 选中回调
):BaseItemBinder(R.layout.item_tag_button_end){

    /**
     * Starts as the OCR_ALL tag, so that button is highlighted before any selection is made.
     */
    @JvmField var selectedTag: RcRecordTag = RcRecordTag(RCOcrType.OCR_ALL)

    /** Redraws the buttons so only the selected tag is highlighted. */
    fun updateSelection() = refreshItems()

    fun setSelectedTag(ocrType: RcRecordTag,needRefresh:Boolean){
        this.selectedTag = ocrType
        if (needRefresh) this.refreshItems()
    }

    override fun bindItem(vdb: ViewDataBinding, model: Any, viewType: Int, position: Int) {
        val binding = vdb as TitleBindingBase3
        val recordTag = model as RcRecordTag

        // The margin is set again on every bind, so each button gets bottomMargin.
        val layoutParams = binding.tagButton.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        binding.tagButton.layoutParams = layoutParams

        binding.tagButton.text = recordTag.getTag()

        // The comparison uses equals, so a separately built tag with equal contents still counts
        // as selected.
        binding.tagButton.isSelected = recordTag == selectedTag

        binding.tagButton.setOnClickListener { v->
            onTagSelected(recordTag)
        }
    }
}
