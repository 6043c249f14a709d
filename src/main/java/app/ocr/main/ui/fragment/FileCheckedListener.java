/*
 * Handles a click on one of the path buttons of a file browser. It finds the path-stack entry
 * whose id matches the checked button, cuts the stack back to that entry, clears the buttons and
 * file items, loads that entry's directory, and rebuilds one button per remaining entry. The click
 * is reported to the analytics helper on both the match and no-match paths.
 */
package app.ocr.main.ui.fragment;

import android.widget.RadioGroup;

import com.solnoren.aiocr.model.bean.RCFileBean;
import com.solnoren.aiocr.ui.fragment.RCFileManagerFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import base.common.module.databinding.FileManagerBinding;
import kotlin.collections.CollectionsKt;

public final class FileCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RCFileManagerFragment fragment;

    public FileCheckedListener(RCFileManagerFragment rCFileManagerFragment) {
        this.fragment = rCFileManagerFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RCFileManagerFragment fragment = this.fragment;
        int i2 = RCFileManagerFragment.DEFAULT_CODE;
        // Entries are matched by comparing each bean's id with the id of the checked radio button.
        for (RCFileBean bean : fragment.getPathStack()) {
            if (bean.getId() == i) {
                // Drop every path level after the checked one and reload from there.
                int indexOf = fragment.getPathStack().indexOf(bean);
                // For example, with the stack [root, a, b] and a checked, indexOf returns 1, so
                // two entries are kept and the stack becomes [root, a].
                List<RCFileBean> list = CollectionsKt.take(fragment.getPathStack(), indexOf + 1);
                fragment.getPathStack().clear();
                fragment.getPathStack().addAll(list);
                fragment.getBinding().pathGroup.removeAllViews();
                fragment.getFileItems().clear();
                fragment.loadDirectory(bean.getPath());
                Iterator<RCFileBean> iterator = fragment.getPathStack().iterator();
                while (iterator.hasNext()) {
                    fragment.addPathButton(iterator.next());
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                // Returning right away matters, because the stack was changed inside the for-each
                // and going on with the loop would hit a concurrent modification.
                return;
            }
        }
        // No entry has the checked id: the click is still tracked, and then the exception is
        // thrown.
        NoSuchElementException e = new NoSuchElementException("Collection contains no element matching the predicate.");
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        throw e;
    }
}
