/*
 * Handles the result of a launched activity. If the returned intent has an "exit" extra set to
 * true, the host activity is finished. Otherwise the "checkImageList" parcelable list from the
 * intent becomes the media view model's selected items.
 */
package album.preview;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solnoren.album.ui.ImageListFragment;

import java.util.ArrayList;

public final class ImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImageListFragment fragment;

    public ImageResultCallback(ImageListFragment imageListFragment) {
        this.fragment = imageListFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A missing result intent counts as no exit request, as does an absent extra, which
        // defaults to false.
        if (data != null ? data.getBooleanExtra("exit", false) : false) {
            fragment.getHostActivity().finish();
        } else {
            Intent resultData = result.getData();
            ArrayList list;
            if (resultData == null) {
                list = null;
            } else {
                list = resultData.getParcelableArrayListExtra("checkImageList");
            }
            // The view model always receives a non-null list, which is empty when no intent or no
            // extra was returned.
            ArrayList checkedList = list == null ? new ArrayList<>() : list;
            fragment.getMediaVm().setSelectedItems(checkedList);
        }
    }
}
