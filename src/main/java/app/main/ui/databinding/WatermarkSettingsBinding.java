/*
 * Holds the controls of a watermark settings dialog, six color icons, a text view and two seek
 * bars. It also holds the WaterMarkActions that a subclass takes through setActions. The
 * constructor assigns each field from a differently named parameter by position. watermarkActions
 * is public, starts null and is never written in this class.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WatermarkSettingsBinding extends ViewDataBinding {

    // 基础变量声明
    public final androidx.appcompat.widget.AppCompatImageView blackView;
    public final androidx.appcompat.widget.AppCompatImageView blueView;
    public final androidx.appcompat.widget.AppCompatImageView noneOption;
    public final androidx.appcompat.widget.AppCompatImageView orangeView;
    public final androidx.appcompat.widget.AppCompatImageView redView;
    public final androidx.appcompat.widget.AppCompatImageView whiteView;
    public final androidx.appcompat.widget.AppCompatTextView contentEditText;
    public final androidx.appcompat.widget.AppCompatSeekBar alphaSeekBar;
    public final androidx.appcompat.widget.AppCompatSeekBar sizeSeekBar;
    public com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog.WaterMarkActions watermarkActions;

    /**
     * Parameter names differ from the field names. scaleSeekBar goes to alphaSeekBar, and
     * rotationSeekBar2 goes to sizeSeekBar. The six icon parameters fill blackView through
     * whiteView in order. Because those six AppCompatImageView parameters share a type, a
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
        alphaSeekBar = scaleSeekBar;
        blackView = scaleIcon;
        blueView = castingIcon;
        noneOption = mirrorIcon;
        orangeView = exposureIcon;
        redView = awbIcon;
        whiteView = remoteIcon;
        sizeSeekBar = rotationSeekBar2;
        // contentEditText is declared as AppCompatTextView, so without a cast only TextView
        // methods are available on it.
        contentEditText = settingText;
    }

    // 抽象方法
    public abstract void setActions(com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog.WaterMarkActions item);

}
