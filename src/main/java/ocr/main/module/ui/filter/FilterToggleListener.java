/*
 * Click handler that toggles a preview of the filtered image. If the image view is showing, it
 * hides it and clears the parameter text. Otherwise it renders the GPU image with its filter into
 * a bitmap and shows it. It then builds a line of seek bar values for the visible panels, followed
 * by the adjuster's parameter string. The visibility of the image view is the only toggle state,
 * so clicks alternate between the two branches.
 */
package ocr.main.module.ui.filter;

import app.main.ui.databinding.FilterPanelBinding;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnoren.aiocr.ui.test.TestFilterFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.text.StrBuilder;

public final class FilterToggleListener implements View.OnClickListener {

    public final TestFilterFragment fragment;

    public FilterToggleListener(TestFilterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View it) {
        TestFilterFragment fragment = this.fragment;
        ImageView ivFilter = ((FilterPanelBinding) fragment.mDataBinding).ivFilter;
        // This visibility decides whether the click hides the preview or builds and shows it.
        boolean visible = ViewVisibilityUtils.isVisible(ivFilter);
        // params stays empty when the fragment has no FilterAdjuster, so only the newline is
        // appended after the values.
        String params = "";
        if (visible) {
            ImageView filterView = ((FilterPanelBinding) fragment.mDataBinding).ivFilter;
            ViewVisibilityUtils.setVisible(filterView, false);
            ((FilterPanelBinding) fragment.mDataBinding).tvShow.setText("\u5c55\u793a");
            ((FilterPanelBinding) fragment.mDataBinding).tvParams.setText("");
        } else {
            ImageView filterView = ((FilterPanelBinding) fragment.mDataBinding).ivFilter;
            ViewVisibilityUtils.setVisible(filterView, true);
            ((FilterPanelBinding) fragment.mDataBinding).tvShow.setText("\u9690\u85cf");
            // Show the filtered image together with the values of the visible seek bars
            Bitmap bitmap = ((FilterPanelBinding) fragment.mDataBinding).gpuImageView.getGPUImage().getBitmapWithFilterApplied();
            ((FilterPanelBinding) fragment.mDataBinding).ivFilter.setImageBitmap(bitmap);
            // A value is added only while its panel is visible. Only the first label lacks leading
            // spaces, so with view1 hidden the text begins with two spaces.
            StrBuilder builder = new StrBuilder();
            LinearLayout view1 = ((FilterPanelBinding) fragment.mDataBinding).view1;
            if (ViewVisibilityUtils.isVisible(view1)) {
                builder.append("\u4eae\u5ea6:");
                builder.append(((FilterPanelBinding) fragment.mDataBinding).seekBarBrightness.getProgress());
            }
            LinearLayout view2 = ((FilterPanelBinding) fragment.mDataBinding).view2;
            if (ViewVisibilityUtils.isVisible(view2)) {
                builder.append("  \u9510\u5ea6:");
                builder.append(((FilterPanelBinding) fragment.mDataBinding).seekBarSharpness.getProgress());
            }
            LinearLayout view3 = ((FilterPanelBinding) fragment.mDataBinding).view3;
            if (ViewVisibilityUtils.isVisible(view3)) {
                builder.append("  \u9ed1\u767d:");
                builder.append(((FilterPanelBinding) fragment.mDataBinding).seekBarBlackWhite.getProgress());
            }
            LinearLayout view4 = ((FilterPanelBinding) fragment.mDataBinding).view4;
            if (ViewVisibilityUtils.isVisible(view4)) {
                builder.append("  \u5bf9\u6bd4\u5ea6:");
                builder.append(((FilterPanelBinding) fragment.mDataBinding).seekBarContrast.getProgress());
            }
            // A fixed fallback label replaces params when the inner adjuster is missing or its
            // getParams returns null.
            FilterAdjuster filterAdjuster = fragment.mFilterAdjuster;
            if (filterAdjuster != null) {
                FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                if (adjuster == null || (params = adjuster.getParams()) == null) {
                    params = "\u6682\u672a\u53c2\u6570";
                }
            }
            builder.append("\n");
            builder.append(params);
            // Logs the parameter string under the fragment's tag before the text view is updated.
            Log.d("TestFilterFragment", "initView() called " + params);
            ((FilterPanelBinding) fragment.mDataBinding).tvParams.setText(builder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
