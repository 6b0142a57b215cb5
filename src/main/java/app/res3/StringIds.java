/*
 * Holds a flat table of named int identifiers and nothing else. Each member is a static final int
 * set from a hexadecimal literal, so there are no methods, no mutable state and no call order to
 * respect. Values rise strictly in declaration order from 0x7f100000 to 0x7f100249, and all of
 * them share the upper sixteen bits 0x7f10. Every value is distinct. The sequence skips numbers in
 * places, so a particular identifier can only be reached reliably by its name, never by arithmetic
 * on a neighbour.
 */
package app.res3;

/**
 * The class is final, so no subclass can add or shadow identifiers. No constructor is declared, so
 * Java supplies a public no-argument one. An instance would carry nothing, because every field is
 * static; members are read through the class name.
 */
public final class StringIds {

	/**
	 * This is the lowest value in the table, with low sixteen bits 0x0000. From here through
	 * abc_toolbar_collapse_description the numbers are contiguous: 0x7f100000 to 0x7f100026 is
	 * 0x26 + 1 = 39 values, matching the 39 constants in that stretch. Within this run, each
	 * constant is exactly one above the one before it.
	 */
	public final static int abc_action_bar_home_description = 0x7f100000;

	/**
	 * Like every field here, this is a static final int initialised with a constant expression, so
	 * the Java compiler copies 0x7f100001 into any class that reads it. Changing the literal here
	 * affects those classes only once they are recompiled too.
	 */
	public final static int abc_action_bar_up_description = 0x7f100001;

	public final static int abc_action_menu_overflow_description = 0x7f100002;

	public final static int abc_action_mode_done = 0x7f100003;

	public final static int abc_activity_chooser_view_see_all = 0x7f100004;

	public final static int abc_activitychooserview_choose_application = 0x7f100005;

	public final static int abc_capital_off = 0x7f100006;

	public final static int abc_capital_on = 0x7f100007;

	/**
	 * The leading byte 0x7f is below 0x80, so this value and every other one is a positive int.
	 * Signed comparison, sorting and subtraction between any two constants therefore give the same
	 * order and differences as the hex digits, with no overflow.
	 */
	public final static int abc_font_family_body_1_material = 0x7f100008;

	public final static int abc_font_family_body_2_material = 0x7f100009;

	public final static int abc_font_family_button_material = 0x7f10000a;

	public final static int abc_font_family_caption_material = 0x7f10000b;

	public final static int abc_font_family_display_1_material = 0x7f10000c;

	public final static int abc_font_family_display_2_material = 0x7f10000d;

	public final static int abc_font_family_display_3_material = 0x7f10000e;

	public final static int abc_font_family_display_4_material = 0x7f10000f;

	public final static int abc_font_family_headline_material = 0x7f100010;

	public final static int abc_font_family_menu_material = 0x7f100011;

	public final static int abc_font_family_subhead_material = 0x7f100012;

	public final static int abc_font_family_title_material = 0x7f100013;

	public final static int abc_menu_alt_shortcut_label = 0x7f100014;

	public final static int abc_menu_ctrl_shortcut_label = 0x7f100015;

	public final static int abc_menu_delete_shortcut_label = 0x7f100016;

	public final static int abc_menu_enter_shortcut_label = 0x7f100017;

	public final static int abc_menu_function_shortcut_label = 0x7f100018;

	public final static int abc_menu_meta_shortcut_label = 0x7f100019;

	public final static int abc_menu_shift_shortcut_label = 0x7f10001a;

	public final static int abc_menu_space_shortcut_label = 0x7f10001b;

	public final static int abc_menu_sym_shortcut_label = 0x7f10001c;

	public final static int abc_prepend_shortcut_label = 0x7f10001d;

	public final static int abc_search_hint = 0x7f10001e;

	public final static int abc_searchview_description_clear = 0x7f10001f;

	public final static int abc_searchview_description_query = 0x7f100020;

	public final static int abc_searchview_description_search = 0x7f100021;

