/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no logic. Every value is a hexadecimal literal whose high sixteen bits are 0x7f0a, and the low
 * sixteen bits rise with each declaration, so no two constants share a value. The declarations
 * follow the character-code order of their names. That puts names starting with an upper-case
 * letter first and sorts digits and underscores by their codes rather than by their meaning.
 * Callers read the fields statically, and because each one is a compile-time constant, Java copies
 * its value into the calling class when that class is compiled.
 */
package app.res3;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or shadow these names. Every
 * member is static, so code reads a value as ViewIds.name without creating an instance.
 */
public final class ViewIds {
  /**
   * As a worked number, 0x7f0a0001 is 2130706432 + 655360 + 1 = 2131361793 in decimal, which is
   * well below Integer.MAX_VALUE, so every literal here is a positive int. The four
   * BaseQuickAdapter_ constants take the consecutive low halves 0x0001 to 0x0004.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0001;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0004;

  /**
   * Java identifiers are case-sensitive, so FILL here (low half 0x0006) and fill further down
   * (0x0099) are two unrelated constants. Mistyping the case compiles without error and yields the
   * other value.
   */
  public static final int FILL = 0x7f0a0006;

  /**
   * FixedBehind (0x0008) and FixedFront (0x0009) are adjacent, but the slot before them, 0x0007,
   * belongs to no constant in this class. Code must not assume the low halves are contiguous.
   */
  public static final int FixedBehind = 0x7f0a0008;

  public static final int FixedFront = 0x7f0a0009;

  /**
   * The value jumps from 0x0009 to 0x000b here, so 0x7f0a000a matches no name in this table. A
   * lookup by that number against these fields finds nothing.
   */
  public static final int MatchLayout = 0x7f0a000b;

  /**
   * STROKE is 0x0011, six slots after MatchLayout's 0x000b, so any range check written over these
   * constants has to list the exact values rather than count entries.
   */
  public static final int STROKE = 0x7f0a0011;

  public static final int Scale = 0x7f0a0013;

  public static final int Translate = 0x7f0a0014;

  /**
   * The first name with a lower-case initial comes here, after all the capitalised ones.
   * Upper-case letters have smaller character codes than lower-case ones, so Scale and Translate
   * sort before above_top_layout.
   */
  public static final int above_top_layout = 0x7f0a0015;

  public static final int action0 = 0x7f0a0017;

  public static final int action_bar = 0x7f0a0018;

  public static final int action_bar_activity_content = 0x7f0a0019;

  public static final int action_bar_container = 0x7f0a001a;

  public static final int action_bar_root = 0x7f0a001b;

  public static final int action_bar_spinner = 0x7f0a001c;

  public static final int action_bar_subtitle = 0x7f0a001d;

  public static final int action_bar_title = 0x7f0a001e;

  public static final int action_container = 0x7f0a001f;

  public static final int action_context_bar = 0x7f0a0020;

  public static final int action_divider = 0x7f0a0021;

  public static final int action_image = 0x7f0a0022;

  public static final int action_menu_divider = 0x7f0a0023;

  public static final int action_menu_presenter = 0x7f0a0024;

  public static final int action_mode_bar = 0x7f0a0025;

  public static final int action_mode_bar_stub = 0x7f0a0026;

  public static final int action_mode_close_button = 0x7f0a0027;

  public static final int action_text = 0x7f0a0028;

  /**
   * actionbarLayoutId follows action_text because the comparison at the seventh character sets '_'
   * (code 95) against 'b' (code 98). Underscore sorts before lower-case letters but after
   * upper-case ones.
   */
  public static final int actionbarLayoutId = 0x7f0a0029;

  public static final int actions = 0x7f0a002a;

  public static final int activity_chooser_view_content = 0x7f0a002b;

  public static final int add = 0x7f0a002c;

  public static final int alertTitle = 0x7f0a002d;

  /**
   * async jumps to 0x0034 from alertTitle's 0x002d, leaving 0x002e through 0x0033 unnamed here.
   */
  public static final int async = 0x7f0a0034;

  public static final int auto = 0x7f0a0035;

  public static final int banner_body = 0x7f0a0039;

  public static final int banner_content_root = 0x7f0a003a;

  public static final int banner_image = 0x7f0a003b;

  public static final int banner_image_only = 0x7f0a003c;

  public static final int banner_root = 0x7f0a003d;

  public static final int banner_text_container = 0x7f0a003e;

