/*
 * Binds PDF menu entries to an icon and a title. A selected entry at ordinal 0 swaps to an
 * alternate icon and the label 修改水印 (edit watermark). A selected entry at ordinal 1 swaps to the
 * label PDF解密 (PDF decrypt). Every other entry shows its own icon and title.
 */
package app.ocr.main.ui.fragment

import app.core.base.binder.BaseBindingItemBinder
import app.main.ui.databinding.ImageTextBinding3
import com.solnoren.aiocr.ui.fragment.PdfMenu

class PdfMenuBinder : BaseBindingItemBinder<ImageTextBinding3, PdfMenu>(2131493768) {

    override fun bind(
        binding: ImageTextBinding3,
        data : PdfMenu,
        position: Int,
        extra: Int,
    ) {
        if (data.isSelect) {
            // The branches key on data.ordinal, so which entries swap depends on that value and
            // not on the title.
            when (data.ordinal) {
                0 -> {
                    binding.imageView.setImageResource(2131624601)
                    binding.textView.setText("修改水印")
                }
                1 -> {
                    binding.imageView.setImageResource(2131231777)
                    binding.textView.setText("PDF解密")
                }
                else -> {
                    binding.imageView.setImageResource(data.icon)
                    binding.textView.setText(data.title)
                }
            }
        } else {
            binding.imageView.setImageResource(data.icon)
            binding.textView.setText(data.title)
        }
    }
}
