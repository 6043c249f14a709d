/*
 * Tab configuration strategy for TabLayoutMediator that titles each tab with the name of the
 * WaterStyleParent at the same index in the dialog's parent list.
 */
package ocr.app.ui.widget.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnoren.aiocr.ui.dialog.WaterStyleDialog;

import java.util.ArrayList;

public final class WaterStyleTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WaterStyleDialog dialog;

    public WaterStyleTabConfigurator(WaterStyleDialog waterStyleDialog) {
        this.dialog = waterStyleDialog;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        WaterStyleDialog dialog = this.dialog;
        // Position i must be a valid index into getParentList.
        tab.setText(((WaterStyleParent) dialog.getParentList().get(i)).getName());
    }
}
