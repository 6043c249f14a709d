/*
 * Passes a list of scanned items to the scan fragment's all-files tab, then makes that tab the
 * fragment's current file fragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultRunnable implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList items;

    public ScanResultRunnable(ScanFragment scanFragment, ArrayList arrayList) {
        this.fragment = scanFragment;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScanFragment this$0 = this.fragment;
        ArrayList $it = this.items;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($it, "$it");
        PdfFileSelectFragment pdfFileSelectFragment = this$0.allTabFragment;
        // If the tab does not exist yet, the list is dropped, but fileFragment is still assigned
        // and becomes null.
        if (pdfFileSelectFragment != null) {
            pdfFileSelectFragment.updateFileList($it);
        }
        this$0.fileFragment = this$0.allTabFragment;
    }
}
