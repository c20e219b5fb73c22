package com.soltebex.A8.dherss;

import android.support.annotation.IdRes;

/**
 * Holds resource ids as constants that stay valid in places where only a constant expression is
 * allowed. Being final, the class cannot be subclassed, and its only member is the nested id
 * table.
 */
public final class R2 {

  /**
   * Every field here is static final with a literal initializer, so each is a compile-time
   * constant. It can serve as an annotation value or a switch case label. The compiler copies the
   * number into every class that reads it, so if a value changes, callers keep the old number
   * until they are recompiled too.
   */
  public static final class id {
      /**
       * Entries are in ASCII order of their names, and each value is exactly one above the one
       * before. For example, right_bt7 is 0x7f090a04 and right_icon is 0x7f090a05. Uppercase
       * letters sort before '_', and '_' sorts before lowercase letters, so rl, rlFunc,
       * rlRichpushTitleBar, rl_51 and then rlout_... follow in that order.
       */
      @IdRes public static final int right_bt7=0x7f090a04;
        @IdRes public static final int right_icon=0x7f090a05;
        @IdRes public static final int right_line=0x7f090a06;
        @IdRes public static final int right_side=0x7f090a07;
        /**
         * The names rl, rlFunc and rl_51 differ only after the shared prefix. They are still
         * separate constants with distinct values, so a switch may use all of them as case labels.
         * Two fields with the same value in one switch would fail to compile as duplicate case
         * labels.
         */
        @IdRes public static final int rl=0x7f090a08;
        @IdRes public static final int rlFunc=0x7f090a09;
        @IdRes public static final int rlRichpushTitleBar=0x7f090a0a;
        @IdRes public static final int rl_51=0x7f090a0b;
        @IdRes public static final int rl_L1_L2=0x7f090a0c;
        @IdRes public static final int rl_L1_L3=0x7f090a0d;
        @IdRes public static final int rl_L1_N_A=0x7f090a0e;
        @IdRes public static final int rl_L1_n=0x7f090a0f;
        @IdRes public static final int rl_L2_L3=0x7f090a10;
        @IdRes public static final int rl_L2_N=0x7f090a11;
        @IdRes public static final int rl_L2_N_A=0x7f090a12;
        @IdRes public static final int rl_L3_L1=0x7f090a13;
        @IdRes public static final int rl_L3_N=0x7f090a14;
        @IdRes public static final int rl_L3_N_A=0x7f090a15;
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
        /**
         * The rlv_ names continue the same run without a gap after rlout_yiyinshibie at
         * 0x7f090a5f. rlv_alarm_history is 0x7f090a60, which is the next value in sequence.
         */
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
         * The runinfo_ entries keep the case of their names, and they are ordered by ASCII value
         * rather than alphabetically ignoring case. That is why runinfo_Voltage_L1_L2 comes after
         * runinfo_Temperature and before runinfo_WaterLevel.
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
         * rvSticker comes before rv_address because 'S' sorts before '_'. A new name added to this
         * run has to go in the same ASCII position, or the ascending order of the values no longer
         * matches the order of the names.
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
        /**
         * Only the name tells entries with no prefix, such as save_image_matrix, apart from the
         * view-style entries around them. The value does not mark any difference between them; it
         * just continues the single ascending run.
         */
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
        /**
         * sgv, sgv_customer and sgv_customer2 are three separate ids with consecutive values,
         * 0x7f090aea, 0x7f090aeb and 0x7f090aec. A suffix digit does not make one id an alias of
         * another.
         */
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
        /**
         * t6 keeps its short name as it stands. Its value 0x7f090b44 comes between swipe_genset at
         * 0x7f090b43 and tab at 0x7f090b45.
         */
        @IdRes public static final int t6=0x7f090b44;
        @IdRes public static final int tab=0x7f090b45;
        @IdRes public static final int tabLayout=0x7f090b46;
        @IdRes public static final int tabMode=0x7f090b47;
        @IdRes public static final int tab_alarm=0x7f090b48;
        @IdRes public static final int tab_item_textview=0x7f090b49;
        /**
         * This is the last entry of the run. From right_bt7 at 0x7f090a04 up to here at 0x7f090b4a
         * there are 0xb4a - 0xa04 + 1 = 327 consecutive values, one for each field in this class,
         * with no gaps or repeats.
         */
        @IdRes public static final int tab_layout=0x7f090b4a;
    }
}
