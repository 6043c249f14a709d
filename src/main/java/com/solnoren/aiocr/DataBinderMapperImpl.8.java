package com.solnoren.aiocr;

import app.main.ui.databinding.FragmentScanPdfBinding;
import app.main.ui.databinding.FragmentPdfTransformResultDecryptionBinding;
import app.ocr.ui.databinding.FragmentTextTranslateBinding;
import app.main.ui.databinding.FragmentSplitPdfBinding;
import app.main.ui.databinding.RecyclerViewBinding;
import app.main.ui.databinding.ButtonBarBinding;
import app.main.ui.databinding.FragmentManagerRecordBinding;
import app.main.ui.databinding.TitledTabsBinding;
import app.main.ui.databinding.ConstraintListBinding;
import app.main.ui.databinding.FragmentPdf2htmlPreviewBinding;
import app.main.ui.databinding.RecyclerSearchBinding;
import app.ocr.ui.databinding.FragmentPictureProcessingHomeBinding;
import app.main.ui.databinding.FileViewBindingImpl;
import app.main.ui.databinding.MainFragmentBindingImpl;
import app.main.ui.databinding.EditTitleBinding;
import app.main.ui.databinding.RegisterFormBinding;
import app.main.ui.databinding.FragmentPdfPreviewBinding;
import app.main.ui.databinding.FragmentPdf2imagePreviewBinding;
import app.main.ui.databinding.ClickableLinearBinding;
import app.main.ui.databinding.SignPageBinding;
import app.main.ui.databinding.ScanResultBinding;
import app.main.ui.databinding.HomeScreenBinding;
import app.main.ui.databinding.ScanPanelBinding;
import app.main.ui.databinding.MainScreenBinding;
import app.main.ui.databinding.PanelViewPagerBinding;
import app.ocr.ui.databinding.FragmentManagerMoveFileToFolderBinding;
import app.main.ui.databinding.MainPagerBinding2;
import app.main.ui.databinding.HomeScreenBinding2;
import app.main.ui.databinding.RecyclerListBinding5;
import app.main.ui.databinding.FragmentSpecInfoBinding;
import app.main.ui.databinding.FragmentPictureRepairResultPreviewBinding;
import app.main.ui.databinding.DetailBinding;
import app.main.ui.databinding.SearchListBinding2;
import app.main.ui.databinding.RecyclerPageBinding2;
import app.main.ui.databinding.DetailPageBinding2;
import app.main.ui.databinding.ToolbarBinding4;
import app.main.ui.databinding.RectifyMainBinding;
import app.main.ui.databinding.TitledDialogBinding;
import app.main.ui.databinding.FragmentOrderCashierBinding;
import app.main.ui.databinding.FragmentSingleImageConvertBinding;
import app.main.ui.databinding.FragmentMergePdfBinding;
import app.main.ui.databinding.ListPanelBinding2;
import app.main.ui.databinding.MainContentBinding;
import app.main.ui.databinding.ButtonGroupBinding;
import app.main.ui.databinding.ItemLottieBinding;
import app.main.ui.databinding.DetailScreenBinding;
import app.main.ui.databinding.DetailPageBinding3;
import app.main.ui.databinding.EditRecyclerBinding;
import app.main.ui.databinding.FragmentRuleMeasureBinding;
import app.main.ui.databinding.RecyclerPromptBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import support.binding.BaseBinderMapper;
import support.binding.BindingComponent;

// Layout-tag lookup for the fragment layouts: given a layout id, it checks the tag
// and wraps the view in the matching binding class.
public class DataBinderMapperImpl extends BaseBinderMapper {

