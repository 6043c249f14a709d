package com.solnoren.aiocr;

import app.ocr.ui.databinding.FragmentAiAnswerBinding;
import app.ocr.ui.databinding.FragmentAiContentAddBinding;
import app.ocr.ui.databinding.DialogThreeyearsRetainBinding;
import app.ocr.ui.databinding.DialogFileRecordMenuBinding;
import app.ocr.ui.databinding.DialogExportPdfBinding;
import app.ocr.ui.databinding.DialogPdfSettingsBinding;
import app.ocr.ui.databinding.DialogUpdateDateBinding;
import app.ocr.ui.databinding.DialogCommonTipBinding;
import app.ocr.ui.databinding.DialogCommonTitleTipBinding;
import app.ocr.ui.databinding.DialogCreateMarkBinding;
import app.ocr.ui.databinding.FragmentCadConfigBinding;
import app.ocr.ui.databinding.DialogInputPasswordBinding;
import app.ocr.ui.databinding.DialogErrorCorrectionExampleBinding;
import app.ocr.ui.databinding.ActivityScanQrcodeBinding;
import app.ocr.ui.databinding.FragmentCameraCounterBinding;
import app.ocr.ui.databinding.DialogHintMultipleBinding;
import app.ocr.ui.databinding.DialogCreateFolderGuideBinding;
import app.ocr.ui.databinding.DialogFilterSettingBinding;
import app.ocr.ui.databinding.FragmentBoxToChoseBinding;
import app.ocr.ui.databinding.DialogContactBinding;
import app.ocr.ui.databinding.DialogWaterMarkSettingBinding;
import app.ocr.ui.databinding.DialogJsonBinding;
import app.ocr.ui.databinding.DialogOcrFirstGuideBinding;
import app.ocr.ui.databinding.DialogOcrBinding;
import app.ocr.ui.databinding.DialogCreateFolderBinding;
import app.ocr.ui.databinding.DialogTrialBinding;
import app.ocr.ui.databinding.FragmentCashierBinding;
import app.ocr.ui.databinding.DialogRetainBinding;
import app.ocr.ui.databinding.DialogPdfAdjustDirectionBinding;
import app.ocr.ui.databinding.FragmentAddScanImageBinding;
import app.ocr.ui.databinding.DialogTranSelectLangBinding;
import app.ocr.ui.databinding.DialogMakeIdPhotoLoadingBinding;
import app.ocr.ui.databinding.DialogFreeErrorCorrectionBinding;
import app.ocr.ui.databinding.DialogPdfOpenVipBinding;
import app.ocr.ui.databinding.FragmentAngelMeasureBinding;
import app.ocr.ui.databinding.DialogFileSortBinding;
import app.ocr.ui.databinding.DialogPermissionSetBinding;
import app.ocr.ui.databinding.DialogPuzzleTypeBinding;
import app.ocr.ui.databinding.DialogPdfAdjustSizeBinding;
import app.ocr.ui.databinding.FragmentAutoMeasureAreaBinding;
import app.ocr.ui.databinding.FragmentAboutUsBinding;
import app.ocr.ui.databinding.DialogEditWordBinding;
import app.ocr.ui.databinding.DialogPickerSubjectBinding;
import app.ocr.ui.databinding.DialogBindFailBinding;
import app.ocr.ui.databinding.FragmentCameraSettingBinding;
import app.ocr.ui.databinding.DialogPdfShareBinding;
import app.ocr.ui.databinding.DialogSetPdfPwdBinding;
import app.ocr.ui.databinding.DialogSelectLangBinding;
import app.ocr.ui.databinding.DialogLoginPrivacyBinding;
import app.ocr.ui.databinding.DialogWheelBinding;
import app.ocr.ui.databinding.DialogCameraSettingBinding;
import app.ocr.ui.databinding.DialogPickerGradeBinding;
import app.ocr.ui.databinding.FragmentAutoMeasureTipBinding;
import app.ocr.ui.databinding.DialogCommon2Binding;
import app.ocr.ui.databinding.DialogInputAreaBinding;
import app.ocr.ui.databinding.DialogDiscountBinding;
import app.ocr.ui.databinding.DialogGoodCommentsBinding;
import app.ocr.ui.databinding.DialogBlueCashierYouhuiBinding;
import app.ocr.ui.databinding.DialogWaterStyleBinding;
import app.ocr.ui.databinding.DialogProtocolBinding;
import app.ocr.ui.databinding.DialogClearWaterMarkBinding;
import app.ocr.ui.databinding.DialogVideoTipBinding;
import app.ocr.ui.databinding.FragmentAiEfficiencyBinding;
import app.ocr.ui.databinding.DialogMonthUpgradeVipBinding;
import app.ocr.ui.databinding.DialogImportSuccessBinding;
import app.ocr.ui.databinding.DialogRemoveLogoBinding;
import app.ocr.ui.databinding.DialogFilterBinding;
import app.ocr.ui.databinding.DialogFilterTipsBinding;
import app.ocr.ui.databinding.DialogCommonBinding;
import app.ocr.ui.databinding.DialogCountStyleSettingBinding;
import app.ocr.ui.databinding.FragmentArMeasureLengthBinding;
import app.ocr.ui.databinding.FragmentAreaMeasurePreviewBinding;
import app.ocr.ui.databinding.FragmentCashierBBinding;
import app.ocr.ui.databinding.DialogArMeasureHelpBinding;
import app.ocr.ui.databinding.DialogInputWeatherBinding;
import app.ocr.ui.databinding.DilaogCameraImageCropBinding;
import app.ocr.ui.databinding.DialogScanMenuBinding;
import app.ocr.ui.databinding.DialogDownloadArBinding;
import app.ocr.ui.databinding.DialogCreateNewFolderBinding;
import app.ocr.ui.databinding.DialogDragTipBinding;
import app.ocr.ui.databinding.DialogImageTypeBinding;
import app.ocr.ui.databinding.DialogYearUpgradeVipBinding;
import app.ocr.ui.databinding.FragmentAutoMeasureBinding;
import app.ocr.ui.databinding.DialogMeasureImageBinding;
import app.ocr.ui.databinding.DialogShareTypeBinding;
import app.ocr.ui.databinding.DialogEditWaterMarkTextBinding;
import app.ocr.ui.databinding.DialogPickerPageTypeBinding;
import app.ocr.ui.databinding.DialogCountImageShareBinding;
import app.ocr.ui.databinding.FragmentAiContentCreationBinding;
import app.ocr.ui.databinding.DialogCheckOcrTextBinding;
import app.ocr.ui.databinding.DialogIdFreeBinding;
import app.ocr.ui.databinding.DialogNoSupportArBinding;
import app.ocr.ui.databinding.DialogCameraAutoHelpBinding;
import app.ocr.ui.databinding.DialogUpdateTimeBinding;
import app.ocr.ui.databinding.DialogImageCountLoadingBinding;
import app.ocr.ui.databinding.DialogSaveSuccessBinding;
import app.ocr.ui.databinding.FragmentAddImageBinding;
import app.ocr.ui.databinding.DialogInputContentBinding;
import app.ocr.ui.databinding.DialogAutoMeasureHelpBinding;
import app.ocr.ui.databinding.PuzzleItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zhhhzUq.cjcWNe.BelveDex_2;
import zhhhzUq.cjcWNe.OFHAQva_2;