	public final static int abc_searchview_description_submit = 0x7f100022;

	public final static int abc_searchview_description_voice = 0x7f100023;

	public final static int abc_shareactionprovider_share_with = 0x7f100024;

	public final static int abc_shareactionprovider_share_with_application = 0x7f100025;

	public final static int abc_toolbar_collapse_description = 0x7f100026;

	public final static int achieve_goal = 0x7f100027;

	/**
	 * This is the first break in the sequence. achieve_goal is 0x7f100027 and this is 0x7f100029,
	 * a difference of 2, because 0x7f100028 has no constant in this class. Stepping from one
	 * identifier to the next by adding 1 would land on that unnamed value.
	 */
	public final static int agree_and_continue = 0x7f100029;

	public final static int all = 0x7f10002a;

	public final static int all_geofence = 0x7f10002b;

	public final static int alter_school = 0x7f10002c;

	public final static int and = 0x7f10002d;

	public final static int app_name = 0x7f10002e;

	public final static int appbar_scrolling_view_behavior = 0x7f10002f;

	/**
	 * The jump from appbar_scrolling_view_behavior at 0x7f10002f to 0x7f100033 is 4, leaving 0x30,
	 * 0x31 and 0x32 without names here. The gaps vary in size, so no fixed stride separates
	 * neighbours.
	 */
	public final static int appealing = 0x7f100033;

	public final static int auto_pause_warn = 0x7f100038;

	public final static int average_step_frequency = 0x7f100039;

	public final static int banner_tis = 0x7f10003b;

	public final static int best_pace = 0x7f10003c;

	public final static int binding_face = 0x7f10003d;

	public final static int body_info_edit_illustrate = 0x7f10003f;

	public final static int body_sensor_access_content = 0x7f100040;

	public final static int body_sensor_permission = 0x7f100041;

	/**
	 * This value is 3 above body_sensor_permission at 0x7f100041, so the two are not adjacent
	 * numbers even though they sit next to each other in the file.
	 */
	public final static int bottom_sheet_behavior = 0x7f100044;

	public final static int brvah_app_name = 0x7f100045;

	public final static int brvah_load_end = 0x7f100046;

	public final static int brvah_load_failed = 0x7f100047;

	public final static int brvah_loading = 0x7f100048;

	public final static int burned_calories = 0x7f100049;

	public final static int cache_clear_finished = 0x7f10004a;

	public final static int cache_clearing = 0x7f10004b;

	public final static int camera_permission_denied_message = 0x7f10004d;

	public final static int cancel = 0x7f10004e;

	public final static int channelname_foreground_notification = 0x7f100050;

	public final static int character_counter_content_description = 0x7f100051;

	public final static int character_counter_pattern = 0x7f100052;

	/**
	 * The difference from character_counter_pattern (0x7f100052) is 6, one of the wider skips in
	 * the lower part of the table. Declaration order still matches numeric order, so an array
	 * filled in this order is sorted and binary search works on it.
	 */
	public final static int clear_cache = 0x7f100058;

	public final static int cm = 0x7f10005b;

	public final static int common_problem = 0x7f10005c;

	public final static int confirm_info = 0x7f10005e;

	public final static int contact_service = 0x7f100060;

	public final static int copy_to_clip_board = 0x7f100062;

	public final static int costed_time = 0x7f100065;

	public final static int create_screenshot_failed = 0x7f100067;

	/**
	 * This starts a long contiguous stretch. current_location at 0x7f100068 through
	 * denied_toset_text at 0x7f100088 covers 0x88 − 0x68 + 1 = 33 values and 33 constants, so each
	 * data_page1 and data_page2 entry sits exactly one above its predecessor.
	 */
	public final static int current_location = 0x7f100068;

	public final static int data_empty_desc = 0x7f100069;

	public final static int data_page1 = 0x7f10006a;

	public final static int data_page1_average_speed = 0x7f10006b;

	public final static int data_page1_calorie = 0x7f10006c;

