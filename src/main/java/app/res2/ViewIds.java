/*
 * Holds a fixed table of named int constants: one public static final field per name, with no
 * methods, no changing state and no call order to respect. Names appear in ASCII order (digits,
 * then uppercase, then underscore, then lowercase), and the values rise strictly in that same
 * order, from 2131361793 at the top to 2131362598 at the bottom. The 448 values are all distinct
 * but not contiguous: the span from first to last covers 806 integers, so 358 of them are skipped.
 * Every initializer is a literal, so each field is a compile-time constant that Java copies into
 * any class reading it.
 */
package app.res2;

/**
 * Declared final, so the table cannot be extended by subclassing, and it holds no instance state,
 * so its fields are read through the class name. Each field is a constant variable, so a reading
 * class embeds the number itself when it is compiled. Editing a value here reaches another class
 * only after that class is recompiled; a class built earlier keeps the old number and reports no
 * error.
 */
public final class ViewIds {

    /**
     * The first four constants take the consecutive values 2131361793 through 2131361796. After
     * the shared prefix, databinding, dragging, swiping and viewholder sort in that order, because
     * "da" precedes "dr", which precedes "s", which precedes "v".
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361793;

    public static final int BaseQuickAdapter_dragging_support = 2131361794;

    public static final int BaseQuickAdapter_swiping_support = 2131361795;

    public static final int BaseQuickAdapter_viewholder_support = 2131361796;

    /**
     * This is the first gap. FILL is 2131361798 while the previous constant is 2131361796, so
     * 2131361797 belongs to no name here. Gaps like this recur throughout, so no value can be
     * worked out from a name's position. To keep the rising order, a new name must take an unused
     * number lying between its alphabetical neighbours. For example, 2131361797 fits only a name
     * that sorts between BaseQuickAdapter_viewholder_support and FILL.
     */
    public static final int FILL = 2131361798;

    public static final int FixedBehind = 2131361800;

    public static final int FixedFront = 2131361801;

    public static final int MatchLayout = 2131361803;

    public static final int NO_DEBUG = 2131361804;

    /**
     * NO_DEBUG is 2131361804 and SHOW_ALL is 2131361806, so one value is skipped here. The three
     * SHOW_ names then take 2131361806 to 2131361808 in suffix order A, PA, PR.
     */
    public static final int SHOW_ALL = 2131361806;

    public static final int SHOW_PATH = 2131361807;

    public static final int SHOW_PROGRESS = 2131361808;

    public static final int STROKE = 2131361809;

    /**
     * Scale and Translate start with a capital letter, so they sort and are numbered ahead of
     * every lowercase name. above_top_layout, at 2131361813, is the first lowercase entry and
     * follows Translate at 2131361812 directly.
     */
    public static final int Scale = 2131361811;

    public static final int Translate = 2131361812;

    public static final int above_top_layout = 2131361813;

    public static final int accelerate = 2131361814;

    /**
     * action0 precedes action_bar because the digit 0 (code 48) sorts before the underscore (code
     * 95). The same ordering puts action_bar (2131361816) before longer forms such as
     * action_bar_activity_content (2131361817), since a name that is a prefix of another comes
     * first.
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
     * actionbarLayoutId follows action_text because, after "action", a lowercase b (code 98) sorts
     * after the underscore (code 95). Its value, 2131361833, is one more than action_text's
     * 2131361832, which matches that position.
     */
    public static final int actionbarLayoutId = 2131361833;

    public static final int actions = 2131361834;

    public static final int activity_chooser_view_content = 2131361835;

    public static final int add = 2131361836;

    public static final int alertTitle = 2131361837;

    public static final int aligned = 2131361838;

    public static final int animateToEnd = 2131361841;

    public static final int animateToStart = 2131361842;

    public static final int asConfigured = 2131361843;

    public static final int async = 2131361844;

    public static final int auto = 2131361845;

    public static final int autoComplete = 2131361846;

    public static final int autoCompleteToEnd = 2131361847;

    public static final int autoCompleteToStart = 2131361848;

    /**
     * The seven banner_ constants occupy 2131361849 through 2131361855 with no gap. Adding another
     * name inside this block would mean either renumbering, which invalidates already compiled
     * readers, or breaking the rising order. baseline resumes at 2131361857, after a one-value
     * gap.
     */
    public static final int banner_body = 2131361849;

