/*
 * Maps names to int identifiers through one final holder of public static final int fields, with
 * no methods and no instance state. Each field takes one of two forms: most carry a hexadecimal
 * literal, and the rest copy the like-named field of R.id. R is named without an import, so it
 * resolves to a class R in this same package. Callers only read a field's value; nothing here
 * checks a value or ties one field to another. Read from top to bottom, the literal values rise
 * strictly, so no two literal fields share a value.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or hide fields. No constructor is declared, so Java
 * supplies the implicit public no-argument one, but every member is static and an instance would
 * hold nothing.
 */
public final class ViewIds {

    /**
     * Fields like this one, initialized from a literal, are compile-time constants. The compiler
     * copies the value, 0x7f0a0001 or 2131361793 in decimal, into each class that reads it. A
     * changed literal therefore reaches callers only once they are recompiled too. Because these
     * values are constants and all distinct, any set of them can serve together as case labels in
     * one switch without a duplicate-label error.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0001;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0002;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0003;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0004;

    /**
     * No field in this class holds 0x7f0a0005, the value between
     * BaseQuickAdapter_viewholder_support at 0x7f0a0004 and this field at 0x7f0a0006. Gaps like
     * this one, and 0x7f0a0007 before FixedBehind, recur through the file, so the literals here
     * are not contiguous and a value cannot be inferred from a field's position.
     */
    public static final int FILL = 0x7f0a0006;

    public static final int FixedBehind = 0x7f0a0008;

    public static final int FixedFront = 0x7f0a0009;

    public static final int MatchLayout = 0x7f0a000b;

    public static final int STROKE = 0x7f0a0011;

    public static final int Scale = 0x7f0a0013;

    public static final int Translate = 0x7f0a0014;

    /**
     * This is the first field that copies R.id instead of carrying a literal. Its value is
     * whatever R.id.above_top_layout holds. That value is not written here, so this field cannot
     * be ranked against the ascending literal fields from this file alone.
     */
    public static final int above_top_layout = R.id.above_top_layout;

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
     * Field names mix camel case and underscores as they stand, as in actionbarLayoutId beside
     * action_bar. Java names are case-sensitive, so any reference must match the exact spelling.
     */
    public static final int actionbarLayoutId = 0x7f0a0029;

    public static final int actions = 0x7f0a002a;

    public static final int activity_chooser_view_content = 0x7f0a002b;

    public static final int add = 0x7f0a002c;

    public static final int alertTitle = 0x7f0a002d;

    /**
     * The literals jump from alertTitle at 0x7f0a002d to this field at 0x7f0a0034, which leaves
     * the six values 0x7f0a002e through 0x7f0a0033 unused here.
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

    /**
     * Two R.id copies sit in a row here. The literal sequence resumes at butt with 0x7f0a0050, ten
     * above bottomview_simplestring_footer at 0x7f0a0046.
     */
    public static final int btn_load_error_refresh = R.id.btn_load_error_refresh;

    public static final int btn_network_error_refresh = R.id.btn_network_error_refresh;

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

    public static final int edit_query = 0x7f0a0084;

    public static final int end = 0x7f0a008e;

    public static final int end_padder = 0x7f0a008f;

    public static final int expand_activities_button = 0x7f0a0097;

    public static final int expanded_menu = 0x7f0a0098;

    /**
     * This field is separate from FILL near the top. Because names are case-sensitive, fill is
     * 0x7f0a0099 (2131361945) while FILL is 0x7f0a0006 (2131361798), and a comparison against one
     * never matches the other.
     */
    public static final int fill = 0x7f0a0099;

    public static final int filled = 0x7f0a009c;

    public static final int fitBottomStart = 0x7f0a009d;

    public static final int fitCenter = 0x7f0a009e;

    public static final int fitEnd = 0x7f0a009f;

    public static final int fitStart = 0x7f0a00a0;

    public static final int fitXY = 0x7f0a00a1;

    public static final int fixed = 0x7f0a00a2;

    public static final int fl_customer_container = R.id.fl_customer_container;

    public static final int focusCrop = 0x7f0a00ab;

    public static final int forever = 0x7f0a00ac;

    public static final int fullWebView = 0x7f0a00ae;

    public static final int ghost_view = 0x7f0a00af;

