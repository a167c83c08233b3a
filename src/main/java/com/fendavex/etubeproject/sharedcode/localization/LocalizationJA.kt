/*
 * Builds the Japanese set of user-facing texts by subclassing Localization and overriding its text
 * properties, along with languageCode. Every override is a val with an initializer, so each value
 * is set once while the object is constructed and is never recomputed. Some overrides read a
 * string resource through getString, often with a neighbouring comment showing an English wording.
 * The rest are Japanese or untranslated literals written inline. The initializers run top to
 * bottom in file order, after the Localization constructor has finished, so a resource change made
 * after construction only shows up in a new instance.
 */
package com.fendavex.etubeproject.sharedcode.localization

import com.fendavex.etubeproject.BuildConfig
import com.fendavex.etubeproject.R

/**
 * Japanese texts. Most overrides read their text from the app's string resources with getString
 * when the object is built; the others are written here. A key with no Japanese text here keeps
 * the text of Localization.
 */
class LocalizationJA : Localization() {

    /**
     * The only override in this class that is not a String. Every other member here holds a piece
     * of display text.
     */
    override val languageCode: LanguageCode = LanguageCode.JA

    //     commonではないので区別して使用
    override val commonsError: String // = "Error"
        = "${getString(
            R.string.commons_error)
        }"

    /**
     * Kotlin runs these overriding initializers only after Localization's constructor has
     * returned, so code in Localization's own init blocks would see these fields not yet assigned.
     * The commonsError template above holds a single expression, so it yields the same text as the
     * getString call alone.
     */
    override val commonsErrorBattery: String // = "Please check the battery"
        = getString(
            R.string.commons_error_battery
        )

    override val commonsErrorC: String // = "Error (C)"
        = getString(
            R.string.commons_error_c
        )

    /**
     * Holds the same literal as commonsPleaseConnectAgain further down. They are separate keys, so
     * editing one leaves the other unchanged.
     */
    override val connectionErrorRepairMsg3 = "お手数ですが、再度お試しください。"

    /**
     * The plain and the capitalised MASTER labels read two different resource ids. The capitalised
     * form is whatever its own resource holds, because nothing in this class converts case.
     */
    override val commonsGroupMaster: String // = "MASTER"
        = getString(
            R.string.commons_group_master
        )

    override val commonsGroupMasterCap: String // = "MASTER"
        = getString(
            R.string.commons_group_master_cap
        ) // 大文字表示の必要あり

    /**
     * Only the capitalised junction label is overridden in this class. No lower-case junction
     * override sits beside it, unlike the master, f-shift and r-shift pairs.
     */
    override val commonsGroupJunctionCap: String // = "JUNCTION"
        = getString(
            R.string.commons_group_e_tube_junction_cap
        ) // 大文字表示の必要あり

    override val commonsGroupFshift: String // = "f-shift"
        = getString(
            R.string.commons_group_fshift
        )

    override val commonsGroupFshiftCap: String // = "F-SHIFT"
        = getString(
            R.string.commons_group_fshift_cap
        ) // 大文字表示の必要あり

    override val commonsGroupRshift: String // = "r-shift"
        = getString(
            R.string.commons_group_rshift
        )

    override val commonsGroupRshiftCap: String // = "R-SHIFT"
        = getString(
            R.string.commons_group_rshift_cap
        ) // 大文字表示の必要あり

    /**
     * This text and the connection texts that follow it, down to connectionErrorUnknownUnit, are
     * inline literals rather than resources. Changing them means editing this file, not the string
     * resources.
     */
    override val connectionErrorRepairMsg2 = "内部電池を充電してください。"

    override val connectionErrorRepairMsg4 = "本装置が故障している可能性があります。"

    override val connectionErrorBroken = "本装置が故障しました。"

    override val connectionBleFirmwareRestoreFailed = "ファームウェアの復元に失敗しました。"

    override val connectionErrorOverMsg1 = "内部電池が過充電です。本装置の使用をお止めください。"

    override val connectionDialogMessage5 = "本装置は未対応です。"

    override val connectionErrorUnknownUnit = "次の装置は不明です。"

    /**
     * A fixed literal. The upper-case NEXT label, commonNextUppercase, reads a resource much
     * further down, so the two labels do not share a source.
     */
    override val commonsNext = "次へ"

