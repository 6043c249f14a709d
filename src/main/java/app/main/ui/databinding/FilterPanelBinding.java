package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Base binding for the filter panel, with a GPUImageView preview, four seek bars, two labels and a
 * mode group.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {
    public final Button applyButton;
    public final SeekBar brightnessBar;
    public final TextView brightnessLabel;
    public final Button cancelButton;
    public final SeekBar contrastBar;
    public final TextView contrastLabel;
    public final LinearLayout extraPanel;
    public final SeekBar hueBar;
    public final LinearLayout middlePanel;
    public final RadioGroup modeGroup;
    public final SeekBar saturationBar;
    public final GPUImageView previewView;
    public final ImageView thumbnailView;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;

    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton, RadioButton cyanRadio, RadioButton yellowRadio, RadioButton greenRadio, Button applyButton, Button cancelButton,
            GPUImageView previewView, ImageView thumbnailView, RadioGroup modeGroup, SeekBar brightnessBar,
            SeekBar contrastBar, SeekBar saturationBar, SeekBar hueBar, TextView brightnessLabel, TextView contrastLabel, LinearLayout panelButtons,
            LinearLayout panelTitle, LinearLayout panelProgress, LinearLayout panelStyles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.previewView = previewView;
        this.thumbnailView = thumbnailView;
        this.modeGroup = modeGroup;
        this.brightnessBar = brightnessBar;
        this.contrastBar = contrastBar;
        this.saturationBar = saturationBar;
        this.hueBar = hueBar;
        this.brightnessLabel = brightnessLabel;
        this.contrastLabel = contrastLabel;
        // The panel parameters are stored under positional names: panelButtons becomes topPanel,
        // panelTitle becomes middlePanel, panelProgress becomes bottomPanel and panelStyles
        // becomes extraPanel.
        this.topPanel = panelButtons;
        this.middlePanel = panelTitle;
        this.bottomPanel = panelProgress;
        this.extraPanel = panelStyles;
    }
}
