/*
 * Supplies hundreds of named int constants that the rest of the program passes around instead of
 * raw numbers, loosely grouped by feature: running prompts and warnings, permission messages,
 * sports-data pages, refresh and load-more labels, upgrade dialogs and menu shortcut labels. Each
 * field is public static final with a literal value, so it is a compile-time constant that the
 * compiler copies into every class that reads it; a changed number only reaches callers after they
 * are recompiled. Declaration order bears no relation to value order, so code must name each
 * constant it needs rather than step from one to another.
 */
package app.res;

/**
 * Final and with no declared constructor, so Java supplies a public no-argument one; an instance
 * carries no state, and all use goes through the static fields. Two of these constants used as
 * case labels in one switch must differ in value, or that switch fails to compile.
 */
public final class StringRes2 {
   /**
    * The title is one above its content partner declared next (2131755218 against 2131755217).
    * Values follow the character order of the names, and gps_weak_warn_content sorts before
    * gps_weak_warn_title, so never derive one of a pair from the other by adding or subtracting
    * one.
    */
   public static final int gps_weak_warn_title = 2131755218;

   public static final int gps_weak_warn_content = 2131755217;

   /**
    * 2131755161 is one above duration (2131755160, declared far below) because duration sorts just
    * before duration_prompt_title; a constant's neighbours by value are often far away in this
    * file.
    */
   public static final int duration_prompt_title = 2131755161;

   /**
    * Declared before start_run, yet 2131755500 is seven above its 2131755493, so code that toggles
    * between a start and a stop label must keep both constants rather than compute one from the
    * other.
    */
   public static final int stop_running = 2131755500;

   public static final int start_run = 2131755493;

   public static final int take_camera = 2131755537;

   public static final int pick_from_gallery = 2131755361;

   public static final int view_geofences = 2131755584;

   /**
    * Only the total pair is adjacent (total_target_distance 2131755558, total_target_times
    * 2131755559); single_target_distance is 2131755443 and week_target_times 2131755590, so
    * mapping a target kind to its constant needs an explicit table or switch.
    */
   public static final int single_target_distance = 2131755443;

   public static final int total_target_distance = 2131755558;

   public static final int total_target_times = 2131755559;

   public static final int week_target_times = 2131755590;

   public static final int i_know = 2131755229;

   /**
    * do_not_agree (2131755156), do_not_agree_warn (2131755157), do_not_require_permission
    * (2131755158) and this one (2131755159) form a consecutive run in name order, though their
    * declarations sit in separate places.
    */
   public static final int do_not_run = 2131755159;

   /**
    * Again the title is one above its partner (2131755562 against 2131755561); the same holds for
    * the out_of_geofence, token_expired, login_other and sensor_permission pairs below.
    */
   public static final int unfinished_running_warn_title = 2131755562;

   public static final int unfinished_running_warn_content = 2131755561;

   public static final int running_prompt_title = 2131755410;

   /**
    * Java resolves these constants by field name at compile time, so renaming one, such as
    * running_interrupit here, breaks every caller until they are updated.
    */
   public static final int running_interrupit = 2131755409;

   public static final int cancel = 2131755086;

   public static final int do_not_agree_warn = 2131755157;

   /**
    * Each denial message is its own constant: camera 2131755085, external 2131755170 and the
    * general permission_denied_message 2131755355, so code that picks one by permission type has
    * to branch on that type explicitly.
    */
   public static final int camera_permission_denied_message = 2131755085;

   public static final int external_permission_denied_message = 2131755170;

   public static final int network_inavailable_toast = 2131755306;

   public static final int out_of_geofence_title = 2131755336;

   public static final int out_of_geofence_content = 2131755335;

   public static final int no_geofence_toast = 2131755315;

   public static final int optimize_gps = 2131755333;

   public static final int finish_run_failed_warn = 2131755191;

   /**
    * week (2131755586), the two week_signin prompts (2131755587, 2131755588), week_target_count
    * (2131755589) and week_target_times (2131755590) make five consecutive values although their
    * declarations are scattered.
    */
   public static final int week_signin_completed_prompt = 2131755587;

