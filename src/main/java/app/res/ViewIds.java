/*
 * Maps each view name to a fixed int value, giving other code one place to look up an id by name;
 * the table has no methods, no mutable state and no call order to respect. Every field is public,
 * static and final with a literal initializer, so every reader sees the same values as soon as the
 * class is compiled. Names run in character-code order: digits come first, then upper-case
 * letters, then underscore, then lower-case letters. The values rise strictly along that same
 * order, which makes every value distinct. The class is final and declares no constructor, so Java
 * supplies a public no-argument one, but an instance holds nothing and the fields are read through
 * the class name.
 */
package app.res;

/**
 * Generated resource ids for views.
 */
public final class ViewIds {
    /**
     * Because the initializer is a literal, this field and each one below it is a constant
     * variable in Java terms. javac copies the number straight into every class that reads it, and
     * the field may be used as a case label in a switch. A changed value here therefore reaches
     * compiled readers only after they are rebuilt. Two fields with equal values used in one
     * switch would fail to compile as duplicate case labels.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361793;
    /**
     * The four BaseQuickAdapter fields take adjacent values, 2131361793 through 2131361796, so
     * within this short run adding 1 to one field gives the next; the line below shows that this
     * does not carry past the run.
     */
    public static final int BaseQuickAdapter_dragging_support = 2131361794;
    public static final int BaseQuickAdapter_swiping_support = 2131361795;
    public static final int BaseQuickAdapter_viewholder_support = 2131361796;
    /**
     * The value jumps from 2131361796 on the line above to 2131361798, so the table as a whole is
     * not consecutive. BaseQuickAdapter_viewholder_support + 1 matches no field here, while + 2
     * lands on FILL. Code must name each id it needs rather than step from one field to another by
     * arithmetic.
     */
    public static final int FILL = 2131361798;
    public static final int FixedBehind = 2131361800;
    public static final int FixedFront = 2131361801;
    public static final int MatchLayout = 2131361803;
    /**
     * STROKE comes before Scale because the order compares character codes one by one. At the
     * second letter, upper-case 'T' (84) is lower than lower-case 'c' (99). A new name has to be
     * placed by the same comparison for the rising values to stay in step with the names.
     */
    public static final int STROKE = 2131361809;
    public static final int Scale = 2131361811;
    public static final int Translate = 2131361812;
    /**
     * The first name that starts with a lower-case letter. The values keep rising across the
     * change of case, from 2131361812 for Translate to 2131361813 here, so the ascending order
     * holds through the whole table.
     */
    public static final int above_top_layout = 2131361813;
    /**
     * From action0 through alertTitle the values run without a gap, 2131361815 to 2131361837 over
     * 23 fields. A new name sorted into this stretch would find no unused value between its
     * neighbours.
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
     * actionbarLayoutId follows action_text because, after the shared prefix "action", underscore
     * (95) is compared with 'b' (98). As a result, every action_ name sorts ahead of it.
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
    /**
     * bottom comes before bottomview_simplestring_footer because a name that is a whole prefix of
     * another sorts ahead of it. The same rule puts action_bar before action_bar_activity_content.
     */
    public static final int bottom = 2131361861;
    public static final int bottomview_simplestring_footer = 2131361862;
    public static final int btn_load_error_refresh = 2131361869;
    public static final int btn_network_error_refresh = 2131361870;
    public static final int butt = 2131361872;
    public static final int buttonPanel = 2131361873;
    public static final int cancel_action = 2131361874;
    public static final int caocao_map_view = 2131361875;
    public static final int center = 2131361876;
    public static final int centerCrop = 2131361877;
    public static final int centerInside = 2131361878;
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
    public static final int edit_query = 2131361924;
    public static final int end = 2131361934;
    public static final int end_padder = 2131361935;
    public static final int expand_activities_button = 2131361943;
    public static final int expanded_menu = 2131361944;
    /**
     * Java names are case-sensitive, so fill and FILL are separate constants with different
     * values: 2131361945 here and 2131361798 above. Writing the wrong case still compiles and
     * silently yields the other id. filled on the next line is a third, separate value.
     */
    public static final int fill = 2131361945;
    public static final int filled = 2131361948;
    public static final int fitBottomStart = 2131361949;
    public static final int fitCenter = 2131361950;
    public static final int fitEnd = 2131361951;
    public static final int fitStart = 2131361952;
    public static final int fitXY = 2131361953;
    public static final int fixed = 2131361954;
    public static final int fl_customer_container = 2131361956;
    public static final int fl_scene_container = 2131361959;
    public static final int focusCrop = 2131361963;
    public static final int forever = 2131361964;
    public static final int fragment_container = 2131361965;
    public static final int fullWebView = 2131361966;
    public static final int ghost_view = 2131361967;
    /**
     * gone, invisible and visible are three distinct ids here (2131361968, 2131362031 and
     * 2131362590). They are spread across the table by name order with other fields between them,
     * so no range check over the values can tell whether an int is one of the three; compare
     * against each field instead.
     */
    public static final int gone = 2131361968;
    public static final int group_divider = 2131361971;
    public static final int home = 2131361973;
    public static final int icon = 2131361979;
    public static final int icon_free_running = 2131361980;
    public static final int icon_group = 2131361981;
    public static final int icon_mine = 2131361982;
    public static final int icon_sunshine_running = 2131361983;
    public static final int image = 2131361987;
    public static final int imgRichpushBtnBack = 2131361988;
    public static final int imgView = 2131361989;
    public static final int img_add_body_info = 2131361990;
    public static final int img_appeal_succeed_mark = 2131361991;
    public static final int img_auth_badge = 2131361993;
    public static final int img_avatar = 2131361994;
    public static final int img_back = 2131361995;
    public static final int img_close = 2131361996;
    public static final int img_data_empty = 2131361997;
    public static final int img_discover = 2131361998;
    public static final int img_header = 2131362001;
    public static final int img_icon = 2131362003;
    public static final int img_info_type = 2131362004;
    public static final int img_load_error = 2131362005;
    public static final int img_location_icon = 2131362006;
    public static final int img_logo = 2131362008;
    public static final int img_menu = 2131362010;
    public static final int img_network_error = 2131362011;
    public static final int img_running = 2131362015;
    public static final int img_running_thumb = 2131362016;
    public static final int img_save_to_local = 2131362017;
    public static final int img_screenshot = 2131362019;
    public static final int img_sensor_icon = 2131362020;
    public static final int img_share_to_timeline = 2131362021;
    public static final int img_share_to_wechat = 2131362022;
    public static final int img_signin_status = 2131362023;
    public static final int img_tab_icon = 2131362028;
    public static final int info = 2131362030;
    public static final int invisible = 2131362031;
    public static final int italic = 2131362032;
    public static final int item_touch_helper_previous_elevation = 2131362033;
    /**
     * labeled (2131362044) and unlabeled (2131362563) have no link in value. The extra prefix
     * moves the second name, and so its value, to a distant part of the table.
     */
    public static final int labeled = 2131362044;
    public static final int largeLabel = 2131362045;
    public static final int layout_data_empty_container = 2131362047;
    public static final int layout_load_error_container = 2131362048;
    public static final int layout_network_error_container = 2131362049;
    public static final int layout_version_2 = 2131362050;
    public static final int left = 2131362051;
    public static final int line = 2131362054;
    /**
     * Although the names step from line1 to line3, their values 2131362055 and 2131362056 are
     * adjacent, so no value can be worked out from the digit in a name. Both sort before linear
     * because digits (48 to 57) come below letters.
     */
    public static final int line1 = 2131362055;
    public static final int line3 = 2131362056;
    public static final int linear = 2131362057;
    public static final int listMode = 2131362058;
    public static final int list_item = 2131362059;
    public static final int listview_item = 2131362060;
    public static final int ll_bottom_list = 2131362063;
    public static final int ll_daily_statics = 2131362065;
    public static final int ll_flow_list = 2131362068;
    public static final int ll_hotizontal_button = 2131362070;
    public static final int ll_intime = 2131362071;
    public static final int ll_itemview = 2131362072;
    public static final int ll_nickname = 2131362074;
    public static final int ll_record_list = 2131362079;
    public static final int ll_share_container = 2131362080;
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
    public static final int progress_distance = 2131362123;
    public static final int progress_download = 2131362124;
    public static final int progress_horizontal = 2131362125;
    public static final int progress_pace = 2131362126;
    public static final int progress_times = 2131362127;
    /**
     * pushPrograssBar precedes the push_notification_ names because 'P' (80) is lower than
     * underscore (95). From here through push_root_view the values run without a gap, 2131362128
     * to 2131362160 across 33 fields. Slotting a new name into this stretch leaves no free value
     * between its neighbours unless the values after it move.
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
    /**
     * push_notification_style_1 and the names that extend it sit before
     * push_notification_style_default because '1' (49) sorts below 'd' (100). The bare style_1
     * name comes first because it is a prefix of the others.
     */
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
    public static final int recycler_week_signin = 2131362172;
    public static final int restart = 2131362178;
    public static final int reverse = 2131362179;
    public static final int right = 2131362181;
    public static final int right_icon = 2131362182;
    public static final int right_side = 2131362183;
    /**
     * rlRichpushTitleBar sorts ahead of rl_header and the other rl_ names because 'R' (82) is
     * below underscore (95). The same rule puts imgRichpushBtnBack and imgView before the img_
     * names, and tvRichpushTitle before the tv_ names.
     */
    public static final int rlRichpushTitleBar = 2131362184;
    public static final int rl_header = 2131362190;
    /**
     * The five rl_launch names take adjacent values, 2131362193 to 2131362197, so here the launch
     * number in the name matches the offset from rl_launch1_desc4: rl_launch3_desc4 is
     * rl_launch1_desc4 + 2. That match holds only inside this run and is not a rule of the table.
     */
    public static final int rl_launch1_desc4 = 2131362193;
    public static final int rl_launch2_desc4 = 2131362194;
    public static final int rl_launch3_desc4 = 2131362195;
    public static final int rl_launch4_desc4 = 2131362196;
    public static final int rl_launch5_desc4 = 2131362197;
    public static final int rl_location_permission = 2131362198;
    public static final int rl_sensor_permission = 2131362205;
    public static final int rl_start_run = 2131362206;
    public static final int root_layout = 2131362211;
    public static final int round = 2131362212;
    public static final int save_image_matrix = 2131362219;
    public static final int save_non_transition_alpha = 2131362220;
    public static final int save_scale_type = 2131362221;
    public static final int screen = 2131362223;
    public static final int scrollIndicatorDown = 2131362225;
    public static final int scrollIndicatorUp = 2131362226;
    public static final int scrollView = 2131362227;
    public static final int scrollable = 2131362229;
    public static final int scrollview_inner = 2131362230;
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
    public static final int sl_body_info = 2131362251;
    public static final int sl_gps_signal = 2131362253;
    public static final int sl_gps_signal_nobg = 2131362254;
    public static final int sl_menu = 2131362255;
    public static final int sl_sport_data = 2131362258;
    public static final int sl_start_run = 2131362259;
    public static final int sl_statics = 2131362260;
    public static final int sl_times_target = 2131362262;
    public static final int sl_week_signin = 2131362263;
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
    /**
     * The srl_classics_ names follow src_over because, at the third character, 'c' (99) is lower
     * than 'l' (108). Their five values, 2131362280 to 2131362284, are adjacent.
     */
    public static final int srl_classics_arrow = 2131362280;
    public static final int srl_classics_center = 2131362281;
    public static final int srl_classics_progress = 2131362282;
    public static final int srl_classics_title = 2131362283;
    public static final int srl_classics_update = 2131362284;
    public static final int start = 2131362286;
    public static final int status_bar_latest_event_content = 2131362291;
    public static final int stretch = 2131362293;
    public static final int strong = 2131362294;
    public static final int stub_body_info = 2131362295;
    public static final int stub_no_body_info = 2131362296;
    public static final int stub_outtime = 2131362297;
    public static final int submenuarrow = 2131362298;
    public static final int submit_area = 2131362299;
    public static final int sweep = 2131362300;
    public static final int tabMode = 2131362301;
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
    public static final int total_distance_title = 2131362327;
    public static final int total_distance_value = 2131362328;
    public static final int touch_outside = 2131362329;
    public static final int transition_current_scene = 2131362332;
    public static final int transition_layout_save = 2131362333;
    public static final int transition_position = 2131362334;
    public static final int transition_scene_layoutid_cache = 2131362335;
    public static final int transition_transform = 2131362336;
    public static final int tvRichpushTitle = 2131362343;
    public static final int tv_agree = 2131362353;
    public static final int tv_body_info = 2131362363;
    public static final int tv_body_info_subtitle = 2131362364;
    public static final int tv_body_num = 2131362365;
    public static final int tv_body_num_unit = 2131362366;
    public static final int tv_burned_calories = 2131362370;
    public static final int tv_calories = 2131362372;
    public static final int tv_close = 2131362384;
    public static final int tv_content = 2131362389;
    public static final int tv_data_empty_desc = 2131362393;
    public static final int tv_data_empty_sub_desc = 2131362394;
    public static final int tv_date = 2131362395;
    public static final int tv_day_in_month = 2131362396;
    public static final int tv_day_in_week = 2131362397;
    public static final int tv_do_not_agree = 2131362405;
    public static final int tv_duration = 2131362406;
    public static final int tv_fastest_pace_tag = 2131362410;
    public static final int tv_footer = 2131362415;
    public static final int tv_help_center = 2131362421;
    public static final int tv_horizontal_negative = 2131362422;
    public static final int tv_horizontal_positive = 2131362423;
    public static final int tv_kilometer_num = 2131362430;
    /**
     * From tv_launch1_desc1 through tv_load_error_sub_desc the values run without a gap,
     * 2131362432 to 2131362450 over 19 fields. Meanwhile the names skip combinations such as
     * tv_launch2_title, so a value can never be built from the digits in these names.
     */
    public static final int tv_launch1_desc1 = 2131362432;
    public static final int tv_launch1_desc2 = 2131362433;
    public static final int tv_launch1_desc3 = 2131362434;
    public static final int tv_launch1_desc4 = 2131362435;
    public static final int tv_launch1_title = 2131362436;
    public static final int tv_launch2_desc3 = 2131362437;
    public static final int tv_launch2_desc4 = 2131362438;
    public static final int tv_launch3_desc3 = 2131362439;
    public static final int tv_launch3_desc4 = 2131362440;
    public static final int tv_launch3_title = 2131362441;
    public static final int tv_launch4_desc3 = 2131362442;
    public static final int tv_launch4_desc4 = 2131362443;
    public static final int tv_launch4_title = 2131362444;
    public static final int tv_launch5_desc3 = 2131362445;
    public static final int tv_launch5_desc4 = 2131362446;
    public static final int tv_launch5_desc5 = 2131362447;
    public static final int tv_launch5_title = 2131362448;
    public static final int tv_load_error_desc = 2131362449;
    public static final int tv_load_error_sub_desc = 2131362450;
    public static final int tv_location_title = 2131362455;
    public static final int tv_menu = 2131362457;
    public static final int tv_message = 2131362458;
    public static final int tv_my_settings = 2131362459;
    public static final int tv_network_error_desc = 2131362460;
    public static final int tv_network_error_sub_desc = 2131362461;
    public static final int tv_nickname = 2131362462;
    public static final int tv_no_body_info_subtitle = 2131362463;
    public static final int tv_outtime_title = 2131362466;
    public static final int tv_pace = 2131362467;
    public static final int tv_pause_warn = 2131362472;
    public static final int tv_personal_info = 2131362473;
    public static final int tv_privacy_protocol = 2131362476;
    public static final int tv_progress = 2131362477;
    public static final int tv_prompt = 2131362478;
    public static final int tv_require_permission = 2131362489;
    public static final int tv_result_rule = 2131362493;
    public static final int tv_run_distance = 2131362494;
    public static final int tv_running_settings = 2131362495;
    public static final int tv_score_appeal = 2131362497;
    public static final int tv_sensor_title = 2131362502;
    public static final int tv_single_target_distance = 2131362504;
    public static final int tv_single_target_times = 2131362505;
    public static final int tv_skip = 2131362506;
    public static final int tv_slide = 2131362507;
    public static final int tv_slogan = 2131362508;
    public static final int tv_sports_data = 2131362512;
    public static final int tv_start_run = 2131362513;
    public static final int tv_sub_title = 2131362519;
    public static final int tv_sunshine_record = 2131362521;
    public static final int tv_tab_name = 2131362522;
    public static final int tv_tartget_setting = 2131362524;
    public static final int tv_title = 2131362527;
    public static final int tv_title1 = 2131362528;
    public static final int tv_total_target_distance = 2131362536;
    public static final int tv_total_target_times = 2131362537;
    public static final int tv_user_protocol = 2131362539;
    public static final int tv_valid_distance = 2131362540;
    public static final int tv_valid_distance_title = 2131362541;
    public static final int tv_valid_status = 2131362543;
    public static final int tv_valid_times = 2131362544;
    public static final int tv_valid_times_title = 2131362545;
    public static final int tv_vertical_negative = 2131362546;
    public static final int tv_vertical_positive = 2131362547;
    public static final int tv_view_gps_optimize = 2131362549;
    public static final int tv_week_signin_prompt = 2131362551;
    /**
     * txt_2 follows all the tv_ names because 'v' (118) sorts below 'x' (120). It precedes uniform
     * because 't' is below 'u'.
     */
    public static final int txt_2 = 2131362556;
    public static final int uniform = 2131362562;
    public static final int unlabeled = 2131362563;
    public static final int up = 2131362564;
    public static final int v21 = 2131362567;
    public static final int view_btn_line = 2131362578;
    public static final int view_message = 2131362579;
    public static final int view_offset_helper = 2131362580;
    /**
     * Each view_signal number is followed by its _nobg partner before the next number.
     * view_signal_1_nobg sorts ahead of view_signal_2 because the two names first differ at the
     * digit, where '1' is lower than '2', so the suffix never decides the order.
     */
    public static final int view_signal_1 = 2131362581;
    public static final int view_signal_1_nobg = 2131362582;
    public static final int view_signal_2 = 2131362583;
    public static final int view_signal_2_nobg = 2131362584;
    public static final int view_signal_3 = 2131362585;
    public static final int view_signal_3_nobg = 2131362586;
    public static final int visible = 2131362590;
    public static final int wave_discover = 2131362591;
    public static final int weak = 2131362592;
    public static final int webView = 2131362593;
    public static final int webView_progressbar = 2131362594;
    /**
     * wrap and wrap_content are separate ids, 2131362596 and 2131362597. The shorter name sorts
     * first because it is a prefix of the longer one.
     */
    public static final int wrap = 2131362596;
    public static final int wrap_content = 2131362597;
    /**
     * The largest value in the table. A name sorting after wvPopwin would need a value above
     * 2131362598 to keep the ascending order, and every value must still fit in an int, whose
     * largest value is 2147483647.
     */
    public static final int wvPopwin = 2131362598;
}