	public final static int data_page1_month = 0x7f10006d;

	public final static int data_page1_num_km = 0x7f10006e;

	public final static int data_page1_num_run = 0x7f10006f;

	public final static int data_page1_num_time = 0x7f100070;

	public final static int data_page1_week = 0x7f100071;

	public final static int data_page1_year = 0x7f100072;

	public final static int data_page2 = 0x7f100073;

	public final static int data_page2_day = 0x7f100074;

	public final static int data_page2_farthest_km = 0x7f100075;

	public final static int data_page2_fast_allocation = 0x7f100076;

	public final static int data_page2_fast_speed = 0x7f100077;

	public final static int data_page2_km = 0x7f100078;

	public final static int data_page2_long_continue = 0x7f100079;

	public final static int data_page2_long_time = 0x7f10007a;

	public final static int data_page2_max_steep = 0x7f10007b;

	public final static int data_page2_mint = 0x7f10007c;

	public final static int data_page2_num_km = 0x7f10007d;

	public final static int data_page2_share = 0x7f10007e;

	public final static int data_page2_share_tip = 0x7f10007f;

	public final static int data_page2_speed = 0x7f100080;

	public final static int data_page2_steep = 0x7f100081;

	public final static int data_page3 = 0x7f100082;

	public final static int data_page4 = 0x7f100083;

	public final static int default_date = 0x7f100084;

	public final static int default_num = 0x7f100085;

	public final static int default_time = 0x7f100086;

	public final static int denied_cancel_text = 0x7f100087;

	public final static int denied_toset_text = 0x7f100088;

	/**
	 * 0x7f10008a follows 0x7f100088, so the contiguous stretch that began at current_location ends
	 * just before this constant.
	 */
	public final static int dir_create_failure = 0x7f10008a;

	public final static int distance_not_completed = 0x7f10008b;

	public final static int distance_num = 0x7f10008c;

	/**
	 * There is a gap of 8 from distance_num (0x7f10008c) to 0x7f100094, and the seven values
	 * between them are not declared here.
	 */
	public final static int do_not_agree = 0x7f100094;

	public final static int do_not_agree_warn = 0x7f100095;

	public final static int do_not_require_permission = 0x7f100096;

	public final static int do_not_run = 0x7f100097;

	public final static int duration = 0x7f100098;

	public final static int duration_prompt_title = 0x7f100099;

	/**
	 * 0x7f10009e sits 5 above duration_prompt_title at 0x7f100099.
	 */
	public final static int effective = 0x7f10009e;

	public final static int external_permission_denied_message = 0x7f1000a2;

	public final static int fab_transformation_scrim_behavior = 0x7f1000a3;

	public final static int fab_transformation_sheet_behavior = 0x7f1000a4;

	public final static int feed_hint = 0x7f1000a5;

	public final static int feed_sys_hint = 0x7f1000a6;

	public final static int feedback = 0x7f1000a7;

	public final static int feedback_content_invalid_warn = 0x7f1000a8;

	public final static int feedback_content_limit = 0x7f1000a9;

	public final static int feedback_succeed = 0x7f1000aa;

	public final static int fgh_mask_bottom = 0x7f1000ad;

	public final static int fgh_mask_top_pull = 0x7f1000ae;

	public final static int fgh_mask_top_release = 0x7f1000af;

	public final static int fgh_text_game_over = 0x7f1000b0;

	public final static int fgh_text_loading = 0x7f1000b1;

	public final static int fgh_text_loading_failed = 0x7f1000b2;

	public final static int fgh_text_loading_finish = 0x7f1000b3;

	public final static int find = 0x7f1000b4;

	public final static int finish = 0x7f1000b5;

	public final static int finish_load_more = 0x7f1000b6;

	public final static int finish_run_failed_warn = 0x7f1000b7;

	public final static int first_hi = 0x7f1000b8;

	public final static int foreground_notification_content = 0x7f1000ba;

