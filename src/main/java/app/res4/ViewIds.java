/*
 * Holds a flat table of named int constants in one final class, with only static fields and no
 * methods. Most fields get their number at the declaration, while a subset is declared blank and
 * filled in by the static initializer at the end. That initializer runs once, when the class is
 * first initialized, and Java finishes it before any read from another class can return, so
 * callers need no call order. Across both styles the numbers rise strictly as the names rise in
 * character-code order, so no two fields share a value.
 */
package app.res4;

/**
 * Marked final, so no subclass can add to or shadow these names; every member is static, so
 * readers use the class name rather than an instance.
 */
public final class ViewIds {
  /**
   * A field initialized in place with a literal, like this one, is a constant variable: the
   * compiler copies its number into each class that reads it, and it can serve as a switch case
   * label or annotation value. Other classes therefore only see a changed number here after they
   * are recompiled as well.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361793;

  public static final int BaseQuickAdapter_dragging_support = 2131361794;

  public static final int BaseQuickAdapter_swiping_support = 2131361795;

  /**
   * The first four names share a prefix and hold the consecutive numbers 2131361793 through
   * 2131361796, but the next field, FILL, jumps to 2131361798, so gaps are normal and a number
   * cannot be worked out from a field's position in the list.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131361796;

  /**
   * Names are case sensitive here: FILL holds 2131361798 while fill further down holds 2131361945,
   * so the two are separate entries even though they differ only in letter case.
   */
  public static final int FILL = 2131361798;

  public static final int FixedBehind = 2131361800;

  public static final int FixedFront = 2131361801;

  public static final int MatchLayout = 2131361803;

  public static final int STROKE = 2131361809;

  public static final int Scale = 2131361811;

  public static final int Translate = 2131361812;

  /**
   * Every capital-initial name comes before this one because capitals have lower character codes
   * than lowercase letters, and the numbers keep rising across that boundary, from 2131361812 for
   * Translate to 2131361813 here.
   */
  public static final int above_top_layout = 2131361813;

  /**
   * action0 sorts before action_bar because the digit 0 has a lower character code than the
   * underscore, and their numbers, 2131361815 and 2131361816, follow that same order.
   */
  public static final int action0 = 2131361815;

  public static final int action_bar = 2131361816;

  public static final int action_bar_activity_content = 2131361817;

  public static final int action_bar_container = 2131361818;

  public static final int action_bar_root = 2131361819;

  public static final int action_bar_spinner = 2131361820;

  public static final int action_bar_subtitle = 2131361821;

  public static final int action_bar_title = 2131361822;

  public static final int action_container = 2131361823;

  public static final int action_context_bar = 2131361824;

  public static final int action_divider = 2131361825;

  public static final int action_image = 2131361826;

  public static final int action_menu_divider = 2131361827;

  public static final int action_menu_presenter = 2131361828;

  public static final int action_mode_bar = 2131361829;

  public static final int action_mode_bar_stub = 2131361830;

  public static final int action_mode_close_button = 2131361831;

  public static final int action_text = 2131361832;

  /**
   * This name comes after all the action_ names because lowercase b sorts above the underscore,
   * and its number, 2131361833, is one more than action_text's 2131361832.
   */
  public static final int actionbarLayoutId = 2131361833;

  public static final int actions = 2131361834;

  public static final int activity_chooser_view_content = 2131361835;

  public static final int add = 2131361836;

  public static final int alertTitle = 2131361837;

  public static final int async = 2131361844;

  public static final int auto = 2131361845;

  public static final int banner_body = 2131361849;

  public static final int banner_content_root = 2131361850;

  public static final int banner_image = 2131361851;

  public static final int banner_image_only = 2131361852;

  public static final int banner_root = 2131361853;

  public static final int banner_text_container = 2131361854;

  public static final int banner_title = 2131361855;

  public static final int blocking = 2131361860;

  public static final int bottom = 2131361861;

  public static final int bottomview_simplestring_footer = 2131361862;

  /**
   * Declared without a value, so the compiler demands that the static block assign it exactly
   * once. This field, like every field declared this way, is not a constant expression: readers
   * fetch it from this class at run time, reading it from another class first triggers this
   * class's initialization, and it cannot be a switch case label. Its number, 2131361868, still
   * falls between 2131361862 above and 2131361869 below.
   */
  public static final int btn_finish;

