/*
 * Restricts a text field to whole numbers in the range from min to max, given in either order. It
 * builds the text the edit would produce and rejects the edit when that text doesn't parse or
 * falls outside the range.
 */
package app.common.base.helper

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log

class NumberRangeInputFilter(val min: Int, val max: Int) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        try {
            val inputString = java.lang.StringBuilder(dest ?: "")
            // A deletion arrives as an empty source, so the destination range is simply removed.
            if (TextUtils.equals(source, "")) {
                inputString.replace(dstart, dend, "");
            } else {
                inputString.replace(dstart, dend, source?.subSequence(start, end).toString())
            }
            // A lone minus sign is let through so a negative number can be typed.
            if (inputString.toString() == "-") return null
            // Empty or non-numeric text throws NumberFormatException here and ends up at the final
            // return.
            val input: Int = (inputString.toString()).toInt()
            Log.d("NumberInputFilter","filter() called with: source = $source, start = $start, end = $end, dest = $dest, dstart = $dstart, dend = $dend" +
                    "======$input===$inputString"
            )
            // With min 1 and max 100, typing 5 after "10" gives 105, which is out of range and
            // rejected.
            if ((max > min && input in min..max) || (max <= min && input in max..min))  {
                return null
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        // Returning "" drops the typed characters; for a deletion, whose source is already empty,
        // the deletion still takes place.
        return ""
    }
}
