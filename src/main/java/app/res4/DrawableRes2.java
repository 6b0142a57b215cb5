/*
 * Holds a flat table of named int constants with no methods and no instance state. Every field is
 * a public static final int set from a literal, so each is a compile-time constant that the Java
 * compiler copies into any class that reads it, and changing a value here means recompiling those
 * readers too. The values rise strictly from 0x7f080007 to 0x7f080157 in the same order as the
 * names sort alphabetically. They are not contiguous, so no constant can be derived from another
 * by adding an offset.
 */
package app.res4;

/**
 * Only static fields are declared, so the class is reached through its name. Because no
 * constructor is written, the compiler supplies a public default one, but an instance would carry
 * nothing, and final only stops subclassing.
 */
public final class DrawableRes2 {

    /**
     * The abc_ group runs from here to abc_vector_test and is the one long unbroken run in the
     * table. Its 84 names take 0x7f080007 through 0x7f08005a, so inside this group each value is
     * exactly one more than the field above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The _000 and _015 names are separate fields with adjacent values, 0x7f08000b and 0x7f08000c.
     * Code that needs both must name both fields, because stepping by one from a base only happens
     * to work inside this group and fails further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    /**
     * abc_btn_switch_to_on_mtrl_00001 and _00012 are likewise two adjacent fields, 0x7f080012 and
     * 0x7f080013, even though their suffixes differ by more than one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    /**
     * The three star sizes and their half-star counterparts are six distinct fields, 0x7f080026
     * through 0x7f08002b. Choosing a size means choosing a field: abc_ic_star_black_36dp is
     * 0x7f080027, a number that cannot be derived from the size.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    /**
     * From here on many names come as _dark and _light pairs, with dark first because it sorts
     * first, for example abc_item_background_holo_dark 0x7f08002d and _light 0x7f08002e. Each half
     * of a pair is its own constant.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_material = 0x7f08002f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_material = 0x7f080059;
    public static final int abc_vector_test = 0x7f08005a;
    /**
     * Contiguity ends after this pair: avd_show_password is 0x7f08005c and the next field,
     * bg_mine_card, is 0x7f08005e. No field in this class holds 0x7f08005d, and later runs skip
     * values in the same way.
     */
    public static final int avd_hide_password = 0x7f08005b;
    public static final int avd_show_password = 0x7f08005c;
    public static final int bg_mine_card = 0x7f08005e;
    public static final int bg_valid_dialog = 0x7f080064;
    public static final int brvah_sample_footer_loading = 0x7f080065;
    public static final int brvah_sample_footer_loading_progress = 0x7f080066;
    public static final int design_bottom_navigation_item_background = 0x7f080067;
    public static final int design_fab_background = 0x7f080068;
    public static final int design_ic_visibility = 0x7f080069;
    public static final int design_ic_visibility_off = 0x7f08006a;
    public static final int design_password_eye = 0x7f08006b;
    public static final int design_snackbar_background = 0x7f08006c;
    /**
     * The ic_ fields span 0x7f080070 to 0x7f0800e1 with many skipped values, such as 0x7f080071
     * between ic_appeal_succeed_mark and ic_arrow_right. Alphabetical order still decides the
     * value order, which is why ic_mtrl_chip_checked_black sits between ic_map_entry and
     * ic_my_location.
     */
    public static final int ic_appeal_succeed_mark = 0x7f080070;
    public static final int ic_arrow_right = 0x7f080072;
    public static final int ic_arrow_right_blue = 0x7f080073;
    public static final int ic_arrow_right_gray = 0x7f080074;
    public static final int ic_arrow_up_white = 0x7f080075;
    public static final int ic_back_black = 0x7f080078;
    public static final int ic_back_white = 0x7f080079;
    public static final int ic_blue_triangle = 0x7f08007a;
    /**
     * Metric icons are separate fields, not a base plus an offset. ic_calories 0x7f08007c and
     * ic_calories_large 0x7f08007d are adjacent, and ic_duration and ic_duration_large repeat that
     * pattern at 0x7f08008d and 0x7f08008e.
     */
    public static final int ic_calories = 0x7f08007c;
    public static final int ic_calories_large = 0x7f08007d;
    public static final int ic_capture = 0x7f08007e;
    public static final int ic_close = 0x7f080081;
    public static final int ic_close_popup = 0x7f080082;
    public static final int ic_close_white = 0x7f080083;
    public static final int ic_complete_free_target = 0x7f080084;
    public static final int ic_data_empty = 0x7f080086;
    public static final int ic_default_avatar = 0x7f080087;
    public static final int ic_default_school_badge = 0x7f080088;
    /**
     * ic_distance_not_completed and ic_distance_rule (0x7f08008b, 0x7f08008c) have no ic_distance
     * or ic_distance_large field beside them in this table, so code that looks up a distance icon
     * by size has nothing to pick from here.
     */
    public static final int ic_distance_not_completed = 0x7f08008b;
    public static final int ic_distance_rule = 0x7f08008c;
    public static final int ic_duration = 0x7f08008d;
    public static final int ic_duration_large = 0x7f08008e;
    public static final int ic_edit_clear = 0x7f08008f;
    public static final int ic_end_marker = 0x7f080090;
    public static final int ic_fence_rule = 0x7f080092;
    public static final int ic_finish = 0x7f080093;
    /**
     * The ic_free_ fields share one prefix and mostly adjacent values, 0x7f080094 to 0x7f08009c.
     * The exception is 0x7f080099, which falls between ic_free_pace and ic_free_running and is
     * held by no field.
     */
    public static final int ic_free_calories = 0x7f080094;
    public static final int ic_free_distance = 0x7f080095;
    public static final int ic_free_duration = 0x7f080096;
    public static final int ic_free_lock = 0x7f080097;
    public static final int ic_free_pace = 0x7f080098;
    public static final int ic_free_running = 0x7f08009a;
    public static final int ic_free_slient = 0x7f08009b;
    public static final int ic_free_sound = 0x7f08009c;
    public static final int ic_gps_setting = 0x7f08009e;
    public static final int ic_invalid_prompt = 0x7f0800a1;
    public static final int ic_load_error = 0x7f0800a4;
    public static final int ic_location = 0x7f0800a5;
    public static final int ic_location_permission = 0x7f0800a6;
    public static final int ic_lock = 0x7f0800a7;
    public static final int ic_map_entry = 0x7f0800a8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800a9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800aa;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800ab;
    public static final int ic_my_location = 0x7f0800ac;
    public static final int ic_network_error = 0x7f0800ad;
    public static final int ic_optional_point = 0x7f0800b0;
    /**
     * ic_pace, ic_pace_large, ic_pace_not_completed and ic_pace_rule make ic_pace the only prefix
     * here with all four of those suffixes, and they are contiguous from 0x7f0800b1 to 0x7f0800b4.
     */
    public static final int ic_pace = 0x7f0800b1;
    public static final int ic_pace_large = 0x7f0800b2;
    public static final int ic_pace_not_completed = 0x7f0800b3;
    public static final int ic_pace_rule = 0x7f0800b4;
    public static final int ic_passed_point = 0x7f0800b5;
    public static final int ic_pause = 0x7f0800b6;
    public static final int ic_permission_setting = 0x7f0800b7;
    public static final int ic_play = 0x7f0800b8;
    public static final int ic_point_not_completed = 0x7f0800b9;
    public static final int ic_point_rule = 0x7f0800ba;
    public static final int ic_relocation = 0x7f0800bc;
    public static final int ic_required_point = 0x7f0800bd;
    public static final int ic_resume = 0x7f0800bf;
    public static final int ic_run_record_placeholder = 0x7f0800c1;
    public static final int ic_save_to_local = 0x7f0800c3;
    public static final int ic_save_to_timeline = 0x7f0800c4;
    public static final int ic_save_to_wechat = 0x7f0800c5;
    public static final int ic_sensor_permission = 0x7f0800c9;
    public static final int ic_share = 0x7f0800ca;
    public static final int ic_share_mark = 0x7f0800cb;
    public static final int ic_share_to_timeline = 0x7f0800cc;
    public static final int ic_share_to_wechat = 0x7f0800cd;
    public static final int ic_sign_in = 0x7f0800ce;
    public static final int ic_slient = 0x7f0800cf;
    public static final int ic_sound = 0x7f0800d0;
    public static final int ic_start_marker = 0x7f0800d3;
    public static final int ic_step_rule = 0x7f0800d4;
    public static final int ic_subschool_location = 0x7f0800d5;
    public static final int ic_sunshine_running = 0x7f0800d8;
    public static final int ic_turn_off_screen = 0x7f0800e0;
    public static final int ic_valid_congratulations = 0x7f0800e1;
    /**
     * Button images come in three-field sets of plain, _disable and _press, for example
     * img_bottom_btn 0x7f0800e5, _disable 0x7f0800e6 and _press 0x7f0800e7. img_main_btn repeats
     * the pattern at 0x7f0800ed to 0x7f0800ef, so a state change must pick the matching field of
     * the same set.
     */
    public static final int img_bottom_btn = 0x7f0800e5;
    public static final int img_bottom_btn_disable = 0x7f0800e6;
    public static final int img_bottom_btn_press = 0x7f0800e7;
    public static final int img_main_btn = 0x7f0800ed;
    public static final int img_main_btn_disable = 0x7f0800ee;
    public static final int img_main_btn_press = 0x7f0800ef;
    public static final int img_new_version = 0x7f0800f0;
    public static final int img_new_version_header = 0x7f0800f1;
    public static final int img_stop_watch = 0x7f0800f3;
    public static final int img_valid_dialg_banner = 0x7f0800f5;
    /**
     * The jpush_ fields are a contiguous run of seven, 0x7f0800f6 through 0x7f0800fc. After them
     * the values skip to layerlist_pace_progressbar at 0x7f0800fe.
     */
    public static final int jpush_ic_action_cancle = 0x7f0800f6;
    public static final int jpush_ic_action_close = 0x7f0800f7;
    public static final int jpush_ic_action_close2 = 0x7f0800f8;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f0800f9;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f0800fa;
    public static final int jpush_richpush_btn_selector = 0x7f0800fb;
    public static final int jpush_richpush_progressbar = 0x7f0800fc;
    public static final int layerlist_pace_progressbar = 0x7f0800fe;
    public static final int mtrl_snackbar_background = 0x7f0800ff;
    public static final int mtrl_tabs_default_indicator = 0x7f080100;
    public static final int navigation_empty_icon = 0x7f080101;
    /**
     * The notification_ and notify_ fields run unbroken from 0x7f080102 to 0x7f08010d. The
     * background has low and normal forms, each with its own pressed field, so
     * notification_bg_low_pressed is 0x7f080106 while notification_bg_normal_pressed is
     * 0x7f080108.
     */
    public static final int notification_action_background = 0x7f080102;
    public static final int notification_bg = 0x7f080103;
    public static final int notification_bg_low = 0x7f080104;
    public static final int notification_bg_low_normal = 0x7f080105;
    public static final int notification_bg_low_pressed = 0x7f080106;
    public static final int notification_bg_normal = 0x7f080107;
    public static final int notification_bg_normal_pressed = 0x7f080108;
    public static final int notification_icon_background = 0x7f080109;
    public static final int notification_template_icon_bg = 0x7f08010a;
    public static final int notification_template_icon_low_bg = 0x7f08010b;
    public static final int notification_tile_bg = 0x7f08010c;
    public static final int notify_panel_notification_icon_bg = 0x7f08010d;
    /**
     * The selector_ values skip 0x7f080111, 0x7f080114 and 0x7f080116, so a name's position in
     * this block says nothing about its numeric distance from its neighbours.
     */
    public static final int selector_bottom_button_bg = 0x7f08010e;
    public static final int selector_bottom_button_bg2 = 0x7f08010f;
    public static final int selector_bottom_tab_text_color = 0x7f080110;
    public static final int selector_gray_text_bg = 0x7f080112;
    public static final int selector_main_button_bg = 0x7f080113;
    public static final int selector_refresh_button_bg = 0x7f080115;
    public static final int selector_title_button_bg = 0x7f080117;
    public static final int selector_white_button_bg = 0x7f080118;
    /**
     * The shape_ fields run from 0x7f080119 to 0x7f080154 and also skip values: 0x7f08011d and
     * 0x7f08011e lie between shape_default_head and shape_long_image_mask.
     */
    public static final int shape_black_oval = 0x7f080119;
    public static final int shape_chart_fill = 0x7f08011a;
    public static final int shape_circle_avatar_bg = 0x7f08011b;
    public static final int shape_default_head = 0x7f08011c;
    public static final int shape_long_image_mask = 0x7f08011f;
    public static final int shape_oval_avatar_bg = 0x7f080120;
    public static final int shape_oval_discover = 0x7f080121;
    public static final int shape_oval_icon_bg = 0x7f080122;
    public static final int shape_oval_start_free_run_bg = 0x7f080123;
    public static final int shape_oval_start_sunshine_run_bg = 0x7f080124;
    public static final int shape_oval_toolbar_icon_bg = 0x7f080125;
    public static final int shape_progressbar_bg = 0x7f080126;
    /**
     * Suffix spelling differs between sets: the img_ sets end in _press while these shape_ sets
     * end in _pressed. shape_rectangle_main_btn_disabled at 0x7f080137 ends in _disabled where
     * this set uses _disable, so a field name built from a base and one fixed suffix would not
     * match every set.
     */
    public static final int shape_rectangle_bottom_btn = 0x7f080127;
    public static final int shape_rectangle_bottom_btn_disable = 0x7f080128;
    public static final int shape_rectangle_bottom_btn_pressed = 0x7f080129;
    public static final int shape_rectangle_bottom_dialog_bg = 0x7f08012a;
    public static final int shape_rectangle_bottom_list_divider = 0x7f08012b;
    public static final int shape_rectangle_card_divider = 0x7f08012c;
    public static final int shape_rectangle_corner13 = 0x7f08012d;
    public static final int shape_rectangle_corner8 = 0x7f08012e;
    public static final int shape_rectangle_failed_reason = 0x7f08012f;
    public static final int shape_rectangle_gray_text = 0x7f080130;
    public static final int shape_rectangle_gray_text_disable = 0x7f080131;
    public static final int shape_rectangle_gray_text_pressed = 0x7f080132;
    public static final int shape_rectangle_invalid_bg = 0x7f080133;
    public static final int shape_rectangle_list_divider = 0x7f080134;
    public static final int shape_rectangle_loading_dialog_bg = 0x7f080135;
    public static final int shape_rectangle_main_btn = 0x7f080136;
    public static final int shape_rectangle_main_btn_disabled = 0x7f080137;
    public static final int shape_rectangle_main_btn_pressed = 0x7f080138;
    public static final int shape_rectangle_not_signin_bg = 0x7f080139;
    public static final int shape_rectangle_permission_desc_divider = 0x7f08013a;
    public static final int shape_rectangle_popup_bg = 0x7f08013b;
    public static final int shape_rectangle_progress_divider = 0x7f08013c;
    /**
     * The refresh-button trio is contiguous, 0x7f08013d to 0x7f08013f. It is ordered plain,
     * _disable, _pressed because that is the alphabetical order, not the order of the states.
     */
    public static final int shape_rectangle_refresh_btn = 0x7f08013d;
    public static final int shape_rectangle_refresh_btn_disable = 0x7f08013e;
    public static final int shape_rectangle_refresh_btn_pressed = 0x7f08013f;
    public static final int shape_rectangle_signin_bg = 0x7f080140;
    public static final int shape_rectangle_valid_bg = 0x7f080141;
    public static final int shape_rectangle_week_signin_divider = 0x7f080142;
    public static final int shape_rectangle_white_btn = 0x7f080143;
    public static final int shape_rectangle_white_btn_pressed = 0x7f080144;
    public static final int shape_rectangle_white_corner4 = 0x7f080145;
    public static final int shape_rectangle_white_text_bg = 0x7f080146;
    public static final int shape_search_edit_bg = 0x7f080148;
    /**
     * This trio is not contiguous: shape_title_button is 0x7f080149 and _disable is 0x7f08014a,
     * then _pressed sits at 0x7f08014c, with 0x7f08014b between them held by no field.
     */
    public static final int shape_title_button = 0x7f080149;
    public static final int shape_title_button_disable = 0x7f08014a;
    public static final int shape_title_button_pressed = 0x7f08014c;
    public static final int shape_triangle_down = 0x7f08014e;
    public static final int shape_triangle_left = 0x7f08014f;
    public static final int shape_triangle_up = 0x7f080150;
    public static final int shape_white10_corner4 = 0x7f080151;
    public static final int shape_white_gradient_bottom_to_top = 0x7f080152;
    public static final int shape_white_gradient_end_to_start = 0x7f080153;
    public static final int shape_white_gradient_start_to_end = 0x7f080154;
    /**
     * The table ends at 0x7f080157. Because values rise strictly from first to last, no two fields
     * share a value, and every value is positive and nonzero since each lies between 0x7f080007
     * and 0x80000000.
     */
    public static final int tooltip_frame_dark = 0x7f080156;
    public static final int tooltip_frame_light = 0x7f080157;
}