/**
 * Maps a layout id to a generated binding for an inflated view. Only ids present in layoutIds are
 * handled; every other id yields null.
 */
public class DataBinderMapperImpl extends BelveDex_2 {
    /**
     * Keys are the layout ids passed in, and values are the internal ids the switch below
     * dispatches on. 360 is only the initial capacity and does not limit the number of entries. In
     * the shown cases the internal ids start at 1 and follow the alphabetical order of the layout
     * names.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(360);

    /**
     * Returns null for an unknown layout id. Throws if the view has no tag, or if its tag does not
     * match the layout that the id resolves to. The view's tag is read only when the id is known.
     */
    @Override
    public ViewDataBinding HnRXBmK(OFHAQva_2 bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means "not one of ours". No real
        // entry may use 0, and none of the shown cases do.
        int localizedLayoutId = layoutIds.get(layoutId);
        // This stays null only if the id resolves to a group or case with no match. The final
        // return still covers ids above the last group.
        ViewDataBinding binding = null;
        // This also rejects a negative stored value. That matters because the grouping below
        // assumes localizedLayoutId - 1 is never negative. For example, -1 would give (-2)/50 = 0
        // and land in group 0.
        if (localizedLayoutId > 0) {
            // The tag is read once, here, and then passed to every group. The null check below
            // therefore applies to groups handled in this method and to groups handed off to the
            // helper methods.
            Object tag = view.getTag();
            // A root view without a tag cannot be matched to any layout. This fails before any
            // group is chosen, so none of the helpers ever receive a null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal layout ids are handled in groups of 50.
            switch ((localizedLayoutId - 1) / 50) {
                // Group 0 covers internal ids 1 to 50. The -1 in the group formula keeps id 50
                // here: (50 - 1) / 50 = 0, while (51 - 1) / 50 = 1. A case number, its group and
                // its entry in layoutIds must agree. An id placed in the wrong inner switch falls
                // to that switch's default and returns null.
                case 0:
                    // Every id from 1 to 50 has a case below, so for this group the default branch
                    // is not reached and binding is always assigned.
                    switch (localizedLayoutId) {
                        // Each case follows the same order: check that the tag matches, then
                        // construct the binding. A tag mismatch throws before any binding object
                        // is created.
                        case 1:
                            // The tag must equal this literal exactly, including the "layout/"
                            // prefix and the "_0" suffix. If the same view is inflated from a
                            // layout whose tag has a different suffix or name, it is rejected here
                            // rather than bound to the wrong class.
                            if (!"layout/activity_scan_qrcode_0".equals(tag)) {
                                // The message repeats the received tag, so a mismatch can be
                                // traced to the layout that was actually inflated.
                                throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: "+tag);
                            }
                            binding = new ActivityScanQrcodeBinding(bindingComponent, view);
                            break;
                        // The tag and the message use the layout name adapter_puzzle_item, while
                        // the class built here is PuzzleItemBinding. The class name does not
                        // follow the layout name for this entry, so a rename has to update the
                        // string and the class separately.
                        case 2:
                            if (!"layout/adapter_puzzle_item_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for adapter_puzzle_item is invalid. Received: "+tag);
                            }
                            binding = new PuzzleItemBinding(bindingComponent, view);
                            break;
                        case 3:
                            if (!"layout/dialog_ar_velladex_help_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_ar_velladex_help is invalid. Received: "+tag);
                            }
                            binding = new DialogArMeasureHelpBinding(bindingComponent, view);
                            break;
                        case 4:
                            if (!"layout/dialog_auto_measure_help_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_auto_measure_help is invalid. Received: "+tag);
                            }
                            binding = new DialogAutoMeasureHelpBinding(bindingComponent, view);
                            break;
                        case 5:
                            if (!"layout/dialog_bind_fail_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_bind_fail is invalid. Received: "+tag);
                            }
                            binding = new DialogBindFailBinding(bindingComponent, view);
                            break;
                        case 6:
                            if (!"layout/dialog_blue_cashier_youhui_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_blue_cashier_youhui is invalid. Received: "+tag);
                            }
                            binding = new DialogBlueCashierYouhuiBinding(bindingComponent, view);
                            break;
                        case 7:
                            if (!"layout/dialog_camera_auto_help_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_camera_auto_help is invalid. Received: "+tag);
                            }
                            binding = new DialogCameraAutoHelpBinding(bindingComponent, view);
                            break;
                        case 8:
                            if (!"layout/dialog_camera_setting_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_camera_setting is invalid. Received: "+tag);
                            }
                            binding = new DialogCameraSettingBinding(bindingComponent, view);
                            break;
                        case 9:
                            if (!"layout/dialog_check_ocr_text_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_check_ocr_text is invalid. Received: "+tag);
                            }
                            binding = new DialogCheckOcrTextBinding(bindingComponent, view);
                            break;
                        // Numbering runs alphabetically by layout name: dialog_clear_water_mark
                        // comes before dialog_common, which gives 10 and 11.
                        case 10:
                            if (!"layout/dialog_clear_water_mark_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_clear_water_mark is invalid. Received: "+tag);
                            }
                            binding = new DialogClearWaterMarkBinding(bindingComponent, view);
                            break;
                        case 11:
                            if (!"layout/dialog_common_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: "+tag);
                            }
                            binding = new DialogCommonBinding(bindingComponent, view);
                            break;
                        case 12:
                            if (!"layout/dialog_common2_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_common2 is invalid. Received: "+tag);
                            }
                            binding = new DialogCommon2Binding(bindingComponent, view);
                            break;
                        case 13:
                            if (!"layout/dialog_common_tip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: "+tag);
                            }
                            binding = new DialogCommonTipBinding(bindingComponent, view);
                            break;
                        case 14:
                            if (!"layout/dialog_common_title_tip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_common_title_tip is invalid. Received: "+tag);
                            }
                            binding = new DialogCommonTitleTipBinding(bindingComponent, view);
                            break;
                        case 15:
                            if (!"layout/dialog_contact_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: "+tag);
                            }
                            binding = new DialogContactBinding(bindingComponent, view);
                            break;
                        case 16:
                            if (!"layout/dialog_count_image_share_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_count_image_share is invalid. Received: "+tag);
                            }
                            binding = new DialogCountImageShareBinding(bindingComponent, view);
                            break;
                        case 17:
                            if (!"layout/dialog_count_style_setting_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_count_style_setting is invalid. Received: "+tag);
                            }
                            binding = new DialogCountStyleSettingBinding(bindingComponent, view);
                            break;
                        case 18:
                            if (!"layout/dialog_create_folder_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_create_folder is invalid. Received: "+tag);
                            }
                            binding = new DialogCreateFolderBinding(bindingComponent, view);
                            break;
                        case 19:
                            if (!"layout/dialog_create_folder_guide_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_create_folder_guide is invalid. Received: "+tag);
                            }
                            binding = new DialogCreateFolderGuideBinding(bindingComponent, view);
                            break;
                        case 20:
                            if (!"layout/dialog_create_mark_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_create_mark is invalid. Received: "+tag);
                            }
                            binding = new DialogCreateMarkBinding(bindingComponent, view);
                            break;
                        case 21:
                            if (!"layout/dialog_create_new_folder_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_create_new_folder is invalid. Received: "+tag);
                            }
                            binding = new DialogCreateNewFolderBinding(bindingComponent, view);
                            break;
                        case 22:
                            if (!"layout/dialog_discount_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: "+tag);
                            }
                            binding = new DialogDiscountBinding(bindingComponent, view);
                            break;
                        case 23:
                            if (!"layout/dialog_download_ar_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_download_ar is invalid. Received: "+tag);
                            }
                            binding = new DialogDownloadArBinding(bindingComponent, view);
                            break;
                        case 24:
                            if (!"layout/dialog_drag_tip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_drag_tip is invalid. Received: "+tag);
                            }
                            binding = new DialogDragTipBinding(bindingComponent, view);
                            break;
                        case 25:
                            if (!"layout/dialog_edit_water_mark_text_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_edit_water_mark_text is invalid. Received: "+tag);
                            }
                            binding = new DialogEditWaterMarkTextBinding(bindingComponent, view);
                            break;
                        case 26:
                            if (!"layout/dialog_edit_word_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_edit_word is invalid. Received: "+tag);
                            }
                            binding = new DialogEditWordBinding(bindingComponent, view);
                            break;
                        case 27:
                            if (!"layout/dialog_error_correction_example_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_error_correction_example is invalid. Received: "+tag);
                            }
                            binding = new DialogErrorCorrectionExampleBinding(bindingComponent, view);
                            break;
                        case 28:
                            if (!"layout/dialog_export_pdf_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_export_pdf is invalid. Received: "+tag);
                            }
                            binding = new DialogExportPdfBinding(bindingComponent, view);
                            break;
                        case 29:
                            if (!"layout/dialog_file_record_menu_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_file_record_menu is invalid. Received: "+tag);
                            }
                            binding = new DialogFileRecordMenuBinding(bindingComponent, view);
                            break;
                        case 30:
                            if (!"layout/dialog_file_sort_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_file_sort is invalid. Received: "+tag);
                            }
                            binding = new DialogFileSortBinding(bindingComponent, view);
                            break;
                        case 31:
                            if (!"layout/dialog_filter_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: "+tag);
                            }
                            binding = new DialogFilterBinding(bindingComponent, view);
                            break;
                        case 32:
                            if (!"layout/dialog_filter_setting_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_filter_setting is invalid. Received: "+tag);
                            }
                            binding = new DialogFilterSettingBinding(bindingComponent, view);
                            break;
                        case 33:
                            if (!"layout/dialog_filter_tips_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_filter_tips is invalid. Received: "+tag);
                            }
                            binding = new DialogFilterTipsBinding(bindingComponent, view);
                            break;
                        case 34:
                            if (!"layout/dialog_free_error_correction_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_free_error_correction is invalid. Received: "+tag);
                            }
                            binding = new DialogFreeErrorCorrectionBinding(bindingComponent, view);
                            break;
                        case 35:
                            if (!"layout/dialog_good_comments_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_good_comments is invalid. Received: "+tag);
                            }
                            binding = new DialogGoodCommentsBinding(bindingComponent, view);
                            break;
                        case 36:
                            if (!"layout/dialog_hint_multiple_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_hint_multiple is invalid. Received: "+tag);
                            }
                            binding = new DialogHintMultipleBinding(bindingComponent, view);
                            break;
                        case 37:
                            if (!"layout/dialog_id_free_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_id_free is invalid. Received: "+tag);
                            }
                            binding = new DialogIdFreeBinding(bindingComponent, view);
                            break;
                        case 38:
                            if (!"layout/dialog_image_count_loading_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_image_count_loading is invalid. Received: "+tag);
                            }
                            binding = new DialogImageCountLoadingBinding(bindingComponent, view);
                            break;
                        case 39:
                            if (!"layout/dialog_image_type_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_image_type is invalid. Received: "+tag);
                            }
                            binding = new DialogImageTypeBinding(bindingComponent, view);
                            break;
                        case 40:
                            if (!"layout/dialog_import_success_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_import_success is invalid. Received: "+tag);
                            }
                            binding = new DialogImportSuccessBinding(bindingComponent, view);
                            break;
                        case 41:
                            if (!"layout/dialog_input_area_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_input_area is invalid. Received: "+tag);
                            }
                            binding = new DialogInputAreaBinding(bindingComponent, view);
                            break;
                        case 42:
                            if (!"layout/dialog_input_content_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_input_content is invalid. Received: "+tag);
                            }
                            binding = new DialogInputContentBinding(bindingComponent, view);
                            break;
                        case 43:
                            if (!"layout/dialog_input_password_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: "+tag);
                            }
                            binding = new DialogInputPasswordBinding(bindingComponent, view);
                            break;
                        case 44:
                            if (!"layout/dialog_input_weather_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_input_weather is invalid. Received: "+tag);
                            }
                            binding = new DialogInputWeatherBinding(bindingComponent, view);
                            break;
                        case 45:
                            if (!"layout/dialog_json_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_json is invalid. Received: "+tag);
                            }
                            binding = new DialogJsonBinding(bindingComponent, view);
                            break;
                        case 46:
                            if (!"layout/dialog_login_privacy_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_login_privacy is invalid. Received: "+tag);
                            }
                            binding = new DialogLoginPrivacyBinding(bindingComponent, view);
                            break;
                        case 47:
                            if (!"layout/dialog_make_id_photo_loading_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_make_id_photo_loading is invalid. Received: "+tag);
                            }
                            binding = new DialogMakeIdPhotoLoadingBinding(bindingComponent, view);
                            break;
                        case 48:
                            if (!"layout/dialog_measure_image_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_measure_image is invalid. Received: "+tag);
                            }
                            binding = new DialogMeasureImageBinding(bindingComponent, view);
                            break;
                        case 49:
                            if (!"layout/dialog_month_upgrade_vip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_month_upgrade_vip is invalid. Received: "+tag);
                            }
                            binding = new DialogMonthUpgradeVipBinding(bindingComponent, view);
                            break;
                        // This is the last id in group 0: (50 - 1) / 50 = 0. Moving it to 51 would
                        // require moving the case into the next inner switch.
                        case 50:
                            if (!"layout/dialog_no_support_ar_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_no_support_ar is invalid. Received: "+tag);
                            }
                            binding = new DialogNoSupportArBinding(bindingComponent, view);
                            break;
                        // This is reached only if an id outside 1 to 50 were somehow routed into
                        // group 0, which the group formula does not do.
                        default:
                            break;
                    }
                    // This return ends the outer case. Without it, control would fall through into
                    // group 1's switch with the same id. That switch has no matching case, so the
                    // result would only arrive later, by accident.
                    return binding;
                // Group 1 covers internal ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1:
                    // As in group 0, every id from 51 to 100 has a case, so binding is always
                    // assigned for ids routed here.
                    switch (localizedLayoutId) {
                        // This is the first id of group 1. It directly follows 50 in the same
                        // alphabetical sequence of layout names.
                        case 51:
                            if (!"layout/dialog_ocr_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_ocr is invalid. Received: "+tag);
                            }
                            binding = new DialogOcrBinding(bindingComponent, view);
                            break;
                        case 52:
                            if (!"layout/dialog_ocr_first_guide_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_ocr_first_guide is invalid. Received: "+tag);
                            }
                            binding = new DialogOcrFirstGuideBinding(bindingComponent, view);
                            break;
                        case 53:
                            if (!"layout/dialog_pdf_adjust_direction_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_pdf_adjust_direction is invalid. Received: "+tag);
                            }
                            binding = new DialogPdfAdjustDirectionBinding(bindingComponent, view);
                            break;
                        case 54:
                            if (!"layout/dialog_pdf_adjust_size_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_pdf_adjust_size is invalid. Received: "+tag);
                            }
                            binding = new DialogPdfAdjustSizeBinding(bindingComponent, view);
                            break;
                        case 55:
                            if (!"layout/dialog_pdf_open_vip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_pdf_open_vip is invalid. Received: "+tag);
                            }
                            binding = new DialogPdfOpenVipBinding(bindingComponent, view);
                            break;
                        case 56:
                            if (!"layout/dialog_pdf_settings_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_pdf_settings is invalid. Received: "+tag);
                            }
                            binding = new DialogPdfSettingsBinding(bindingComponent, view);
                            break;
                        case 57:
                            if (!"layout/dialog_pdf_share_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_pdf_share is invalid. Received: "+tag);
                            }
                            binding = new DialogPdfShareBinding(bindingComponent, view);
                            break;
                        case 58:
                            if (!"layout/dialog_permission_set_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_permission_set is invalid. Received: "+tag);
                            }
                            binding = new DialogPermissionSetBinding(bindingComponent, view);
                            break;
                        case 59:
                            if (!"layout/dialog_picker_grade_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_picker_grade is invalid. Received: "+tag);
                            }
                            binding = new DialogPickerGradeBinding(bindingComponent, view);
                            break;
                        case 60:
                            if (!"layout/dialog_picker_page_type_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_picker_page_type is invalid. Received: "+tag);
                            }
                            binding = new DialogPickerPageTypeBinding(bindingComponent, view);
                            break;
                        case 61:
                            if (!"layout/dialog_picker_subject_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_picker_subject is invalid. Received: "+tag);
                            }
                            binding = new DialogPickerSubjectBinding(bindingComponent, view);
                            break;
                        case 62:
                            if (!"layout/dialog_protocol_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: "+tag);
                            }
                            binding = new DialogProtocolBinding(bindingComponent, view);
                            break;
                        case 63:
                            if (!"layout/dialog_puzzle_type_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_puzzle_type is invalid. Received: "+tag);
                            }
                            binding = new DialogPuzzleTypeBinding(bindingComponent, view);
                            break;
                        case 64:
                            if (!"layout/dialog_remove_logo_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_remove_logo is invalid. Received: "+tag);
                            }
                            binding = new DialogRemoveLogoBinding(bindingComponent, view);
                            break;
                        case 65:
                            if (!"layout/dialog_retain_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_retain is invalid. Received: "+tag);
                            }
                            binding = new DialogRetainBinding(bindingComponent, view);
                            break;
                        case 66:
                            if (!"layout/dialog_save_success_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: "+tag);
                            }
                            binding = new DialogSaveSuccessBinding(bindingComponent, view);
                            break;
                        case 67:
                            if (!"layout/dialog_scan_menu_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_scan_menu is invalid. Received: "+tag);
                            }
                            binding = new DialogScanMenuBinding(bindingComponent, view);
                            break;
                        case 68:
                            if (!"layout/dialog_select_lang_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_select_lang is invalid. Received: "+tag);
                            }
                            binding = new DialogSelectLangBinding(bindingComponent, view);
                            break;
                        case 69:
                            if (!"layout/dialog_set_pdf_pwd_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_set_pdf_pwd is invalid. Received: "+tag);
                            }
                            binding = new DialogSetPdfPwdBinding(bindingComponent, view);
                            break;
                        case 70:
                            if (!"layout/dialog_share_type_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_share_type is invalid. Received: "+tag);
                            }
                            binding = new DialogShareTypeBinding(bindingComponent, view);
                            break;
                        case 71:
                            if (!"layout/dialog_threeyears_retain_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_threeyears_retain is invalid. Received: "+tag);
                            }
                            binding = new DialogThreeyearsRetainBinding(bindingComponent, view);
                            break;
                        case 72:
                            if (!"layout/dialog_tran_select_lang_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_tran_select_lang is invalid. Received: "+tag);
                            }
                            binding = new DialogTranSelectLangBinding(bindingComponent, view);
                            break;
                        case 73:
                            if (!"layout/dialog_trial_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_trial is invalid. Received: "+tag);
                            }
                            binding = new DialogTrialBinding(bindingComponent, view);
                            break;
                        case 74:
                            if (!"layout/dialog_update_date_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_update_date is invalid. Received: "+tag);
                            }
                            binding = new DialogUpdateDateBinding(bindingComponent, view);
                            break;
                        case 75:
                            if (!"layout/dialog_update_time_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_update_time is invalid. Received: "+tag);
                            }
                            binding = new DialogUpdateTimeBinding(bindingComponent, view);
                            break;
                        case 76:
                            if (!"layout/dialog_video_tip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_video_tip is invalid. Received: "+tag);
                            }
                            binding = new DialogVideoTipBinding(bindingComponent, view);
                            break;
                        case 77:
                            if (!"layout/dialog_water_mark_setting_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_water_mark_setting is invalid. Received: "+tag);
                            }
                            binding = new DialogWaterMarkSettingBinding(bindingComponent, view);
                            break;
                        case 78:
                            if (!"layout/dialog_water_style_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_water_style is invalid. Received: "+tag);
                            }
                            binding = new DialogWaterStyleBinding(bindingComponent, view);
                            break;
                        case 79:
                            if (!"layout/dialog_wheel_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: "+tag);
                            }
                            binding = new DialogWheelBinding(bindingComponent, view);
                            break;
                        case 80:
                            if (!"layout/dialog_year_upgrade_vip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dialog_year_upgrade_vip is invalid. Received: "+tag);
                            }
                            binding = new DialogYearUpgradeVipBinding(bindingComponent, view);
                            break;
                        // The tag literal, the message and the class name all use the layout name
                        // exactly as it is spelled here. The tag check passes only while the
                        // layout file keeps this exact name.
                        case 81:
                            // A rename of the layout file that is not mirrored in this literal
                            // makes every inflation of it throw here.
                            if (!"layout/dilaog_camera_image_crop_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for dilaog_camera_image_crop is invalid. Received: "+tag);
                            }
                            binding = new DilaogCameraImageCropBinding(bindingComponent, view);
                            break;
                        // From here on the names switch from dialog_ to fragment_ layouts. The ids
                        // still continue the same single alphabetical sequence, with no gap
                        // between the two kinds.
                        case 82:
                            if (!"layout/fragment_about_us_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: "+tag);
                            }
                            binding = new FragmentAboutUsBinding(bindingComponent, view);
                            break;
                        case 83:
                            if (!"layout/fragment_add_image_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_add_image is invalid. Received: "+tag);
                            }
                            binding = new FragmentAddImageBinding(bindingComponent, view);
                            break;
                        case 84:
                            if (!"layout/fragment_add_scan_image_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_add_scan_image is invalid. Received: "+tag);
                            }
                            binding = new FragmentAddScanImageBinding(bindingComponent, view);
                            break;
                        case 85:
                            if (!"layout/fragment_ai_answer_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_ai_answer is invalid. Received: "+tag);
                            }
                            binding = new FragmentAiAnswerBinding(bindingComponent, view);
                            break;
                        case 86:
                            if (!"layout/fragment_ai_content_add_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_ai_content_add is invalid. Received: "+tag);
                            }
                            binding = new FragmentAiContentAddBinding(bindingComponent, view);
                            break;
                        case 87:
                            if (!"layout/fragment_ai_content_creation_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_ai_content_creation is invalid. Received: "+tag);
                            }
                            binding = new FragmentAiContentCreationBinding(bindingComponent, view);
                            break;
                        case 88:
                            if (!"layout/fragment_ai_efficiency_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_ai_efficiency is invalid. Received: "+tag);
                            }
                            binding = new FragmentAiEfficiencyBinding(bindingComponent, view);
                            break;
                        case 89:
                            if (!"layout/fragment_angel_measure_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_angel_measure is invalid. Received: "+tag);
                            }
                            binding = new FragmentAngelMeasureBinding(bindingComponent, view);
                            break;
                        case 90:
                            if (!"layout/fragment_ar_velladex_length_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_ar_velladex_length is invalid. Received: "+tag);
                            }
                            binding = new FragmentArMeasureLengthBinding(bindingComponent, view);
                            break;
                        case 91:
                            if (!"layout/fragment_area_measure_preview_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_area_measure_preview is invalid. Received: "+tag);
                            }
                            binding = new FragmentAreaMeasurePreviewBinding(bindingComponent, view);
                            break;
                        case 92:
                            if (!"layout/fragment_auto_measure_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_auto_measure is invalid. Received: "+tag);
                            }
                            binding = new FragmentAutoMeasureBinding(bindingComponent, view);
                            break;
                        case 93:
                            if (!"layout/fragment_auto_measure_area_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_auto_measure_area is invalid. Received: "+tag);
                            }
                            binding = new FragmentAutoMeasureAreaBinding(bindingComponent, view);
                            break;
                        case 94:
                            if (!"layout/fragment_auto_measure_tip_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_auto_measure_tip is invalid. Received: "+tag);
                            }
                            binding = new FragmentAutoMeasureTipBinding(bindingComponent, view);
                            break;
                        case 95:
                            if (!"layout/fragment_box_to_chose_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_box_to_chose is invalid. Received: "+tag);
                            }
                            binding = new FragmentBoxToChoseBinding(bindingComponent, view);
                            break;
                        case 96:
                            if (!"layout/fragment_cad_config_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_cad_config is invalid. Received: "+tag);
                            }
                            binding = new FragmentCadConfigBinding(bindingComponent, view);
                            break;
                        case 97:
                            if (!"layout/fragment_camera_counter_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_camera_counter is invalid. Received: "+tag);
                            }
                            binding = new FragmentCameraCounterBinding(bindingComponent, view);
                            break;
                        case 98:
                            if (!"layout/fragment_camera_setting_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_camera_setting is invalid. Received: "+tag);
                            }
                            binding = new FragmentCameraSettingBinding(bindingComponent, view);
                            break;
                        case 99:
                            if (!"layout/fragment_cashier_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_cashier is invalid. Received: "+tag);
                            }
                            binding = new FragmentCashierBinding(bindingComponent, view);
                            break;
                        // This is the last id of group 1: (100 - 1) / 50 = 1. Id 101 goes to the
                        // next group.
                        case 100:
                            if (!"layout/fragment_cashier_b_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_cashier_b is invalid. Received: "+tag);
                            }
                            binding = new FragmentCashierBBinding(bindingComponent, view);
                            break;
                        // This is reached only if an id outside 51 to 100 were routed here, which
                        // the group formula does not do.
                        default:
                            break;
                    }
                    // Like the return at the end of group 0, this stops control from falling
                    // through to the delegation for group 2.
                    return binding;
                // Group 2 covers internal ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 =
                // 2. The tag has already been null-checked above.
                case 2:
                    // The result of the helper is returned as is. Whether a tag mismatch throws or
                    // returns null for these ids is decided inside createBindingForTag.
                    return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
                // Group 3 covers internal ids 151 to 200.
                case 3:
                    return getDataBinder3(bindingComponent, view, localizedLayoutId, tag);
                // Group 4 covers internal ids 201 to 250 and is handed to getDataBinder5. The
                // helper name does not follow the group number, so group numbers and helper names
                // cannot be inferred from each other.
                case 4:
                    return getDataBinder5(bindingComponent, view, localizedLayoutId, tag);
                // Group 5 covers internal ids 251 to 300 and is handed to getDataBinder4.
                case 5:
                    return getDataBinder4(bindingComponent, view, localizedLayoutId, tag);
                // Group 6 covers internal ids 301 to 350.
                case 6:
                    return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
                // Group 7 covers internal ids 351 to 400. This is the last group dispatched here.
                case 7:
                    return getDataBinder(bindingComponent, view, localizedLayoutId, tag);
                // Internal ids above 400 give a group index of 8 or more, for example (401 - 1) /
                // 50 = 8. They land here and end in the null return below. A group for higher ids
                // needs both a new case here and a place where its bindings are built.
                default:
                    break;
            }
        }
        // This is reached for layout ids not in layoutIds, and for internal ids above 400. Callers
        // get null instead of an exception in both situations. A tag problem, by contrast, always
        // throws before this point.
        return null;
    }

}
