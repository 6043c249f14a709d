/*
 * Abstract base that holds a settings form's views as final fields, including radio buttons and
 * groups, a list, two seek bars and several text views, plus a label string and a click listener.
 * The constructor stores the views it receives; a subclass supplies them and must implement
 * setLabel and setClickHandler, while getLabel and getClickHandler read the two mutable fields.
 * recyclerView and sbResize are second references to itemList and seekBar, not separate views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.TouchableSeekBar;

public abstract class SettingsFormBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final RadioButton radioFourth;
    public final RadioButton radioFourth2;
    public final RadioButton radioSixth;
    public final RadioButton radioEighth;
    public final AppCompatRadioButton radioSecond2;
    public final RadioGroup rbCompressMode;
    public final RadioGroup rgFormat;
    public final RadioGroup radioGroupTertiary;
    public final RecyclerView itemList;
    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;
    public final LinearLayout llResize;
    public final ActionHolder infoPanel;
    public final RadioButton radioFifth;
    public final TouchableSeekBar touchSeekBar;
    public final AppCompatTextView noteText;
    public final LinearLayout llResize3;
    public final RelativeLayout rlFormat;
    public final AppCompatSeekBar seekBar;
    public final LinearLayoutCompat llQuality;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    /** The same views under the names the image convert page uses. */
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar sbResize;
    /**
     * Mutable, unlike the view fields; getLabel returns it as is, so it is null until something
     * assigns it.
     */
    public String labelText;
    /**
     * Null until assigned, like labelText, and read back by getClickHandler.
     */
    public View.OnClickListener clickListener;

    /**
     * Views arrive in a different order from the fields, so a subclass must follow this parameter
     * order, which for example takes llQuality before the radio buttons.
     */
    public SettingsFormBinding2(Object bindingComp, View root, int layoutId, AppCompatTextView titleText, LinearLayoutCompat llQuality, LinearLayout llResize, LinearLayout llResize3, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioGroup rbCompressMode, AppCompatRadioButton radioSecond2, AppCompatRadioButton radioThird2, RadioButton radioFourth2, RadioButton radioFifth, RadioButton radioSixth, AppCompatRadioButton radioSeventh, RadioButton radioEighth, AppCompatRadioButton radioNinth, RecyclerView itemList, RadioGroup rgFormat, RadioGroup radioGroupTertiary, RelativeLayout rlFormat, TouchableSeekBar touchSeekBar, AppCompatSeekBar seekBar, ActionHolder infoPanel, AppCompatTextView headerText, AppCompatTextView footerText, AppCompatTextView hintText, AppCompatTextView noteText) {
        super(bindingComp, root, layoutId);

        this.titleText = titleText;
        this.hintText = hintText;
        this.radioFourth = radioFourth;
        this.radioFourth2 = radioFourth2;
        this.radioSixth = radioSixth;
        this.radioEighth = radioEighth;
        this.radioSecond2 = radioSecond2;
        this.rbCompressMode = rbCompressMode;
        this.rgFormat = rgFormat;
        this.radioGroupTertiary = radioGroupTertiary;
        this.itemList = itemList;
        this.headerText = headerText;
        this.footerText = footerText;
        this.llResize = llResize;
        this.infoPanel = infoPanel;
        this.radioFifth = radioFifth;
        this.touchSeekBar = touchSeekBar;
        this.noteText = noteText;
        this.llResize3 = llResize3;
        this.rlFormat = rlFormat;
        this.seekBar = seekBar;
        this.llQuality = llQuality;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        // Both aliases are set from the same arguments as itemList and seekBar, so a change
        // through either name reaches the same view.
        this.recyclerView = itemList;
        this.sbResize = seekBar;

    }

    public String getLabel() {
        return labelText;
    }

    public View.OnClickListener getClickHandler() {
        return clickListener;
    }

    /**
     * Left to the subclass; nothing in this class writes labelText, so the subclass decides
     * whether getLabel reflects what is set.
     */
    public abstract void setLabel(String text);

    /**
     * Likewise for the listener: getClickHandler returns clickListener, which only a subclass or
     * other code can assign.
     */
    public abstract void setClickHandler(View.OnClickListener listener);

}