   public static final int week_signin_last_prompt = 2131755588;

   public static final int press_again_to_exit = 2131755373;

   public static final int out_of_semester_prompt = 2131755338;

   public static final int my_height = 2131755297;

   public static final int my_weight = 2131755299;

   public static final int update_avatar_failed = 2131755566;

   /**
    * home_page1 to home_page3 are consecutive (2131755226 to 2131755228), so home_page1 plus an
    * index matches the page only for 0, 1 and 2; index 3 lands on i_know (2131755229).
    */
   public static final int home_page1 = 2131755226;

   public static final int home_page2 = 2131755227;

   public static final int home_page3 = 2131755228;

   public static final int binding_face = 2131755069;

   public static final int open_face = 2131755332;

   public static final int all = 2131755050;

   /**
    * The launch constants fill 2131755252 through 2131755268 without a break, seventeen values,
    * but the groups differ in size (launch1 has five, launch2 two, launch3 three, launch4 three,
    * launch5 four), so a group number cannot be scaled into an offset.
    */
   public static final int launch1_desc1 = 2131755252;

   public static final int launch1_desc2 = 2131755253;

   public static final int launch1_desc3 = 2131755254;

   public static final int launch1_desc4 = 2131755255;

   public static final int launch1_desc4_title = 2131755256;

   public static final int launch2_desc1 = 2131755257;

   public static final int launch2_desc2 = 2131755258;

   public static final int launch3_desc1 = 2131755259;

   public static final int launch3_desc2 = 2131755260;

   public static final int launch3_desc2_title = 2131755261;

   public static final int launch4_desc1 = 2131755262;

   public static final int launch4_desc2 = 2131755263;

   public static final int launch4_desc2_title = 2131755264;

   public static final int launch5_desc1 = 2131755265;

   public static final int launch5_desc2 = 2131755266;

   /**
    * launch5_desc2_title (2131755267) precedes launch5_desc3 (2131755268) because the names first
    * differ at desc2 versus desc3, and '2' is below '3'.
    */
   public static final int launch5_desc2_title = 2131755267;

   public static final int launch5_desc3 = 2131755268;

   /**
    * privacy_protocol (2131755374) and user_protocol (2131755577) are unrelated by value; the
    * statement pair sits at 2131755494 for the content and 2131755495 for the title.
    */
   public static final int privacy_protocol = 2131755374;

   public static final int statement_protocal_title = 2131755495;

   public static final int statement_content = 2131755494;

   public static final int do_not_agree = 2131755156;

   public static final int agree_and_continue = 2131755049;

   public static final int banner_tis = 2131755067;

   public static final int register_login = 2131755388;

   public static final int get_code = 2131755204;

   public static final int next = 2131755307;

   public static final int skip = 2131755445;

   public static final int sunshine_running_name = 2131755534;

   /**
    * The relative-day constants follow name order, not time order: the_day_after_tomorrow
    * 2131755542, today 2131755546, tomorrow 2131755549, yesterday 2131755593.
    */
   public static final int today = 2131755546;

   public static final int tomorrow = 2131755549;

   public static final int month = 2131755294;

   public static final int week = 2131755586;

   public static final int share = 2131755437;

   /**
    * The weekday constants, declared Sunday to Saturday, do not rise with the day: sunday
    * 2131755529, monday 2131755293, tuesday 2131755560, wednesday 2131755585, thursday 2131755543,
    * friday 2131755199, saturday 2131755414. Turning a day index into one of them therefore needs
    * an array or switch listing all seven in order, not arithmetic.
    */
   public static final int sunday = 2131755529;

   public static final int monday = 2131755293;

   public static final int tuesday = 2131755560;

   public static final int wednesday = 2131755585;

   public static final int thursday = 2131755543;

   public static final int friday = 2131755199;

   public static final int saturday = 2131755414;

   public static final int appealing = 2131755059;

   public static final int personal_info = 2131755359;