    public static final int gone = 0x7f0a00b0;

    public static final int group_divider = 0x7f0a00b3;

    public static final int home = 0x7f0a00b5;

    public static final int icon = 0x7f0a00bb;

    public static final int icon_group = 0x7f0a00bd;

    /**
     * From here through img_tab_icon, fourteen consecutive fields copy R.id values. The literal
     * run pauses at icon_group, 0x7f0a00bd, and picks up again at image with 0x7f0a00c3.
     */
    public static final int img_appeal_succeed_mark = R.id.img_appeal_succeed_mark;

    public static final int img_back = R.id.img_back;

    public static final int img_close = R.id.img_close;

    public static final int img_data_empty = R.id.img_data_empty;

    public static final int img_icon = R.id.img_icon;

    public static final int img_load_error = R.id.img_load_error;

    public static final int img_menu = R.id.img_menu;

    public static final int img_network_error = R.id.img_network_error;

    public static final int img_running_thumb = R.id.img_running_thumb;

    public static final int img_save_to_local = R.id.img_save_to_local;

    public static final int img_screenshot = R.id.img_screenshot;

    public static final int img_share_to_timeline = R.id.img_share_to_timeline;

    public static final int img_share_to_wechat = R.id.img_share_to_wechat;

    public static final int img_tab_icon = R.id.img_tab_icon;

    public static final int image = 0x7f0a00c3;

    public static final int imgRichpushBtnBack = 0x7f0a00c4;

    public static final int imgView = 0x7f0a00c5;

    /**
     * Unlike the img_ fields above, this field and img_sensor_icon hold literals, 0x7f0a00d6 and
     * 0x7f0a00e4. A shared prefix therefore does not tell which of the two forms a field uses.
     */
    public static final int img_location_icon = 0x7f0a00d6;

    public static final int img_sensor_icon = 0x7f0a00e4;

    public static final int info = 0x7f0a00ee;

    public static final int invisible = 0x7f0a00ef;

    public static final int italic = 0x7f0a00f0;

    public static final int item_touch_helper_previous_elevation = 0x7f0a00f1;

    public static final int labeled = 0x7f0a00fc;

    public static final int largeLabel = 0x7f0a00fd;

    /**
     * The three layout_ container fields all copy R.id. The next literal, layout_version_2 at
     * 0x7f0a0102, is four above largeLabel at 0x7f0a00fd.
     */
    public static final int layout_data_empty_container = R.id.layout_data_empty_container;

    public static final int layout_load_error_container = R.id.layout_load_error_container;

    public static final int layout_network_error_container = R.id.layout_network_error_container;

    public static final int layout_version_2 = 0x7f0a0102;

    public static final int left = 0x7f0a0103;

    public static final int line = 0x7f0a0106;

    public static final int line1 = 0x7f0a0107;

    public static final int line3 = 0x7f0a0108;

    public static final int linear = 0x7f0a0109;

    public static final int listMode = 0x7f0a010a;

    public static final int list_item = 0x7f0a010b;

    public static final int listview_item = R.id.listview_item;

    /**
     * The ll_ fields alternate between forms. ll_bottom_list, ll_flow_list, ll_hotizontal_button
     * and ll_vertical_button copy R.id, while ll_daily_statics, ll_record_list and
     * ll_share_container carry 0x7f0a0111, 0x7f0a011f and 0x7f0a0120.
     */
    public static final int ll_bottom_list = R.id.ll_bottom_list;

    public static final int ll_daily_statics = 0x7f0a0111;

    public static final int ll_flow_list = R.id.ll_flow_list;

    public static final int ll_hotizontal_button = R.id.ll_hotizontal_button;

    public static final int ll_record_list = 0x7f0a011f;

    public static final int ll_share_container = 0x7f0a0120;

    public static final int ll_vertical_button = R.id.ll_vertical_button;

    /**
     * From this field through loading_text, the literals run 0x7f0a0126 to 0x7f0a012a with no gap,
     * and the run continues unbroken up to message at 0x7f0a012e.
     */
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

    /**
     * This R.id copy sits between progress_circular at 0x7f0a014a and progress_horizontal at
     * 0x7f0a014d. Its neighbours show nothing about its own value.
     */
    public static final int progress_download = R.id.progress_download;