	public final static int foreground_notification_title = 0x7f1000bb;

	public final static int free_running = 0x7f1000bd;

	public final static int friday = 0x7f1000bf;

	public final static int function_not_open = 0x7f1000c0;

	public final static int get_code = 0x7f1000c4;

	public final static int get_location = 0x7f1000c5;

	public final static int get_location_tip = 0x7f1000c6;

	public final static int go_to_set = 0x7f1000c8;

	public final static int good_shape_prompt = 0x7f1000c9;

	public final static int goto_appeal = 0x7f1000ca;

	public final static int gps = 0x7f1000cb;

	public final static int gps_signal_weak_content = 0x7f1000cd;

	public final static int gps_signal_weak_title = 0x7f1000ce;

	public final static int gps_weak_pop1 = 0x7f1000cf;

	public final static int gps_weak_pop2 = 0x7f1000d0;

	public final static int gps_weak_warn_content = 0x7f1000d1;

	public final static int gps_weak_warn_title = 0x7f1000d2;

	public final static int height = 0x7f1000d5;

	public final static int help_center = 0x7f1000d6;

	public final static int hide_bottom_view_on_scroll_behavior = 0x7f1000d7;

	public final static int hint = 0x7f1000d8;

	public final static int history_record = 0x7f1000d9;

	public final static int home_page1 = 0x7f1000da;

	public final static int home_page2 = 0x7f1000db;

	public final static int home_page3 = 0x7f1000dc;

	public final static int i_know = 0x7f1000dd;

	public final static int id_not_find = 0x7f1000de;

	public final static int ignore_upgrade = 0x7f1000df;

	/**
	 * This value is 6 above ignore_upgrade at 0x7f1000df, so adding 1 to the previous constant
	 * would not give this one.
	 */
	public final static int install_failed = 0x7f1000e5;

	public final static int invalid = 0x7f1000e6;

	/**
	 * The four constants from here run 0xe8, 0xe9, 0xea and 0xeb in the low byte, consecutively.
	 * They follow a skip of 2 from invalid at 0x7f1000e6.
	 */
	public final static int jg_channel_name_p_default = 0x7f1000e8;

	public final static int jg_channel_name_p_high = 0x7f1000e9;

	public final static int jg_channel_name_p_low = 0x7f1000ea;

	public final static int jg_channel_name_p_min = 0x7f1000eb;

	public final static int kg = 0x7f1000f0;

	public final static int kilo = 0x7f1000f1;

	public final static int kilo_calories = 0x7f1000f2;

	public final static int kilometer = 0x7f1000f3;

	/**
	 * This is the largest step in the table. kilometer is 0x7f1000f3 and this is 0x7f100105, a
	 * difference of 0x105 − 0xf3 = 0x12 = 18, so seventeen values in between have no constant
	 * here. The low bits also pass 0xff at this point, which is harmless because the whole int,
	 * not a single byte, carries the value.
	 */
	public final static int load_error_desc = 0x7f100105;

	public final static int load_more_failed = 0x7f100106;

	public final static int loading = 0x7f100107;

	public final static int location_disable_content = 0x7f100108;

	public final static int location_disable_title = 0x7f100109;

	public final static int location_ebable_content = 0x7f10010a;

	public final static int location_permission = 0x7f10010b;

	public final static int location_permission_message = 0x7f10010c;

	public final static int location_permission_title = 0x7f10010d;

	public final static int lock = 0x7f100110;

	public final static int login_other_content = 0x7f100112;

	public final static int login_other_title = 0x7f100113;

	/**
	 * logout at 0x7f100116 is 3 above login_other_title at 0x7f100113, while the two entries after
	 * it continue one apart, at 0x117 and 0x118.
	 */
	public final static int logout = 0x7f100116;

	public final static int logout_confirm = 0x7f100117;

	public final static int logout_success = 0x7f100118;

	public final static int mine = 0x7f10011b;

	public final static int modify_success = 0x7f10011c;

	public final static int monday = 0x7f10011d;