  public static final int btn_load_error_refresh = 2131361869;

  public static final int btn_network_error_refresh = 2131361870;

  public static final int butt = 2131361872;

  public static final int buttonPanel = 2131361873;

  public static final int cancel_action = 2131361874;

  public static final int caocao_map_view = 2131361875;

  public static final int center = 2131361876;

  public static final int centerCrop = 2131361877;

  public static final int centerInside = 2131361878;

  /**
   * Set in the static block to 2131361883, which lands between centerInside's 2131361878 and
   * checkbox's 2131361884, so ordering by name and by number agree whichever way a field gets its
   * value.
   */
  public static final int chart_step;

  public static final int checkbox = 2131361884;

  public static final int chronometer = 2131361885;

  public static final int container = 2131361889;

  public static final int content = 2131361890;

  public static final int contentPanel = 2131361891;

  public static final int coordinator = 2131361892;

  public static final int custom = 2131361894;

  public static final int customPanel = 2131361895;

  public static final int decor_content_parent = 2131361898;

  public static final int default_activity_button = 2131361899;

  public static final int design_bottom_sheet = 2131361901;

  public static final int design_menu_item_action_area = 2131361902;

  public static final int design_menu_item_action_area_stub = 2131361903;

  public static final int design_menu_item_text = 2131361904;

  public static final int design_navigation_view = 2131361905;

  public static final int drawer_layout = 2131361918;

  public static final int edit_appeal;

  public static final int edit_query = 2131361924;

  public static final int end = 2131361934;

  public static final int end_padder = 2131361935;

  public static final int expand_activities_button = 2131361943;

  public static final int expanded_menu = 2131361944;

  /**
   * The lowercase twin of FILL; with 2131361945 against 2131361798, comparing ids by value tells
   * the two apart even though a case-insensitive name lookup would not.
   */
  public static final int fill = 2131361945;

  public static final int filled = 2131361948;

  public static final int fitBottomStart = 2131361949;

  public static final int fitCenter = 2131361950;

  public static final int fitEnd = 2131361951;

  public static final int fitStart = 2131361952;

  public static final int fitXY = 2131361953;

  public static final int fixed = 2131361954;

  /**
   * This run mixes both styles: fl_customer_container is set in place to 2131361956, while its
   * neighbours get 2131361955, 2131361957, 2131361958, 2131361960 and 2131361961 from the static
   * block; no field here holds 2131361959.
   */
  public static final int fl_countdown_container;

  public static final int fl_customer_container = 2131361956;

  public static final int fl_lock;

  public static final int fl_map_container;

  public static final int fl_static_container;

  public static final int fl_target_container;

  public static final int focusCrop = 2131361963;

  public static final int forever = 2131361964;

  public static final int fullWebView = 2131361966;

  public static final int ghost_view = 2131361967;

  public static final int gone = 2131361968;

  public static final int group_divider = 2131361971;

  public static final int home = 2131361973;

  public static final int icon = 2131361979;

  public static final int icon_group = 2131361981;

  public static final int image = 2131361987;

  /**
   * imgRichpushBtnBack and imgView sort before every img_ name because the capitals R and V are
   * below the underscore, which matches their numbers, 2131361988 and 2131361989, being lower than
   * img_appeal_succeed_mark's 2131361991.
   */
  public static final int imgRichpushBtnBack = 2131361988;

  public static final int imgView = 2131361989;

  public static final int img_appeal_succeed_mark = 2131361991;

  public static final int img_arrow = 2131361992;

  /**
   * Takes 2131361994 from the static block, one below img_back's in-place 2131361995.
   */
  public static final int img_avatar;

  public static final int img_back = 2131361995;

  public static final int img_close = 2131361996;

  public static final int img_data_empty = 2131361997;

  public static final int img_distance_rule = 2131361999;

  public static final int img_fence_rule = 2131362000;

  public static final int img_icon = 2131362003;

  public static final int img_load_error = 2131362005;

  public static final int img_location_icon = 2131362006;

  public static final int img_lock;

  public static final int img_map_entry;

  public static final int img_menu = 2131362010;

  public static final int img_network_error = 2131362011;

  public static final int img_pace_rule = 2131362012;

  public static final int img_play;

  public static final int img_point_rule = 2131362014;

  public static final int img_running_thumb = 2131362016;

  public static final int img_save_to_local = 2131362017;

