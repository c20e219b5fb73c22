package com.soltebex.A8.dherss;
import android.support.annotation.ColorRes;

/**
 * Holds color resource IDs as static final int fields with constant initializers. That makes them
 * compile-time constants, so they can appear in annotation arguments and switch case labels, where
 * a non-final field cannot. Java copies such constants into every class that uses them at compile
 * time. Changing a value here therefore has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class R2 {
	
	/**
	 * References take the form R2.color.name. Each field is an int ID, not an ARGB color. Turning
	 * one into a displayable color needs a Resources or Context lookup. An ID the resource table
	 * does not contain makes that lookup throw Resources.NotFoundException instead of returning a
	 * default.
	 */
	public static final class color {
		public static final @ColorRes int abc_search_url_text_pressed = 2131099665;
		/**
		 * Entries are consecutive and follow the ascending order of the field names: this one is
		 * 0x7F060012, one above the field before it. The numbers come from the resource table, not
		 * the names. An ID that is off by one still resolves, but to the neighbouring color, with
		 * no error.
		 */
		public static final @ColorRes int abc_search_url_text_selected = 2131099666;
		public static final @ColorRes int abc_secondary_text_material_dark = 2131099667;
		public static final @ColorRes int abc_secondary_text_material_light = 2131099668;
		public static final @ColorRes int abc_tint_btn_checkable = 2131099669;
		public static final @ColorRes int abc_tint_default = 2131099670;
		public static final @ColorRes int abc_tint_edittext = 2131099671;
		public static final @ColorRes int abc_tint_seek_thumb = 2131099672;
		public static final @ColorRes int abc_tint_spinner = 2131099673;
		public static final @ColorRes int abc_tint_switch_track = 2131099674;
		public static final @ColorRes int accent_color = 2131099675;
		public static final @ColorRes int accent_material_dark = 2131099676;
		public static final @ColorRes int accent_material_light = 2131099677;
		public static final @ColorRes int action_bar_tittle_color = 2131099678;
		public static final @ColorRes int active_color = 2131099679;
		public static final @ColorRes int add_baoixu_title = 2131099680;
		public static final @ColorRes int add_title_text_color = 2131099681;
		public static final @ColorRes int alpha_gray = 2131099682;
		public static final @ColorRes int application_bg = 2131099683;
		public static final @ColorRes int approval_office = 2131099684;
		public static final @ColorRes int articletext_backcolor = 2131099685;
		public static final @ColorRes int auto_blue_text = 2131099686;
		public static final @ColorRes int auto_tip_text = 2131099687;
		public static final @ColorRes int auto_wifi_blue = 2131099688;
		public static final @ColorRes int auto_wifi_red = 2131099689;
		public static final @ColorRes int auto_wifi_tip_red = 2131099690;
		public static final @ColorRes int back_violet = 2131099691;
		public static final @ColorRes int background_floating_material_dark = 2131099692;
		public static final @ColorRes int background_floating_material_light = 2131099693;
		public static final @ColorRes int background_gray = 2131099694;
		public static final @ColorRes int background_mantenance_bg_green = 2131099695;
		public static final @ColorRes int background_mantenance_bg_red = 2131099696;
		public static final @ColorRes int background_mantenance_genset_name = 2131099697;
		public static final @ColorRes int background_mantenance_green = 2131099698;
		public static final @ColorRes int background_mantenance_green2 = 2131099699;
		public static final @ColorRes int background_mantenance_green3 = 2131099700;
		public static final @ColorRes int background_material_dark = 2131099701;
		public static final @ColorRes int background_material_light = 2131099702;
		public static final @ColorRes int background_new = 2131099703;
		public static final @ColorRes int background_white = 2131099704;
		public static final @ColorRes int background_white1 = 2131099705;
		public static final @ColorRes int bar_grey = 2131099706;
		public static final @ColorRes int bar_grey_90 = 2131099707;
		public static final @ColorRes int bar_text = 2131099708;
		public static final @ColorRes int bar_text_sel = 2131099709;
		/**
		 * Distinct names always carry distinct IDs in this class, even where the colors behind
		 * them may be equal. Comparing two of these constants compares resource identity. It never
		 * tells whether the displayed colors match. For that, resolve both IDs first and compare
		 * the resulting ints.
		 */
		public static final @ColorRes int black = 2131099710;
		public static final @ColorRes int black_1 = 2131099711;
		public static final @ColorRes int black_bg = 2131099712;
		public static final @ColorRes int black_btn_text_color = 2131099713;
		public static final @ColorRes int black_eighty_percent = 2131099714;
		public static final @ColorRes int black_fifty_percent = 2131099715;
		public static final @ColorRes int black_forty_percent = 2131099716;
		public static final @ColorRes int black_seventy_percent = 2131099717;
		public static final @ColorRes int black_sixty_percent = 2131099718;
		public static final @ColorRes int black_tenth_percent = 2131099719;
		public static final @ColorRes int black_text = 2131099720;
		public static final @ColorRes int black_thirty_percent = 2131099721;
		public static final @ColorRes int black_twenty_percent = 2131099722;
		public static final @ColorRes int black_two_percent = 2131099723;
		public static final @ColorRes int blue = 2131099724;
		public static final @ColorRes int blue01 = 2131099725;
		public static final @ColorRes int blue02 = 2131099726;
		public static final @ColorRes int blue04 = 2131099727;
		public static final @ColorRes int blue_new_title = 2131099728;
		public static final @ColorRes int blue_text = 2131099729;
		public static final @ColorRes int blue_title = 2131099730;
		public static final @ColorRes int bright_foreground_disabled_material_dark = 2131099731;
		public static final @ColorRes int bright_foreground_disabled_material_light = 2131099732;
		public static final @ColorRes int bright_foreground_inverse_material_dark = 2131099733;
		public static final @ColorRes int bright_foreground_inverse_material_light = 2131099734;
		public static final @ColorRes int bright_foreground_material_dark = 2131099735;
		public static final @ColorRes int bright_foreground_material_light = 2131099736;
		public static final @ColorRes int btn_bg_green = 2131099737;
		public static final @ColorRes int btn_bg_red = 2131099738;
		public static final @ColorRes int btnbackPress = 2131099739;
		public static final @ColorRes int button_background = 2131099740;
		public static final @ColorRes int button_material_dark = 2131099741;
		public static final @ColorRes int button_material_light = 2131099742;
		public static final @ColorRes int cBlue = 2131099743;
		public static final @ColorRes int caldroid_333 = 2131099744;
		public static final @ColorRes int caldroid_555 = 2131099745;
		public static final @ColorRes int caldroid_black = 2131099746;
		public static final @ColorRes int caldroid_darker_gray = 2131099747;
		public static final @ColorRes int caldroid_gray = 2131099748;
		public static final @ColorRes int caldroid_holo_blue_dark = 2131099749;
		public static final @ColorRes int caldroid_holo_blue_light = 2131099750;
		public static final @ColorRes int caldroid_light_red = 2131099751;
		public static final @ColorRes int caldroid_lighter_gray = 2131099752;
		public static final @ColorRes int caldroid_middle_gray = 2131099753;
		public static final @ColorRes int caldroid_sky_blue = 2131099754;
		public static final @ColorRes int caldroid_transparent = 2131099755;
		public static final @ColorRes int caldroid_white = 2131099756;
		public static final @ColorRes int cameralist_gray = 2131099757;
		public static final @ColorRes int cardview_dark_background = 2131099758;
		public static final @ColorRes int cardview_light_background = 2131099759;
		public static final @ColorRes int cardview_shadow_end_color = 2131099760;
		public static final @ColorRes int cardview_shadow_start_color = 2131099761;
		public static final @ColorRes int catalog_header = 2131099762;
		public static final @ColorRes int cell_text_color = 2131099763;
		public static final @ColorRes int cell_text_color_dark = 2131099764;
		public static final @ColorRes int channel_item_bg = 2131099765;
		public static final @ColorRes int chengwenlv = 2131099766;
		public static final @ColorRes int circle_shallow_translucent_background = 2131099767;
		public static final @ColorRes int color1 = 2131099768;
		public static final @ColorRes int color11 = 2131099769;
		public static final @ColorRes int color12 = 2131099770;
		public static final @ColorRes int color13 = 2131099771;
		public static final @ColorRes int color15 = 2131099772;
		public static final @ColorRes int color16 = 2131099773;
		public static final @ColorRes int color17 = 2131099774;
		public static final @ColorRes int color2 = 2131099775;
		public static final @ColorRes int color20 = 2131099776;
		public static final @ColorRes int color23 = 2131099777;
		public static final @ColorRes int color3 = 2131099778;
		public static final @ColorRes int color5 = 2131099779;
		public static final @ColorRes int color6 = 2131099780;
		public static final @ColorRes int color7 = 2131099781;
		public static final @ColorRes int color9 = 2131099782;
		/**
		 * Resource names are case-sensitive. colorAccent, colorPrimary and colorPrimaryDark are
		 * separate entries from accent_color, primary_color and primaryDark_color below, each with
		 * its own ID.
		 */
		public static final @ColorRes int colorAccent = 2131099783;
		public static final @ColorRes int colorPrimary = 2131099784;
		public static final @ColorRes int colorPrimaryDark = 2131099785;
		public static final @ColorRes int color_4d = 2131099786;
		public static final @ColorRes int color_53 = 2131099787;
		public static final @ColorRes int color_69 = 2131099788;
		public static final @ColorRes int color_black_1 = 2131099789;
		public static final @ColorRes int color_black_2 = 2131099790;
		public static final @ColorRes int color_black_3 = 2131099791;
		public static final @ColorRes int color_black_4 = 2131099792;
		public static final @ColorRes int color_black_5 = 2131099793;
		public static final @ColorRes int color_f0 = 2131099794;
		public static final @ColorRes int color_f2 = 2131099795;
		public static final @ColorRes int color_f6 = 2131099796;
		public static final @ColorRes int color_fa = 2131099797;
		public static final @ColorRes int color_gray_1 = 2131099798;
		public static final @ColorRes int color_gray_2 = 2131099799;
		public static final @ColorRes int color_gray_3 = 2131099800;
		public static final @ColorRes int color_gray_4 = 2131099801;
		public static final @ColorRes int color_gray_5 = 2131099802;
		public static final @ColorRes int color_orange = 2131099803;
		public static final @ColorRes int color_r1_cancel_color = 2131099804;
		public static final @ColorRes int color_white = 2131099805;
		public static final @ColorRes int color_white_1 = 2131099806;
		public static final @ColorRes int color_white_2 = 2131099807;
		public static final @ColorRes int color_white_3 = 2131099808;
		public static final @ColorRes int commen_text_clolor = 2131099809;
		public static final @ColorRes int common_bg = 2131099810;
		public static final @ColorRes int common_hint_text = 2131099811;
		public static final @ColorRes int common_line = 2131099812;
		public static final @ColorRes int common_sub_text = 2131099813;
		public static final @ColorRes int common_text = 2131099814;
		public static final @ColorRes int common_text_sel = 2131099815;
		public static final @ColorRes int content_bg = 2131099816;
		public static final @ColorRes int content_color = 2131099817;
		public static final @ColorRes int corsor_color = 2131099818;
		public static final @ColorRes int dark_bg_20p = 2131099819;
		public static final @ColorRes int dark_bg_70p = 2131099820;
		public static final @ColorRes int denglu = 2131099821;
		public static final @ColorRes int design_bottom_navigation_shadow_color = 2131099822;
		public static final @ColorRes int design_error = 2131099823;
		public static final @ColorRes int design_fab_shadow_end_color = 2131099824;
		public static final @ColorRes int design_fab_shadow_mid_color = 2131099825;
		public static final @ColorRes int design_fab_shadow_start_color = 2131099826;
		public static final @ColorRes int design_fab_stroke_end_inner_color = 2131099827;
		public static final @ColorRes int design_fab_stroke_end_outer_color = 2131099828;
		public static final @ColorRes int design_fab_stroke_top_inner_color = 2131099829;
		public static final @ColorRes int design_fab_stroke_top_outer_color = 2131099830;
		public static final @ColorRes int design_snackbar_background_color = 2131099831;
		public static final @ColorRes int design_tint_password_toggle = 2131099832;
		public static final @ColorRes int device_top_item_text_normal = 2131099833;
		public static final @ColorRes int dim_foreground_disabled_material_dark = 2131099834;
		public static final @ColorRes int dim_foreground_disabled_material_light = 2131099835;
		public static final @ColorRes int dim_foreground_material_dark = 2131099836;
		public static final @ColorRes int dim_foreground_material_light = 2131099837;
		public static final @ColorRes int divider = 2131099838;
		public static final @ColorRes int dodgerBule = 2131099839;
		public static final @ColorRes int doveGray1 = 2131099840;
		public static final @ColorRes int doveGray2 = 2131099841;
		public static final @ColorRes int editor_line_space = 2131099842;
		public static final @ColorRes int error_color_material = 2131099843;
		public static final @ColorRes int event_message_from_tv = 2131099844;
		public static final @ColorRes int event_message_play_btn = 2131099845;
		public static final @ColorRes int foreground_material_dark = 2131099846;
		public static final @ColorRes int foreground_material_light = 2131099847;
		public static final @ColorRes int fragment_line_color = 2131099848;
		public static final @ColorRes int frozen_shadow_color = 2131099849;
		public static final @ColorRes int gaiReg = 2131099850;
		public static final @ColorRes int genset_blue = 2131099851;
		public static final @ColorRes int genset_gray = 2131099852;
		public static final @ColorRes int genset_green = 2131099853;
		public static final @ColorRes int genset_red = 2131099854;
		public static final @ColorRes int genset_tab_select = 2131099855;
		public static final @ColorRes int genset_tab_un = 2131099856;
		public static final @ColorRes int genset_yellow = 2131099857;
		public static final @ColorRes int gray = 2131099858;
		public static final @ColorRes int gray001 = 2131099859;
		public static final @ColorRes int gray01 = 2131099860;
		public static final @ColorRes int gray026 = 2131099861;
		public static final @ColorRes int gray04 = 2131099862;
		public static final @ColorRes int gray06 = 2131099863;
		public static final @ColorRes int gray07 = 2131099864;
		public static final @ColorRes int gray_bg = 2131099865;
		public static final @ColorRes int gray_deep = 2131099866;
		public static final @ColorRes int gray_text = 2131099867;
		public static final @ColorRes int green = 2131099868;
		public static final @ColorRes int green04 = 2131099869;
		public static final @ColorRes int green06 = 2131099870;
		public static final @ColorRes int green2 = 2131099871;
		public static final @ColorRes int green_btn_color_normal = 2131099872;
		public static final @ColorRes int green_text = 2131099873;
		public static final @ColorRes int grey = 2131099874;
		public static final @ColorRes int ground_10cm_point = 2131099875;
		public static final @ColorRes int grouplayout_item_bg_sel = 2131099876;
		public static final @ColorRes int help_link = 2131099877;
		public static final @ColorRes int high_temp_color = 2131099878;
		public static final @ColorRes int highlighted_text_material_dark = 2131099879;
		public static final @ColorRes int highlighted_text_material_light = 2131099880;
		public static final @ColorRes int hint_color = 2131099881;
		public static final @ColorRes int image_overlay_false = 2131099882;
		public static final @ColorRes int image_overlay_true = 2131099883;
		public static final @ColorRes int internal_dispatch_busy = 2131099884;
		public static final @ColorRes int internal_dispatch_free = 2131099885;
		/**
		 * Every value here shares the prefix 0x7F06, so only the low 16 bits differ between
		 * fields. Code that builds an ID from a type byte and an entry index, instead of reading
		 * the constant, depends on that type byte. It stays correct only while the resource table
		 * assigns the same type byte to colors.
		 */
		public static final @ColorRes int kaihua_hint = 2131099886;
		public static final @ColorRes int kaihua_text = 2131099887;
		public static final @ColorRes int kaihua_text2 = 2131099888;
		public static final @ColorRes int leavemessage_gray = 2131099889;
		public static final @ColorRes int leavemessage_text_color = 2131099890;
		public static final @ColorRes int leavemessage_time_text_color = 2131099891;
		public static final @ColorRes int lightGray = 2131099892;
		public static final @ColorRes int line_color = 2131099893;
		public static final @ColorRes int list_divider = 2131099894;
		public static final @ColorRes int loading_text = 2131099895;
		public static final @ColorRes int login_button_background = 2131099896;
		public static final @ColorRes int login_line_color = 2131099897;
		public static final @ColorRes int low_temp_color = 2131099898;
		public static final @ColorRes int material_blue_300 = 2131099899;
		public static final @ColorRes int material_blue_700 = 2131099900;
		public static final @ColorRes int material_blue_grey_800 = 2131099901;
		public static final @ColorRes int material_blue_grey_900 = 2131099902;
		public static final @ColorRes int material_blue_grey_950 = 2131099903;
		public static final @ColorRes int material_deep_teal_200 = 2131099904;
		public static final @ColorRes int material_deep_teal_500 = 2131099905;
		public static final @ColorRes int material_grey_100 = 2131099906;
		public static final @ColorRes int material_grey_300 = 2131099907;
		public static final @ColorRes int material_grey_50 = 2131099908;
		public static final @ColorRes int material_grey_600 = 2131099909;
		public static final @ColorRes int material_grey_800 = 2131099910;
		public static final @ColorRes int material_grey_850 = 2131099911;
		public static final @ColorRes int material_grey_900 = 2131099912;
		public static final @ColorRes int menu_gray = 2131099913;
		public static final @ColorRes int menu_green = 2131099914;
		public static final @ColorRes int message_bg = 2131099915;
		public static final @ColorRes int message_button_text = 2131099916;
		public static final @ColorRes int mode_bg = 2131099917;
		public static final @ColorRes int more_color = 2131099918;
		public static final @ColorRes int my_list_deviver = 2131099919;
		public static final @ColorRes int normal_color = 2131099920;
		public static final @ColorRes int notification_action_color_filter = 2131099921;
		public static final @ColorRes int notification_icon_bg_color = 2131099922;
		public static final @ColorRes int notification_material_background_media_default_color = 2131099923;
		public static final @ColorRes int oa_plan_custom = 2131099924;
		public static final @ColorRes int oa_plan_text = 2131099925;
		public static final @ColorRes int on_off_text_selector = 2131099926;
		public static final @ColorRes int opensdk_cameralist_bg = 2131099927;
		public static final @ColorRes int orange = 2131099928;
		public static final @ColorRes int orange_text = 2131099929;
		public static final @ColorRes int order_already_filled = 2131099930;
		public static final @ColorRes int order_blue = 2131099931;
		public static final @ColorRes int order_unfilled = 2131099932;
		public static final @ColorRes int page_bg_color = 2131099933;
		public static final @ColorRes int page_change_gray = 2131099934;
		public static final @ColorRes int phoenix_transparent_black = 2131099935;
		public static final @ColorRes int phoenix_transparent_gray = 2131099936;
		public static final @ColorRes int phoenix_transparent_white = 2131099937;
		public static final @ColorRes int pickerview_bgColor_default = 2131099938;
		public static final @ColorRes int pickerview_bgColor_overlay = 2131099939;
		public static final @ColorRes int pickerview_bg_topbar = 2131099940;
		public static final @ColorRes int pickerview_timebtn_nor = 2131099941;
		public static final @ColorRes int pickerview_timebtn_pre = 2131099942;
		public static final @ColorRes int pickerview_topbar_title = 2131099943;
		public static final @ColorRes int pickerview_wheelview_textcolor_center = 2131099944;
		public static final @ColorRes int pickerview_wheelview_textcolor_divider = 2131099945;
		public static final @ColorRes int pickerview_wheelview_textcolor_out = 2131099946;
		public static final @ColorRes int picture_list_text_color = 2131099947;
		public static final @ColorRes int picture_preview_text_color = 2131099948;
		public static final @ColorRes int play_translucent_bg = 2131099949;
		public static final @ColorRes int possible_result_points = 2131099950;
		public static final @ColorRes int preview_quality_color = 2131099951;
		public static final @ColorRes int primaryDark_color = 2131099952;
		public static final @ColorRes int primary_color = 2131099953;
		public static final @ColorRes int primary_dark_material_dark = 2131099954;
		public static final @ColorRes int primary_dark_material_light = 2131099955;
		public static final @ColorRes int primary_material_dark = 2131099956;
		public static final @ColorRes int primary_material_light = 2131099957;
		public static final @ColorRes int primary_text_default_material_dark = 2131099958;
		public static final @ColorRes int primary_text_default_material_light = 2131099959;
		public static final @ColorRes int primary_text_disabled_material_dark = 2131099960;
		public static final @ColorRes int primary_text_disabled_material_light = 2131099961;
		public static final @ColorRes int progress_back = 2131099962;
		public static final @ColorRes int progress_horizontal_green = 2131099963;
		public static final @ColorRes int progress_select = 2131099964;
		/**
		 * pureblack, black, black_1 and the color_black_* fields are separate IDs, per the
		 * distinct-IDs rule noted at black. Replacing one reference with another changes which
		 * resource is read, even if they render the same today.
		 */
		public static final @ColorRes int pureblack = 2131099965;
		public static final @ColorRes int quality_color_selector = 2131099966;
		public static final @ColorRes int quality_focused_color = 2131099967;
		public static final @ColorRes int r1_item_bg = 2131099968;
		public static final @ColorRes int rad_colors = 2131099969;
		public static final @ColorRes int rbtn_map_color_selector = 2131099970;
		public static final @ColorRes int rdbtn_check_selector = 2131099971;
		public static final @ColorRes int realplay_loading_text = 2131099972;
		public static final @ColorRes int record_alarm = 2131099973;
		public static final @ColorRes int record_normal = 2131099974;
		public static final @ColorRes int record_osd = 2131099975;
		public static final @ColorRes int record_point = 2131099976;
		public static final @ColorRes int record_time = 2131099977;
		public static final @ColorRes int red = 2131099978;
		public static final @ColorRes int red_btn_color_normal = 2131099979;
		public static final @ColorRes int reg_deal_text_bule = 2131099980;
		public static final @ColorRes int remotefile_line_color = 2131099981;
		public static final @ColorRes int remotefile_timebar_alarm_color = 2131099982;
		public static final @ColorRes int remotefile_timebar_color = 2131099983;
		public static final @ColorRes int remotelist_item_duration_text_color = 2131099984;
		public static final @ColorRes int remotelist_item_select = 2131099985;
		public static final @ColorRes int result_view = 2131099986;
		public static final @ColorRes int ripple_material_dark = 2131099987;
		public static final @ColorRes int ripple_material_light = 2131099988;
		public static final @ColorRes int scan_yellow = 2131099989;
		/**
		 * Last entry: 2131099990 = 0x7F060156, entry 0x0156. Counting from 0x0011 to 0x0156
		 * inclusive gives 342 - 17 + 1 = 326 fields, one per line, with no gaps. A new color
		 * inserted by name order would shift the entry index of every field after it. This file
		 * and the resource table must then be regenerated together.
		 */
		public static final @ColorRes int search_bg_new = 2131099990;

	}

}