	public final static int month = 0x7f10011e;

	public final static int mtrl_chip_close_icon_content_description = 0x7f10011f;

	public final static int my_bmi = 0x7f100120;

	public final static int my_settings = 0x7f100122;

	public final static int name = 0x7f100124;

	public final static int name_id_hint = 0x7f100125;

	public final static int network_error_desc = 0x7f100128;

	public final static int network_error_sub_desc = 0x7f100129;

	public final static int network_inavailable_toast = 0x7f10012a;

	public final static int next = 0x7f10012b;

	public final static int nickname = 0x7f10012c;

	public final static int nickname_empty = 0x7f10012d;

	public final static int nickname_tip = 0x7f10012e;

	public final static int no_appeal_record_prompt = 0x7f10012f;

	public final static int no_cache_prompt = 0x7f100130;

	public final static int no_camera = 0x7f100131;

	public final static int no_data_prompt = 0x7f100132;

	public final static int no_geofence_toast = 0x7f100133;

	public final static int no_more_data = 0x7f100134;

	public final static int no_more_desc = 0x7f100135;

	public final static int no_sd_card = 0x7f100137;

	/**
	 * 0x7f10013a is 3 above no_sd_card at 0x7f100137.
	 */
	public final static int no_sports_record_prompt = 0x7f10013a;

	public final static int not_image = 0x7f10013c;

	public final static int not_open = 0x7f10013d;

	public final static int notification_disable_content = 0x7f10013e;

	public final static int notification_disable_content2 = 0x7f10013f;

	public final static int notification_disable_title = 0x7f100140;

	public final static int notification_ebable_content = 0x7f100141;

	public final static int ok = 0x7f100142;

	public final static int on = 0x7f100143;

	public final static int open_face = 0x7f100144;

	public final static int optimize_gps = 0x7f100145;

	public final static int out_of_geofence_content = 0x7f100147;

	public final static int out_of_geofence_title = 0x7f100148;

	public final static int pace = 0x7f10014b;

	/**
	 * pace at 0x7f10014b and this constant at 0x7f10014e differ by 3, and pace_too_fast at
	 * 0x7f100151 is another 3 higher. Constants that share a name prefix are therefore not
	 * guaranteed to be adjacent numbers.
	 */
	public final static int pace_per_kilometer = 0x7f10014e;

	public final static int pace_too_fast = 0x7f100151;

	public final static int pace_too_slow = 0x7f100152;

	public final static int password_toggle_content_description = 0x7f100153;

	public final static int path_password_eye = 0x7f100154;

	public final static int path_password_eye_mask_strike_through = 0x7f100155;

	public final static int path_password_eye_mask_visible = 0x7f100156;

	public final static int path_password_strike_through = 0x7f100157;

	public final static int pause = 0x7f100158;

	public final static int performance_statement = 0x7f10015a;

	public final static int permission_denied_message = 0x7f10015b;

	public final static int permission_desc_message = 0x7f10015c;

	public final static int permission_desc_title = 0x7f10015d;

	public final static int personal_info = 0x7f10015f;

	public final static int pick_from_gallery = 0x7f100161;

	public final static int placeholder = 0x7f100162;

	public final static int please_add_server_qq_account = 0x7f100163;

	public final static int please_input = 0x7f100165;

	public final static int please_input_nick_name = 0x7f100166;

	public final static int please_input_slogon = 0x7f100167;

	public final static int please_select = 0x7f100168;

	public final static int press_again_to_exit = 0x7f10016d;

	public final static int privacy_protocol = 0x7f10016e;

	public final static int problem_des = 0x7f10016f;

	public final static int problem_plus = 0x7f100170;

	public final static int problem_type = 0x7f100171;

	public final static int processed = 0x7f100172;

	public final static int pull_to_refresh = 0x7f100174;

	public final static int rational_btn_text = 0x7f100175;

	public final static int reason_exceed_week_max_times = 0x7f100176;