  public static final int img_screenshot = 2131362019;

  public static final int img_sensor_icon = 2131362020;

  public static final int img_share_to_timeline = 2131362021;

  public static final int img_share_to_wechat = 2131362022;

  public static final int img_sound;

  public static final int img_step_rule = 2131362026;

  public static final int img_stop_watch = 2131362027;

  public static final int img_tab_icon = 2131362028;

  public static final int info = 2131362030;

  public static final int invisible = 2131362031;

  public static final int italic = 2131362032;

  public static final int item_touch_helper_previous_elevation = 2131362033;

  public static final int labeled = 2131362044;

  public static final int largeLabel = 2131362045;

  public static final int layout_data_empty_container = 2131362047;

  public static final int layout_load_error_container = 2131362048;

  public static final int layout_network_error_container = 2131362049;

  public static final int layout_version_2 = 2131362050;

  public static final int left = 2131362051;

  public static final int line = 2131362054;

  /**
   * A name that is a prefix of another sorts first, and digits sort before letters, so line,
   * line1, line3 and linear hold 2131362054 through 2131362057 in that order; no field is named
   * line2, and the run has no gap where it would fall.
   */
  public static final int line1 = 2131362055;

  public static final int line3 = 2131362056;

  public static final int linear = 2131362057;

  public static final int listMode = 2131362058;

  public static final int list_item = 2131362059;

  public static final int listview_item = 2131362060;

  /**
   * The ll_ group alternates between styles, e.g. ll_audit_reject_reason at 2131362061 from the
   * static block and ll_bottom_list at 2131362063 in place, so only the in-place ones here can be
   * case labels.
   */
  public static final int ll_audit_reject_reason;

  public static final int ll_bottom_list = 2131362063;

  public static final int ll_daily_statics;

  public static final int ll_distance_statics = 2131362066;

  public static final int ll_flow_list = 2131362068;

  public static final int ll_hotizontal_button = 2131362070;

  public static final int ll_pace_per_kilometer;

  public static final int ll_pause_operate;

  public static final int ll_record_list;

  public static final int ll_share_container = 2131362080;

  public static final int ll_sound_setting;

  public static final int ll_step_num = 2131362082;

  public static final int ll_valid_reason;

  public static final int ll_vertical_button = 2131362084;

  public static final int load_more_load_end_view = 2131362086;

  public static final int load_more_load_fail_view = 2131362087;

  public static final int load_more_loading_view = 2131362088;

  public static final int loading_progress = 2131362089;

  public static final int loading_text = 2131362090;

  public static final int lottie_layer_name = 2131362091;

  public static final int masked = 2131362092;

  public static final int media_actions = 2131362093;

  public static final int message = 2131362094;

  public static final int mini = 2131362096;

  public static final int mtrl_child_content_container = 2131362098;

  public static final int mtrl_internal_children_alpha_tag = 2131362099;

  public static final int multiply = 2131362100;

  public static final int navigation_header_container = 2131362101;

  public static final int none = 2131362103;

  public static final int normal = 2131362104;

  public static final int notification_background = 2131362105;

  public static final int notification_main_column = 2131362106;

  public static final int notification_main_column_container = 2131362107;

  public static final int outline = 2131362108;

  public static final int packed = 2131362109;

  public static final int parallax = 2131362110;

  public static final int parent = 2131362111;

  public static final int parentPanel = 2131362112;

  public static final int parent_matrix = 2131362114;

  public static final int percent = 2131362117;

  public static final int pin = 2131362118;

  public static final int popLayoutId = 2131362119;

  public static final int progress_circular = 2131362122;

  /**
   * Set later to 2131362123; together with progress_times at 2131362127 it brackets the in-place
   * progress_download, progress_horizontal and progress_pace, which hold 2131362124 to 2131362126.
   */
  public static final int progress_distance;

  public static final int progress_download = 2131362124;

  public static final int progress_horizontal = 2131362125;

  public static final int progress_pace = 2131362126;

  public static final int progress_times;

  /**
   * Sorts before the push_notification_ names because capital P is below the underscore, and its
   * number, 2131362128, is one below the first of them.
   */
  public static final int pushPrograssBar = 2131362128;

  public static final int push_notification_banner_icon = 2131362129;

  public static final int push_notification_banner_img = 2131362130;

  public static final int push_notification_banner_layout = 2131362131;

