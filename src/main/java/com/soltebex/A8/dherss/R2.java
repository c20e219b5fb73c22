/*
 * Maps Android resource names to int identifiers, grouped by resource kind into the static nested
 * classes string, id, drawable, dimen, color and attr, which callers read directly, as in
 * R2.id.submit, without ever creating an instance. There are no methods and no mutable state: each
 * field is a static final int initialised from a literal, so it is a compile-time constant that
 * can appear in annotation arguments and switch case labels. Javac copies each such value into
 * every class that reads it, so a changed value here reaches those classes only when they are
 * recompiled. Each field also carries the support-library annotation for its group, which lets
 * lint report an int of one resource kind passed where a parameter annotated for another kind is
 * expected. Inside each run of declarations the values rise by one per entry.
 */
package com.soltebex.A8.dherss;

import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

// Generated class that holds resource identifiers.
// The nested class holds the string identifier constants.
/*
 * Attribute resource identifiers.
 */
public final class R2 {
    /**
     * String resource ids, declared as two runs out of value order: sub_order to talk hold
     * 2131691491 to 2131691524, 34 values, and string_genset_list_status_warn1 to string_zyyp hold
     * 2131691189 to 2131691490, 302 values. Since 2131691490 + 1 = 2131691491, the runs join into
     * one unbroken range of 336 values, in which every string_ name comes before every sub_ name,
     * matching character order because 't' sorts before 'u'. Code comparing these ids numerically
     * sees the later-declared entries as the smaller ones. These go to string lookups such as
     * Context.getString or TextView.setText(int), not to calls that expect the text itself.
     */
    public static final class string {
        /**
         * Lowest value of the first declared run; string_zyyp, the last field of this group, holds
         * 2131691490, exactly one below it, so the two runs meet here.
         */
        @StringRes
        public static final int sub_order = 2131691491;

        @StringRes
        public static final int sub_order_number = 2131691492;

        @StringRes
        public static final int sub_order_search_text = 2131691493;

        @StringRes
        public static final int submit = 2131691494;

        @StringRes
        public static final int submit_again = 2131691495;

        @StringRes
        public static final int submit_arbitrate = 2131691496;

        @StringRes
        public static final int submit_date = 2131691497;

        @StringRes
        public static final int submit_failed = 2131691498;

        @StringRes
        public static final int submit_localtion = 2131691499;

        @StringRes
        public static final int submit_network = 2131691500;

        @StringRes
        public static final int submit_secure_validate = 2131691501;

        @StringRes
        public static final int submit_success = 2131691502;

        @StringRes
        public static final int submitted_list_size = 2131691503;

        @StringRes
        public static final int submitting = 2131691504;

        @StringRes
        public static final int supplementary_dispatch = 2131691505;

        @StringRes
        public static final int sure_all_completed_quality = 2131691506;

        @StringRes
        public static final int sure_colse = 2131691507;

        @StringRes
        public static final int sure_copy = 2131691508;

        @StringRes
        public static final int sure_delete = 2131691509;

        @StringRes
        public static final int sure_delete_order = 2131691510;

        @StringRes
        public static final int sure_submit_data = 2131691511;

        @StringRes
        public static final int switch_to_handset = 2131691512;

        @StringRes
        public static final int switch_to_speaker = 2131691513;

        /**
         * The t_ names follow switch_to_speaker in value, 2131691513 then 2131691514, because 't'
         * sorts after 's', and the underscore after the single letter puts all of them ahead of
         * taking_taxi, since '_' sorts before 'a'.
         */
        @StringRes
        public static final int t_accept_department = 2131691514;

        @StringRes
        public static final int t_all = 2131691515;

        @StringRes
        public static final int t_completed = 2131691516;

        @StringRes
        public static final int t_handling = 2131691517;

        @StringRes
        public static final int t_pending_handle = 2131691518;

        @StringRes
        public static final int t_replace_accessories = 2131691519;

        @StringRes
        public static final int t_uncompleted = 2131691520;

        @StringRes
        public static final int t_warranty = 2131691521;

        @StringRes
        public static final int t_work_trade = 2131691522;

        /**
         * taking_taxi and talk, 2131691523 and 2131691524, first differ at the third letter, where
         * 'k' sorts before 'l', which is why taking_taxi holds the smaller value.
         */
        @StringRes
        public static final int taking_taxi = 2131691523;

        /**
         * Highest value in this group at 2131691524; the next declaration starts again near the
         * bottom of the range, and the missing blank line before it has no effect on compilation.
         */
        @StringRes
        public static final int talk = 2131691524;
        /**
         * Although declared after talk, it holds 2131691189, the smallest value in this group and
         * 302 below sub_order; each following entry adds one, so string_genset_list_status_warn2
         * is 2131691190.
         */
        @StringRes
        public static final int string_genset_list_status_warn1 = 2131691189;

        @StringRes
        public static final int string_genset_list_status_warn2 = 2131691190;

        @StringRes
        public static final int string_genset_maintain_check_record = 2131691191;

        @StringRes
        public static final int string_genset_maintain_record = 2131691192;

        @StringRes
        public static final int string_genset_maintain_rules = 2131691193;

        @StringRes
        public static final int string_genset_maintance_alarm = 2131691194;

        @StringRes
        public static final int string_genset_monitor_control = 2131691195;

        @StringRes
        public static final int string_genset_monitor_getmb_time = 2131691196;

        @StringRes
        public static final int string_genset_monitor_unline = 2131691197;

        @StringRes
        public static final int string_genset_nonitor_toast_control_fail = 2131691198;

        @StringRes
        public static final int string_genset_unit = 2131691199;

        @StringRes
        public static final int string_ghh = 2131691200;

        @StringRes
        public static final int string_ghhzp = 2131691201;

        @StringRes
        public static final int string_ghq = 2131691202;

        @StringRes
        public static final int string_ghqzp = 2131691203;

        @StringRes
        public static final int string_gjc = 2131691204;

        @StringRes
        public static final int string_gl = 2131691205;

        @StringRes
        public static final int string_gsmc = 2131691206;

        @StringRes
        public static final int string_gzms = 2131691207;

        @StringRes
        public static final int string_gzms2 = 2131691208;

        @StringRes
        public static final int string_gzsp = 2131691209;

        @StringRes
        public static final int string_gzxx = 2131691210;

        @StringRes
        public static final int string_gzxx2 = 2131691211;

        @StringRes
        public static final int string_gzzp = 2131691212;

        @StringRes
        public static final int string_gzzp2 = 2131691213;

        @StringRes
        public static final int string_history_alarm_account = 2131691214;

        /**
         * Worked offset within the second run: this entry is 26 places after
         * string_genset_list_status_warn1, giving 2131691189 + 26 = 2131691215, which is how any
         * entry's value can be checked from its position.
         */
        @StringRes
        public static final int string_hj = 2131691215;

        @StringRes
        public static final int string_hl = 2131691216;

        @StringRes
        public static final int string_hlxm = 2131691217;

        @StringRes
        public static final int string_hqdd = 2131691218;

        @StringRes
        public static final int string_important_parts_account = 2131691219;

        @StringRes
        public static final int string_inspection = 2131691220;

        @StringRes
        public static final int string_inspection_require = 2131691221;

        @StringRes
        public static final int string_install_debug_account = 2131691222;

        @StringRes
        public static final int string_install_debug_require_orders = 2131691223;

        @StringRes
        public static final int string_intener_maintenance = 2131691224;

        @StringRes
        public static final int string_jbxx = 2131691225;

        @StringRes
        public static final int string_je = 2131691226;

        @StringRes
        public static final int string_jfsl = 2131691227;

        @StringRes
        public static final int string_jieshuriqi = 2131691228;

        @StringRes
        public static final int string_jiesuo = 2131691229;

        @StringRes
        public static final int string_js = 2131691230;

        @StringRes
        public static final int string_jsj = 2131691231;

        @StringRes
        public static final int string_jyby = 2131691232;

        @StringRes
        public static final int string_jzfd = 2131691233;

        @StringRes
        public static final int string_jzfw = 2131691234;

        @StringRes
        public static final int string_jzgj = 2131691235;

        @StringRes
        public static final int string_jzjl = 2131691236;

        @StringRes
        public static final int string_jzjs = 2131691237;

        @StringRes
        public static final int string_jzjsz = 2131691238;

        @StringRes
        public static final int string_jzsd = 2131691239;

        @StringRes
        public static final int string_jzsdz = 2131691240;

        @StringRes
        public static final int string_jzwz = 2131691241;

        @StringRes
        public static final int string_jzxx = 2131691242;

        @StringRes
        public static final int string_jzyxzt = 2131691243;

        @StringRes
        public static final int string_jzzl = 2131691244;

        @StringRes
        public static final int string_kaishiriqi = 2131691245;

        @StringRes
        public static final int string_kfdh = 2131691246;

        @StringRes
        public static final int string_kfz = 2131691247;

        @StringRes
        public static final int string_khal = 2131691248;

        @StringRes
        public static final int string_kq = 2131691249;

        @StringRes
        public static final int string_ktxtx = 2131691250;

        @StringRes
        public static final int string_lblx = 2131691251;

        @StringRes
        public static final int string_lbnr = 2131691252;

        @StringRes
        public static final int string_lbnr2 = 2131691253;

        @StringRes
        public static final int string_lbsc = 2131691254;

        @StringRes
        public static final int string_lbsc2 = 2131691255;

        @StringRes
        public static final int string_lbsc3 = 2131691256;

        @StringRes
        public static final int string_ljfdl = 2131691257;

        @StringRes
        public static final int string_ljfdsj = 2131691258;

        @StringRes
        public static final int string_ljpj = 2131691259;