   public static final int body_info = 2131755070;

   public static final int add_body_info = 2131755048;

   public static final int height = 2131755221;

   public static final int cm = 2131755099;

   public static final int weight = 2131755591;

   public static final int find = 2131755188;

   public static final int kg = 2131755248;

   public static final int body_info_edit_illustrate = 2131755071;

   /**
    * invalid (2131755238) and valid (2131755578) are not neighbours; valid_distance and
    * valid_times, declared just below, are 2131755581 and 2131755582.
    */
   public static final int invalid = 2131755238;

   public static final int please_add_server_qq_account = 2131755363;

   public static final int valid_distance = 2131755581;

   public static final int valid_times = 2131755582;

   public static final int finish_load_more = 2131755190;

   public static final int denied_cancel_text = 2131755143;

   public static final int denied_toset_text = 2131755144;

   public static final int require_those_permissions = 2131755391;

   public static final int ok = 2131755330;

   public static final int location_permission = 2131755275;

   public static final int sensor_permission_title = 2131755435;

   public static final int sensor_permission_message = 2131755434;

   public static final int load_more_failed = 2131755270;

   public static final int no_more_data = 2131755316;

   public static final int no_more_desc = 2131755317;

   public static final int sport_card_steps = 2131755457;

   public static final int sports_data = 2131755473;

   public static final int data_empty_desc = 2131755113;

   /**
    * The data_page constants from data_page1 (2131755114) to data_page4 (2131755139) fill
    * twenty-six consecutive values ordered by name, so data_page1_num_km (2131755118) is declared
    * first but is fifth in value, after data_page1, _average_speed, _calorie and _month.
    */
   public static final int data_page1_num_km = 2131755118;

   public static final int data_page1 = 2131755114;

   public static final int data_page1_num_run = 2131755119;

   public static final int data_page1_num_time = 2131755120;

   public static final int data_page1_calorie = 2131755116;

   public static final int data_page1_average_speed = 2131755115;

   public static final int data_page1_week = 2131755121;

   public static final int data_page1_month = 2131755117;

   public static final int data_page1_year = 2131755122;

   /**
    * data_page2_num_km is 2131755133, ten above data_page2 (2131755123), with the nine data_page2
    * suffixes from _day to _mint in between.
    */
   public static final int data_page2_num_km = 2131755133;

   public static final int data_page2 = 2131755123;

   public static final int data_page2_farthest_km = 2131755125;

   public static final int data_page2_fast_allocation = 2131755126;

   public static final int data_page2_fast_speed = 2131755127;

   public static final int data_page2_max_steep = 2131755131;

   public static final int data_page2_long_time = 2131755130;

   public static final int data_page2_long_continue = 2131755129;

   /**
    * data_page2_km (2131755128) and data_page2_num_km (2131755133) are distinct constants; using
    * one for the other changes which value a caller passes on without any compile error.
    */
   public static final int data_page2_km = 2131755128;

   public static final int data_page2_mint = 2131755132;

   public static final int data_page2_day = 2131755124;

   public static final int data_page2_steep = 2131755137;

   public static final int data_page2_speed = 2131755136;

   public static final int data_page2_share = 2131755134;

   public static final int data_page2_share_tip = 2131755135;

   public static final int data_page3 = 2131755138;

   public static final int data_page4 = 2131755139;

   public static final int app_name = 2131755054;

   /**
    * The names from here take a different style, yet their values interleave with the rest:
    * bottom_sheet_behavior (2131755076) sits between body_sensor_permission (2131755073) and
    * brvah_app_name (2131755077).
    */
   public static final int bottom_sheet_behavior = 2131755076;

   public static final int character_counter_pattern = 2131755090;

   public static final int character_counter_content_description = 2131755089;

   public static final int appbar_scrolling_view_behavior = 2131755055;

   public static final int hide_bottom_view_on_scroll_behavior = 2131755223;

   public static final int fab_transformation_scrim_behavior = 2131755171;

   public static final int fab_transformation_sheet_behavior = 2131755172;