  public static final int push_notification_big_icon = 2131362132;

  public static final int push_notification_content = 2131362133;

  public static final int push_notification_content_one_line = 2131362134;

  public static final int push_notification_date = 2131362135;

  public static final int push_notification_dot = 2131362136;

  public static final int push_notification_fb_content = 2131362137;

  public static final int push_notification_fb_content_no_like1 = 2131362138;

  public static final int push_notification_fb_content_no_like2 = 2131362139;

  public static final int push_notification_fb_content_no_like3 = 2131362140;

  public static final int push_notification_fb_content_no_like4 = 2131362141;

  public static final int push_notification_for_bottom_margin = 2131362142;

  public static final int push_notification_header_expand = 2131362143;

  public static final int push_notification_header_neg_fb = 2131362144;

  public static final int push_notification_layout_lefttop = 2131362145;

  public static final int push_notification_layout_time = 2131362146;

  public static final int push_notification_main_layout = 2131362147;

  public static final int push_notification_null = 2131362148;

  public static final int push_notification_small_icon = 2131362149;

  public static final int push_notification_style_1 = 2131362150;

  public static final int push_notification_style_1_banner_icon = 2131362151;

  public static final int push_notification_style_1_big_icon = 2131362152;

  public static final int push_notification_style_1_content = 2131362153;

  public static final int push_notification_style_1_date = 2131362154;

  public static final int push_notification_style_1_main_layout = 2131362155;

  public static final int push_notification_style_1_title = 2131362156;

  public static final int push_notification_style_default = 2131362157;

  public static final int push_notification_sub_title = 2131362158;

  public static final int push_notification_title = 2131362159;

  public static final int push_root_view = 2131362160;

  public static final int radial = 2131362161;

  public static final int radio = 2131362162;

  public static final int recycler_flow = 2131362167;

  /**
   * recycler_geofence_list and recycler_record_list take 2131362168 and 2131362169, then
   * recycler_sunshine_record_list skips to 2131362171, so consecutive names need not have
   * consecutive numbers even within the blank group.
   */
  public static final int recycler_geofence_list;

  public static final int recycler_record_list;

  public static final int recycler_sunshine_record_list;

  public static final int refreshlayout_record_list;

  public static final int refreshlayout_sunshine_record_list;

  public static final int restart = 2131362178;

  public static final int reverse = 2131362179;

  public static final int right = 2131362181;

  public static final int right_icon = 2131362182;

  public static final int right_side = 2131362183;

  public static final int rlRichpushTitleBar = 2131362184;

  /**
   * Gets 2131362185 from the static block, right before the in-place rl_calorias_ruler at
   * 2131362186; after rl_finish at 2131362189 the numbers jump to 2131362198.
   */
  public static final int rl_appeal_status;

  public static final int rl_calorias_ruler = 2131362186;

  public static final int rl_distance_ruler = 2131362187;

  public static final int rl_duration_ruler = 2131362188;

  public static final int rl_finish = 2131362189;

  public static final int rl_location_permission = 2131362198;

  public static final int rl_map_entry = 2131362199;

  public static final int rl_map_model;

  public static final int rl_pace_rule;

  public static final int rl_panel_model;

  public static final int rl_pause;

  public static final int rl_running_operate;

  public static final int rl_sensor_permission = 2131362205;

  public static final int rl_step_rule;

  public static final int rl_unlock_operate;

  public static final int root_layout = 2131362211;

  public static final int round = 2131362212;

  /**
   * The three ruler_ fields all come from the static block and hold the consecutive values
   * 2131362213 to 2131362215.
   */
  public static final int ruler_calorias;

  public static final int ruler_distance;

  public static final int ruler_duration;

  public static final int save_image_matrix = 2131362219;

  public static final int save_non_transition_alpha = 2131362220;

  public static final int save_scale_type = 2131362221;

  public static final int screen = 2131362223;

  public static final int scrollIndicatorDown = 2131362225;

  public static final int scrollIndicatorUp = 2131362226;

  public static final int scrollView = 2131362227;

  /**
   * Set to 2131362228, between scrollView's 2131362227 (capital V sorts below the underscore) and
   * scrollable's 2131362229.
   */
  public static final int scroll_lock;

  public static final int scrollable = 2131362229;

  public static final int scrollview_inner = 2131362230;

  public static final int scrollview_running_detail;