  public static final int banner_title = 0x7f0a003f;

  public static final int blocking = 0x7f0a0044;

  public static final int bottom = 0x7f0a0045;

  public static final int bottomview_simplestring_footer = 0x7f0a0046;

  public static final int btnLogout = 0x7f0a004a;

  /**
   * Each field is a static final int with a constant initializer, so it can serve as a case label
   * in a switch statement. A switch on these values is resolved at compile time.
   */
  public static final int btn_load_error_refresh = 0x7f0a004d;

  public static final int btn_network_error_refresh = 0x7f0a004e;

  public static final int btn_status = 0x7f0a004f;

  public static final int butt = 0x7f0a0050;

  public static final int buttonPanel = 0x7f0a0051;

  public static final int cancel_action = 0x7f0a0052;

  public static final int caocao_map_view = 0x7f0a0053;

  public static final int center = 0x7f0a0054;

  public static final int centerCrop = 0x7f0a0055;

  public static final int centerInside = 0x7f0a0056;

  public static final int checkbox = 0x7f0a005c;

  public static final int chronometer = 0x7f0a005d;

  public static final int container = 0x7f0a0061;

  public static final int content = 0x7f0a0062;

  public static final int contentPanel = 0x7f0a0063;

  public static final int coordinator = 0x7f0a0064;

  public static final int custom = 0x7f0a0066;

  public static final int customPanel = 0x7f0a0067;

  public static final int decor_content_parent = 0x7f0a006a;

  public static final int default_activity_button = 0x7f0a006b;

  public static final int design_bottom_sheet = 0x7f0a006d;

  public static final int design_menu_item_action_area = 0x7f0a006e;

  public static final int design_menu_item_action_area_stub = 0x7f0a006f;

  public static final int design_menu_item_text = 0x7f0a0070;

  public static final int design_navigation_view = 0x7f0a0071;

  public static final int drawer_layout = 0x7f0a007e;

  public static final int edit_feedback = 0x7f0a0083;

  public static final int edit_query = 0x7f0a0084;

  /**
   * edtValue follows edit_query because the third characters compare as 'i' against 't'. Its
   * value, 0x008d, skips 0x0085 through 0x008c.
   */
  public static final int edtValue = 0x7f0a008d;

  public static final int end = 0x7f0a008e;

  public static final int end_padder = 0x7f0a008f;

  /**
   * env_dev, env_pre_pro, env_pro and env_test occupy the contiguous block 0x0092 to 0x0095, with
   * no other constant in this table falling between them.
   */
  public static final int env_dev = 0x7f0a0092;

  public static final int env_pre_pro = 0x7f0a0093;

  public static final int env_pro = 0x7f0a0094;

  public static final int env_test = 0x7f0a0095;

  public static final int expand_activities_button = 0x7f0a0097;

  public static final int expanded_menu = 0x7f0a0098;

  /**
   * This is the lower-case counterpart of FILL. The two differ only in case and have values 0x0006
   * and 0x0099, so changing one never affects the other.
   */
  public static final int fill = 0x7f0a0099;

  public static final int filled = 0x7f0a009c;

  public static final int fitBottomStart = 0x7f0a009d;

  public static final int fitCenter = 0x7f0a009e;

  public static final int fitEnd = 0x7f0a009f;

  public static final int fitStart = 0x7f0a00a0;

  public static final int fitXY = 0x7f0a00a1;

  public static final int fixed = 0x7f0a00a2;

  public static final int fl_customer_container = 0x7f0a00a4;

  public static final int focusCrop = 0x7f0a00ab;

  public static final int forever = 0x7f0a00ac;

  public static final int fullWebView = 0x7f0a00ae;

  public static final int ghost_view = 0x7f0a00af;

  public static final int gone = 0x7f0a00b0;

  public static final int group_divider = 0x7f0a00b3;

  public static final int home = 0x7f0a00b5;

  public static final int ic_head_arrow = 0x7f0a00b8;

  public static final int ic_nickname_arrow = 0x7f0a00b9;

  public static final int ic_slogan_arrow = 0x7f0a00ba;

  public static final int icon = 0x7f0a00bb;

  public static final int icon_group = 0x7f0a00bd;

  public static final int image = 0x7f0a00c3;

  public static final int imgRichpushBtnBack = 0x7f0a00c4;

  public static final int imgView = 0x7f0a00c5;

  public static final int img_appeal_succeed_mark = 0x7f0a00c7;

