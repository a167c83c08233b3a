/*
 * Supplies the Simplified Chinese text for the app's screens and dialogs by overriding the string
 * getters of Localization. A caller holding a Localization reference receives this subclass and
 * calls a getter such as getCommonsLeft or getConnectionDialogMessage5 to fetch the label or
 * message for its current screen. Each string is stored in a private read-only property, and the
 * matching override returns it unchanged, with no formatting, lookup or fallback. The class keeps
 * no mutable state, so getters can be called in any order and any number of times.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Subclass of Localization whose overrides each answer one text key. Code that formats or joins
 * these strings must keep any leading or trailing spaces and embedded newlines noted below,
 * because the getters pass them through exactly.
 */
class LocalizationZH: Localization() {
    /**
     * Shown when an update check finds newer firmware, and returned by
     * getCommonsUpdateCheckUpdateSetting.
     */
    private val commonsUpdateCheckUpdateSetting = "找到新韧体"
    /**
     * Side labels read back by getCommonsLeft and getCommonsRight, which are defined far apart in
     * the getter list below.
     */
    private val commonsLeft = "左"
    private val commonsRight = "右"
    private val commonsMultiShiftMode = "多功能变速模式"
    /**
     * Exactly four spaces and no visible characters, so getCommonsMultiShiftModeSuffix adds
     * padding rather than words. Trimming this value would change the width of any label built
     * from it.
     */
    private val commonsMultiShiftModeSuffix = "    "
    private val commonsSetting = "设定"
    private val commonsLanguage = "语言"
    private val commonsMaximumVelocity = "最大速度"
    private val commonsSpeedAdjustment = "干预时间"
    private val commonsShiftingAdvice = "变速提示"
    private val commonsPosition = "位置"
    /**
     * Button names for the left and right switch, read by getCommonsSwitchX and getCommonsSwitchY.
     */
    private val commonsSwitchX = "左按键"
    private val commonsSwitchY = "右按键"
    private val commonsStart = "开始"
    private val commonsNext = "下一步"
    private val commonsSelect: String
    private val commonsSpanish = "西班牙文"

    private val commonsItalian = "意大利文"
    /**
     * Speed labels for the lump-shift timing choices, read by the getCommonsLumpShiftTime getters,
     * including getCommonsLumpShiftTimeNormal further down.
     */
    private val commonsLumpShiftTimeFast = "快"
    private val commonsLumpShiftTimeNormal = "中"
    private val commonsLumpShiftTimeSlow = "慢"
    private val commonsLumpShiftTimeVerySlow = "慢"
    private val commonsLumpShiftTimeVeryFast = "快"