   public static final int search_menu_title = 2131755421;

   /**
    * The twelve abc_font_family constants run consecutively from 2131755016 (body_1) to 2131755027
    * (title), in the same order as declared.
    */
   public static final int abc_font_family_body_1_material = 2131755016;

   public static final int abc_font_family_body_2_material = 2131755017;

   public static final int abc_font_family_button_material = 2131755018;

   public static final int abc_font_family_caption_material = 2131755019;

   public static final int abc_font_family_display_1_material = 2131755020;

   public static final int abc_font_family_display_2_material = 2131755021;

   public static final int abc_font_family_display_3_material = 2131755022;

   public static final int abc_font_family_display_4_material = 2131755023;

   public static final int abc_font_family_headline_material = 2131755024;

   public static final int abc_font_family_menu_material = 2131755025;

   public static final int abc_font_family_subhead_material = 2131755026;

   public static final int abc_font_family_title_material = 2131755027;

   /**
    * abc_action_bar_home_description through abc_capital_on take 2131755008 to 2131755015 in
    * declaration order, just below the font family block.
    */
   public static final int abc_action_bar_home_description = 2131755008;

   public static final int abc_action_bar_up_description = 2131755009;

   public static final int abc_action_menu_overflow_description = 2131755010;

   public static final int abc_action_mode_done = 2131755011;

   public static final int abc_activity_chooser_view_see_all = 2131755012;

   public static final int abc_activitychooserview_choose_application = 2131755013;

   public static final int abc_capital_off = 2131755014;

   public static final int abc_capital_on = 2131755015;

   public static final int abc_search_hint = 2131755038;

   public static final int abc_shareactionprovider_share_with = 2131755044;

   public static final int abc_shareactionprovider_share_with_application = 2131755045;

   public static final int abc_toolbar_collapse_description = 2131755046;

   /**
    * The shortcut labels are declared function first, but their values follow name order: alt
    * 2131755028, ctrl 2131755029, delete 2131755030, enter 2131755031, function 2131755032, meta
    * 2131755033, shift 2131755034, space 2131755035, sym 2131755036, so a modifier-to-label table
    * must list each pair explicitly.
    */
   public static final int abc_menu_function_shortcut_label = 2131755032;

   public static final int abc_menu_meta_shortcut_label = 2131755033;

   public static final int abc_menu_ctrl_shortcut_label = 2131755029;

   public static final int abc_menu_shift_shortcut_label = 2131755034;

   public static final int abc_menu_alt_shortcut_label = 2131755028;

   public static final int abc_menu_sym_shortcut_label = 2131755036;

   public static final int abc_prepend_shortcut_label = 2131755037;

   public static final int abc_menu_enter_shortcut_label = 2131755031;

   public static final int abc_menu_delete_shortcut_label = 2131755030;

   public static final int abc_menu_space_shortcut_label = 2131755035;

   /**
    * The search view descriptions run clear 2131755039, query 2131755040, search 2131755041,
    * submit 2131755042, voice 2131755043, straight after abc_search_hint (2131755038), although
    * search is declared first.
    */
   public static final int abc_searchview_description_search = 2131755041;

   public static final int abc_searchview_description_query = 2131755040;

   public static final int abc_searchview_description_clear = 2131755039;

   public static final int abc_searchview_description_submit = 2131755042;

   public static final int abc_searchview_description_voice = 2131755043;

   public static final int mtrl_chip_close_icon_content_description = 2131755295;

   /**
    * The srl_ constants, from srl_component_falsify (2131755475) to srl_header_update
    * (2131755491), fill seventeen consecutive values: the seven footer entries take 2131755477 to
    * 2131755483 and the eight header entries 2131755484 to 2131755491.
    */
   public static final int srl_component_falsify = 2131755475;

   public static final int loading = 2131755271;

   public static final int sport_run_play_single_require = 2131755472;

   public static final int to_share = 2131755545;

   public static final int free_running = 2131755197;

   public static final int unit_count = 2131755563;