  public static final int search_badge = 2131362232;

  public static final int search_bar = 2131362233;

  public static final int search_button = 2131362234;

  public static final int search_close_btn = 2131362235;

  public static final int search_edit_frame = 2131362236;

  public static final int search_go_btn = 2131362237;

  public static final int search_mag_icon = 2131362238;

  public static final int search_plate = 2131362239;

  public static final int search_src_text = 2131362240;

  public static final int search_voice_btn = 2131362241;

  public static final int select_dialog_listview = 2131362242;

  public static final int selected = 2131362243;

  public static final int shape_id = 2131362244;

  public static final int shortcut = 2131362245;

  public static final int sl_back = 2131362250;

  public static final int sl_finish = 2131362252;

  public static final int sl_gps_signal = 2131362253;

  public static final int sl_gps_signal_nobg = 2131362254;

  public static final int sl_menu = 2131362255;

  /**
   * sl_relocation and sl_resume take 2131362256 and 2131362257, filling the span between sl_menu
   * at 2131362255 and sl_statics at 2131362260.
   */
  public static final int sl_relocation;

  public static final int sl_resume;

  public static final int sl_statics = 2131362260;

  public static final int sl_subschool_name = 2131362261;

  public static final int smallLabel = 2131362264;

  public static final int snackbar_action = 2131362265;

  public static final int snackbar_text = 2131362266;

  public static final int solid = 2131362269;

  public static final int solid_line = 2131362270;

  public static final int spacer = 2131362271;

  public static final int split_action_bar = 2131362273;

  public static final int spread = 2131362274;

  public static final int spread_inside = 2131362275;

  public static final int square = 2131362276;

  public static final int src_atop = 2131362277;

  public static final int src_in = 2131362278;

  public static final int src_over = 2131362279;

  public static final int srl_classics_arrow = 2131362280;

  public static final int srl_classics_center = 2131362281;

  public static final int srl_classics_progress = 2131362282;

  public static final int srl_classics_title = 2131362283;

  public static final int srl_classics_update = 2131362284;

  public static final int start = 2131362286;

  public static final int status_bar_latest_event_content = 2131362291;

  public static final int stretch = 2131362293;

  public static final int strong = 2131362294;

  public static final int submenuarrow = 2131362298;

  public static final int submit_area = 2131362299;

  public static final int sweep = 2131362300;

  public static final int tabMode = 2131362301;

  /**
   * Follows tabMode at 2131362301 because capital M sorts below the underscore; this field and
   * tab_target take 2131362303 and 2131362304 from the static block.
   */
  public static final int tab_record_list;

  public static final int tab_target;

  public static final int tag_transition_group = 2131362305;

  public static final int tag_unhandled_key_event_manager = 2131362306;

  public static final int tag_unhandled_key_listeners = 2131362307;

  public static final int text = 2131362308;

  public static final int text2 = 2131362309;

  public static final int textSpacerNoButtons = 2131362310;

  public static final int textSpacerNoTitle = 2131362311;

  public static final int text_input_password_toggle = 2131362313;

  public static final int textinput_counter = 2131362314;

  public static final int textinput_error = 2131362315;

  public static final int textinput_helper_text = 2131362316;

  public static final int time = 2131362317;

  public static final int title = 2131362319;

  public static final int titleDividerNoCustom = 2131362320;

  public static final int title_template = 2131362321;

  public static final int toolbar = 2131362323;

  public static final int top = 2131362324;

  public static final int topPanel = 2131362325;

  public static final int top_layout = 2131362326;

  public static final int touch_outside = 2131362329;

  public static final int transition_current_scene = 2131362332;

  public static final int transition_layout_save = 2131362333;

  public static final int transition_position = 2131362334;

  public static final int transition_scene_layoutid_cache = 2131362335;

  public static final int transition_transform = 2131362336;

  public static final int tvRichpushTitle = 2131362343;

  public static final int tv_accuracy = 2131362352;

  /**
   * The tv_ group holds the densest mix of the two styles; e.g. tv_appeal_status 2131362354 is set
   * in the block while tv_audit_reject_reason 2131362355 is set here, so a new tv_ number must be
   * checked against both places to keep values distinct.
   */
  public static final int tv_appeal_status;

  public static final int tv_audit_reject_reason = 2131362355;

  public static final int tv_average_pace;

  public static final int tv_average_step_unit = 2131362358;