    /**
     * Block-bodied getters behave the same as the one-line expression-bodied getters later in the
     * class; both forms only return the stored property.
     */
    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }

    override fun getCommonsSpanish(): String {
        return commonsSpanish
    }

    override fun getCommonsItalian(): String {
        return commonsItalian
    }

    private val connectionBleFirmwareRestoreFailed = "連結エラー"
    /**
     * Generic "other" label, returned by getCommonsOthers.
     */
    private val commonsOthers = "其他"

    /**
     * Low-battery refusal that asks the user to charge before connecting; returned by
     * getConnectionDialogMessage5.
     */
    private val connectionDialogMessage5 = "电池等级过低，无法进行连结，请充电后进行连结。"
    private val connectionErrorBroken = "连结失败"
    /**
     * Connection error text that tells the user to disconnect and retry.
     */
    private val connectionErrorOverMsg1 = "文件路径有问题，请断开连结后重试。"
    /**
     * Reminder to pick another device when a computer is connected, returned by
     * getConnectionErrorPcLinkageDevice.
     */
    private val connectionErrorPcLinkageDevice = "温馨提醒：如有连接电脑时，请选择其他设备。"
    private val connectionErrorPleaseConfirmMasterUnit = "无法确认主要部件，请连接主要部件(前驱动)。"
    private val connectionErrorRepairMsg2 = "如果连结失败，请重新启动 e-TUBE PROJECT"
    /**
     * Longest recovery instruction in the connection group: disconnect the cable, quit and restart
     * the program, then retry. It is returned unchanged by getConnectionErrorRepairMsg3, so any
     * dialog showing it must wrap long text.
     */
    private val connectionErrorRepairMsg3 = "如果无法完成故障排除，请断开与 e-TUBE PROJECT 的电缆连接，然后退出并重新启动 e-TUBE PROJECT程序，然后尝试重新启动。"
    private val connectionErrorRepairMsg4 = "如果多次尝试时问题仍然存在，请致电 ACME 咨询。"
    private val connectionErrorRepairMsg6 = "如果多次尝试时问题仍然存在，请致电 ACME 咨询"
    private val connectionErrorRepairMsg7 = "重新启动e-TUBE PROJECT"
    private val connectionErrorUnknownUnit = "无法识别传动系统（多功能后变速），🄱🅻🅴 接口正在运行鸟名模式，所以无法更换为坚果。"
    private val connectionDialogMessage3 = "增加的设备可供选择。选择以在 🄱🅻🅴 ​​接口上使用水果面板。"
    private val connectionDialogMessage7 = "已在线检测到。如果要选择它，请选择“确定”或选择“取消”以使用“ACME CYCLING Joy Connect”。"
    /**
     * The embedded \n splits this message into two lines, a description followed by a note that an
     * upgrade mode starts after ten seconds. A view that renders it as a single line loses that
     * break.
     */
    private val connectionDialogMessage1 = "此功能旨在修复连结问题。\n十秒后，将连结升级模式。"
    private val connectionErrorNoSupportedMaster = "此版本无法连结到驱动设备。"
    private val connectionErrorNoSupportedMaster2 = "此版本无法连结到后变速。"
    private val connectionErrorNoCompatibleUnitsMsg1 = "检测到不兼容的设备。无法在此版本中使用。"
    private val connectionErrorUnknownMaster = "无法确认主要部件，请与 ACME 联络"
    private val connectionErrorUnSupportedMsg1 = "連接的設備未獲支援"
    /**
     * Charging-state messages, read by getConnectionChargeMsg1 through getConnectionChargeMsg3
     * near the end of the class.
     */
    private val connectionChargeMsg1 = "線纜充放電中。"
    private val connectionChargeMsg2 = "請連接線纜，使充放電結束，並從驅動單元拔下線纜。"
    /**
     * Contains \n, so it renders as two lines: "放电至" on the first and "50% 以下。" on the second.
     */
    private val connectionChargeMsg3 = "放電至\n50% 以下。"
    /**
     * Begins with a single space before the text, and getConnectionErrorSelectNoDetectedMessage
     * returns that space as well.
     */
    private val connectionErrorSelectNoDetectedMessage =" 主要部件檢測異常"
    private val commonsUpdateCheckWebServerError = "更新中"
    private val connectionNewFirmwareFileNotFound = "无法找到可用的韧体版本。"
    private val connectionSprinterRecognize = "此应用程序无法连结为 🄱🅻🅴 款式"
    private val connectionUnmatchPassword = "密码不匹配，请重试。"
    /**
     * General network failure text asking the user to check the connection and network settings,
     * returned by getCommonsNetworkError.
     */
    private val commonsNetworkError = "网络连接出错。请检查连接和您的网络设置并重试。"
    /**
     * Distance unit names for miles and kilometres; the speed-unit strings further down carry
     * their own abbreviations instead.
     */
    private val commonsMile = "英里"
    private val commonsKm = "公里"
    /**
     * Has no leading space, so a count placed directly before it reads as, for example, "3次换挡".
     */
    private val commonsShiftCountPlural = "次换挡"
    private val commonsLumpShiftTimeSuperFast = "快"
    private val commonsLamp = "照明"
    /**
     * Ends with a trailing space, which getCommonsSwitchLight keeps.
     */
    private val commonsSwitchLight = "照明模式 "
    private val commonsSwitchFunctionShiftMode = "多段位换挡"
    /**
     * Warns that the connection takes 15 to 20 minutes and that skipping the update leaves the
     * vehicle unusable; returned by getConnectFHDialogMessage.
     */
    private val connectFHDialogMessage = "连结电动轮毂内变速器需要 15 到 20 分钟。请勿跳过此更新，否则车辆将无法使用。"
    private val commonsNotShow = "关闭"
    private val commonsTime = "时间"
    private val commonsUpdateFailed = "更新失败"
    private val commonsRetry = "重试"
    /**
     * Ends with a trailing space after the English phrase, and getCommonsUsinBleUnitError returns
     * it unchanged.
     */
    private val commonsUsinBleUnitError = "您正在使用 🄱🅻🅴 经销商款。参考 how to use "
    /**
     * Switch position labels read by getCommonsSwitchX1, X2, Y1, Y2, Z and A, which sit together
     * in the getter list.
     */
    private val commonsSwitchX1 = "左之统一"
    private val commonsSwitchX2 = "左个人1"
    private val commonsSwitchY1 = "右上"
    private val commonsSwitchY2 = "右下"
    private val commonsSwitchZ = "无"
    private val commonsSwitchA = "自定义"
    private val commonsShiftingADJMode = "电子变速调整模式"
    private val commonsShow = "使用"
    /**
     * Two pairs of opposites: on/off here and enabled/disabled in the next two lines. Each pair
     * has its own getters, so a caller can pick the wording that fits a toggle or a feature state.
     */
    private val commonsOnStr = "开"
    private val commonsOffStr = "关"
    private val commonsValidateStr = "启用"
    private val commonsInvalidateStr = "禁用"
    /**
     * Contains an inner space and a trailing space, so text joined after it stays separated.
     */
    private val commonsMaxGearUnit = "当前车速下 单次换挡 "
    /**
     * Starts with a space before the unit, so a number placed in front gives, for example, "25 MPH
     * 锁定变速". The km/h variant on the next line follows the same pattern, and callers choose
     * between them by unit.
     */
    private val commonsMaxAssistSpeedUnitMph = " MPH 锁定变速"
    private val commonsMaxAssistSpeedUnitKm = " km/h 锁定变速"
    private val commonsMonitor = "监视器"
    /**
     * Confirms a valid password; its counterpart for a mismatch is connectionUnmatchPassword.
     */
    private val connectionValidityPassword = "密码有效。"
    private val commonsSprinterSwitch = "功能"
    /**
     * Retry guidance asking the user to reconnect the cable or close and reopen the program,
     * returned by getCommonsPleaseConnectAgain.
     */
    private val commonsPleaseConnectAgain = "如立即遇到问题，请重新连接 e-TUBE PROJECT 电缆，或尝试关闭后打开 e-TUBE PROJECT 并尝试重试。"
    /**
     * Label for the connection passkey, read by getConnectionPasskey.
     */
    private val connectionPasskey = "连结密码"
    /**
     * The \n breaks this label into "轮毂内" on one line and "变速同步带" on the next.
     */
    private val commonsInteriorTransmissionBelt = "轮毂内\n变速同步带"
    private val commonsMechanical = "机械"
    private val connectionDialogMessage4: String
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    private val commonsRidingCharacteristic: String
    private val commonsRangeOverview: String
    private val commonsSuspensionType: String
    private val commonsRearShiftUp: String
    private val commonsRearShiftDown: String
    private val commonsSofter: String
    private val commonsLumpShiftUnlimited: String
    private val commonsLumpShiftLimit2: String
    private val commonsLumpShiftLimit3: String
    private val commonsShiftMode: String
    private val connectionErrorOverMsg2: String
    private val connectionErrorFirmwareBroken: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionBikeTypeError: String
    private val connectionDialogMessage9: String
    private val connectionDialogMessage12: String
    private val connectionDialogMessage14: String
    private val connectionFirmwareUpdatedFailed: String
    private val connectionDialogMessage20: String
    private val connectionChargeRdMsg: String
    private val communicationSystem: String
    private val communicationModeDescription: String
    private val commonsUpdateCheckUpdateError: String
    private val commonsMultiPurposeCh1: String
    private val commonsMultiPurposeCh2: String

    /**
     * From here on, each getter is written as an expression-bodied override that returns its
     * property as is.
     */
    override fun getCommonsMechanical(): String = commonsMechanical

    override fun getCommonsInteriorTransmissionBelt(): String = commonsInteriorTransmissionBelt



    /**
     * Battery and repair-advice getters placed near the top of the list; their order here has no
     * effect on behaviour.
     */
    override fun getConnectionDialogMessage5(): String = connectionDialogMessage5
    override fun getConnectionErrorRepairMsg4(): String = connectionErrorRepairMsg4

    override fun getConnectionPasskey(): String = connectionPasskey
    override fun getCommonsRight(): String = commonsRight
    override fun getCommonsMultiShiftMode(): String = commonsMultiShiftMode

    override fun getCommonsSetting(): String = commonsSetting
    override fun getCommonsLanguage(): String = commonsLanguage
    override fun getCommonsMaximumVelocity(): String = commonsMaximumVelocity
    override fun getCommonsSpeedAdjustment(): String = commonsSpeedAdjustment
    override fun getCommonsShiftingAdvice(): String = commonsShiftingAdvice
    override fun getCommonsPosition(): String = commonsPosition
    override fun getCommonsSwitchX(): String = commonsSwitchX
    override fun getCommonsSwitchY(): String = commonsSwitchY
    override fun getContentDescriptionMessage(): String = contentDescriptionMessage

    override fun getCommonsStart(): String = commonsStart
    override fun getCommonsNext(): String = commonsNext
    override fun getCommonsSelect(): String = commonsSelect
    override fun getCommonsOthers(): String = commonsOthers

    override fun getCyclingPowerDisplay(): String = cyclingPowerDisplay
    override fun getDialog002Torque(): String = dialog002Torque


    override fun getConnectionBleFirmwareRestoreFailed(): String = connectionBleFirmwareRestoreFailed


    override fun getCommonsInvalidateStr(): String = commonsInvalidateStr

    override fun getCurrentMagnetCalibration(): String = currentMagnetCalibration
    override fun getCommonsLamp(): String = commonsLamp
    override fun getCommonsSwitchLight(): String = commonsSwitchLight

    override fun getCommonsRearShiftUp(): String = commonsRearShiftUp
    override fun getCommonsRearShiftDown(): String = commonsRearShiftDown

    override fun getCommonsMultiPurposeCh1(): String = commonsMultiPurposeCh1
    override fun getCommonsMultiPurposeCh2(): String = commonsMultiPurposeCh2

    override fun getCommonsSprinterSwitch(): String = commonsSprinterSwitch
    override fun getCommonsSwitchFunctionShiftMode(): String = commonsSwitchFunctionShiftMode

    override fun getConnectFHDialogMessage(): String = connectFHDialogMessage
    override fun getCommonsSofter(): String = commonsSofter

    override fun getCommonsValidateStr(): String = commonsValidateStr

    /**
     * Returns the four-space suffix unchanged, so a caller that adds it after a mode name adds
     * exactly four characters of padding.
     */
    override fun getCommonsMultiShiftModeSuffix(): String = commonsMultiShiftModeSuffix

    override fun getCommonsRangeOverview(): String = commonsRangeOverview
    override fun getCommonsKm(): String = commonsKm



    override fun getCommonsNotShow(): String = commonsNotShow
    override fun getCommonsTime(): String = commonsTime
    override fun getCommonsSuspensionType(): String = commonsSuspensionType

    override fun getDialog02CalibrationProcessIsEnd(): String = dialog02CalibrationProcessIsEnd

    override fun getCustomizeSwitchSettingViewControllerMsg4(): String = customizeSwitchSettingViewControllerMsg4
    override fun getCustomizeSusSwVerCheck(): String = customizeSusSwVerCheck

    /**
     * Returns the shift-count suffix, which is meant to follow a number with no space between
     * them.
     */
    override fun getCommonsShiftCountPlural(): String = commonsShiftCountPlural

    override fun getCommonsNetworkError(): String = commonsNetworkError
    override fun getCommonsUsinBleUnitError(): String = commonsUsinBleUnitError
    override fun getCommonsSwitchX1(): String = commonsSwitchX1
    override fun getCommonsSwitchX2(): String = commonsSwitchX2
    override fun getCommonsSwitchY1(): String = commonsSwitchY1
    override fun getCommonsSwitchY2(): String = commonsSwitchY2
    override fun getCommonsSwitchZ(): String = commonsSwitchZ
    override fun getCommonsSwitchA(): String = commonsSwitchA
    override fun getCommonsLumpShiftUnlimited(): String = commonsLumpShiftUnlimited
    override fun getCommonsLumpShiftLimit2(): String = commonsLumpShiftLimit2
    override fun getCommonsLumpShiftLimit3(): String = commonsLumpShiftLimit3

    /**
     * Sits apart from the other lump-shift-time getters but reads the same group of properties.
     */
    override fun getCommonsLumpShiftTimeNormal(): String = commonsLumpShiftTimeNormal

    override fun getConnectionDialogMessage4(): String = connectionDialogMessage4
    override fun getDialog02CaribrationIsFailed(): String = dialog02CaribrationIsFailed
    override fun getCustomizeShiftModeBtn2(): String = customizeShiftModeBtn2
    override fun getCustomizeShiftModeTeethMsg2(): String = customizeShiftModeTeethMsg2
    override fun getConnectionValidityPassword(): String = connectionValidityPassword
    override fun getCommonsUpdateCheckUpdateError(): String = commonsUpdateCheckUpdateError
    override fun getCommonsUpdateCheckUpdateSetting(): String = commonsUpdateCheckUpdateSetting
    /**
     * Completes the lump-shift-time getters; it reads a property declared in the connection block
     * above rather than beside the other timing labels.
     */
    override fun getCommonsLumpShiftTimeSuperFast(): String = commonsLumpShiftTimeSuperFast
    override fun getCustomizeShiftModeGuideTitle2(): String = customizeShiftModeGuideTitle2
    override fun getDialog02CaribrationIsCompleted(): String = dialog02CaribrationIsCompleted
    override fun getCustomizeShiftModeSettingMsg8(): String = customizeShiftModeSettingMsg8
    override fun getCustomizeShiftModeGuideTitle1(): String = customizeShiftModeGuideTitle1
    override fun getCustomizeShiftModeTeethInward1(): String = customizeShiftModeTeethInward1
    override fun getCommonsUpdateCheckWebServerError(): String = commonsUpdateCheckWebServerError

    override fun getCustomizeShiftModeBtn1(): String = customizeShiftModeBtn1
    override fun getCustomizeShiftModeTeethMsg5(): String = customizeShiftModeTeethMsg5
    override fun getCustomizeShiftModeTeethMsg8(): String = customizeShiftModeTeethMsg8
    override fun getConnectionNewFirmwareFileNotFound(): String = connectionNewFirmwareFileNotFound
    override fun getCustomizeShiftModeTeethOutward1(): String = customizeShiftModeTeethOutward1
    override fun getConnectionSprinterRecognize(): String = connectionSprinterRecognize
    override fun getCommonsUpdateFailed(): String = commonsUpdateFailed
    override fun getCommonsRetry(): String = commonsRetry
    override fun getCustomizeSusSusPositionRight(): String = customizeSusSusPositionRight
    override fun getCustomizeSusSusPositionLeft(): String = customizeSusSusPositionLeft
    override fun getConnectionUnmatchPassword(): String = connectionUnmatchPassword

    override fun getConnectionErrorUnknownUnit(): String = connectionErrorUnknownUnit
    override fun getDialog06ConfirmStartUpdateMessage(): String = dialog06ConfirmStartUpdateMessage
    override fun getConnectionDialogMessage3(): String = connectionDialogMessage3

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String = connectionErrorPleaseConfirmMasterUnit
    override fun getConnectionErrorPcLinkageDevice(): String = connectionErrorPcLinkageDevice
    override fun getConnectionDialogMessage7(): String = connectionDialogMessage7
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String = dialiog15FirmwareOfUnitFunctionsNormallyMessage
    override fun getConnectionErrorRepairMsg2(): String = connectionErrorRepairMsg2
    override fun getConnectionErrorOverMsg1(): String = connectionErrorOverMsg1
    override fun getConnectionErrorBroken(): String = connectionErrorBroken
    /**
     * Passes through the embedded newline of the repair-mode message, so a single call yields
     * two-line text.
     */
    override fun getConnectionDialogMessage1(): String = connectionDialogMessage1
    override fun getCustomizeFunctionMessage(): String = customizeFunctionMessage
    override fun getConnectionErrorNoSupportedMaster(): String = connectionErrorNoSupportedMaster
    override fun getConnectionErrorNoSupportedMaster2(): String = connectionErrorNoSupportedMaster2
    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String = connectionErrorNoCompatibleUnitsMsg1
    override fun getConnectionErrorUnknownMaster(): String = connectionErrorUnknownMaster

    override fun getCommunicationModeDescription(): String = communicationModeDescription
    override fun getConnectionErrorUnSupportedMsg1(): String = connectionErrorUnSupportedMsg1
    override fun getConnectionDialogMessage9(): String = connectionDialogMessage9

    override fun getCommonsOnStr(): String = commonsOnStr
    override fun getCommonsOffStr(): String = commonsOffStr

    /**
     * These three getters return unit fragments whose leading and trailing spaces the caller
     * relies on when it builds a speed or gear limit phrase.
     */
    override fun getCommonsMaxGearUnit(): String = commonsMaxGearUnit
    override fun getCommonsMaxAssistSpeedUnitMph(): String = commonsMaxAssistSpeedUnitMph
    override fun getCommonsMaxAssistSpeedUnitKm(): String = commonsMaxAssistSpeedUnitKm
    override fun getCommonsShiftMode(): String = commonsShiftMode
    override fun getCommonsShow(): String = commonsShow
    override fun getConnectionMultipleChangeShiftToAssist(): String = connectionMultipleChangeShiftToAssist
    override fun getCommonsShiftingADJMode(): String = commonsShiftingADJMode
    /**
     * Returns the mile unit name, the partner of getCommonsKm.
     */
    override fun getCommonsMile(): String  = commonsMile


    override fun getCommonsMonitor(): String = commonsMonitor
    override fun getDetailGuideMessage(): String = detailGuideMessage
    override fun getDetailCounter(): String = detailCounter
    override fun getCustomizeScSetting(): String = customizeScSetting
    override fun getCustomizeSusFront(): String = customizeSusFront

    override fun getCustomizeShiftModeRootMsg5(): String = customizeShiftModeRootMsg5
    override fun getCustomizeAssistSetting(): String = customizeAssistSetting
    override fun getCustomizeSusClimb(): String = customizeSusClimb
    override fun getCustomizeSusDescend(): String = customizeSusDescend
    override fun getCustomizeSusTrail(): String = customizeSusTrail
    /**
     * Left label getter, the partner of getCommonsRight, which appears earlier in the list.
     */
    override fun getCommonsLeft(): String = commonsLeft
    override fun getCustomizeShiftModeSettingMsg5(): String = customizeShiftModeSettingMsg5
    override fun getCustomizeFunctionDriveUnit(): String = customizeFunctionDriveUnit
    override fun getConnectionFirmwareUpdatedFailed(): String = connectionFirmwareUpdatedFailed
    override fun getConnectionErrorRepairMsg6(): String = connectionErrorRepairMsg6
    override fun getConnectionErrorRepairMsg7(): String = connectionErrorRepairMsg7
    /**
     * Returns the three charging messages in their numbered order; the third contains a line
     * break.
     */
    override fun getConnectionChargeMsg1(): String = connectionChargeMsg1
    override fun getConnectionChargeMsg2(): String = connectionChargeMsg2
    override fun getConnectionChargeMsg3(): String = connectionChargeMsg3
    override fun getConnectionBikeTypeError(): String = connectionBikeTypeError
    override fun getConnectionDialogMessage14(): String = connectionDialogMessage14
    override fun getConnectionDialogMessage12(): String = connectionDialogMessage12
    override fun getConnectionErrorRepairMsg3(): String = connectionErrorRepairMsg3

    /**
     * Returns the reconnect-or-restart guidance, a longer message shown when a problem appears
     * right away.
     */
    override fun getCommonsPleaseConnectAgain(): String = commonsPleaseConnectAgain

    override fun getCustomizeGearShifting(): String = customizeGearShifting

    override fun getConnectionDialogMessage20(): String = connectionDialogMessage20

    /**
     * Getter named after the full sentence it stands for, a notice that only specified values can
     * be set.
     */
    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String = commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    override fun getCommonsRidingCharacteristic(): String = commonsRidingCharacteristic
    override fun getCommunicationSystem(): String = communicationSystem
    override fun getConnectionChargeRdMsg(): String = connectionChargeRdMsg
    override fun getConnectionErrorFirmwareBroken(): String = connectionErrorFirmwareBroken
    override fun getConnectionErrorOverMsg2(): String = connectionErrorOverMsg2
    /**
     * Passes through the leading space of the detection-error message.
     */
    override fun getConnectionErrorSelectNoDetectedMessage(): String = connectionErrorSelectNoDetectedMessage
    override fun getConnectionNeedPairingBySetting(): String = connectionNeedPairingBySetting
    override fun getContactGuideMessage(): String = contactGuideMessage
    override fun getCustomizeBleErrorBleName(): String = customizeBleErrorBleName
    override fun getCustomizeBleErrorPassKey(): String = customizeBleErrorPassKey
    override fun getCustomizeDisplayNowTime(): String = customizeDisplayNowTime
    override fun getCustomizeMuajstAdjustment(): String = customizeMuajstAdjustment
    override fun getCustomizeSusConsistencyCheckMsg4(): String = customizeSusConsistencyCheckMsg4
    override fun getCustomizeSusSusConnectMsg1(): String = customizeSusSusConnectMsg1
    override fun getCustomizeSusSusConnectMsg2(): String = customizeSusSusConnectMsg2
    override fun getCustomizeSusTransitionShift(): String = customizeSusTransitionShift

}