  /**
   * Turns a layout's root view into its binding class for layout ids 151 to 200. An id in that
   * range must arrive with its own layout tag or the call throws. An id outside the range returns
   * null.
   */
  public final ViewDataBinding getDataBinder3(BindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns or throws, so the missing break statements never let one case fall
    // into the next.
    switch(layoutId) {
      // The ids rise by one per case, and the layout names are in alphabetical order, from
      // fragment_item_scan_pdf at 151 to fragment_text_translate at 200.
      case 151: {
        // The literal goes on the left of equals, so a null tag does not throw
        // NullPointerException here. It fails the match and reaches the throw below, which reports
        // "Received: null".
        if ("layout/fragment_item_scan_pdf_0".equals(tag)) {
          // The binding class name does not follow the layout name. The only record that this
          // layout uses ItemLottieBinding is this case, so the id, the tag and the class must be
          // changed together.
          return new ItemLottieBinding(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. Returning null here would let the
        // caller go on with no binding for a layout this method owns.
        throw new IllegalArgumentException("The tag for fragment_item_scan_pdf is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_location_history_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_history is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_main_0".equals(tag)) {
          // This case and case 168 build classes ending in Impl, while the other cases build the
          // plain-named classes. The class named here is exactly the one that gets instantiated.
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_main_function_0".equals(tag)) {
          return new ScanPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_function is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_make_id_photo_0".equals(tag)) {
          return new DetailPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_id_photo is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_manager_move_file_to_folder_0".equals(tag)) {
          // This binding and the ones for cases 181 and 200 are imported from
          // app.ocr.ui.databinding, while the rest come from app.main.ui.databinding. Moving a
          // class between those packages means changing its import, not this case.
          return new FragmentManagerMoveFileToFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_move_file_to_folder is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_manager_record_0".equals(tag)) {
          return new FragmentManagerRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_record is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_manager_tools_0".equals(tag)) {
          return new ListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_tools is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_merge_pdf_0".equals(tag)) {
          return new FragmentMergePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merge_pdf is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_multiple_full_image_preview_0".equals(tag)) {
          return new PanelViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_full_image_preview is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_multiple_image_ocr_0".equals(tag)) {
          return new RecyclerPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_ocr is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_multiple_image_preview_0".equals(tag)) {
          return new MainPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_image_preview is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_number_ocr_0".equals(tag)) {
          return new ScanResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_ocr is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_ocr_result_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result is invalid. Received: " + tag);
      }
      case 166: {
        // The match is an exact string comparison, not a prefix match.
        // "layout/fragment_ocr_result_0" passes only for id 165, and this id needs the v1800 name
        // in full.
        if ("layout/fragment_ocr_result_v1800_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_result_v1800 is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_ocr_test_0".equals(tag)) {
          return new ButtonGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_test is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_ofd_preview_0".equals(tag)) {
          return new FileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ofd_preview is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_office_preview_0".equals(tag)) {
          return new DetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_preview is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_order_cashier_0".equals(tag)) {
          return new FragmentOrderCashierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cashier is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_pages_0".equals(tag)) {
          return new RecyclerPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_pdf2html_preview_0".equals(tag)) {
          return new FragmentPdf2htmlPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf2html_preview is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_pdf2image_preview_0".equals(tag)) {
          return new FragmentPdf2imagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf2image_preview is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_pdf_image_preview_0".equals(tag)) {
          return new HomeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_image_preview is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_pdf_ocr_0".equals(tag)) {
          return new TitledDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_ocr is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new FragmentPdfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      case 177: {
        // This case and case 178 share a name prefix but have separate ids and tags. A tag from
        // one of them sent with the other's id throws instead of building the wrong binding.
        if ("layout/fragment_pdf_transform_result_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_pdf_transform_result_decryption_0".equals(tag)) {
          return new FragmentPdfTransformResultDecryptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_transform_result_decryption is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_perm_setting_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_perm_setting is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_picture_processing_home_0".equals(tag)) {
          return new FragmentPictureProcessingHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_processing_home is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_picture_repair_result_preview_0".equals(tag)) {
          return new FragmentPictureRepairResultPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_repair_result_preview is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new DetailPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 184: {
        // The digits are part of the layout name and are compared as plain text in the tag.
        if ("layout/fragment_rcticket_3000_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rcticket_3000 is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_remake_camera_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remake_camera is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_rule_measure_0".equals(tag)) {
          return new FragmentRuleMeasureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rule_measure is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_scan_more_0".equals(tag)) {
          return new RectifyMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_more is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_scan_pdf_0".equals(tag)) {
          return new FragmentScanPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_pdf is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new RecyclerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_search_pdf_0".equals(tag)) {
          return new EditRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pdf is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_search_spec_0".equals(tag)) {
          return new SearchListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_spec is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_set_sign_0".equals(tag)) {
          return new SignPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_sign is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new ClickableLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_single_image_convert_0".equals(tag)) {
          return new FragmentSingleImageConvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_convert is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_single_image_resize_0".equals(tag)) {
          return new EditTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_resize is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_spec_info_0".equals(tag)) {
          return new FragmentSpecInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spec_info is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_specs_0".equals(tag)) {
          return new TitledTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_split_pdf_0".equals(tag)) {
          return new FragmentSplitPdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_pdf is invalid. Received: " + tag);
      }
      case 200: {
        // This is the top of the range this method handles. A layout given id 201 or higher gets
        // no case here and falls through to the null return.
        if ("layout/fragment_text_translate_0".equals(tag)) {
          return new FragmentTextTranslateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_translate is invalid. Received: " + tag);
      }
    }
    // Null means this method has no case for the id. Ids 151 to 200 never reach this line, because
    // each of them either returns a binding or throws.
    return null;
  }

}