  public static final int img_back = 0x7f0a00cb;

  public static final int img_close = 0x7f0a00cc;

  public static final int img_data_empty = 0x7f0a00cd;

  public static final int img_height = 0x7f0a00d2;

  public static final int img_icon = 0x7f0a00d3;

  public static final int img_load_error = 0x7f0a00d5;

  public static final int img_location_icon = 0x7f0a00d6;

  public static final int img_menu = 0x7f0a00da;

  public static final int img_network_error = 0x7f0a00db;

  public static final int img_running_thumb = 0x7f0a00e0;

  public static final int img_save_to_local = 0x7f0a00e1;

  public static final int img_screenshot = 0x7f0a00e3;

  public static final int img_sensor_icon = 0x7f0a00e4;

  public static final int img_share_to_timeline = 0x7f0a00e5;

  public static final int img_share_to_wechat = 0x7f0a00e6;

  public static final int img_sport_type = 0x7f0a00e9;

  public static final int img_tab_icon = 0x7f0a00ec;

  public static final int img_weight = 0x7f0a00ed;

  public static final int info = 0x7f0a00ee;

  public static final int invisible = 0x7f0a00ef;

  public static final int italic = 0x7f0a00f0;

  public static final int item_touch_helper_previous_elevation = 0x7f0a00f1;

  /**
   * ivHead sorts ahead of iv_apply_result because 'H' (code 72) is smaller than '_' (code 95).
   */
  public static final int ivHead = 0x7f0a00f2;

  public static final int iv_apply_result = 0x7f0a00f4;

  public static final int iv_calorie = 0x7f0a00f5;

  public static final int iv_icon = 0x7f0a00f6;

  public static final int iv_speed = 0x7f0a00f8;

  public static final int iv_time = 0x7f0a00f9;

  public static final int labeled = 0x7f0a00fc;

  public static final int largeLabel = 0x7f0a00fd;

  public static final int layout_data_empty_container = 0x7f0a00ff;

  public static final int layout_load_error_container = 0x7f0a0100;

  public static final int layout_network_error_container = 0x7f0a0101;

  public static final int layout_version_2 = 0x7f0a0102;

  public static final int left = 0x7f0a0103;

  public static final int linSearchEmpty = 0x7f0a0104;

  public static final int line = 0x7f0a0106;

  /**
   * line1 and line3 hold the consecutive values 0x0107 and 0x0108, and no line2 constant exists. A
   * digit in a name is not an offset, so the value for line3 is not the value for line1 plus two.
   */
  public static final int line1 = 0x7f0a0107;

  public static final int line3 = 0x7f0a0108;

  public static final int linear = 0x7f0a0109;

  public static final int listMode = 0x7f0a010a;

  public static final int list_item = 0x7f0a010b;

  public static final int listview_item = 0x7f0a010c;

  public static final int ll_body_sensor = 0x7f0a010e;

  public static final int ll_bottom_list = 0x7f0a010f;

  public static final int ll_contact_server = 0x7f0a0110;

  public static final int ll_daily_statics = 0x7f0a0111;

  public static final int ll_feedback = 0x7f0a0113;

  public static final int ll_flow_list = 0x7f0a0114;

  public static final int ll_height_value = 0x7f0a0115;

  public static final int ll_hotizontal_button = 0x7f0a0116;

  public static final int ll_location = 0x7f0a0119;

  public static final int ll_notification = 0x7f0a011c;

  public static final int ll_record_list = 0x7f0a011f;

  public static final int ll_share_container = 0x7f0a0120;

  public static final int ll_vertical_button = 0x7f0a0124;

  public static final int ll_weight_value = 0x7f0a0125;

  public static final int load_more_load_end_view = 0x7f0a0126;

  public static final int load_more_load_fail_view = 0x7f0a0127;

  public static final int load_more_loading_view = 0x7f0a0128;

  public static final int loading_progress = 0x7f0a0129;

  public static final int loading_text = 0x7f0a012a;

  public static final int lottie_layer_name = 0x7f0a012b;

  public static final int masked = 0x7f0a012c;

  public static final int media_actions = 0x7f0a012d;

  public static final int message = 0x7f0a012e;

  public static final int mini = 0x7f0a0130;

  public static final int mtrl_child_content_container = 0x7f0a0132;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0133;

  public static final int multiply = 0x7f0a0134;

  public static final int navigation_header_container = 0x7f0a0135;

