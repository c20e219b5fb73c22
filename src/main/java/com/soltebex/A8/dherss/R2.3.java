package com.soltebex.A8.dherss;
import android.support.annotation.DrawableRes;

/**
 * A final holder with no instance state that exists only to group the nested constant class.
 * Fields are meant to be read by name.
 */
public final class R2 {

  /**
   * Every field is a static final int set from a literal, so each one is a constant expression.
   * Java copies the value into every class that reads it, and it may serve as a switch case label
   * or an annotation argument. Changing a value here has no effect on those readers until they are
   * recompiled as well.
   */
  public static final class drawable {
    /**
     * The annotation lets Android lint flag an int of another resource type passed where a
     * drawable reference is expected, or one of these passed where another resource type is
     * expected. It is only a static check: at runtime these are plain ints with nothing attached.
     */
    @DrawableRes
    public static final int drawable_152 = 0x7f080156;
    @DrawableRes
    public static final int drawable_153 = 0x7f080157;
    @DrawableRes
    public static final int drawable_154 = 0x7f080158;
    @DrawableRes
    public static final int drawable_155 = 0x7f080159;
    @DrawableRes
    public static final int drawable_156 = 0x7f08015a;
    @DrawableRes
    public static final int drawable_157 = 0x7f08015b;
    @DrawableRes
    public static final int drawable_158 = 0x7f08015c;
    @DrawableRes
    public static final int drawable_159 = 0x7f08015d;
    /**
     * Order follows the names compared as strings, not as numbers. After the shared prefix
     * "drawable_1", '5' sorts before '6', so "drawable_159" comes before "drawable_16".
     * "drawable_16" comes before "drawable_160" because it is a prefix of it. That puts
     * drawable_16 at 0x7f08015e, between 0x7f08015d and 0x7f08015f.
     */
    @DrawableRes
    public static final int drawable_16 = 0x7f08015e;
    @DrawableRes
    public static final int drawable_160 = 0x7f08015f;
    @DrawableRes
    public static final int drawable_161 = 0x7f080160;
    @DrawableRes
    public static final int drawable_162 = 0x7f080161;
    @DrawableRes
    public static final int drawable_163 = 0x7f080162;
    @DrawableRes
    public static final int drawable_164 = 0x7f080163;
    @DrawableRes
    public static final int drawable_165 = 0x7f080164;
    @DrawableRes
    public static final int drawable_166 = 0x7f080165;
    @DrawableRes
    public static final int drawable_167 = 0x7f080166;
    @DrawableRes
    public static final int drawable_168 = 0x7f080167;
    @DrawableRes
    public static final int drawable_169 = 0x7f080168;
    @DrawableRes
    public static final int drawable_170 = 0x7f080169;
    /**
     * The same string rule places "drawable_18" after "drawable_170": after "drawable_1", '8'
     * sorts after '7'. The numeric suffix therefore says nothing about where a field sits or what
     * value it holds.
     */
    @DrawableRes
    public static final int drawable_18 = 0x7f08016a;
    @DrawableRes
    public static final int drawable_19 = 0x7f08016b;
    /**
     * "drawable_2" follows every name that starts with "drawable_1" and precedes "drawable_20".
     * Its value 0x7f08016c is one below drawable_20's 0x7f08016d, even though the suffixes differ
     * by eighteen.
     */
    @DrawableRes
    public static final int drawable_2 = 0x7f08016c;
    @DrawableRes
    public static final int drawable_20 = 0x7f08016d;
    @DrawableRes
    public static final int drawable_21 = 0x7f08016e;
    @DrawableRes
    public static final int drawable_22 = 0x7f08016f;
    @DrawableRes
    public static final int drawable_23 = 0x7f080170;
    @DrawableRes
    public static final int drawable_24 = 0x7f080171;
    @DrawableRes
    public static final int drawable_25 = 0x7f080172;
    @DrawableRes
    public static final int drawable_26 = 0x7f080173;
    @DrawableRes
    public static final int drawable_27 = 0x7f080174;
    @DrawableRes
    public static final int drawable_28 = 0x7f080175;
    @DrawableRes
    public static final int drawable_29 = 0x7f080176;
    @DrawableRes
    public static final int drawable_3 = 0x7f080177;
    @DrawableRes
    public static final int drawable_30 = 0x7f080178;
    @DrawableRes
    public static final int drawable_31 = 0x7f080179;
    @DrawableRes
    public static final int drawable_32 = 0x7f08017a;
    @DrawableRes
    public static final int drawable_33 = 0x7f08017b;
    @DrawableRes
    public static final int drawable_34 = 0x7f08017c;
    @DrawableRes
    public static final int drawable_35 = 0x7f08017d;
    @DrawableRes
    public static final int drawable_36 = 0x7f08017e;
    @DrawableRes
    public static final int drawable_37 = 0x7f08017f;
    @DrawableRes
    public static final int drawable_38 = 0x7f080180;
    @DrawableRes
    public static final int drawable_39 = 0x7f080181;
    @DrawableRes
    public static final int drawable_4 = 0x7f080182;
    /**
     * The suffixes are not contiguous: there is no drawable_40, drawable_44 or drawable_45, for
     * example. The values still carry on with no gap, since drawable_39, drawable_4 and
     * drawable_41 hold 0x7f080181, 0x7f080182 and 0x7f080183. Any lookup that builds a name from a
     * number has to expect some numbers to have no field.
     */
    @DrawableRes
    public static final int drawable_41 = 0x7f080183;
    @DrawableRes
    public static final int drawable_42 = 0x7f080184;
    @DrawableRes
    public static final int drawable_43 = 0x7f080185;
    @DrawableRes
    public static final int drawable_46 = 0x7f080186;
    @DrawableRes
    public static final int drawable_5 = 0x7f080187;
    @DrawableRes
    public static final int drawable_53 = 0x7f080188;
    @DrawableRes
    public static final int drawable_61 = 0x7f080189;
    @DrawableRes
    public static final int drawable_66 = 0x7f08018a;
    @DrawableRes
    public static final int drawable_96 = 0x7f08018b;
    /**
     * The named entries continue the same alphabetical run with no break in the values.
     * drawable_96 ends the numbered group at 0x7f08018b, and this field takes 0x7f08018c because
     * 'd' sorts before 'f'.
     */
    @DrawableRes
    public static final int fade_green = 0x7f08018c;
    @DrawableRes
    public static final int faxian_fx = 0x7f08018d;
    @DrawableRes
    public static final int fill = 0x7f08018e;
    @DrawableRes
    public static final int five_view_stop_color = 0x7f08018f;
    @DrawableRes
    public static final int form_project_title_shap = 0x7f080190;
    @DrawableRes
    public static final int form_table_content_shap = 0x7f080191;
    @DrawableRes
    public static final int form_table_title_blue_shap = 0x7f080192;
    @DrawableRes
    public static final int form_table_title_shap = 0x7f080193;
    @DrawableRes
    public static final int from_content_topbottom = 0x7f080194;
    @DrawableRes
    public static final int fullscreen_button_selector = 0x7f080195;
    @DrawableRes
    public static final int fullscreen_share_bg = 0x7f080196;
    /**
     * "fx_0" sorts before "fx_01" because a string that is a prefix of another comes first. For
     * the same per-character reason, "fx_1" comes after "fx_03", and the lettered fx_ names come
     * after all the digit ones.
     */
    @DrawableRes
    public static final int fx_0 = 0x7f080197;
    @DrawableRes
    public static final int fx_01 = 0x7f080198;
    @DrawableRes
    public static final int fx_02 = 0x7f080199;
    @DrawableRes
    public static final int fx_03 = 0x7f08019a;
    @DrawableRes
    public static final int fx_1 = 0x7f08019b;
    @DrawableRes
    public static final int fx_gl = 0x7f08019c;
    @DrawableRes
    public static final int fx_khal = 0x7f08019d;
    @DrawableRes
    public static final int fx_lxwm = 0x7f08019e;
    @DrawableRes
    public static final int fx_syzn = 0x7f08019f;
    @DrawableRes
    public static final int fx_top = 0x7f0801a0;
    @DrawableRes
    public static final int fx_yfl = 0x7f0801a1;
    @DrawableRes
    public static final int fx_ygn = 0x7f0801a2;
    @DrawableRes
    public static final int fx_yh = 0x7f0801a3;
    @DrawableRes
    public static final int fx_zt = 0x7f0801a4;
    @DrawableRes
    public static final int generator = 0x7f0801a5;
    @DrawableRes
    public static final int generon = 0x7f0801a6;
    @DrawableRes
    public static final int gif_tag = 0x7f0801a7;
    @DrawableRes
    public static final int gray = 0x7f0801a8;
    @DrawableRes
    public static final int gray_circle = 0x7f0801a9;
    @DrawableRes
    public static final int gray_radius = 0x7f0801aa;
    @DrawableRes
    public static final int gray_stroke_shape = 0x7f0801ab;
    @DrawableRes
    public static final int graybtn = 0x7f0801ac;
    @DrawableRes
    public static final int graybtn_press = 0x7f0801ad;
    /**
     * The name is used as it stands. Any code or layout that refers to this field must spell it
     * exactly this way, since it is matched by name.
     */
    @DrawableRes
    public static final int graybtn_secetor = 0x7f0801ae;
    @DrawableRes
    public static final int green_circle = 0x7f0801af;
    @DrawableRes
    public static final int header_shape = 0x7f0801b0;
    @DrawableRes
    public static final int home_y = 0x7f0801b1;
    @DrawableRes
    public static final int horizontal_fullscreen_button_selector = 0x7f0801b2;
    @DrawableRes
    public static final int horizontal_shrink_screen_normal = 0x7f0801b3;
    @DrawableRes
    public static final int horizontal_shrink_screen_pressed = 0x7f0801b4;
    @DrawableRes
    public static final int ic_action_search1 = 0x7f0801b5;
    @DrawableRes
    public static final int ic_add_black_24dp = 0x7f0801b6;
    @DrawableRes
    public static final int ic_add_black_48dp = 0x7f0801b7;
    @DrawableRes
    public static final int ic_add_circle_black_48px = 0x7f0801b8;
    @DrawableRes
    public static final int ic_add_media = 0x7f0801b9;
    @DrawableRes
    public static final int ic_add_white_48px = 0x7f0801ba;
    @DrawableRes
    public static final int ic_application_normal = 0x7f0801bb;
    @DrawableRes
    public static final int ic_application_press = 0x7f0801bc;
    @DrawableRes
    public static final int ic_arrow_back_black_24dp = 0x7f0801bd;
    @DrawableRes
    public static final int ic_asc = 0x7f0801be;
    @DrawableRes
    public static final int ic_autorenew_black_24dp = 0x7f0801bf;
    @DrawableRes
    public static final int ic_back = 0x7f0801c0;
    @DrawableRes
    public static final int ic_back_nor = 0x7f0801c1;
    @DrawableRes
    public static final int ic_back_sel = 0x7f0801c2;
    @DrawableRes
    public static final int ic_box_checked = 0x7f0801c3;
    @DrawableRes
    public static final int ic_box_selector = 0x7f0801c4;
    @DrawableRes
    public static final int ic_box_unchecked = 0x7f0801c5;
    @DrawableRes
    public static final int ic_camera = 0x7f0801c6;
    @DrawableRes
    public static final int ic_check = 0x7f0801c7;
    @DrawableRes
    public static final int ic_check_box_black_24dp = 0x7f0801c8;
    @DrawableRes
    public static final int ic_check_box_black_24px = 0x7f0801c9;
    @DrawableRes
    public static final int ic_check_box_outline_blank_black_24px = 0x7f0801ca;
    @DrawableRes
    public static final int ic_check_box_selector = 0x7f0801cb;
    @DrawableRes
    public static final int ic_checked = 0x7f0801cc;
    @DrawableRes
    public static final int ic_clear_white_24px = 0x7f0801cd;
    @DrawableRes
    public static final int ic_close = 0x7f0801ce;
    @DrawableRes
    public static final int ic_cloud_control = 0x7f0801cf;
    @DrawableRes
    public static final int ic_content_copy_black_24px = 0x7f0801d0;
    @DrawableRes
    public static final int ic_crop_free_black_24dp = 0x7f0801d1;
    @DrawableRes
    public static final int ic_delete = 0x7f0801d2;
    @DrawableRes
    public static final int ic_delete_black_24dp = 0x7f0801d3;
    @DrawableRes
    public static final int ic_delete_photo = 0x7f0801d4;
    @DrawableRes
    public static final int ic_desc = 0x7f0801d5;
    @DrawableRes
    public static final int ic_done_black_36px = 0x7f0801d6;
    @DrawableRes
    public static final int ic_drag_to_delete = 0x7f0801d7;
    @DrawableRes
    public static final int ic_explain = 0x7f0801d8;
    @DrawableRes
    public static final int ic_filter_list_white_24dp = 0x7f0801d9;
    @DrawableRes
    public static final int ic_history_black_24dp = 0x7f0801da;
    @DrawableRes
    public static final int ic_location_on_white_24px = 0x7f0801db;
    @DrawableRes
    public static final int ic_mode_edit_black_36px = 0x7f0801dc;
    @DrawableRes
    public static final int ic_more = 0x7f0801dd;
    @DrawableRes
    public static final int ic_my_equipment_normal = 0x7f0801de;
    @DrawableRes
    public static final int ic_my_equipment_press = 0x7f0801df;
    @DrawableRes
    public static final int ic_news_normal = 0x7f0801e0;
    @DrawableRes
    public static final int ic_news_press = 0x7f0801e1;
    @DrawableRes
    public static final int ic_news_selector = 0x7f0801e2;
    @DrawableRes
    public static final int ic_normal = 0x7f0801e3;
    @DrawableRes
    public static final int ic_order_approval = 0x7f0801e4;
    @DrawableRes
    public static final int ic_order_create = 0x7f0801e5;
    @DrawableRes
    public static final int ic_order_input = 0x7f0801e6;
    @DrawableRes
    public static final int ic_order_menu_clear = 0x7f0801e7;
    @DrawableRes
    public static final int ic_order_track = 0x7f0801e8;
    @DrawableRes
    public static final int ic_perm_contact_calendar_black_24dp = 0x7f0801e9;
    @DrawableRes
    public static final int ic_person_add_black_36px = 0x7f0801ea;
    @DrawableRes
    public static final int ic_person_black_24dp = 0x7f0801eb;
    @DrawableRes
    public static final int ic_pic_checked = 0x7f0801ec;
    @DrawableRes
    public static final int ic_placeholder = 0x7f0801ed;
    @DrawableRes
    public static final int ic_play_arrow_black_24dp = 0x7f0801ee;
    @DrawableRes
    public static final int ic_radio_button_checked_black_24px = 0x7f0801ef;
    @DrawableRes
    public static final int ic_radio_button_unchecked_black_24px = 0x7f0801f0;
    @DrawableRes
    public static final int ic_remove_circle_black_18px = 0x7f0801f1;
    @DrawableRes
    public static final int ic_search_black_24dp = 0x7f0801f2;
    @DrawableRes
    public static final int ic_switch = 0x7f0801f3;
    @DrawableRes
    public static final int ic_timeline_default_marker = 0x7f0801f4;
    @DrawableRes
    public static final int ic_video_play = 0x7f0801f5;
    @DrawableRes
    public static final int ico_control_adjustspeed = 0x7f0801f6;
    @DrawableRes
    public static final int ico_genset_false = 0x7f0801f7;
    @DrawableRes
    public static final int ico_genset_true = 0x7f0801f8;
    @DrawableRes
    public static final int ico_load = 0x7f0801f9;
    @DrawableRes
    public static final int ico_mains_false = 0x7f0801fa;
    @DrawableRes
    public static final int ico_mains_true = 0x7f0801fb;
    @DrawableRes
    public static final int ico_pressure = 0x7f0801fc;
    @DrawableRes
    public static final int ico_switch = 0x7f0801fd;
    @DrawableRes
    public static final int ico_switch_close = 0x7f0801fe;
    @DrawableRes
    public static final int ico_switch_open = 0x7f0801ff;
    @DrawableRes
    public static final int icon2 = 0x7f080200;
    @DrawableRes
    public static final int icon_account = 0x7f080201;
    @DrawableRes
    public static final int icon_address = 0x7f080202;
    @DrawableRes
    public static final int icon_arrow_right = 0x7f080203;
    @DrawableRes
    public static final int icon_arrow_right2 = 0x7f080204;
    @DrawableRes
    public static final int icon_audio = 0x7f080205;
    @DrawableRes
    public static final int icon_back = 0x7f080206;
    @DrawableRes
    public static final int icon_battery = 0x7f080207;
    @DrawableRes
    public static final int icon_button_bg = 0x7f080208;
    @DrawableRes
    public static final int icon_city_draw_off = 0x7f080209;
    @DrawableRes
    public static final int icon_city_draw_on = 0x7f08020a;
    @DrawableRes
    public static final int icon_clock_2 = 0x7f08020b;
    @DrawableRes
    public static final int icon_closed_circuit = 0x7f08020c;
    @DrawableRes
    public static final int icon_delete = 0x7f08020d;
    @DrawableRes
    public static final int icon_djwb = 0x7f08020e;
    @DrawableRes
    public static final int icon_earth = 0x7f08020f;
    @DrawableRes
    public static final int icon_edit = 0x7f080210;
    @DrawableRes
    public static final int icon_eletronicfence = 0x7f080211;
    @DrawableRes
    public static final int icon_en = 0x7f080212;
    @DrawableRes
    public static final int icon_fortrust = 0x7f080213;
    @DrawableRes
    public static final int icon_genset_current = 0x7f080214;
    @DrawableRes
    public static final int icon_genset_draw_off = 0x7f080215;
    @DrawableRes
    public static final int icon_genset_draw_on = 0x7f080216;
    @DrawableRes
    public static final int icon_genset_frequency = 0x7f080217;
    @DrawableRes
    public static final int icon_genset_info = 0x7f080218;
    @DrawableRes
    public static final int icon_genset_location = 0x7f080219;
    @DrawableRes
    public static final int icon_genset_monitor = 0x7f08021a;
    @DrawableRes
    public static final int icon_genset_pressure = 0x7f08021b;
    @DrawableRes
    public static final int icon_genset_remind = 0x7f08021c;
    @DrawableRes
    public static final int icon_genset_running_time = 0x7f08021d;
    @DrawableRes
    public static final int icon_genset_service = 0x7f08021e;
    @DrawableRes
    public static final int icon_genset_voltage = 0x7f08021f;
    @DrawableRes
    public static final int icon_genset_warning = 0x7f080220;
    @DrawableRes
    public static final int icon_jinbao = 0x7f080221;
    @DrawableRes
    public static final int icon_llcx = 0x7f080222;
    @DrawableRes
    public static final int icon_load = 0x7f080223;
    @DrawableRes
    public static final int icon_location_alarm = 0x7f080224;
    @DrawableRes
    public static final int icon_location_all = 0x7f080225;
    @DrawableRes
    public static final int icon_location_flag = 0x7f080226;
    @DrawableRes
    public static final int icon_location_offline = 0x7f080227;
    @DrawableRes
    public static final int icon_location_running = 0x7f080228;
    @DrawableRes
    public static final int icon_location_shutdown = 0x7f080229;
    @DrawableRes
    public static final int icon_location_warning = 0x7f08022a;
    @DrawableRes
    public static final int icon_logistic = 0x7f08022b;
    @DrawableRes
    public static final int icon_logistic_doing = 0x7f08022c;
    @DrawableRes
    public static final int icon_oil_level = 0x7f08022d;
    @DrawableRes
    public static final int icon_oil_pressure = 0x7f08022e;
    @DrawableRes
    public static final int icon_onsite = 0x7f08022f;
    @DrawableRes
    public static final int icon_onsite_doing = 0x7f080230;
    @DrawableRes
    public static final int icon_open_circuit = 0x7f080231;
    @DrawableRes
    public static final int icon_openmap_mark = 0x7f080232;
    @DrawableRes
    public static final int icon_password = 0x7f080233;
    @DrawableRes
    public static final int icon_phone = 0x7f080234;
    @DrawableRes
    public static final int icon_product = 0x7f080235;
    @DrawableRes
    public static final int icon_product_doing = 0x7f080236;
    @DrawableRes
    public static final int icon_product_done = 0x7f080237;
    @DrawableRes
    public static final int icon_repair_person = 0x7f080238;
    @DrawableRes
    public static final int icon_repair_phone = 0x7f080239;
    @DrawableRes
    public static final int icon_runinfo = 0x7f08023a;
    @DrawableRes
    public static final int icon_sbtz = 0x7f08023b;
    @DrawableRes
    public static final int icon_search = 0x7f08023c;
    @DrawableRes
    public static final int icon_st = 0x7f08023d;
    @DrawableRes
    public static final int icon_triangle = 0x7f08023e;
    @DrawableRes
    public static final int icon_uncheck = 0x7f08023f;
    @DrawableRes
    public static final int icon_warranty = 0x7f080240;
    @DrawableRes
    public static final int icon_water_temperature = 0x7f080241;
    @DrawableRes
    public static final int icon_yctc = 0x7f080242;
    @DrawableRes
    public static final int image_placeholder = 0x7f080243;
    @DrawableRes
    public static final int img_alarm = 0x7f080244;
    @DrawableRes
    public static final int img_alarm_history = 0x7f080245;
    @DrawableRes
    public static final int img_column_black = 0x7f080246;
    @DrawableRes
    public static final int img_control = 0x7f080247;
    @DrawableRes
    public static final int img_d = 0x7f080248;
    @DrawableRes
    public static final int img_default_genset = 0x7f080249;
    @DrawableRes
    public static final int img_location = 0x7f08024a;
    @DrawableRes
    public static final int img_lv = 0x7f08024b;
    @DrawableRes
    public static final int img_maintenance = 0x7f08024c;
    @DrawableRes
    public static final int img_pr = 0x7f08024d;
    @DrawableRes
    public static final int img_statistical = 0x7f08024e;
    @DrawableRes
    public static final int input_shade = 0x7f08024f;
    @DrawableRes
    public static final int is_error = 0x7f080250;
    @DrawableRes
    public static final int is_true = 0x7f080251;
    @DrawableRes
    public static final int item_select_bg = 0x7f080252;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 0x7f080253;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f080254;
    @DrawableRes
    public static final int jpush_richpush_btn_selector = 0x7f080255;
    @DrawableRes
    public static final int jpush_richpush_progressbar = 0x7f080256;
    @DrawableRes
    public static final int jsj = 0x7f080257;
    @DrawableRes
    public static final int jz_add_volume = 0x7f080258;
    @DrawableRes
    public static final int jz_back_normal = 0x7f080259;
    @DrawableRes
    public static final int jz_back_pressed = 0x7f08025a;
    @DrawableRes
    public static final int jz_back_tiny_normal = 0x7f08025b;
    @DrawableRes
    public static final int jz_back_tiny_pressed = 0x7f08025c;
    @DrawableRes
    public static final int jz_backward_icon = 0x7f08025d;
    /**
     * By the string rule the battery-level icons run 10, 100, 30, 50, 70, 90. Their values
     * therefore do not grow with the level: jz_battery_level_100 is 0x7f08025f, one below
     * jz_battery_level_30 at 0x7f080260. Code that picks an icon from a level has to map each
     * level to its field explicitly, not step by an offset from the first one.
     */
    @DrawableRes
    public static final int jz_battery_level_10 = 0x7f08025e;
    /**
     * This is the highest level in the group, but the field sits second. Adding a level such as 20
     * would fall between 100 and 30 alphabetically.
     */
    @DrawableRes
    public static final int jz_battery_level_100 = 0x7f08025f;
    @DrawableRes
    public static final int jz_battery_level_30 = 0x7f080260;
    @DrawableRes
    public static final int jz_battery_level_50 = 0x7f080261;
    @DrawableRes
    public static final int jz_battery_level_70 = 0x7f080262;
    @DrawableRes
    public static final int jz_battery_level_90 = 0x7f080263;
    @DrawableRes
    public static final int jz_bottom_bg = 0x7f080264;
    @DrawableRes
    public static final int jz_bottom_progress = 0x7f080265;
    @DrawableRes
    public static final int jz_bottom_seek_poster = 0x7f080266;
    @DrawableRes
    public static final int jz_bottom_seek_progress = 0x7f080267;
    @DrawableRes
    public static final int jz_brightness_video = 0x7f080268;
    @DrawableRes
    public static final int jz_clarity_popwindow_bg = 0x7f080269;
    @DrawableRes
    public static final int jz_click_back_selector = 0x7f08026a;
    @DrawableRes
    public static final int jz_click_back_tiny_selector = 0x7f08026b;
    @DrawableRes
    public static final int jz_click_pause_selector = 0x7f08026c;
    @DrawableRes
    public static final int jz_click_play_selector = 0x7f08026d;
    @DrawableRes
    public static final int jz_click_replay_selector = 0x7f08026e;
    @DrawableRes
    public static final int jz_click_share_selector = 0x7f08026f;
    @DrawableRes
    public static final int jz_close_volume = 0x7f080270;
    @DrawableRes
    public static final int jz_dialog_progress = 0x7f080271;
    @DrawableRes
    public static final int jz_dialog_progress_bg = 0x7f080272;
    @DrawableRes
    public static final int jz_enlarge = 0x7f080273;
    @DrawableRes
    public static final int jz_forward_icon = 0x7f080274;
    @DrawableRes
    public static final int jz_loading = 0x7f080275;
    @DrawableRes
    public static final int jz_loading_bg = 0x7f080276;
    @DrawableRes
    public static final int jz_pause_normal = 0x7f080277;
    @DrawableRes
    public static final int jz_pause_pressed = 0x7f080278;
    @DrawableRes
    public static final int jz_play_normal = 0x7f080279;
    @DrawableRes
    public static final int jz_play_pressed = 0x7f08027a;
    @DrawableRes
    public static final int jz_restart_normal = 0x7f08027b;
    @DrawableRes
    public static final int jz_restart_pressed = 0x7f08027c;
    @DrawableRes
    public static final int jz_retry = 0x7f08027d;
    @DrawableRes
    public static final int jz_seek_poster_normal = 0x7f08027e;
    @DrawableRes
    public static final int jz_seek_poster_pressed = 0x7f08027f;
    @DrawableRes
    public static final int jz_share_normal = 0x7f080280;
    @DrawableRes
    public static final int jz_share_pressed = 0x7f080281;
    @DrawableRes
    public static final int jz_shrink = 0x7f080282;
    @DrawableRes
    public static final int jz_title_bg = 0x7f080283;
    @DrawableRes
    public static final int jz_volume_icon = 0x7f080284;
    @DrawableRes
    public static final int jz_volume_progress_bg = 0x7f080285;
    @DrawableRes
    public static final int jzgj = 0x7f080286;
    @DrawableRes
    public static final int kaihua_mima = 0x7f080287;
    @DrawableRes
    public static final int kaihua_qiye = 0x7f080288;
    @DrawableRes
    public static final int kaihua_yhm = 0x7f080289;
    @DrawableRes
    public static final int kprogresshud_spinner = 0x7f08028a;
    @DrawableRes
    public static final int leave_message_play = 0x7f08028b;
    @DrawableRes
    public static final int leave_message_play_sel = 0x7f08028c;
    @DrawableRes
    public static final int leave_message_play_selector = 0x7f08028d;
    @DrawableRes
    public static final int left_arrow = 0x7f08028e;
    @DrawableRes
    public static final int left_shadow = 0x7f08028f;
    @DrawableRes
    public static final int left_twinkle = 0x7f080290;
    @DrawableRes
    public static final int light_off = 0x7f080291;
    @DrawableRes
    public static final int light_on = 0x7f080292;
    /**
     * This is the last field of the block, holding 0x7f080293. It is 318 fields counting up by one
     * from 0x7f080156, and 0x293 − 0x156 = 0x13d = 317 steps, which matches a run with no holes
     * and no repeats.
     */
    @DrawableRes
    public static final int lin_shape = 0x7f080293;
  }
}
