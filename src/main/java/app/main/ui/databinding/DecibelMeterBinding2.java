/*
 * Abstract data binding for a layout holding one DecibelMeterView, which a subclass passes into
 * the constructor and callers then read from the public final decibelMeter field.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.DecibelMeterView;

public abstract class DecibelMeterBinding2 extends ViewDataBinding {
  public final DecibelMeterView decibelMeter;
  public DecibelMeterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DecibelMeterView decibelMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decibelMeter = decibelMeter;
  }

}