	public final static int receive_notice = 0x7f100177;

	public final static int record_data = 0x7f100178;

	public final static int refresh = 0x7f100179;

	public final static int refresh_failed = 0x7f10017a;

	public final static int refresh_succeed = 0x7f10017b;

	public final static int register_login = 0x7f10017c;

	public final static int release_to_refresh = 0x7f10017d;

	public final static int request_failed = 0x7f10017e;

	public final static int require_those_permissions = 0x7f10017f;

	public final static int required_point_not_passed = 0x7f100180;

	public final static int result_rule = 0x7f100183;

	public final static int resume = 0x7f100184;

	public final static int rule_prompt = 0x7f100186;

	public final static int run_set_already = 0x7f100187;

	public final static int run_set_cell_hint = 0x7f100188;

	public final static int run_set_map_cyan = 0x7f100189;

	public final static int run_set_map_type = 0x7f10018a;

	public final static int run_set_map_white = 0x7f10018b;

	public final static int run_set_map_yellow = 0x7f10018c;

	public final static int run_set_message = 0x7f10018d;

	public final static int run_set_off = 0x7f10018e;

	public final static int run_set_voice = 0x7f10018f;

	public final static int running_interrupit = 0x7f100191;

	public final static int running_prompt_title = 0x7f100192;

	/**
	 * saturday at 0x7f100196 is 4 above running_prompt_title at 0x7f100192.
	 */
	public final static int saturday = 0x7f100196;

	public final static int save = 0x7f100197;

	public final static int saved_failed = 0x7f100198;

	public final static int saved_succeed = 0x7f100199;

	public final static int school = 0x7f10019a;

	public final static int score_appeal = 0x7f10019b;

	public final static int search_menu_title = 0x7f10019d;

	public final static int search_school_empty = 0x7f10019e;

	public final static int search_school_empty_tip = 0x7f10019f;

	/**
	 * 0x7f1001a5 is 6 above search_school_empty_tip at 0x7f10019f.
	 */
	public final static int self_introduction = 0x7f1001a5;

	public final static int semester_target_count = 0x7f1001a7;

	public final static int semester_target_distance = 0x7f1001a8;

	public final static int semester_target_times = 0x7f1001a9;

	public final static int sensor_permission_message = 0x7f1001aa;

	public final static int sensor_permission_title = 0x7f1001ab;

	public final static int share = 0x7f1001ad;

	public final static int share_canceled = 0x7f1001ae;

	public final static int share_failed = 0x7f1001af;

	public final static int share_succeed = 0x7f1001b0;

	public final static int show_error_hint = 0x7f1001b1;

	public final static int sign_in_title = 0x7f1001b2;

	public final static int single_valid_rule = 0x7f1001b4;

	public final static int skip = 0x7f1001b5;

	public final static int slide_to_unlock = 0x7f1001b6;

	public final static int slide_up_to_view = 0x7f1001b7;

	/**
	 * slogan at 0x7f1001ba opens a contiguous run through sport_run_play_single_require at
	 * 0x7f1001d0: 0x1d0 − 0x1ba + 1 = 23 values for 23 constants.
	 */
	public final static int slogan = 0x7f1001ba;

	public final static int slogan_empty = 0x7f1001bb;

	public final static int slogan_tip = 0x7f1001bc;

	public final static int some_point_not_completed = 0x7f1001bd;

	public final static int sound = 0x7f1001be;

	public final static int sport_card_calorie = 0x7f1001bf;

	public final static int sport_card_speed = 0x7f1001c0;

	public final static int sport_card_steps = 0x7f1001c1;

	public final static int sport_free_run = 0x7f1001c2;

	public final static int sport_free_run_hint1 = 0x7f1001c3;

	public final static int sport_free_run_hint2 = 0x7f1001c4;

	public final static int sport_play_run = 0x7f1001c5;

	public final static int sport_run_plan_calorie = 0x7f1001c6;

	public final static int sport_run_plan_have_run = 0x7f1001c7;