   public static final int costed_time = 2131755109;

   public static final int burned_calories = 2131755081;

   public static final int sport_play_run = 2131755461;

   public static final int sport_free_run = 2131755458;

   public static final int running_settings = 2131755413;

   public static final int please_select = 2131755368;

   public static final int unit_step = 2131755564;

   /**
    * The ten sport_run_plan constants fill 2131755462 (calorie) to 2131755471 (week_plan) in name
    * order: have_run, km, my_plan, num_km, speed, step, time and times come between. Their
    * declaration order differs, and sport_run_play_single_require follows at 2131755472.
    */
   public static final int sport_run_plan_calorie = 2131755462;

   public static final int sport_run_plan_num_km = 2131755466;

   public static final int valid = 2131755578;

   public static final int sport_card_speed = 2131755456;

   public static final int sport_card_calorie = 2131755455;

   public static final int sport_run_plan_week_plan = 2131755471;

   public static final int sport_run_plan_have_run = 2131755463;

   public static final int problem_type = 2131755377;

   public static final int sunshine_running = 2131755533;

   public static final int sport_run_plan_step = 2131755468;

   public static final int sport_run_plan_time = 2131755469;

   public static final int sport_run_plan_speed = 2131755467;

   public static final int sport_run_plan_my_plan = 2131755465;

   public static final int sport_run_plan_times = 2131755470;

   public static final int required_point_not_passed = 2131755392;

   public static final int rule_prompt = 2131755398;

   /**
    * pace (2131755339), pace_per_kilometer (2131755342), pace_too_fast (2131755345) and
    * pace_too_slow (2131755346) share a prefix but are not evenly spaced, and best_pace
    * (2131755068) sits far away.
    */
   public static final int pace_too_fast = 2131755345;

   public static final int pace_too_slow = 2131755346;

   public static final int sports_record = 2131755474;

   public static final int kilometer = 2131755251;

   /**
    * The total_ constants form eight consecutive values: burned_calories 2131755552, costed_time
    * 2131755553, passed_distance 2131755554, passed_distance_2 2131755555, sport_duration
    * 2131755556, steps 2131755557, target_distance 2131755558, target_times 2131755559.
    */
   public static final int total_costed_time = 2131755553;

   public static final int total_burned_calories = 2131755552;

   public static final int step_frequency = 2131755497;

   public static final int total_steps = 2131755557;

   public static final int total_passed_distance = 2131755554;

   public static final int total_sport_duration = 2131755556;

   public static final int result_rule = 2131755395;

   /**
    * refresh (2131755385), refresh_failed (2131755386) and refresh_succeed (2131755387) are
    * consecutive, while pull_to_refresh (2131755380) and release_to_refresh (2131755389) sort
    * apart by their first words.
    */
   public static final int pull_to_refresh = 2131755380;

   public static final int release_to_refresh = 2131755389;

   public static final int hint = 2131755224;

   public static final int refresh_failed = 2131755386;

   public static final int refresh_succeed = 2131755387;

   public static final int current_location = 2131755112;

   public static final int submit = 2131755528;

   public static final int location_permission_message = 2131755276;

   /**
    * cache_clear_finished (2131755082) is one below cache_clearing (2131755083) because '_' has a
    * lower character code than 'i', so the shorter stem with an underscore sorts first.
    */
   public static final int cache_clearing = 2131755083;

   public static final int cache_clear_finished = 2131755082;

   /**
    * share (2131755437), share_canceled (2131755438), share_failed (2131755439) and share_succeed
    * (2131755440) are consecutive; only the success case is declared further down.
    */
   public static final int share_failed = 2131755439;

   public static final int share_canceled = 2131755438;

   public static final int refresh = 2131755385;

   public static final int pause = 2131755352;

   public static final int resume = 2131755396;

   public static final int create_screenshot_failed = 2131755111;

   public static final int auto_pause_warn = 2131755064;

   public static final int user_pause_warn = 2131755576;

   public static final int no_appeal_record_prompt = 2131755311;

