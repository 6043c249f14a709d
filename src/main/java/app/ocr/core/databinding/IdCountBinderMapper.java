/*
 * Maps five layout resources to their binding classes for the data-binding framework. A layout id
 * is first turned into a small local code through a SparseIntArray. The root view's tag, of the
 * form layout/<name>_0, is then checked before the matching binding is built. getLayoutId does the
 * reverse lookup, from tag to resource id. Layouts not listed here get null, and so does every
 * request for a view array.
 */
package app.ocr.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the layouts of the ID list screen (its page, its record row and its "add" row) and of the
 * ticket page's fields list (a field row and the not-recognised view), in the form the
 * data-binding compiler gives a module's mapper.
 */
public class IdCountBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1, because SparseIntArray.get returns 0 for an id that is not in the
     * map.
     */
    private static final int LAYOUT_ADDIDITEM = 1;

    private static final int LAYOUT_CARDBASE3 = 2;

    private static final int LAYOUT_LISTTOOLBAR = 3;

    private static final int LAYOUT_VHPAGESFAIL = 4;

    private static final int LAYOUT_VMTICKETITEM = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_id_item, LAYOUT_ADDIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_base3, LAYOUT_CARDBASE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_toolbar, LAYOUT_LISTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_pages_fail, LAYOUT_VHPAGESFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_ticket_item, LAYOUT_VMTICKETITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A code of 0 means the layout is not one of the five.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ADDIDITEM: {
                    // Only the _0 variant of each layout is accepted; any other tag is rejected
                    // with the tag in the message.
                    if ("layout/add_id_item_0".equals(tag)) {
                        return new AddIdItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_id_item is invalid. Received: " + tag);
                }
                case LAYOUT_CARDBASE3: {
                    if ("layout/card_base3_0".equals(tag)) {
                        return new app.main.ui.databinding.IdCardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_base3 is invalid. Received: " + tag);
                }
                case LAYOUT_LISTTOOLBAR: {
                    if ("layout/list_toolbar_0".equals(tag)) {
                        return new app.main.ui.databinding.ListToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_VHPAGESFAIL: {
                    if ("layout/vh_pages_fail_0".equals(tag)) {
                        return new app.core.main.databinding.FailItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vh_pages_fail is invalid. Received: " + tag);
                }
                case LAYOUT_VMTICKETITEM: {
                    if ("layout/vm_ticket_item_0".equals(tag)) {
                        return new app.core.main.databinding.TicketItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vm_ticket_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A layout whose binding spans several root views is never built here; the answer is
        // always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Turns a tag into its resource id; for example, layout/list_toolbar_0 gives
        // R.layout.list_toolbar. An unknown tag gives 0, the same as a null one.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Declares no other mappers as dependencies.
        return new ArrayList<DataBinderMapper>(0);
    }

    /**
     * Holder class, so the tag map is built only on the first access to sKeys, from getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/add_id_item_0", R.layout.add_id_item);
            sKeys.put("layout/card_base3_0", R.layout.card_base3);
            sKeys.put("layout/list_toolbar_0", R.layout.list_toolbar);
            sKeys.put("layout/vh_pages_fail_0", R.layout.vh_pages_fail);
            sKeys.put("layout/vm_ticket_item_0", R.layout.vm_ticket_item);
        }
    }
}