  public static final int tv_average_steps;

  public static final int tv_average_steps_title = 2131362360;

  public static final int tv_best_pace;

  public static final int tv_body_sensor = 2131362367;

  public static final int tv_body_sensor_index = 2131362368;

  public static final int tv_body_sensor_tip = 2131362369;

  public static final int tv_burned_calories;

  public static final int tv_calories;

  public static final int tv_calories_target;

  public static final int tv_calories_title;

  public static final int tv_calories_value;

  public static final int tv_check_third_party = 2131362378;

  public static final int tv_check_third_party_index = 2131362379;

  public static final int tv_choose_open_ground = 2131362380;

  public static final int tv_choose_open_ground_index = 2131362381;

  public static final int tv_choose_open_ground_tip = 2131362382;

  public static final int tv_close;

  public static final int tv_close_power_saving = 2131362385;

  public static final int tv_close_power_saving_index = 2131362386;

  public static final int tv_close_power_saving_tip = 2131362387;

  public static final int tv_content;

  public static final int tv_costed_time;

  public static final int tv_count_time;

  public static final int tv_current_tag;

  public static final int tv_data_empty_desc = 2131362393;

  public static final int tv_data_empty_sub_desc = 2131362394;

  public static final int tv_date;

  public static final int tv_distance;

  /**
   * tv_distance_rule_content1 and tv_distance_rule_content2 take 2131362399 and 2131362400 from
   * the block, just below the in-place tv_distance_rule_title at 2131362401, since content sorts
   * before title.
   */
  public static final int tv_distance_rule_content1;

  public static final int tv_distance_rule_content2;

  public static final int tv_distance_rule_title = 2131362401;

  public static final int tv_distance_target;

  public static final int tv_distance_title;

  public static final int tv_distance_value;

  public static final int tv_duration;

  public static final int tv_duration_target;

  public static final int tv_duration_title;

  public static final int tv_duration_value;

  public static final int tv_fastest_pace_tag = 2131362410;

  public static final int tv_fence_rule_content = 2131362411;

  public static final int tv_fence_rule_title = 2131362412;

  public static final int tv_follow_setting;

  public static final int tv_follow_setting_index = 2131362414;

  public static final int tv_footer = 2131362415;

  public static final int tv_geofence_status;

  public static final int tv_go2setting;

  public static final int tv_horizontal_negative = 2131362422;

  public static final int tv_horizontal_positive = 2131362423;

  public static final int tv_keep_internet = 2131362424;

  public static final int tv_keep_internet_index = 2131362425;

  public static final int tv_keep_internet_tip = 2131362426;

  public static final int tv_keep_wifi = 2131362427;

  public static final int tv_keep_wifi_index = 2131362428;

  public static final int tv_keep_wifi_tip = 2131362429;

  public static final int tv_kilometer_num = 2131362430;

  public static final int tv_latlng = 2131362431;

  /**
   * The numbers jump from tv_latlng's 2131362430 to 2131362449 here, another gap that leaves
   * values unassigned between neighbouring names.
   */
  public static final int tv_load_error_desc = 2131362449;

  public static final int tv_load_error_sub_desc = 2131362450;

  public static final int tv_location = 2131362451;

  public static final int tv_location_index = 2131362453;

  public static final int tv_location_tip = 2131362454;

  public static final int tv_location_title = 2131362455;

  public static final int tv_lock_setting;

  public static final int tv_menu = 2131362457;

  public static final int tv_message = 2131362458;

  public static final int tv_network_error_desc = 2131362460;

  public static final int tv_network_error_sub_desc = 2131362461;

  public static final int tv_nickname;

  public static final int tv_pace;

  public static final int tv_pace_rule_content;

  public static final int tv_pace_rule_title = 2131362469;

  public static final int tv_pace_title;

  public static final int tv_pace_value;

  public static final int tv_pause_warn = 2131362472;

  public static final int tv_point_rule_content;

  public static final int tv_point_rule_title = 2131362475;

  public static final int tv_progress = 2131362477;

  public static final int tv_prompt = 2131362478;

  public static final int tv_require_permission = 2131362489;

  public static final int tv_restart_phone = 2131362490;

  public static final int tv_restart_phone_index = 2131362491;

  public static final int tv_restart_phone_tip = 2131362492;

  public static final int tv_run_distance = 2131362494;

  public static final int tv_semester_count;

