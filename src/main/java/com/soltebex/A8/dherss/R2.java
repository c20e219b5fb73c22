package com.soltebex.A8.dherss;

import android.support.annotation.StringRes;

// Generated class that holds resource identifiers.
// The nested class holds the string identifier constants.
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant. That
     * lets it appear in annotation arguments and switch case labels, which a non-final field could
     * not. It also means javac copies the number into each class that uses it, so a changed value
     * reaches callers only after they are recompiled.
     */
    public static final class string {
        @StringRes
        public static final int sub_order = 2131691491;

        @StringRes
        public static final int sub_order_number = 2131691492;

        /**
         * sub_order_search_text is 2131691493, two above sub_order at 2131691491. The spacing
         * comes from the alphabetical position of the names, not from any relation between the
         * texts.
         */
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
         * The t_ names sit next to each other in sorted order, so their IDs are consecutive, from
         * 2131691514 to 2131691522.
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

        @StringRes
        public static final int taking_taxi = 2131691523;

        /**
         * talk holds 2131691524, the highest value in the class. The next line starts the lower
         * run, so the numbers drop back to 2131691189 there.
         */
        @StringRes
        public static final int talk = 2131691524;
        /**
         * This run starts the lowest value in the class, 2131691189. It comes after the sub_ and
         * t_ entries in the file but before them numerically.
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
         * The six load entries take 2131691260 to 2131691265 in the sorted order of their names.
         * The value order is l1_l2, l1_l3, l1_n, l2_l3, l2_n, l3_n, not grouped by any other
         * scheme.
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

        /**
         * Names with the same prefix keep alphabetical order, not length order. For example,
         * string_meiyoushuju at 2131691273 comes before string_miao at 2131691274.
         */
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

        /**
         * Suffixed names follow the plain name by one. For example, string_pj1 is 2131691284 and
         * string_pj2 is 2131691285. The same holds for the 2 and 3 variants elsewhere, such as
         * string_lbsc, string_lbsc2 and string_lbsc3 at 2131691254 to 2131691256.
         */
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
         * The string_tv_ names take the 2131691360 to 2131691413 block because the underscore
         * after string_t sorts them as one group. Adding or removing a name in this stretch would
         * shift the numbers of every later entry after the next build. That is why no caller
         * should store or compare these values across builds.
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

        /**
         * string_zyyp holds 2131691490, the last of this run. It sits exactly one below sub_order
         * at 2131691491, which is where the two runs in this class meet.
         */
        @StringRes
        public static final int string_zyyp = 2131691490;
    }
}
