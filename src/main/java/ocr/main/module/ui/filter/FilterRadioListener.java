/*
 * Handles a change in the filter radio group. It looks up the GPUImageFilter stored under the
 * checked id in the fragment's filter map, sets it on the preview and wraps it in a FilterAdapter
 * that it stores on the fragment. It then pushes the current light, sharpness and black seek bar
 * values into that adapter and asks the preview to redraw. After that it hides all four adjustment
 * panels, shows again only those that belong to the checked id, and reports the selection to
 * analytics. The map must hold an entry for every id the group can check.
 */
package ocr.main.module.ui.filter;

import app.main.ui.databinding.FilterPanelBinding;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.solnoren.aiocr.ui.test.TestFilterFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Objects;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TestFilterFragment fragment;

    public FilterRadioListener(TestFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TestFilterFragment fragment = this.fragment;
        Object selected = ((HashMap) fragment.getMFileter()).get(checkedId);
        // A checked id with no filter throws NullPointerException here, before the preview or the
        // fragment is changed.
        Objects.requireNonNull(selected);
        GPUImageFilter filter = (GPUImageFilter) selected;
        ((FilterPanelBinding) fragment.mDataBinding).previewView.setFilter(filter);
        FilterAdapter filterAdjuster = new FilterAdapter(filter);
        // The new adapter is stored on the fragment before the seek bar values are applied to it.
        fragment.setFilterListener(filterAdjuster);
        // Apply the current seek bar values to the new filter
        int brightness = ((FilterPanelBinding) fragment.mDataBinding).seekBarLight.getProgress();
        // getAdjustment can return null for a filter type that has nothing to adjust; each of the
        // three setters is then skipped.
        FilterAdapter.AdjustmentBase<?> adjuster = filterAdjuster.getAdjustment();
        if (adjuster != null) {
            adjuster.setBrightness(brightness);
        }
        int sharpness = ((FilterPanelBinding) fragment.mDataBinding).seekBarSharp.getProgress();
        FilterAdapter.AdjustmentBase<?> sharpnessAdjuster = filterAdjuster.getAdjustment();
        if (sharpnessAdjuster != null) {
            sharpnessAdjuster.setSharpness(sharpness);
        }
        int blackWhite = ((FilterPanelBinding) fragment.mDataBinding).seekBarBlack.getProgress();
        FilterAdapter.AdjustmentBase<?> blackWhiteAdjuster = filterAdjuster.getAdjustment();
        if (blackWhiteAdjuster != null) {
            blackWhiteAdjuster.setBlackPoint(blackWhite);
        }
        ((FilterPanelBinding) fragment.mDataBinding).previewView.requestRender();
        ((FilterPanelBinding) fragment.mDataBinding).previewView.postInvalidate();
        // Hiding every panel first means each case below only turns on what it needs, and an id
        // with no case leaves all four hidden.
        LinearLayout view1 = ((FilterPanelBinding) fragment.mDataBinding).view1;
        ViewVisibilityUtils.setVisible(view1, false);
        LinearLayout view2 = ((FilterPanelBinding) fragment.mDataBinding).view2;
        ViewVisibilityUtils.setVisible(view2, false);
        LinearLayout view3 = ((FilterPanelBinding) fragment.mDataBinding).bottomPanel;
        ViewVisibilityUtils.setVisible(view3, false);
        LinearLayout view4 = ((FilterPanelBinding) fragment.mDataBinding).extraPanel;
        ViewVisibilityUtils.setVisible(view4, false);
        // Show only the seek bars that the chosen filter uses
        switch (checkedId) {
            // The cases show growing sets of panels: the first shows only bottomPanel, the next
            // view1, then view1 and view2, then view1, view2 and extraPanel.
            case 2131296429:
                {
                    LinearLayout blackWhiteView = ((FilterPanelBinding) fragment.mDataBinding).bottomPanel;
                    ViewVisibilityUtils.setVisible(blackWhiteView, true);
                    break;
                }
            case 2131296430:
                {
                    LinearLayout brightnessView = ((FilterPanelBinding) fragment.mDataBinding).view1;
                    ViewVisibilityUtils.setVisible(brightnessView, true);
                    break;
                }
            case 2131296431:
                {
                    LinearLayout brightnessView = ((FilterPanelBinding) fragment.mDataBinding).view1;
                    ViewVisibilityUtils.setVisible(brightnessView, true);
                    LinearLayout sharpnessView = ((FilterPanelBinding) fragment.mDataBinding).view2;
                    ViewVisibilityUtils.setVisible(sharpnessView, true);
                    break;
                }
            case 2131296432:
                {
                    LinearLayout brightnessView = ((FilterPanelBinding) fragment.mDataBinding).view1;
                    ViewVisibilityUtils.setVisible(brightnessView, true);
                    LinearLayout sharpnessView = ((FilterPanelBinding) fragment.mDataBinding).view2;
                    ViewVisibilityUtils.setVisible(sharpnessView, true);
                    LinearLayout contrastView = ((FilterPanelBinding) fragment.mDataBinding).extraPanel;
                    ViewVisibilityUtils.setVisible(contrastView, true);
                    break;
                }
            default:
                break;
        }
        // Tracks the group and the checked id after all view changes are made.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
