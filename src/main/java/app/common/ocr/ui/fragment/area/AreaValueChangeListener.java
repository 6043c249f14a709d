/*
 * Handles text entered as the physical length of the last polygon border. It parses the text and
 * rejects out-of-range values with a toast. Otherwise it sets the polygon unit, passes the length
 * to the PolygonView, moves the fragment to measure step 3 and hides the input, unit, tip and edit
 * views.
 */
package app.common.ocr.ui.fragment.area;

import ocr.app.ui.widget.listener.OnAreaSelectedListener;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.view.View;

import com.bravotra.mesurecore.view.PolygonView;
import com.solnoren.aiocr.ui.fragment.area.AreaMeasureFragment;
import com.solnoren.aiocr.ui.fragment.area.AreaUnitConvert;
import com.solnoren.aiocr.ui.view.AreaUnit;

import java.util.Map;

public final class AreaValueChangeListener implements OnAreaSelectedListener {
    public final AreaMeasureFragment fragment;

    public AreaValueChangeListener(AreaMeasureFragment areaMeasureFragment) {
        this.fragment = areaMeasureFragment;
    }

    @Override
    public final void onAreaSelected(View view, CharSequence charSequence, AreaUnit areaUnit) {
        float length;
        try {
            // Any parse failure, including null text, becomes -1.0, which the range check below
            // rejects. For example, "12.5" gives 12.5 and is accepted, while "abc" gives -1.0 and
            // shows the toast.
            length = Float.parseFloat(charSequence.toString());
        } catch (Exception e) {
            e.printStackTrace();
            length = -1.0F;
        }
        // values below 0.1 or above 999 are rejected with a hint
        if (!(length < 0.1F) && !(length > 999.0F)) {
            // The PolygonView unit comes from AreaUnitConvert's map, and an AreaUnit with no entry
            // falls back to PolygonView.Unit.m.
            PolygonView.Unit unit = (PolygonView.Unit) ((Map) AreaUnitConvert.INSTANCE.getMUnitMap()).get(areaUnit);
            fragment.polygonView.setUnit(unit == null ? PolygonView.Unit.m : unit);
            fragment.setMeasureStep(3);
            fragment.polygonView.setLastBorderLengthInPhysicWord(length);
            fragment.showInputView(false);
            fragment.showUnitView(false);
            fragment.showTipView(false);
            fragment.showEditView(false);
        } else {
            AppContextHolder.showToast(2131821834);
        }
    }
}
