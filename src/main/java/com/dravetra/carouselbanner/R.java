package com.dravetra.carouselbanner;

public final class R {

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361804;
    }

    public static final class layout {
        public static final int item_image = 2131428055;
        public static final int notification_action = 2131428160;
        public static final int notification_action_tombstone = 2131428161;
        public static final int notification_template_custom_big = 2131428168;
        public static final int notification_template_icon_group = 2131428169;
        public static final int notification_template_part_chronometer = 2131428173;
        public static final int notification_template_part_time = 2131428174;
    }

    public static final class string {
        public static final int app_name = 2131689715;
        public static final int status_bar_notification_info_overflow = 2131691090;
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CarouselBannerBase = new int[]{2130968630, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968854, 2130968985, 2130969080, 2130969088};
        public static final int CarouselBannerBase_autoPlaying = 0;
        public static final int CarouselBannerBase_indicatorGravity = 1;
        public static final int CarouselBannerBase_indicatorMarginBottom = 2;
        public static final int CarouselBannerBase_indicatorMarginLeft = 3;
        public static final int CarouselBannerBase_indicatorMarginRight = 4;
        public static final int CarouselBannerBase_indicatorSelectedSrc = 5;
        public static final int CarouselBannerBase_indicatorSpace = 6;
        public static final int CarouselBannerBase_indicatorUnselectedSrc = 7;
        public static final int CarouselBannerBase_interval = 8;
        public static final int CarouselBannerBase_orientation = 9;
        public static final int CarouselBannerBase_showIndicator = 10;
        public static final int CarouselBannerBase_speedPerPixelMillisecond = 11;
        public static final int[] FontFamily = new int[]{2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968804, 2130968812, 2130968813};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968875, 2130969047, 2130969087, 2130969135};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }

    public static final class style {
        public static final int Base_CardView = 2131755027;
        public static final int CardView = 2131755199;
        public static final int CardView_Dark = 2131755200;
        public static final int CardView_Light = 2131755201;
        public static final int TextAppearance_Compat_Notification = 2131755332;
        public static final int TextAppearance_Compat_Notification_Info = 2131755333;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755335;
        public static final int TextAppearance_Compat_Notification_Time = 2131755338;
        public static final int TextAppearance_Compat_Notification_Title = 2131755340;
        public static final int Widget_Compat_NotificationActionContainer = 2131755463;
        public static final int Widget_Compat_NotificationActionText = 2131755464;
    }

    public static final class attr {
        public static final int autoPlaying = 2130968630;
        public static final int cardBackgroundColor = 2130968678;
        public static final int cardCornerRadius = 2130968679;
        public static final int cardElevation = 2130968680;
        public static final int cardMaxElevation = 2130968681;
        public static final int cardPreventCornerOverlap = 2130968682;
        public static final int cardUseCompatPadding = 2130968683;
        public static final int contentPadding = 2130968726;
        public static final int contentPaddingBottom = 2130968727;
        public static final int contentPaddingLeft = 2130968728;
        public static final int contentPaddingRight = 2130968729;
        public static final int contentPaddingTop = 2130968730;
        public static final int fastScrollEnabled = 2130968784;
        public static final int fastScrollHorizontalThumbDrawable = 2130968785;
        public static final int fastScrollHorizontalTrackDrawable = 2130968786;
        public static final int fastScrollVerticalThumbDrawable = 2130968787;
        public static final int fastScrollVerticalTrackDrawable = 2130968788;
        public static final int font = 2130968804;
        public static final int fontProviderAuthority = 2130968806;
        public static final int fontProviderCerts = 2130968807;
        public static final int fontProviderFetchStrategy = 2130968808;
        public static final int fontProviderFetchTimeout = 2130968809;
        public static final int fontProviderPackage = 2130968810;
        public static final int fontProviderQuery = 2130968811;
        public static final int fontStyle = 2130968812;
        public static final int fontWeight = 2130968813;
        public static final int indicatorGravity = 2130968839;
        public static final int indicatorMarginBottom = 2130968840;
        public static final int indicatorMarginLeft = 2130968841;
        public static final int indicatorMarginRight = 2130968842;
        public static final int indicatorSelectedSrc = 2130968843;
        public static final int indicatorSpace = 2130968844;
        public static final int indicatorUnselectedSrc = 2130968845;
        public static final int interval = 2130968854;
        public static final int layoutManager = 2130968875;
        public static final int orientation = 2130968985;
        public static final int reverseLayout = 2130969047;
        public static final int showIndicator = 2130969080;
        public static final int spanCount = 2130969087;
        public static final int speedPerPixelMillisecond = 2130969088;
        public static final int stackFromEnd = 2130969135;
    }

    public static final class id {
        public static final int action_container = 2131296394;
        public static final int action_divider = 2131296396;
        public static final int action_image = 2131296398;
        public static final int action_text = 2131296415;
        public static final int actions = 2131296418;
        public static final int async = 2131296493;
        public static final int blocking = 2131296514;
        public static final int center = 2131296688;
        public static final int chronometer = 2131296701;
        public static final int forever = 2131297256;
        public static final int horizontal = 2131297317;
        public static final int icon = 2131297325;
        public static final int icon_group = 2131297327;
        public static final int image = 2131297354;
        public static final int info = 2131297400;
        public static final int italic = 2131297402;
        public static final int item_touch_helper_previous_elevation = 2131297422;
        public static final int left = 2131297763;
        public static final int line1 = 2131297808;
        public static final int line3 = 2131297810;
        public static final int normal = 2131298301;
        public static final int notification_background = 2131298302;
        public static final int notification_main_column = 2131298303;
        public static final int notification_main_column_container = 2131298304;
        public static final int right = 2131298817;
        public static final int right_icon = 2131298821;
        public static final int right_side = 2131298823;
        public static final int text = 2131299196;
        public static final int text2 = 2131299198;
        public static final int time = 2131299224;
        public static final int title = 2131299228;
        public static final int vertical = 2131300334;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231428;
        public static final int notification_bg = 2131231429;
        public static final int notification_bg_low = 2131231430;
        public static final int notification_bg_low_normal = 2131231431;
        public static final int notification_bg_low_pressed = 2131231432;
        public static final int notification_bg_normal = 2131231433;
        public static final int notification_bg_normal_pressed = 2131231434;
        public static final int notification_icon_background = 2131231435;
        public static final int notification_template_icon_bg = 2131231436;
        public static final int notification_template_icon_low_bg = 2131231437;
        public static final int notification_tile_bg = 2131231438;
        public static final int notify_panel_notification_icon_bg = 2131231439;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165265;
        public static final int cardview_default_elevation = 2131165266;
        public static final int cardview_default_radius = 2131165267;
        public static final int compat_button_inset_horizontal_material = 2131165269;
        public static final int compat_button_inset_vertical_material = 2131165270;
        public static final int compat_button_padding_horizontal_material = 2131165271;
        public static final int compat_button_padding_vertical_material = 2131165272;
        public static final int compat_control_corner_material = 2131165273;
        public static final int fastscroll_default_thickness = 2131165341;
        public static final int fastscroll_margin = 2131165342;
        public static final int fastscroll_minimum_range = 2131165343;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165355;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165356;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165357;
        public static final int notification_action_icon_size = 2131165374;
        public static final int notification_action_text_size = 2131165375;
        public static final int notification_big_circle_margin = 2131165376;
        public static final int notification_content_margin_start = 2131165377;
        public static final int notification_large_icon_height = 2131165378;
        public static final int notification_large_icon_width = 2131165379;
        public static final int notification_main_column_padding_top = 2131165380;
        public static final int notification_media_narrow_margin = 2131165381;
        public static final int notification_right_icon_size = 2131165382;
        public static final int notification_right_side_padding_top = 2131165383;
        public static final int notification_small_icon_background_padding = 2131165384;
        public static final int notification_small_icon_size_as_large = 2131165385;
        public static final int notification_subtext_size = 2131165386;
        public static final int notification_top_pad = 2131165387;
        public static final int notification_top_pad_large_text = 2131165388;
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099758;
        public static final int cardview_light_background = 2131099759;
        public static final int cardview_shadow_end_color = 2131099760;
        public static final int cardview_shadow_start_color = 2131099761;
        public static final int notification_action_color_filter = 2131099921;
        public static final int notification_icon_bg_color = 2131099922;
        public static final int ripple_material_light = 2131099988;
        public static final int secondary_text_default_material_light = 2131099992;
        public static final int selectIndicationColor = 2131099996;
        public static final int unSelectIndicationColor = 2131100071;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }
}
