/*
 * LiveData observer that finishes the album activity whenever a string is delivered; the value is
 * ignored, so any emission, null included, closes the screen.
 */
package album.preview;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solnoren.album.ui.RCAlbumActivity;

public final class FinishActivityObserver implements Observer<String> {
    public final RCAlbumActivity activity;

    public FinishActivityObserver(RCAlbumActivity rCAlbumActivity) {
        this.activity = rCAlbumActivity;
    }

    @Override
    public final void onChanged(String obj) {
        Activity target = this.activity;
        target.finish();
    }
}