//    commons
    override val commonUnitRecognition: String // = "Unit recognition",
        = getString(R.string.common_unit_recognition)

    override val commonsUpdateCheckUpdateSetting = "アップデートのお知らせを表示"

    /**
     * The rear left and right labels are literals here. commonsCycleComputerLeft and
     * commonsCycleComputerRight read resources instead, and the two pairs are independent keys.
     */
    override val commonsLeft = "リヤ（左）"

    override val commonsRight = "リヤ（右）"

    override val commonsAssistPatternCustomize: String // = "Customize",
        = getString(R.string.commons_assist_pattern_customize)

    override val commonConnected: String // = "connected.",
        = getString(R.string.common_connected)

    override val commonDisconnect: String // = "Disconnect",
        = getString(R.string.common_disconnect)

    override val commonsGroupBattery: String // = "Battery"
        = getString(
            R.string.commons_group_battery
        )

    override val commonsAlreadyRecognizedUnit: String // = "Already recognized peripheral device",
        = getString(R.string.commons_already_recognized_unit)

    override val commonsErrorIfNoSwitchResponse: String // = "It will be an error if no switch response appears after 30 seconds"
        = getString(R.string.commons_error_if_no_switch_response)

    override val commonsEbike: String // = "e-bike"
        = getString(R.string.commons_ebike)

    override val commonsCategoryDu: String
        = getString(R.string.commons_category_du)

    /**
     * This label and commonsGroupDuCap below both read the air_shift_unit resource pair. A change
     * to the resources backing one should be matched in the other so the plain and capitalised
     * forms stay consistent.
     */
    override val commonsGroupDU: String
        = getString(R.string.commons_group_air_shift_unit)

    override val commonsGroupDuCap: String
        = getString(
            R.string.commons_group_air_shift_unit_cap
        ) // 大文字表示の必要あり

    override val commonsCategoryMu: String // = "Display Unit",
        = getString(R.string.commons_category_mu)

    override val commonsMultiShiftMode = "マルチシフトモード"

    override val commonsDisplay: String // = "Display",
        = getString(R.string.commons_display)

    override val commonDelete: String // = "Delete"
        = getString(R.string.common_delete)

    override val commonApply: String // = "Apply"
        = getString(R.string.common_apply)

    /**
     * Its literal matches dialog41ConfirmDefaultOption2 near the end of the class. They are
     * distinct keys and only stay in step if both are edited by hand.
     */
    override val commonsSetting = "設定"

    override val commonDefault: String //= "Default"
        = getString(R.string.common_default)

    override val commonsGroupSC: String // = "Satellite Shifter"
        = getString(
            R.string.commons_group_satellite_shifter
        )

    override val commonsDistanceUnit: String // = "Distance display"
        = getString(R.string.commons_distance_unit)

    override val commonsBeep: String // = "Beep",
        = getString(R.string.commons_beep)

    override val commonsBackLightBrightness: String // = "Display backlight",
        = getString(R.string.commons_back_light_brightness)

    override val commonsLanguage = "言語"

    override val commonsDrivingTime: String // = "Drive time"
        = getString(R.string.commons_driving_time)

    /**
     * Average speed comes from a resource. Maximum speed, speed adjustment and shifting advice
     * just below are literals, so check each key's source before editing it.
     */
    override val commonsAverageVelocity: String // = "Average speed",
        = getString(R.string.commons_average_velocity)

    override val commonsMaximumVelocity = "最高速度"

    override val commonsCadence: String // = "Cadence",
        = getString(R.string.commons_cadence)

    override val commonsSpeedAdjustment = "速度調整"

    override val commonsShiftingAdvice = "シフトアドバイス"

    override val commonsDisplayTime: String // = "Display Time",
        = getString(R.string.commons_display_time)

    override val commonsDone: String // = "Done",
        = getString(R.string.commons_done)

    override val commonComplete: String // = "Complete",
        = getString(R.string.common_complete)

    /**
     * Cancel exists twice, as commonsCancel and commonCancel, and each reads its own resource id.
     * The same split holds for commonsDone and commonDone, so one label can change without the
     * other.
     */
    override val commonsCancel: String // = "Cancel",
        = getString(R.string.commons_cancel)

    override val commonCancel: String // = "Cancel"
        = getString(R.string.common_cancel)

    override val commonsPosition = "位置"

    override val commonOK: String // = "OK"
        = getString(R.string.common_ok)

    /**
     * commonsSwitchX and commonsSwitchY are short literals. They are separate from the EW-RS910
     * X1, X2, Y1 and Y2 names declared further down.
     */
    override val commonsSwitchX = "スイッチX"

    override val commonsSwitchY = "スイッチY"

    override val commonAdjustmentMethod: String // = "Setting method"
        = getString(R.string.common_adjustment_method)

    override val commonsStart = "開始"

    override val commonBack: String // = "Back"
        = getString(R.string.common_back)

    /**
     * The English, French, German and Dutch names come from resources. The Spanish and Italian
     * names below are literals written in their own languages, so they never vary with the
     * resource set.
     */
    override val commonsEnglish: String // = "English"
        = getString(R.string.commons_english)

    override val commonsFrench: String // = "French"
        = getString(R.string.commons_french)

    override val commonsGerman: String // = "German"
        = getString(R.string.commons_german)

    override val commonsDutch: String // = "Dutch"
        = getString(R.string.commons_dutch)

    override val commonsSpanish = "Español"

    override val commonsItalian = "Italiano"

    /**
     * One of six lump shift time labels in this class. Slow, Normal and Fast are declared here,
     * while SuperFast, VeryFast and VerySlow sit far below, so any change to that scale must touch
     * all six places.
     */
    override val commonsLumpShiftTimeSlow = "やや遅い"

    override val commonsLumpShiftTimeNormal = "普通"

    override val commonsLumpShiftTimeFast = "やや速い"

    /**
     * A single long literal with no line-break markup. It contains the Mスタンス term that
     * commonsShiftMode also holds, but the two are separate strings and do not update each other.
     */
    override val connectionDialogMessage3 = "Bluetooth®スマートテクノロジー機能を有効にするため、OSの設定画面で端末のBluetooth機能を確認し、「Bluetooth」をMスタンス上の設定でONを選んでください。"

    override val connectionDialogMessage4 = "Bluetooth接続に失敗しました。通信チェックをチェックします。"

    override val commonsAccessKeyAuthenticationError: String // = "Access key authentication error"
        = getString(R.string.commons_access_key_authentication_error)

    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue = "指定した値以外の設定は出来ません。"

    override val commonsClose: String //"Close"
        = getString(R.string.commons_close)

    override val commonsDecide: String // = "Fix",
        = getString(R.string.commons_decide)

    override val commonsCategoryFd: String // = "Front Derailleur",
        = getString(R.string.commons_category_fd)

    override val commonsGroupRSus: String // = "r-sus"
        = getString(
            R.string.commons_group_rsus
        )

    override val commonsGroupRsusCap: String // = "R-SUS"
        = getString(
            R.string.commons_group_rsus_cap
        ) // 大文字表示の必要あり

    override val commonsGroupUnknown: String // = "Unknown"
        = getString(
            R.string.commons_group_unknown
        )

    override val connectionErrorPcLinkageDevice = "次の装置はPC連動設定されています。"

    override val commonsGroupPowerswitch: String // = "Power switch"
        = getString(
            R.string.commons_group_powerswitch
        )

    override val commonsDestinationType: String // = "Destination type",
        = getString(R.string.commons_destination_type)

    override val commonsExteriorTransmission: String // = "External electronic unit"
        = getString(
            R.string.commons_exterior_transmission
        )

    override val commonsInteriorTransmission: String // = "Internal Electronic Unit"
        = getString(R.string.commons_interior_transmission)

    /**
     * These two transmission-type labels are literals, while the exterior, interior and electric
     * type labels around them read resources.
     */
    override val commonsInteriorTransmissionBelt = "内装ベルト"

    override val commonsMechanical = "変速チェーン/ハブ"

    override val commonsElectricType: String // = "Electronic type"
        = getString(R.string.commons_electric_type)

    override val commonsAssistPatternComfort: String //"Comfort"
        = getString(R.string.commons_assist_pattern_comfort)

    override val commonsRidingCharacteristic = "乗車特性"

    override val commonsAssistPatternSportive: String //"Sport"
        = getString(R.string.commons_assist_pattern_sportive)

    override val commonsAssistPatternDynamic: String //"Dynamic"
        = getString(R.string.commons_assist_pattern_dynamic)

    override val commonsAssistPatternExplorer: String //"Explorer"
        = getString(R.string.commons_assist_pattern_explorer)

    /**
     * Assist modes come in two forms: a mixed-case commonsAssistModeX and an upper-case
     * commonAssistX, each read from its own resource. In this class High, Boost, Trail and Eco
     * have both forms. Low and Medium have only the mixed-case one, and NORMAL exists only as
     * commonAssistNormal.
     */
    override val commonsAssistModeLow: String //"Low"
        = getString(R.string.commons_assist_mode_low)

    override val commonsAssistModeMedium: String //"Medium"
        = getString(R.string.commons_assist_mode_medium)

    override val commonsAssistModeHigh: String //"High"
        = getString(R.string.commons_assist_mode_high)

    override val commonAssistHigh: String // = "HIGH"
        = getString(R.string.common_assist_high)

    override val commonsAssistModeBoost: String //"Boost"
        = getString(R.string.commons_assist_mode_boost)

    override val commonAssistBoost: String //= "BOOST"
        = getString(R.string.common_assist_boost)

    override val commonsAssistModeTrail: String //"Trail"
        = getString(R.string.commons_assist_mode_trail)

    override val commonAssistTrail: String // = "TRAIL"
        = getString(R.string.common_assist_trail)

    override val commonsAssistModeEco: String //"Eco"
        = getString(R.string.commons_assist_mode_eco)

    override val commonAssistEco: String // = "ECO"
        = getString(R.string.common_assist_eco)

    override val connectionPasskey = "パスキー"

    /**
     * The km and mile labels are untranslated literals. They show the same text in this set
     * whatever the string resources hold.
     */
    override val commonsKm = "km"

    override val commonsMile = "mile"

    override val commonsShow = "表示"

    override val commonsNotShow = "非表示"

    override val commonsRangeOverview = "航続距離の概算"

    override val commonsTime = "時刻"

    override val commonsBackLightBrightnessLevel: String // = "Brightness leve",
        = getString(R.string.commons_back_light_brightness_level)

    override val commonsFontColorWhite: String // = "White"
        = getString(R.string.commons_font_color_white)

    override val commonsFontColorBlack: String // = "Black"
        = getString(R.string.commons_font_color_black)

    override val commonsFirm: String //"Firmware version"
        = getString(R.string.commons_firm)

    override val commonsSuspensionType = "サスペンションの種類"

    override val commonsFrontShiftUp: String //"Front UP Shift"
        = getString(R.string.commons_front_shift_up)

    override val commonsFrontShiftDown: String //"Front DOWN Shift"
        = getString(R.string.commons_front_shift_down)

    /**
     * The rear shift up and down labels are literals, while the front shift up and down labels
     * just above read resources.
     */
    override val commonsRearShiftUp = "リヤシフトアップ"

    override val commonsRearShiftDown = "リヤシフトダウン"

    override val commonsCycleComputerRight: String // = "Right",
        = getString(R.string.commons_cycle_computer_right)

    override val commonsCycleComputerLeft: String // = "Left",
        = getString(R.string.commons_cycle_computer_left)

    /**
     * commonsFirmer reads a resource, while its neighbour commonsSofter is a literal. The two are
     * unrelated in source even though they appear side by side.
     */
    override val commonsFirmer: String //"Firmware Version"
        = getString(R.string.commons_firmer)

    override val commonsSofter = "柔らかい"

    override val commonsAssistUp: String // = "ASSIST UP"
        = getString(R.string.commons_assist_up)

    override val commonsAssistDown: String // = "ASSIST DOWN"
        = getString(R.string.commons_assist_down)

    override val commonsDisplayLight: String // = "Backlight",
        = getString(R.string.commons_display_light)

    /**
     * Six EW-RS910 switch labels follow as literals, running from X1 to A. Each starts with the
     * model name ahead of the switch letter, and none of them reads a resource.
     */
    override val commonsSwitchX1 = "EW-RS910スイッチX1"

    override val commonsSwitchX2 = "EW-RS910スイッチX2"

    override val commonsSwitchY1 = "EW-RS910スイッチY1"

    override val commonsSwitchY2 = "EW-RS910スイッチY2"

    override val commonsSwitchZ = "EW-RS910スイッチZ"

    override val commonsSwitchA = "EW-RS910スイッチA"

    override val commonsForAssist: String //"For Assist"
        = getString(R.string.commons_for_assist)

    override val commonsForShift: String  //"For Shift"
        = getString(R.string.commons_for_shift)

    /**
     * The lump shift limit options are unlimited, up to two steps and up to three steps, and all
     * three are inline literals.
     */
    override val commonsLumpShiftUnlimited = "制限しない"

    override val commonsLumpShiftLimit2 = "2段まで"

    override val commonsLumpShiftLimit3 = "3段まで"

    override val commonsGroupForAssist: String //"for assist"
        = getString(R.string.commons_group_for_assist)

    override val commonsGroupForShift: String //"for shift"
        = getString(R.string.commons_group_for_shift)

    /**
     * commonsOnStr and commonsOffStr are fixed literals, while commonOn and commonOff beside them
     * read resources. Both pairs are overridden, so a screen shows whichever key it reads.
     */
    override val commonsOnStr = "ON"

    override val commonOn: String // = "ON"
        = getString(R.string.common_on)

    override val commonsOffStr = "OFF"

    override val commonOff: String // = "OFF"
        = getString(R.string.common_off)

    /**
     * The valid and invalid labels are literals here, while commonValid just below reads a
     * resource. These are separate keys with their own sources.
     */
    override val commonsInvalidateStr = "無効"

    override val commonsValidateStr = "有効"

    // 有効
    override val commonValid: String // = "Valid"
        = getString(R.string.common_valid)

    override val commonYes: String // = "Yes"
        = getString(R.string.common_yes)

    override val commonNo: String // = "No"
        = getString(R.string.common_no)

    override val commonConnecting: String // = "(Connecting...)"
        = getString(R.string.common_connecting)

    override val commonNow: String // = "Now"
        = getString(R.string.common_now)

    override val commonUnknown: String // = "Unknown"
        = getString(R.string.common_unknown)

    /**
     * Holds only the unit word, with no number and no placeholder. Any count shown next to it has
     * to be joined on outside this class.
     */
    override val commonsMaxGearUnit = "段"

    override val commonUnitSecond: String // = seconds
        = getString(R.string.common_unit_second)

    /**
     * The maximum assist speed unit words are literals. They are separate from the commonsKm and
     * commonsMile labels above.
     */
    override val commonsMaxAssistSpeedUnitMph = "マイル"

    override val commonsMaxAssistSpeedUnitKm = "キロ"

    override val commonAssistNormal: String // = "NORMAL"
        = getString(R.string.common_assist_normal)

    override val commonsBleSettings: String //= "BLE Setting"
        = getString(R.string.commons_ble_settings)

    /**
     * The SuperFast label is declared apart from the other lump shift time texts above and below
     * it.
     */
    override val commonsLumpShiftTimeSuperFast = "速い"

    override val commonsRetry = "再試行"

    override val commonsGroupEww: String //"e-wide"
        = getString(R.string.commons_group_eww)

    // ファームウェアの更新中断時に表示
    override val commonsFirmwareUpdateTerminated: String // = "Firmware update terminated"
        = getString(R.string.commons_firmware_update_terminated)

    override val commonsBeginFwRestoration: String //= "Start Firmware Restoration"
        = getString(R.string.commons_begin_fw_restoration)

    override val commonsShiftCountPlural = "回"

    override val commonUnitStep: String //= "step"
        = getString(R.string.common_unit_step)

    /**
     * The same term also appears inside connectionDialogMessage3 and
     * commonsSwitchFunctionShiftMode. Those are separate literals, so editing this one does not
     * change them.
     */
    override val commonsShiftMode = "Mスタンス"

    override val commonsPleaseConnectAgain = "お手数ですが、再度お試しください。"

    override val commonsNetworkError = "通信エラー"

    /**
     * The f-sus pair is declared side by side and reads two resource ids, matching the r-sus pair
     * above.
     */
    override val commonsGroupFsus: String // f-sus
        = getString(R.string.commons_group_fsus)

    override val commonsGroupFsusCap: String // F-SUS
        = getString(R.string.commons_group_fsus_cap)

    override val commonsDoNotUseProhibitionCharacter: String // "Can not be used [, =, ", @, *, \ ? ! null code]
        = getString(R.string.commons_do_not_use_prohibition_character)

    override val commonsUsinBleUnitError = "ユニットがロード中、ビジー、または、電源が入っていません。"

    /**
     * The only getString call in this class that passes a second argument.
     * BuildConfig.USUAL_VERSION goes along with the resource id, so this text depends on a build
     * constant as well as on the resource.
     */
    override val commonsBetaMessageMsg2: String
        = getString(R.string.commons_beta_f_version, BuildConfig.USUAL_VERSION)

    /**
     * Close to connectionErrorRepairMsg3 and commonsPleaseConnectAgain but worded differently.
     * They are three independent keys.
     */
    override val connectionErrorRepairMsg6 = "お手数ですが再度接続をお試しください。"

    override val connectionErrorRepairMsg7 = "本装置の故障の可能性があります。"

    override val connectionErrorOverMsg2 = "電源を切り、内部電池を点検、充電してください。"

    override val connectionErrorNoCompatibleUnitsMsg1 = "本装置はどの装置とも互換性がありません。"

    override val connectionErrorFirmwareBroken = "ファームウェアが破損しています。"

    override val connectionDialogMessage1 = "パスキーに誤りがあります。"

    override val connectionValidityPassword = "このパスワードは本装置で使用できます。"

    override val connectionUnmatchPassword = "パスワードが登録されているものと一致しません。"

    override val connectionNeedPairingBySetting = "登録されているパスキーが一致しません。設定アプリから一旦ペアリングを解除して再度ペアリングしてください。"

    override val connectionMultipleChangeShiftToAssist = "複数台のE-TUBEユニットと同期しているため、設定変更に有効です。"

    override val connectionNewFirmwareFileNotFound = "新しいFWファイルが見つかりません。"

    /**
     * The capitalised system settings label is declared here, while its mixed-case twin
     * commonsGroupStsw sits much further down. Each reads a separate resource.
     */
    override val commonsGroupStswCap: String //= "SYSTEM SETTINGS"
        = getString(R.string.commons_group_stsw_cap)

    override val connectionErrorNoSupportedMaster = "マスターユニットに本装置で未サポートです。"

    override val connectionErrorNoSupportedMaster2 = "本アプリでの設定はできません。"

    override val connectionErrorUnknownMaster = "マスターユニットの認識に失敗しました。"

    override val connectionErrorPleaseConfirmMasterUnit = "マスターユニットは正常に設置されているかご確認ください。"

    override val connectionErrorUnSupportedMsg1 = "あなたのモデルでは不可能な操作です。"

    /**
     * connectionChargeRdMsg further down opens with this same sentence inside its own literal. The
     * two must be kept in step by hand.
     */
    override val connectionChargeMsg1 = "バッテリを充電してください。"

    override val connectionChargeMsg2 = "充電中に機器情報の取得に失敗しました。"

    override val connectionChargeMsg3 = "充電後に必要なユニットの取得を行ってください。"

    override val connectionBikeTypeError = "複数のユニットから2つのBIKEタイプが検出されました。"

    override val connectionDialogMessage9 = "turningAは対応していないため、command 20,0x6Dを使って強制的に無効にします。"

    override val connectionDialogMessage12 = "このECUは未対応です。ECUのアップデートを行ってから再度お試しください。"

    override val connectionDialogMessage14 = "アップデートファイルが見つかりません。"

    override val commonsSelect = "選択"

    override val commonsCheckElectricWires2: String // = "Please check for loose or disconnected cables in the wire harness."
        = getString(R.string.commons_check_electric_wires_2)

    override val commonsUpdateCheckWebServerError = "サーバーに接続できませんでした。しばらく待ってから再度お試しください。"

    override val connectionSprinterRecognize = "アカウントに登録された変速ギヤとスイッチの情報は下記のようになっています。<br>リヤ（右）@Units @Sec 変速 @Change"

    /**
     * Matches diaog15CannotUpdateMessage except that it lacks the final full stop. They are
     * separate keys.
     */
    override val commonsUpdateFailed = "アップデートに失敗しました"

    /**
     * The four D-FLY channel labels and the D-FLY name each read their own resource, so the
     * channel texts change only through the resources.
     */
    override val commonsDFlyCh1: String // = "CH1.Optimize + Shift <=> Shift Assist"
        = getString(R.string.commons_dfly_ch1)

    override val commonsDFlyCh2: String // = "CH2.Optimize + Automatic Gear Setting <=> Optimize + Shift Assist"
        = getString(R.string.commons_dfly_ch2)

    override val commonsDFlyCh3: String // = "CH3.Optimize + Automatic Gear Setting <=> Shift + Assist Control"
        = getString(R.string.commons_dfly_ch3)

    override val commonsDFlyCh4: String // = "CH4.Optimize + Automatic Gear Setting <=> Shift + Assist Control"
        = getString(R.string.commons_dfly_ch4)

    override val commonsDFly: String // = "D-FLY"
        = getString(R.string.commons_dfly)

    /**
     * VeryFast and VerySlow are declared together here, apart from the other four lump shift time
     * labels.
     */
    override val commonsLumpShiftTimeVeryFast = "とても速い"

    override val commonsLumpShiftTimeVerySlow = "とても遅い"

    override val commonsOthers = "その他"

    override val commonsBackLightManual: String // = "MANUAL"
        = getString(R.string.commons_back_light_manual)

    override val commonsMonitor = "モニター"

    override val connectionFirmwareUpdatedFailed = "ファームウェアの更新に失敗しています。"

    override val connectionDialogMessage20 = "あなたのアカウントではどのユニットも設定出来ません。"

    /**
     * This stability message reads a resource, while the network and update error texts around it
     * are inline literals.
     */
    override val commonsCommunicationIsNotStable: String // = "Due to the communication condition, it is not stable.\nChange the environment and try again."
        = getString(R.string.commons_communication_is_not_stable)

    override val commonSkipUppercase: String // = "SKIP"
        = getString(R.string.common_skip_uppercase)

    override val commonsSprinterSwitch = "シフトスイッチ"

    /**
     * Line breaks here are written as <br>, as in connectionSprinterRecognize,
     * connectFHDialogMessage and commonsUpdateCheckUpdateError. The numbered dialog texts near the
     * end use \n instead. Keep each key's existing form when editing, because this class passes
     * both through unchanged.
     */
    override val connectionChargeRdMsg = "バッテリを充電してください。<br>充電が終わったら、修復を試みる前に、バッテリを充電してゼロ電源をスイッチを切ります"

    override val commonsFunction: String // = "Function",
        = getString(R.string.commons_function)

    override val connectionDialogMessage7 = "装置は実際にプログラムをダウンロードしています。"

    override val commonsGroupStsw: String // = "System SETTINGS"
        = getString(R.string.commons_group_stsw)

    override val connectionErrorSelectNoDetectedMessage = "一部の装置が検出されていません。"

    override val commonWired: String // = "Wired"
        = getString(R.string.common_wired)

    /**
     * The communication system label and its description are literals, while bicyclePowerDisplay
     * between them reads a resource.
     */
    override val communicationSystem = "通信方式"

    override val bicyclePowerDisplay: String //"Power display of the bicycle."
        = getString(R.string.bicycle_power_display)

    override val communicationModeDescription = "Bluetoothのシステムモード"

    /**
     * The property name has no common prefix, but it reads the common_calibration resource. Both
     * calibration-related texts in this class come from resources.
     */
    override val calibration: String //"Calibration"
        = getString(R.string.common_calibration)

    override val addedForceVectorFunction: String
        = getString(R.string.added_force_vector_function)

    override val checkForRideApplication: String //下段：Please check for additional functions for RIDE application.
        = getString(R.string.check_for_ride_application)

    override val checkForCommunicationSettings: String //下段：Please click on [OK] to check for communication settings.
        = getString(R.string.check_for_communication_settings)

    override val commonStartUppercase: String //START
        = getString(R.string.common_start_uppercase)

    override val commonNextUppercase: String //NEXT
        = getString(R.string.common_next_uppercase)

    override val batteryAlreadyUpToDate: String
        = getString(R.string.battery_already_up_to_date)

    override val commonRpm: String
        = getString(R.string.common_rpm)

    override val commonBeforeChange: String //変更前
        = getString(R.string.common_before_change)

    override val commonLevel: String //Level
        = getString(R.string.common_level)

    override val commonCustomizeDisplay: String //Customize display
        = getString(R.string.common_customize_display)

    /**
     * The lamp and switch texts that follow are literals placed among resource-backed common
     * labels.
     */
    override val commonsLamp = "ライト"

    override val commonsSwitchLight = "EW-RS比較スイッチ"

    override val commonsSwitchFunctionShiftMode = "下にシフトスイッチMスタンス変速"

    /**
     * Two keys carry a customize-display label: commonCustomizeDisplay above and this one. Each
     * reads a different resource id, so they can diverge.
     */
    override val commonsDisplayContentsCustomize: String // = "Customize display"
        = getString(R.string.commons_custom_display)

    override val commonVerticalLine: String // = "Vertical line"
        = getString(R.string.common_vertical_line)

    override val commonAntId: String // = "ANT-ID"
        = getString(R.string.common_ant_id)

    override val commonProductSerialNo: String // = "Product Serial Number"
        = getString(R.string.common_product_serial_no)

    override val commonAccuracy: String // = "Accuracy"
        = getString(R.string.common_accuracy)

    override val commonConfigured: String // = "Configured"
        = getString(R.string.common_configured)

    override val commonDi2Setting: String // = "DI2 settings"
        = getString(R.string.common_di2_setting)

    override val commonAcquiredDi2Info: String // = "Acquired DI2 information"
        = getString(R.string.common_acquired_di2_info)

    override val commonSetupMethod: String // = "How to setup"
        = getString(R.string.common_setup_method)

    override val commonMyBikeName: String // = "MY BIKE NAME"
        = getString(R.string.common_my_bike_name)

    override val commonGetInfoDate: String // = "Getting Info Date"
        = getString(R.string.common_get_info_date)

    override val commonPairing: String // = "Pairing"
        = getString(R.string.common_pairing)

    override val commonPairedComponent: String // = "Paired Components"
        = getString(R.string.common_paired_component)

    override val commonDi2System: String // = "DI2 System"
        = getString(R.string.common_di2_system)

    override val commonUnpairing: String // = "Unpairing"
        = getString(R.string.common_unpairing)

    override val commonNotNow: String // = " Not now"
        = getString(R.string.common_not_now)

    override val commonUpdateLowercase: String
        = getString(R.string.common_update_lowercase)

    override val commonsFrontShiftNext: String //= "Front Next Shift"
        = getString(R.string.commons_front_shift_next)

    override val commonAsterisk: String // "*"
        = getString(R.string.common_asterisk)

    override val commonNextConnectionChangeSettings: String // = "Change settings with the next connection"
        = getString(R.string.common_next_connection_change_settings)

    // Connection
    override val connectFHDialogMessage = "FWを復元させる」と「FWをアップデートし直す」はリセットといった機能です。<br>慎重に実行してください。復元させたりアップデートし直したら、E-TUBE PROJECTのアプリはもう一回ECUのもとに設定をエクスポートします。<br><br>続けますか？"

    /**
     * The rear derailleur and front hub each have a short form and a group form, and all four read
     * separate resources.
     */
    override val commonGroupRD: String // = "Rear Derailleur"
        = getString(R.string.common_group_rd)

    override val commonRD: String // = "RD"
        = getString(R.string.common_rd)

    override val commonFH: String // = "FH"
        = getString(R.string.common_fh)

    override val commonGroupFH: String // = "Front Hub"
        = getString(R.string.common_group_fh)

    override val commonMaxSegment: String // = "Number of input windows"
        = getString(R.string.common_max_segment)

    override val commonMultiShift: String // = "Multi shift"
        = getString(R.string.common_multi_shift)

    /**
     * The gear count and teeth pattern labels read resources. commonsShiftingADJMode below them is
     * a literal.
     */
    override val commonGearCount: String //= Number of gears
        = getString(R.string.common_gear_count)

    override val commonTeethPattern: String //= Number of teeth/Pattern
        = getString(R.string.common_teeth_pattern)

    // Commons
    override val commonsShiftingADJMode = "シフトアジャストモード"

    /**
     * AUTO 1 to AUTO 3 and the twelve gear labels after them each read their own resource. The
     * gear list here ends at the 12th gear, so no higher gear has a Japanese override in this
     * class.
     */
    override val commonAutoOne: String //= AUTO 1
        = getString(R.string.common_auto_one)

    override val commonAutoTwo: String //= AUTO 2
        = getString(R.string.common_auto_two)

    override val commonAutoThree: String //= AUTO 3
        = getString(R.string.common_auto_three)

    override val common1stGear: String //= 1st Gear
        = getString(R.string.common_1st_gear)

    override val common2ndGear: String // = 2nd Gear
        = getString(R.string.common_2nd_gear)

    override val common3rdGear: String // = 3rd Gear
        = getString(R.string.common_3rd_gear)

    override val common4thGear: String // = 4th Gear
        = getString(R.string.common_4th_gear)

    override val common5thGear: String // = 5th Gear
        = getString(R.string.common_5th_gear)

    override val common6thGear: String // = 6th Gear
        = getString(R.string.common_6th_gear)

    override val common7thGear: String // = 7th Gear
        = getString(R.string.common_7th_gear)

    override val common8thGear: String // = 8th Gear
        = getString(R.string.common_8th_gear)

    override val common9thGear: String // = 9th Gear
        = getString(R.string.common_9th_gear)

    override val common10thGear: String // = 10th Gear
        = getString(R.string.common_10th_gear)

    override val common11thGear: String // = 11th Gear
        = getString(R.string.common_11th_gear)

    override val common12thGear: String // = 12th Gear
        = getString(R.string.common_12th_gear)

    override val autoZeroOffsetTitle: String // = "Automatic zero offset"
        = getString(R.string.auto_zero_offset_title)

    override val autoZeroOffsetSuggested: String // = "Suggested automatic zero offset display"
        = getString(R.string.auto_zero_offset_suggested)

    /**
     * The full-width parentheses are part of the literal itself, and the text has no leading
     * space.
     */
    override val commonsMultiShiftModeSuffix = "（修飾子無し）"

    override val bugDateGuideMessage: String
        = getString(R.string.bug_date_guide_message)

    /**
     * Uses <br> for its line break, like the other connection texts, rather than the \n used in
     * the numbered dialog block below.
     */
    override val commonsUpdateCheckUpdateError = "アップデート中にエラーが発生しました。<br>しばらくしてから再度お試しください。"

    override val applicationSettingScreenMessage: String // = "This button is used to show Di2 battery controllers' application settings screen."
        = getString(R.string.application_setting_screen_message)

    override val commonSend: String // = SEND
        = getString(R.string.common_send)

    override val commonMoving: String // = "Moving"
        = getString(R.string.common_moving)

    /**
     * commonSerialNo and commonProductSerialNo above read different resource ids, even though
     * their neighbouring comments show the same English wording.
     */
    override val commonSerialNo: String // = "Product Serial Number"
        = getString(R.string.common_serial_no)

    /**
     * The two multi-purpose button labels are literals, each with its button number written into
     * the text.
     */
    override val commonsMultiPurposeCh1="多機能ボタン1"

    override val commonsMultiPurposeCh2="多機能ボタン2"

    override val commonDeregister: String // = "Deregister"
        = getString(R.string.common_deregister)

    override val commonPerform: String // = "Start"
        = getString(R.string.common_perform)

    override val calibrationHasNotBeenPerformed: String // = "Calibration has not been performed"
        = getString(R.string.calibration_has_not_been_performed)

    /**
     * These satellite shifter and sprinter guidance texts read resources, so their wording changes
     * only through the resource files.
     */
    override val commonAddSatelliteshifterText: String //= "Please move shift switch to the top position."
        = getString(R.string.common_add_satelliteshifter_text)

    override val commonAddDelSatelliteshifterText: String //= "If satellite shifters are not added,please delete them all."
        = getString(R.string.common_add_del_satelliteshifter_text)

    override val commonSprinterDeleteText: String //= "Just delete it,if a newly added sprinter.\nIf already paired with the other system,please unpair.\nIf you don't remember, please press the pairing/search button."
        = getString(R.string.common_sprinter_delete_text)

    override val commonDone: String // = done
        = getString(R.string.common_done)

    override val commonDismiss: String
        = getString(R.string.common_dismiss)

    /**
     * From here to dialog88MoveNextStepMessage the dialog texts are literals declared without
     * blank lines between them. Line breaks inside them are written as \n, and a doubled \n\n
     * leaves an empty line before a closing confirmation question.
     */
    override val dialog79UpdateApplicationMessage = "E-TUBE PROJECTをアップグレードしてください。"
    override val dialog88MoveNextStepOption = "移動してください。"
    override val dialog79NewFirmwareVersionWasFoundMessage = "バージョンが異なる新しいファームウェアが見つかりました。"
    override val dialog92Reading = "読み取り中"
    override val dialog69SwitchBikeConnectionOption1 = "このまま開始する"
    /**
     * Holds its own literal, separate from commonYes, which reads a resource.
     */
    override val dialog6_3DeleteOption1 = "はい"
    /**
     * Matches commonsUpdateFailed except for the final full stop, and the two are edited
     * independently.
     */
    override val diaog15CannotUpdateMessage = "アップデートに失敗しました。"
    override val dialog39SameSettingMessage = "もう一度設定を確認してください。"
    override val dialog40CannotSelectSwitchMessage = "他のスイッチも同じ機能に設定されています。"
    override val dialog41ConfirmDefaultMessage = "設定内容がすべてデフォルト値に初期化されます。\n\nよろしいですか。"
    /**
     * The longest dialog text. Its three paragraphs are separated by \n\n, and it ends in a
     * confirmation question like dialog41ConfirmDefaultMessage above.
     */
    override val dialog42ConfirmDeleteSettingMessage = "設定内容がすべて削除されます。\n\n変更間隔、選択したバイクに適用した設定内容、アシストモード名/選択順、シフトモード名、他のアシストモードとの相互作用をコントロールするスイッチ割当設定、アシストモードの自動オフ（車速）設定の内容は削除されませんので別途操作してください。\n\nよろしいですか。"
    override val dialog43ComfirmUnpairPowerMeterMessage = "ペアリングを解除しますか。"
    override val dialog44ConfirmCancelSettingMessage = "設定を中止します。"
    override val dialog48FailedToConnectBicycleMessage = "バイク接続に失敗しました。"
    override val dialog49And50CannotOperateOormallyMessage = "フリー領域に設定部品がありません。"
    override val dialog51ConfirmContinueSettingMessage = "上記内容を選択肢ます。\n\nよろしいですか。"
    override val dialog56UnpairConfirmationDialogMessage = "で保存されたコンポーネント通信設定をすべて初期化しますか？初期化された後は、コンポーネントを再度登録する必要があります。"
    override val dialog57DisconnectBluetoothDialogMessage = "Bluetoothを切断しますか？"
    override val dialog60BeforeApplyingSettingMessage = "設定情報をバイクに送信してください。"
    override val dialog60S1OrS2IsNotSetMessage = "設定されていません。"
    override val dialog60AlreadyAppliedSettingMessage = "すでにバイクとE-TUBE PROJECTの設定が同じです。"
    /**
     * A single \n splits this text into two lines, as in dialog79 and
     * dialog60NotApplicableDifferentSettingsMessage.
     */
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage = "リニアとステップの設定は混用できません。\nバイクに送信されません。"
    override val dialog60NotApplicableDifferentSettingsMessage = "セットアップ設定の種類にアシスト・ブレーキ装着状態が異なる\n場合はバイクに送信されません。"
    override val dialog60ShiftPointCannotAppliedMessage = "Shift Pointごとに違う設定の場合、それぞれのShift Pointにかかわらず、下記の内容でバイクに送信されます。"
    override val dialog61CreateNewSettingMessage = "新しい設定を作成してください。"
    override val dialog62AdjustDerailleurMessage = "フロントディレイラーの調整をお願いします。"
    override val dialog63ConfirmCancellAdjustmentMessage = "調整が中止されます。"
    override val dialog64ConfirmRestoreTheFirmwareMessage = "担当ディーラーにファームウェアアップデートをお願いします。"
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "E-TUBE PROJECTまたはバイクファームウェアが\n更新されていません。"
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage = "前回接続できちゃバイクに接続しますか。"
    override val dialog69SwitchBikeConnectionMessage = "下記のバイクを除いた他の複数の選択されたバイクは自動的に切断されます。"
    override val dialog71LanguageChangeCompleteMessage = "言語の変更を完了しました。"
    override val dialog73CannnotConnectToNetworkMessage = "ネットワークに接続できませんでした。"
    override val dialog74AccountIsLockedMessage = "アカウントがロックされました。"
    override val dialog75IncorrectIdOrPasswordMessage = "IDまたはパスワードをもう一度確認してください。"
    override val dialog76PasswordHasExpiredMessage = "パスワードの有効期間が満了しました。\nパスワードの変更をおすすめします。"
    override val dialog77UnexpectedErrorMessage = "予期せぬエラーが発生しました。"
    /**
     * These two dialog78 texts are short qualifying phrases rather than full sentences.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage = "ONと設定された場合のみ"
    override val dialog78ShiftModeSwitchingIsConnectedMessage = "SYNCHRONIZED時のみ"
    override val dialog79ConfirmAjustedChainTensionMessage = "チェンテンションが\n調整されました。"
    override val dialog79ConfirmAjustedChainTensionDetailMessage = "すぐに電源を再ONしてください。\nクランク角度設定が必要な場合、バイクを持ち上げ45度角に調整してください。"
    override val dialog79ConfirmCrankAngleMessage = "クランク左右の角度が\n調整されました。"
    override val dialog79ConfirmCrankAngleDetailMessage = "すぐに電源を再ONしてください。"
    override val dialog79ConnectToTheInternetMessage = "インターネットに接続してください。"
    override val dialog79DownloadedFileIsCorrupMessage = "文字化けしました。"
    override val dialog79FileDownloadFailedMessage = "ファイルの読み込みに失敗しました。"
    override val dialog82FailedToRegisterTheImageMessage = "画像の解析に失敗しました。"
    override val dialog83NotConnectedToTheInternetMessage = "インターネットに接続できませんでした。"
    override val dialog84RegisterTheBicycleAgainMessage = "バイクの登録を再度確認してください。"
    override val dialog85RegisterTheImageAgainMessage = "画像の登録を再度確認してください。"
    override val dialog87ProgrammingErrorMessage = "プログラムエラーが発生しました。"
    override val dialog88MoveNextStepMessage = "次のステップへ移動します。\n\nよろしいですか。"

    // Permission messages
    override val dialogLocationServiceIsNotPermittedMessage = "位置情報の使用を許可してください。"

    /**
     * A single-character literal used as a button title.
     */
    override val dialog45SecondButtonTitle = "高"

    /**
     * Its literal matches commonsSetting near the top of the class. The two are separate keys.
     */
    override val dialog41ConfirmDefaultOption2 = "設定"

    override val dialog6_2ConfirmTitle = "ファームウェアのアップデート"

    override val dialog64UpdateFirmwareMessage = "ファームウェアをアップデートしてください。"
    override val dialog79CannotUseUnitMessage = "有効なユニットではありません。"
    /**
     * Ends with the same \n\n confirmation pattern as the dialog block above, and
     * dialog89ConfirmWhenGoingToETubeRide below follows it too.
     */
    override val dialog80TakeYourHandOffTheSwitchMessage = "切無操作を開始します。\n\nよろしいですか。"
    override val dialog89ConfirmWhenGoingToETubeRide = "E-TUBE RIDEを起動します。\n\nよろしいですか。"

    // bicycle image registration
    override val dialogAcquisitionFailedMessage = "データの取得に失敗しました。"
    override val dialogSelectImageRegistration = "画像登録方法を選択してください。"

    /**
     * A long single-sentence literal with no line breaks, unlike the multi-line dialog texts.
     */
    override val dialogDeleteInvalidDcasWId = "他のユーザーが使用するBluetooth接続の設定からDCAS Wを削除する前に、自分自身が使用するBluetooth接続の設定からDCAS Wを削除する必要があります。"
    override val dialog7_2ConfirmDefaultTitle = "デフォルトに戻す"
    override val dialog69SwitchBikeConnectionTitle = "バイク切替え"
    override val dialog55RegisterWirelessUnit = "ワイヤレスユニットを登録してください。"
    override val dialog55WirelessUnitNotRegistedState = "未登録"
    override val dialog6_1DeleteBikeTitle = "バイク削除"
    override val dialog4_1UpdateDetailTitle = "アップデート詳細"
    override val dialogLocationServiceIsNotChoicedAccurateMessage = "正確な位置の選択を許可してください。"
    /**
     * Three variants of the cancel-adjustment message follow, one each for magnet calibration, the
     * front derailleur and MU. They are independent literals alongside
     * dialog63ConfirmCancellAdjustmentMessage above.
     */
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "キャリブレーションをしていない場合、BASE STEPによるシフト変速をすると、シフト変速後の変速タイミングが低下します。なお、キャリブレーション後に、BASE STEP機能は自動でONとなります"
    override val dialog63ConfirmCancelAdjustmentMessageFD = "フロントディレーラーの変速カムの基準点を設定しないと前の変速タイミングが低下します。"
    override val dialog63ConfirmCancelAdjustmentMessageMU = "ボトムブラケットユニットのIDタグの位置を合わせた後にフォア変速位置とバック変速位置が自動で調整されます。適切な変速タイミングを得るために設定を完了してください。"

    /**
     * The background location, Bluetooth and photo library permission texts are inline literals,
     * declared apart from the two location texts above.
     */
    override val dialogLocationServiceIsNotChoicedAlwaysMessage = "バックグラウンド位置情報の許可をお願いします。"
    override val dialogBluetoothServiceIsNotPermittedMessage = "Bluetoothの使用を許可してください。"
    override val dialogPhotoLibraryAuthorizationSet = "フォトライブラリの権限設定"
    override val dialogPhotoLibraryAuthorizationMessage = "アクセス許可設定を変更するには [設定] をクリックしてください。"

    override val dialog92UpdateCheckingMessage = "アップデートを確認中です。"
    /**
     * The unsupported-version text is a literal, separate from dialog79UpdateApplicationMessage in
     * the block above.
     */
    override val dialog79AppVersionUnsupportedErrorMessage = "このバージョンのE-TUBE PROJECTはサポートされていません。"

    override val dialogOutOfTheSettingRange = "設定範囲を超えました。"

    /**
     * The last override in the class, and a plain literal like the other dialog texts.
     */
    override val dialog8_2ConfirmButtonFunction = "アシストモードの切り替え操作中にスイッチの機能を確認してください。"

}