        /**
         * The six string_load_ names order by their suffix text, l1_l2, l1_l3, l1_n, l2_l3, l2_n,
         * l3_n, taking 2131691260 through 2131691265; l1_l3 precedes l1_n because 'l' sorts before
         * 'n', and l1_n precedes l2_l3 because '1' sorts before '2'.
         */
        @StringRes
        public static final int string_load_l1_l2 = 2131691260;

        @StringRes
        public static final int string_load_l1_l3 = 2131691261;

        @StringRes
        public static final int string_load_l1_n = 2131691262;

        @StringRes
        public static final int string_load_l2_l3 = 2131691263;

        @StringRes
        public static final int string_load_l2_n = 2131691264;

        @StringRes
        public static final int string_load_l3_n = 2131691265;

        @StringRes
        public static final int string_lsqx = 2131691266;

        @StringRes
        public static final int string_lx = 2131691267;

        @StringRes
        public static final int string_lxwm = 2131691268;

        @StringRes
        public static final int string_maintenance = 2131691269;

        @StringRes
        public static final int string_maintenance_account = 2131691270;

        @StringRes
        public static final int string_maintenance_require = 2131691271;

        @StringRes
        public static final int string_maintenance_require_orders = 2131691272;

        @StringRes
        public static final int string_meiyoushuju = 2131691273;

        @StringRes
        public static final int string_miao = 2131691274;

        @StringRes
        public static final int string_msg = 2131691275;

        @StringRes
        public static final int string_mysj = 2131691276;

        @StringRes
        public static final int string_mzxy = 2131691277;

        @StringRes
        public static final int string_ndjz = 2131691278;

        @StringRes
        public static final int string_need_maintance_programs = 2131691279;

        @StringRes
        public static final int string_nian = 2131691280;

        @StringRes
        public static final int string_none = 2131691281;

        @StringRes
        public static final int string_operate_account = 2131691282;

        @StringRes
        public static final int string_other_need = 2131691283;

        @StringRes
        public static final int string_pj1 = 2131691284;

        @StringRes
        public static final int string_pj2 = 2131691285;

        @StringRes
        public static final int string_pjjg = 2131691286;

        @StringRes
        public static final int string_pp = 2131691287;

        @StringRes
        public static final int string_qb = 2131691288;

        @StringRes
        public static final int string_qccg = 2131691289;

        @StringRes
        public static final int string_qcxx = 2131691290;

        @StringRes
        public static final int string_qd = 2131691291;

        @StringRes
        public static final int string_qdkn = 2131691292;

        @StringRes
        public static final int string_qdygg = 2131691293;

        @StringRes
        public static final int string_qingxuanze = 2131691294;

        @StringRes
        public static final int string_qrxz = 2131691295;

        @StringRes
        public static final int string_qrzf = 2131691296;

        @StringRes
        public static final int string_qt = 2131691297;

        @StringRes
        public static final int string_quality_report_account = 2131691298;

        @StringRes
        public static final int string_qx = 2131691299;

        @StringRes
        public static final int string_qyjl = 2131691300;

        @StringRes
        public static final int string_regist_phone_remind = 2131691301;

        @StringRes
        public static final int string_repaire = 2131691302;

        @StringRes
        public static final int string_repaire_account = 2131691303;

        @StringRes
        public static final int string_rfd = 2131691304;

        @StringRes
        public static final int string_run_info = 2131691305;

        @StringRes
        public static final int string_running_account = 2131691306;

        @StringRes
        public static final int string_rz = 2131691307;

        @StringRes
        public static final int string_sbbhmc = 2131691308;

        @StringRes
        public static final int string_sbgl = 2131691309;

        @StringRes
        public static final int string_sbjk = 2131691310;

        @StringRes
        public static final int string_sbmc = 2131691311;

        @StringRes
        public static final int string_sbmc2 = 2131691312;

        @StringRes
        public static final int string_sbwz = 2131691313;

        @StringRes
        public static final int string_sc = 2131691314;

        @StringRes
        public static final int string_scrq = 2131691315;

        @StringRes
        public static final int string_scxx = 2131691316;

        @StringRes
        public static final int string_sczp = 2131691317;

        @StringRes
        public static final int string_sd = 2131691318;

        @StringRes
        public static final int string_service_accepted = 2131691319;

        @StringRes
        public static final int string_service_certern = 2131691320;

        @StringRes
        public static final int string_service_engeneer_name = 2131691321;

        @StringRes
        public static final int string_service_evaluate = 2131691322;

        @StringRes
        public static final int string_service_follow = 2131691323;

        @StringRes
        public static final int string_service_number = 2131691324;

        @StringRes
        public static final int string_service_refuse = 2131691325;

        @StringRes
        public static final int string_service_started = 2131691326;

        @StringRes
        public static final int string_shengyuliuliang = 2131691327;

        @StringRes
        public static final int string_sjjg = 2131691328;

        @StringRes
        public static final int string_sjqd = 2131691329;

        @StringRes
        public static final int string_sjyy = 2131691330;

        @StringRes
        public static final int string_sjyy2 = 2131691331;

        @StringRes
        public static final int string_sjyy3 = 2131691332;

        @StringRes
        public static final int string_sl = 2131691333;

        @StringRes
        public static final int string_smsx = 2131691334;

        @StringRes
        public static final int string_srjz = 2131691335;

        @StringRes
        public static final int string_srlr = 2131691336;

        @StringRes
        public static final int string_srnr = 2131691337;

        @StringRes
        public static final int string_srxh = 2131691338;

        @StringRes
        public static final int string_ssk = 2131691339;

        @StringRes
        public static final int string_sslx = 2131691340;

        @StringRes
        public static final int string_sssj = 2131691341;

        @StringRes
        public static final int string_suoji = 2131691342;

        @StringRes
        public static final int string_suoyoudingdan = 2131691343;

        @StringRes
        public static final int string_swg = 2131691344;

        @StringRes
        public static final int string_swsx = 2131691345;

        @StringRes
        public static final int string_sy = 2131691346;

        @StringRes
        public static final int string_syll2 = 2131691347;

        @StringRes
        public static final int string_syzn = 2131691348;

        @StringRes
        public static final int string_taocanzhouqi = 2131691349;

        @StringRes
        public static final int string_test_report_account = 2131691350;

        @StringRes
        public static final int string_title_back = 2131691351;

        @StringRes
        public static final int string_tjqc = 2131691352;

        @StringRes
        public static final int string_tjts = 2131691353;

        @StringRes
        public static final int string_tqhl = 2131691354;

        @StringRes
        public static final int string_ts = 2131691355;

        @StringRes
        public static final int string_tscg = 2131691356;

        @StringRes
        public static final int string_tslx = 2131691357;

        @StringRes
        public static final int string_tssj = 2131691358;

        @StringRes
        public static final int string_tsxx = 2131691359;

        /**
         * The string_tv_ entries from here to string_tv_user_name form a contiguous block of 54
         * values, 2131691360 through 2131691413, because no other name sorts between them.
         */
        @StringRes
        public static final int string_tv_add_inspection = 2131691360;

        @StringRes
        public static final int string_tv_add_maintanance = 2131691361;

        @StringRes
        public static final int string_tv_certain = 2131691362;

        @StringRes
        public static final int string_tv_code = 2131691363;

        @StringRes
        public static final int string_tv_control = 2131691364;

        @StringRes
        public static final int string_tv_conttol1 = 2131691365;

        @StringRes
        public static final int string_tv_engine_mode = 2131691366;

        @StringRes
        public static final int string_tv_forget_passward = 2131691367;

        @StringRes
        public static final int string_tv_genset_maintanance_info = 2131691368;

        @StringRes
        public static final int string_tv_genset_maintanance_inspection_detail = 2131691369;

        @StringRes
        public static final int string_tv_genset_maintanance_programs = 2131691370;

        @StringRes
        public static final int string_tv_genset_maintanance_record = 2131691371;

        @StringRes
        public static final int string_tv_genset_maintanance_record_detail = 2131691372;

        @StringRes
        public static final int string_tv_genset_mode = 2131691373;

        @StringRes
        public static final int string_tv_last_maintance_content = 2131691374;

        @StringRes
        public static final int string_tv_login_company_id = 2131691375;

        @StringRes
        public static final int string_tv_login_qq = 2131691376;

        @StringRes
        public static final int string_tv_login_toast_get_banner_error = 2131691377;

        @StringRes
        public static final int string_tv_login_toast_username_or_password_empty = 2131691378;

        @StringRes
        public static final int string_tv_login_weixin = 2131691379;

        @StringRes
        public static final int string_tv_main_genset_service_list = 2131691380;

        @StringRes
        public static final int string_tv_maintanance_all_time = 2131691381;

        @StringRes
        public static final int string_tv_maintanance_manage = 2131691382;

        @StringRes
        public static final int string_tv_maintanance_time = 2131691383;

        @StringRes
        public static final int string_tv_next_all_running_time = 2131691384;

        @StringRes
        public static final int string_tv_next_maintanance_time = 2131691385;

        @StringRes
        public static final int string_tv_other_login = 2131691386;

        @StringRes
        public static final int string_tv_phone = 2131691387;

        @StringRes
        public static final int string_tv_regist = 2131691388;

        @StringRes
        public static final int string_tv_regist_certern_password = 2131691389;

        @StringRes
        public static final int string_tv_regist_company = 2131691390;

        @StringRes
        public static final int string_tv_regist_company_id = 2131691391;

        @StringRes
        public static final int string_tv_regist_company_name = 2131691392;

        @StringRes
        public static final int string_tv_regist_get_code = 2131691393;

        @StringRes
        public static final int string_tv_regist_load_progress_check_code = 2131691394;

        @StringRes
        public static final int string_tv_regist_load_progress_confirm_info = 2131691395;

