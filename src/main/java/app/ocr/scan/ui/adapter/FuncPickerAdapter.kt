/*
 * Feeds a horizontal picker with one text item for each function. The set of functions is fixed
 * when the adapter is built: normally it is the full concatenated list, and when isFromAi is true
 * it holds only the known-words entry. The picker calls createItemView for each position, then
 * calls the styling hooks to change the text color and size for highlighted, selected and ordinary
 * items. All of these hooks resolve colors and pixel sizes from resources through the stored
 * context.
 */
package app.ocr.scan.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.ui.view.HorizontalPickerView
import com.hd.trans.R

class FuncPickerAdapter(context: Context, isFromAi: Boolean) : HorizontalPickerView.Adapter() {

    /**
     * Kept only for the resource lookups in the styling hooks.
     */
    private val context: Context
    private var displayFuncs: Array<RCFuncBean> = arrayOf()
    /**
     * This flag is read only in init, so changing it afterwards does not change the list.
     */
    private var fromAi: Boolean

    /** The functions in picker order, one per item view. */
    val funcs: Array<RCFuncBean>
        get() = displayFuncs

    init {
        this.context = context
        fromAi = isFromAi
        // The order of concatenation fixes each function's picker position: 11 OCR, 20 recognition,
        // 6 scan, 1 ID photo and 1 area entry, 39 in all. From AI, only the known-words entry is
        // shown.
        displayFuncs = if (!fromAi) {
            // Array + builds a new array, so this list does not share storage with the companion
            // arrays.
            ocrFuncs + recognitionFuncs + scanFuncs + idPhotoFuncs + areaFuncs
        } else {
            // In AI mode, displayFuncs is the companion array itself, not a copy.
            knownWordsFuncs
        }
    }


    override fun createItemView(position: Int, parent: ViewGroup?, inflater: LayoutInflater?): View {
        // Fails if the picker passes a null inflater, or if the root view of item_func is not a
        // TextView.
        val title: TextView = inflater!!.inflate(R.layout.item_func, parent, false) as TextView
        title.setText(displayFuncs[position].funcName)
        return title
    }

    override fun highlightItem(highlightedItem: View?) {
        highlightedItem as TextView
        // A highlighted item gets the accent color and the larger q40 size. styleItem and
        // normalizeItem restore white and q35.
        highlightedItem.setTextColor(context.resources.getColor(R.color.color_ed5b25))
        // The unit is COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
        // value to pixels. Passing an sp unit would scale the value a second time.
        highlightedItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q40).toFloat())
    }

    override fun styleSelectedItem(selectedItem: View) {
        selectedItem as TextView
        // A selected item changes only its color, so it keeps whatever text size it had before.
        selectedItem.setTextColor(context.resources.getColor(R.color.aix_func_text_colors))
    }

    override fun styleItem(item: View?) {
        item as TextView
        item.setTextColor(context.resources.getColor(R.color.white))
        // This is the same styling as normalizeItem, so both hooks return an item to the same
        // plain look.
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q35).toFloat())
    }

    override fun normalizeItem(normalizedItem: View) {
        normalizedItem as TextView
        normalizedItem.setTextColor(context.resources.getColor(R.color.white))
        normalizedItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q35).toFloat())
    }

    override fun getItemCount(): Int {
        // This count limits the positions passed to createItemView, which indexes displayFuncs
        // directly.
        return displayFuncs.size
    }

    companion object {
        /**
         * This is the same function as the first entry of ocrFuncs. The single item in the AI
         * picker therefore matches item 0 of the full picker.
         */
        private val knownWordsFuncs = arrayOf(
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS
        )

        private val ocrFuncs = arrayOf(
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS,
                RCFuncBean.OCR_EXCEL,
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND,
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL,
                RCFuncBean.ErasePage,
                RCFuncBean.OCR_CAMERA_SCAN,
                RCFuncBean.OCR_IMAGE2WORD,
                RCFuncBean.OCR_IMAGE_PDF,
                RCFuncBean.OCR_CAMERA_TRANSLATE,
                RCFuncBean.IMAGE_COUNTER,
                RCFuncBean.WATER_CAMERA
        )

        /**
         * Recognition entries come right after the 11 OCR entries, so they occupy positions 11 to
         * 30 of the full picker.
         */
        private val recognitionFuncs = arrayOf(
                RCFuncBean.UNIVERSAL_RECOGNITION,
                RCFuncBean.FLOWERS_RECOGNITION,
                RCFuncBean.PLANTS_RECOGNITION,
                RCFuncBean.ANIMALS_RECOGNITION,
                RCFuncBean.FRUITS_RECOGNITION,
                RCFuncBean.VEGETABLES_RECOGNITION,
                RCFuncBean.OCR_NUMBER,
                RCFuncBean.OCR_CAI_PIN,
                RCFuncBean.OCR_DIBIAO,
                RCFuncBean.OCR_NET_IMAGE_TEXT,
                RCFuncBean.OCR_SHANG_BIAO,
                RCFuncBean.OCR_HCP,
                RCFuncBean.OCR_CZCP,
                RCFuncBean.OCR_DEFP,
                RCFuncBean.OCR_ZZS,
                RCFuncBean.OCR_CST_FP,
                RCFuncBean.OCR_CX,
                RCFuncBean.OCR_CP,
                RCFuncBean.OCR_DCP,
                RCFuncBean.OCR_VIN
        )

        /**
         * Scan entries occupy positions 31 to 36, followed by the ID photo entry at 37 and the
         * area entry at 38.
         */
        private val scanFuncs = arrayOf(
                RCFuncBean.PHOTO_SCAN,
                RCFuncBean.CONTRACT_SCAN,
                RCFuncBean.BILL_SCAN,
                RCFuncBean.NOTE_SCAN,
                RCFuncBean.TEST_PAPER_SCAN,
                RCFuncBean.OCR_ID_SCAN
        )

        private val idPhotoFuncs = arrayOf(
                RCFuncBean.ID_PHOTO
        )

        private val areaFuncs = arrayOf(
                RCFuncBean.AREA_MEASURE
        )
    }
}
