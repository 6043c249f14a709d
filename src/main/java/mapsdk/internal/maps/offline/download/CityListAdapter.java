/*
 * Feeds an ExpandableListView with provinces as groups and their cities as children, showing only
 * provinces whose HnRXBmK list is non-empty. The constructor copies the given provinces into
 * allProvinces and filters them into visibleProvinces, whose indexes are the group positions every
 * getter uses. refresh re-scans allProvinces and appends provinces that now qualify. The adapter
 * also listens for expand and collapse events and records each group's state in the expanded
 * array, which getGroupView reads to pick the arrow drawable. Clicking a city row passes that city
 * to the controller's dialog.
 */
package mapsdk.internal.maps.offline.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.sdk.maps.api.offline.OfflineMapManager;
import org.pytorch.R;

public final class CityListAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
    public List allProvinces = new ArrayList();
    /**
     * Filtered subset of allProvinces; refresh only appends to it, so earlier groups keep their
     * positions.
     */
    public List visibleProvinces = new ArrayList();
    /**
     * Parallel to visibleProvinces by group position; it must be at least as long as that list or
     * getGroupView and the listeners throw ArrayIndexOutOfBoundsException.
     */
    public boolean[] expanded;
    public Context context;
    /**
     * Overwritten with each row view newly built in getChildView, so it holds only the latest one.
     */
    public CityItemView currentView;
    public OfflineMapController mapManager;
    public OfflineMapManager owner;

    public CityListAdapter(Context context, OfflineMapController mapManager, OfflineMapManager owner, List allProvinces) {
        this.context = context;
        this.mapManager = mapManager;
        this.owner = owner;
        // Null or empty input leaves both lists empty and gives a zero-length expanded array, so
        // getGroupCount returns 0.
        if(allProvinces != null && allProvinces.size() > 0) {
            this.allProvinces.clear();
            this.allProvinces.addAll(allProvinces);
            // Only provinces that contain cities are shown as groups
            for(Object o : this.allProvinces) {
                OfflineMapProvince province = (OfflineMapProvince) o;
                if(province != null && province.HnRXBmK().size() > 0) {
                    this.visibleProvinces.add(province);
                }
            }
        }
        expanded = new boolean[visibleProvinces.size()];
    }

    /**
     * Only adds provinces: one whose city list has emptied stays visible, and contains keeps a
     * province already shown from being added twice.
     */
    public final void refresh() {
        for(int size = allProvinces.size(), i = 0; i < size; ++i) {
            OfflineMapProvince province = (OfflineMapProvince) allProvinces.get(i);
            if(province.HnRXBmK().size() > 0 && !visibleProvinces.contains(province)) {
                visibleProvinces.add(province);
            }
        }
        // Grown after the list grows, keeping existing groups' arrow states; new groups start collapsed.
        expanded = Arrays.copyOf(expanded, visibleProvinces.size());
        // Called last, so the list redraws only after both the grown group list and the resized
        // expanded array are in place.
        notifyDataSetChanged();

    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((OfflineMapProvince)visibleProvinces.get(groupPosition)).HnRXBmK().get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Recycled rows carry the ChildHolder tag set when they were first built, so their
        // CityItemView is reused instead of rebuilt.
        if(convertView != null) {
            holder = (ChildHolder)convertView.getTag();
        } else {
            holder = new ChildHolder();
            currentView = new CityItemView(context, owner);
            currentView.displayMode = 2;
            convertView = currentView.rootView;
            holder.view = currentView;
            convertView.setTag(holder);
        }

        OfflineMapProvince province = (OfflineMapProvince)visibleProvinces.get(groupPosition);
        // A child position past the current city list skips binding, and the recycled row is
        // returned still showing whatever it showed before.
        if(childPosition < province.HnRXBmK().size()) {
            OfflineMapCity city = (OfflineMapCity)province.HnRXBmK().get(childPosition);
            holder.view.bind(city);
            // A fresh listener on each bind makes the click act on the city now shown, not on one
            // this recycled row showed earlier.
            convertView.setOnClickListener((new ConvertClickCallback(city)));
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((OfflineMapProvince)visibleProvinces.get(groupPosition)).HnRXBmK().size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        // Returns the province's OFHAQva value rather than the province object; getGroupView uses
        // the same value as the header text.
        return ((OfflineMapProvince)visibleProvinces.get(groupPosition)).OFHAQva;
    }

    @Override
    public final int getGroupCount() {
        return visibleProvinces.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View layout;
        if(convertView == null) {
            layout = (RelativeLayout)ResourceLoader.inflate(context, 2130903043);
        } else {
            layout = convertView;
        }
        TextView textView = ((TextView)layout.findViewById(R.dimen.abc_alert_dialog_button_dimen));
        ImageView imageView = ((ImageView)layout.findViewById(R.dimen.abc_button_inset_horizontal_material));
        textView.setText(((OfflineMapProvince)visibleProvinces.get(groupPosition)).OFHAQva);
        // The arrow follows the expanded array kept by the listeners, not the isExpanded argument.
        if(expanded[groupPosition]) {
            imageView.setImageDrawable(ResourceLoader.getResources().getDrawable(com.hd.trans.R.animator.fragment_fade_enter));
        } else {
            imageView.setImageDrawable(ResourceLoader.getResources().getDrawable(com.hd.trans.R.animator.fragment_fade_exit));
        }
        return layout;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final void onGroupCollapse(int groupPosition) {
        // Takes effect on screen the next time getGroupView redraws this group.
        expanded[groupPosition] = false;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        expanded[groupPosition] = true;
    }

    public final class ChildHolder {
        public CityItemView view;
        public ChildHolder() {
        }
    }

    /**
     * Holds the one city bound to a row at the time the listener was set.
     */
    final class ConvertClickCallback implements View.OnClickListener {
        public OfflineMapCity mapCity;

        public ConvertClickCallback(OfflineMapCity mapCity) {
            super();
            this.mapCity = mapCity;
        }

        @Override
        @SensorsDataInstrumented
        public final void onClick(View view) {
            OfflineMapController manager = mapManager;
            OfflineMapCity mapCity = this.mapCity;
            // Sits outside the try, so a null controller makes onClick throw NullPointerException
            // and skips the tracking call.
            Objects.requireNonNull(manager);
            try {
                // The city dialog is created lazily and reused for later clicks
                if(manager.cityDialog == null) {
                    manager.cityDialog = new CityActionDialog(manager.context, manager.offlineManager);
                }
                manager.cityDialog.setCityInfo(mapCity.cjcWNe, mapCity.OFHAQva);
                manager.cityDialog.show();
            } catch(Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
