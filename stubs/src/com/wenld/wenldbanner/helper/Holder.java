// Stand-in for the WenldBanner carousel view (com.wenld.wenldbanner, JitPack only, not served).
// Creates and fills the view of one banner page.
package com.wenld.wenldbanner.helper;

import android.content.Context;
import android.view.ViewGroup;

public interface Holder<T> {
    ViewHolder createView(Context context, ViewGroup parent, int position, int viewType);

    void UpdateUI(Context context, ViewHolder viewHolder, int position, T data);

    int getViewType(int position);
}