    public static final int progress_horizontal = 0x7f0a014d;

    public static final int progress_pace = R.id.progress_pace;

    public static final int pushPrograssBar = 0x7f0a0150;

    /**
     * The thirty-one push_notification_ fields, from this one to push_notification_title, hold
     * every value from 0x7f0a0151 to 0x7f0a016f with no gap. With pushPrograssBar at 0x7f0a0150
     * before them and push_root_view, radial and radio after, the run spans 0x7f0a0150 to
     * 0x7f0a0172 unbroken.
     */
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

    public static final int recycler_flow = R.id.recycler_flow;

    /**
     * The literals skip fifteen values here, 0x7f0a0173 to 0x7f0a0181, between radio and this
     * field at 0x7f0a0182. The recycler_flow copy of R.id sits between the two.
     */
    public static final int restart = 0x7f0a0182;

    public static final int reverse = 0x7f0a0183;

    public static final int right = 0x7f0a0185;

    public static final int right_icon = 0x7f0a0186;

    public static final int right_side = 0x7f0a0187;

    public static final int rlRichpushTitleBar = 0x7f0a0188;

    public static final int rl_location_permission = R.id.rl_location_permission;

    public static final int rl_sensor_permission = R.id.rl_sensor_permission;

    /**
     * This field is the widest gap so far. rlRichpushTitleBar holds 0x7f0a0188 and this field
     * holds 0x7f0a01a3, so the twenty-six values 0x7f0a0189 to 0x7f0a01a2 are held by no literal
     * here. The two rl_ permission fields between them copy R.id.
     */
    public static final int root_layout = 0x7f0a01a3;

    public static final int round = 0x7f0a01a4;

    public static final int save_image_matrix = 0x7f0a01ab;

    public static final int save_non_transition_alpha = 0x7f0a01ac;

    public static final int save_scale_type = 0x7f0a01ad;

    public static final int screen = 0x7f0a01af;

    public static final int scrollIndicatorDown = 0x7f0a01b1;

    public static final int scrollIndicatorUp = 0x7f0a01b2;

    public static final int scrollView = 0x7f0a01b3;

    public static final int scrollable = 0x7f0a01b5;

    public static final int scrollview_inner = R.id.scrollview_inner;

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

    /**
     * The two sl_gps_signal fields differ in form: this one copies R.id, while sl_gps_signal_nobg
     * is the literal 0x7f0a01ce. A field's value cannot be derived from the value of its similarly
     * named partner.
     */
    public static final int sl_gps_signal = R.id.sl_gps_signal;

    public static final int sl_gps_signal_nobg = 0x7f0a01ce;

    public static final int sl_menu = 0x7f0a01cf;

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

    /**
     * The five srl_classics_ fields take the consecutive literals 0x7f0a01e8 to 0x7f0a01ec, in the
     * order they are declared.
     */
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

    /**
     * The three tag_ fields take 0x7f0a0201 to 0x7f0a0203, and text, text2, textSpacerNoButtons
     * and textSpacerNoTitle carry the run on to 0x7f0a0207.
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

    public static final int toolbar = R.id.toolbar;

    public static final int top = 0x7f0a0214;

    /**
     * This R.id copy interrupts the literal order without breaking it. The field just above holds
     * 0x7f0a0214, and topPanel just below holds the next value, 0x7f0a0215.
     */
    public static final int top_layout = R.id.top_layout;

    public static final int topPanel = 0x7f0a0215;

    public static final int touch_outside = 0x7f0a0219;

    public static final int transition_current_scene = 0x7f0a021c;

    public static final int transition_layout_save = 0x7f0a021d;

    public static final int transition_position = 0x7f0a021e;

    public static final int transition_scene_layoutid_cache = 0x7f0a021f;

    public static final int transition_transform = 0x7f0a0220;

    public static final int tvRichpushTitle = 0x7f0a0227;

    /**
     * Most tv_ fields from here on copy R.id. Only tv_date, tv_location_title, tv_prompt,
     * tv_sensor_title, tv_title1 and tv_view_gps_optimize carry literals, rising from 0x7f0a025b
     * to 0x7f0a02f5.
     */
    public static final int tv_calories = R.id.tv_calories;

