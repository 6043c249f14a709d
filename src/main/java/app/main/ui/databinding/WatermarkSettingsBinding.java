package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for six icons, two seek bars and a value text, plus an ActionListener that the
 * concrete binding receives through setSettings.
 */
public abstract class WatermarkSettingsBinding extends ViewDataBinding {

    // 基础变量声明
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    public final androidx.appcompat.widget.AppCompatImageView fourthIcon;
    public final androidx.appcompat.widget.AppCompatImageView fifthIcon;
    public final androidx.appcompat.widget.AppCompatImageView sixthIcon;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatSeekBar firstSeekBar;
    public final androidx.appcompat.widget.AppCompatSeekBar secondSeekBar;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ocr.app.ui.widget.listener.ActionListener settings;

    /**
     * Parameter names differ from the field names. scaleSeekBar goes to firstSeekBar, and
     * rotationSeekBar2 goes to secondSeekBar. The six icon parameters fill firstIcon through
     * sixthIcon in order. Because those six AppCompatImageView parameters share a type, a
     * reordered call still compiles but binds the wrong icons.
     */
    public WatermarkSettingsBinding(Object component,
                               View root,
                               int localFieldCount,
                          AppCompatSeekBar scaleSeekBar,
                          AppCompatImageView scaleIcon,
                          AppCompatImageView castingIcon,
                          AppCompatImageView mirrorIcon,
                          AppCompatImageView exposureIcon,
                          AppCompatImageView awbIcon,
                          AppCompatImageView remoteIcon,
                          RelativeLayout rotationSeekBar,
                          AppCompatSeekBar rotationSeekBar2,
                          AppCompatTextView settingText){
        super(component, root, localFieldCount);
        // 赋值各个布局组件
        firstSeekBar = scaleSeekBar;
        firstIcon = scaleIcon;
        secondIcon = castingIcon;
        thirdIcon = mirrorIcon;
        fourthIcon = exposureIcon;
        fifthIcon = awbIcon;
        sixthIcon = remoteIcon;
        secondSeekBar = rotationSeekBar2;
        valueText = settingText;
    }

    // 抽象方法
    public abstract void setSettings(ocr.app.ui.widget.listener.ActionListener item);

}
