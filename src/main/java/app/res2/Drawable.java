/*
 * Declares fixed integer identifiers for drawable resources, one public static final int per name,
 * so other code can refer to each image, shape, selector or icon by a readable name instead of a
 * raw number. The class holds no state and no behaviour. Every member is a compile-time constant,
 * so Java copies the value into each class that reads it. A number changed here only reaches those
 * classes once they are recompiled too.
 */
package app.res2;

/**
 * Marked final so nothing can subclass it. It declares no constructor, so Java still supplies a
 * public no-argument one, but an instance would carry nothing because every member is static;
 * callers read the fields through the class name.
 */
public final class Drawable {
    /**
     * Constants are listed by name in alphabetical order, and their values rise in the same order,
     * each larger than the one above it. Neighbours often differ by exactly one, as here
     * 2131230727 then 2131230728, which makes a value that breaks the run easy to spot when
     * editing the list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The _000 and _015 pairs below, like the _00001 and _00012 pair for the switch, are separate
     * constants with consecutive values, here 2131230731 and 2131230732. Nothing in this class
     * links the members of a pair, so code that needs both must name both.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    /**
     * Names ending _dark and _light come in pairs with consecutive values, such as 2131230765 and
     * 2131230766 here. Choosing one of a pair is left to the caller, since this class offers no
     * lookup by theme or by name.
     */
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_material = 2131230809;
    public static final int abc_vector_test = 2131230810;
    public static final int avd_hide_password = 2131230811;
    public static final int avd_show_password = 2131230812;
    public static final int bg_btn = 2131230813;
    public static final int bg_mine_card = 2131230814;
    /**
     * The run breaks here: the value above is 2131230814 and this one is 2131230816, so no name in
     * this class has 2131230815. Because of gaps like this, one identifier must never be computed
     * by adding an offset to another; each is taken by its own name.
     */
    public static final int bg_pop_window = 2131230816;
    /**
     * Another gap, from 2131230816 to 2131230821, leaves four values in between with no name here.
     * Any table built from these constants has to be keyed by value, not by position in the list.
     */
    public static final int brvah_sample_footer_loading = 2131230821;
    public static final int brvah_sample_footer_loading_progress = 2131230822;
    public static final int design_bottom_navigation_item_background = 2131230823;
    public static final int design_fab_background = 2131230824;
    public static final int design_ic_visibility = 2131230825;
    public static final int design_ic_visibility_off = 2131230826;
    public static final int design_password_eye = 2131230827;
    public static final int design_snackbar_background = 2131230828;
    /**
     * From here the ic_ names are spread out rather than consecutive, with steps such as
     * 2131230828 to 2131230832 just above and 2131230864 to 2131230874 further down, so the size
     * of a gap says nothing about what lies between.
     */
    public static final int ic_appeal_succeed_mark = 2131230832;
    public static final int ic_arrow_right = 2131230834;
    public static final int ic_arrow_right_blue = 2131230835;
    public static final int ic_arrow_right_gray = 2131230836;
    public static final int ic_arrow_up_white = 2131230837;
    public static final int ic_back = 2131230839;
    public static final int ic_back_black = 2131230840;
    public static final int ic_back_white = 2131230841;
    public static final int ic_blue_triangle = 2131230842;
    public static final int ic_calories = 2131230844;
    public static final int ic_calories_large = 2131230845;
    public static final int ic_capture = 2131230846;
    public static final int ic_checkbox_selected = 2131230847;
    public static final int ic_checkbox_unselected = 2131230848;
    public static final int ic_close = 2131230849;
    public static final int ic_close_popup = 2131230850;
    public static final int ic_close_white = 2131230851;
    public static final int ic_data_empty = 2131230854;
    public static final int ic_default_avatar = 2131230855;
    public static final int ic_default_school_badge = 2131230856;
    public static final int ic_del = 2131230857;
    public static final int ic_duration = 2131230861;
    public static final int ic_duration_large = 2131230862;
    public static final int ic_edit_clear = 2131230863;
    public static final int ic_end_marker = 2131230864;
    public static final int ic_free_running = 2131230874;
    public static final int ic_invalid_prompt = 2131230881;
    public static final int ic_load_error = 2131230884;
    public static final int ic_location = 2131230885;
    public static final int ic_location_permission = 2131230886;
    public static final int ic_lock = 2131230887;
    public static final int ic_mtrl_chip_checked_black = 2131230889;
    public static final int ic_mtrl_chip_checked_circle = 2131230890;
    public static final int ic_mtrl_chip_close_circle = 2131230891;
    public static final int ic_my_location = 2131230892;
    public static final int ic_network_error = 2131230893;
    public static final int ic_no_nearby_school = 2131230894;
    public static final int ic_no_search_school = 2131230895;
    public static final int ic_optional_point = 2131230896;
    public static final int ic_pace = 2131230897;
    public static final int ic_pace_large = 2131230898;
    public static final int ic_passed_point = 2131230901;
    public static final int ic_progress = 2131230907;
    public static final int ic_relocation = 2131230908;
    public static final int ic_required_point = 2131230909;
    public static final int ic_run_record_placeholder = 2131230913;
    public static final int ic_save_to_local = 2131230915;
    public static final int ic_save_to_timeline = 2131230916;
    public static final int ic_save_to_wechat = 2131230917;
    public static final int ic_school = 2131230918;
    public static final int ic_school_badge = 2131230919;
    public static final int ic_search_empty = 2131230920;
    public static final int ic_sensor_permission = 2131230921;
    public static final int ic_share = 2131230922;
    public static final int ic_share_mark = 2131230923;
    public static final int ic_share_to_timeline = 2131230924;
    public static final int ic_share_to_wechat = 2131230925;
    public static final int ic_sign_in = 2131230926;
    public static final int ic_start_marker = 2131230931;
    public static final int ic_subschool_location = 2131230933;
    public static final int ic_sunshine_running = 2131230936;
    /**
     * Each button image comes as a plain, _disable and _press triple with consecutive values,
     * 2131230949 to 2131230951 here. The shape_rectangle_ triples further down spell the pressed
     * state _pressed, so a search for one spelling misses the other.
     */
    public static final int img_bottom_btn = 2131230949;
    public static final int img_bottom_btn_disable = 2131230950;
    public static final int img_bottom_btn_press = 2131230951;
    public static final int img_main_btn = 2131230957;
    public static final int img_main_btn_disable = 2131230958;
    public static final int img_main_btn_press = 2131230959;
    public static final int img_new_version = 2131230960;
    public static final int img_new_version_header = 2131230961;
    /**
     * The jpush_ names start after a gap from 2131230961 to 2131230966 and then run one apart up
     * to 2131230972. They keep their prefix as given and sort alphabetically with the rest.
     */
    public static final int jpush_ic_action_cancle = 2131230966;
    public static final int jpush_ic_action_close = 2131230967;
    public static final int jpush_ic_action_close2 = 2131230968;
    public static final int jpush_ic_richpush_actionbar_back = 2131230969;
    public static final int jpush_ic_richpush_actionbar_divider = 2131230970;
    public static final int jpush_richpush_btn_selector = 2131230971;
    public static final int jpush_richpush_progressbar = 2131230972;
    public static final int layer_white = 2131230973;
    public static final int layerlist_pace_progressbar = 2131230974;
    public static final int mtrl_snackbar_background = 2131230975;
    public static final int mtrl_tabs_default_indicator = 2131230976;
    public static final int navigation_empty_icon = 2131230977;
    public static final int notification_action_background = 2131230978;
    public static final int notification_bg = 2131230979;
    public static final int notification_bg_low = 2131230980;
    public static final int notification_bg_low_normal = 2131230981;
    public static final int notification_bg_low_pressed = 2131230982;
    public static final int notification_bg_normal = 2131230983;
    public static final int notification_bg_normal_pressed = 2131230984;
    public static final int notification_icon_background = 2131230985;
    public static final int notification_template_icon_bg = 2131230986;
    public static final int notification_template_icon_low_bg = 2131230987;
    public static final int notification_tile_bg = 2131230988;
    public static final int notify_panel_notification_icon_bg = 2131230989;
    /**
     * The selector_ names run one apart from 2131230990, except for a skip from 2131230995 to
     * 2131230997. selector_bottom_button_bg and selector_bottom_button_bg2 are two separate
     * constants, 2131230990 and 2131230991, and one cannot stand in for the other.
     */
    public static final int selector_bottom_button_bg = 2131230990;
    public static final int selector_bottom_button_bg2 = 2131230991;
    public static final int selector_bottom_tab_text_color = 2131230992;
    public static final int selector_check = 2131230993;
    public static final int selector_gray_text_bg = 2131230994;
    public static final int selector_main_button_bg = 2131230995;
    public static final int selector_refresh_button_bg = 2131230997;
    public static final int selector_title_button = 2131230998;
    public static final int selector_title_button_bg = 2131230999;
    public static final int selector_white_button_bg = 2131231000;
    /**
     * The shape_ names start at 2131231002 after a skip over 2131231001 and then mostly step by
     * one. Inside the group, 2131231006 between 2131231005 and 2131231007 is not used by any name.
     */
    public static final int shape_chart_fill = 2131231002;
    public static final int shape_circle_avatar_bg = 2131231003;
    public static final int shape_default_head = 2131231004;
    public static final int shape_e7e7e7_stroke_corner_17 = 2131231005;
    public static final int shape_long_image_mask = 2131231007;
    public static final int shape_oval_avatar_bg = 2131231008;
    public static final int shape_oval_discover = 2131231009;
    public static final int shape_oval_icon_bg = 2131231010;
    public static final int shape_oval_start_free_run_bg = 2131231011;
    public static final int shape_oval_start_sunshine_run_bg = 2131231012;
    public static final int shape_oval_toolbar_icon_bg = 2131231013;
    public static final int shape_progressbar_bg = 2131231014;
    public static final int shape_rectangle_bottom_btn = 2131231015;
    public static final int shape_rectangle_bottom_btn_disable = 2131231016;
    public static final int shape_rectangle_bottom_btn_pressed = 2131231017;
    public static final int shape_rectangle_bottom_dialog_bg = 2131231018;
    public static final int shape_rectangle_bottom_list_divider = 2131231019;
    public static final int shape_rectangle_card_divider = 2131231020;
    public static final int shape_rectangle_corner13 = 2131231021;
    public static final int shape_rectangle_corner8 = 2131231022;
    public static final int shape_rectangle_failed_reason = 2131231023;
    public static final int shape_rectangle_gray_text = 2131231024;
    public static final int shape_rectangle_gray_text_disable = 2131231025;
    public static final int shape_rectangle_gray_text_pressed = 2131231026;
    public static final int shape_rectangle_invalid_bg = 2131231027;
    public static final int shape_rectangle_list_divider = 2131231028;
    public static final int shape_rectangle_loading_dialog_bg = 2131231029;
    /**
     * Here the disabled state is spelled _disabled, while the img_ triples above use _disable and
     * the title buttons below use both _disable and _unable. Each spelling is a distinct constant.
     */
    public static final int shape_rectangle_main_btn = 2131231030;
    public static final int shape_rectangle_main_btn_disabled = 2131231031;
    public static final int shape_rectangle_main_btn_pressed = 2131231032;
    public static final int shape_rectangle_not_signin_bg = 2131231033;
    public static final int shape_rectangle_permission_desc_divider = 2131231034;
    public static final int shape_rectangle_popup_bg = 2131231035;
    public static final int shape_rectangle_progress_divider = 2131231036;
    public static final int shape_rectangle_refresh_btn = 2131231037;
    public static final int shape_rectangle_refresh_btn_disable = 2131231038;
    public static final int shape_rectangle_refresh_btn_pressed = 2131231039;
    public static final int shape_rectangle_signin_bg = 2131231040;
    public static final int shape_rectangle_valid_bg = 2131231041;
    public static final int shape_rectangle_week_signin_divider = 2131231042;
    public static final int shape_rectangle_white_btn = 2131231043;
    public static final int shape_rectangle_white_btn_pressed = 2131231044;
    public static final int shape_rectangle_white_corner4 = 2131231045;
    public static final int shape_rectangle_white_text_bg = 2131231046;
    public static final int shape_search_edit_bg = 2131231048;
    public static final int shape_title_button = 2131231049;
    /**
     * shape_title_button_disable (2131231050) and shape_title_button_unable (2131231053) have
     * different values, so swapping one for the other in calling code changes which drawable is
     * referenced.
     */
    public static final int shape_title_button_disable = 2131231050;
    public static final int shape_title_button_enable = 2131231051;
    public static final int shape_title_button_pressed = 2131231052;
    public static final int shape_title_button_unable = 2131231053;
    public static final int shape_triangle_down = 2131231054;
    public static final int shape_triangle_left = 2131231055;
    public static final int shape_triangle_up = 2131231056;
    /**
     * The three white gradient shapes follow a skip from 2131231056 to 2131231058 and then run one
     * apart up to 2131231060.
     */
    public static final int shape_white_gradient_bottom_to_top = 2131231058;
    public static final int shape_white_gradient_end_to_start = 2131231059;
    public static final int shape_white_gradient_start_to_end = 2131231060;
    /**
     * The last two constants, 2131231062 and 2131231063, close the list after a skip over
     * 2131231061. 2131231063 is the largest value in the class.
     */
    public static final int tooltip_frame_dark = 2131231062;
    public static final int tooltip_frame_light = 2131231063;
}
