package com.soltebex.A8.dherss;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * R2 holds only compile-time constant ints, grouped into static nested classes, so code reads them
 * as R2.dimen.name or R2.drawable.name without an instance. Every field is a static final int with
 * a literal initializer, so javac copies the number into each class that references it. A changed
 * value here reaches those callers only after they are recompiled. Being constants is also what
 * lets these fields appear in switch case labels and annotation element values, where a non-final
 * int field would not compile.
 */
public final class R2 {
    /**
     * This class holds dimension ids. The values run from 2131165184 to 2131165206, one apart, for
     * 23 entries (2131165206 - 2131165184 = 22, plus one). Names are in ASCII order and the values
     * rise in that same order. None is zero or negative, and all lie well below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165184;
        /**
         * Ordering example: content_inset_material (2131165184) comes before
         * content_inset_with_nav (2131165185) because 'm' sorts before 'w'.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131165185;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131165186;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131165187;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131165188;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131165189;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131165193;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131165194;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131165198;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131165199;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131165200;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131165201;
        /**
         * button_bar_height sorts before button_dimen ('b' before 'd'), so it holds the lower
         * value, 2131165201 against 2131165202.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131165202;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165203;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165204;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165205;
        /**
         * This is the last dimen entry. The value one above it, 2131165207, is held by no field in
         * either class.
         */
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165206;
    }

    /**
     * This class holds drawable ids: 277 entries from 2131231670 to 2131231946 with no gaps
     * (2131231946 - 2131231670 = 276). The two classes do not overlap, since dimen ends at
     * 2131165206, so no field in R2 shares a value with another. A duplicate value would make two
     * names refer to the same resource without any compile error. Neighbouring entries leave no
     * spare integer between them. A name placed mid-list in sequence would mean renumbering every
     * later entry.
     */
    public static final class drawable {
        @DrawableRes
        public static final int play_ptz_dis = 2131231670;
        @DrawableRes
        public static final int play_ptz_sel = 2131231671;
        @DrawableRes
        public static final int play_ptz_selector = 2131231672;
        @DrawableRes
        public static final int play_ptz_selector_monitor = 2131231673;
        @DrawableRes
        public static final int play_stop_selector = 2131231674;
        @DrawableRes
        public static final int play_talk = 2131231675;
        @DrawableRes
        public static final int play_talk_dis = 2131231676;
        @DrawableRes
        public static final int play_talk_sel = 2131231677;
        @DrawableRes
        public static final int play_talk_selector = 2131231678;
        @DrawableRes
        public static final int play_talk_selector_monitor = 2131231679;
        @DrawableRes
        public static final int play_talkback = 2131231680;
        @DrawableRes
        public static final int play_talkback_sel = 2131231681;
        @DrawableRes
        public static final int play_talkback_selector = 2131231682;
        @DrawableRes
        public static final int play_video = 2131231683;
        @DrawableRes
        public static final int play_video_dis = 2131231684;
        @DrawableRes
        public static final int play_video_record = 2131231685;
        @DrawableRes
        public static final int play_video_sel = 2131231686;
        @DrawableRes
        public static final int play_video_selector = 2131231687;
        @DrawableRes
        public static final int play_video_selector_monitor = 2131231688;
        @DrawableRes
        public static final int play_video_start = 2131231689;
        @DrawableRes
        public static final int play_video_time_bg = 2131231690;
        /**
         * An underscore sorts before any lowercase letter. That is why every play_ entry, ending
         * with play_video_time_bg at 2131231690, precedes playbackslider at 2131231691.
         */
        @DrawableRes
        public static final int playbackslider = 2131231691;
        @DrawableRes
        public static final int playbackslider_sel = 2131231692;
        @DrawableRes
        public static final int playbtn_selector = 2131231693;
        @DrawableRes
        public static final int plus = 2131231694;
        @DrawableRes
        public static final int poi_3 = 2131231695;
        @DrawableRes
        public static final int police_color_lin_shape = 2131231696;
        @DrawableRes
        public static final int policeto_color_lin_shape = 2131231697;
        @DrawableRes
        public static final int popup_window_bg = 2131231698;
        @DrawableRes
        public static final int press2 = 2131231699;
        /**
         * '1' sorts before '_', which puts preview_close1_video_ico (2131231700) ahead of
         * preview_close_video (2131231701).
         */
        @DrawableRes
        public static final int preview_close1_video_ico = 2131231700;
        @DrawableRes
        public static final int preview_close_video = 2131231701;
        @DrawableRes
        public static final int preview_close_video_dis = 2131231702;
        @DrawableRes
        public static final int preview_close_video_sel = 2131231703;
        @DrawableRes
        public static final int preview_enlarge = 2131231704;
        @DrawableRes
        public static final int preview_enlarge_btn_sel = 2131231705;
        @DrawableRes
        public static final int preview_enlarge_dis = 2131231706;
        @DrawableRes
        public static final int preview_enlarge_selector = 2131231707;
        @DrawableRes
        public static final int preview_play_btn = 2131231708;
        @DrawableRes
        public static final int preview_play_btn_dis = 2131231709;
        @DrawableRes
        public static final int preview_play_btn_sel = 2131231710;
        @DrawableRes
        public static final int preview_selection_bg = 2131231711;
        @DrawableRes
        public static final int preview_unvoice_btn = 2131231712;
        @DrawableRes
        public static final int preview_unvoice_btn_sel = 2131231713;
        @DrawableRes
        public static final int preview_voice_btn = 2131231714;
        @DrawableRes
        public static final int preview_voice_btn_dis = 2131231715;
        @DrawableRes
        public static final int preview_voice_btn_sel = 2131231716;
        @DrawableRes
        public static final int process_accept = 2131231717;
        @DrawableRes
        public static final int process_add_user = 2131231718;
        @DrawableRes
        public static final int process_arrive = 2131231719;
        @DrawableRes
        public static final int process_check = 2131231720;
        @DrawableRes
        public static final int process_edit = 2131231721;
        @DrawableRes
        public static final int process_folder_open = 2131231722;
        @DrawableRes
        public static final int process_hand_right = 2131231723;
        @DrawableRes
        public static final int process_ok_circle = 2131231724;
        @DrawableRes
        public static final int process_plus = 2131231725;
        @DrawableRes
        public static final int process_power = 2131231726;
        @DrawableRes
        public static final int process_remove_circle = 2131231727;
        @DrawableRes
        public static final int process_send = 2131231728;
        @DrawableRes
        public static final int process_startoff = 2131231729;
        @DrawableRes
        public static final int progress_bar_tranluent_bg = 2131231730;
        @DrawableRes
        public static final int progress_hud_bg = 2131231731;
        @DrawableRes
        public static final int ptz_bg = 2131231732;
        @DrawableRes
        public static final int ptz_bottom_limit = 2131231733;
        @DrawableRes
        public static final int ptz_bottom_sel = 2131231734;
        @DrawableRes
        public static final int ptz_left_limit = 2131231735;
        @DrawableRes
        public static final int ptz_left_sel = 2131231736;
        @DrawableRes
        public static final int ptz_prompt = 2131231737;
        @DrawableRes
        public static final int ptz_right_limit = 2131231738;
        @DrawableRes
        public static final int ptz_right_sel = 2131231739;
        @DrawableRes
        public static final int ptz_top_limit = 2131231740;
        @DrawableRes
        public static final int ptz_turn = 2131231741;
        @DrawableRes
        public static final int ptz_turn_sel = 2131231742;
        @DrawableRes
        public static final int ptz_turn_selector = 2131231743;
        @DrawableRes
        public static final int ptz_up_sel = 2131231744;
        @DrawableRes
        public static final int radio_style = 2131231745;
        @DrawableRes
        public static final int radiobutton_center_checked_shape = 2131231746;
        @DrawableRes
        public static final int radiobutton_center_selector = 2131231747;
        @DrawableRes
        public static final int radiobutton_center_unchecked_shape = 2131231748;
        @DrawableRes
        public static final int radiobutton_right_checked_shape = 2131231749;
        @DrawableRes
        public static final int radiobutton_right_selector = 2131231750;
        @DrawableRes
        public static final int radiobutton_right_unchecked_shape = 2131231751;
        /**
         * A name that is a prefix of another sorts first: red, then red_border, red_border_dark,
         * red_border_gray_bg, then red_circle.
         */
        @DrawableRes
        public static final int red = 2131231752;
        @DrawableRes
        public static final int red_border = 2131231753;
        @DrawableRes
        public static final int red_border_dark = 2131231754;
        @DrawableRes
        public static final int red_border_gray_bg = 2131231755;
        @DrawableRes
        public static final int red_circle = 2131231756;
        @DrawableRes
        public static final int remote_list_play_btn_selector = 2131231757;
        @DrawableRes
        public static final int remote_list_soundon_btn_selector = 2131231758;
        @DrawableRes
        public static final int remote_play = 2131231759;
        @DrawableRes
        public static final int remote_play_sel = 2131231760;
        @DrawableRes
        public static final int remote_seekbar_style = 2131231761;
        @DrawableRes
        public static final int remote_seekbar_thumb = 2131231762;
        @DrawableRes
        public static final int repair_after_handle = 2131231763;
        @DrawableRes
        public static final int repair_ca = 2131231764;
        @DrawableRes
        public static final int repair_customer_phone = 2131231765;
        @DrawableRes
        public static final int repair_evaluate = 2131231766;
        @DrawableRes
        public static final int repair_handle = 2131231767;
        @DrawableRes
        public static final int repair_remark = 2131231768;
        @DrawableRes
        public static final int repair_result = 2131231769;
        @DrawableRes
        public static final int repair_road = 2131231770;
        @DrawableRes
        public static final int repair_time = 2131231771;
        @DrawableRes
        public static final int right_arrow = 2131231772;
        @DrawableRes
        public static final int right_arrow_icon = 2131231773;
        @DrawableRes
        public static final int right_twinkle = 2131231774;
        @DrawableRes
        public static final int sbjk = 2131231775;
        @DrawableRes
        public static final int search_box_bg = 2131231776;
        /**
         * sel (2131231777) precedes sel_qq (2131231778), which precedes select_applay_arbitrate_bg
         * (2131231779). Here '_' sorts below 'e' at the fourth character.
         */
        @DrawableRes
        public static final int sel = 2131231777;
        @DrawableRes
        public static final int sel_qq = 2131231778;
        @DrawableRes
        public static final int select_applay_arbitrate_bg = 2131231779;
        @DrawableRes
        public static final int select_box_unable = 2131231780;
        @DrawableRes
        public static final int select_normal_shap = 2131231781;
        @DrawableRes
        public static final int select_normal_stroke_shap = 2131231782;
        @DrawableRes
        public static final int select_selected_shap = 2131231783;
        @DrawableRes
        public static final int select_selected_shap2 = 2131231784;
        @DrawableRes
        public static final int select_selector = 2131231785;
        @DrawableRes
        public static final int select_selector_tv = 2131231786;
        @DrawableRes
        public static final int select_stroke_selector = 2131231787;
        @DrawableRes
        public static final int select_trans_shap2 = 2131231788;
        @DrawableRes
        public static final int select_un_applay_arbitrate_bg = 2131231789;
        @DrawableRes
        public static final int selector_arrow_up_down = 2131231790;
        @DrawableRes
        public static final int selector_genset_status_newblue = 2131231791;
        @DrawableRes
        public static final int selector_iv_is_edit_true = 2131231792;
        @DrawableRes
        public static final int selector_iv_passward_vi_gone = 2131231793;
        @DrawableRes
        public static final int selector_list_genset_status_blue2 = 2131231794;
        @DrawableRes
        public static final int selector_list_genset_status_gray = 2131231795;
        @DrawableRes
        public static final int selector_list_genset_status_green = 2131231796;
        @DrawableRes
        public static final int selector_list_genset_status_orange = 2131231797;
        @DrawableRes
        public static final int selector_list_genset_status_red = 2131231798;
        @DrawableRes
        public static final int selector_list_genset_status_yellow = 2131231799;
        @DrawableRes
        public static final int selector_pickerview_btn = 2131231800;
        @DrawableRes
        public static final int selector_status_orders = 2131231801;
        @DrawableRes
        public static final int serchedit_shape = 2131231802;
        @DrawableRes
        public static final int service_list_bottom_icon_normal = 2131231803;
        @DrawableRes
        public static final int service_list_bottom_icon_selected = 2131231804;
        @DrawableRes
        public static final int shape_btn1 = 2131231805;
        @DrawableRes
        public static final int shape_genset_weak_bg_r_8 = 2131231806;
        @DrawableRes
        public static final int shape_gray_bg_5 = 2131231807;
        @DrawableRes
        public static final int shape_green_bg_5 = 2131231808;
        @DrawableRes
        public static final int shape_green_bg_no = 2131231809;
        @DrawableRes
        public static final int shape_help_category_tv_bg = 2131231810;
        @DrawableRes
        public static final int shape_line_r_5_bg = 2131231811;
        @DrawableRes
        public static final int shape_list_head_white_r_bg = 2131231812;
        @DrawableRes
        public static final int shape_list_header_r_bg = 2131231813;
        @DrawableRes
        public static final int shape_list_status_blue2_bg = 2131231814;
        @DrawableRes
        public static final int shape_list_status_gray_bg = 2131231815;
        @DrawableRes
        public static final int shape_list_status_green_bg = 2131231816;
        @DrawableRes
        public static final int shape_list_status_orange_bg = 2131231817;
        @DrawableRes
        public static final int shape_list_status_red_bg = 2131231818;
        @DrawableRes
        public static final int shape_list_status_yellow_bg = 2131231819;
        @DrawableRes
        public static final int shape_login_company_select_bg = 2131231820;
        @DrawableRes
        public static final int shape_login_company_select_un_bg = 2131231821;
        @DrawableRes
        public static final int shape_login_transluent_radio_8 = 2131231822;
        @DrawableRes
        public static final int shape_newblue_bg_5 = 2131231823;
        @DrawableRes
        public static final int shape_newblue_genset_select_bg = 2131231824;
        @DrawableRes
        public static final int shape_newblue_genset_un_select_bg = 2131231825;
        @DrawableRes
        public static final int shape_newblue_white_bg_1 = 2131231826;
        @DrawableRes
        public static final int shape_newblue_white_bg_5 = 2131231827;
        @DrawableRes
        public static final int shape_popbtn = 2131231828;
        @DrawableRes
        public static final int shape_popbtn_white = 2131231829;
        @DrawableRes
        public static final int shape_popupwindow_list_bg = 2131231830;
        @DrawableRes
        public static final int shape_red_bg_no = 2131231831;
        @DrawableRes
        public static final int shape_red_round_30 = 2131231832;
        @DrawableRes
        public static final int shape_red_white_bg_5 = 2131231833;
        @DrawableRes
        public static final int shape_scan_btn = 2131231834;
        @DrawableRes
        public static final int shape_seekbar_thumb = 2131231835;
        @DrawableRes
        public static final int shape_sptext_left = 2131231836;
        /**
         * Each field is referenced by its exact identifier. Renaming one here without changing
         * every reference stops those references from compiling, while the value itself stays the
         * same.
         */
        @DrawableRes
        public static final int shape_sptext_reight = 2131231837;
        @DrawableRes
        public static final int shape_sptextadd_left = 2131231838;
        @DrawableRes
        public static final int shape_sptextadd_reight = 2131231839;
        @DrawableRes
        public static final int shape_title_blue_line_r5 = 2131231840;
        @DrawableRes
        public static final int shape_transluent_5 = 2131231841;
        @DrawableRes
        public static final int shape_white_and_black_line_r_8 = 2131231842;
        @DrawableRes
        public static final int shape_white_radio_4 = 2131231843;
        @DrawableRes
        public static final int shenpi_lin = 2131231844;
        @DrawableRes
        public static final int shenpi_lin_shape = 2131231845;
        @DrawableRes
        public static final int shipingshouqi = 2131231846;
        @DrawableRes
        public static final int shipingzhankai = 2131231847;
        @DrawableRes
        public static final int shrink_screen_normal = 2131231848;
        @DrawableRes
        public static final int shrink_screen_pressed = 2131231849;
        @DrawableRes
        public static final int sign = 2131231850;
        @DrawableRes
        public static final int signature_bg = 2131231851;
        @DrawableRes
        public static final int sort_w = 2131231852;
        @DrawableRes
        public static final int sound_off = 2131231853;
        @DrawableRes
        public static final int sound_off_sel = 2131231854;
        @DrawableRes
        public static final int sound_on = 2131231855;
        @DrawableRes
        public static final int sound_on_blue = 2131231856;
        @DrawableRes
        public static final int sound_on_sel = 2131231857;
        @DrawableRes
        public static final int sound_on_sel_blue = 2131231858;
        @DrawableRes
        public static final int sound_source = 2131231859;
        /**
         * speech_0 through speech_5 take the consecutive values 2131231861 to 2131231866. For
         * example, speech_0 + 3 equals speech_3 (2131231864), but only while these six entries
         * stay adjacent and in this order. speech itself sits one below, at 2131231860.
         */
        @DrawableRes
        public static final int speech = 2131231860;
        @DrawableRes
        public static final int speech_0 = 2131231861;
        @DrawableRes
        public static final int speech_1 = 2131231862;
        @DrawableRes
        public static final int speech_2 = 2131231863;
        @DrawableRes
        public static final int speech_3 = 2131231864;
        @DrawableRes
        public static final int speech_4 = 2131231865;
        @DrawableRes
        public static final int speech_5 = 2131231866;
        @DrawableRes
        public static final int speech_full_selector = 2131231867;
        @DrawableRes
        public static final int spinner = 2131231868;
        @DrawableRes
        public static final int stop = 2131231869;
        @DrawableRes
        public static final int stop_disable = 2131231870;
        @DrawableRes
        public static final int stop_press = 2131231871;
        @DrawableRes
        public static final int stopbtn_selector = 2131231872;
        @DrawableRes
        public static final int stoplay_btn = 2131231873;
        @DrawableRes
        public static final int stoplay_btn_sel = 2131231874;
        @DrawableRes
        public static final int subtract = 2131231875;
        @DrawableRes
        public static final int suojibgoff = 2131231876;
        @DrawableRes
        public static final int suojibgon = 2131231877;
        @DrawableRes
        public static final int suojiguan = 2131231878;
        @DrawableRes
        public static final int suojiguanoff = 2131231879;
        @DrawableRes
        public static final int suojikai = 2131231880;
        @DrawableRes
        public static final int suojikaioff = 2131231881;
        @DrawableRes
        public static final int suojioff = 2131231882;
        @DrawableRes
        public static final int suojion = 2131231883;
        @DrawableRes
        public static final int switch_sign = 2131231884;
        @DrawableRes
        public static final int tab_main_faxian_selector = 2131231885;
        @DrawableRes
        public static final int tab_main_home_selector = 2131231886;
        @DrawableRes
        public static final int tab_main_me_selector = 2131231887;
        @DrawableRes
        public static final int tab_main_msg_selector = 2131231888;
        @DrawableRes
        public static final int tablin = 2131231889;
        @DrawableRes
        public static final int text_fillet_bg = 2131231890;
        @DrawableRes
        public static final int text_shape = 2131231891;
        @DrawableRes
        public static final int textviewback = 2131231892;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131231893;
        @DrawableRes
        public static final int tooltip_frame_light = 2131231894;
        @DrawableRes
        public static final int top_bar_bg = 2131231895;
        @DrawableRes
        public static final int translucent = 2131231896;
        @DrawableRes
        public static final int transparent = 2131231897;
        @DrawableRes
        public static final int tv_sbgl = 2131231898;
        @DrawableRes
        public static final int txt_main_menu_selector = 2131231899;
        @DrawableRes
        public static final int ucrop_ic_angle = 2131231900;
        @DrawableRes
        public static final int ucrop_ic_crop = 2131231901;
        @DrawableRes
        public static final int ucrop_ic_cross = 2131231902;
        @DrawableRes
        public static final int ucrop_ic_delete_photo = 2131231903;
        @DrawableRes
        public static final int ucrop_ic_done = 2131231904;
        @DrawableRes
        public static final int ucrop_ic_next = 2131231905;
        @DrawableRes
        public static final int ucrop_ic_reset = 2131231906;
        @DrawableRes
        public static final int ucrop_ic_rotate = 2131231907;
        @DrawableRes
        public static final int ucrop_ic_scale = 2131231908;
        @DrawableRes
        public static final int ucrop_oval_true = 2131231909;
        @DrawableRes
        public static final int ucrop_shadow_upside = 2131231910;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2131231911;
        @DrawableRes
        public static final int ucrop_vector_loader = 2131231912;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2131231913;
        @DrawableRes
        public static final int up = 2131231914;
        @DrawableRes
        public static final int up_twinkle = 2131231915;
        @DrawableRes
        public static final int update_bg = 2131231916;
        @DrawableRes
        public static final int user_login_company = 2131231917;
        @DrawableRes
        public static final int video_file_watermark = 2131231918;
        @DrawableRes
        public static final int video_icon = 2131231919;
        @DrawableRes
        public static final int video_offline = 2131231920;
        @DrawableRes
        public static final int waiting_bg = 2131231921;
        @DrawableRes
        public static final int water_level = 2131231922;
        @DrawableRes
        public static final int wh_broder = 2131231923;
        @DrawableRes
        public static final int white_bg_shape = 2131231924;
        @DrawableRes
        public static final int white_radius = 2131231925;
        @DrawableRes
        public static final int wkgl = 2131231926;
        @DrawableRes
        public static final int wx = 2131231927;
        @DrawableRes
        public static final int wxdd = 2131231928;
        @DrawableRes
        public static final int xialajiao = 2131231929;
        @DrawableRes
        public static final int xlistview_arrow = 2131231930;
        @DrawableRes
        public static final int xuxian = 2131231931;
        @DrawableRes
        public static final int xxts = 2131231932;
        @DrawableRes
        public static final int ys_jrsp = 2131231933;
        @DrawableRes
        public static final int yuandian_gray = 2131231934;
        @DrawableRes
        public static final int yuandian_green = 2131231935;
        @DrawableRes
        public static final int yuanjiao = 2131231936;
        @DrawableRes
        public static final int yuanjiao_black_strock = 2131231937;
        @DrawableRes
        public static final int yuanjiao_gray = 2131231938;
        @DrawableRes
        public static final int yuanjiao_gray_strock = 2131231939;
        @DrawableRes
        public static final int yuanjiao_green = 2131231940;
        @DrawableRes
        public static final int yuanjiao_green_strock = 2131231941;
        @DrawableRes
        public static final int yuanjiao_red_strock = 2131231942;
        @DrawableRes
        public static final int yuanjiao_white = 2131231943;
        @DrawableRes
        public static final int yuntai_normal = 2131231944;
        @DrawableRes
        public static final int yuntai_pressed = 2131231945;
        /**
         * zfcg is the last drawable entry. Its value, 2131231946, is 276 above play_ptz_dis,
         * matching its place as the 277th field in this class.
         */
        @DrawableRes
        public static final int zfcg = 2131231946;
    }

}
