package com.solnoren.aiocr;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.mapper.BinderMapper;
import binding.mapper.BindingComponent;
import core.text.format.util.Strings;
import core.ui.view.binding.FragmentCashierBlueForeverBinding;
import core.ui.view.binding.FragmentCashierNewUserBinding;
import app.main.ui.databinding.FragmentCashierTwoYearBinding;
import core.ui.view.binding.FragmentCheckArBinding;
import core.ui.view.binding.FragmentCheckOcrTextBinding;
import core.ui.view.binding.FragmentCheckOcrTextParentBinding;
import app.main.ui.databinding.FragmentCheckTextBinding;
import core.ui.view.binding.FragmentClassicWaterBinding;
import core.ui.view.binding.FragmentCommonProblemsBinding;
import core.ui.view.binding.FragmentCopyAndMoveBinding;
import app.main.ui.databinding.FragmentCreateQrcodeBinding;
import core.ui.view.binding.FragmentCreateSignBinding;
import core.ui.view.binding.FragmentCropBinding;
import app.main.ui.databinding.FragmentCropImageBinding;
import app.main.ui.databinding.FragmentCropInnerImageBinding;
import app.main.ui.databinding.FragmentCropMoreBinding;
import core.ui.view.binding.FragmentCropOneBinding;
import core.ui.view.binding.FragmentCropTicketBinding;
import app.main.ui.databinding.FragmentCropTranBinding;
import core.ui.view.binding.FragmentCustomCompassBinding;
import core.ui.view.binding.FragmentCustomDecibelBinding;
import app.main.ui.databinding.FragmentCustomFilterBinding;
import core.ui.view.binding.FragmentCustomLevelBinding;
import core.ui.view.binding.FragmentCustomSpecBinding;
import core.ui.view.binding.FragmentEditTicketBinding;
import app.main.ui.databinding.FragmentEnlargedPhotoPreviewBinding;
import app.main.ui.databinding.FragmentEnlargedPhotoSetScaleBinding;
import app.main.ui.databinding.FragmentEraseBinding;
import app.main.ui.databinding.FragmentEraseChildBinding;
import core.ui.view.binding.FragmentErasePageGuideBinding;
import app.main.ui.databinding.FragmentErasePageResultBinding;
import app.main.ui.databinding.FragmentFileManagerBinding;
import app.main.ui.databinding.FragmentFilterImageBinding;
import core.ui.view.binding.FragmentFolderBinding;
import core.ui.view.binding.FragmentHomeFileBinding;
import core.ui.view.binding.FragmentHomeNewBinding;
import app.main.ui.databinding.FragmentHomeRootBinding;
import app.main.ui.databinding.FragmentIdListBinding;
import core.ui.view.binding.FragmentIdPhotoCBinding;
import core.ui.view.binding.FragmentIdPhotoPreviewBinding;
import core.ui.view.binding.FragmentImageConvertBinding;
import app.main.ui.databinding.FragmentImageConvertResultBinding;
import app.main.ui.databinding.FragmentImageCountMaskBinding;
import core.ui.view.binding.FragmentImageCountModelsBinding;
import core.ui.view.binding.FragmentImageCountPreviewBinding;
import core.ui.view.binding.FragmentImageWaterClassicBinding;
import core.ui.view.binding.FragmentImgCropBinding;
import app.main.ui.databinding.FragmentInnerCropOneBinding;
import app.main.ui.databinding.FragmentInnerPagesContentBinding;
import core.ui.view.binding.FragmentInnerPagesImageBinding;

/**
 * Maps layout ids to binding classes. Every case holds three values that must stay in step: the
 * id, the expected tag string and the binding class. Changing one without the others either makes
 * the tag check throw for a correct view or builds a binding for the wrong layout.
 */
public class DataBinderMapperImpl extends BinderMapper {