	public final static int sport_run_plan_km = 0x7f1001c8;

	public final static int sport_run_plan_my_plan = 0x7f1001c9;

	public final static int sport_run_plan_num_km = 0x7f1001ca;

	public final static int sport_run_plan_speed = 0x7f1001cb;

	public final static int sport_run_plan_step = 0x7f1001cc;

	public final static int sport_run_plan_time = 0x7f1001cd;

	public final static int sport_run_plan_times = 0x7f1001ce;

	public final static int sport_run_plan_week_plan = 0x7f1001cf;

	public final static int sport_run_play_single_require = 0x7f1001d0;

	/**
	 * sports_record at 0x7f1001d2 comes after a skip of 0x1d1. It begins another unbroken stretch
	 * up to statement_content at 0x7f1001e6: 0x1e6 − 0x1d2 + 1 = 21 values for 21 constants.
	 */
	public final static int sports_record = 0x7f1001d2;

	public final static int srl_component_falsify = 0x7f1001d3;

	public final static int srl_content_empty = 0x7f1001d4;

	public final static int srl_footer_failed = 0x7f1001d5;

	public final static int srl_footer_finish = 0x7f1001d6;

	public final static int srl_footer_loading = 0x7f1001d7;

	public final static int srl_footer_nothing = 0x7f1001d8;

	public final static int srl_footer_pulling = 0x7f1001d9;

	public final static int srl_footer_refreshing = 0x7f1001da;

	public final static int srl_footer_release = 0x7f1001db;

	public final static int srl_header_failed = 0x7f1001dc;

	public final static int srl_header_finish = 0x7f1001dd;

	public final static int srl_header_loading = 0x7f1001de;

	public final static int srl_header_pulling = 0x7f1001df;

	public final static int srl_header_refreshing = 0x7f1001e0;

	public final static int srl_header_release = 0x7f1001e1;

	public final static int srl_header_secondary = 0x7f1001e2;

	public final static int srl_header_update = 0x7f1001e3;

	public final static int start = 0x7f1001e4;

	public final static int start_run = 0x7f1001e5;

	public final static int statement_content = 0x7f1001e6;

	public final static int status_bar_notification_info_overflow = 0x7f1001e8;

	public final static int step_frequency = 0x7f1001e9;

	/**
	 * Names from here switch to camelCase, and Java treats them as distinct identifiers because it
	 * is case-sensitive. The values resume 4 above step_frequency (0x7f1001e9) and then run
	 * without a break to strUpgradeDialogVersionLabel at 0x7f100204, giving 0x204 − 0x1ed + 1 = 24
	 * constants.
	 */
	public final static int strNetworkTipsCancelBtn = 0x7f1001ed;

	public final static int strNetworkTipsConfirmBtn = 0x7f1001ee;

	public final static int strNetworkTipsMessage = 0x7f1001ef;

	public final static int strNetworkTipsTitle = 0x7f1001f0;

	public final static int strNotificationClickToContinue = 0x7f1001f1;

	public final static int strNotificationClickToInstall = 0x7f1001f2;

	public final static int strNotificationClickToRetry = 0x7f1001f3;

	public final static int strNotificationClickToView = 0x7f1001f4;

	public final static int strNotificationDownloadError = 0x7f1001f5;

	public final static int strNotificationDownloadSucc = 0x7f1001f6;

	public final static int strNotificationDownloading = 0x7f1001f7;

	public final static int strNotificationHaveNewVersion = 0x7f1001f8;

	public final static int strToastCheckUpgradeError = 0x7f1001f9;

	public final static int strToastCheckingUpgrade = 0x7f1001fa;

	public final static int strToastYourAreTheLatestVersion = 0x7f1001fb;

	public final static int strUpgradeDialogCancelBtn = 0x7f1001fc;

	public final static int strUpgradeDialogContinueBtn = 0x7f1001fd;

	public final static int strUpgradeDialogFeatureLabel = 0x7f1001fe;

