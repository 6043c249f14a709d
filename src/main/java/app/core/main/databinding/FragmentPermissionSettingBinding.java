package app.core.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the permission settings page: a back button and, for each permission, a row
 * that opens the system settings and the label that shows its grant state.
 */
public abstract class FragmentPermissionSettingBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnToSetting1;
    public final TextView tvCamera;
    public final TextView btnToSetting2;
    public final TextView tvStrorae;
    public final TextView btnToSetting3;
    public final TextView tvManage;
    public final TextView btnToSetting4;
    public final TextView tvMic;

    protected FragmentPermissionSettingBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnBack,
            TextView btnToSetting1,
            TextView tvCamera,
            TextView btnToSetting2,
            TextView tvStrorae,
            TextView btnToSetting3,
            TextView tvManage,
            TextView btnToSetting4,
            TextView tvMic) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnToSetting1 = btnToSetting1;
        this.tvCamera = tvCamera;
        this.btnToSetting2 = btnToSetting2;
        this.tvStrorae = tvStrorae;
        this.btnToSetting3 = btnToSetting3;
        this.tvManage = tvManage;
        this.btnToSetting4 = btnToSetting4;
        this.tvMic = tvMic;
    }
}
