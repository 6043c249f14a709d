/*
 * Dismiss listener that passes false to the album popup's onShowStateChanged callback, if one is
 * set, to signal that the popup is no longer shown.
 */
package album.preview;

import android.content.DialogInterface;

import com.solnoren.album.ui.AlbumPop;

import kotlin.jvm.functions.Function1;

public final class PopDismissListener implements DialogInterface.OnDismissListener {
    public final AlbumPop pop;

    public PopDismissListener(AlbumPop albumPop) {
        this.pop = albumPop;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function1 callback = pop.onShowStateChanged;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
