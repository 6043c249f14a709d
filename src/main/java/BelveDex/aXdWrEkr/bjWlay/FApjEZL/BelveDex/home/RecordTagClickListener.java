/*
 * Click listener for one record tag: it marks its tag as the binder's selected tag, asks the
 * binder to refresh its selection state, and then passes the tag to the binder's onTagSelected
 * callback.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.RcRecordTag;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTagClickListener implements View.OnClickListener {
    public final RcRecordTag $data;
    public final RecordTagBinder owner;

    public RecordTagClickListener(RecordTagBinder recordTagBinder, RcRecordTag rcRecordTag) {
        this.owner = recordTagBinder;
        this.$data = rcRecordTag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordTagBinder recordTagBinder = this.owner;
        RcRecordTag rcRecordTag = this.$data;
        Intrinsics.checkNotNullParameter(recordTagBinder, "this$0");
        // Both captured values are checked for null first, so a missing binder or tag fails before
        // any state changes.
        Intrinsics.checkNotNullParameter(rcRecordTag, "$data");
        // Because selectedTag is assigned first, updateSelection and the onTagSelected callback
        // both run while the binder already holds the clicked tag.
        recordTagBinder.selectedTag = rcRecordTag;
        recordTagBinder.updateSelection();
        recordTagBinder.onTagSelected.invoke(rcRecordTag);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