  public static final int none = 0x7f0a0137;

  public static final int normal = 0x7f0a0138;

  public static final int notification_background = 0x7f0a0139;

  public static final int notification_main_column = 0x7f0a013a;

  public static final int notification_main_column_container = 0x7f0a013b;

  public static final int outline = 0x7f0a013c;

  public static final int packed = 0x7f0a013d;

  public static final int parallax = 0x7f0a013e;

  public static final int parent = 0x7f0a013f;

  public static final int parentPanel = 0x7f0a0140;

  public static final int parent_matrix = 0x7f0a0142;

  public static final int percent = 0x7f0a0145;

  public static final int pin = 0x7f0a0146;

  public static final int popLayoutId = 0x7f0a0147;

  public static final int progress_circular = 0x7f0a014a;

  public static final int progress_download = 0x7f0a014c;

  public static final int progress_horizontal = 0x7f0a014d;

  public static final int progress_pace = 0x7f0a014e;

  /**
   * pushPrograssBar sorts before the push_ names because 'P' has a smaller code than '_'. It opens
   * a run from 0x0150 to push_root_view at 0x0170: thirty-three constants filling thirty-three
   * consecutive slots with no gap.
   */
  public static final int pushPrograssBar = 0x7f0a0150;

  public static final int push_notification_banner_icon = 0x7f0a0151;

  public static final int push_notification_banner_img = 0x7f0a0152;

  public static final int push_notification_banner_layout = 0x7f0a0153;

  public static final int push_notification_big_icon = 0x7f0a0154;

  public static final int push_notification_content = 0x7f0a0155;

  public static final int push_notification_content_one_line = 0x7f0a0156;

  public static final int push_notification_date = 0x7f0a0157;

  public static final int push_notification_dot = 0x7f0a0158;

  public static final int push_notification_fb_content = 0x7f0a0159;

  public static final int push_notification_fb_content_no_like1 = 0x7f0a015a;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a015b;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a015c;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a015d;

  public static final int push_notification_for_bottom_margin = 0x7f0a015e;

  public static final int push_notification_header_expand = 0x7f0a015f;

  public static final int push_notification_header_neg_fb = 0x7f0a0160;

  public static final int push_notification_layout_lefttop = 0x7f0a0161;

  public static final int push_notification_layout_time = 0x7f0a0162;

  public static final int push_notification_main_layout = 0x7f0a0163;

  public static final int push_notification_null = 0x7f0a0164;

  public static final int push_notification_small_icon = 0x7f0a0165;

  public static final int push_notification_style_1 = 0x7f0a0166;

  public static final int push_notification_style_1_banner_icon = 0x7f0a0167;

  public static final int push_notification_style_1_big_icon = 0x7f0a0168;

  public static final int push_notification_style_1_content = 0x7f0a0169;

  public static final int push_notification_style_1_date = 0x7f0a016a;

  public static final int push_notification_style_1_main_layout = 0x7f0a016b;

  public static final int push_notification_style_1_title = 0x7f0a016c;

  public static final int push_notification_style_default = 0x7f0a016d;

  public static final int push_notification_sub_title = 0x7f0a016e;

  public static final int push_notification_title = 0x7f0a016f;

  public static final int push_root_view = 0x7f0a0170;

  public static final int radial = 0x7f0a0171;

  public static final int radio = 0x7f0a0172;

  public static final int recyclerView = 0x7f0a0175;

  public static final int recycler_appeal_list = 0x7f0a0176;

  public static final int recycler_flow = 0x7f0a0177;

  public static final int recycler_record_list = 0x7f0a0179;

  public static final int refreshLayout = 0x7f0a017d;

  public static final int refreshlayout_appeal_list = 0x7f0a017e;

  public static final int refreshlayout_record_list = 0x7f0a017f;

  public static final int restart = 0x7f0a0182;

  public static final int reverse = 0x7f0a0183;

  public static final int right = 0x7f0a0185;

  public static final int right_icon = 0x7f0a0186;

  public static final int right_side = 0x7f0a0187;

  public static final int rlRichpushTitleBar = 0x7f0a0188;

  public static final int rl_height_layout = 0x7f0a018f;

  public static final int rl_height_ruler = 0x7f0a0190;

  public static final int rl_location_permission = 0x7f0a0196;

  public static final int rl_sensor_permission = 0x7f0a019d;

  public static final int rl_weight_layout = 0x7f0a01a1;

