package com.solnoren.aiocr;
import app.main.ui.databinding.EditInputBindingImpl;
import app.ui.layout.binding.CameraFilterBinding;
import app.main.ui.databinding.LoadingOverlayBinding;
import app.ui.layout.binding.CameraDelayBinding;
import app.main.ui.databinding.FrameTextBinding;
import app.main.ui.databinding.ImageViewBinding;
import app.main.ui.databinding.ImageButtonsBinding;
import app.main.ui.databinding.SingleTextBinding;
import app.main.ui.databinding.FrameTextBinding2;
import app.main.ui.databinding.LinearTextIconBinding;
import app.main.ui.databinding.ImagePairBinding;
import app.main.ui.databinding.SingleLayoutBinding;
import app.main.ui.databinding.QuadPanelBinding;
import app.main.ui.databinding.RoundImageBinding;
import app.main.ui.databinding.ImageWatermarkBinding;
import app.main.ui.databinding.SingleTextBinding2;
import app.ui.layout.binding.TipsFblBinding;
import app.main.ui.databinding.LottieMessageBinding;
import app.main.ui.databinding.ImageEditBinding;
import app.ui.layout.binding.CameraLightBinding;
import app.ui.layout.binding.ExcelToggleButtonBinding;
import app.main.ui.databinding.InputFormBinding;
import app.ui.layout.binding.NextPageBinding;
import app.main.ui.databinding.TitleBarBinding6;
import app.ui.layout.binding.OcrToggleButtonBinding;
import app.main.ui.databinding.SwitchItemBinding;
import app.ui.layout.binding.CheckOcrTextBinding;
import app.main.ui.databinding.RoundCardBinding2;
import app.ui.layout.binding.TakePhotoTip2Binding;
import app.main.ui.databinding.LabelRowBinding;
import app.main.ui.databinding.EditFormBinding5;
import app.main.ui.databinding.RecyclerScreenBinding;
import app.main.ui.databinding.SwitchItemBinding2;
import app.ui.layout.binding.FolderRecordEmptyBinding;
import app.main.ui.databinding.ImageFrameBinding;
import app.ui.layout.binding.RecordOcrTypeBinding;
import app.ui.layout.binding.PrivacyCheckTipBinding;
import app.main.ui.databinding.TextItemBinding2;
import app.main.ui.databinding.ListOnlyBinding;
import app.ui.layout.binding.CorrectedBinding;
import app.ui.layout.binding.ExpandMenuBinding;
import app.ui.layout.binding.PagesErrorBinding;
import app.ui.layout.binding.TestImageBinding;
import app.main.ui.databinding.MainPanelBinding4;
import app.main.ui.databinding.ItemPageBinding;
import app.main.ui.databinding.ItemTitleBinding2;
import app.main.ui.databinding.RecyclerListBinding7;
import app.ui.layout.binding.TipsCanScrollBinding;
import app.ui.layout.binding.CameraLightBinding2;
import app.ui.layout.binding.SignColorBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

import app.binding.core.BinderMapper;
import app.binding.core.BindingComponent;

/**
 * Maps a layout id and the root view's tag to the binding class generated for that layout. Only
 * ids 251 to 300 are handled here. Each id is tied to exactly one expected tag string and one
 * binding class, so moving a case or changing its tag changes which binding is built for that
 * layout.
 */
