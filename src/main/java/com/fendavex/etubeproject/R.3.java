package com.fendavex.etubeproject;

/**
 * Generated resource index class holding the resource id constants,
 * grouped by resource type.
 */
public final class R {

    public static final class menu {
        public static int bottom_navigation_menu = 0x7f0e0000;
        public static int bottom_navigation_read_setting_from_file = 0x7f0e0001;
        public static int menu_application_setting_toolbar_item = 0x7f0e0003;
        public static int menu_bike_register = 0x7f0e0004;
        public static int menu_ble_connecting = 0x7f0e0005;
        public static int menu_ble_connector = 0x7f0e0006;
        public static int menu_ble_top = 0x7f0e0007;
        public static int menu_cancel = 0x7f0e0008;
        public static int menu_customize_assist_profile = 0x7f0e0009;
        public static int menu_customize_toolbar_item = 0x7f0e000a;
        public static int menu_default = 0x7f0e000b;
        public static int menu_main = 0x7f0e000c;
        public static int menu_shift_mode = 0x7f0e000d;
        public static int menu_shift_mode_setting = 0x7f0e000e;
        public static int menu_switch_setting = 0x7f0e000f;
        public static int menu_synchronized_shift_setting = 0x7f0e0010;
        public static int menu_teeth_pattern_selector_toolbar_item = 0x7f0e0011;
        public static int menu_trash = 0x7f0e0012;
        public static int navigation = 0x7f0e0013;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph_application_setting = 0x7f100000;
        public static int nav_graph_connection = 0x7f100001;
        public static int nav_graph_help = 0x7f100002;
        public static int nav_graph_home = 0x7f100003;

        private navigation() {
        }
    }