	public final static int strUpgradeDialogFileSizeLabel = 0x7f1001ff;

	/**
	 * Here the low sixteen bits move from 0x01ff to 0x0200. As whole ints the values keep rising,
	 * so code comparing identifiers numerically sees no break in order.
	 */
	public final static int strUpgradeDialogInstallBtn = 0x7f100200;

	public final static int strUpgradeDialogRetryBtn = 0x7f100201;

	public final static int strUpgradeDialogUpdateTimeLabel = 0x7f100202;

	public final static int strUpgradeDialogUpgradeBtn = 0x7f100203;

	public final static int strUpgradeDialogVersionLabel = 0x7f100204;

	public final static int student_num = 0x7f100207;

	public final static int submit = 0x7f100208;

	public final static int sunday = 0x7f100209;

	public final static int sunshine_running = 0x7f10020d;

	public final static int sunshine_running_name = 0x7f10020e;

	public final static int sure = 0x7f100210;

	public final static int take_camera = 0x7f100211;

	/**
	 * 0x7f100216 is 5 above take_camera at 0x7f100211.
	 */
	public final static int the_day_after_tomorrow = 0x7f100216;

	public final static int thursday = 0x7f100217;

	public final static int to_optimize_gps = 0x7f100218;

	public final static int to_share = 0x7f100219;

	public final static int today = 0x7f10021a;

	public final static int token_expired_content = 0x7f10021b;

	public final static int token_expired_title = 0x7f10021c;

	public final static int tomorrow = 0x7f10021d;

	public final static int too_fat_prompt = 0x7f10021e;

	public final static int too_thin_prompt = 0x7f10021f;

	public final static int total_burned_calories = 0x7f100220;

	public final static int total_costed_time = 0x7f100221;

	public final static int total_passed_distance = 0x7f100222;

	public final static int total_passed_distance_2 = 0x7f100223;

	public final static int total_sport_duration = 0x7f100224;

	public final static int total_steps = 0x7f100225;

	public final static int tuesday = 0x7f100228;

	public final static int unit_count = 0x7f10022b;

	public final static int unit_step = 0x7f10022c;

	public final static int unit_step_frequency = 0x7f10022d;

	public final static int update_avatar_failed = 0x7f10022e;

	public final static int upgrade_immediately = 0x7f10022f;

	public final static int upload_head = 0x7f100230;

	/**
	 * user_item1 through user_item7 take 0x231 to 0x237 in the low bits, seven consecutive values,
	 * so within this group alone each is one above the last.
	 */
	public final static int user_item1 = 0x7f100231;

	public final static int user_item2 = 0x7f100232;

	public final static int user_item3 = 0x7f100233;

	public final static int user_item4 = 0x7f100234;

	public final static int user_item5 = 0x7f100235;

	public final static int user_item6 = 0x7f100236;

	public final static int user_item7 = 0x7f100237;

	public final static int user_pause_warn = 0x7f100238;

	public final static int user_protocol = 0x7f100239;

	public final static int valid = 0x7f10023a;

	/**
	 * valid_distance at 0x7f10023d is 3 above valid at 0x7f10023a.
	 */
	public final static int valid_distance = 0x7f10023d;

	public final static int valid_times = 0x7f10023e;

	public final static int view_geofences = 0x7f100240;

	public final static int wednesday = 0x7f100241;

	public final static int week = 0x7f100242;

	/**
	 * 0x7f100245 is 3 above week at 0x7f100242.
	 */
	public final static int week_target_count = 0x7f100245;

	public final static int weight = 0x7f100247;

	public final static int welcome_title = 0x7f100248;

	/**
	 * This is the highest value in the table. The span 0x7f100000 to 0x7f100249 holds 0x249 + 1 =
	 * 586 possible values, while the class declares 431 constants, so 155 values inside the range
	 * have no name here. Because every value is distinct, any two of these constants may appear as
	 * case labels in the same switch.
	 */
	public final static int yesterday = 0x7f100249;

}
