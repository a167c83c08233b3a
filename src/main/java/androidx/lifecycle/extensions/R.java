package androidx.lifecycle.extensions;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 2130771996;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 2130903090;

    public static int font = 2130903627;

    public static int fontProviderAuthority = 2130903629;

    public static int fontProviderCerts = 2130903630;

    public static int fontProviderFetchStrategy = 2130903631;

    public static int fontProviderFetchTimeout = 2130903632;

    public static int fontProviderPackage = 2130903633;

    public static int fontProviderQuery = 2130903634;

    public static int fontStyle = 2130903636;

    public static int fontVariationSettings = 2130903637;

    public static int fontWeight = 2130903638;

    public static int ttcIndex = 2130904383;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131034982;

    public static int notification_icon_bg_color = 2131034983;

    public static int ripple_material_light = 2131035004;

    public static int secondary_text_default_material_light = 2131035007;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131099777;

    public static int compat_button_inset_vertical_material = 2131099778;

    public static int compat_button_padding_horizontal_material = 2131099779;

    public static int compat_button_padding_vertical_material = 2131099780;

    public static int compat_control_corner_material = 2131099781;

    public static int compat_notification_large_icon_max_height = 2131099782;

    public static int compat_notification_large_icon_max_width = 2131099783;

    public static int notification_action_icon_size = 2131100499;

    public static int notification_action_text_size = 2131100500;

    public static int notification_big_circle_margin = 2131100501;

    public static int notification_content_margin_start = 2131100502;

    public static int notification_large_icon_height = 2131100503;

    public static int notification_large_icon_width = 2131100504;

    public static int notification_main_column_padding_top = 2131100505;

    public static int notification_media_narrow_margin = 2131100506;

    public static int notification_right_icon_size = 2131100507;

    public static int notification_right_side_padding_top = 2131100508;

    public static int notification_small_icon_background_padding = 2131100509;

    public static int notification_small_icon_size_as_large = 2131100510;

    public static int notification_subtext_size = 2131100511;

    public static int notification_top_pad = 2131100512;

    public static int notification_top_pad_large_text = 2131100513;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131165927;

    public static int notification_bg = 2131165928;

    public static int notification_bg_low = 2131165929;

    public static int notification_bg_low_normal = 2131165930;

    public static int notification_bg_low_pressed = 2131165931;

    public static int notification_bg_normal = 2131165932;

    public static int notification_bg_normal_pressed = 2131165933;

    public static int notification_icon_background = 2131165934;

    public static int notification_template_icon_bg = 2131165936;

    public static int notification_template_icon_low_bg = 2131165937;

    public static int notification_tile_bg = 2131165938;

    public static int notify_panel_notification_icon_bg = 2131165939;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131296276;

    public static int accessibility_custom_action_0 = 2131296277;

    public static int accessibility_custom_action_1 = 2131296278;

    public static int accessibility_custom_action_10 = 2131296279;

    public static int accessibility_custom_action_11 = 2131296280;

    public static int accessibility_custom_action_12 = 2131296281;

    public static int accessibility_custom_action_13 = 2131296282;

    public static int accessibility_custom_action_14 = 2131296283;

    public static int accessibility_custom_action_15 = 2131296284;

    public static int accessibility_custom_action_16 = 2131296285;

    public static int accessibility_custom_action_17 = 2131296286;

    public static int accessibility_custom_action_18 = 2131296287;

    public static int accessibility_custom_action_19 = 2131296288;

    public static int accessibility_custom_action_2 = 2131296289;

    public static int accessibility_custom_action_20 = 2131296290;

    public static int accessibility_custom_action_21 = 2131296291;

    public static int accessibility_custom_action_22 = 2131296292;

    public static int accessibility_custom_action_23 = 2131296293;

    public static int accessibility_custom_action_24 = 2131296294;

    public static int accessibility_custom_action_25 = 2131296295;

    public static int accessibility_custom_action_26 = 2131296296;

    public static int accessibility_custom_action_27 = 2131296297;

    public static int accessibility_custom_action_28 = 2131296298;

    public static int accessibility_custom_action_29 = 2131296299;

    public static int accessibility_custom_action_3 = 2131296300;

    public static int accessibility_custom_action_30 = 2131296301;

    public static int accessibility_custom_action_31 = 2131296302;

    public static int accessibility_custom_action_4 = 2131296303;

    public static int accessibility_custom_action_5 = 2131296304;

    public static int accessibility_custom_action_6 = 2131296305;

    public static int accessibility_custom_action_7 = 2131296306;

    public static int accessibility_custom_action_8 = 2131296307;

    public static int accessibility_custom_action_9 = 2131296308;

    public static int action_container = 2131296373;

    public static int action_divider = 2131296403;

    public static int action_image = 2131296454;

    public static int action_text = 2131296510;

    public static int actions = 2131296519;

    public static int async = 2131296542;

    public static int blocking = 2131296571;

    public static int chronometer = 2131296717;

    public static int dialog_button = 2131296808;

    public static int forever = 2131296895;

    public static int fragment_container_view_tag = 2131296898;

    public static int icon = 2131296969;

    public static int icon_group = 2131296971;

    public static int info = 2131297113;

    public static int italic = 2131297119;

    public static int line1 = 2131297142;

    public static int line3 = 2131297143;

    public static int normal = 2131297259;

    public static int notification_background = 2131297261;

    public static int notification_main_column = 2131297262;

    public static int notification_main_column_container = 2131297263;

    public static int right_icon = 2131297363;

    public static int right_side = 2131297364;

    public static int tag_accessibility_actions = 2131297639;

    public static int tag_accessibility_clickable_spans = 2131297640;

    public static int tag_accessibility_heading = 2131297641;

    public static int tag_accessibility_pane_title = 2131297642;

    public static int tag_screen_reader_focusable = 2131297646;

    public static int tag_transition_group = 2131297648;

    public static int tag_unhandled_key_event_manager = 2131297649;

    public static int tag_unhandled_key_listeners = 2131297650;

    public static int text = 2131297653;

    public static int text2 = 2131297654;

    public static int time = 2131297960;

    public static int title = 2131297961;

    public static int visible_removing_fragment_view_tag = 2131298186;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131361861;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131492917;

    public static int notification_action = 2131493317;

    public static int notification_action_tombstone = 2131493318;

    public static int notification_template_custom_big = 2131493325;

    public static int notification_template_icon_group = 2131493326;

    public static int notification_template_part_chronometer = 2131493330;

    public static int notification_template_part_time = 2131493331;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131951904;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2132017710;

    public static int TextAppearance_Compat_Notification_Info = 2132017711;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017713;

    public static int TextAppearance_Compat_Notification_Time = 2132017716;

    public static int TextAppearance_Compat_Notification_Title = 2132017718;

    public static int Widget_Compat_NotificationActionContainer = 2132018090;

    public static int Widget_Compat_NotificationActionText = 2132018091;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130903090, 2130903736
    };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {
      2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635
    };

    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903627, 2130903636, 2130903637, 2130903638, 2130904383
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = {
      16842755, 16842960, 16842961
    };

    public static int[] FragmentContainerView = {
      16842755, 16842961
    };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static int[] GradientColorItem = {
      16843173, 16844052
    };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;
  }
}
