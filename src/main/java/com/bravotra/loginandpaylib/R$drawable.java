/*
 * Holds named integer IDs for drawable resources as public static final int constants, so code can
 * refer to a drawable by field name instead of by raw number. The class has no methods and keeps
 * no state, and nothing here needs to be called in any order. The names are listed in alphabetical
 * order and the values rise strictly with them, so no two fields share a value. Related names sit
 * together by prefix, and each group runs in consecutive values with gaps between some groups.
 */
package com.bravotra.loginandpaylib;

/**
 * The class is final and its constructor is private, so it cannot be subclassed or instantiated
 * and serves only as a namespace for its constants. Each field is a static final int set from a
 * literal, which makes it a Java constant variable. Referencing code copies the number into its
 * own compiled form rather than reading the field at run time. If a value here changes, every
 * class that uses it must be recompiled or it keeps the old number.
 */
public final class R$drawable {
    /**
     * The abc_ entries from here down to abc_vector_test form one unbroken run of 79 values, from
     * 0x7f080112 to 0x7f080160, each one more than the last. Adding or removing a name inside this
     * run would shift the numbers after it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080112;
    public static final int abc_action_bar_item_background_material = 0x7f080113;
    public static final int abc_btn_borderless_material = 0x7f080114;
    public static final int abc_btn_check_material = 0x7f080115;
    public static final int abc_btn_check_material_anim = 0x7f080116;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080117;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080118;
    public static final int abc_btn_colored_material = 0x7f080119;
    public static final int abc_btn_default_mtrl_shape = 0x7f08011a;
    public static final int abc_btn_radio_material = 0x7f08011b;
    public static final int abc_btn_radio_material_anim = 0x7f08011c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08011d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08011e;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08011f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080120;
    public static final int abc_cab_background_internal_bg = 0x7f080121;
    public static final int abc_cab_background_top_material = 0x7f080122;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080123;
    public static final int abc_control_background_material = 0x7f080124;
    public static final int abc_dialog_material_background = 0x7f080125;
    public static final int abc_edit_text_material = 0x7f080126;
    public static final int abc_ic_ab_back_material = 0x7f080127;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080128;
    public static final int abc_ic_clear_material = 0x7f080129;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08012a;
    public static final int abc_ic_go_search_api_material = 0x7f08012b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08012c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08012d;
    public static final int abc_ic_menu_overflow_material = 0x7f08012e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08012f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080130;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080131;
    public static final int abc_ic_search_api_material = 0x7f080132;
    public static final int abc_ic_voice_search_api_material = 0x7f080133;
    public static final int abc_item_background_holo_dark = 0x7f080134;
    public static final int abc_item_background_holo_light = 0x7f080135;
    public static final int abc_list_divider_material = 0x7f080136;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080137;
    public static final int abc_list_focused_holo = 0x7f080138;
    public static final int abc_list_longpressed_holo = 0x7f080139;
    public static final int abc_list_pressed_holo_dark = 0x7f08013a;
    public static final int abc_list_pressed_holo_light = 0x7f08013b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08013c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08013d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08013e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08013f;
    public static final int abc_list_selector_holo_dark = 0x7f080140;
    public static final int abc_list_selector_holo_light = 0x7f080141;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080142;
    public static final int abc_popup_background_mtrl_mult = 0x7f080143;
    public static final int abc_ratingbar_indicator_material = 0x7f080144;
    public static final int abc_ratingbar_material = 0x7f080145;
    public static final int abc_ratingbar_small_material = 0x7f080146;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080147;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080148;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080149;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08014a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08014b;
    public static final int abc_seekbar_thumb_material = 0x7f08014c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08014d;
    public static final int abc_seekbar_track_material = 0x7f08014e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08014f;
    public static final int abc_spinner_textfield_background_material = 0x7f080150;
    public static final int abc_star_black_48dp = 0x7f080151;
    public static final int abc_star_half_black_48dp = 0x7f080152;
    public static final int abc_switch_thumb_material = 0x7f080153;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080154;
    public static final int abc_tab_indicator_material = 0x7f080155;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080156;
    public static final int abc_text_cursor_material = 0x7f080157;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080158;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080159;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08015a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08015b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08015c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08015d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08015e;
    public static final int abc_textfield_search_material = 0x7f08015f;
    public static final int abc_vector_test = 0x7f080160;
    /**
     * The values jump here from 0x7f080160 to 0x7f080278, so numbers in between are not used by
     * any field in this class. The authsdk_ and avd_ names continue one consecutive run through
     * 0x7f080285.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f080278;
    public static final int authsdk_checkbox_checked_bg = 0x7f080279;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f08027a;
    public static final int authsdk_dialog_login_btn_bg = 0x7f08027b;
    public static final int authsdk_dialog_shape_corner = 0x7f08027c;
    public static final int authsdk_load_dot_white = 0x7f08027d;
    public static final int authsdk_privacy_btn = 0x7f08027e;
    public static final int authsdk_privacy_btn_normal = 0x7f08027f;
    public static final int authsdk_privacy_btn_press = 0x7f080280;
    public static final int authsdk_privacyclose_bg = 0x7f080281;
    public static final int authsdk_return_bg = 0x7f080282;
    public static final int authsdk_waiting_icon = 0x7f080283;
    public static final int avd_hide_password = 0x7f080284;
    public static final int avd_show_password = 0x7f080285;
    /**
     * The btn_checkbox_ group takes 0x7f080318 to 0x7f08031b.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080318;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080319;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08031a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08031b;
    /**
     * The value 0x7f08031c is skipped, so the btn_radio_ group starts at 0x7f08031d rather than
     * directly after the checkbox group.
     */
    public static final int btn_radio_off_mtrl = 0x7f08031d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08031e;
    public static final int btn_radio_on_mtrl = 0x7f08031f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080320;
    /**
     * The design_ group takes five consecutive values, 0x7f08034e to 0x7f080352, after another
     * gap.
     */
    public static final int design_fab_background = 0x7f08034e;
    public static final int design_ic_visibility = 0x7f08034f;
    public static final int design_ic_visibility_off = 0x7f080350;
    public static final int design_password_eye = 0x7f080351;
    public static final int design_snackbar_background = 0x7f080352;
    /**
     * The three ic_mtrl_chip_ entries take 0x7f080398 to 0x7f08039a.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f080398;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080399;
    public static final int ic_mtrl_chip_close_circle = 0x7f08039a;
    /**
     * The loginlib_ entries take 27 consecutive values, 0x7f080483 through 0x7f08049d. Because the
     * values are constants, they can be used directly as case labels in a switch over a drawable
     * ID.
     */
    public static final int loginlib_cb_policy_checked = 0x7f080483;
    public static final int loginlib_cb_policy_normal = 0x7f080484;
    public static final int loginlib_default_head = 0x7f080485;
    public static final int loginlib_ic_back_black = 0x7f080486;
    public static final int loginlib_ic_img_code = 0x7f080487;
    public static final int loginlib_ic_input_phone = 0x7f080488;
    public static final int loginlib_ic_msg_code = 0x7f080489;
    public static final int loginlib_ic_onekey = 0x7f08048a;
    public static final int loginlib_ic_phone = 0x7f08048b;
    public static final int loginlib_ic_qq = 0x7f08048c;
    public static final int loginlib_ic_wechat = 0x7f08048d;
    public static final int loginlib_last_login_tag = 0x7f08048e;
    public static final int loginlib_login_icon_clear = 0x7f08048f;
    public static final int loginlib_privacy_pop_arrow = 0x7f080490;
    public static final int loginlib_privacy_pop_bg = 0x7f080491;
    public static final int loginlib_shape_bg_manage = 0x7f080492;
    public static final int loginlib_shape_img_code = 0x7f080493;
    public static final int loginlib_shape_input = 0x7f080494;
    public static final int loginlib_shape_last_login_tag = 0x7f080495;
    public static final int loginlib_shape_page_bg = 0x7f080496;
    public static final int loginlib_shape_privacy_cancel = 0x7f080497;
    public static final int loginlib_shape_privacy_ok = 0x7f080498;
    public static final int loginlib_shape_progressbar = 0x7f080499;
    public static final int loginlib_shape_qq_btn = 0x7f08049a;
    public static final int loginlib_shape_wx_btn = 0x7f08049b;
    public static final int loginlib_slc_cb_policy = 0x7f08049c;
    public static final int loginlib_slc_login_btn = 0x7f08049d;
    /**
     * From mtrl_tabs_default_indicator to notify_panel_notification_icon_bg, 14 consecutive values
     * run from 0x7f0804b8 to 0x7f0804c5.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f0804b8;
    public static final int navigation_empty_icon = 0x7f0804b9;
    public static final int notification_action_background = 0x7f0804ba;
    public static final int notification_bg = 0x7f0804bb;
    public static final int notification_bg_low = 0x7f0804bc;
    public static final int notification_bg_low_normal = 0x7f0804bd;
    public static final int notification_bg_low_pressed = 0x7f0804be;
    public static final int notification_bg_normal = 0x7f0804bf;
    public static final int notification_bg_normal_pressed = 0x7f0804c0;
    public static final int notification_icon_background = 0x7f0804c1;
    public static final int notification_template_icon_bg = 0x7f0804c2;
    public static final int notification_template_icon_low_bg = 0x7f0804c3;
    public static final int notification_tile_bg = 0x7f0804c4;
    public static final int notify_panel_notification_icon_bg = 0x7f0804c5;
    /**
     * This value stands alone, well above the previous group.
     */
    public static final int test_level_drawable = 0x7f08055e;
    /**
     * The value 0x7f08055f is skipped between test_level_drawable and this entry. The last two
     * fields are consecutive.
     */
    public static final int tooltip_frame_dark = 0x7f080560;
    public static final int tooltip_frame_light = 0x7f080561;

    /**
     * The constructor is private and has an empty body, so the only way to use the class is
     * through its static fields.
     */
    private R$drawable() {
    }
}