    // Creates the binding for layouts 101..150 after checking the root view's tag.
    public final ViewDataBinding createBindingForTag(BindingComponent component, View view, int tag, Object viewTag) {
        // tag is the numeric layout id and viewTag is the tag read from the root view, and both
        // must agree before a binding is built. The int picks the case and the string confirms the
        // view was inflated from that layout, so a view from another layout fails with an
        // exception instead of being wrapped by the wrong binding class.
        switch (tag) {
            // First id handled here: 0x65 is 101. Ids rise by one per case, so the 50 cases run
            // from 0x65 to 0x96 (150) with no gaps.
            case 0x65:
                // The literal sits on the left of equals, so a null viewTag compares as false and
                // reaches the throw instead of raising a NullPointerException here. Only the exact
                // "layout/<name>_0" string is accepted; any other suffix, prefix or casing is
                // rejected.
                if (!"layout/fragment_cashier_blue_forever_0".equals(viewTag)) {
                    // The message names the layout this id expects and appends the tag actually
                    // received. Nothing here catches the exception, so it reaches the caller
                    // unchanged.
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_cashier_blue_forever is invalid. Received: ",
                            viewTag));
                }
                // Reached only after the tag check passed, so the constructor always gets a view
                // whose root tag matches this layout.
                return new FragmentCashierBlueForeverBinding(component, view);
            case 0x66:
                if (!"layout/fragment_cashier_new_user_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_cashier_new_user is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCashierNewUserBinding(component, view);
            case 0x67:
                if (!"layout/fragment_cashier_two_year_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_cashier_two_year is invalid. Received: ",
                            viewTag));
                }
                // This binding class is imported from app.main.ui.databinding, while its
                // neighbours come from core.ui.view.binding. The switch treats both alike, so the
                // package a class lives in has no effect on its id or tag.
                return new FragmentCashierTwoYearBinding(component, view);
            case 0x68:
                if (!"layout/fragment_check_ar_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_check_ar is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCheckArBinding(component, view);
            case 0x69:
                if (!"layout/fragment_check_ocr_text_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_check_ocr_text is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCheckOcrTextBinding(component, view);
            case 0x6a:
                if (!"layout/fragment_check_ocr_text_parent_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_check_ocr_text_parent is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCheckOcrTextParentBinding(component, view);
            case 0x6b:
                if (!"layout/fragment_check_text_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_check_text is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCheckTextBinding(component, view);
            case 0x6c:
                if (!"layout/fragment_classic_water_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_classic_water is invalid. Received: ",
                            viewTag));
                }
                return new FragmentClassicWaterBinding(component, view);
            case 0x6d:
                if (!"layout/fragment_common_problems_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_common_problems is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCommonProblemsBinding(component, view);
            case 0x6e:
                if (!"layout/fragment_copy_and_move_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_copy_and_move is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCopyAndMoveBinding(component, view);
            case 0x6f:
                if (!"layout/fragment_create_qrcode_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_create_qrcode is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCreateQrcodeBinding(component, view);
            case 0x70:
                if (!"layout/fragment_create_sign_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_create_sign is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCreateSignBinding(component, view);
            case 0x71:
                if (!"layout/fragment_crop_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropBinding(component, view);
            case 0x72:
                if (!"layout/fragment_crop_image_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_image is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropImageBinding(component, view);
            case 0x73:
                if (!"layout/fragment_crop_inner_image_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_inner_image is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropInnerImageBinding(component, view);
            case 0x74:
                if (!"layout/fragment_crop_more_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_more is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropMoreBinding(component, view);
            case 0x75:
                if (!"layout/fragment_crop_one_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_one is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropOneBinding(component, view);
            case 0x76:
                if (!"layout/fragment_crop_ticket_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_ticket is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropTicketBinding(component, view);
            case 0x77:
                if (!"layout/fragment_crop_tran_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_crop_tran is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCropTranBinding(component, view);
            case 0x78:
                if (!"layout/fragment_custom_compass_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_custom_compass is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCustomCompassBinding(component, view);
            case 0x79:
                if (!"layout/fragment_custom_decibel_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_custom_decibel is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCustomDecibelBinding(component, view);
            case 0x7a:
                if (!"layout/fragment_custom_filter_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_custom_filter is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCustomFilterBinding(component, view);
            case 0x7b:
                if (!"layout/fragment_custom_level_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_custom_level is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCustomLevelBinding(component, view);
            case 0x7c:
                if (!"layout/fragment_custom_spec_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_custom_spec is invalid. Received: ",
                            viewTag));
                }
                return new FragmentCustomSpecBinding(component, view);
            case 0x7d:
                if (!"layout/fragment_edit_ticket_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_edit_ticket is invalid. Received: ",
                            viewTag));
                }
                return new FragmentEditTicketBinding(component, view);
            case 0x7e:
                if (!"layout/fragment_enlarged_photo_preview_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_enlarged_photo_preview is invalid. Received: ",
                            viewTag));
                }
                return new FragmentEnlargedPhotoPreviewBinding(component, view);
            case 0x7f:
                if (!"layout/fragment_enlarged_photo_set_scale_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_enlarged_photo_set_scale is invalid. Received: ",
                            viewTag));
                }
                return new FragmentEnlargedPhotoSetScaleBinding(component, view);
            // 0x80 is 128. The hex ids continue past 0x7f (127) without a gap, so fragment_erase
            // is simply the next layout in sequence.
            case 0x80:
                if (!"layout/fragment_erase_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_erase is invalid. Received: ",
                            viewTag));
                }
                return new FragmentEraseBinding(component, view);
            case 0x81:
                if (!"layout/fragment_erase_child_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_erase_child is invalid. Received: ",
                            viewTag));
                }
                return new FragmentEraseChildBinding(component, view);
            case 0x82:
                if (!"layout/fragment_erase_page_guide_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_erase_page_guide is invalid. Received: ",
                            viewTag));
                }
                return new FragmentErasePageGuideBinding(component, view);
            case 0x83:
                if (!"layout/fragment_erase_page_result_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_erase_page_result is invalid. Received: ",
                            viewTag));
                }
                return new FragmentErasePageResultBinding(component, view);
            case 0x84:
                if (!"layout/fragment_file_manager_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_file_manager is invalid. Received: ",
                            viewTag));
                }
                return new FragmentFileManagerBinding(component, view);
            case 0x85:
                if (!"layout/fragment_filter_image_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_filter_image is invalid. Received: ",
                            viewTag));
                }
                return new FragmentFilterImageBinding(component, view);
            case 0x86:
                if (!"layout/fragment_folder_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_folder is invalid. Received: ",
                            viewTag));
                }
                return new FragmentFolderBinding(component, view);
            case 0x87:
                if (!"layout/fragment_home_file_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_home_file is invalid. Received: ",
                            viewTag));
                }
                return new FragmentHomeFileBinding(component, view);
            case 0x88:
                if (!"layout/fragment_home_new_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_home_new is invalid. Received: ",
                            viewTag));
                }
                return new FragmentHomeNewBinding(component, view);
            case 0x89:
                if (!"layout/fragment_home_root_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_home_root is invalid. Received: ",
                            viewTag));
                }
                return new FragmentHomeRootBinding(component, view);
            case 0x8a:
                if (!"layout/fragment_id_list_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_id_list is invalid. Received: ",
                            viewTag));
                }
                return new FragmentIdListBinding(component, view);
            case 0x8b:
                if (!"layout/fragment_id_photo_c_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_id_photo_c is invalid. Received: ",
                            viewTag));
                }
                return new FragmentIdPhotoCBinding(component, view);
            case 0x8c:
                if (!"layout/fragment_id_photo_preview_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_id_photo_preview is invalid. Received: ",
                            viewTag));
                }
                return new FragmentIdPhotoPreviewBinding(component, view);
            case 0x8d:
                if (!"layout/fragment_image_convert_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_convert is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageConvertBinding(component, view);
            case 0x8e:
                if (!"layout/fragment_image_convert_result_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_convert_result is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageConvertResultBinding(component, view);
            case 0x8f:
                if (!"layout/fragment_image_count_mask_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_count_mask is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageCountMaskBinding(component, view);
            case 0x90:
                if (!"layout/fragment_image_count_models_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_count_models is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageCountModelsBinding(component, view);
            case 0x91:
                if (!"layout/fragment_image_count_preview_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_count_preview is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageCountPreviewBinding(component, view);
            case 0x92:
                if (!"layout/fragment_image_water_classic_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_image_water_classic is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImageWaterClassicBinding(component, view);
            case 0x93:
                if (!"layout/fragment_img_crop_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_img_crop is invalid. Received: ",
                            viewTag));
                }
                return new FragmentImgCropBinding(component, view);
            case 0x94:
                if (!"layout/fragment_inner_crop_one_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_inner_crop_one is invalid. Received: ",
                            viewTag));
                }
                return new FragmentInnerCropOneBinding(component, view);
            case 0x95:
                if (!"layout/fragment_inner_pages_content_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_inner_pages_content is invalid. Received: ",
                            viewTag));
                }
                return new FragmentInnerPagesContentBinding(component, view);
            // Last id handled here: 0x96 is 150. A layout given a higher id needs its own case,
            // tag string and binding import, or it falls through to the default branch and yields
            // null.
            case 0x96:
                if (!"layout/fragment_inner_pages_image_0".equals(viewTag)) {
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_inner_pages_image is invalid. Received: ",
                            viewTag));
                }
                return new FragmentInnerPagesImageBinding(component, view);
            // Ids outside 0x65..0x96 (101..150) give null, not an exception. A null result
            // therefore means the id is out of this range, while a mismatched tag for an id inside
            // the range always throws, so the two cases stay distinguishable.
            default:
                return null;
        }
    }
}