  public static final int tv_semester_distance;

  public static final int tv_sensor_title = 2131362502;

  public static final int tv_slide = 2131362507;

  public static final int tv_speed = 2131362509;

  public static final int tv_start_run;

  public static final int tv_step_rule_content;

  public static final int tv_step_rule_title = 2131362515;

  public static final int tv_step_unit = 2131362516;

  public static final int tv_steps = 2131362517;

  public static final int tv_sub_content;

  public static final int tv_sub_title = 2131362519;

  public static final int tv_subschool_name;

  public static final int tv_tab_name = 2131362522;

  public static final int tv_target_title;

  public static final int tv_time;

  public static final int tv_title;

  /**
   * tv_title1 follows tv_title because the shorter name is a prefix of it, matching 2131362528
   * against tv_title's block-assigned 2131362527.
   */
  public static final int tv_title1 = 2131362528;

  public static final int tv_to_share;

  public static final int tv_total_distance;

  public static final int tv_total_steps;

  public static final int tv_total_steps_title = 2131362535;

  public static final int tv_total_target_distance;

  public static final int tv_total_target_times;

  public static final int tv_valid_distance;

  public static final int tv_valid_distance_title = 2131362541;

  public static final int tv_valid_reason = 2131362542;

  public static final int tv_valid_status = 2131362543;

  public static final int tv_valid_times;

  public static final int tv_valid_times_title = 2131362545;

  public static final int tv_vertical_negative = 2131362546;

  public static final int tv_vertical_positive = 2131362547;

  public static final int tv_view_fences;

  public static final int tv_view_gps_optimize = 2131362549;

  /**
   * Gets 2131362550 in the block, while uniform just below jumps to 2131362562, so this is the
   * last value set by the static initializer before that gap.
   */
  public static final int tv_week_count;

  public static final int uniform = 2131362562;

  public static final int unlabeled = 2131362563;

  public static final int up = 2131362564;

  public static final int v21 = 2131362567;

  public static final int view_btn_line = 2131362578;

  public static final int view_message = 2131362579;

  public static final int view_offset_helper = 2131362580;

  /**
   * Each view_signal_N is followed right away by its _nobg twin, because the longer name sorts
   * immediately after its prefix, and the six fields take the consecutive numbers 2131362581 to
   * 2131362586.
   */
  public static final int view_signal_1 = 2131362581;

  public static final int view_signal_1_nobg = 2131362582;

  public static final int view_signal_2 = 2131362583;

  public static final int view_signal_2_nobg = 2131362584;

  public static final int view_signal_3 = 2131362585;

  public static final int view_signal_3_nobg = 2131362586;

  /**
   * viewpager_record_list and viewpager_target get 2131362588 and 2131362589 in the block, just
   * below visible's in-place 2131362590.
   */
  public static final int viewpager_record_list;

  public static final int viewpager_target;

  public static final int visible = 2131362590;

  public static final int weak = 2131362592;

  public static final int webView = 2131362593;

  public static final int webView_progressbar = 2131362594;

  public static final int wrap = 2131362596;

  public static final int wrap_content = 2131362597;

  /**
   * The highest value, 2131362598, is 805 above the lowest, 2131361793, and 16121049 below
   * Integer.MAX_VALUE, so every value is positive and fits in an int.
   */
  public static final int wvPopwin = 2131362598;