   public static final int upgrade_immediately = 2131755567;

   public static final int gps_weak_pop1 = 2131755215;

   /**
    * The location_ constants take 2131755272 to 2131755277: disable_content, disable_title,
    * ebable_content, then permission, permission_message and permission_title, each one above the
    * last.
    */
   public static final int location_disable_content = 2131755272;

   public static final int location_ebable_content = 2131755274;

   public static final int location_disable_title = 2131755273;

   public static final int no_camera = 2131755313;

   /**
    * login_other_content (2131755282) sits one below login_other_title (2131755283) and
    * token_expired_content (2131755547) one below token_expired_title (2131755548), the same
    * content-below-title pattern as the earlier pairs.
    */
   public static final int login_other_content = 2131755282;

   public static final int login_other_title = 2131755283;

   public static final int token_expired_title = 2131755548;

   public static final int request_failed = 2131755390;

   public static final int token_expired_content = 2131755547;

   public static final int finish = 2131755189;

   public static final int and = 2131755053;

   public static final int processed = 2131755378;

   public static final int alter_school = 2131755052;

   public static final int distance_num = 2131755148;

   public static final int kilo_calories = 2131755250;

   public static final int achieve_goal = 2131755047;

   public static final int pace = 2131755339;

   public static final int best_pace = 2131755068;

   public static final int all_geofence = 2131755051;

   public static final int average_step_frequency = 2131755065;

   public static final int body_sensor_access_content = 2131755072;

   public static final int body_sensor_permission = 2131755073;

   /**
    * The brvah_ entries run 2131755077 to 2131755080 as app_name, load_end, load_failed, loading;
    * load_ names sort before loading because '_' is below 'i'.
    */
   public static final int brvah_app_name = 2131755077;

   public static final int brvah_load_end = 2131755078;

   public static final int brvah_load_failed = 2131755079;

   public static final int brvah_loading = 2131755080;

   public static final int calories_burned_this_week = 2131755084;

   public static final int channelname_foreground_notification = 2131755088;

   public static final int confirm_info = 2131755102;

   public static final int copy_to_clip_board = 2131755106;

   public static final int dir_create_failure = 2131755146;

   public static final int distance_not_completed = 2131755147;

   public static final int do_not_require_permission = 2131755158;

   public static final int duration = 2131755160;

   public static final int feed_hint = 2131755173;

   public static final int feed_sys_hint = 2131755174;

   /**
    * The seven fgh_ constants are consecutive from fgh_mask_bottom (2131755181) to
    * fgh_text_loading_finish (2131755187), mask entries first, then text entries.
    */
   public static final int fgh_mask_bottom = 2131755181;

   public static final int fgh_mask_top_pull = 2131755182;

   public static final int fgh_mask_top_release = 2131755183;

   public static final int fgh_text_game_over = 2131755184;

   public static final int fgh_text_loading = 2131755185;

   public static final int fgh_text_loading_failed = 2131755186;

   public static final int fgh_text_loading_finish = 2131755187;

   public static final int first_hi = 2131755192;

   public static final int foreground_notification_content = 2131755194;

   public static final int foreground_notification_title = 2131755195;

   public static final int function_not_open = 2131755200;

   public static final int go_to_set = 2131755208;

   public static final int goto_appeal = 2131755210;

   /**
    * The gps constants cluster from gps (2131755211) to gps_weak_warn_title (2131755218):
    * signal_weak_content 2131755213, signal_weak_title 2131755214, weak_pop1 2131755215, weak_pop2
    * 2131755216 and weak_warn_content 2131755217 in between.
    */
   public static final int gps = 2131755211;

   public static final int gps_signal_weak_content = 2131755213;

   public static final int gps_signal_weak_title = 2131755214;

   public static final int gps_weak_pop2 = 2131755216;

   public static final int help_center = 2131755222;

   public static final int history_record = 2131755225;

   public static final int id_not_find = 2131755230;

   public static final int ignore_upgrade = 2131755231;

   public static final int install_failed = 2131755237;