        @StringRes
        public static final int string_tv_regist_load_progress_login = 2131691396;

        @StringRes
        public static final int string_tv_regist_load_progress_regist = 2131691397;

        @StringRes
        public static final int string_tv_regist_load_progress_send_code = 2131691398;

        @StringRes
        public static final int string_tv_regist_password = 2131691399;

        @StringRes
        public static final int string_tv_regist_personal = 2131691400;

        @StringRes
        public static final int string_tv_regist_toast_company_id_error = 2131691401;

        @StringRes
        public static final int string_tv_regist_toast_correct_code = 2131691402;

        @StringRes
        public static final int string_tv_regist_toast_correct_company_or_phone = 2131691403;

        @StringRes
        public static final int string_tv_regist_toast_correct_phone_or_code = 2131691404;

        @StringRes
        public static final int string_tv_regist_toast_password_difference = 2131691405;

        @StringRes
        public static final int string_tv_regist_toast_please_input_correct_company_id = 2131691406;

        @StringRes
        public static final int string_tv_regist_toast_please_input_correct_company_name = 2131691407;

        @StringRes
        public static final int string_tv_regist_toast_please_input_correct_phone = 2131691408;

        @StringRes
        public static final int string_tv_regist_toast_please_input_phone = 2131691409;

        @StringRes
        public static final int string_tv_regist_toast_send_code_success = 2131691410;

        @StringRes
        public static final int string_tv_running_time = 2131691411;

        @StringRes
        public static final int string_tv_send = 2131691412;

        @StringRes
        public static final int string_tv_user_name = 2131691413;

        @StringRes
        public static final int string_wangkaguanli = 2131691414;

        @StringRes
        public static final int string_wbtx = 2131691415;

        @StringRes
        public static final int string_wbxm = 2131691416;

        @StringRes
        public static final int string_wc = 2131691417;

        @StringRes
        public static final int string_wd = 2131691418;

        @StringRes
        public static final int string_wddh = 2131691419;

        @StringRes
        public static final int string_wkdq = 2131691420;

        @StringRes
        public static final int string_wkdq2 = 2131691421;

        @StringRes
        public static final int string_wlbj = 2131691422;

        @StringRes
        public static final int string_wlwkgl = 2131691423;

        @StringRes
        public static final int string_wlwkh = 2131691424;

        @StringRes
        public static final int string_wlwkh2 = 2131691425;

        @StringRes
        public static final int string_wlwkxf = 2131691426;

        @StringRes
        public static final int string_wlyc = 2131691427;

        @StringRes
        public static final int string_wwc2 = 2131691428;

        @StringRes
        public static final int string_wxdgl = 2131691429;

        @StringRes
        public static final int string_wxjd = 2131691430;

        @StringRes
        public static final int string_wxzf = 2131691431;

        @StringRes
        public static final int string_xc = 2131691432;

        @StringRes
        public static final int string_xdsj = 2131691433;

        @StringRes
        public static final int string_xfsc = 2131691434;

        /**
         * string_xg is a prefix of the next two names and so comes first at 2131691435; string_xg2
         * (2131691436) precedes string_xgdx (2131691437) because the digit '2' sorts before 'd'.
         */
        @StringRes
        public static final int string_xg = 2131691435;

        @StringRes
        public static final int string_xg2 = 2131691436;

        @StringRes
        public static final int string_xgdx = 2131691437;

        @StringRes
        public static final int string_xgsb = 2131691438;

        @StringRes
        public static final int string_xh = 2131691439;

        @StringRes
        public static final int string_xh2 = 2131691440;

        @StringRes
        public static final int string_xmmc = 2131691441;

        @StringRes
        public static final int string_xq = 2131691442;

        @StringRes
        public static final int string_xt = 2131691443;

        @StringRes
        public static final int string_xuanzeshijian = 2131691444;

        @StringRes
        public static final int string_xufei = 2131691445;

        @StringRes
        public static final int string_xufeishengqing = 2131691446;

        @StringRes
        public static final int string_xxts = 2131691447;

        @StringRes
        public static final int string_xxts2 = 2131691448;

        @StringRes
        public static final int string_xy1 = 2131691449;

        @StringRes
        public static final int string_xy2 = 2131691450;

        @StringRes
        public static final int string_xzjs = 2131691451;

        @StringRes
        public static final int string_xzmb = 2131691452;

        @StringRes
        public static final int string_xzzxd = 2131691453;

        @StringRes
        public static final int string_yc = 2131691454;

        @StringRes
        public static final int string_ycjk = 2131691455;

        @StringRes
        public static final int string_ycjs = 2131691456;

        @StringRes
        public static final int string_ycjsj = 2131691457;

        @StringRes
        public static final int string_ycp = 2131691458;

        @StringRes
        public static final int string_yctc = 2131691459;

        @StringRes
        public static final int string_ycxm = 2131691460;

        @StringRes
        public static final int string_yfl = 2131691461;

        @StringRes
        public static final int string_yiban = 2131691462;

        @StringRes
        public static final int string_yishiyongliuliang = 2131691463;

        @StringRes
        public static final int string_yld = 2131691464;

        @StringRes
        public static final int string_ylg = 2131691465;

        @StringRes
        public static final int string_ylltj = 2131691466;

        @StringRes
        public static final int string_ymbz = 2131691467;

        @StringRes
        public static final int string_ypj = 2131691468;

        @StringRes
        public static final int string_ysck = 2131691469;

        @StringRes
        public static final int string_yue = 2131691470;

        @StringRes
        public static final int string_yueliuliang = 2131691471;

        @StringRes
        public static final int string_ywc = 2131691472;

        @StringRes
        public static final int string_ywc2 = 2131691473;

        @StringRes
        public static final int string_ywzx = 2131691474;

        @StringRes
        public static final int string_yzf = 2131691475;

        @StringRes
        public static final int string_zbck = 2131691476;

        @StringRes
        public static final int string_zc = 2131691477;

        @StringRes
        public static final int string_zcxm = 2131691478;

        @StringRes
        public static final int string_zfcg = 2131691479;

        @StringRes
        public static final int string_zffs = 2131691480;

        @StringRes
        public static final int string_zfje = 2131691481;

        @StringRes
        public static final int string_zfwc = 2131691482;

        @StringRes
        public static final int string_zfz = 2131691483;

        @StringRes
        public static final int string_zlck = 2131691484;

        @StringRes
        public static final int string_zpbj = 2131691485;

        @StringRes
        public static final int string_zpsl = 2131691486;

        @StringRes
        public static final int string_ztfw = 2131691487;

        @StringRes
        public static final int string_zxzx = 2131691488;

        @StringRes
        public static final int string_zy = 2131691489;

        @StringRes
        public static final int string_zyyp = 2131691490;
    }