    public static final int tv_close = R.id.tv_close;

    public static final int tv_content = R.id.tv_content;

    public static final int tv_data_empty_desc = R.id.tv_data_empty_desc;

    public static final int tv_data_empty_sub_desc = R.id.tv_data_empty_sub_desc;

    public static final int tv_date = 0x7f0a025b;

    public static final int tv_duration = R.id.tv_duration;

    public static final int tv_fastest_pace_tag = R.id.tv_fastest_pace_tag;

    public static final int tv_footer = R.id.tv_footer;

    public static final int tv_horizontal_negative = R.id.tv_horizontal_negative;

    public static final int tv_horizontal_positive = R.id.tv_horizontal_positive;

    public static final int tv_kilometer_num = R.id.tv_kilometer_num;

    public static final int tv_load_error_desc = R.id.tv_load_error_desc;

    public static final int tv_load_error_sub_desc = R.id.tv_load_error_sub_desc;

    public static final int tv_location_title = 0x7f0a0297;

    public static final int tv_menu = R.id.tv_menu;

    public static final int tv_message = R.id.tv_message;

    public static final int tv_network_error_desc = R.id.tv_network_error_desc;

    public static final int tv_network_error_sub_desc = R.id.tv_network_error_sub_desc;

    public static final int tv_pace = R.id.tv_pace;

    public static final int tv_pause_warn = R.id.tv_pause_warn;

    public static final int tv_progress = R.id.tv_progress;

    public static final int tv_prompt = 0x7f0a02ae;

    public static final int tv_require_permission = R.id.tv_require_permission;

    public static final int tv_run_distance = R.id.tv_run_distance;

    public static final int tv_sensor_title = 0x7f0a02c6;

    public static final int tv_slide = R.id.tv_slide;

    public static final int tv_sub_title = R.id.tv_sub_title;

    public static final int tv_tab_name = R.id.tv_tab_name;

    public static final int tv_title = R.id.tv_title;

    /**
     * This field is distinct from tv_title just above. tv_title copies R.id, whereas tv_title1 is
     * the literal 0x7f0a02e0, so the two are separate constants despite the shared stem.
     */
    public static final int tv_title1 = 0x7f0a02e0;

    public static final int tv_valid_status = R.id.tv_valid_status;

    public static final int tv_vertical_negative = R.id.tv_vertical_negative;

    public static final int tv_vertical_positive = R.id.tv_vertical_positive;

    public static final int tv_view_gps_optimize = 0x7f0a02f5;

    public static final int uniform = 0x7f0a0302;

    public static final int unlabeled = 0x7f0a0303;

    public static final int up = 0x7f0a0304;

    public static final int v21 = 0x7f0a0307;

    public static final int view_btn_line = R.id.view_btn_line;

    public static final int view_message = R.id.view_message;

    public static final int view_offset_helper = 0x7f0a0314;

    /**
     * All six view_signal_ fields, both with and without the _nobg suffix, copy R.id. This differs
     * from sl_gps_signal_nobg, which carries a literal.
     */
    public static final int view_signal_1 = R.id.view_signal_1;

    public static final int view_signal_1_nobg = R.id.view_signal_1_nobg;

    public static final int view_signal_2 = R.id.view_signal_2;

    public static final int view_signal_2_nobg = R.id.view_signal_2_nobg;

    public static final int view_signal_3 = R.id.view_signal_3;

    public static final int view_signal_3_nobg = R.id.view_signal_3_nobg;

    public static final int visible = 0x7f0a031e;

    public static final int weak = 0x7f0a0320;

    /**
     * The webView and webView_progressbar fields copy R.id, while fullWebView earlier is the
     * literal 0x7f0a00ae. A case-sensitive name is the only link between them.
     */
    public static final int webView = R.id.webView;

    public static final int webView_progressbar = R.id.webView_progressbar;

    public static final int wrap = 0x7f0a0324;

    public static final int wrap_content = 0x7f0a0325;

    /**
     * This field holds the largest literal in the class, 0x7f0a0326 or 2131362598 in decimal. That
     * is 805 above the smallest, 0x7f0a0001, and every value in between that no field declares is
     * simply unused here.
     */
    public static final int wvPopwin = 0x7f0a0326;
}
