package app.core.feature.shared.generated.pdf

import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import app.ocr.base.adapter.BaseBindingItem
import app.main.ui.databinding.ListItemBinding2
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.ui.fragment.pdf.MergePdfDeleteClick
import com.solnoren.aiocr.utils.FileUtils

class PdfOptionItem(val onAddClick: (Int) -> Unit) :
    BaseBindingItem(R.layout.list_item2) {

    val itemId = 367001600L

    // Starts with one empty entry, shown as the "add" slot
    init {
        setList(arrayListOf(PdfOptions()))
    }

    val options = ArrayList<PdfOptions>()

    /** The merged PDFs must stay below this many bytes together (350 MB). */
    val userProperty = 350L * 1024 * 1024

    /** The entries shown: the picked PDFs, then the "add" slot; assigning shows the given list. */
    @Suppress("UNCHECKED_CAST")
    var displayItems: ArrayList<PdfOptions>
        get() = dataList as ArrayList<PdfOptions>
        set(value) = setList(ArrayList(value))

    override val itemType = 2

    override fun bind(dataBinding: ViewDataBinding, data: Any, listPosition: Int, adapterPosition: Int) {
        val binding = dataBinding as ListItemBinding2
        val pdfOption = data as PdfOptions

        // A null or empty path marks the "add" slot: only the left container shows, and the size
        // row and delete icon are hidden.
        val isEmpty = TextUtils.isEmpty(pdfOption.path)

        binding.rightContainer.setVisible(!isEmpty)
        binding.iconView.setVisible(!isEmpty)
        binding.leftContainer.setVisible(isEmpty)

        binding.descriptionView.text = pdfOption.name
        binding.titleView.text = binding.root.context.getString(
            R.string.file_option, FileUtils.formatFileSize(pdfOption.length)
        )

        // The delete click is attached to the "add" slot too, but its icon is hidden there.
        binding.iconView.setOnClick(MergePdfDeleteClick(this, pdfOption))
    }
}