    public static final int banner_content_root = 2131361850;

    public static final int banner_image = 2131361851;

    public static final int banner_image_only = 2131361852;

    public static final int banner_root = 2131361853;

    public static final int banner_text_container = 2131361854;

    public static final int banner_title = 2131361855;

    public static final int baseline = 2131361857;

    public static final int blocking = 2131361860;

    public static final int bottom = 2131361861;

    public static final int bottomview_simplestring_footer = 2131361862;

    public static final int bounce = 2131361863;

    /**
     * btnAuth, btnCheck and btnOperate (2131361864, 2131361865, 2131361867) come before
     * btn_load_error_refresh because capitals precede the underscore. The skipped 2131361866 shows
     * that a gap can fall even between names that share a prefix.
     */
    public static final int btnAuth = 2131361864;

    public static final int btnCheck = 2131361865;

    public static final int btnOperate = 2131361867;

    public static final int btn_load_error_refresh = 2131361869;

    public static final int btn_network_error_refresh = 2131361870;

    public static final int butt = 2131361872;

    public static final int buttonPanel = 2131361873;

    public static final int cancel_action = 2131361874;

    public static final int caocao_map_view = 2131361875;

    public static final int center = 2131361876;

    public static final int centerCrop = 2131361877;

    public static final int centerInside = 2131361878;

    public static final int chain = 2131361881;

    public static final int checkbox = 2131361884;

    public static final int chronometer = 2131361885;

    public static final int container = 2131361889;

    public static final int content = 2131361890;

    public static final int contentPanel = 2131361891;

    public static final int coordinator = 2131361892;

    public static final int cos = 2131361893;

    public static final int custom = 2131361894;

    public static final int customPanel = 2131361895;

    public static final int decelerate = 2131361896;

    public static final int decelerateAndComplete = 2131361897;

    public static final int decor_content_parent = 2131361898;

    public static final int default_activity_button = 2131361899;

    public static final int deltaRelative = 2131361900;

    public static final int design_bottom_sheet = 2131361901;

    public static final int design_menu_item_action_area = 2131361902;

    public static final int design_menu_item_action_area_stub = 2131361903;

    public static final int design_menu_item_text = 2131361904;

    public static final int design_navigation_view = 2131361905;

    public static final int down_arrow = 2131361911;

    public static final int dragDown = 2131361912;

    public static final int dragEnd = 2131361913;

    public static final int dragLeft = 2131361914;

    public static final int dragRight = 2131361915;

    public static final int dragStart = 2131361916;

    public static final int dragUp = 2131361917;

    public static final int drawer_layout = 2131361918;

    public static final int easeIn = 2131361919;

    public static final int easeInOut = 2131361920;

    public static final int easeOut = 2131361921;

    public static final int edit_query = 2131361924;

    public static final int edit_search = 2131361925;

    public static final int edit_student_code = 2131361926;

    public static final int edit_student_name = 2131361927;

    public static final int edtCaptcha = 2131361928;

    public static final int edtCellphone = 2131361929;

    public static final int edtName = 2131361930;

    public static final int edtSearch = 2131361931;

    public static final int edtStudentCode = 2131361932;

    public static final int end = 2131361934;

    public static final int end_padder = 2131361935;

    public static final int expand_activities_button = 2131361943;

    public static final int expanded_menu = 2131361944;