  public static final int rl_weight_ruler = 0x7f0a01a2;

  public static final int root_layout = 0x7f0a01a3;

  public static final int round = 0x7f0a01a4;

  public static final int ruler_height = 0x7f0a01a8;

  public static final int ruler_weight = 0x7f0a01a9;

  public static final int rvProblem = 0x7f0a01aa;

  public static final int save_image_matrix = 0x7f0a01ab;

  public static final int save_non_transition_alpha = 0x7f0a01ac;

  public static final int save_scale_type = 0x7f0a01ad;

  public static final int screen = 0x7f0a01af;

  public static final int scrollIndicatorDown = 0x7f0a01b1;

  public static final int scrollIndicatorUp = 0x7f0a01b2;

  public static final int scrollView = 0x7f0a01b3;

  public static final int scrollable = 0x7f0a01b5;

  public static final int scrollview_inner = 0x7f0a01b6;

  public static final int search_badge = 0x7f0a01b8;

  public static final int search_bar = 0x7f0a01b9;

  public static final int search_button = 0x7f0a01ba;

  public static final int search_close_btn = 0x7f0a01bb;

  public static final int search_edit_frame = 0x7f0a01bc;

  public static final int search_go_btn = 0x7f0a01bd;

  public static final int search_mag_icon = 0x7f0a01be;

  public static final int search_plate = 0x7f0a01bf;

  public static final int search_src_text = 0x7f0a01c0;

  public static final int search_voice_btn = 0x7f0a01c1;

  public static final int select_dialog_listview = 0x7f0a01c2;

  public static final int selected = 0x7f0a01c3;

  public static final int shape_id = 0x7f0a01c4;

  public static final int shortcut = 0x7f0a01c5;

  public static final int sl_back = 0x7f0a01ca;

  public static final int sl_gps_signal = 0x7f0a01cd;

  public static final int sl_gps_signal_nobg = 0x7f0a01ce;

  public static final int sl_menu = 0x7f0a01cf;

  public static final int sl_relocation = 0x7f0a01d0;

  public static final int smallLabel = 0x7f0a01d8;

  public static final int snackbar_action = 0x7f0a01d9;

  public static final int snackbar_text = 0x7f0a01da;

  public static final int solid = 0x7f0a01dd;

  public static final int solid_line = 0x7f0a01de;

  public static final int spacer = 0x7f0a01df;

  public static final int split_action_bar = 0x7f0a01e1;

  public static final int spread = 0x7f0a01e2;

  public static final int spread_inside = 0x7f0a01e3;

  public static final int square = 0x7f0a01e4;

  public static final int src_atop = 0x7f0a01e5;

  public static final int src_in = 0x7f0a01e6;

  public static final int src_over = 0x7f0a01e7;

  public static final int srl_classics_arrow = 0x7f0a01e8;

  public static final int srl_classics_center = 0x7f0a01e9;

  public static final int srl_classics_progress = 0x7f0a01ea;

  public static final int srl_classics_title = 0x7f0a01eb;

  public static final int srl_classics_update = 0x7f0a01ec;

  public static final int start = 0x7f0a01ee;

  public static final int status_bar_latest_event_content = 0x7f0a01f3;

  public static final int stretch = 0x7f0a01f5;

  public static final int strong = 0x7f0a01f6;

  public static final int submenuarrow = 0x7f0a01fa;

  public static final int submit_area = 0x7f0a01fb;

  public static final int sweep = 0x7f0a01fc;

  public static final int tabMode = 0x7f0a01fd;

  public static final int tab_appeal_list = 0x7f0a01fe;

  public static final int tab_record_list = 0x7f0a01ff;

  /**
   * The value skips 0x0200 here, so the tag_ constants start at 0x0201 and run consecutively to
   * 0x0203.
   */
  public static final int tag_transition_group = 0x7f0a0201;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0202;

  public static final int tag_unhandled_key_listeners = 0x7f0a0203;

  public static final int text = 0x7f0a0204;

  public static final int text2 = 0x7f0a0205;

  public static final int textSpacerNoButtons = 0x7f0a0206;

  public static final int textSpacerNoTitle = 0x7f0a0207;

  public static final int text_input_password_toggle = 0x7f0a0209;

  public static final int textinput_counter = 0x7f0a020a;

  public static final int textinput_error = 0x7f0a020b;

  public static final int textinput_helper_text = 0x7f0a020c;

  public static final int time = 0x7f0a020d;