  public static final class id {
      /**
       * Lowest id in this group at 0x7f090a04; the group fills 0x7f090a04 to 0x7f090b4a, a span of
       * 0x146 = 326 steps, which matches its 327 declarations.
       */
      @IdRes public static final int right_bt7=0x7f090a04;
        @IdRes public static final int right_icon=0x7f090a05;
        @IdRes public static final int right_line=0x7f090a06;
        @IdRes public static final int right_side=0x7f090a07;
        @IdRes public static final int rl=0x7f090a08;
        /**
         * rlFunc (0x7f090a09) and rlRichpushTitleBar (0x7f090a0a) sort ahead of rl_51 (0x7f090a0b)
         * because 'F' and 'R' come before '_' in character order.
         */
        @IdRes public static final int rlFunc=0x7f090a09;
        @IdRes public static final int rlRichpushTitleBar=0x7f090a0a;
        @IdRes public static final int rl_51=0x7f090a0b;
        @IdRes public static final int rl_L1_L2=0x7f090a0c;
        @IdRes public static final int rl_L1_L3=0x7f090a0d;
        @IdRes public static final int rl_L1_N_A=0x7f090a0e;
        /**
         * Holds 0x7f090a0f, one after rl_L1_N_A at 0x7f090a0e: case is significant in the
         * ordering, and uppercase 'N' sorts before lowercase 'n'.
         */
        @IdRes public static final int rl_L1_n=0x7f090a0f;
        @IdRes public static final int rl_L2_L3=0x7f090a10;
        @IdRes public static final int rl_L2_N=0x7f090a11;
        @IdRes public static final int rl_L2_N_A=0x7f090a12;
        @IdRes public static final int rl_L3_L1=0x7f090a13;
        @IdRes public static final int rl_L3_N=0x7f090a14;
        @IdRes public static final int rl_L3_N_A=0x7f090a15;
        /**
         * Follows the rl_L names because lowercase 'a' sorts after uppercase 'L': rl_L3_N_A is
         * 0x7f090a15 and this entry 0x7f090a16.
         */
        @IdRes public static final int rl_arrived=0x7f090a16;
        @IdRes public static final int rl_bottom=0x7f090a17;
        @IdRes public static final int rl_btn_maintance_error_programs=0x7f090a18;
        @IdRes public static final int rl_btn_maintance_nomal_programs=0x7f090a19;
        @IdRes public static final int rl_camera_control=0x7f090a1a;
        @IdRes public static final int rl_ccxx=0x7f090a1b;
        @IdRes public static final int rl_center_content=0x7f090a1c;
        @IdRes public static final int rl_confirm=0x7f090a1d;
        @IdRes public static final int rl_container=0x7f090a1e;
        @IdRes public static final int rl_content=0x7f090a1f;
        @IdRes public static final int rl_date=0x7f090a20;
        @IdRes public static final int rl_dispatch=0x7f090a21;
        @IdRes public static final int rl_engine_license_plate=0x7f090a22;
        @IdRes public static final int rl_engine_panorama=0x7f090a23;
        @IdRes public static final int rl_engineer=0x7f090a24;
        @IdRes public static final int rl_engineer_signature=0x7f090a25;
        @IdRes public static final int rl_fault_nameplate_photo=0x7f090a26;
        @IdRes public static final int rl_fault_phenomenon_video=0x7f090a27;
        @IdRes public static final int rl_fault_photo=0x7f090a28;
        @IdRes public static final int rl_field_service_order=0x7f090a29;
        @IdRes public static final int rl_first_image=0x7f090a2a;
        @IdRes public static final int rl_generator_motto_license=0x7f090a2b;
        @IdRes public static final int rl_generator_set_nameplate=0x7f090a2c;
        @IdRes public static final int rl_genset_alarm=0x7f090a2d;
        @IdRes public static final int rl_genset_title_head=0x7f090a2e;
        @IdRes public static final int rl_head=0x7f090a2f;
        @IdRes public static final int rl_hulue=0x7f090a30;
        @IdRes public static final int rl_inspection_memory_detail=0x7f090a31;
        @IdRes public static final int rl_khal=0x7f090a32;
        @IdRes public static final int rl_left=0x7f090a33;
        @IdRes public static final int rl_load_error=0x7f090a34;
        @IdRes public static final int rl_lxwm=0x7f090a35;
        @IdRes public static final int rl_monitor_panel_video=0x7f090a36;
        @IdRes public static final int rl_order_review=0x7f090a37;
        @IdRes public static final int rl_other_photos=0x7f090a38;
        @IdRes public static final int rl_other_videos=0x7f090a39;
        @IdRes public static final int rl_picture_title=0x7f090a3a;
        @IdRes public static final int rl_quanxuan=0x7f090a3b;
        @IdRes public static final int rl_radio=0x7f090a3c;
        @IdRes public static final int rl_relat_myaddress=0x7f090a3d;
        @IdRes public static final int rl_right=0x7f090a3e;
        @IdRes public static final int rl_saoma=0x7f090a3f;
        @IdRes public static final int rl_sclx=0x7f090a40;
        @IdRes public static final int rl_shiyongzhinan=0x7f090a41;
        @IdRes public static final int rl_show_air_exhaust_pic=0x7f090a42;
        @IdRes public static final int rl_show_air_exhaust_video=0x7f090a43;
        @IdRes public static final int rl_show_air_intake_pic=0x7f090a44;
        @IdRes public static final int rl_show_air_intake_video=0x7f090a45;
        @IdRes public static final int rl_show_base_ground_lead_pic=0x7f090a46;
        @IdRes public static final int rl_show_fuel_tank_pic=0x7f090a47;
        @IdRes public static final int rl_show_fuel_tank_video=0x7f090a48;
        @IdRes public static final int rl_show_install_base_fasten_pic=0x7f090a49;
        @IdRes public static final int rl_show_install_place_pic_after=0x7f090a4a;
        @IdRes public static final int rl_show_install_place_pic_before=0x7f090a4b;
        @IdRes public static final int rl_show_maintenance_pic_after=0x7f090a4c;
        @IdRes public static final int rl_show_maintenance_pic_before=0x7f090a4d;
        @IdRes public static final int rl_sub_order_brief=0x7f090a4e;
        @IdRes public static final int rl_time=0x7f090a4f;
        @IdRes public static final int rl_title=0x7f090a50;
        @IdRes public static final int rl_tu=0x7f090a51;
        @IdRes public static final int rl_unit_control_panel=0x7f090a52;
        @IdRes public static final int rl_user_representative_signature=0x7f090a53;
        @IdRes public static final int rl_w1=0x7f090a54;
        @IdRes public static final int rl_w2=0x7f090a55;
        @IdRes public static final int rl_wbtx=0x7f090a56;
        @IdRes public static final int rl_xdy=0x7f090a57;
        @IdRes public static final int rl_xdy2=0x7f090a58;
        @IdRes public static final int rl_yuanxing=0x7f090a59;
        @IdRes public static final int rl_yunfenlei=0x7f090a5a;
        @IdRes public static final int rlout_fangxiashipin=0x7f090a5b;
        @IdRes public static final int rlout_nodata=0x7f090a5c;
        @IdRes public static final int rlout_shouqishipin=0x7f090a5d;
        @IdRes public static final int rlout_uploadsphotos=0x7f090a5e;
        @IdRes public static final int rlout_yiyinshibie=0x7f090a5f;
        @IdRes public static final int rlv_alarm_history=0x7f090a60;
        @IdRes public static final int rlv_cloud_message_history=0x7f090a61;
        @IdRes public static final int rlv_control_type_select=0x7f090a62;
        @IdRes public static final int rlv_fault_parts=0x7f090a63;
        @IdRes public static final int rlv_fault_parts_manager=0x7f090a64;
        @IdRes public static final int rlv_genset_account=0x7f090a65;
        @IdRes public static final int rlv_genset_inspectione_record=0x7f090a66;
        @IdRes public static final int rlv_genset_maintanance_record=0x7f090a67;
        @IdRes public static final int rlv_insite_maintenance_record=0x7f090a68;
        @IdRes public static final int rlv_inspection_new=0x7f090a69;
        @IdRes public static final int rlv_maintenance_notify_message=0x7f090a6a;
        @IdRes public static final int rlv_manager_genset_back_equipment=0x7f090a6b;
        @IdRes public static final int rlv_personal_ad_made=0x7f090a6c;
        @IdRes public static final int rlv_pup_parts_selecct=0x7f090a6d;
        @IdRes public static final int rlv_select_inspection_new=0x7f090a6e;
        @IdRes public static final int rlv_service_manager=0x7f090a6f;
        @IdRes public static final int rlv_wait_to_maintance_programs=0x7f090a70;
        @IdRes public static final int rotate_scroll_wheel=0x7f090a71;
        @IdRes public static final int round=0x7f090a72;
        @IdRes public static final int round_rect=0x7f090a73;
        @IdRes public static final int rtv_msg_tip=0x7f090a74;
        /**
         * The runinfo_ ids are 35 consecutive values, 0x7f090a75 through runinfo_Watts at
         * 0x7f090a97, ordered by the text of their suffixes, so runinfo_Mode at 0x7f090a88 falls
         * between runinfo_MainsVoltage_L3_N and runinfo_NextMaintenanceSince.
         */
        @IdRes public static final int runinfo_BatteryVoltage=0x7f090a75;
        @IdRes public static final int runinfo_CoolantTemperature=0x7f090a76;
        @IdRes public static final int runinfo_Current_L1=0x7f090a77;
        @IdRes public static final int runinfo_Current_L2=0x7f090a78;
        @IdRes public static final int runinfo_Current_L3=0x7f090a79;
        @IdRes public static final int runinfo_EngineRunTime=0x7f090a7a;
        @IdRes public static final int runinfo_EngineSpeed=0x7f090a7b;
        @IdRes public static final int runinfo_Frequency=0x7f090a7c;
        @IdRes public static final int runinfo_GeneratingCapacity=0x7f090a7d;
        @IdRes public static final int runinfo_Interval=0x7f090a7e;
        @IdRes public static final int runinfo_Latitude=0x7f090a7f;
        @IdRes public static final int runinfo_Longitude=0x7f090a80;
        @IdRes public static final int runinfo_MainsFrequency=0x7f090a81;
        @IdRes public static final int runinfo_MainsVoltage_L1_L2=0x7f090a82;
        @IdRes public static final int runinfo_MainsVoltage_L1_L3=0x7f090a83;
        @IdRes public static final int runinfo_MainsVoltage_L1_N=0x7f090a84;
        @IdRes public static final int runinfo_MainsVoltage_L2_L3=0x7f090a85;
        @IdRes public static final int runinfo_MainsVoltage_L2_N=0x7f090a86;
        @IdRes public static final int runinfo_MainsVoltage_L3_N=0x7f090a87;
        @IdRes public static final int runinfo_Mode=0x7f090a88;
        @IdRes public static final int runinfo_NextMaintenanceSince=0x7f090a89;
        @IdRes public static final int runinfo_OilLevel=0x7f090a8a;
        @IdRes public static final int runinfo_PowerFactor=0x7f090a8b;
        @IdRes public static final int runinfo_PowerFactor_L1=0x7f090a8c;
        @IdRes public static final int runinfo_PowerFactor_L2=0x7f090a8d;
        @IdRes public static final int runinfo_PowerFactor_L3=0x7f090a8e;
        @IdRes public static final int runinfo_SeaHeight=0x7f090a8f;
        @IdRes public static final int runinfo_Temperature=0x7f090a90;
        @IdRes public static final int runinfo_Voltage_L1_L2=0x7f090a91;
        @IdRes public static final int runinfo_Voltage_L1_L3=0x7f090a92;
        @IdRes public static final int runinfo_Voltage_L1_N=0x7f090a93;
        @IdRes public static final int runinfo_Voltage_L2_N=0x7f090a94;
        @IdRes public static final int runinfo_Voltage_L3_N=0x7f090a95;
        @IdRes public static final int runinfo_WaterLevel=0x7f090a96;
        @IdRes public static final int runinfo_Watts=0x7f090a97;
        /**
         * Holds 0x7f090a98, ahead of rv_address at 0x7f090a99, because uppercase 'S' sorts before
         * '_'.
         */
        @IdRes public static final int rvSticker=0x7f090a98;
        @IdRes public static final int rv_address=0x7f090a99;
        @IdRes public static final int rv_arrival_record=0x7f090a9a;
        @IdRes public static final int rv_baoxiu=0x7f090a9b;
        @IdRes public static final int rv_cancel=0x7f090a9c;
        @IdRes public static final int rv_content=0x7f090a9d;
        @IdRes public static final int rv_delete_company_name=0x7f090a9e;
        @IdRes public static final int rv_delete_user_names=0x7f090a9f;
        @IdRes public static final int rv_delete_user_passwords=0x7f090aa0;
        @IdRes public static final int rv_engineer=0x7f090aa1;
        @IdRes public static final int rv_faxian=0x7f090aa2;
        @IdRes public static final int rv_genset=0x7f090aa3;
        @IdRes public static final int rv_history=0x7f090aa4;
        @IdRes public static final int rv_internal_dispatch=0x7f090aa5;
        @IdRes public static final int rv_jiankong=0x7f090aa6;
        @IdRes public static final int rv_logistic_company=0x7f090aa7;
        @IdRes public static final int rv_maintain=0x7f090aa8;
        @IdRes public static final int rv_manufacture=0x7f090aa9;
        @IdRes public static final int rv_order=0x7f090aaa;
        @IdRes public static final int rv_order_message=0x7f090aab;
        @IdRes public static final int rv_order_progress=0x7f090aac;
        @IdRes public static final int rv_rec=0x7f090aad;
        @IdRes public static final int rv_repair=0x7f090aae;
        @IdRes public static final int rv_risk=0x7f090aaf;
        @IdRes public static final int rv_service_status=0x7f090ab0;
        @IdRes public static final int rv_sub_equipment=0x7f090ab1;
        @IdRes public static final int rv_sub_order=0x7f090ab2;
        @IdRes public static final int rv_topbar=0x7f090ab3;
        @IdRes public static final int rv_wangka=0x7f090ab4;
        @IdRes public static final int rv_warranty=0x7f090ab5;
        @IdRes public static final int rv_ycp=0x7f090ab6;
        @IdRes public static final int rv_zxzx=0x7f090ab7;
        @IdRes public static final int save_image_matrix=0x7f090ab8;
        @IdRes public static final int save_non_transition_alpha=0x7f090ab9;
        @IdRes public static final int save_scale_type=0x7f090aba;
        @IdRes public static final int sb_engneer_service_attitude_evaluate_score=0x7f090abb;
        @IdRes public static final int sb_engneer_service_complete_rate_evaluate_score=0x7f090abc;
        @IdRes public static final int sb_engneer_service_timeliness_evaluate_score=0x7f090abd;
        @IdRes public static final int sb_manager_service_attitude_evaluate_score=0x7f090abe;
        @IdRes public static final int sb_manager_service_complete_rate_evaluate_score=0x7f090abf;
        @IdRes public static final int sb_manager_service_timeliness_evaluate_score=0x7f090ac0;
        @IdRes public static final int sb_user_service_attitude_evaluate_score=0x7f090ac1;
        @IdRes public static final int sb_user_service_complete_rate_evaluate_score=0x7f090ac2;
        @IdRes public static final int sb_user_service_timeliness_evaluate_score=0x7f090ac3;
        @IdRes public static final int scale_scroll_wheel=0x7f090ac4;
        @IdRes public static final int screen=0x7f090ac5;
        @IdRes public static final int scroll=0x7f090ac6;
        @IdRes public static final int scrollIndicatorDown=0x7f090ac7;
        @IdRes public static final int scrollIndicatorUp=0x7f090ac8;
        /**
         * scrollView (0x7f090ac9) and scrollview (0x7f090acb) differ only in the case of one
         * letter yet are separate constants, with scrollable (0x7f090aca) between them because 'V'
         * sorts before 'a' and 'a' before 'v'. A reference written with the wrong case still
         * compiles, since both names exist, and then addresses a different view id.
         */
        @IdRes public static final int scrollView=0x7f090ac9;
        @IdRes public static final int scrollable=0x7f090aca;
        @IdRes public static final int scrollview=0x7f090acb;
        @IdRes public static final int scrollview_chailvdan=0x7f090acc;
        @IdRes public static final int search_badge=0x7f090acd;
        @IdRes public static final int search_bar=0x7f090ace;
        @IdRes public static final int search_button=0x7f090acf;
        @IdRes public static final int search_close_btn=0x7f090ad0;
        @IdRes public static final int search_edit_frame=0x7f090ad1;
        @IdRes public static final int search_go_btn=0x7f090ad2;
        @IdRes public static final int search_mag_icon=0x7f090ad3;
        @IdRes public static final int search_plate=0x7f090ad4;
        @IdRes public static final int search_src_text=0x7f090ad5;
        @IdRes public static final int search_voice_btn=0x7f090ad6;
        @IdRes public static final int second=0x7f090ad7;
        @IdRes public static final int seekbar_progress=0x7f090ad8;
        @IdRes public static final int select_bar_layout=0x7f090ad9;
        @IdRes public static final int select_city_layout=0x7f090ada;
        @IdRes public static final int select_dialog_listview=0x7f090adb;
        @IdRes public static final int select_ipc_talkback=0x7f090adc;
        @IdRes public static final int select_nvr_talkback=0x7f090add;
        @IdRes public static final int send_ok=0x7f090ade;
        @IdRes public static final int setbirthday=0x7f090adf;
        @IdRes public static final int sethead=0x7f090ae0;
        @IdRes public static final int setname=0x7f090ae1;
        @IdRes public static final int setsex=0x7f090ae2;
        @IdRes public static final int settings_view=0x7f090ae3;
        @IdRes public static final int sex=0x7f090ae4;
        @IdRes public static final int sfl_audit_report_service_orders_repair=0x7f090ae5;
        @IdRes public static final int sfl_cloud_message=0x7f090ae6;
        @IdRes public static final int sfl_control_type_select=0x7f090ae7;
        @IdRes public static final int sfl_service_manger=0x7f090ae8;
        @IdRes public static final int sfl_service_orders_detail=0x7f090ae9;
        @IdRes public static final int sgv=0x7f090aea;
        @IdRes public static final int sgv_customer=0x7f090aeb;
        @IdRes public static final int sgv_customer2=0x7f090aec;
        @IdRes public static final int shenpi_btn=0x7f090aed;
        @IdRes public static final int shenpi_data=0x7f090aee;
        @IdRes public static final int shenpi_lin=0x7f090aef;
        @IdRes public static final int shenpi_lin_btn=0x7f090af0;
        @IdRes public static final int shenpi_no=0x7f090af1;
        @IdRes public static final int shenpi_yes=0x7f090af2;
        @IdRes public static final int shortcut=0x7f090af3;
        @IdRes public static final int showCustom=0x7f090af4;
        @IdRes public static final int showHome=0x7f090af5;
        /**
         * Same simple name as R2.attr.showTitle, which holds 2130969083; the two are unrelated
         * values of different resource kinds, told apart only by the nested class named at the use
         * site.
         */
        @IdRes public static final int showTitle=0x7f090af6;
        @IdRes public static final int show_err=0x7f090af7;
        @IdRes public static final int show_list=0x7f090af8;
        @IdRes public static final int show_phone_name=0x7f090af9;
        @IdRes public static final int show_regist=0x7f090afa;
        @IdRes public static final int sideBar=0x7f090afb;
        @IdRes public static final int side_letter_bar=0x7f090afc;
        @IdRes public static final int sl_genset_alternator=0x7f090afd;
        @IdRes public static final int sl_genset_detail=0x7f090afe;
        @IdRes public static final int sl_genset_overview=0x7f090aff;
        @IdRes public static final int sliding_layout=0x7f090b00;
        @IdRes public static final int sliding_tabs=0x7f090b01;
        @IdRes public static final int smallLabel=0x7f090b02;
        @IdRes public static final int smart_refresh_layout=0x7f090b03;
        @IdRes public static final int sms_code_et=0x7f090b04;
        @IdRes public static final int snackbar_action=0x7f090b05;
        @IdRes public static final int snackbar_text=0x7f090b06;
        @IdRes public static final int snap=0x7f090b07;
        @IdRes public static final int sortLin=0x7f090b08;
        @IdRes public static final int sound_line=0x7f090b09;
        @IdRes public static final int sp_funding_type=0x7f090b0a;
        @IdRes public static final int sp_one=0x7f090b0b;
        @IdRes public static final int sp_pro_name=0x7f090b0c;
        @IdRes public static final int sp_three=0x7f090b0d;
        @IdRes public static final int sp_times=0x7f090b0e;
        @IdRes public static final int sp_two=0x7f090b0f;
        @IdRes public static final int space=0x7f090b10;
        @IdRes public static final int spacer=0x7f090b11;
        @IdRes public static final int spinnerImageView=0x7f090b12;
        @IdRes public static final int spinner_leixing=0x7f090b13;
        @IdRes public static final int spinner_moban=0x7f090b14;
        @IdRes public static final int spinner_price=0x7f090b15;
        @IdRes public static final int split_action_bar=0x7f090b16;
        @IdRes public static final int spread=0x7f090b17;
        @IdRes public static final int spread_inside=0x7f090b18;
        @IdRes public static final int src_atop=0x7f090b19;
        @IdRes public static final int src_in=0x7f090b1a;
        @IdRes public static final int src_over=0x7f090b1b;
        @IdRes public static final int srf_inspection_record=0x7f090b1c;
        @IdRes public static final int srf_maintanance_record=0x7f090b1d;
        @IdRes public static final int srfl_personal_ad_made=0x7f090b1e;
        @IdRes public static final int srl_camera=0x7f090b1f;
        @IdRes public static final int srl_genset_account=0x7f090b20;
        @IdRes public static final int srl_insite_maintenance_record=0x7f090b21;
        @IdRes public static final int srl_inspection_new=0x7f090b22;
        @IdRes public static final int srl_maintenance_notify_message=0x7f090b23;
        @IdRes public static final int srl_manager_genset_back_equipment=0x7f090b24;
        @IdRes public static final int srl_select_inspection_new=0x7f090b25;
        @IdRes public static final int st_city=0x7f090b26;
        @IdRes public static final int start=0x7f090b27;
        @IdRes public static final int start_layout=0x7f090b28;
        @IdRes public static final int state=0x7f090b29;
        @IdRes public static final int state_aspect_ratio=0x7f090b2a;
        @IdRes public static final int state_rotate=0x7f090b2b;
        @IdRes public static final int state_scale=0x7f090b2c;
        @IdRes public static final int statellite=0x7f090b2d;
        @IdRes public static final int staticname_img=0x7f090b2e;
        @IdRes public static final int status_bar_latest_event_content=0x7f090b2f;
        @IdRes public static final int stickView=0x7f090b30;
        @IdRes public static final int submenuarrow=0x7f090b31;
        /**
         * View-id counterpart, by name only, of R2.string.submit (2131691494); this one is
         * 0x7f090b32 and belongs with findViewById, the other with string lookups.
         */
        @IdRes public static final int submit=0x7f090b32;
        @IdRes public static final int submit_area=0x7f090b33;
        @IdRes public static final int surface_container=0x7f090b34;
        @IdRes public static final int sv=0x7f090b35;
        @IdRes public static final int sv_info=0x7f090b36;
        @IdRes public static final int sv_run_info=0x7f090b37;
        @IdRes public static final int sw_approval=0x7f090b38;
        @IdRes public static final int sw_diary=0x7f090b39;
        @IdRes public static final int sw_electronic_fence=0x7f090b3a;
        @IdRes public static final int sw_gesture=0x7f090b3b;
        @IdRes public static final int sw_is_receive_ad=0x7f090b3c;
        @IdRes public static final int sw_notification=0x7f090b3d;
        @IdRes public static final int sw_project_note=0x7f090b3e;
        @IdRes public static final int sw_push=0x7f090b3f;
        @IdRes public static final int sw_sign=0x7f090b40;
        @IdRes public static final int sw_start_ad=0x7f090b41;
        @IdRes public static final int sw_task=0x7f090b42;
        @IdRes public static final int swipe_genset=0x7f090b43;
        @IdRes public static final int t6=0x7f090b44;
        @IdRes public static final int tab=0x7f090b45;
        /**
         * tabLayout (0x7f090b46) and tab_layout (0x7f090b4a) are two separate ids; tabMode,
         * tab_alarm and tab_item_textview lie between them because 'L' and 'M' sort before '_'.
         */
        @IdRes public static final int tabLayout=0x7f090b46;
        @IdRes public static final int tabMode=0x7f090b47;
        @IdRes public static final int tab_alarm=0x7f090b48;
        @IdRes public static final int tab_item_textview=0x7f090b49;
        @IdRes public static final int tab_layout=0x7f090b4a;
    }