    /**
     * fill (2131361945) and FILL (2131361798) are separate fields because Java names are
     * case-sensitive. They sit far apart because all capitalised names come before all lowercase
     * ones. Neither is an alias for the other, and code reading one gets a different number from
     * code reading the other.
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

    public static final int flip = 2131361962;

    public static final int focusCrop = 2131361963;

    public static final int forever = 2131361964;

    public static final int fullWebView = 2131361966;

    public static final int ghost_view = 2131361967;

    public static final int gone = 2131361968;

    public static final int group_divider = 2131361971;

    public static final int home = 2131361973;

    public static final int honorRequest = 2131361975;

    public static final int icon = 2131361979;

    public static final int icon_group = 2131361981;

    public static final int ignore = 2131361985;

    public static final int ignoreRequest = 2131361986;

    public static final int image = 2131361987;

    public static final int imgRichpushBtnBack = 2131361988;

    public static final int imgView = 2131361989;

    public static final int img_appeal_succeed_mark = 2131361991;

    public static final int img_back = 2131361995;

    public static final int img_close = 2131361996;

    public static final int img_data_empty = 2131361997;

    public static final int img_icon = 2131362003;

    public static final int img_load_error = 2131362005;

    public static final int img_location_icon = 2131362006;

    public static final int img_menu = 2131362010;

    public static final int img_network_error = 2131362011;

    public static final int img_running_thumb = 2131362016;

    public static final int img_save_to_local = 2131362017;

    public static final int img_school_badge = 2131362018;

    public static final int img_screenshot = 2131362019;

    public static final int img_sensor_icon = 2131362020;

    public static final int img_share_to_timeline = 2131362021;

    public static final int img_share_to_wechat = 2131362022;

    public static final int img_tab_icon = 2131362028;

    public static final int info = 2131362030;

    public static final int invisible = 2131362031;

    public static final int italic = 2131362032;

    public static final int item_touch_helper_previous_elevation = 2131362033;

    public static final int ivLeft = 2131362035;

    public static final int iv_school_badge = 2131362039;

    public static final int jumpToEnd = 2131362042;

    public static final int jumpToStart = 2131362043;

    public static final int labeled = 2131362044;

    public static final int largeLabel = 2131362045;

    /**
     * layout (2131362046) is followed directly by layout_data_empty_container (2131362047),
     * following the prefix-first rule. The three layout_*_container entries then take 2131362047
     * to 2131362049 in the letter order d, l, n.
     */
    public static final int layout = 2131362046;

    public static final int layout_data_empty_container = 2131362047;

    public static final int layout_load_error_container = 2131362048;

    public static final int layout_network_error_container = 2131362049;

    public static final int layout_version_2 = 2131362050;

    public static final int left = 2131362051;

    public static final int linSearchEmpty = 2131362052;

    public static final int linSearchTip = 2131362053;

    /**
     * line, line1, line3 and linear take 2131362054 to 2131362057. Digits sort before lowercase
     * letters, so both numbered names fall between line and linear. Because these four values are
     * consecutive, no further name can be placed in this run without renumbering.
     */
    public static final int line = 2131362054;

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

    public static final int ll_no_nearby_school = 2131362075;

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

    public static final int middle = 2131362095;

    public static final int mini = 2131362096;

    public static final int motion_base = 2131362097;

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

    public static final int parentRelative = 2131362113;

    public static final int parent_matrix = 2131362114;

    public static final int path = 2131362115;

    public static final int pathRelative = 2131362116;

    public static final int percent = 2131362117;

    public static final int pin = 2131362118;

    public static final int popLayoutId = 2131362119;

    public static final int position = 2131362120;

    public static final int postLayout = 2131362121;

    public static final int progress_circular = 2131362122;

    public static final int progress_download = 2131362124;

    public static final int progress_horizontal = 2131362125;

    public static final int progress_pace = 2131362126;

    /**
     * pushPrograssBar (2131362128) comes before every push_notification_ name because uppercase P
     * precedes the underscore. The 31 push_notification_ names then fill every value from
     * 2131362129 to 2131362159, and push_root_view continues at 2131362160.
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
     * push_notification_style_1 (2131362150) precedes its own longer variants, which run up to
     * 2131362156. push_notification_style_default (2131362157) follows them because the digit 1
     * sorts before the letter d.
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

    public static final int rectangles = 2131362164;

    public static final int recyclerView = 2131362165;

    public static final int recycler_flow = 2131362167;

    public static final int recycler_school_list = 2131362170;

    public static final int refreshLayout = 2131362173;

    public static final int refreshlayout_school_list = 2131362176;

    public static final int restart = 2131362178;

    public static final int reverse = 2131362179;

    public static final int reverseSawtooth = 2131362180;

    public static final int right = 2131362181;

    public static final int right_icon = 2131362182;

    public static final int right_side = 2131362183;

    public static final int rlRichpushTitleBar = 2131362184;

    public static final int rl_location_permission = 2131362198;

    public static final int rl_sensor_permission = 2131362205;

    public static final int root_layout = 2131362211;

    public static final int round = 2131362212;

    public static final int save_image_matrix = 2131362219;

    public static final int save_non_transition_alpha = 2131362220;

    public static final int save_scale_type = 2131362221;

    public static final int sawtooth = 2131362222;

    public static final int screen = 2131362223;

    public static final int scrollIndicatorDown = 2131362225;

    public static final int scrollIndicatorUp = 2131362226;

    public static final int scrollView = 2131362227;

    public static final int scrollable = 2131362229;

    public static final int scrollview_inner = 2131362230;

    /**
     * The ten search_ names take the consecutive values 2131362232 to 2131362241, ordered by the
     * letter after the prefix, from the b of search_badge to the v of search_voice_btn.
     */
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

