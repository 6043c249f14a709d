package app.ocr.core.common

import android.text.InputFilter

/** Caps the text of an input field at [maxLength] characters; longer input is cut off. */
class LengthInputFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
