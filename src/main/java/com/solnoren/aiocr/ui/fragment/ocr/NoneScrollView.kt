/*
 * A ScrollView subclass that adds a two-argument constructor delegating with default style 0;
 * otherwise it behaves as ScrollView.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class NoneScrollView : ScrollView {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context, attr,
        defStyle
    )


}