  /**
   * Drawable resource ids, declared as two runs in two notations: hex entries from drawable_152 =
   * 0x7f080156 to lin_shape = 0x7f080293, 318 values, then decimal entries from play_ptz_dis =
   * 2131231670 to zfcg = 2131231946, 277 values. Both runs belong to this class, whose closing
   * brace follows zfcg. These ids go to drawable lookups such as ContextCompat.getDrawable or
   * ImageView.setImageResource.
   */
  public static final class drawable {
    /**
     * Numeric suffixes order as text, not as numbers: drawable_159 is 0x7f08015d, drawable_16 is
     * 0x7f08015e and drawable_160 is 0x7f08015f, and drawable_2 (0x7f08016c) sits between
     * drawable_19 and drawable_20, so a suffix tells nothing about an entry's value or position.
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
    @DrawableRes
    public static final int drawable_18 = 0x7f08016a;
    @DrawableRes
    public static final int drawable_19 = 0x7f08016b;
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
    /**
     * Ends the numbered names at 0x7f08018b because its leading digit '9' is the largest;
     * fade_green follows at 0x7f08018c.
     */
    @DrawableRes
    public static final int drawable_96 = 0x7f08018b;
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
     * The fx_ entries order as text: fx_0 (0x7f080197) precedes fx_01 because a name that is a
     * prefix of another sorts first, then come fx_02 and fx_03, and fx_1 at 0x7f08019b.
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
     * The jz_battery_level_ suffixes order as text, 10, 100, 30, 50, 70, 90, over 0x7f08025e
     * through 0x7f080263, so the entry for 100 sits second rather than last.
     */
    @DrawableRes
    public static final int jz_battery_level_10 = 0x7f08025e;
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
     * Last hex entry of this group at 0x7f080293; from drawable_152 at 0x7f080156 the run covers
     * 0x13d = 317 steps, one per declaration after the first.
     */
    @DrawableRes
    public static final int lin_shape = 0x7f080293;