    public static final class raw {
        public static int third_party_license_metadata = 0x7f120003;
        public static int third_party_licenses = 0x7f120004;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 0x7f13001b;
        public static int app_name = 0x7f13001f;
        public static int app_with_deep_link = 0x7f130020;
        public static int application_setting = 0x7f130022;
        public static int back_to_default_setting = 0x7f130023;
        public static int cancel = 0x7f130031;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130038;
        public static int custom_url_scheme = 0x7f130063;
        public static int default_web_client_id = 0x7f130066;
        public static int environment = 0x7f130069;
        public static int facebook_app_id = 0x7f13006f;
        public static int facebook_client_token = 0x7f130070;
        public static int file_name_invalid_char_display = 0x7f130071;
        public static int firebase_database_url = 0x7f130072;
        public static int firebase_dynamic_links_domain = 0x7f130073;
        public static int gcm_defaultSenderId = 0x7f130074;
        public static int gigya_login_path_prefix = 0x7f130075;
        public static int google_api_key = 0x7f130076;
        public static int google_app_id = 0x7f130077;
        public static int google_client_id = 0x7f130078;
        public static int google_crash_reporting_api_key = 0x7f130079;
        public static int google_storage_bucket = 0x7f13007a;
        public static int language_code = 0x7f130085;
        public static int language_setting = 0x7f130086;
        public static int navigation_menu_ble = 0x7f1300f2;
        public static int navigation_menu_customize = 0x7f1300f3;
        public static int navigation_menu_fw_update = 0x7f1300f4;
        public static int navigation_menu_others = 0x7f1300f5;
        public static int ok = 0x7f1300f9;
        public static int others_application_setting = 0x7f1300fc;
        public static int others_language_setting = 0x7f1300fd;
        public static int others_load_check = 0x7f1300fe;
        public static int others_login = 0x7f1300ff;
        public static int others_number_of_operations = 0x7f130100;
        public static int others_unit_list = 0x7f130101;
        public static int others_version_info = 0x7f130102;
        public static int project_id = 0x7f13010c;
        public static int register = 0x7f13010f;
        public static int section_format = 0x7f130114;
        public static int shift_mode_dialog_item_create_settings_file = 0x7f130116;
        public static int shift_mode_dialog_item_save_slot_1 = 0x7f130117;
        public static int shift_mode_dialog_item_save_slot_2 = 0x7f130118;
        public static int shift_mode_gear_format = 0x7f130119;
        public static int shift_mode_header_settings_file = 0x7f13011a;
        public static int shift_mode_header_slot = 0x7f13011b;
        public static int shift_mode_label_s1 = 0x7f13011c;
        public static int shift_mode_label_s2 = 0x7f13011d;
        public static int teeth_pattern_cs = 0x7f130123;
        public static int teeth_pattern_fc = 0x7f130124;
        public static int teeth_pattern_gear = 0x7f130125;
        public static int teeth_pattern_synchro = 0x7f130126;
        public static int title_activity_bike_type_selector = 0x7f130128;
        public static int title_activity_pass_key_input = 0x7f130129;
        public static int title_app_setting = 0x7f13012a;
        public static int title_bike = 0x7f13012b;
        public static int title_fragment_ble_before_connection = 0x7f13012c;
        public static int title_fragment_ble_connecting = 0x7f13012d;
        public static int title_fragment_ble_top = 0x7f13012e;
        public static int title_fragment_customize_top = 0x7f13012f;
        public static int title_fragment_firmware_update_unit_selector = 0x7f130130;
        public static int title_fragment_settings = 0x7f130131;
        public static int title_help = 0x7f130132;
        public static int toolbar_navigation_close_description = 0x7f130133;
        public static int undefined_name = 0x7f130136;
        public static int version_info = 0x7f130137;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f14000b;
        public static int AppTheme_ActionBar = 0x7f14000c;
        public static int AppTheme_AppBarOverlay = 0x7f14000d;
        public static int AppTheme_NoActionBar = 0x7f14000e;
        public static int AppTheme_PopupOverlay = 0x7f14000f;
        public static int ApplicationSettingCheckBox = 0x7f140010;
        public static int ApplicationSettingIncludeEditText = 0x7f140011;
        public static int ApplicationSettingRow = 0x7f140012;
        public static int ApplicationSettingText = 0x7f140013;
        public static int ApplicationSettingsDivider = 0x7f140014;
        public static int AssistCustomizeLabel = 0x7f140015;
        public static int AssistModeSettingLabel = 0x7f140016;
        public static int AssistModeSettingRadioButton = 0x7f140017;
        public static int AssistModeSettingRadioButton_Center = 0x7f140018;
        public static int AssistModeSettingRadioGroup = 0x7f140019;
        public static int Base_AppTheme = 0x7f14001f;
        public static int BikeConnectionHelpArrowImage = 0x7f14012f;
        public static int BikeConnectionHelpButton = 0x7f140130;
        public static int BikeConnectionHelpDescriptionText = 0x7f140131;
        public static int BikeConnectionHelpDivider = 0x7f140132;
        public static int BikeConnectionHelpSecondsText = 0x7f140133;
        public static int BikeConnectionHelpSwitchingModeText = 0x7f140134;
        public static int BikeConnectionHelpTitleText = 0x7f140135;
        public static int BleConnectButton = 0x7f140136;
        public static int Btn = 0x7f140137;
        public static int BtnPop = 0x7f140141;
        public static int BtnPop_Outline = 0x7f140142;
        public static int BtnPop_SemiClear = 0x7f140143;
        public static int Btn_Blue = 0x7f140138;
        public static int Btn_Blue_Large = 0x7f140139;
        public static int Btn_Blur = 0x7f14013a;
        public static int Btn_Login = 0x7f14013b;
        public static int Btn_Outline = 0x7f14013c;
        public static int Btn_Pink = 0x7f14013d;
        public static int Btn_Pink_Large = 0x7f14013e;
        public static int Btn_Send = 0x7f14013f;
        public static int Btn_White = 0x7f140140;
        public static int CommonDialog = 0x7f140147;
        public static int CommonDialogMessage = 0x7f140148;
        public static int CorporateLoginEditText = 0x7f140149;
        public static int CorporateLoginTextView = 0x7f14014a;
        public static int DUErrorLogDetailDescriptionText = 0x7f14014b;
        public static int DUErrorLogDetailText = 0x7f14014c;
        public static int DashedDividerWithPadding = 0x7f14014d;
        public static int DatePickerSpinnerStyle = 0x7f14014e;
        public static int DialogText = 0x7f14014f;
        public static int DividerDottedLine = 0x7f140151;
        public static int DividerWithPadding = 0x7f140152;
        public static int EditPasskey = 0x7f140153;
        public static int EtubeDialog = 0x7f140154;
        public static int EtubeScrollView = 0x7f140155;
        public static int InvisibleFocusHolder = 0x7f140158;
        public static int ItemCustomizeLabel = 0x7f140159;
        public static int ItemCustomizeModelNo = 0x7f14015a;
        public static int ItemCustomizeSetting = 0x7f14015b;
        public static int ItemSprinterDelete = 0x7f14015c;
        public static int ItemUnitBg = 0x7f14015d;
        public static int ItemUnitBg_WhiteAlpha20 = 0x7f14015e;
        public static int ItemUnitPipe = 0x7f14015f;
        public static int ItemWiredLabel = 0x7f140160;
        public static int MainActivity_Theme = 0x7f140161;
        public static int MaintenanceDerailleurMessageText = 0x7f140162;
        public static int MaintenanceFDAdjustScaleView = 0x7f140163;
        public static int MaintenanceStepText = 0x7f140164;
        public static int PairingIdInputEditText = 0x7f140187;
        public static int SelectorItemStyle = 0x7f1401a7;
        public static int SelectorSelectedStyle = 0x7f1401a8;
        public static int ShadowText = 0x7f1401a9;
        public static int ShadowText_Radius15 = 0x7f1401aa;
        public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1401e4;
        public static int SingleLineListFh = 0x7f1401e9;
        public static int SingleLineListItemSimpleText = 0x7f1401ea;
        public static int SingleLineListItemText = 0x7f1401eb;
        public static int SingleLineListItemText_Detail = 0x7f1401ec;
        public static int SingleLineListRow = 0x7f1401ed;
        public static int SpinnerDatePicker = 0x7f1401ee;
        public static int Subheader = 0x7f1401ef;
        public static int SubheaderText = 0x7f1401f0;
        public static int SynchronizedShiftSettingAnimationTeethView = 0x7f1401f1;
        public static int SynchronizedShiftSettingAnimationTextView = 0x7f1401f2;
        public static int SynchronizedShiftSettingAnimationTextView_Cs = 0x7f1401f3;
        public static int SynchronizedShiftSettingAnimationTextView_Fc = 0x7f1401f4;
        public static int SynchronizedShiftSettingAnimationTextView_Ratio = 0x7f1401f5;
        public static int SynchronizedShiftSettingTableHeaderTextView = 0x7f1401f6;
        public static int SynchronizedShiftSettingTableHorizontalLineView = 0x7f1401f7;
        public static int SynchronizedShiftSettingTableImageButton = 0x7f1401f8;
        public static int SynchronizedShiftSettingTableTextView = 0x7f1401f9;
        public static int SynchronizedShiftSettingTableVerticalLineView = 0x7f1401fa;
        public static int TabText = 0x7f1401fb;
        public static int TeethItemChildStyle = 0x7f1401fc;
        public static int TermsOfAgreementContent = 0x7f1401fd;
        public static int Theme_AppCompat_DialogActivity = 0x7f140287;
        public static int Theme_AppCompat_Translucent = 0x7f140292;
        public static int ToolbarImageButton = 0x7f140359;
        public static int ToolbarTextButton = 0x7f14035a;
        public static int ToolbarTextLabel = 0x7f14035b;
        public static int ToolbarTheme = 0x7f14035c;
        public static int ToolbarTitle = 0x7f14035d;
        public static int TutorialProgressArea = 0x7f14035e;
        public static int UnitInfoText = 0x7f14035f;
        public static int VersionInfoDownloadAllButton = 0x7f140360;
        public static int Widget_Design_FloatingActionButton = 0x7f1403b0;
        public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f140492;
        public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Apply = 0x7f140493;
        public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f140494;
        public static int Widget_MaterialComponents_FloatingActionButton = 0x7f140495;
        public static int v31_MainActivity_Theme = 0x7f1404f3;

