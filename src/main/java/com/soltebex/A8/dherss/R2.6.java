package com.soltebex.A8.dherss;
import android.support.annotation.AttrRes;

/*
 * Attribute resource identifiers.
 */
public final class R2 {

  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. It
   * can be used as an annotation argument or a switch case label, and javac copies the number into
   * every class that reads it. A changed value here reaches those callers only after they are
   * recompiled too.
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
    @AttrRes
    public static final int lineColor = 2130968935;
    @AttrRes
    public static final int lineSize = 2130968936;
    /**
     * lineColor, just above, and line_color here are separate attributes with separate ids.
     * Reading one in place of the other returns a different attribute's value. The same holds for
     * the indicatorX and indicator_x names, and for the isX and is_x names.
     */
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
    /**
     * showBottom1 and showTop1 are distinct from showBottom and showTop, with ids of their own.
     * The trailing digit is part of the name and does not index into the unnumbered attribute.
     */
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
    /**
     * This is the highest id in the class. A field appended after it takes 2130969089 to keep the
     * one-step sequence unbroken.
     */
    @AttrRes
    public static final int speedPerPixelMillisecond = 2130969088;
  }

}