  public static final int title = 0x7f0a020f;

  public static final int titleDividerNoCustom = 0x7f0a0210;

  public static final int title_template = 0x7f0a0211;

  public static final int toolbar = 0x7f0a0213;

  public static final int top = 0x7f0a0214;

  public static final int topPanel = 0x7f0a0215;

  public static final int top_layout = 0x7f0a0216;

  public static final int touch_outside = 0x7f0a0219;

  public static final int transition_current_scene = 0x7f0a021c;

  public static final int transition_layout_save = 0x7f0a021d;

  public static final int transition_position = 0x7f0a021e;

  public static final int transition_scene_layoutid_cache = 0x7f0a021f;

  public static final int transition_transform = 0x7f0a0220;

  /**
   * tvName, txt_name and v_name are three separate constants (0x0224, 0x02fd, 0x030c). The same
   * holds for the nickname, school, slogan and student-number groups, so using the wrong prefix
   * silently selects a different identifier.
   */
  public static final int tvName = 0x7f0a0224;

  public static final int tvNickname = 0x7f0a0225;

  public static final int tvRichpushTitle = 0x7f0a0227;

  public static final int tvSchool = 0x7f0a0228;

  public static final int tvSlogan = 0x7f0a022a;

  public static final int tvStudentNum = 0x7f0a022b;

  public static final int tvTip = 0x7f0a022c;

  public static final int tv_best_pace = 0x7f0a0239;

  public static final int tv_bmi_value = 0x7f0a023a;

  public static final int tv_calorie = 0x7f0a0243;

  public static final int tv_calories = 0x7f0a0244;

  public static final int tv_change_env = 0x7f0a0249;

  public static final int tv_clear_cache = 0x7f0a024f;

  public static final int tv_close = 0x7f0a0250;

  public static final int tv_confirm = 0x7f0a0254;

  public static final int tv_content = 0x7f0a0255;

  public static final int tv_data_empty_desc = 0x7f0a0259;

  public static final int tv_data_empty_sub_desc = 0x7f0a025a;

  public static final int tv_date = 0x7f0a025b;

  public static final int tv_distance = 0x7f0a025e;

  public static final int tv_duration = 0x7f0a0266;

  public static final int tv_fastest_pace_tag = 0x7f0a026a;

  public static final int tv_footer = 0x7f0a026f;

  public static final int tv_height = 0x7f0a0272;

  public static final int tv_height_unit = 0x7f0a0273;

  public static final int tv_height_value = 0x7f0a0274;

  public static final int tv_horizontal_negative = 0x7f0a0276;

  public static final int tv_horizontal_positive = 0x7f0a0277;

  public static final int tv_kilometer_num = 0x7f0a027e;

  public static final int tv_load_error_desc = 0x7f0a0291;

  public static final int tv_load_error_sub_desc = 0x7f0a0292;

  public static final int tv_location_enable_status = 0x7f0a0294;

  public static final int tv_location_title = 0x7f0a0297;

  public static final int tv_menu = 0x7f0a0299;

  public static final int tv_message = 0x7f0a029a;

  public static final int tv_network_error_desc = 0x7f0a029c;

  public static final int tv_network_error_sub_desc = 0x7f0a029d;

  public static final int tv_notification_enable_status = 0x7f0a02a1;

  public static final int tv_pace = 0x7f0a02a3;

  public static final int tv_pause_warn = 0x7f0a02a8;

  public static final int tv_progress = 0x7f0a02ad;

  public static final int tv_prompt = 0x7f0a02ae;

  /**
   * The tv_question names sort by character, so tv_question10 lands between tv_question1 and
   * tv_question2. Worked through, tv_question1 is 0x02af, tv_question10 is 0x02b0 and tv_question2
   * is 0x02b1. For n from 2 to 9, question n is therefore 0x02af + n, not 0x02af + n − 1.
   */
  public static final int tv_question1 = 0x7f0a02af;

  public static final int tv_question10 = 0x7f0a02b0;

  public static final int tv_question2 = 0x7f0a02b1;

  public static final int tv_question3 = 0x7f0a02b2;

  public static final int tv_question4 = 0x7f0a02b3;

  public static final int tv_question5 = 0x7f0a02b4;

  public static final int tv_question6 = 0x7f0a02b5;

  public static final int tv_question7 = 0x7f0a02b6;

  public static final int tv_question8 = 0x7f0a02b7;

