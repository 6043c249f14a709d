package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Binding base of custom_filter: the filtered preview, the black-and-white check box, the shared
 * seek bar and the radio group that picks which setting the seek bar edits. seekBar and
 * whiteBlackCheck are the names the listeners use for seekbar and toggle.
 */
public abstract class CustomFilterBinding extends ViewDataBinding {
    public final GPUImageView gpuImageView;
    public final CheckBox toggle;
    public final CheckBox whiteBlackCheck;
    public final SeekBar seekbar;
    public final SeekBar seekBar;
    public final RadioGroup radioGroup;

    protected CustomFilterBinding(Object bindingComponent, View root, int localFieldCount,
            GPUImageView gpuImageView, CheckBox toggle, SeekBar seekbar, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.gpuImageView = gpuImageView;
        this.toggle = toggle;
        this.whiteBlackCheck = toggle;
        this.seekbar = seekbar;
        this.seekBar = seekbar;
        this.radioGroup = radioGroup;
    }
}
