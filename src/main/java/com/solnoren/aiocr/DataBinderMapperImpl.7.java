package com.solnoren.aiocr;

import app.main.ui.databinding.ImagePairBinding;
import app.main.ui.databinding.ImageViewBinding;
import appcore.ocr.views.databinding.OcrToggleButtonBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindingkit.mapper.BindingComponent;
import bindingkit.mapper.LayoutBinderMapper;

/**
 * Creates bindings for this module's layouts and lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {

  /**
   * These constants must stay above zero, because a lookup miss yields zero and means an unknown
   * layout.
   */
  private static final int LAYOUT_VIEWOCRSCAN = 290;

  private static final int LAYOUT_VIEWOCRTOOGLEBUTTON = 291;

  private static final int LAYOUT_VIEWSCAN = 292;

  // Maps layout resource ids to the local layout constants above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(360);

  @Override
  public List<LayoutBinderMapper> collectDependencies() {
    ArrayList<LayoutBinderMapper> result = new ArrayList<LayoutBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnoren.album.DataBinderMapperImpl());
    result.add(new com.solnoren.frame.DataBinderMapperImpl());
    result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; no views gives no binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so unmapped layouts fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged root cannot be matched to a layout, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWOCRSCAN: {
          // Only an exact tag match builds the binding; any other tag throws.
          if("layout/view_ocr_scan_0".equals(tag)) {
            return new ImageViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOCRTOOGLEBUTTON: {
          if("layout/view_ocr_toogle_button_0".equals(tag)) {
            return new OcrToggleButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ocr_toogle_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCAN: {
          if("layout/view_scan_0".equals(tag)) {
            return new ImagePairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

}
