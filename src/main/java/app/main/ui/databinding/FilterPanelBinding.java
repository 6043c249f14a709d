/*
 * Abstract holder for an image filter panel. It keeps apply and cancel buttons, a GPUImageView
 * preview and an ImageView, a mode RadioGroup, four SeekBars with two labels, and four
 * LinearLayout panels. A concrete subclass passes every view to the constructor, which copies the
 * ones it keeps into public final fields.
 */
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

public abstract class FilterPanelBinding extends ViewDataBinding {
    public final Button applyButton;
    /**
     * The four SeekBar fields keep their parameter names; brightnessLabel and contrastLabel are
     * the only TextViews held.
     */
    public final SeekBar seekBarBlack;
    public final TextView brightnessLabel;
    public final Button cancelButton;
    public final SeekBar seekBarContrast;
    public final TextView contrastLabel;
    public final LinearLayout extraPanel;
    public final SeekBar seekBarSharp;
    public final LinearLayout view2;
    public final RadioGroup modeGroup;
    public final SeekBar seekBarLight;
    /**
     * A GPUImage library view that draws its image through an OpenGL filter chain.
     */
    public final GPUImageView previewView;
    public final ImageView ivFilter;
    /**
     * view1 and view2 are named by position; the assignments in the constructor show which panel
     * each receives.
     */
    public final LinearLayout view1;
    public final LinearLayout bottomPanel;

    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton, RadioButton cyanRadio, RadioButton yellowRadio, RadioButton greenRadio, Button applyButton, Button cancelButton,
            GPUImageView previewView, ImageView ivFilter, RadioGroup modeGroup, SeekBar seekBarBlack,
            SeekBar seekBarContrast, SeekBar seekBarLight, SeekBar seekBarSharp, TextView brightnessLabel, TextView contrastLabel, LinearLayout panelButtons,
            LinearLayout panelTitle, LinearLayout panelProgress, LinearLayout panelStyles) {
        super(_bindingComponent, _root, _localFieldCount);
        // Buttons, preview views and the RadioGroup are copied one-to-one under their parameter
        // names.
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.previewView = previewView;
        this.ivFilter = ivFilter;
        this.modeGroup = modeGroup;
        this.seekBarBlack = seekBarBlack;
        this.seekBarContrast = seekBarContrast;
        this.seekBarLight = seekBarLight;
        this.seekBarSharp = seekBarSharp;
        this.brightnessLabel = brightnessLabel;
        this.contrastLabel = contrastLabel;
        // The panel parameters are stored under positional names: panelButtons becomes view1,
        // panelTitle becomes view2, panelProgress becomes bottomPanel and panelStyles
        // becomes extraPanel.
        this.view1 = panelButtons;
        this.view2 = panelTitle;
        this.bottomPanel = panelProgress;
        this.extraPanel = panelStyles;
    }
}