   /**
    * The four jg_channel_name_p_ values follow their suffixes alphabetically (default 2131755240,
    * high 2131755241, low 2131755242, min 2131755243), so sorting them by value does not put high
    * and low at the ends.
    */
   public static final int jg_channel_name_p_default = 2131755240;

   public static final int jg_channel_name_p_high = 2131755241;

   public static final int jg_channel_name_p_low = 2131755242;

   public static final int jg_channel_name_p_min = 2131755243;

   public static final int load_error_desc = 2131755269;

   public static final int location_permission_title = 2131755277;

   public static final int lock = 2131755280;

   public static final int mine = 2131755291;

   public static final int my_settings = 2131755298;

   public static final int name_id_hint = 2131755301;

   public static final int network_error_desc = 2131755304;

   public static final int network_error_sub_desc = 2131755305;

   public static final int no_cache_prompt = 2131755312;

   public static final int no_sd_card = 2131755319;

   public static final int no_sports_record_prompt = 2131755322;

   public static final int not_image = 2131755324;

   /**
    * notification_disable_content (2131755326), _content2 (2131755327), _title (2131755328) and
    * notification_ebable_content (2131755329) are consecutive, with ok at 2131755330.
    */
   public static final int notification_disable_content = 2131755326;

   public static final int notification_disable_content2 = 2131755327;

   public static final int notification_disable_title = 2131755328;

   public static final int notification_ebable_content = 2131755329;

   public static final int pace_per_kilometer = 2131755342;

   public static final int password_toggle_content_description = 2131755347;

   public static final int path_password_eye = 2131755348;

   public static final int path_password_eye_mask_strike_through = 2131755349;

   public static final int path_password_eye_mask_visible = 2131755350;

   public static final int path_password_strike_through = 2131755351;

   public static final int permission_denied_message = 2131755355;

   public static final int permission_desc_message = 2131755356;

   public static final int permission_desc_title = 2131755357;

   public static final int problem_des = 2131755375;

   public static final int problem_plus = 2131755376;

   public static final int rational_btn_text = 2131755381;

   public static final int reason_exceed_week_max_times = 2131755382;

   /**
    * The nine run_set_ constants run from already (2131755399) to voice (2131755407), with the
    * four map entries (cyan, type, white, yellow) at 2131755401 to 2131755404.
    */
   public static final int run_set_already = 2131755399;

   public static final int run_set_cell_hint = 2131755400;

   public static final int run_set_map_cyan = 2131755401;

   public static final int run_set_map_type = 2131755402;

   public static final int run_set_map_white = 2131755403;

   public static final int run_set_map_yellow = 2131755404;

   public static final int run_set_message = 2131755405;

   public static final int run_set_off = 2131755406;

   public static final int run_set_voice = 2131755407;

   public static final int saved_failed = 2131755416;

   public static final int saved_succeed = 2131755417;

   public static final int score_appeal = 2131755419;

   public static final int semester_target_count = 2131755431;

   public static final int semester_target_distance = 2131755432;

   public static final int semester_target_times = 2131755433;

   public static final int share_succeed = 2131755440;

   public static final int show_error_hint = 2131755441;

   public static final int sign_in_title = 2131755442;

   public static final int single_valid_rule = 2131755444;

   public static final int slide_to_unlock = 2131755446;

   public static final int slide_up_to_view = 2131755447;

   public static final int some_point_not_completed = 2131755453;

   public static final int sound = 2131755454;

   public static final int sport_free_run_hint1 = 2131755459;

   public static final int sport_free_run_hint2 = 2131755460;

   public static final int sport_run_plan_km = 2131755464;

   public static final int srl_content_empty = 2131755476;

   public static final int srl_footer_failed = 2131755477;

   public static final int srl_footer_finish = 2131755478;

   public static final int srl_footer_loading = 2131755479;

   public static final int srl_footer_nothing = 2131755480;

   public static final int srl_footer_pulling = 2131755481;

   public static final int srl_footer_refreshing = 2131755482;

