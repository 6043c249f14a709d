/*
 * Offers a wheel of uppercased image format names, starting on the current format, and reports a
 * newly chosen one to onTypeSelected. initView builds the list from typeList or a built-in default
 * and drops excludedType. It then positions the wheel and wires the cancel and confirm actions.
 * selectedIndex keeps the starting position, which the confirm handler compares against to decide
 * whether anything changed.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.WheelPickerBinding
import lib.common.ui.dialog.BaseBindingDialog
import core.common.android.view.ext.onClick as bindClick

import com.solnoren.aiocr.R

import java.util.Locale

/**图片格式选择
 */
class ImageTypeDialog(private val currentType: String, private val excludedType :String?, private val typeList : Array<String>?, private val onTypeSelected: (String) -> Unit) :
    BaseBindingDialog<WheelPickerBinding>(R.layout.wheel_picker) {

    /**
     * This is the starting wheel position; it falls back to 0 when currentType is not in the list.
     */
    private var selectedIndex = 0

    override fun initView() {
        binding.run {
            // 未指定列表时使用默认的全部格式
            val data = typeList ?: arrayOf(
                "aai", "apng", "art", "avif", "avs", "bpg", "bmp", "bmp2", "bmp3", "brf", "cin",
                "cip", "cmyk", "cmyka", "dcx", "dds", "dib", "dpx", "epdf", "epi", "eps", "eps2", "eps3", "epsf",
                "epsi", "ept", "exr", "farbfeld", "fax", "fits", "fl32", "flif", "fpx", "gif", "gray", "graya",
                "hdr", "heic", "heif", "hrz", "html", "info", "isobrl", "isobrl6", "jbig", "jng", "jp2", "jpt",
                "j2c", "j2k", "jpeg", "jxr", "json", "jxl", "kernel", "miff", "mono", "mng", "m2v", "mpeg", "mpc",
                "mpr", "msl", "mtv", "mvg", "otb", "p7", "palm", "pam", "clipboard", "pbm", "pcd", "pcds", "pcl",
                "pcx", "pdb", "pfm", "pgm", "phm", "picon", "pict", "png", "png8", "png00", "png24", "png32",
                "png48", "png64", "pnm", "pocketmod", "ppm", "ps", "ps2", "ps3", "psb", "psd", "ptif", "rgb",
                "rgba", "rgf", "sgi", "shtml", "sparse-color", "sun", "svg", "tga", "tiff", "txt", "ubrl", "ubrl6",
                "uil", "uyvy", "vicar", "viff", "wdp", "webp", "x", "xbm", "xpm", "xwd", "yaml", "ycbcr", "ycbcra",
                "yuv"
            )
            // Uppercasing with Locale.ROOT makes matching against currentType and excludedType
            // case-insensitive and independent of the device language.
            val autoLoadedData = data.map { it.uppercase(Locale.ROOT) }
            val formatList = arrayListOf<String>().apply {
                addAll(autoLoadedData)
                if (excludedType!=null) {
                    // remove deletes only the first equal entry; an excluded name that is not in
                    // the list leaves the list unchanged.
                    remove(excludedType.uppercase(Locale.ROOT))
                }
            }

            // Example: if excludedType and currentType are both "png", the PNG entry is already
            // gone, so the lookup returns -1 and currentFound is false.
            selectedIndex = formatList.indexOf(currentType.uppercase(Locale.ROOT))
            val currentFound = selectedIndex != -1
            // Falling back to 0 puts the wheel on the first entry; because currentFound is false,
            // confirming there still reports that entry.
            if (selectedIndex == -1) selectedIndex = 0

            wheelView.setData(formatList)
            wheelView.selectedItemPosition = selectedIndex
            cancelText.bindClick { dismiss() }
            confirmText.bindClick {
                // The callback fires when the wheel moved from its initial index, or when
                // currentType was not in the list. Confirming the preselected current entry just
                // closes the dialog. The value passed is the uppercased name.
                if (!currentFound || wheelView.selectedItemPosition != selectedIndex) {
                    onTypeSelected(wheelView.selectedItemData as String)
                }
                dismiss()
            }
        }
    }
}
