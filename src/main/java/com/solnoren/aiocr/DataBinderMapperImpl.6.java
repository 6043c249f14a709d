package com.solnoren.aiocr;
import app.ui.views.databinding.VmEmptyCardTicketBinding;
import app.main.ui.databinding.DetailCardBindingImpl;
import app.main.ui.databinding.VmPackageBinding;
import app.ui.views.databinding.VmScaleBinding;
import app.ui.views.databinding.VmHomeItem1Binding;
import app.main.ui.databinding.VmIdPhotoBgBinding;
import app.main.ui.databinding.VmImageCompressBinding;
import app.main.ui.databinding.VmJsonContentBinding;
import app.ui.views.databinding.VmSetSignBinding;
import app.ui.views.databinding.VmItemFilterBinding;
import app.ui.views.databinding.VmManagerToolsBinding;
import app.ui.views.databinding.VmItemFileSortBinding;
import app.ui.views.databinding.VmHomeItem3Binding;
import app.ui.views.databinding.VmHomeRecordFolderBinding;
import app.ui.views.databinding.VmSignBinding;
import app.ui.views.databinding.VmSearchFuncBinding;
import app.ui.views.databinding.VmMergePdfBinding;
import app.ui.views.databinding.VmItemCameraFilterBinding;
import app.ui.views.databinding.VmHomeFuncBinding;
import app.ui.views.databinding.VmImageCountModelBinding;
import app.ui.views.databinding.VmSpaceBinding;
import app.ui.views.databinding.VmHomeToolsNormalBinding;
import app.ui.views.databinding.VmHomeToolsGroup1Binding;
import app.ui.views.databinding.VmPdfBottomMenuBinding;
import app.ui.views.databinding.VmHomeToolsTitleBinding;
import app.main.ui.databinding.VmPdf2imagePreviewBinding;
import app.main.ui.databinding.VmHomeItem4Binding;
import app.main.ui.databinding.VmHomeToolsBannerBinding;
import app.main.ui.databinding.VmHomeToolsGroup2Binding;
import app.ui.views.databinding.VmItemCameraSizeBinding;
import app.ui.views.databinding.VmHomeRecordFolderGridBinding;
import app.main.ui.databinding.VmPagesContentBinding;
import app.ui.views.databinding.VmHomeRecordGridBinding;
import app.ui.views.databinding.VmItemFilterSettingBinding;
import app.ui.views.databinding.VmHomeToolsItem1Binding;
import app.ui.views.databinding.VmManagerToolsCommonBinding;
import app.main.ui.databinding.VmHomeItem2Binding;
import app.ui.views.databinding.VmHomeRecordFolderContentBinding;
import app.main.ui.databinding.VmEraseResultBinding;
import app.ui.views.databinding.VmHistoryLocationBinding;
import app.ui.views.databinding.VmHomeTitleBinding;
import app.ui.views.databinding.VmMineOtherBinding;
import app.main.ui.databinding.VmRecordContentCoverBinding;
import app.main.ui.databinding.VmPdfImageBinding;
import app.main.ui.databinding.VmHomeToolsGroupTitleBinding;
import app.main.ui.databinding.VmHomeToolsRecommendAppBinding;
import app.main.ui.databinding.VmItemWeatherBinding;
import app.main.ui.databinding.VmMultipleImageBinding;
import app.main.ui.databinding.VmHomeRecordContentBinding;
import app.main.ui.databinding.VmSignFootBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.support.BinderMapper;
import binding.support.BindingComponent;

/**
 * Maps a numeric layout id plus the tag found on an inflated view to the binding class for that
 * layout. This part covers only ids 301 through 350 and returns null for every other id. Binding
 * classes are imported from two packages, app.ui.views.databinding and app.main.ui.databinding.
 * Moving a binding between them needs the matching import change here, or this file stops
 * compiling.
 */
public class DataBinderMapperImpl extends BinderMapper{

    // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder2(BindingComponent componentRef, View view, int layoutId, Object obj) {
        // Case ids run in the alphabetical order of the layout names. They go from 301 for
        // vm_empty_card_ticket to 350 for vm_space, 50 layouts in all. Each id pairs with exactly
        // one tag string and one binding class. Changing any one of the three without the others
        // breaks the lookup for that layout, either by throwing on a valid view or by building the
        // wrong class.
        switch (layoutId) {
            case 301:
                // The string literal is the receiver of equals, so a null tag does not cause a
                // NullPointerException here. It fails the comparison and takes the exception
                // branch like any other mismatch. Only the exact text, including the "layout/"
                // prefix and the "_0" suffix, passes. A tag with another prefix or another
                // trailing number for the same layout name is rejected.
                if (!"layout/vm_empty_card_ticket_0".equals(obj)) {
                    // The message carries the object that was actually received, so a mismatch
                    // shows which tag the view really held. Every case throws
                    // IllegalArgumentException with the same wording pattern, so callers can treat
                    // all tag mismatches alike.
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_empty_card_ticket is invalid. Received: ", obj));
                } else {
                    // The binding is built only after the tag check succeeds. Every binding this
                    // method returns therefore wraps a view whose tag names the matching layout.
                    // componentRef and view are passed to the constructor as received, with no
                    // copy or check in this method.
                    return new VmEmptyCardTicketBinding(componentRef, view);
                }
            case 302:
                if (!"layout/vm_erase_result_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_erase_result is invalid. Received: ", obj));
                } else {
                    return new VmEraseResultBinding(componentRef, view);
                }
            case 303:
                if (!"layout/vm_history_location_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_history_location is invalid. Received: ", obj));
                } else {
                    return new VmHistoryLocationBinding(componentRef, view);
                }
            case 304:
                if (!"layout/vm_home_func_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_func is invalid. Received: ", obj));
                } else {
                    return new VmHomeFuncBinding(componentRef, view);
                }
            case 305:
                if (!"layout/vm_home_item_1_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_item_1 is invalid. Received: ", obj));
                } else {
                    return new VmHomeItem1Binding(componentRef, view);
                }
            case 306:
                if (!"layout/vm_home_item_2_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_item_2 is invalid. Received: ", obj));
                } else {
                    return new VmHomeItem2Binding(componentRef, view);
                }
            case 307:
                if (!"layout/vm_home_item_3_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_item_3 is invalid. Received: ", obj));
                } else {
                    return new VmHomeItem3Binding(componentRef, view);
                }
            case 308:
                if (!"layout/vm_home_item_4_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_item_4 is invalid. Received: ", obj));
                } else {
                    return new VmHomeItem4Binding(componentRef, view);
                }
            // vm_home_record and vm_home_record_content share a prefix but are separate layouts
            // with separate ids. The comparison is a full equals, not a prefix match, so the tag
            // of one never satisfies the case of the other.
            case 309:
                if (!"layout/vm_home_record_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record is invalid. Received: ", obj));
                } else {
                    // Layout vm_home_record builds DetailCardBindingImpl. It is the one class here
                    // whose name does not follow its layout name, so searching for a
                    // VmHomeRecordBinding class finds nothing. The tag string
                    // "layout/vm_home_record_0" and this constructor must still be changed
                    // together.
                    return new DetailCardBindingImpl(componentRef, view);
                }
            case 310:
                if (!"layout/vm_home_record_content_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record_content is invalid. Received: ", obj));
                } else {
                    return new VmHomeRecordContentBinding(componentRef, view);
                }
            case 311:
                if (!"layout/vm_home_record_folder_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record_folder is invalid. Received: ", obj));
                } else {
                    return new VmHomeRecordFolderBinding(componentRef, view);
                }
            case 312:
                if (!"layout/vm_home_record_folder_content_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record_folder_content is invalid. Received: ", obj));
                } else {
                    return new VmHomeRecordFolderContentBinding(componentRef, view);
                }
            case 313:
                if (!"layout/vm_home_record_folder_grid_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record_folder_grid is invalid. Received: ", obj));
                } else {
                    return new VmHomeRecordFolderGridBinding(componentRef, view);
                }
            case 314:
                if (!"layout/vm_home_record_grid_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_record_grid is invalid. Received: ", obj));
                } else {
                    return new VmHomeRecordGridBinding(componentRef, view);
                }
            case 315:
                if (!"layout/vm_home_title_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_title is invalid. Received: ", obj));
                } else {
                    return new VmHomeTitleBinding(componentRef, view);
                }
            case 316:
                if (!"layout/vm_home_tools_banner_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_banner is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsBannerBinding(componentRef, view);
                }
            case 317:
                if (!"layout/vm_home_tools_group_1_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_group_1 is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsGroup1Binding(componentRef, view);
                }
            case 318:
                if (!"layout/vm_home_tools_group_2_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_group_2 is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsGroup2Binding(componentRef, view);
                }
            case 319:
                if (!"layout/vm_home_tools_group_title_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_group_title is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsGroupTitleBinding(componentRef, view);
                }
            case 320:
                if (!"layout/vm_home_tools_item_1_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_item_1 is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsItem1Binding(componentRef, view);
                }
            case 321:
                if (!"layout/vm_home_tools_normal_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_normal is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsNormalBinding(componentRef, view);
                }
            case 322:
                if (!"layout/vm_home_tools_recommend_app_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_recommend_app is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsRecommendAppBinding(componentRef, view);
                }
            case 323:
                if (!"layout/vm_home_tools_title_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_home_tools_title is invalid. Received: ", obj));
                } else {
                    return new VmHomeToolsTitleBinding(componentRef, view);
                }
            case 324:
                if (!"layout/vm_id_photo_bg_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_id_photo_bg is invalid. Received: ", obj));
                } else {
                    return new VmIdPhotoBgBinding(componentRef, view);
                }
            case 325:
                if (!"layout/vm_image_compress_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_image_compress is invalid. Received: ", obj));
                } else {
                    return new VmImageCompressBinding(componentRef, view);
                }
            case 326:
                if (!"layout/vm_image_count_model_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_image_count_model is invalid. Received: ", obj));
                } else {
                    return new VmImageCountModelBinding(componentRef, view);
                }
            case 327:
                if (!"layout/vm_item_camera_filter_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_camera_filter is invalid. Received: ", obj));
                } else {
                    return new VmItemCameraFilterBinding(componentRef, view);
                }
            case 328:
                if (!"layout/vm_item_camera_size_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_camera_size is invalid. Received: ", obj));
                } else {
                    return new VmItemCameraSizeBinding(componentRef, view);
                }
            case 329:
                if (!"layout/vm_item_file_sort_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_file_sort is invalid. Received: ", obj));
                } else {
                    return new VmItemFileSortBinding(componentRef, view);
                }
            case 330:
                if (!"layout/vm_item_filter_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_filter is invalid. Received: ", obj));
                } else {
                    return new VmItemFilterBinding(componentRef, view);
                }
            case 331:
                if (!"layout/vm_item_filter_setting_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_filter_setting is invalid. Received: ", obj));
                } else {
                    return new VmItemFilterSettingBinding(componentRef, view);
                }
            case 332:
                if (!"layout/vm_item_weather_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_item_weather is invalid. Received: ", obj));
                } else {
                    return new VmItemWeatherBinding(componentRef, view);
                }
            case 333:
                if (!"layout/vm_json_content_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_json_content is invalid. Received: ", obj));
                } else {
                    return new VmJsonContentBinding(componentRef, view);
                }
            case 334:
                if (!"layout/vm_manager_tools_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_manager_tools is invalid. Received: ", obj));
                } else {
                    return new VmManagerToolsBinding(componentRef, view);
                }
            case 335:
                if (!"layout/vm_manager_tools_common_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_manager_tools_common is invalid. Received: ", obj));
                } else {
                    return new VmManagerToolsCommonBinding(componentRef, view);
                }
            case 336:
                if (!"layout/vm_merge_pdf_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_merge_pdf is invalid. Received: ", obj));
                } else {
                    return new VmMergePdfBinding(componentRef, view);
                }
            case 337:
                if (!"layout/vm_mine_other_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_mine_other is invalid. Received: ", obj));
                } else {
                    return new VmMineOtherBinding(componentRef, view);
                }
            case 338:
                if (!"layout/vm_multiple_image_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_multiple_image is invalid. Received: ", obj));
                } else {
                    return new VmMultipleImageBinding(componentRef, view);
                }
            case 339:
                if (!"layout/vm_package_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_package is invalid. Received: ", obj));
                } else {
                    return new VmPackageBinding(componentRef, view);
                }
            case 340:
                if (!"layout/vm_pages_content_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_pages_content is invalid. Received: ", obj));
                } else {
                    return new VmPagesContentBinding(componentRef, view);
                }
            // vm_home_item_1 through vm_home_item_4 take ids 305 to 308 in the same numeric order
            // as their names. The trailing "_0" is appended after the layout's own digit, so
            // "vm_home_item_1_0" means layout vm_home_item_1 and not an item numbered 10.
            case 341:
                if (!"layout/vm_pdf2image_preview_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_pdf2image_preview is invalid. Received: ", obj));
                } else {
                    return new VmPdf2imagePreviewBinding(componentRef, view);
                }
            case 342:
                if (!"layout/vm_pdf_bottom_menu_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_pdf_bottom_menu is invalid. Received: ", obj));
                } else {
                    return new VmPdfBottomMenuBinding(componentRef, view);
                }
            case 343:
                if (!"layout/vm_pdf_image_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_pdf_image is invalid. Received: ", obj));
                } else {
                    return new VmPdfImageBinding(componentRef, view);
                }
            case 344:
                if (!"layout/vm_record_content_cover_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_record_content_cover is invalid. Received: ", obj));
                } else {
                    return new VmRecordContentCoverBinding(componentRef, view);
                }
            case 345:
                if (!"layout/vm_scale_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_scale is invalid. Received: ", obj));
                } else {
                    return new VmScaleBinding(componentRef, view);
                }
            case 346:
                if (!"layout/vm_search_func_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_search_func is invalid. Received: ", obj));
                } else {
                    return new VmSearchFuncBinding(componentRef, view);
                }
            // vm_pdf2image_preview sorts after vm_pages_content and before vm_pdf_bottom_menu.
            // "pa" comes before "pd", and at the fifth character '2' comes before '_' in character
            // order. That is why this id sits between 340 and 342.
            case 347:
                if (!"layout/vm_set_sign_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_set_sign is invalid. Received: ", obj));
                } else {
                    return new VmSetSignBinding(componentRef, view);
                }
            case 348:
                if (!"layout/vm_sign_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_sign is invalid. Received: ", obj));
                } else {
                    return new VmSignBinding(componentRef, view);
                }
            case 349:
                if (!"layout/vm_sign_foot_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_sign_foot is invalid. Received: ", obj));
                } else {
                    return new VmSignFootBinding(componentRef, view);
                }
            // vm_space is the last layout in this range at id 350. A layout added after it in name
            // order would need a new case here, and its id would fall outside the range this
            // method accepts unless the range itself is widened.
            case 350:
                if (!"layout/vm_space_0".equals(obj)) {
                    throw new IllegalArgumentException(app.common.text.format.TextConcat.concat("The tag for vm_space is invalid. Received: ", obj));
                } else {
                    return new VmSpaceBinding(componentRef, view);
                }
            // Any id outside 301 to 350 falls through to null instead of throwing. A caller must
            // check the result for null and must not read it as a bad tag. Only a known id paired
            // with a wrong tag raises an exception in this method.
            default:
                return null;
        }
    }

}