   public static final int srl_footer_release = 2131755483;

   public static final int srl_header_failed = 2131755484;

   public static final int srl_header_finish = 2131755485;

   public static final int srl_header_loading = 2131755486;

   public static final int srl_header_pulling = 2131755487;

   public static final int srl_header_refreshing = 2131755488;

   public static final int srl_header_release = 2131755489;

   public static final int srl_header_secondary = 2131755490;

   public static final int srl_header_update = 2131755491;

   public static final int start = 2131755492;

   public static final int status_bar_notification_info_overflow = 2131755496;

   /**
    * The str constants fill 2131755501 to 2131755524 without a break: the four network tips first,
    * then eight notification entries, three toast entries and nine upgrade dialog entries, each
    * group ordered by name.
    */
   public static final int strNetworkTipsCancelBtn = 2131755501;

   public static final int strNetworkTipsConfirmBtn = 2131755502;

   public static final int strNetworkTipsMessage = 2131755503;

   public static final int strNetworkTipsTitle = 2131755504;

   public static final int strNotificationClickToContinue = 2131755505;

   public static final int strNotificationClickToInstall = 2131755506;

   public static final int strNotificationClickToRetry = 2131755507;

   public static final int strNotificationClickToView = 2131755508;

   public static final int strNotificationDownloadError = 2131755509;

   public static final int strNotificationDownloadSucc = 2131755510;

   public static final int strNotificationDownloading = 2131755511;

   public static final int strNotificationHaveNewVersion = 2131755512;

   /**
    * strToastCheckUpgradeError (2131755513) comes before strToastCheckingUpgrade (2131755514)
    * because the names first differ at 'U' against 'i', and upper-case letters have lower
    * character codes.
    */
   public static final int strToastCheckUpgradeError = 2131755513;

   public static final int strToastCheckingUpgrade = 2131755514;

   public static final int strToastYourAreTheLatestVersion = 2131755515;

   public static final int strUpgradeDialogCancelBtn = 2131755516;

   public static final int strUpgradeDialogContinueBtn = 2131755517;

   public static final int strUpgradeDialogFeatureLabel = 2131755518;

   public static final int strUpgradeDialogFileSizeLabel = 2131755519;

   public static final int strUpgradeDialogInstallBtn = 2131755520;

   public static final int strUpgradeDialogRetryBtn = 2131755521;

   public static final int strUpgradeDialogUpdateTimeLabel = 2131755522;

   public static final int strUpgradeDialogUpgradeBtn = 2131755523;

   public static final int strUpgradeDialogVersionLabel = 2131755524;

   /**
    * sunshine_outtime_desc (2131755530) is one below sunshine_outtime_title (2131755531); sunday
    * (2131755529) sits right before them by name.
    */
   public static final int sunshine_outtime_desc = 2131755530;

   public static final int sunshine_outtime_title = 2131755531;

   public static final int target_setting = 2131755541;

   public static final int the_day_after_tomorrow = 2131755542;

   public static final int to_optimize_gps = 2131755544;

   public static final int total_passed_distance_2 = 2131755555;

   public static final int unit_step_frequency = 2131755565;

   /**
    * user_item1 to user_item7 are consecutive (2131755569 to 2131755575), so these seven follow
    * their digits, and user_protocol follows at 2131755577.
    */
   public static final int user_item1 = 2131755569;

   public static final int user_item2 = 2131755570;

   public static final int user_item3 = 2131755571;

   public static final int user_item4 = 2131755572;

   public static final int user_item5 = 2131755573;

   public static final int user_item6 = 2131755574;

   public static final int user_item7 = 2131755575;

   public static final int user_protocol = 2131755577;

   public static final int week_target_count = 2131755589;

   public static final int welcome_title = 2131755592;

   /**
    * Java does not range-check int arithmetic: adding more than 15728054 to yesterday's 2131755593
    * passes Integer.MAX_VALUE (2147483647) and wraps to a negative number.
    */
   public static final int yesterday = 2131755593;
}
