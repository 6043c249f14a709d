/*
 * Single-method callback interface taking a view, a text value and an AreaUnit.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.ui.view.AreaUnit;

public interface OnAreaSelectedListener {
    void onAreaSelected(View view, CharSequence charSequence, AreaUnit areaUnit);
}