    public static final int sin = 2131362249;

    public static final int sl_back = 2131362250;

    public static final int sl_gps_signal = 2131362253;

    public static final int sl_gps_signal_nobg = 2131362254;

    public static final int sl_menu = 2131362255;

    public static final int smallLabel = 2131362264;

    public static final int snackbar_action = 2131362265;

    public static final int snackbar_text = 2131362266;

    public static final int solid = 2131362269;

    public static final int solid_line = 2131362270;

    public static final int spacer = 2131362271;

    public static final int spline = 2131362272;

    public static final int split_action_bar = 2131362273;

    public static final int spread = 2131362274;

    public static final int spread_inside = 2131362275;

    public static final int square = 2131362276;

    public static final int src_atop = 2131362277;

    public static final int src_in = 2131362278;

    public static final int src_over = 2131362279;

    /**
     * The five srl_classics_ names take 2131362280 through 2131362284 in the suffix letter order
     * a, c, p, t, u. standard, at 2131362285, continues the run without a gap.
     */
    public static final int srl_classics_arrow = 2131362280;

    public static final int srl_classics_center = 2131362281;

    public static final int srl_classics_progress = 2131362282;

    public static final int srl_classics_title = 2131362283;

    public static final int srl_classics_update = 2131362284;

    public static final int standard = 2131362285;

    public static final int start = 2131362286;

    public static final int startHorizontal = 2131362287;

    public static final int startVertical = 2131362288;

    public static final int staticLayout = 2131362289;

    public static final int staticPostLayout = 2131362290;

    public static final int status_bar_latest_event_content = 2131362291;

    public static final int stop = 2131362292;

    public static final int stretch = 2131362293;

    public static final int strong = 2131362294;

    public static final int submenuarrow = 2131362298;

    public static final int submit_area = 2131362299;

    public static final int sweep = 2131362300;

    public static final int tabMode = 2131362301;

    public static final int tag_transition_group = 2131362305;

    public static final int tag_unhandled_key_event_manager = 2131362306;

    public static final int tag_unhandled_key_listeners = 2131362307;

    /**
     * text (2131362308), text2 (2131362309), textSpacerNoButtons (2131362310),
     * text_input_password_toggle (2131362313) and textinput_counter (2131362314) show the whole
     * ordering in one stretch: the digit 2 before uppercase S, before the underscore, before
     * lowercase i. The jump from 2131362311 to 2131362313 skips one value.
     */
    public static final int text = 2131362308;

    public static final int text2 = 2131362309;

    public static final int textSpacerNoButtons = 2131362310;

    public static final int textSpacerNoTitle = 2131362311;

    public static final int text_input_password_toggle = 2131362313;

    public static final int textinput_counter = 2131362314;

    public static final int textinput_error = 2131362315;

    public static final int textinput_helper_text = 2131362316;

    public static final int time = 2131362317;

    public static final int tip_text = 2131362318;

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

    public static final int triangle = 2131362337;

    /**
     * tvCancel (2131362338) through tvUserProtocol (2131362350) precede every tv_ name because
     * capitals sort before the underscore.
     */
    public static final int tvCancel = 2131362338;

    public static final int tvGetCaptcha = 2131362339;

    public static final int tvPrivacyProtocol = 2131362342;

    public static final int tvRichpushTitle = 2131362343;

    public static final int tvSchoolName = 2131362345;

    public static final int tvTitle = 2131362349;

    public static final int tvUserProtocol = 2131362350;

    /**
     * tv_Login (2131362351) comes first among the tv_ names because its capital L sorts ahead of
     * every lowercase letter.
     */
    public static final int tv_Login = 2131362351;