public class DataBinderMapperImpl
    extends BinderMapper {
  /**
   * The 360 is only the starting capacity. A SparseIntArray grows as entries are added, so it does
   * not cap the number of layout ids. Nothing in this class fills or reads it.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(360);

  // Creates the binding for layouts 251 to 300 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder4(BindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Any id outside 251 to 300 matches no case and falls through to the null return below. An id
    // inside the range always either returns a binding or throws.
    switch (layoutId) {
      case 251:
        // The constant goes on the left of equals so that a null tag gives false and reaches the
        // exception. With tag.equals(...), a null tag would throw a NullPointerException instead.
        // The match is exact and case-sensitive, and the trailing "_0" is part of the expected
        // value.
        if ("layout/pop_ai_content_store_0".equals(tag)) {
          return new EditFormBinding5(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. A missing
        // tag shows up as "Received: null", so a null tag and a wrong tag fail the same way.
        throw new IllegalArgumentException("The tag for pop_ai_content_store is invalid. Received: " + tag);
      case 252:
        if ("layout/pop_camara_delay_0".equals(tag)) {
          return new CameraDelayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_delay is invalid. Received: " + tag);
      case 253:
        if ("layout/pop_camara_filter_0".equals(tag)) {
          return new CameraFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_filter is invalid. Received: " + tag);
      case 254:
        if ("layout/pop_camara_light_0".equals(tag)) {
          return new CameraLightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_light is invalid. Received: " + tag);
      case 255:
        if ("layout/pop_camara_size_list_0".equals(tag)) {
          return new RecyclerScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_camara_size_list is invalid. Received: " + tag);
      case 256:
        if ("layout/pop_camera_light_0".equals(tag)) {
          return new CameraLightBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_camera_light is invalid. Received: " + tag);
      case 257:
        if ("layout/pop_check_ocr_text_0".equals(tag)) {
          return new CheckOcrTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_ocr_text is invalid. Received: " + tag);
      case 258:
        if ("layout/pop_corrected_0".equals(tag)) {
          return new CorrectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_corrected is invalid. Received: " + tag);
      case 259:
        if ("layout/pop_correcting_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_correcting is invalid. Received: " + tag);
      case 260:
        if ("layout/pop_crop_page_guide_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_crop_page_guide is invalid. Received: " + tag);
      case 261:
        if ("layout/pop_error_correction_0".equals(tag)) {
          return new ItemPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_error_correction is invalid. Received: " + tag);
      case 262:
        if ("layout/pop_folder_menu_0".equals(tag)) {
          return new FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_folder_menu is invalid. Received: " + tag);
      case 263:
        if ("layout/pop_id_more_0".equals(tag)) {
          return new ItemTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_id_more is invalid. Received: " + tag);
      case 264:
        if ("layout/pop_next_page_0".equals(tag)) {
          return new NextPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_next_page is invalid. Received: " + tag);
      case 265:
        if ("layout/pop_ocr_sacn_loading_0".equals(tag)) {
          return new LottieMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ocr_sacn_loading is invalid. Received: " + tag);
      case 266:
        if ("layout/pop_privacty_check_tip_0".equals(tag)) {
          return new PrivacyCheckTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacty_check_tip is invalid. Received: " + tag);
      case 267:
        if ("layout/pop_record_ocr_type_0".equals(tag)) {
          return new RecordOcrTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_record_ocr_type is invalid. Received: " + tag);
      case 268:
        if ("layout/pop_result_guide_0".equals(tag)) {
          return new QuadPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_result_guide is invalid. Received: " + tag);
      case 269:
        if ("layout/pop_select_unit_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_unit is invalid. Received: " + tag);
      case 270:
        if ("layout/pop_sign_color_0".equals(tag)) {
          return new SignColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_color is invalid. Received: " + tag);
      case 271:
        if ("layout/pop_sign_stroke_0".equals(tag)) {
          return new ImageButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_stroke is invalid. Received: " + tag);
      case 272:
        if ("layout/pop_take_photo_tip_0".equals(tag)) {
          return new TitleBarBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_take_photo_tip is invalid. Received: " + tag);
      case 273:
        if ("layout/pop_take_photo_tip2_0".equals(tag)) {
          return new TakePhotoTip2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_take_photo_tip2 is invalid. Received: " + tag);
      case 274:
        if ("layout/pop_tips_can_scroll_0".equals(tag)) {
          return new TipsCanScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips_can_scroll is invalid. Received: " + tag);
      case 275:
        if ("layout/pop_tips_fbl_0".equals(tag)) {
          return new TipsFblBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips_fbl is invalid. Received: " + tag);
      case 276:
        if ("layout/test_fragment_filter_0".equals(tag)) {
          return new ImageEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment_filter is invalid. Received: " + tag);
      case 277:
        if ("layout/test_image_0".equals(tag)) {
          return new TestImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_image is invalid. Received: " + tag);
      case 278:
        if ("layout/txt_share_pop_0".equals(tag)) {
          return new MainPanelBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for txt_share_pop is invalid. Received: " + tag);
      case 279:
        if ("layout/vh_folder_record_empty_0".equals(tag)) {
          return new FolderRecordEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_folder_record_empty is invalid. Received: " + tag);
      case 280:
        if ("layout/vh_item_empty_folder_0".equals(tag)) {
          return new RoundImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_item_empty_folder is invalid. Received: " + tag);
      case 281:
        if ("layout/vh_manager_empty_0".equals(tag)) {
          return new TextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_manager_empty is invalid. Received: " + tag);
      case 282:
        if ("layout/vh_pages_empty_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_pages_empty is invalid. Received: " + tag);
      case 283:
        if ("layout/vh_pages_error_0".equals(tag)) {
          return new PagesErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_pages_error is invalid. Received: " + tag);
      case 284:
        if ("layout/vh_record_empty_0".equals(tag)) {
          return new LabelRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty is invalid. Received: " + tag);
      case 285:
        if ("layout/vh_record_empty_4400_0".equals(tag)) {
          return new RecyclerListBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty_4400 is invalid. Received: " + tag);
      case 286:
        if ("layout/vh_record_empty_small_0".equals(tag)) {
          return new LinearTextIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_record_empty_small is invalid. Received: " + tag);
      case 287:
        if ("layout/vh_sort_folder_empty_0".equals(tag)) {
          return new ListOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vh_sort_folder_empty is invalid. Received: " + tag);
      // Cases 254 and 256 also differ by one letter in the layout name and map to distinct binding
      // classes.
      case 288:
        if ("layout/view_excel_toggle_button_0".equals(tag)) {
          return new ExcelToggleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_excel_toggle_button is invalid. Received: " + tag);
      case 289:
        if ("layout/view_expland_menu_0".equals(tag)) {
          return new ExpandMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_expland_menu is invalid. Received: " + tag);
      case 290:
        if ("layout/view_ocr_scan_0".equals(tag)) {
          // Cases 290 to 292 call the constructor that takes a View array, so the single root view
          // is wrapped in a one-element array. Passing the bare view as the other cases do would
          // select a different constructor, or none.
          return new ImageViewBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
      case 291:
        if ("layout/view_ocr_toogle_button_0".equals(tag)) {
          // Cases 272 and 273 are different layouts and build different binding classes, even
          // though their tags differ only by the "2".
          return new OcrToggleButtonBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_ocr_toogle_button is invalid. Received: " + tag);
      case 292:
        if ("layout/view_scan_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for view_scan is invalid. Received: " + tag);
      case 293:
        if ("layout/vm_a4_image_0".equals(tag)) {
          return new ImageWatermarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_a4_image is invalid. Received: " + tag);
      case 294:
        if ("layout/vm_brand_item_image_0".equals(tag)) {
          return new SwitchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_brand_item_image is invalid. Received: " + tag);
      case 295:
        if ("layout/vm_brand_item_normal_0".equals(tag)) {
          return new SwitchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_brand_item_normal is invalid. Received: " + tag);
      case 296:
        if ("layout/vm_cad_version_0".equals(tag)) {
          return new LoadingOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_cad_version is invalid. Received: " + tag);
      case 297:
        if ("layout/vm_comment_0".equals(tag)) {
          return new ImageFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_comment is invalid. Received: " + tag);
      case 298:
        if ("layout/vm_convert_0".equals(tag)) {
          return new RoundCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_convert is invalid. Received: " + tag);
      case 299:
        if ("layout/vm_edit_ticket_extra_info_0".equals(tag)) {
          return new InputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_extra_info is invalid. Received: " + tag);
      case 300:
        if ("layout/vm_edit_ticket_info_0".equals(tag)) {
          return new EditInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vm_edit_ticket_info is invalid. Received: " + tag);
    }
    // Reached only when the id is not between 251 and 300. Callers must treat null as "not handled
    // here", not as a failed tag check; a failed tag check throws instead.
    return null;
  }
  
  /**
   * Holds the tag-to-id table as a nested class, separate from the per-id switch above.
   */
  public static class LayoutTags {
    /**
     * HashMap rounds the requested 360 up to a table of 512. With the default load factor of 0.75,
     * it resizes only after 384 entries (512 × 0.75). The map is static and mutable, and nothing
     * here puts entries into it.
     */
    public static final HashMap<String, Integer> TAGS = new HashMap<>(360);

  }
}