        private style() {
        }
    }

    public static final class styleable {
        public static int MaterialShape_shapeAppearance = 0;
        public static int MaterialShape_shapeAppearanceOverlay = 1;
        public static int ShapeAppearance_cornerFamily = 0;
        public static int ShapeAppearance_cornerFamilyBottomLeft = 1;
        public static int ShapeAppearance_cornerFamilyBottomRight = 2;
        public static int ShapeAppearance_cornerFamilyTopLeft = 3;
        public static int ShapeAppearance_cornerFamilyTopRight = 4;
        public static int ShapeAppearance_cornerSize = 5;
        public static int ShapeAppearance_cornerSizeBottomLeft = 6;
        public static int ShapeAppearance_cornerSizeBottomRight = 7;
        public static int ShapeAppearance_cornerSizeTopLeft = 8;
        public static int ShapeAppearance_cornerSizeTopRight = 9;
        public static int[] MaterialShape = {0x7f03042d, 0x7f030435};
        public static int[] ShapeAppearance = {0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030173, 0x7f030174, 0x7f030175, 0x7f030176, 0x7f030177};

        private styleable() {
        }
    }

    public static final class xml {
        public static int filepaths = 0x7f160000;
        public static int network_security_config = 0x7f160003;
        public static int paths = 0x7f160004;

        private xml() {
        }
    }
}