    /**
     * The tv_ names are sparse: the 42 entries from tv_Login at 2131362351 to tv_view_gps_optimize
     * at 2131362549 span 199 values. For example, tv_authorize at 2131362356 and tv_calories at
     * 2131362372 leave fifteen unused numbers between them.
     */
    public static final int tv_authorize = 2131362356;

    public static final int tv_calories = 2131362372;

    public static final int tv_cancel = 2131362376;

    public static final int tv_close = 2131362384;

    public static final int tv_content = 2131362389;

    public static final int tv_data_empty_desc = 2131362393;

    public static final int tv_data_empty_sub_desc = 2131362394;

    public static final int tv_date = 2131362395;

    public static final int tv_duration = 2131362406;

    public static final int tv_fastest_pace_tag = 2131362410;

    public static final int tv_footer = 2131362415;

    public static final int tv_horizontal_negative = 2131362422;

    public static final int tv_horizontal_positive = 2131362423;

    public static final int tv_kilometer_num = 2131362430;

    public static final int tv_load_error_desc = 2131362449;

    public static final int tv_load_error_sub_desc = 2131362450;

    public static final int tv_location_title = 2131362455;

    public static final int tv_menu = 2131362457;

    public static final int tv_message = 2131362458;

    public static final int tv_network_error_desc = 2131362460;

    public static final int tv_network_error_sub_desc = 2131362461;

    public static final int tv_no_neaby_school_desc = 2131362464;

    public static final int tv_pace = 2131362467;

    public static final int tv_pause_warn = 2131362472;

    public static final int tv_progress = 2131362477;

    public static final int tv_prompt = 2131362478;

    public static final int tv_require_permission = 2131362489;

    public static final int tv_run_distance = 2131362494;

    public static final int tv_school_name = 2131362496;

    public static final int tv_selected_school = 2131362498;

    public static final int tv_sensor_title = 2131362502;

    public static final int tv_slide = 2131362507;

    public static final int tv_sub_title = 2131362519;

    public static final int tv_tab_name = 2131362522;

    public static final int tv_tip = 2131362526;

    public static final int tv_title = 2131362527;

    public static final int tv_title1 = 2131362528;

    public static final int tv_valid_status = 2131362543;

    public static final int tv_vertical_negative = 2131362546;

    public static final int tv_vertical_positive = 2131362547;

    public static final int tv_view_gps_optimize = 2131362549;

    public static final int txt_1 = 2131362555;

    public static final int txt_2 = 2131362556;

    public static final int uniform = 2131362562;

    public static final int unlabeled = 2131362563;

    public static final int up = 2131362564;

    public static final int up_arrow = 2131362565;

    /**
     * v21 (2131362567) sits directly before v_captcha (2131362568) because the digit 2 precedes
     * the underscore. Its value follows from its position in the order, like every other entry.
     */
    public static final int v21 = 2131362567;

    public static final int v_captcha = 2131362568;

    public static final int v_captcha_divide = 2131362569;

    public static final int v_cellphone_divide = 2131362570;

    public static final int v_title_divide = 2131362577;

    public static final int view_btn_line = 2131362578;

    public static final int view_message = 2131362579;

    public static final int view_offset_helper = 2131362580;

    /**
     * Each view_signal_N is followed immediately by its _nobg form, giving pairs from 2131362581
     * to 2131362586. A name sorts before any longer name it prefixes, and view_signal_1_nobg sorts
     * before view_signal_2 because the digit after the shared prefix decides first.
     */
    public static final int view_signal_1 = 2131362581;

    public static final int view_signal_1_nobg = 2131362582;

    public static final int view_signal_2 = 2131362583;

    public static final int view_signal_2_nobg = 2131362584;

    public static final int view_signal_3 = 2131362585;

    public static final int view_signal_3_nobg = 2131362586;

    public static final int visible = 2131362590;

    public static final int weak = 2131362592;

    public static final int webView = 2131362593;

    public static final int webView_progressbar = 2131362594;

    public static final int wrap = 2131362596;

    public static final int wrap_content = 2131362597;

    /**
     * wvPopwin closes the table at 2131362598, the largest value. wrap (2131362596) and
     * wrap_content (2131362597) precede it because the r of wrap sorts before the v of wv. That
     * leaves 16121049 values below Integer.MAX_VALUE (2147483647) for any names added after this
     * one.
     */
    public static final int wvPopwin = 2131362598;
}