  /**
   * tv_question9 closes the run at 0x02b8, and the next constant jumps to 0x02b9. No arithmetic on
   * the question number reaches tv_question10, which sits at 0x02b0.
   */
  public static final int tv_question9 = 0x7f0a02b8;

  public static final int tv_require_permission = 0x7f0a02b9;

  public static final int tv_run_distance = 0x7f0a02be;

  public static final int tv_sensor_enable_status = 0x7f0a02c5;

  public static final int tv_sensor_title = 0x7f0a02c6;

  public static final int tv_sign_in_days = 0x7f0a02c7;

  public static final int tv_skip = 0x7f0a02ca;

  public static final int tv_slide = 0x7f0a02cb;

  public static final int tv_speed = 0x7f0a02cd;

  public static final int tv_sport_distance = 0x7f0a02ce;

  public static final int tv_sport_name = 0x7f0a02cf;

  public static final int tv_sub_title = 0x7f0a02d7;

  public static final int tv_tab_name = 0x7f0a02da;

  public static final int tv_title = 0x7f0a02df;

  public static final int tv_title1 = 0x7f0a02e0;

  public static final int tv_total_calories = 0x7f0a02e2;

  public static final int tv_total_calories_title = 0x7f0a02e3;

  public static final int tv_total_duration = 0x7f0a02e5;

  public static final int tv_type = 0x7f0a02ea;

  public static final int tv_valid_status = 0x7f0a02ef;

  public static final int tv_vertical_negative = 0x7f0a02f2;

  public static final int tv_vertical_positive = 0x7f0a02f3;

  public static final int tv_view_gps_optimize = 0x7f0a02f5;

  public static final int tv_weight = 0x7f0a02f8;

  public static final int tv_weight_unit = 0x7f0a02f9;

  public static final int tv_weight_value = 0x7f0a02fa;

  public static final int txt_name = 0x7f0a02fd;

  public static final int txt_nickname = 0x7f0a02fe;

  public static final int txt_school = 0x7f0a02ff;

  public static final int txt_slogan = 0x7f0a0300;

  public static final int txt_student_num = 0x7f0a0301;

  public static final int uniform = 0x7f0a0302;

  public static final int unlabeled = 0x7f0a0303;

  public static final int up = 0x7f0a0304;

  public static final int v21 = 0x7f0a0307;

  public static final int v_head = 0x7f0a030b;

  public static final int v_name = 0x7f0a030c;

  public static final int v_nickname = 0x7f0a030d;

  public static final int v_school = 0x7f0a030e;

  public static final int v_slogan = 0x7f0a030f;

  public static final int v_student_num = 0x7f0a0310;

  public static final int view_btn_line = 0x7f0a0312;

  public static final int view_message = 0x7f0a0313;

  public static final int view_offset_helper = 0x7f0a0314;

  /**
   * The signal constants alternate between a plain name and its _nobg partner, so for n from 1 to
   * 3 the plain value is 0x0315 + 2(n − 1) and the _nobg value is one higher. For n = 3 that gives
   * 0x0319 and 0x031a.
   */
  public static final int view_signal_1 = 0x7f0a0315;

  public static final int view_signal_1_nobg = 0x7f0a0316;

  public static final int view_signal_2 = 0x7f0a0317;

  public static final int view_signal_2_nobg = 0x7f0a0318;

  public static final int view_signal_3 = 0x7f0a0319;

  public static final int view_signal_3_nobg = 0x7f0a031a;

  public static final int viewpager_appeal_list = 0x7f0a031b;

  public static final int viewpager_record_list = 0x7f0a031c;

  /**
   * visible is 0x031e, skipping 0x031d after viewpager_record_list. It is separate from invisible
   * (0x00ef) and gone (0x00b0), so these names are not consecutive or ordered by meaning.
   */
  public static final int visible = 0x7f0a031e;

  public static final int weak = 0x7f0a0320;

  public static final int webView = 0x7f0a0321;

  public static final int webView_progressbar = 0x7f0a0322;

  public static final int wrap = 0x7f0a0324;

  public static final int wrap_content = 0x7f0a0325;

  /**
   * This is the last and highest constant, 0x7f0a0326, which is 2131361792 + 806 = 2131362598 in
   * decimal. The low halves therefore span 1 to 806, yet the class declares 449 fields, which
   * leaves 357 values in that range without a name here.
   */
  public static final int wvPopwin = 0x7f0a0326;
}