  static {
    // Runs once during class initialization and assigns each blank final declared above exactly
    // once, in declaration order. The compiler rejects the class if a blank final is left
    // unassigned or assigned twice, so a new blank field needs a line here, and deleting a line
    // without giving its field a value will not compile.
    btn_finish = 2131361868;
    chart_step = 2131361883;
    edit_appeal = 2131361922;
    fl_countdown_container = 2131361955;
    fl_lock = 2131361957;
    fl_map_container = 2131361958;
    fl_static_container = 2131361960;
    fl_target_container = 2131361961;
    img_avatar = 2131361994;
    img_lock = 2131362007;
    img_map_entry = 2131362009;
    img_play = 2131362013;
    img_sound = 2131362024;
    // The ll_ assignments follow the same name order as their declarations, with 2131362061
    // through 2131362083 rising line by line.
    ll_audit_reject_reason = 2131362061;
    ll_daily_statics = 2131362065;
    ll_pace_per_kilometer = 2131362077;
    ll_pause_operate = 2131362078;
    ll_record_list = 2131362079;
    ll_sound_setting = 2131362081;
    ll_valid_reason = 2131362083;
    // These two values leave 2131362124 to 2131362126 to the in-place progress_ fields, keeping
    // the whole table free of duplicates.
    progress_distance = 2131362123;
    progress_times = 2131362127;
    recycler_geofence_list = 2131362168;
    recycler_record_list = 2131362169;
    recycler_sunshine_record_list = 2131362171;
    refreshlayout_record_list = 2131362175;
    refreshlayout_sunshine_record_list = 2131362177;
    // The rl_ block values skip over the in-place rl_sensor_permission at 2131362205, going from
    // rl_running_operate's 2131362204 to rl_step_rule's 2131362207.
    rl_appeal_status = 2131362185;
    rl_map_model = 2131362200;
    rl_pace_rule = 2131362201;
    rl_panel_model = 2131362202;
    rl_pause = 2131362203;
    rl_running_operate = 2131362204;
    rl_step_rule = 2131362207;
    rl_unlock_operate = 2131362208;
    ruler_calorias = 2131362213;
    ruler_distance = 2131362214;
    ruler_duration = 2131362215;
    scroll_lock = 2131362228;
    scrollview_running_detail = 2131362231;
    sl_relocation = 2131362256;
    sl_resume = 2131362257;
    tab_record_list = 2131362303;
    tab_target = 2131362304;
    // From here the tv_ assignments interleave by number with the in-place tv_ fields:
    // tv_appeal_status takes 2131362354, the declared tv_audit_reject_reason holds 2131362355, and
    // tv_average_pace takes 2131362357.
    tv_appeal_status = 2131362354;
    tv_average_pace = 2131362357;
    tv_average_steps = 2131362359;
    tv_best_pace = 2131362361;
    tv_burned_calories = 2131362370;
    tv_calories = 2131362372;
    tv_calories_target = 2131362373;
    tv_calories_title = 2131362374;
    tv_calories_value = 2131362375;
    tv_close = 2131362384;
    tv_content = 2131362389;
    tv_costed_time = 2131362390;
    tv_count_time = 2131362391;
    tv_current_tag = 2131362392;
    tv_date = 2131362395;
    tv_distance = 2131362398;
    // These two fit just below the in-place tv_distance_rule_title at 2131362401, and
    // tv_distance_target then resumes at 2131362402.
    tv_distance_rule_content1 = 2131362399;
    tv_distance_rule_content2 = 2131362400;
    tv_distance_target = 2131362402;
    tv_distance_title = 2131362403;
    tv_distance_value = 2131362404;
    tv_duration = 2131362406;
    tv_duration_target = 2131362407;
    tv_duration_title = 2131362408;
    tv_duration_value = 2131362409;
    tv_follow_setting = 2131362413;
    tv_geofence_status = 2131362416;
    tv_go2setting = 2131362417;
    tv_lock_setting = 2131362456;
    tv_nickname = 2131362462;
    tv_pace = 2131362467;
    tv_pace_rule_content = 2131362468;
    tv_pace_title = 2131362470;
    tv_pace_value = 2131362471;
    tv_point_rule_content = 2131362474;
    // tv_semester_count and tv_semester_distance hold the adjacent numbers 2131362499 and
    // 2131362500, and tv_sensor_title follows in place at 2131362502.
    tv_semester_count = 2131362499;
    tv_semester_distance = 2131362500;
    tv_start_run = 2131362513;
    tv_step_rule_content = 2131362514;
    tv_sub_content = 2131362518;
    tv_subschool_name = 2131362520;
    tv_target_title = 2131362523;
    tv_time = 2131362525;
    tv_title = 2131362527;
    tv_to_share = 2131362529;
    tv_total_distance = 2131362532;
    tv_total_steps = 2131362534;
    tv_total_target_distance = 2131362536;
    tv_total_target_times = 2131362537;
    tv_valid_distance = 2131362540;
    tv_valid_times = 2131362544;
    tv_view_fences = 2131362548;
    tv_week_count = 2131362550;
    // These last two assignments are the highest numbers set in this block, 2131362588 and
    // 2131362589; only the in-place fields from visible onward, ending at wvPopwin's 2131362598,
    // lie above them.
    viewpager_record_list = 2131362588;
    viewpager_target = 2131362589;
  }
}