        /**
         * Starts the decimal run at 2131231670; though indented deeper and set apart by blank
         * lines, it is still a member of R2.drawable and is read as R2.drawable.play_ptz_dis.
         */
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
         * Same simple name as R2.color.red; each nested class keeps its own value, 2131231752 here
         * against 2131099978 there, and only the qualifier at the call site picks one.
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
         * Highest value of the decimal run at 2131231946, 276 steps above play_ptz_dis, matching
         * the 277 entries of that run.
         */
        @DrawableRes
        public static final int zfcg = 2131231946;
    }
    /**
     * Dimension resource ids, 23 consecutive values from 2131165184 to 2131165206. Each is an id,
     * not a size: Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset turn it
     * into a measurement scaled for the current display density, whereas the raw int used as a
     * pixel count would be a huge, meaningless length.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165184;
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
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131165202;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165203;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165204;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165205;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165206;
    }
	
	public static final class color {
		public static final @ColorRes int abc_search_url_text_pressed = 2131099665;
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
		/**
		 * The colorN names order as text, color1, color11, color12, color13, color15, color16,
		 * color17, color2, color20, color23, color3 and onward, from 2131099768 upward, so color2
		 * (2131099775) comes right after color17 (2131099774).
		 */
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
		 * After the digit-suffixed names come the uppercase-led ones and then the underscore ones,
		 * because '9' sorts before 'A' and 'A' before '_': color9 is 2131099782, colorAccent
		 * 2131099783 and color_4d 2131099786.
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
		/**
		 * Color-id counterpart, by name only, of R2.drawable.gray; this one holds 2131099858 and
		 * goes through color lookups, the drawable one through drawable lookups.
		 */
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
		public static final @ColorRes int kaihua_hint = 2131099886;
		public static final @ColorRes int kaihua_text = 2131099887;
		public static final @ColorRes int kaihua_text2 = 2131099888;
		public static final @ColorRes int leavemessage_gray = 2131099889;
		public static final @ColorRes int leavemessage_text_color = 2131099890;
		public static final @ColorRes int leavemessage_time_text_color = 2131099891;
		public static final @ColorRes int lightGray = 2131099892;
		/**
		 * Matches R2.attr.line_color (2130968937) in simple name only; this color id, 2131099893,
		 * resolves directly through color lookups, whereas the attribute id is looked up in a
		 * theme or styled attributes.
		 */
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
		/**
		 * Holds 2131099978, unrelated to R2.drawable.red at 2131231752 despite the shared simple
		 * name.
		 */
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
		public static final @ColorRes int search_bg_new = 2131099990;
    }

  /**
   * Attribute resource ids, 312 consecutive values from expandedTitleMarginBottom = 2130968777 to
   * speedPerPixelMillisecond = 2130969088. An attribute id names a slot rather than a value: code
   * gets the value by resolving it against a theme, for example with Theme.resolveAttribute or by
   * reading the array that obtainStyledAttributes returns, so the result depends on the theme and
   * style in effect.
   */
  public static final class attr {
    @AttrRes
    public static final int expandedTitleMarginBottom = 2130968777;
    @AttrRes
    public static final int expandedTitleMarginEnd = 2130968778;
    @AttrRes
    public static final int expandedTitleMarginStart = 2130968779;
    @AttrRes
    public static final int expandedTitleMarginTop = 2130968780;
    @AttrRes
    public static final int expandedTitleTextAppearance = 2130968781;
    @AttrRes
    public static final int fabCustomSize = 2130968782;
    @AttrRes
    public static final int fabSize = 2130968783;
    @AttrRes
    public static final int fastScrollEnabled = 2130968784;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 2130968785;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 2130968786;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 2130968787;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 2130968788;
    @AttrRes
    public static final int fgvBackColor = 2130968789;
    @AttrRes
    public static final int fgvBallSpeed = 2130968790;
    @AttrRes
    public static final int fgvBlockHorizontalNum = 2130968791;
    @AttrRes
    public static final int fgvBottomTextSize = 2130968792;
    @AttrRes
    public static final int fgvLeftColor = 2130968793;
    @AttrRes
    public static final int fgvMaskBottomText = 2130968794;
    @AttrRes
    public static final int fgvMaskTopText = 2130968795;
    @AttrRes
    public static final int fgvMiddleColor = 2130968796;
    @AttrRes
    public static final int fgvRightColor = 2130968797;
    @AttrRes
    public static final int fgvTextGameOver = 2130968798;
    @AttrRes
    public static final int fgvTextLoading = 2130968799;
    @AttrRes
    public static final int fgvTextLoadingFinished = 2130968800;
    @AttrRes
    public static final int fgvTopTextSize = 2130968801;
    @AttrRes
    public static final int firstColor = 2130968802;
    @AttrRes
    public static final int fiveColor = 2130968803;
    @AttrRes
    public static final int font = 2130968804;
    @AttrRes
    public static final int fontFamily = 2130968805;
    @AttrRes
    public static final int fontProviderAuthority = 2130968806;
    @AttrRes
    public static final int fontProviderCerts = 2130968807;
    @AttrRes
    public static final int fontProviderFetchStrategy = 2130968808;
    @AttrRes
    public static final int fontProviderFetchTimeout = 2130968809;
    @AttrRes
    public static final int fontProviderPackage = 2130968810;
    @AttrRes
    public static final int fontProviderQuery = 2130968811;
    @AttrRes
    public static final int fontStyle = 2130968812;
    @AttrRes
    public static final int fontWeight = 2130968813;
    @AttrRes
    public static final int foregroundInsidePadding = 2130968814;
    @AttrRes
    public static final int fourColor = 2130968815;
    @AttrRes
    public static final int gapBetweenBars = 2130968816;
    @AttrRes
    public static final int goIcon = 2130968817;
    @AttrRes
    public static final int gravity = 2130968818;
    @AttrRes
    public static final int headerLayout = 2130968819;
    @AttrRes
    public static final int height = 2130968820;
    @AttrRes
    public static final int hideOnContentScroll = 2130968821;
    /**
     * hint (2130968822) comes first as a prefix of the names after it, and hints lands last of
     * them at 2130968828 because lowercase 's' sorts after the uppercase letters in
     * hintAnimationEnabled through hintTextAppearance.
     */
    @AttrRes
    public static final int hint = 2130968822;
    @AttrRes
    public static final int hintAnimationEnabled = 2130968823;
    @AttrRes
    public static final int hintColor = 2130968824;
    @AttrRes
    public static final int hintEnabled = 2130968825;
    @AttrRes
    public static final int hintSize = 2130968826;
    @AttrRes
    public static final int hintTextAppearance = 2130968827;
    @AttrRes
    public static final int hints = 2130968828;
    @AttrRes
    public static final int homeAsUpIndicator = 2130968829;
    @AttrRes
    public static final int homeLayout = 2130968830;
    /**
     * The icon names show the character ordering: icon (2130968831), iconTint, iconTintMode,
     * icon_src (2130968834) and then iconifiedByDefault, since uppercase 'T' sorts before '_' and
     * '_' before lowercase 'i'.
     */
    @AttrRes
    public static final int icon = 2130968831;
    @AttrRes
    public static final int iconTint = 2130968832;
    @AttrRes
    public static final int iconTintMode = 2130968833;
    @AttrRes
    public static final int icon_src = 2130968834;
    @AttrRes
    public static final int iconifiedByDefault = 2130968835;
    @AttrRes
    public static final int imageButtonStyle = 2130968836;
    @AttrRes
    public static final int image_scale_type = 2130968837;
    @AttrRes
    public static final int indeterminateProgressStyle = 2130968838;
    @AttrRes
    public static final int indicatorGravity = 2130968839;
    @AttrRes
    public static final int indicatorMarginBottom = 2130968840;
    @AttrRes
    public static final int indicatorMarginLeft = 2130968841;
    @AttrRes
    public static final int indicatorMarginRight = 2130968842;
    @AttrRes
    public static final int indicatorSelectedSrc = 2130968843;
    @AttrRes
    public static final int indicatorSpace = 2130968844;
    @AttrRes
    public static final int indicatorUnselectedSrc = 2130968845;
    @AttrRes
    public static final int indicator_drawable_selected = 2130968846;
    @AttrRes
    public static final int indicator_drawable_unselected = 2130968847;
    @AttrRes
    public static final int indicator_height = 2130968848;
    @AttrRes
    public static final int indicator_margin = 2130968849;
    @AttrRes
    public static final int indicator_width = 2130968850;
    @AttrRes
    public static final int initialActivityCount = 2130968851;
    @AttrRes
    public static final int inputType = 2130968852;
    @AttrRes
    public static final int insetForeground = 2130968853;
    @AttrRes
    public static final int interval = 2130968854;
    @AttrRes
    public static final int isClick = 2130968855;
    @AttrRes
    public static final int isEdit = 2130968856;
    @AttrRes
    public static final int isEnable = 2130968857;
    @AttrRes
    public static final int isImport = 2130968858;
    @AttrRes
    public static final int isLightTheme = 2130968859;
    @AttrRes
    public static final int isSingle = 2130968860;
    @AttrRes
    public static final int isVertical = 2130968861;
    @AttrRes
    public static final int is_auto_play = 2130968862;
    @AttrRes
    public static final int itemBackground = 2130968863;
    @AttrRes
    public static final int itemIconTint = 2130968864;
    @AttrRes
    public static final int itemNumber = 2130968865;
    @AttrRes
    public static final int itemPadding = 2130968866;
    @AttrRes
    public static final int itemSelector = 2130968867;
    @AttrRes
    public static final int itemTextAppearance = 2130968868;
    @AttrRes
    public static final int itemTextColor = 2130968869;
    @AttrRes
    public static final int item_hint = 2130968870;
    @AttrRes
    public static final int item_right_text = 2130968871;
    @AttrRes
    public static final int item_title = 2130968872;
    @AttrRes
    public static final int keylines = 2130968873;
    @AttrRes
    public static final int layout = 2130968874;
    @AttrRes
    public static final int layoutManager = 2130968875;
    @AttrRes
    public static final int layout_anchor = 2130968876;
    @AttrRes
    public static final int layout_anchorGravity = 2130968877;
    @AttrRes
    public static final int layout_behavior = 2130968878;
    @AttrRes
    public static final int layout_collapseMode = 2130968879;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 2130968880;
    @AttrRes
    public static final int layout_constraintBaseline_creator = 2130968881;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 2130968882;
    @AttrRes
    public static final int layout_constraintBottom_creator = 2130968883;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 2130968884;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 2130968885;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 2130968886;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 2130968887;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 2130968888;
    @AttrRes
    public static final int layout_constraintGuide_begin = 2130968889;
    @AttrRes
    public static final int layout_constraintGuide_end = 2130968890;
    @AttrRes
    public static final int layout_constraintGuide_percent = 2130968891;
    @AttrRes
    public static final int layout_constraintHeight_default = 2130968892;
    @AttrRes
    public static final int layout_constraintHeight_max = 2130968893;
    @AttrRes
    public static final int layout_constraintHeight_min = 2130968894;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 2130968895;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 2130968896;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 2130968897;
    @AttrRes
    public static final int layout_constraintLeft_creator = 2130968898;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 2130968899;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 2130968900;
    @AttrRes
    public static final int layout_constraintRight_creator = 2130968901;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 2130968902;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 2130968903;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 2130968904;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 2130968905;
    @AttrRes
    public static final int layout_constraintTop_creator = 2130968906;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 2130968907;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 2130968908;
    @AttrRes
    public static final int layout_constraintVertical_bias = 2130968909;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 2130968910;
    @AttrRes
    public static final int layout_constraintVertical_weight = 2130968911;
    @AttrRes
    public static final int layout_constraintWidth_default = 2130968912;
    @AttrRes
    public static final int layout_constraintWidth_max = 2130968913;
    @AttrRes
    public static final int layout_constraintWidth_min = 2130968914;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 2130968915;
    @AttrRes
    public static final int layout_editor_absoluteX = 2130968916;
    @AttrRes
    public static final int layout_editor_absoluteY = 2130968917;
    @AttrRes
    public static final int layout_goneMarginBottom = 2130968918;
    @AttrRes
    public static final int layout_goneMarginEnd = 2130968919;
    @AttrRes
    public static final int layout_goneMarginLeft = 2130968920;
    @AttrRes
    public static final int layout_goneMarginRight = 2130968921;
    @AttrRes
    public static final int layout_goneMarginStart = 2130968922;
    @AttrRes
    public static final int layout_goneMarginTop = 2130968923;
    @AttrRes
    public static final int layout_insetEdge = 2130968924;
    @AttrRes
    public static final int layout_keyline = 2130968925;
    @AttrRes
    public static final int layout_optimizationLevel = 2130968926;
    @AttrRes
    public static final int layout_scrollFlags = 2130968927;
    @AttrRes
    public static final int layout_scrollInterpolator = 2130968928;
    @AttrRes
    public static final int layout_srlBackgroundColor = 2130968929;
    @AttrRes
    public static final int layout_srlSpinnerStyle = 2130968930;
    @AttrRes
    public static final int leftImageSrc = 2130968931;
    @AttrRes
    public static final int lightWaveAnimTime = 2130968932;
    @AttrRes
    public static final int lightWaveColor = 2130968933;
    @AttrRes
    public static final int lightWaveDirect = 2130968934;
    /**
     * lineColor (2130968935), lineSize (2130968936) and line_color (2130968937) are three separate
     * attributes; the first two come before the third because 'C' and 'S' sort before '_', so
     * picking the spelling picks a different attribute.
     */
    @AttrRes
    public static final int lineColor = 2130968935;
    @AttrRes
    public static final int lineSize = 2130968936;
    @AttrRes
    public static final int line_color = 2130968937;
    @AttrRes
    public static final int line_margin_left = 2130968938;
    @AttrRes
    public static final int line_margin_top = 2130968939;
    @AttrRes
    public static final int line_stroke_width = 2130968940;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 2130968941;
    @AttrRes
    public static final int listDividerAlertDialog = 2130968942;
    @AttrRes
    public static final int listItemLayout = 2130968943;
    @AttrRes
    public static final int listLayout = 2130968944;
    @AttrRes
    public static final int listMenuViewStyle = 2130968945;
    @AttrRes
    public static final int listPopupWindowStyle = 2130968946;
    @AttrRes
    public static final int listPreferredItemHeight = 2130968947;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 2130968948;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 2130968949;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 2130968950;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 2130968951;
    @AttrRes
    public static final int lockWave = 2130968952;
    @AttrRes
    public static final int logo = 2130968953;
    @AttrRes
    public static final int logoDescription = 2130968954;
    @AttrRes
    public static final int marker = 2130968955;
    @AttrRes
    public static final int markerSize = 2130968956;
    @AttrRes
    public static final int maskHight = 2130968957;
    @AttrRes
    public static final int maxActionInlineWidth = 2130968958;
    @AttrRes
    public static final int maxButtonHeight = 2130968959;
    @AttrRes
    public static final int maxPosition = 2130968960;
    @AttrRes
    public static final int maxValue = 2130968961;
    @AttrRes
    public static final int max_select = 2130968962;
    @AttrRes
    public static final int measureWithLargestChild = 2130968963;
    @AttrRes
    public static final int menu = 2130968964;
    @AttrRes
    public static final int mhPrimaryColor = 2130968965;
    @AttrRes
    public static final int mhShadowColor = 2130968966;
    @AttrRes
    public static final int mhShadowRadius = 2130968967;
    @AttrRes
    public static final int mhShowBezierWave = 2130968968;
    @AttrRes
    public static final int msvPrimaryColor = 2130968969;
    @AttrRes
    public static final int msvViewportHeight = 2130968970;
    @AttrRes
    public static final int multiChoiceItemLayout = 2130968971;
    @AttrRes
    public static final int mv_backgroundColor = 2130968972;
    @AttrRes
    public static final int mv_cornerRadius = 2130968973;
    @AttrRes
    public static final int mv_isRadiusHalfHeight = 2130968974;
    @AttrRes
    public static final int mv_isWidthHeightEqual = 2130968975;
    @AttrRes
    public static final int mv_strokeColor = 2130968976;
    @AttrRes
    public static final int mv_strokeWidth = 2130968977;
    @AttrRes
    public static final int navigationContentDescription = 2130968978;
    @AttrRes
    public static final int navigationIcon = 2130968979;
    @AttrRes
    public static final int navigationMode = 2130968980;
    @AttrRes
    public static final int noEmpty = 2130968981;
    @AttrRes
    public static final int normalTextColor = 2130968982;
    @AttrRes
    public static final int normalTextSize = 2130968983;
    @AttrRes
    public static final int numericModifiers = 2130968984;
    @AttrRes
    public static final int orientation = 2130968985;
    @AttrRes
    public static final int overlapAnchor = 2130968986;
    @AttrRes
    public static final int paddingBottomNoButtons = 2130968987;
    @AttrRes
    public static final int paddingEnd = 2130968988;
    @AttrRes
    public static final int paddingStart = 2130968989;
    @AttrRes
    public static final int paddingTopNoTitle = 2130968990;
    @AttrRes
    public static final int panEnabled = 2130968991;
    @AttrRes
    public static final int panelBackground = 2130968992;
    @AttrRes
    public static final int panelMenuListTheme = 2130968993;
    @AttrRes
    public static final int panelMenuListWidth = 2130968994;
    @AttrRes
    public static final int passwordToggleContentDescription = 2130968995;
    @AttrRes
    public static final int passwordToggleDrawable = 2130968996;
    @AttrRes
    public static final int passwordToggleEnabled = 2130968997;
    @AttrRes
    public static final int passwordToggleTint = 2130968998;
    @AttrRes
    public static final int passwordToggleTintMode = 2130968999;
    @AttrRes
    public static final int phAccentColor = 2130969000;
    @AttrRes
    public static final int phPrimaryColor = 2130969001;
    @AttrRes
    public static final int picture_ac_preview_bottom_bg = 2130969002;
    @AttrRes
    public static final int picture_ac_preview_complete_textColor = 2130969003;
    @AttrRes
    public static final int picture_ac_preview_title_bg = 2130969004;
    @AttrRes
    public static final int picture_ac_preview_title_textColor = 2130969005;
    @AttrRes
    public static final int picture_arrow_down_icon = 2130969006;
    @AttrRes
    public static final int picture_arrow_up_icon = 2130969007;
    @AttrRes
    public static final int picture_bottom_bg = 2130969008;
    @AttrRes
    public static final int picture_checked_style = 2130969009;
    @AttrRes
    public static final int picture_complete_textColor = 2130969010;
    @AttrRes
    public static final int picture_crop_status_color = 2130969011;
    @AttrRes
    public static final int picture_crop_title_color = 2130969012;
    @AttrRes
    public static final int picture_crop_toolbar_bg = 2130969013;
    @AttrRes
    public static final int picture_folder_checked_dot = 2130969014;
    @AttrRes
    public static final int picture_leftBack_icon = 2130969015;
    @AttrRes
    public static final int picture_num_style = 2130969016;
    @AttrRes
    public static final int picture_preview_leftBack_icon = 2130969017;
    @AttrRes
    public static final int picture_preview_textColor = 2130969018;
    @AttrRes
    public static final int picture_right_textColor = 2130969019;
    @AttrRes
    public static final int picture_status_color = 2130969020;
    @AttrRes
    public static final int picture_statusFontColor = 2130969021;
    @AttrRes
    public static final int picture_style_checkNumMode = 2130969022;
    @AttrRes
    public static final int picture_style_numComplete = 2130969023;
    @AttrRes
    public static final int picture_title_textColor = 2130969024;
    @AttrRes
    public static final int point_color = 2130969025;
    @AttrRes
    public static final int point_size = 2130969026;
    @AttrRes
    public static final int popupMenuStyle = 2130969027;
    @AttrRes
    public static final int popupTheme = 2130969028;
    @AttrRes
    public static final int popupWindowStyle = 2130969029;
    @AttrRes
    public static final int precision = 2130969030;
    @AttrRes
    public static final int preserveIconSpacing = 2130969031;
    @AttrRes
    public static final int pressedTranslationZ = 2130969032;
    @AttrRes
    public static final int progColor = 2130969033;
    @AttrRes
    public static final int progFirstColor = 2130969034;
    @AttrRes
    public static final int progStartColor = 2130969035;
    @AttrRes
    public static final int progWidth = 2130969036;
    @AttrRes
    public static final int progress = 2130969037;
    @AttrRes
    public static final int progressBarPadding = 2130969038;
    @AttrRes
    public static final int progressBarStyle = 2130969039;
    @AttrRes
    public static final int queryBackground = 2130969040;
    @AttrRes
    public static final int queryHint = 2130969041;
    @AttrRes
    public static final int quickScaleEnabled = 2130969042;
    @AttrRes
    public static final int radioButtonStyle = 2130969043;
    @AttrRes
    public static final int ratingBarStyle = 2130969044;
    @AttrRes
    public static final int ratingBarStyleIndicator = 2130969045;
    @AttrRes
    public static final int ratingBarStyleSmall = 2130969046;
    @AttrRes
    public static final int reverseLayout = 2130969047;
    @AttrRes
    public static final int rightImageSrc = 2130969048;
    @AttrRes
    public static final int rightValue = 2130969049;
    @AttrRes
    public static final int rippleColor = 2130969050;
    @AttrRes
    public static final int rollviewpager_hint_alpha = 2130969051;
    @AttrRes
    public static final int rollviewpager_hint_color = 2130969052;
    @AttrRes
    public static final int rollviewpager_hint_gravity = 2130969053;
    @AttrRes
    public static final int rollviewpager_hint_mode = 2130969054;
    @AttrRes
    public static final int rollviewpager_hint_paddingBottom = 2130969055;
    @AttrRes
    public static final int rollviewpager_hint_paddingLeft = 2130969056;
    @AttrRes
    public static final int rollviewpager_hint_paddingRight = 2130969057;
    @AttrRes
    public static final int rollviewpager_hint_paddingTop = 2130969058;
    @AttrRes
    public static final int rollviewpager_play_delay = 2130969059;
    @AttrRes
    public static final int scrimAnimationDuration = 2130969060;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 2130969061;
    @AttrRes
    public static final int scroll_time = 2130969062;
    @AttrRes
    public static final int searchHintIcon = 2130969063;
    @AttrRes
    public static final int searchIcon = 2130969064;
    @AttrRes
    public static final int searchViewStyle = 2130969065;
    @AttrRes
    public static final int secondColor = 2130969066;
    @AttrRes
    public static final int seekBarStyle = 2130969067;
    @AttrRes
    public static final int selecredTextColor = 2130969068;
    @AttrRes
    public static final int selecredTextSize = 2130969069;
    @AttrRes
    public static final int selectableItemBackground = 2130969070;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 2130969071;
    @AttrRes
    public static final int shhDropHeight = 2130969072;
    @AttrRes
    public static final int shhLineWidth = 2130969073;
    @AttrRes
    public static final int shhText = 2130969074;
    @AttrRes
    public static final int showAlphaBar = 2130969075;
    @AttrRes
    public static final int showAsAction = 2130969076;
    @AttrRes
    public static final int showBottom = 2130969077;
    @AttrRes
    public static final int showBottom1 = 2130969078;
    @AttrRes
    public static final int showDividers = 2130969079;
    @AttrRes
    public static final int showIndicator = 2130969080;
    @AttrRes
    public static final int showLightWave = 2130969081;
    @AttrRes
    public static final int showText = 2130969082;
    /**
     * Attribute counterpart, by name only, of R2.id.showTitle (0x7f090af6); this constant holds
     * 2130969083 and is resolved against a theme rather than used as a view id.
     */
    @AttrRes
    public static final int showTitle = 2130969083;
    @AttrRes
    public static final int showTop = 2130969084;
    @AttrRes
    public static final int showTop1 = 2130969085;
    @AttrRes
    public static final int singleChoiceItemLayout = 2130969086;
    @AttrRes
    public static final int spanCount = 2130969087;
    @AttrRes
    public static final int speedPerPixelMillisecond = 2130969088;
    }
}
