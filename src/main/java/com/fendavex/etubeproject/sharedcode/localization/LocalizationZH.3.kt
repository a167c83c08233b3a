/*
 * Supplies the Simplified Chinese wording for the app's screens, dialogs, unit names, help pages
 * and error messages as one subclass of Localization. Each entry is a private read-only String
 * with an initializer, and Kotlin runs those initializers top to bottom when an instance is built,
 * after the superclass constructor. That order matters for the few entries that copy an earlier
 * entry instead of holding their own literal. The class declares no functions and overrides
 * nothing in this body, so it acts purely as a table of constants. Many entries are templates with
 * brace-numbered slots such as {0} and {1} for a caller to fill, and some instead end in a colon
 * and a space so that a value can be appended after them.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls Localization's no-argument constructor before any initializer below runs. Every property
 * here is private, so ordinary Kotlin access from outside this class body cannot read them.
 * Prefixes such as m1, commons or dialog79 are only parts of the identifiers, and nothing in this
 * class groups or looks up entries by them.
 */
class LocalizationZH : Localization() {
    // m0_connection
    private val m1Login = "登录"

    /**
     * Holds the same text as commonSkipUppercase further down. The two are separate properties, so
     * editing one leaves the other unchanged, and the same holds for every other pair of entries
     * in this table that share wording.
     */
    private val m1Skip = "跳过"

    private val commonsError = "错误"
    /**
     * The \n escape puts a real line break inside the one String value, so the message reads as
     * two sentences on two lines wherever its text is shown as written.
     */
    private val commonsErrorBattery = "无法确认剩余电池电量。\n确保主要组件和电池正确连接。"
    private val commonsErrorC = "不存在电池，或者电池没有足够的电量。\n请使用具有充足电量的电池，或者进行充电，然后重新连接电池。"
    /**
     * A shorter prompt than connectionErrorSelectNoDetectedMessage near the end of the table,
     * which carries the same first sentence followed by warnings about choosing the wrong unit.
     */
    private val connectionErrorRepairMsg3 = "选择未检测到的装置组。"

    private val commonsGroupMaster = "主要组件"
    /**
     * Same text as commonsGroupMaster above. The Cap variants for the front-shift, rear-shift,
     * rear-suspension and front-fork groups also match their plain forms character for character.
     */
    private val commonsGroupMasterCap = "主要组件"
    /**
     * Same wording as unitUnitJunctionA further down, including the space before the letter A.
     */
    private val commonsGroupJunctionCap = "连接器 A"
    private val commonsGroupFshift = "前变速组件"
    private val commonsGroupFshiftCap = "前变速组件"
    private val commonsGroupRshift = "后变速组件"
    private val commonsGroupRshiftCap = "后变速组件"

    private val m0SuspensionSwitch = "避震控制按钮"

    /**
     * {0} is the only slot. It stands for whatever is having its firmware updated, because the
     * sentence reads as updating the firmware of {0}.
     */
    private val firmwareUpdateIsUpdatingFw = "正在更新{0}的固件。"
    private val dialog15MayBeFaultyMessage = "{0}可能发生故障。"

    /**
     * The slot comes after the line break, so whatever fills {0}, such as a list of units, starts
     * on its own line below the instruction to replace or remove them.
     */
    private val m0ReplaceOrRemoveMessage = "请更换或拆下以下装置并再次连接。\n{0}"

    private val firmwareUpdateFwRestoring = "固件设定中。\n直到完毕为止，请不要切断。"

    /**
     * Identical text to dialog15MayBeFaultyMessage above, with {0} in the same place at the start
     * of the sentence.
     */
    private val connectionErrorRepairMsg2 = "{0}可能发生故障。"

    private val connectionErrorRepairMsg4 = "有装置可能存在故障。"

    /**
     * The line break splits this into the fault explanation and a second line that tells the user
     * to contact a dealer or distributor.
     */
    private val connectionErrorBroken = "因为其中一个已连接装置可能发生故障，应用程序无法连接至E-TUBE PROJECT。\n联系经销商或分销商。"

    private val m1PersonalSettingsMsg = "您可以根据骑行方式轻松设置自行车。"
    private val m1NewRegistration = "初始注册"
    private val m1ForCorporateUsers = "对于企业使用者"
    private val m1TermsOfService = "使用条款"
    private val m1TermsOfServicePolicy = "使用条款"
    private val m1Password = "密码"

    /**
     * A greeting template in which {0} is placed straight after the full-width comma. Any name
     * passed in appears with no extra spacing.
     */
    private val m1Hi = "嗨，{0}"
    private val m1GetStarted = "让我们开始吧"
    private val m1RegisterBikeOrPowerMeter = "注册自行车或功率计"

    private val m1ConnectBikeOrPowerMeter = "连接自行车或功率计"
    private val m1BikeList = "我的自行车"
    private val m1LastConnection = "上一次连接"

    private val m3Searching = "正在搜索……"

    private val m1ConfirmContentMessage = "若您同意上述条款和条件，请勾选复选标记，然后按“下一步”按钮继续操作。"

    private val m1Agree = "同意"

    private val dialog79UpdateApplicationMessage = "无法使用以下装置。\n将应用程序更新至最新版并重试。"

    private val connectionBleFirmwareRestoreFailed = "重新连接装置。\n如果错误仍然存在，则使用E-TUBE PROJECT的电脑版本。"

    /**
     * Both slots appear in one sentence that reads as only {1} of {0} components being connectable
     * in total. For example, the arguments 5 and 2 produce a sentence saying that at most 2 of the
     * 5 components can connect.
     */
    private val connectionErrorOverMsg1 = "总共最多仅有{0}个组件中的{1}个可以连接。"

    /**
     * Ends with a question asking whether to continue. connectionDialogMessage7 further down has
     * the same two lines without that closing question.
     */
    private val connectionDialogMessage5 = "使用识别的装置组合，系统将不能正常作用。\n要让系统正常作用，可连接所需的装置并再次检查连接。继续？"

    /**
     * The second line is wrapped in full-width parentheses, and it describes the list of connected
     * components that is shown with this message.
     */
    private val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = "以下组件只能连接其中一个。\n（显示已连接的组件列表）"
    private val connectionErrorUnknownUnit = "连接一个或多个不受当前版本的E-TUBE PROJECT支持的装置。\n从{0}安装最新的应用程序。"
    private val m3CompatibilityErrorUnitSpecMessage1 = "已识别的组件组合不兼容。根据兼容性表连接组件。"
    /**
     * Same text as m3CompatibilityErrorUnitSpecMessage1 on the line above, even though the two
     * names point to different compatibility cases.
     */
    private val m3CompatibilityErrorDUAndBT = "已识别的组件组合不兼容。根据兼容性表连接组件。"
    /**
     * Follows the compatibility messages above as an alternative remedy, namely removing the
     * components that are shown in red.
     */
    private val m3CompatibilityErrorUnitSpecMessage2 = "或者也可以移除下列红色组件以满足兼容性要求。"
    private val m3Continue = "继续"

    private val m1Copyright = "©FENDAVEX INC. 保留所有权利"
    private val m1CountryArea = "国家/地区"

    private val commonsNext = "下一步"
    private val m1Next = "下一步"
    /**
     * Third entry in a row holding the same "next" text. commonNextUppercase near the end of the
     * table holds it as well.
     */
    private val dialog88MoveNextStepOption = "下一步"

    private val m3CompatibilityTable = "E-TUBE兼容性表"

    private val m12Acconut = "帐户"

    private val m1NoStorageSpaceMessage = "您的智能手机剩余空间不足。"
    private val m11PowerMeter = "功率计"

    private val commonUnitRecognition = "连接检查"

    private val dialog79NewFirmwareVersionWasFoundMessage = "发现新的固件版本。\n下载新的版本…"

    private val dialog92Reading = "现在读取。"
    private val commonsUpdateCheckUpdateSetting = "正在检查E-TUBE PROJECT更新。"

    private val m2SearchingUnits = "正在搜索组件.."
    private val m2HowToConnectUnits = "组件的连接方法"
    private val m2Register = "注册"
    /**
     * Prefixes {0} with a plain ASCII label and a space. m2PairingIdLabel further down extends
     * this with a second slot {1} in parentheses.
     */
    private val m2UnitID = "ID: {0}"
    private val m2Passkey = "密码"
    private val m4Cancel = "取消"
    private val m12Change = "更改"
    private val dialog26ChangePasskeyOption2 = "更改"
    private val m2NewPasskey = "新密码"
    /**
     * The rule stated here, six digits with a first digit other than 0, is only text. Nothing in
     * this class checks input against it. m7PasskeyDescription, connectionValidityPassword and
     * customizeBleErrorPassKey repeat parts of the same rule.
     */
    private val m2PasskeyDescription = "输入以非0数字开头的6位数"
    private val m7PasskeyDescription = "输入以非0数字开头的6位数"
    private val m2Nickname = "昵称"
    private val m2ConfirmUnits = "确认组件"
    private val m2SkipRegister = "跳过注册"
    private val m2RegisterAsNewBike = "注册为新自行车"

    /**
     * Uses ASCII parentheses. The suspension position labels customizeSusSusPositionLeft and
     * customizeSusSusPositionRight further down use full-width parentheses for the same two words.
     */
    private val commonsLeft = "(左)"
    private val commonsRight = "(右)"
    private val m2Update = "更新"
    private val m4UpdateUppercase = "更新"
    private val commonsAssistPatternCustomize = "定制"
    private val m2Customize = "定制"
    private val m2Maintenance = "保养"

    private val commonConnected = "已连接"

    private val m2Connected = "已连接"
    private val m2Connecting = "正在连接…"

    private val m2Monitor = "监视器"
    private val m2ChangePasskey = "更改密码"

    private val m11RegisteredBike = "已注册自行车"
    private val m2NewBicycle = "新自行车"

    private val m6ChangeWirelessUnit = "更改无线组件"
    private val m7ChangeWirelessUnit = "更改无线组件"
    /**
     * The bracketed path names the settings menu, then the Bluetooth menu. The second line
     * explains that, without that deletion, an update cannot happen and no connection can be made.
     */
    private val m2DeleteConnectionInformationMessage = "在进行更改之后，通过您设备上的[设置] > [蓝牙]删除连接信息。\n如果不删除连接信息，则无法进行更新，导致无法建立连接。"

    private val m3Detected = "已检测"
    private val m3SearchOff = "关闭"

    private val commonDisconnect = "断开连接"
    private val dialog69SwitchBikeConnectionOption1 = "断开连接"
    private val m3Disconnected = "断开连接"

    private val dialog134_Continue = "继续"

    /**
     * Its last two sentences repeat the advice in dialog48FailedToConnectBicycleMessage: delete
     * this component's pairing under Settings and Bluetooth, then try again. The
     * registered-trademark sign is part of the literal.
     */
    private val errorBleDisconnect = "Bluetooth® LE连接中断。\n尝试再次连接。\n如果多次连接失败，请在您的设备上选择[设置] > [Bluetooth]并删除此组件的连接信息，然后再次尝试操作。"

    private val m4Latest = "最新"
    private val m4UpdateAvailable = "更新"
    private val m4UpdateAllUnits = "全部更新"
    private val unitBTSupportedByFendavex = "SUPPORTED BY FENDAVEX"

    private val commonsGroupBattery = "电池"
    private val unitUnitBattery = "电池"

    /**
     * {0} follows the Bluetooth LE label with no space, so a version string such as 5.0 fills it
     * directly.
     */
    private val m4BleVersion = "Bluetooth® LE版本{0}"

    /**
     * Asks the user to update the firmware of {0} first, so the caller passes the name of the unit
     * that must be updated before the others.
     */
    private val dialog15FirstUpdateFirmwareMessage = "首先，更新{0}的固件。"

    private val commonsAlreadyRecognizedUnit = "已经识别装置。"

    private val commonsErrorIfNoSwitchResponse = "如果没有开关起作用，请检查是否有任何电线断开。"

    /**
     * Unlike firmwareUpdateIsUpdatingFw, this template has a space between {0} and the following
     * text.
     */
    private val firmwareUpdateInvalidFirmwareFileSingle = "{0} 的固件文件无效。"
    private val firmwareUpdateStopFwUpdate = "取消固件更新。"

    /**
     * Three lines: the failure, a request to run the update again, and a last line that names {0}
     * as possibly faulty if repeated attempts fail.
     */
    private val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect = "应用程序无法更新固件。\n再次执行固件更新流程。\n如果更新在重复尝试后失败，{0}可能有故障。"

    /**
     * {0} appears four times. All four places use the same argument index, so one value, the unit
     * being updated, fills every occurrence. The blank line made by the double \n separates the
     * warning from the instructions.
     */
    private val firmwareUpdateOtherFwBrokenUnitIsConnected = "已连接上无法正常运行的组件。\n\n若在此状态下更新 {0} 的固件，{0} 的新固件可能会覆盖其他组件的固件，从而可能导致故障。\n请断开除 {0}以外的所有组件。"
    private val firmwareUpdateSystemUpdateFailure = "无法更新系统。"

    // E-BIKE
    private val commonsEbike = "E-BIKE"
    /**
     * The label here is kept in Latin capitals, just like commonsEbike on the line above.
     */
    private val m5EBike = "E-BIKE"
    private val customizeAssistSetting = "辅助"
    private val m5Assist = "辅助"
    /**
     * This text, which means drive unit, ends in three spaces that are part of the value.
     * commonsGroupDU, commonsGroupDuCap, customizeFunctionDriveUnit and m10DUErrorlog hold the
     * same text, including those trailing spaces.
     */
    private val commonsCategoryDu = "驱动组件   "
    private val commonsGroupDU = "驱动组件   "
    private val commonsGroupDuCap = "驱动组件   "
    private val customizeFunctionDriveUnit = "驱动组件   "
    private val commonsCategoryMu = "电机组件"

    // Customize
    private val m5CategoryShift = "变速"
    private val m5Synchronized = "同步"
    private val m5Shift = "变速"
    /**
     * Matches commonMultiShift further down. commonsMultiShiftModeSuffix adds a colon and a {0}
     * slot after the same words.
     */
    private val commonsMultiShiftMode = "多换档模式"
    /**
     * Kept in Latin capitals. The automatic-shift texts further down refer to this mode by the
     * same capitalised words.
     */
    private val m5AutoShift = "AUTO SHIFT"
    private val m5Advice = "建议"

    // Switch setting
    private val unitUnitSwitch = "按钮"
    private val unitUnitShiftingLever = "变速手柄"

    // Assist
    private val m5ForAssist = "供辅助模式使用"

    // Suspension
    private val m5Suspension = "避震"
    private val m5ControlSwitch = "控制按钮"
    private val m5Information = "信息"

    // Display
    private val commonsDisplay = "显示"

    // Beep
    private val unitSCEWBeep = "蜂鸣: {0}"

    // Display Time
    private val unitSCEWDisplayTime = "显示时间: {0}"

    // Other
    private val unitOther = "其他"
    private val m5Other = "其他"
    private val m6Other = "其他"
    /**
     * Fourth entry in a row holding the same word for "other". commonsOthers further down holds it
     * again.
     */
    private val m12Other = "其他"

    // Preset
    private val m6Bike = "自行车"
    private val m6DeleteBike = "删除自行车"
    private val m6Preset = "预置"
    private val m6SaveCurrentSettings = "保存当前设置"
    private val m6SettingsCouldNotBeApplied = "无法应用设置。"
    private val m6Save = "保存"
    /**
     * The identifier speaks of a reference bike, but the stored text is a prompt to select a bike.
     */
    private val m6ReferenceBike = "选择自行车"

    private val m6PreviousData = "上一个数据"
    private val m6SavedSettings = "已保存的设置"
    private val m6LatestSetting = "最新设置"

    private val commonDelete = "删除"
    private val m6Delete = "删除"
    private val m6BikeSettings = "自行车设置"

    private val m6WritingSettingIsCompleted = "已写入此设置。"

    private val commonApply = "应用"

    // Power Setting
    private val m7TwoStepShiftDescription = "可以启用多级变速的位置"

    // Two step Shift setting
    private val m7FirstGear = "1档位"
    private val m7SecondGear = "2档位"

    // S1/S2 name setting
    private val m7NameDescription = "最多8个字符"

    // SCEW Display setting
    private val unitSCEWWirelessCommunication = "无线通信"

    // Display setting
    private val commonsSetting = "设定"
    private val m7Setting = "设定"
    private val m12Setting = "设定"
    /**
     * The word for "default". It is used by name elsewhere, for example as the title text of
     * dialog7_2ConfirmDefaultTitle and m7ConfirmDefaultTitle.
     */
    private val commonDefault = "默认"
    private val m7Auto = "自动"
    private val m7Manual = "手动"

    private val commonsGroupSC = "自行车码表"
    private val customizeScSetting = "自行车码表"

    private val commonsDistanceUnit = "组件"
    private val unitSCEWDisplaySwitchover = "开关"
    /**
     * The automatic time setting. m7TimeSettingDescription explains that when this setting is on,
     * the clock is aligned with the smartphone whenever the bike connects.
     */
    private val unitSCEWAutoTimeSetting = "时间（自动）"

    private val unitSCEWManualTimeSetting = "时间（手动）"

    private val commonsBeep = "蜂鸣"
    private val unitSCEWBacklight = "背光"

    private val commonsBackLightBrightness = "亮度"
    private val unitSCEWFont = "字体"

    private val commonsLanguage = "显示语言"
    private val m12Language = "语言"
    private val commonsDrivingTime = "骑行时间"
    private val commonsAverageVelocity = "平均车速"

    private val commonsMaximumVelocity = "最高时速"

    private val unitSCEWRangeOverview = "范围"

    private val commonsCadence = "踏频"

    private val m7MaximumAssistSpeed = "最高辅助时速"

    private val commonsSpeedAdjustment = "速度显示"

    private val m13SectionCustomize = "定制"

    private val unitShiftInterval = "变速间隔"

    /**
     * Same text as m10Gear, commonGearCount and fhMaximumNumberOfStages.
     */
    private val unitMUGearPosition = "后段速"
    private val m10Gear = "后段速"

    /**
     * Mixes the English mode name with a Chinese gloss in full-width parentheses.
     * m7StartModeWithValue adds ": {0}" to exactly this text.
     */
    private val m7StartMode = "Start mode (启动模式)"
    private val commonsShiftingAdvice = "换挡建议"
    private val m7Name = "名称"
    private val m9Name = "名称"
    private val m11Name = "名称"
    private val commonsDisplayTime = "显示时间"

    private val unitDUAssistCustomize = "辅助定制"

    private val unitDUProfile1 = "配置文件1"
    private val unitDUProfile2 = "配置文件2"

    private val m7Mode = "模式"
    private val unitSCEWModes = "模式"

    private val unitUnitInformationDisplay = "信息显示"

    /**
     * Lists the functions that conflict with one another and says that a D-FLY channel cannot be
     * set on a single button together with them.
     */
    private val m8MixedAssistShiftCheckMessage = "辅助升档、辅助降档、显示屏/灯光、后拨链器升档、后拨链器降档、显示，您无法将D-FLY频道设置给单个按钮。"

    /**
     * Shown when there are no configurable items. Nothing in it depends on arguments.
     */
    private val m8EmptyConfigurableListMessage = "没有可配置的项目。"
    private val commonsDone = "完毕"
    private val commonComplete = "完毕"
    private val commonsCancel = "取消"
    private val commonCancel = "取消"
    /**
     * Third entry in a row with the same cancel text. m4Cancel higher up holds it too.
     */
    private val m2Cancel = "取消"

    private val m8SetToGearShifting = "变速设置"

    /**
     * {0} is embedded mid-sentence, naming where the continuous-click function is used.
     */
    private val unitSTSWUse2ndGgear = "在{0}上使用连续点击功能"

    private val m8CustomizeSusSwitchPosition = "设置档位"

    /**
     * The word for position is followed directly by {0} with no space, so an argument of 2 gives
     * that word followed by 2.
     */
    private val commonsPosition = "位置{0}"

    private val customizeSusFront = "前变速组件"

    // M2
    private val m2OK = "确定"
    private val commonOK = "确定"

    private val commonsSwitchX = "按钮X"
    private val commonsSwitchY = "按钮Y"
    private val m8NoUseMultiShift = "请勿使用2级变速"
    /**
     * {0} names the target that receives the opposite function.
     */
    private val m8SetReverce = "将相反的功能分配给{0}"

    private val m9TeethPatternSelectorHeaderTitle = "齿数"
    private val m9CS = "卡式"
    private val m9Edit = "编辑"
    private val m9FC = "曲柄"
    private val m9Table = "表格"
    private val m9Animation = "动画"
    private val unitShiftInner = "内部"
    private val unitShiftOuter = "外部"
    /**
     * Reports that the limit for saved settings files has been exceeded.
     * dialog61CreateNewSettingMessage asks the user to delete an existing setting in that
     * situation.
     */
    private val m9SettingFileUpperLimitMessage = "已超出设置文件保存限值。"

    // Shift Position
    private val m9FrontUp = "前部升速"
    private val m9FrontDown = "前部降速"
    /**
     * {0} is the number of gear steps moved down at the rear. m9RearUp on the next line builds the
     * upward case the same way.
     */
    private val m9RearDown = "后部降低{0}档位"
    private val m9RearUp = "后部升高{0}档位"
    /**
     * Uses three slots with {2} repeated. If the arguments are filled by position as 50, 34 and T,
     * the text reads 确定 (50T | 34T), with the vertical bar separating the two values.
     */
    private val m9OK = "确定 ({0}{2} | {1}{2})"

    private val customizeShiftModeGuideTitle1 = "同步变速"
    private val m9SynchronizedShiftTitle = "同步变速"
    /**
     * Third copy of the synchronized-shift title, alongside customizeShiftModeGuideTitle1 and
     * m9SynchronizedShiftTitle.
     */
    private val m13SynchronizedShiftTitle = "同步变速"

    /**
     * Mixed-case English followed by a Chinese gloss. m9SemiSynchronizedShift below gives the same
     * mode in capitals.
     */
    private val customizeShiftModeGuideTitle2 = "Semi-Synchronized Shift（半同步变速）"
    private val m9SynchronizedShift = "SYNCHRONIZED SHIFT（同步变速）"
    private val m9SemiSynchronizedShift = "SEMI-SYNCHRONIZED SHIFT（半同步变速）"
    // Setting Items
    private val customizeShiftModeBtn1 = "提高"
    private val customizeShiftModeBtn2 = "降低"
    /**
     * The two tooth-direction texts describe opposite couplings: a rear upshift when the front
     * shifts down, and a rear downshift when the front shifts up.
     */
    private val customizeShiftModeTeethInward1 = "前部降速时后部升速"
    private val customizeShiftModeTeethOutward1 = "前部升速时后部降速"

    private val m10DerailleurAdjustment = "拨链器调节"
    private val m10NotAskAgain = "下次请勿显示此信息"
    /**
     * A step counter. With 2 and 5, it reads as step 2 of 5 through the slash between the slots.
     */
    private val m10Step = "步骤{0}/{1}"
    private val m10BeforePerformingElectricAdjustmentMsg = "在使用应用程序进行电气调整之前，必须使用前拨链器上的调整螺钉进行调整。参见“帮助”了解详细信息。"
    private val m10MovementOfPositionOfDerailleurMsg = "将拨链器移动至图示位置。"
    private val m10ShiftStartMesssage = "开始变速。请旋转曲柄。"
    /**
     * Gives a gap of 0 to 0.5 mm. m10TopOriginSettingChainAndFrontDerailleurMsg further down gives
     * 0.5 to 1.0 mm for the same chain-to-derailleur gap.
     */
    private val m10SettingChainAndFrontDerailleurMsg = "请将链条和前拨链器之间的缝隙调整为0至0.5mm。"

    /**
     * Ends with a colon and a space rather than a slot, so a value has to be appended after it.
     */
    private val m10Adjust = "调整: "
    private val m10ErrorLog = "错误日志"
    private val customizeMuajstAdjustment = "调整"
    private val m10AdjustTitle = "调整"
    private val commonAdjustmentMethod = "调节方法"
    private val commonsStart = "开始"

    // Power Meter
    private val m11Power = "功率"
    private val m11Watt = "瓦"
    private val m11Rpm = "rpm"
    /**
     * The identifier is spelled Caribration; the text means calibration is complete. Its partner
     * on the next line reports that calibration failed.
     */
    private val dialog02CaribrationIsCompleted = "已完成校准。"
    private val dialog02CaribrationIsFailed = "校准失败。"
    private val m11N = "N"
    private val m11ChangeBike = "更改自行车"
    private val m11CancelPairing = "取消配对"
    private val m11Set = "设定"
    private val dialog28BluetoothOffOption1 = "设定"
    /**
     * Three different identifiers on these lines hold the same settings word: m11Set,
     * dialog28BluetoothOffOption1 and this one.
     */
    private val dialog6_3DeleteOption1 = "设定"

    // Dialog 1.Zero Offset Error
    private val powerMeterFewCharged = "由于功率计电池电量过低或者功率计正在充电，无法执行零偏移校准。"

    // Dialog 2.Zero Offset Error: Low Voltage
    private val powerMeterZeroOffsetErrorBatteryPowerShort = "电池电量不足。给电池充电并重试。"

    // Dialog 3.Zero Offset Error: SensorValueOver
    private val powerMeterZeroOffsetErrorSensorValueOver = "曲柄可能负载。释放曲柄上的任何负载并重试。"

    // Dialog 4.Zero Offset Error: Cadence Signal Change
    private val powerMeterZeroOffsetErrorCadenceSignalChange = "曲柄可能已经移动。将您的手从曲柄上松开并重试。"

    // Dialog 5.Zero Offset Error: Switch Operation
    private val powerMeterZeroOffsetErrorSwitchOperation = "可能已经操作开关。将您的手从开关上松开并重试。"

    // Dialog 6.Zero Offset Error: Battery Charging
    private val powerMeterZeroOffsetErrorCharging = "拆下充电线并重试。"

    // Dialog 7.Zero Offset Error: CrankCommunication
    private val powerMeterZeroOffsetErrorCrankCommunication = "左曲柄连接器可能断开连接。\n拆下外线帽并检查连接器是否已连接，然后重试。"
    /**
     * Blames weak wireless reception and asks the user to retry in a better reception environment.
     */
    private val powerMeterZeroOffsetErrorTimeout = "由于无线连接不佳而不能连接至功率计。\n在更好的无线接收环境中执行。"
    private val powerMeterZeroOffsetErrorInfo = "请参考Shimano手册了解详细内容。"

    // M12
    private val m12FendavexIDPortal = "FENDAVEX ID门户"
    private val m12AutoBikeConnection = "自动连接自行车"
    private val m12Link = "链接"
    private val m12ETubeProjectWebsite = "E-TUBE PROJECT网站"
    private val m12ETubeRide = "E-TUBE RIDE"
    /**
     * {0} sits right after the "Ver." prefix, so only the version number itself needs to be passed
     * in.
     */
    private val m12ETubeProjectVersion = "E-TUBE PROJECT Cyclist Ver.{0}"
    private val m12PoweredByFendavex = "SHIMANO提供技术支持"
    private val m12SignUpLogIn = "注册/登录"
    private val m12CorporateClient = "企业登录"

    private val commonBack = "上一步"
    /**
     * The commons language entries give each language's name in Chinese. The m12 entries give each
     * language in its own script, for example French as 法语 in commonsFrench and as Français in
     * m12French.
     */
    private val commonsEnglish = "英语"
    private val m12English = "English"
    private val commonsFrench = "法语"
    private val m12French = "Français"
    private val commonsGerman = "德语"
    private val m12German = "Deutsch"
    private val commonsDutch = "荷兰语"
    private val m12Dutch = "Nederlands"
    private val commonsSpanish = "西班牙语"
    private val m12Spanish = "Español"
    private val commonsItalian = "意大利语"
    private val m12Italian = "Italiano"
    /**
     * The Chinese and Japanese entries have only an m12 form. m12Taiwanese further down adds
     * Traditional Chinese in its own script.
     */
    private val m12Chinese = "简体中文"
    private val m12Japanese = "日本語"

    // Help
    private val m2Help = "帮助"

    // M13
    private val m13Title = "帮助"

    // M13 Index Page
    private val m13Operation = "操作"

    private val m13HowToConnectBike = "自行车的连接方法"

    private val m13Maintenance = "保养"

    // Help 1.Operation
    private val m13FrontDerailleurAdjustment = "前拨链器调节"

    private val m13RearDerailleurAdjustment = "后拨链器调节"
    private val unitUnitPowerMeter = "功率计"

    private val m2PowerMeter = "功率计"

    // Help 2.Characteristics & Operating Precautions
    private val m13Characteristics = "特性"
    /**
     * The double line break leaves a blank line after the first sentence. The two bullet points
     * that follow use the • character.
     */
    private val m13CharacteristicsFeature1 = "现在已启用了快速多变速。\n\n•该功能可让您根据骑行条件的变化快速调整曲柄RPM 。\n•它可让您快速调整自己的速度。"
    private val m13CharacteristicsFeature2 = "启用可靠的多换档操作"
    private val m13Note = "注意"

    /**
     * Two numbered points separated by a blank line. The second point continues onto another line
     * through a single \n.
     */
    private val m13OperatingPrecautionsUse1 = "1. 容易过变速。\n\n2. 如果曲柄RPM为低，链条将无法跟上后拨链器的动作。\n因此，链条可飞出齿轮齿而不是接合卡式飞轮。"

    private val m13OperatingPrecautionsUse2 = "多变速操作需要一些时间"
    // Help 3.Use Clank Speed
    private val m13Clank = "使用曲柄臂速度"
    private val m13ClankFeature = "处于高曲柄RPM"
    private val m13ShiftTiming = "变速定时: "
    private val m13DisplaySpeedAdjustment = "显示屏速度调节"
    /**
     * Three lines: when to adjust the displayed speed, what raising the value with the X button
     * does, and what lowering it with the Y button does.
     */
    private val m13DisplaySpeedAdjustmentOverview = "若自行车码表显示的速度与您的设备显示的速度不同，请调节显示速度。\n通过按下辅助X按钮增大数值时，显示的速度值也将随之增大。\n通过按下辅助Y按钮减小数值时，显示的速度值也将随之减小。"
    /**
     * Begins with an asterisk and a space, like the other footnote texts in this table.
     */
    private val m13SettingIsNotAvailableMessage = "* 该设置不适用于某些驱动组件型号。"
    private val m13VerySlow = "极慢"

    private val commonsLumpShiftTimeSlow = "慢"
    private val m13Slow = "慢"

    private val commonsLumpShiftTimeNormal = "正常"
    private val m13Normal = "正常"

    private val commonsLumpShiftTimeFast = "快"
    /**
     * Same text as commonsLumpShiftTimeFast on the line above. The very fast and very slow texts
     * appear again as commonsLumpShiftTimeVeryFast and commonsLumpShiftTimeVerySlow.
     */
    private val m13Fast = "快"

    private val m13VeryFast = "极快"

    /**
     * The text names 5050 as the value that means the procedure has finished. The last line puts
     * {0}{1} side by side inside parentheses with no separator, so any spacing has to come from
     * the arguments themselves.
     */
    private val dialog02CalibrationProcessIsEnd = "零偏移校准程序已完成。\n当下方数值为5050时，结束程序。\n当数值不是5050时，请再次执行零偏移校准。\n({0}{1})"

    private val dialog06ConfirmStartUpdateMessage = "在开始更新之前，请务必阅读下方的“注意事项”。更新期间请勿执行其他操作。"

    /**
     * The asterisk line explains that cancelling stops only the next component, while the current
     * one keeps updating.
     */
    private val dialog07CancelUpdateMessage = "是否要取消更新固件？\n* 若选择“取消”，将取消更新下一个组件。当前组件仍会继续更新。"

    private val dialog13ConfirmReviewTheFollowingChangesMessage = "查看以下对于{0}的更改，这些更改得自固件恢复操作。"

    private val dialog13Changes = "更改"
    private val dialog13MustAgreeToTermsOfUseMessage = "您必须同意软件的使用条款方可恢复固件。"
    private val dialog13AdditionalSoftwareLicenseAgreementMessage = "附加软件许可协议\n(务必阅读)"

    /**
     * The first line fills in the unit name; the second line states that the firmware is at the
     * latest version.
     */
    private val dialog15FirmwareWasUpdateMessage = "{0}的固件运行正常。\n固件更新为最新版本"
    private val dialog15FirmwareRestoreMessage = "{0}的固件已被修复。"
    private val dialog15CanChangeTheSwitchSettingMessage = "使用{0}时，您可通过“定制”菜单中的按钮设置，更改自行车码表中所示的避震状态设置。"
    private val dialog15CanChangeTheSwitchSettingMessage2 = "使用自行车码表时，可以在“自定义”菜单上的按钮设置中更改自行车码表上显示的避震类型。"
    private val dialiog15FirmwareOfUnitFunctionsNormallyMessage = "{0}的固件运行正常。\n无需修复。"
    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage = "{0} 的固件文件无效。\n下载固件的最新版？"
    /**
     * Ends in a line break, so any text joined after it starts on a new line.
     */
    private val dialog15FirmwareRestorationFailureMessage = "{0} 的固件修复失败。\n"
    private val diaog15CannotUpdateMessage = "由于信号接收不良而无法更新。在信号接收效果更好的区域再次尝试操作。"
    /**
     * Three lines: the duration, advice about the device battery, and a closing question asking
     * whether to begin.
     */
    private val dialog15ConfirmStartUpdateMessage = "更新固件将需要数分钟。\n如果您设备的电池的电量为低，请在充电之后执行更新，或者将其连接至充电器。\n开始更新？"

    /**
     * Its text equals firmwareUpdateBlefwUpdateReconnectFailed, then a line break, then
     * firmwareUpdateBlefwUpdateTryConnectingAgain, both further down. It is stored as one literal
     * rather than built from them.
     */
    private val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration = "更新{0}之后无法自动重新连接Bluetooth® LE。\n更新完毕。要继续使用，请先重新连接Bluetooth® LE。"

    private val dialog15ConnectAfterFirmwareUpdateFailureMessage = "在固件更新后无法连接。\n请再次连接。"

    /**
     * {0} appears twice. The same unit name fills both the recognition line and the confirmation
     * question.
     */
    private val dialog15ConfirmConnectedUnitMessage = "{0}已识别。\n连接的组件是{0}吗？"

    private val dialog17RegistrationIsCompletedMessage = "注册完成。"
    private val dialog17ConnectionIsCompletedMessage = "完成连接。"

    private val dialog19TryAgainWirelessCommunicationMessage = "无线环境不稳定。在通信状态稳定的区域再次尝试操作。"

    private val dialog20BetaVersionMsg = "软件为测试版本。\n\u00a0尚未完成评估，可能产生诸多问题。\n\u00a0在同意上述事项之后是否使用此软件？"

    private val dialog22BetaVersionMsg = "软件为测试版本。\n此软件已超出有效期。\n请重新安装正版软件。"

    private val dialog24PasskeyMessage = "请输入您的密码。"
    private val dialog25PasskeyErrorMessage = "您输入的密码有误。如果您忘记密码，您可以在经销商的软件（E-TUBE PROJECT Professional）中重置密码。联系购买地。"
    private val dialog26ChangePasskeyMessage = "是否要更改您的密码？"
    private val dialog28BluetoothOffMesssage = "打开设备上Bluetooth设置以建立连接。"
    private val dialog29LocationInformationOffMessage = "启用位置信息服务以建立连接。"
    private val dialog30DeleteBikeMessage = "删除自行车后其他Shimano应用程序上共享的数据也将随之丢失。"
    private val dialog31ConfirmDeleteBikeMessage = "是否确定删除此自行车？"
    private val dialog32UpdateCompletedMessage = "更新完毕。"

    // M8:
    private val dialog36PressSwitchMessage = "按下要选择的组件对应的按钮。"
    private val dialog37SelectTheDerectionMessage = "控制开关安装在哪一个转把套上？"
    /**
     * The CTD marks in parentheses match unitSusCtd further down. The next entry gives the
     * opposite rule for when both suspensions use the same mode.
     */
    private val dialog38SameMarksCannotBeAssignedMessage = "- 如果前部悬挂和后部悬挂的组合模式不同，则不能指定相同的标记 (CTD)。"
    private val dialog38DifferentMarksCannotBeAssignedMessage = "- 如果前部悬挂和后部悬挂使用相同的组合模式，则不能指定不同的标记 (CTD)。"

    private val dialog39CheckTheFollowingInformationMessage = "请查看以下消息。"
    private val dialog39ConfirmContinueWithProgrammingMessage = "是否继续编程？"
    private val dialog39SameSettingMessage = "- 两个或两个以上的位置已有相同设置。"
    /**
     * Two slots in one clause: {0} is what was configured and {1} is the only item set for it.
     */
    private val dialog39OnlyHasBeenSetMessage = "- 针对{0}仅设置了{1}。"
    /**
     * A bullet-style line starting with a hyphen, like the other dialog39 lines, so they can be
     * listed together.
     */
    private val customizeSusConsistencyCheckMsg4 = "- CTD中两个或两个以上的位置已应用相同设置。"
    /**
     * Three lines, one for each possibility: a wire disconnected, reconnecting, or a faulty
     * switch.
     */
    private val dialog40CannotSelectSwitchMessage = "如果您无法选择使用任何开关，请检查是否有任何电线断开连接。\n如果有，请重新连接它们。\n如果没有，可能有开关故障。"

    private val dialog41ConfirmDefaultMessage = "是否要将所有设置重置为默认设置？"

    private val dialog42ConfirmDeleteSettingMessage = "是否确定删除此设置？"

    private val dialog43ComfirmUnpairPowerMeterMessage = "是否想要将功率计取消配对？"

    private val dialog44ConfirmCancelSettingMessage = "是否确定放弃当前输入的信息？"

    private val dialog48FailedToConnectBicycleMessage = "将应用程序连接至自行车失败。\n尝试再次连接。\n如果多次连接失败，请在您的设备上选择[设置] > [Bluetooth]并删除此组件的连接信息，然后再次尝试操作。"
    private val dialog49And50CannotOperateOormallyMessage = "换档点在不可设置范围内，不能正常发挥作用。"
    /**
     * Lists the excluded functions in {0} on a line of their own, after the confirmation question.
     */
    private val dialog51ConfirmContinueSettingMessage = "以下功能不包含在内。是否确定继续操作？\n{0}"
    private val dialog56UnpairConfirmationDialogMessage = "是否确定删除功率计？"
    /**
     * Explains that deleting the power meter also requires removing the wireless unit in the
     * operating system's Bluetooth settings.
     */
    private val dialog57DisconnectBluetoothDialogMessage = "功率计已删除。此外，对应的无线组件也需要在OS的Bluetooth设置中删除。"
    private val m12ConfirmLogout = "是否想要登出？另外，当前连接的组件将被断开。"

    private val dialog60BeforeApplyingSettingMessage = "在应用设置之前检查以下项目。"
    private val dialog60S1OrS2IsNotSetMessage = "未设置S1或S2。"
    private val dialog60AlreadyAppliedSettingMessage = "此设置已应用。"
    private val dialog60NotApplicableDifferentGearPositionControlSettingsMessage = "若S1和S2对应的档位控制设定值不同，则无法应用设置。"
    private val dialog60NotApplicableDifferentSettingsMessage = "若S1和S2对应的变速间隔设定值不同，则无法应用此设置。"
    /**
     * The last of the dialog60 checks listed before settings are applied. The others cover S1 or
     * S2 being unset and mismatched settings.
     */
    private val dialog60ShiftPointCannotAppliedMessage = "同步变速设置的换挡点不在可设置的范围内。"

    /**
     * Asks the user to delete one existing setting first, which matches the limit stated in
     * m9SettingFileUpperLimitMessage.
     */
    private val dialog61CreateNewSettingMessage = "若要创建新设置，请从已有设置中删除任意一个设置。"

    private val dialog62AdjustDerailleurMessage = "若要调节拨链器，需要手动旋转曲柄。将自行车放置于保养支架或其他设备上以做好操作准备。此外，请注意避免将手卡入齿轮内。"

    private val dialog63ConfirmCancellAdjustmentMessage = "是否要停止进程？即将恢复此前的数值。请勿触碰拨链器，否则可能导致其移动。"

    private val dialog64ConfirmRestoreTheFirmwareMessage = "发现存在故障的无线组件。\n是否恢复固件？"

    private val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "应用程序或固件可能已过期。连接至互联网并检查最新版本。"
    private val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage = "是否想要连接至此前连接的组件？"
    private val dialog69SwitchBikeConnectionMessage = "是否确定断开当前连接的自行车？"
    /**
     * Says the new language only takes effect after the app is closed and started again.
     */
    private val dialog71LanguageChangeCompleteMessage = "语言设置已更改。\n一旦您退出并重新启动应用程序，语言将会更改。"
    private val dialog73CannnotConnectToNetworkMessage = "不能连接至网络。"
    private val dialog74AccountIsLockedMessage = "本帐户已锁定。请稍后再次尝试登录。"
    private val dialog75IncorrectIdOrPasswordMessage = "用户ID或密码不正确。"
    private val dialog76PasswordHasExpiredMessage = "您的临时密码已过期。\n重新开始注册程序。"
    private val dialog77UnexpectedErrorMessage = "发生意外错误。"
    /**
     * {0} appears in the first and last lines, so one argument names both the connected item and
     * what is to be set for shifting.
     */
    private val dialog78AssistModeSwitchingIsConnectedMessage = "辅助模式转换的{0}已连接。\n当前自行车类型仅支持变速的设置。\n为变速设置{0}？"
    /**
     * The reverse case of the entry above: {0} is connected for shifting and the question is about
     * assist mode switching, again with one argument used twice.
     */
    private val dialog78ShiftModeSwitchingIsConnectedMessage = "已连接{0}用于换档。\n当前的自行车类型仅支持辅助模式转换的设置。\n是否将{0}设置为辅助模式转换？"
    private val dialog79ConfirmAjustedChainTensionMessage = "是否调整了链条张力？"
    private val dialog79ConfirmAjustedChainTensionDetailMessage = "使用内变速花鼓时，需要调整链条张力。\n调整链条张力，然后按下“运行”按钮。"
    private val dialog79ConfirmCrankAngleMessage = "是否检查了曲柄角度？"
    private val dialog79ConfirmCrankAngleDetailMessage = "左侧曲柄必须以正确角度安装于轴上。检查曲柄安装后的角度，然后按下“运行”按钮。"

    private val dialog79ConnectToTheInternetMessage = "无法验证和服务器之间的连接。\n连接至互联网并重试。"
    private val dialog79AppVersionUnsupportedErrorMessage = "连接一个或多个不受当前版本的E-TUBE PROJECT支持的装置。\n将应用程序更新至最新版并重试。"
    /**
     * Four lines: the corrupted file, downloading again, possible network or server trouble, and
     * waiting before retrying.
     */
    private val dialog79DownloadedFileIsCorrupMessage = "下载文件已受损。\n再次下载文件。\n如果重复出现下载失败问题，则互联网连接或Shimano网络服务器可能出现了故障。\n请稍候并重试。"
    private val dialog79FileDownloadFailedMessage = "下载文件失败。"
    // Warning message
    private val connectionDialogMessage3 = "{0}设置用于避震。\n更改设置。"
    /**
     * The escaped quotes put literal double quotes around whatever fills {1}. {0} is a separate
     * argument and comes before it.
     */
    private val connectionDialogMessage4 = "{0}的\"{1}\"设置对使用中的自行车不起作用。\n请更改设置。"

    private val dialog82FailedToRegisterTheImageMessage = "注册图像失败。"
    private val dialog83NotConnectedToTheInternetMessage = "无法连接至互联网。连接至互联网并重试。"
    private val dialog84RegisterTheBicycleAgainMessage = "未找到适用的自行车。连接至互联网并再次注册自行车。"
    private val dialog85RegisterTheImageAgainMessage = "发生意外错误。再次注册图像。"

    private val dialog87ProgrammingErrorMessage = "设定处理中发生了错误。"

    private val dialog88MoveNextStepMessage = "拨链器已位于指定的档位。继续执行下一个步骤。"

    private val commonsAccessKeyAuthenticationError = "登录会话失效。请再次登录。"
    /**
     * The first two lines carry {0}. The last two fix the only allowed assignments for buttons X
     * and Y, with no slots.
     */
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue = "若{0}仅设置为辅助功能\n那么只能进行以下设置:\n按钮X: 辅助升档\n按钮Y: 辅助降档"

    /**
     * {0} names the unit and {1} is the minimum firmware version that the sentence compares
     * against.
     */
    private val customizeShiftModeRootMsg5 = "即使进行了变速模式设置，它们也仅在{0}的固件版本为{1}或更高时才会生效。"

    /**
     * {0} appears twice, naming the stored file both as unreadable and as the file that will be
     * deleted.
     */
    private val customizeShiftModeSettingMsg5 = "无法从存货文件{0}读取设置值。\n将会删除{0}。"

    // LocationPermission:
    private val dialogLocationServiceIsNotPermittedMessage = "若不允许访问位置信息，则使用Android OS将受到限制，导致无法与自行车连接。请点击“设置”允许访问。"

    // StoragePermission:
    private val dialogStorageServiceIsNotPermittedMessage = "若不允许访问存储功能，则使用Android OS将受到限制，导致无法保存此应用程序上使用的数据。请点击“设置”允许访问。"

    private val m2Later = "稍后"
    private val dialog26ChangePasskeyOption1 = "稍后"
    /**
     * The word for "no" used in the beta-version dialogs. commonNo further down holds a different
     * negative word.
     */
    private val dialog20And21No = "否"
    private val dialog45SecondButtonTitle = "详情"
    private val dialog39ConfirmContinueOption2 = "继续"
    private val commonsClose = "关闭"

    private val dialog20And21Yes = "是"

    /**
     * Full-width parentheses, unlike commonsLeft and commonsRight near the top.
     */
    private val customizeSusSusPositionLeft = "（左）"
    private val customizeSusSusPositionRight = "（右）"
    /**
     * A "back" label for the reset dialog, with the same text as commonBack.
     */
    private val dialog41ConfirmDefaultOption2 = "上一步"
    private val dialog13AdditionalSoftwareLicenseAgreementOption1 = "同意并更新"

    private val commonsDecide = "确认"

    private val unitUnitJunctionA = "连接器 A"
    private val commonsCategoryFd = "前变速器"
    private val unitUnitFrontSuspension = "前避震"
    private val commonsGroupRSus = "后避震"
    private val commonsGroupRsusCap = "后避震"
    private val unitUnitRearSuspension = "后避震"
    private val unitUnitBatterySwitch = "电池按钮"
    private val commonsGroupUnknown = "未知组件"
    /**
     * A name for a PC link detection device, grouped with the unit names around it.
     */
    private val connectionErrorPcLinkageDevice = "电脑连接检测装置"
    private val commonsGroupPowerswitch = "电源开关"

    private val customizeGearShifting = "变速"

    // DestinationType
    private val commonsDestinationType = "类型 {0}"

    // AssistPatternItem
    private val commonsExteriorTransmission = "拨链器类型 (链条)"
    /**
     * The belt variant is identical to the line above except for the drive type in parentheses.
     */
    private val commonsInteriorTransmission = "内变速花鼓 (链条)"
    private val commonsInteriorTransmissionBelt = "内变速花鼓 (带状)"
    private val commonsMechanical = "机械式"
    private val commonsElectricType = "电子式"
    /**
     * The assist pattern, assist mode and drive unit names from here to untDUMild are kept in
     * Latin capitals, and several appear twice under commons and common names.
     */
    private val commonsAssistPatternComfort = "COMFORT"
    private val commonsRidingCharacteristic = "骑行特性"
    private val commonsAssistPatternSportive = "SPORTIVE"
    private val commonsAssistPatternDynamic = "DYNAMIC"
    private val commonsAssistPatternExplorer = "EXPLORER"
    private val commonsAssistModeLow = "LOW"
    private val commonsAssistModeMedium = "MEDIUM"
    private val commonsAssistModeHigh = "HIGH"
    private val commonAssistHigh = "HIGH"
    private val commonsAssistModeBoost = "BOOST"
    private val commonAssistBoost = "BOOST"
    private val commonsAssistModeTrail = "TRAIL"
    private val commonAssistTrail = "TRAIL"
    private val commonsAssistModeEco = "ECO"
    private val commonAssistEco = "ECO"
    private val unitDUPowerful = "POWERFUL"
    private val untDUMild = "MILD"
    /**
     * The last of the capitalised drive unit character names before the distance labels.
     */
    private val unitDUQuick = "QUICK"

    private val unitDUTravelingDistance = "行进距离"
    private val unitDUTotalDistance = "总里程"

    private val m10Remedy = "解决方案"

    // Protocol
    private val unitSCEWAntBle = "ANT/Bluetooth® LE"
    /**
     * The three protocol labels differ in scope: both protocols together, ANT+ alone, and
     * Bluetooth LE alone.
     */
    private val unitSCEWAnt = "ANT+"
    private val unitSCEWBle = "Bluetooth® LE"

    // Connection
    private val connectionPasskey = "密码"

    private val dialog6_2ConfirmTitle = "确认"

    private val commonsKm = "国际单位"
    /**
     * Pairs with commonsKm as the two choices of measuring system.
     */
    private val commonsMile = "码磅计量法"

    private val commonsShow = "显示"
    private val commonsNotShow = "不显示"

    private val commonsRangeOverview = "当前可行驶距离"

    private val customizeDisplayNowTime = "当前时间"

    private val commonsTime = "时间设定"

    /**
     * The word for level, a space, then {0}, so a brightness of 3 is shown as that word followed
     * by 3.
     */
    private val commonsBackLightBrightnessLevel = "等级 {0}"

    private val commonsFontColorWhite = "白色"
    private val commonsFontColorBlack = "黑色"

    private val customizeSusClimb = "CLIMB (FIRM)"
    /**
     * The text pairs a trail mode name with a medium firmness in parentheses; the next line reuses
     * it.
     */
    private val commonsFirm = "TRAIL (MEDIUM)"
    /**
     * Copies commonsFirm instead of holding its own literal. Because initializers run in
     * declaration order, commonsFirm must stay declared above this line.
     */
    private val customizeSusTrail = commonsFirm
    private val customizeSusDescend = "DESCEND (OPEN)"

    /**
     * Single letters that are combined into the suspension type labels CD, CTD and CTD (BV) below.
     */
    private val unitSusC = "C"
    private val unitSusT = "T"
    private val unitSusD = "D"

    private val commonsSuspensionType = "避震类型"
    private val unitSusCD = "CD"
    private val unitSusCtd = "CTD"
    private val unitSusCtdBV = "CTD (BV)"

    private val commonsFrontShiftUp = "前部升速"

    private val commonsFrontShiftDown = "前部降速"
    private val commonsRearShiftUp = "后部升速"
    private val commonsRearShiftDown = "后部降速"
    private val commonsCycleComputerRight = "自行车码表（右侧）"
    private val commonsCycleComputerLeft = "自行车码表（左侧）"
    /**
     * Lowercase English words kept as they are in this table.
     */
    private val commonsFirmer = "firmer"
    private val commonsSofter = "softer"

    private val commonsAssistUp = "辅助升档"
    private val commonsAssistDown = "辅助降档"
    private val commonsDisplayLight = "显示/灯光"

    /**
     * X1, X2, Y1 and Y2 extend the single-letter button labels commonsSwitchX and commonsSwitchY
     * defined higher up.
     */
    private val commonsSwitchX1 = "按钮X1"
    private val commonsSwitchX2 = "按钮X2"
    private val commonsSwitchY1 = "按钮Y1"
    private val commonsSwitchY2 = "按钮Y2"

    private val commonsSwitchZ = "按钮Z"
    private val commonsSwitchA = "按钮A"

    private val commonsForAssist = "供辅助模式使用"
    private val commonsForShift = "供变速模式使用"

    /**
     * Mixes the English mode name with a Chinese word for interval.
     */
    private val customizeShiftModeTeethMsg2 = "synchronized shift间隔"
    private val customizeShiftModeTeethMsg8 = "档位控制"
    private val unitShiftGearNumberLimit = "档位数的限制"
    private val commonsLumpShiftUnlimited = "无限制"
    /**
     * The limit labels put a space between the digit and the word for gear. m7FirstGear and
     * m7SecondGear higher up do not.
     */
    private val commonsLumpShiftLimit2 = "2 档位"
    private val commonsLumpShiftLimit3 = "3 档位"

    private val commonsGroupForAssist = "辅助按钮"
    private val commonsGroupForShift = "变速用开关"

    private val commonsOnStr = "打开"
    private val commonOn = "打开"
    private val commonsOffStr = "关闭"
    private val commonOff = "关闭"
    private val commonsInvalidateStr = "无效"
    private val commonsValidateStr = "有效"
    /**
     * Same text as commonsValidateStr. commonsInvalidateStr holds the opposite word.
     */
    private val commonValid = "有效"

    private val commonYes = "是"
    /**
     * This negative word differs from dialog20And21No, although commonYes and dialog20And21Yes
     * share one text.
     */
    private val commonNo = "不是"
    private val commonConnecting = "正在连接…"
    private val commonNow = "当前"
    private val commonUnknown = "不明"

    private val commonsMaxGearUnit = "档位"
    private val commonUnitSecond = "秒"

    private val commonsMaxAssistSpeedUnitMph = "mph"
    /**
     * Speed unit labels kept in Latin letters. Which one is shown depends on the chosen distance
     * unit.
     */
    private val commonsMaxAssistSpeedUnitKm = "km/h"
    private val commonAssistNormal = "NORMAL"

    private val commonsBleSettings = "Bluetooth® LE 设置"

    private val commonsLumpShiftTimeSuperFast = "极速"
    private val commonsRetry = "重试"
    private val commonsGroupEww = "无线组件"
    private val commonsFirmwareUpdateTerminated = "{0}的固件更新已中断。"
    private val commonsBeginFwRestoration = "即将恢复{0}的固件。"
    /**
     * Identical to commonUnitStep two lines down: {0}, a space, then the word for gear.
     */
    private val commonsShiftCountPlural = "{0} 档位"

    private val commonUnitStep = "{0} 档位"

    private val commonsShiftMode = "换挡模式"

    /**
     * Asks the user to check the connection again if a device has been disconnected.
     */
    private val commonsPleaseConnectAgain = "如果装置已经断开，请再次检查连接。"

    private val commonsNetworkError = "网络错误"

    private val commonsGroupFsus = "前叉避震"
    private val commonsGroupFsusCap = "前叉避震"

    /**
     * {0} is the field and {1}, inside parentheses, lists the characters that cannot be used
     * there.
     */
    private val commonsDoNotUseProhibitionCharacter = "请勿在{0}中使用禁用的字符 ({1})。"

    private val commonsUsinBleUnitError = "在使用中时，某个无线组件出错。"

    private val drawerMenuUnitList = "装置列表"

    private val commonsBetaMessageMsg2 = "软件的有效期"

    /**
     * {1} appears before {0}. With the arguments 500 and 120, the parentheses show 120 MB and the
     * final sentence asks for at least 500 MB.
     */
    private val launchFreeSize = "没有足够的空闲磁盘空间 ({1} MB)来运行E-TUBE PROJECT。\n将在下次运行程序时下载所需的文件。\n在下次运行应用程序之前，确保至少有{0} MB的可用磁盘空间。"

    // BikeConnection:
    private val connectionErrorRepairMsg6 = "{0}的组件"

    private val connectionErrorRepairMsg7 = "即将开始恢复该组件固件。\n正确连接以下组件。"

    private val connectionErrorOverMsg2 = "已连接的组件"

    private val connectionErrorNoCompatibleUnitsMsg1 = "发现不兼容的组合。检查是否连接了兼容您的自行车类型的装置，并从开始重复操作。"

    private val connectionErrorFirmwareBroken = "{0}固件可能未正常运作。\n固件将被恢复。"

    private val connectionValidityPassword = "0不能作为密码中的第一个字符。"

    /**
     * The slots appear out of order and {2} is used twice. Arguments A, B and C read as: A for B
     * is connected, this bike type supports only C, change all A to C.
     */
    private val connectionMultipleChangeShiftToAssist = "用于{1}的{0}已连接。\n目前类型的自行车仅支持{2}。\n想要将所有{0}更改为{2}？"

    private val dialog64UpdateFirmwareMessage = "无线组件可能存在故障。\n将会更新固件。"

    private val connectionUnmatchPassword = "密码不匹配。"

    private val connectionNeedPairingBySetting = "为连接设置无线组件并通过设备上的[设置] > [蓝牙]执行配对。"

    private val connectionNewFirmwareFileNotFound = "固件文件并非最新。"

    private val commonsGroupStswCap = "变速手柄/开关"
    /**
     * {0} and {1} appear in separate lines of a two-line message about switching from assist mode
     * to shift mode.
     */
    private val connectionDialogMessage1 = "{0}组件辅助模式开关未连接。\n当进行模式切换设置，{1}组件可从辅助模式切换为档位模式。"
    /**
     * With the two entries below, this covers the same wording as
     * dialog78AssistModeSwitchingIsConnectedMessage split into pieces, except that
     * connectionDialogMessage14 asks about all {0}.
     */
    private val connectionDialogMessage9 = "辅助模式转换的{0}已连接。"

    private val connectionDialogMessage12 = "当前自行车类型仅支持变速的设置。"

    private val connectionDialogMessage14 = "为变速设置所有{0}？"
    /**
     * {0} appears in both lines, naming the unsupported main unit and then the same unit as usable
     * with the PC version.
     */
    private val connectionErrorNoSupportedMaster = "应用程序不支持{0}。\n{0}可搭配E-TUBE PROJECT的电脑版本使用。"
    private val connectionErrorNoSupportedMaster2 = "不兼容。"
    private val connectionErrorUnknownMaster = "已连接未知的主要组件。"
    private val connectionErrorPleaseConfirmMasterUnit = "检查主要组件。"

    /**
     * The second line asks the user to disconnect all the listed components and reconnect them.
     */
    private val connectionErrorUnSupportedMsg1 = "连接了不支持Bluetooth® LE连接的组件。\n断开以下所有组件的连接，然后重新连接。"

    private val connectionChargeMsg1 = "请检查电池的状态。"
    private val connectionChargeMsg2 = "在充电时无法使用。在充电完成后再次连接。"
    /**
     * The last of three charging messages. It treats a battery that will not charge as possibly
     * faulty.
     */
    private val connectionChargeMsg3 = "如果没有充电，则电池可能故障。\n请联系经销商。"

    /**
     * Explains that the bike type being written differs from that of the connected devices and
     * asks for a check before writing again.
     */
    private val connectionBikeTypeError = "正在写入设置的自行车类型不同于已连接装置的自行车类型。\n检查设置或连接的装置后再写入设置。"

    private val dialog79CannotUseUnitMessage = "无法使用以下装置。"

    private val commonsSelect = "选择"
    /**
     * {0} is followed by a space, then the word meaning not recognised. The second line asks for
     * the wiring to be checked.
     */
    private val commonsCheckElectricWires2 = "{0} 未识别。\n请检查电线是否连接正确。"

    private val commonsUpdateCheckWebServerError = "互联网连接或Shimano网络服务器可能出现了故障。\n请稍候并重试。"

    /**
     * {0} is embedded before the word for switch, naming which switch to hold down.
     */
    private val connectionSprinterRecognize = "请长按您想要选择的组件的任何一个{0}开关。"
    private val commonsUpdateFailed = "应用程序无法找到一个或多个运行E-TUBE PROJECT所需的文件。\n卸载然后重新安装E-TUBE PROJECT。"

    //BLE Setting Error
    private val customizeBleErrorBleName = "请输入1至8个半角字母数字字符。"
    /**
     * Asks for exactly six half-width digits. m2PasskeyDescription additionally rules out a
     * leading 0.
     */
    private val customizeBleErrorPassKey = "请输入6个半角数字。"

    //Switch Function setting
    private val customizeSwitchSettingViewControllerMsg4 = "将会丢失当前选择的信息。\n更改为避震设置？"

    // D-FLY
    private val commonsDFlyCh1 = "D-FLY频道1"
    private val commonsDFlyCh2 = "D-FLY频道2"
    private val commonsDFlyCh3 = "D-FLY频道3"
    private val commonsDFlyCh4 = "D-FLY频道4"
    private val commonsDFly = "D-FLY"

    // SwVerCheck
    private val customizeSusSwVerCheck = "无法将开关设置为避震，因为{0}的固件版本低于{1}。\n为了将开关设置为避震，连接至网络并更新至最新版 ({1}或更高版本)。"

    // SUS CONNECT
    private val customizeSusSusConnectMsg1 = "要将开关设置为避震，需要以下装置之一。"
    /**
     * Second half of the suspension connection prompt begun by customizeSusSusConnectMsg1.
     */
    private val customizeSusSusConnectMsg2 = "请重新连接所需装置并重试。"

    // TransitionShift Error
    private val customizeSusTransitionShift = "将会丢失当前选择的信息。\n更改为变速设置？"

    private val commonsLumpShiftTimeVeryFast = "极快"
    private val commonsLumpShiftTimeVerySlow = "极慢"

    private val customizeShiftModeSettingMsg8 = "设置文件名称已经在使用中。"

    // Setting saving
    private val customizeShiftModeTeethMsg5 = "设置文件名称"
    private val errorCheckContactDealer = "请向零售商店或经销商咨询。"

    // Firmware Update and Restoration
    private val firmwareUpdateInvalidFirmwareFileDownloadComfirm = "下载固件的最新版？"
    private val firmwareUpdateStopFwRestoring = "取消固件的修复。"
    private val firmwareUpdateSystemUpdateFinishedWithoutUpdate = "系统没有更新。"
    private val firmwareUpdateBleUpdateErrorOccuredConnectAgain = "请再次连接。"
    /**
     * {0} appears twice on the two lines: the failed restoration and the restoration that is run
     * again.
     */
    private val dialog15FirmwareRecoveryAgainMessage = "{0} 的固件修复失败。\n已重新执行{0}的固件恢复。"

    // Function Setting
    private val functionThresholdNeedSoftwareUsageAgreementMultiple = "您必须同意软件的使用条款方可为以下装置更新固件。"

    // Switch Function setting
    private val switchFunctionSettingDuplicationCheckMsg1 = "{1}设置为{0}的多功能按钮。"
    private val switchFunctionSettingDuplicationCheckMsg3 = "给各按钮分配不同的设定。"

    // Preset save
    private val presetSaveFileError = "预置文件保存失败。"
    private val presetSaveCheckErrorChangeSetting = "请更改设置。"

    private val unitDUNO = "没有"
    private val unitDUYes = "有"

    // Other Default String
    private val commonsOthers = "其他"

    private val commonsBackLightManual = "手动"

    // Load Check Mode
    private val drawerMenuLoadCheck = "负载检查模式"

    private val commonsMonitor = "监控模式"

    // Connection firmware Update/Restore failed
    private val connectionFirmwareUpdatedFailed = "重新连接装置。\n如果您再次遇到该错误，则可能存在故障。\n联系经销商或分销商。"

    private val connectionDialogMessage20 = "{0}配置有辅助设置按钮。请更改设置。"

    // Switch setting
    private val switchFunctionSettingDuplicationCheckMsg5 = "在设置避震功能的同时，无法设置其他功能。"
    /**
     * Each \n starts a new line, listing two allowed groups of three functions with the word for
     * "or" between them.
     */
    private val switchFunctionSettingDuplicationCheckMsg6 = "对\nSW-E6000只能采用以下设置组合\n后部升档\n后部降档\n显示\n或\n辅助升档\n辅助降档\n显示/灯光"

    /**
     * The update and restore variants below come in pairs that differ only in the verb, for
     * example the reconnect failure and try-again lines.
     */
    private val firmwareUpdateBlefwUpdateFailed = "{0} 的固件更新失败。"

    private val firmwareUpdateCommunicationIsUnstable = "无线接收环境不稳定。\n使无线组件靠近装置，以改善无线信号的接收环境。"
    private val firmwareUpdateBlefwUpdateRestoration = "通过Bluetooth® LE重新连接，再执行恢复程序。"
    private val firmwareUpdateBlefwUpdateReconnectFailed = "更新{0}之后无法自动重新连接Bluetooth® LE。"
    private val firmwareUpdateBlefwResotreReconnectFailed = "恢复{0}之后无法自动重新连接Bluetooth® LE。"
    private val firmwareUpdateBlefwUpdateTryConnectingAgain = "更新完毕。要继续使用，请先重新连接Bluetooth® LE。"
    private val firmwareUpdateBlefwResotreTryConnectingAgain = "恢复完毕。要继续使用，请先重新连接Bluetooth® LE。"

    /**
     * {0} names the unit that the device should be brought closer to.
     */
    private val commonsCommunicationIsNotStable = "无线连接不稳定。\n请将设备靠近{0}以改善无线连接，并再次更改设置。"

    private val commonSkipUppercase = "跳过"

    private val m6WriteSettings = "导入设置"

    /**
     * {0} names the component the switch is not connected to when two-step shifting needs to be
     * turned on.
     */
    private val m7OtherSwitchMessage = "在开关连接至除{0}以外的组件的情况下进行多级变速时，请开启2档位。"

    private val m10Status = "状态"
    private val m10Restrictions = "查看时的操作限制"

    /**
     * Four sentences on separate lines, ending with advice to connect the button alone for error
     * checking.
     */
    private val dialog80TakeYourHandOffTheSwitchMessage = "确定。\n请将手从按钮上移开。\n若退出对话框后对话框仍未关闭，则说明按钮可能存在错误。此时，应单独连接该按钮进行错误检查。"

    private val dialog89ConfirmWhenGoingToETubeRide = "启动E-TUBE RIDE。当前连接的所有组件将被断开。是否确定继续操作？"

    private val m1Continent = "大洲"
    private val m1Country = "国家/地区"
    private val dialog06TopButtonTitle = "注意事项"

    private val m7AlwaysDisplay = "始终显示"

    private val dialog103BleAutoConnectCancelMessage = "是否要取消连接？"
    private val dialog122ConfirmFirmwareLatestUpdateMessage = "是否要检查最新版固件文件？"
    private val dialog123AllFirmwareIsUpToDateMessage = "当前连接的自行车暂时没有可更新的固件。"
    private val dialog123FoundNewFirmwareVersionMessage = "发现了适用于当前连接的自行车组件的最新固件版本。"

    private val m2InvalidQRCodeErrorMsg = "扫描开关上的 QR code。可能已扫描其他不同的 QR code。"

    /**
     * {0} and {1} follow an ID label. The blank line separates them from the instruction to press
     * a button on the switch to finish pairing.
     */
    private val dialog107_PairingCompleteMessage = "ID: {0}({1})\n\n要完成配对，请按下已输入ID的开关上的任意按钮。"
    /**
     * {2} appears twice, naming the item that has already been paired. This entry puts a
     * full-width colon after ID, while the neighbouring ID templates use an ASCII colon.
     */
    private val dialog108_DuplicateMessage = "ID：{0}({1})\n\n{2}已完成配对。添加之前请删除此前配对的{2}。"
    private val dialog109_UnrecognizableMessage = "ID: {0}\n\n无法识别ID。检查输入的ID是否正确。"
    private val dialog109_Retry = "重新输入"
    private val dialog110_WriteFailureMessage = "ID: {0}({1})\n\n无法写入ID。"
    private val dialog112_PairingDeleteMessage = "要对开关解除配对吗?"
    private val dialog129_DuplicateMessage = "此开关已经配对。"

    private val m10LeverLeft = "(左)手柄"
    /**
     * Copies m10LeverLeft from the line above. The same applies to dialog108_RightLever with
     * m10LeverRight, so each source must stay declared first.
     */
    private val dialog108_LeftLever = m10LeverLeft
    private val m10LeverRight = "(右)手柄"
    private val dialog108_RightLever = m10LeverRight

    /**
     * The first line is {0} with {1} in parentheses. The check mark in the second line is the
     * symbol the user waits for while holding a button.
     */
    private val m10DcasWBatteryUpdateInfo = "{0} ({1})\n检查电池电量。按住上述按钮组件上的某个按钮直至显示“✓”为止。"

    private val m8ConfirmReadDcasWSwitchStatusText = "{0} ({1})\n载入当前设置。按住上述按钮组件上的某个按钮直至显示“✓”为止。"
    /**
     * Same layout as the read variant above it, with the action changed to writing settings.
     */
    private val m8ConfirmWriteDcasWSwitchStatusText = "{0} ({1})\n写入设置。按住上述按钮组件上的某个按钮直至显示“✓”为止。"

    private val dialog113GetSwitchFWVersionMessage = "{0} ({1})\n检查开关的固件版本。按住上述按钮组件上的某个按钮直至显示“✓”为止。"

    private val dialog114AcquisitionFailure = "获取失败。"
    /**
     * Same text as dialog114AcquisitionFailure on the line above.
     */
    private val dialogAcquisitionFailedMessage = "获取失败。"
    private val dialog114WriteFailure = "写入失败。"

    private val dialog116HowToUpdateWirelessSwitchMessage = "有关更新程序，请参阅“详情”。"

    private val m2PairingCompleted = "完成配对"

    private val m2CameraAccessGuideMsgForIos = "不允许访问摄像头。允许访问应用程序设置。将设置更改为允许访问时，应用程序将重新启动。"

    private val m2AddSwitch = "添加开关"

    /**
     * Holds the same text as m2AddSwitch, although this name refers to an input hint.
     */
    private val m2IdInputAreaHint = "添加开关"

    private val m2PairDerailleurAndSwitch = "将开关与拨链器配对。*一旦自行车与E-TUBE PROJECT断开，可以使用开关操作拨链器。"

    private val m2HowToPairing = "配对方法"

    /**
     * Mentions an 11-digit ID. dialog134_TimeOutMessage repeats the second sentence on its own.
     */
    private val m2QRScanMsg = "点击屏幕对焦。若无法读取QR code，请输入11位ID。"

    private val m2QRConfirm = "QR code/ID位置"

    private val m2SerialManualInput = "手动输入ID"

    /**
     * Copies m2SerialManualInput, which is declared two lines above, so the two always hold the
     * same text.
     */
    private val dialog134_ManualIdEntry = m2SerialManualInput

    private val m7CustomizeDisplayName = "自定义显示名称"

    /**
     * A ten-character limit, in contrast to the eight-character limit in m7NameDescription.
     */
    private val m7DisplayNameDescription = "最多10个字符"

    private val m7AssistModeDisplay = "辅助模式显示"

    private val commonsSprinterSwitch = "辅助变速按钮"

    private val m5WirelessSetting = "无线设置"

    private val connectionChargeRdMsg = "已停止充电。要再次充电，请断开应用程序，然后，重新连接充电线。"

    // PowerMeter
    private val m11RedLighting = "功率表电池电量:\n1 - 5%"
    private val m11RedBlinking = "功率表电池电量:\n不到1%"

    private val m10DcasWBatteryLowVoltage = "电池电量较低。更换电池。"

    private val commonsFunction = "RD功能"

    private val dialogUnsupportedFetchErrorLogMessage = "当前的固件版本无法查看错误日志。"

    private val m2AddWirelessSwitches = "添加或拆卸无线按钮"

    private val m2CameraAccessGuideMsgForAndroid = "不允许访问摄像头。在应用程序设置中，允许访问以进行按钮配对。"

    private val errorOccurredAbnormalCommunication = "发生通信错误。尝试重新连接。"
    /**
     * Identical to errorOccurredAbnormalCommunication on the line above.
     */
    private val m0ConnectErrorMessage = "发生通信错误。尝试重新连接。"

    private val dialogSelectImageRegistration = "选择注册图片的方法。"
    private val dialogSelectImageRegistrationCamera = "摄像头"
    private val dialogSelectImageRegistrationStorage = "存储"
    private val dialog134_CheckIdPosition = "检查ID位置"
    /**
     * Matches the ID layout of dialog107_PairingCompleteMessage, without the message that follows
     * there.
     */
    private val m2PairingIdLabel = "ID: {0}({1})"
    private val dialog134_TimeOutMessage = "若无法读取QR code，请输入11位ID。"

    /**
     * connectionDialogMessage5 without its final question asking whether to continue.
     */
    private val connectionDialogMessage7 = "使用识别的装置组合，系统将不能正常作用。\n要让系统正常作用，可连接所需的装置并再次检查连接。"

    private val dialogDeleteInvalidDcasWId = "无法识别某些产品。如果此应用程序不是最新版，更新至最新版可能会解决该问题。"

    private val dialog135FendavexIdAvailableMessage = "FENDAVEX ID目前可在您居住的国家/地区使用。是否要注册SHIMANO ID？"

    /**
     * Gives 0.5 to 1.0 mm, with spaces around the numbers, in contrast to the 0 to 0.5 mm of
     * m10SettingChainAndFrontDerailleurMsg.
     */
    private val m10TopOriginSettingChainAndFrontDerailleurMsg = "请将链条和前拨链器之间的间隙调整至 0.5 到 1.0 mm。"

    private val m12ETubeRideWhenNotInstalled = "E-TUBE RIDE (Google Play)"
    private val m12Taiwanese = "繁體中文"

    private val commonsGroupStsw = "变速手柄/开关"

    /**
     * S1 and S2 templates share the layout of a label, a colon, a space, then {0}.
     */
    private val m5S1 = "S1: {0}"
    private val m5S2 = "S2: {0}"

    // 更改自行车名称
    private val m11ChangeBikeName = "更改自行车名称"

    /**
     * Starts with the sentence stored alone in connectionErrorRepairMsg3, then adds the warning
     * about writing the wrong firmware.
     */
    private val connectionErrorSelectNoDetectedMessage = "选择未检测到的装置。\n如果没有组件名可以选择，则无法恢复设置。\n如果您选择错误的装置，可能会将错误的固件写入装置，使其停止工作。务必选择正确的装置后再前往下一步。"
    private val m3CompatibilityErrorShouldUpdateFWMessage = "以下装置的固件并非最新。\n您可通过更新扩展了兼容性的固件解决该问题。\n请尝试更新固件。"

    private val m0UnitNotDetectedMessage = "检查并确认电线未拆卸。\n若已拆卸，请先断开组件连接，再重新连接。"
    private val m11Cadence = "节奏"
    private val dialog7_2ConfirmDefaultTitle = "将设置重置为默认设置"
    private val m7ConfirmCancelSettingsTitle = "取消设置"
    private val dialog69SwitchBikeConnectionTitle = "断开当前自行车连接"

    private val m10BTErrorlog = "电池组件"
    private val m10DUErrorlog = "驱动组件   "
    private val m10FHErrorlog = "FREEHUB组件"

    private val commonGroupRD = "后变速组件"
    private val commonRD = "后变速"
    private val commonFH = "FREEHUB"
    private val commonGroupFH = "FREEHUB组件"
    /**
     * Label, colon, {0}, a space, then the word for gear, so 11 gives the label followed by 11 and
     * that word.
     */
    private val commonMaxSegment = "后段速: {0} 档位"
    private val commonMultiShift = "多换档模式"
    private val commonGearCount = "后段速"
    private val commonTeethPattern = "后卡式飞轮组合"

    /**
     * {0} follows the unknown-unit text after a space.
     */
    private val m0UnknownUnit = "未知组件 {0}"

    // 充电指示线
    private val dialog219Hint = "旋转轮组以收集电能"
    /**
     * Title of the charging dialog. The next entry carries the recommended minimum level as {0}
     * followed by percent signs.
     */
    private val dialog219Title1 = "当前充电状态"
    private val dialog219Title2 = "推荐的最低电量指示线\n{0}%%"
    /**
     * Sets 80 percent as the level to reach before connecting. dialog220Message further down uses
     * 40 percent when the level is low during a connection.
     */
    private val dialog219Message = "若要将自行车连接至此应用程序，请通过持续旋转轮组收集电能，直至自行车的电量至少达到80%为止。"

    private val m2CrankArmSet = "曲柄臂套件"

    private val m4Giant = "GIANT"
    private val m4System = "SYSTEM"

    /**
     * Two slots joined by a slash, the same pattern as m7AssistModeType with three slots.
     */
    private val m5SusSwitchValue = "{0}/{1}"
    private val m5MaximumAssistSpeed = "最高辅助时速: {0}"
    private val m7AssistCharacterWithValue = "辅助特性: 等级{0}"
    private val m7AssistStartWithValue = "辅助启动: 等级{0}"
    private val m7ConfirmDefaultTitle = "将设置重置为默认设置"
    /**
     * {0} is followed by a space and the Nm unit, so 85 shows as 85 Nm after the label.
     */
    private val m7MaxTorqueWithValue = "最大扭矩: {0} Nm"
    private val m7AssistModeType = "{0}/{1}/{2}"
    private val m9FCTeethPattern = "FC{0}"
    private val m9CSTeethPattern = "CS{0}"
    private val m11NoPhoto = "No photo"
    private val dialog28BluetoothOffTitle = "Bluetooth关闭"
    private val dialog29LocationInformationOffTitle = "位置信息关闭"
    private val dialog2_11ConfirmBikeTitle = "检查自行车"
    private val dialog4_1UpdateDetailTitle = "{0}版本{1}"
    private val dialog17SwipeToSwitchTitle = "滑动更改屏幕"
    /**
     * States a limit of 70 characters. Nothing here checks that limit.
     */
    private val dialog148MaxLengthOverMessage = "您已经超过所允许的最多字符数。您最多可以使用70个字符。"
    private val dialog147SelectWirelessUnitWhenRestoreSuccess = "已成功完成固件还原。选择您想要连接的无线组件。"

    // Magnet calibration
    private val m11MagnetCalibrationShootingDescription = "从正面对曲柄拍摄照片。旋转智能手机，使曲柄全部显示在取景框内。"
    private val m11StartShooting = "拍摄照片"
    private val m11Retake = "重新拍摄"
    private val m11MagnetCalibration = "磁铁校准"
    private val m11BeforeStart = "开始之前"
    /**
     * Two points, each starting with a small dot character, separated by a line break.
     */
    private val m11BeforeStartDetail = "･ 沿顺时针旋转曲柄。事先将自行车固定在支架内，将轮组抬起或拆卸链条。\n･ 确保自行车与地面齐平。此外，自行车还必须保持直立，不得向左或向右依靠。"
    private val m11RotationCrankDescription = "沿顺时针方向旋转曲柄。将曲柄停在LED能够对磁铁有反应的位置。"
    private val m11TweakDescription = "按下箭头以调节角度。"
    private val dialog144CalibrationCompleteMessage = "已完成磁铁校准。在完成磁铁校准后，请务必进行一次零偏移校准。"

    // Wireless communication
    private val communicationSystem = "无线通信"
    private val wirelessModeAnt = "ANT"
    private val wirelessModeBle = "Bluetooth® LE"
    private val offDisplay = "OFF"
    private val bicyclePowerDisplay = "Bicycle Power"
    private val cyclingPowerDisplay = "Cycling Power"
    private val vectorDisplay = "Force Vector"
    /**
     * Orders the three profiles by data volume, from OFF, through the two power profiles, to Force
     * Vector, matching the labels defined just above.
     */
    private val communicationModeDescription = "选择适合当前接收设备及用途的配置文件。点击此处查看推荐设置。\n\n*数据传输量按照“OFF”、“Bicycle/Cycling Power”、“Force Vector”的顺序依次增大。\n可通过减少非必要通信以延长工作时间。"
    private val usingForceVectorMessage = "要显示力矢量，必须执行磁铁校准。是否要进行磁铁校准？"
    private val wirelessSettings = "无线设置"
    private val calibration = "校准"
    private val zeroOffsetCalibration = "执行零偏移校准"
    private val zeroOffsetDescription = "我们建议在骑车之前先进行零偏移校准。"
    private val currentMagnetCalibration = "当前设置"
    private val magnetCalibrationDescription = "执行校准操作以检测磁铁的安装位置，由此可精确显示力矢量。在安装功率计或更换磁铁之后务必进行校准。"
    /**
     * Three numbered steps separated by blank lines, then two warnings: no load on the crank, and
     * no calibration while charging.
     */
    private val zeroOffsetCalibrationDetail = "1.\n将自行车放置于水平地面上。\n\n2.\n按照图示摆放曲柄臂，使其垂直于地面。\n\n3.\n按下“开始”。\n\n请勿对曲柄施加负载，例如将脚放置于脚踏上。\n\n充电时无法进行零偏移校准。"
    private val addedForceVectorFunction = "已添加力矢量显示功能。若要使用此功能，您必须更改通信方式并执行磁铁校准。"
    private val m0MagnetCalibrationFailedMessage = "磁铁校准失败。请再次连接并重试磁铁校准。"
    private val dialog154MagnetCalibrationFailed = "磁铁校准失败。"
    private val dialog153StopCrankPositionLed = "将曲柄停在LED能够对磁铁有反应的位置。"
    private val checkForRideApplication = "使用E-TUBE RIDE查看力矢量。"
    private val checkForCommunicationSettings = "要显示力矢量，必须执行磁铁校准。"
    private val vectorDisplayButton = "力矢量"

    private val m5TimeOfDay = "时间"
    private val m5RidingCharacteristic = "骑行特性: {0}"
    private val m5GearShiftingInterval = "变速间隔: {0}"
    private val m5GearNumberLimit = "档位数的限制: {0}"
    private val m5ConnectBikeToApplyChangedSettings = "连接自行车以应用更改后的设置。"

    private val commonsShiftingADJMode = "变速/调节模式"

    private val fhDisConnect = "断开连接"

    private val freehubCalibrationTitle = "开始之前"
    private val freehubCalibrationMessage = "确保后轮内的筒轴未松动。\n将自行车放在平坦的地面上并确保其不会移动，随后按下“开始校准”按钮。"
    /**
     * States that calibration lasts about 2 seconds.
     */
    private val freehubCalibrationWarnning = "校准过程约持续2秒。"
    private val freehubCalibrationText = "后花鼓校准"
    private val freehubCalibrationExplanationText = "通过校准可以使系统正确识别自行车角度，这样这有助于保持舒适骑行。"
    private val freehubSuccessDialogMessage = "FREEHUB安装角度校准完成。"
    private val freehubFailedDialogMessage = "FREEHUB安装角度校准失败。\n 请参照用户手册再次进行校准。"
    private val commonPerform = "确定"
    /**
     * The three calibration prompts below each end with the same question asking whether to
     * calibrate the mounting angle.
     */
    private val calibrationHasNotBeenPerformed = "系统无法运行，原因是尚未校准FREEHUB安装角度。是否要校准FREEHUB安装角度？"
    private val previousCalibrationHasFailed = "AUTO SHIFT无法运行，原因是上一次校准FREEHUB安装角度失败。是否要校准FREEHUB安装角度？"
    private val otherCalibrationIssues = "可能尚未成功校准FREEHUB安装角度。是否要校准FREEHUB安装角度？"
    private val informationHasNotBeenSet = "系统无法工作，原因是尚未加载自行车信息。请加载自行车信息并校准FREEHUB安装角度。"

    private val zeroOffsetLoadSuccessMessage = "零偏移校准已完成。\n({0})"
    /**
     * The load variants add {0} in parentheses on a new line. The torque variants below have the
     * same sentences without that line.
     */
    private val zeroOffsetLoadFailureMessage = "零偏移校准失败。确保曲柄位于正确方向，随后再次执行零偏移校准。若多次校准失败，请联系购买地或经销商。\n({0})"
    private val zeroOffsetTorqueSuccessMessage = "零偏移校准已完成。"
    private val zeroOffsetTorqueFailureMessage = "零偏移校准失败。确保曲柄位于正确方向，随后再次执行零偏移校准。若多次校准失败，请联系购买地或经销商。"

    private val m10Adjustment = "调整"

    private val fhAuto1Low = "踏频: 低"
    private val fhAuto2Mid = "踏频: 中等"
    private val fhAuto3High = "踏频: 高"
    /**
     * Explains switching among AUTO 1, 2 and 3, with the labels commonAutoOne to commonAutoThree
     * further down.
     */
    private val fhAdjustTiming = "通过在AUTO 1、2和3之间切换，调整自动变速时机。AUTO 1适合想要缓慢、稳健踩踏的车手使用。"

    private val fhMaximumNumberOfStages = "后段速"
    private val fhNumberOfFrontGearTeeth = "链轮片"
    private val fhNumberOfTeethSelection = "后卡式飞轮组合"
    private val fhTireCircumference = "轮胎周长"
    /**
     * {0} plus a space and mm for the tyre circumference, so 2100 reads as 2100 mm.
     */
    private val fhPerimeterUnits = "{0} mm"
    private val fhShiftingTiming = "变速定时"

    private val dialog002Torque = "扭矩(N･m)"

    private val commonAutoOne = "AUTO 1"
    private val commonAutoTwo = "AUTO 2"
    private val commonAutoThree = "AUTO 3"
    private val commonsMultiShiftModeSuffix = "多换档模式: {0}"

    /**
     * {0} followed directly by T for a tooth count, so 34 reads as 34T. m10GearUsageRateToothName
     * wraps the same form in parentheses.
     */
    private val fhGearUsageRateToothNameUnit = "{0}T"

    private val dialogOutOfTheSettingRange = "{0}超出可允许的设置范围。"

    /**
     * Twelve labels, from 1st to 12th gear, each the number followed by the short word for gear.
     */
    private val common1stGear = "1档"
    private val common2ndGear = "2档"
    private val common3rdGear = "3档"
    private val common4thGear = "4档"
    private val common5thGear = "5档"
    private val common6thGear = "6档"
    private val common7thGear = "7档"
    private val common8thGear = "8档"
    private val common9thGear = "9档"
    private val common10thGear = "10档"
    private val common11thGear = "11档"
    private val common12thGear = "12档"

    private val autoZeroOffsetTitle = "自动零偏移校准"
    /**
     * Lists the conditions for automatic zero offset calibration: the crank arm vertical and a
     * stable ambient temperature before sleep mode.
     */
    private val autoZeroOffsetSuggested = "开启此功能后，如果曲柄臂与地面垂直且环境温度稳定，那么在系统进入睡眠模式之前系统将自动执行零偏移校准。"

    private val rearShiftingUnit = "后变速组件"

    /**
     * Two lines: charge to at least 40 percent, then a warning that components disconnect
     * automatically if the level keeps falling.
     */
    private val dialog220Message = "自行车电量较低。通过持续旋转轮组收集电能，直至自行车的电量至少达到40%为止。\n如果电量继续下降，组件会自动断开连接。"
    private val dialog226Message = "写入{0}的固件无效。请下载最新版固件，然后再次更新固件。"

    private val unitRdEbikeMode = "E-BIKE模式"

    /**
     * {0} names the setting that must be turned on when the rear shifting unit is used with an
     * E-BIKE system.
     */
    private val m7030_12 = "将后变速组件与E-BIKE系统结合使用时务必开启此{0}。这样在连续变速过程中可以防止驱动系统负载过大。"
    private val dialog227 = "您是否将后变速组件与E-BIKE系统结合使用？"
    /**
     * Holds the same requirement as m7030_12, phrased as a dialog, with {0} again naming the
     * setting.
     */
    private val dialog228 = "将后变速组件与E-BIKE系统结合使用时，必须将{0}开启，这样可防止在连续变速过程中驱动系统负载过大。"
    private val dialog242_CompatibilityErrorMessage = "此按钮与当前连接的系统不兼容。"
    private val m12Feedback = "提交反馈"

    private val requiredItemGuideMessage = "带*的字段为必填字段"
    /**
     * Ends with an asterisk, which requiredItemGuideMessage defines as the mark of a required
     * field.
     */
    private val contentDescriptionMessage = "请选择反馈类别。*"
    private val noDataDisplayMessage = "数据显示不正确"
    private val forcedTerminationMessage = "崩溃"
    private val slowRunningMessage = "慢"
    private val hardToSeeMessage = "难以查看"
    private val unableToConnectMessage = "Bluetooth®LE连接失败"
    private val noExpectedFeaturesMessage = "预期功能不可用"
    private val bugDateGuideMessage = "请输入发生的日期和时间。*"
    /**
     * The last of the feedback prompts, again ending with the required-field asterisk.
     */
    private val targetItemGuideMessage = "请选择适用的功能。*"

    private val motorcycleConnectionMessage = "连接自行车"

    // 部品の削除
    private val m6DeleteUnits = "删除组件"
    /**
     * Holds the same delete word as commonDelete, m6Delete and m2DeleteUppercase.
     */
    private val m6DeleteUppercase = "删除"

    private val m10Front = "前变速组件"
    private val dialogPhotoLibraryAuthorizationSet = "设定"

    private val commonsUpdateCheckUpdateError = "无法验证和服务器之间的连接。\n连接至互联网并重试。"

    private val dialogPhotoLibraryAuthorizationMessage = "该应用程序使用照片库上传图像。"

    private val firmwareUpdateSystemUpdateFailed = "更新系统失败。"

    private val m7Reactivity = "爬坡反馈"

    private val m7PedalingEfficiency = "踩踏速度"

    private val m7Advanced = "高级"

    private val m7Fast = "快"

    private val m7Slow = "慢"

    private val m7Quick = "快速"

    /**
     * Pairs with m7Quick. textClimbingResponse explains both choices.
     */
    private val m7Slowly = "稳定"

    private val unitDUShort = "SHORT"

    private val unitDUMiddle = "MIDDLE"

    /**
     * SHORT, MIDDLE and LONG are the three levels that m7AssistCarryOverDetails says are
     * available.
     */
    private val unitDULong = "LONG"

    private val m7AssistCarryOver = "辅助转移: {0}"

    /**
     * States that there are three levels for how long assist continues after pedalling stops.
     */
    private val m7AssistCarryOverDetails = "踩踏停止后辅助持续的时长有3个等级可选。"

    private val dialog248Message = "正在更新。请稍作等待，不要关闭应用程序。"

    private val unitDUNatural = "NATURAL"

    private val unitDUAggressive = "AGGRESSIVE"

    private val m7AssistCutOff = "辅助中断: {0}"

    /**
     * A raw triple-quoted string. Its three lines start at column zero because raw strings keep
     * leading whitespace and no trimIndent call is made, so the two line breaks are the only
     * separators.
     */
    private val m7AssistCutOffDetails =
        """辅助输出在速度接近最高限值时开始下降的时间有3个等级可选。
NATURAL: 在速度达到最高限值之前，辅助输出会快速下降。这样在转速达到最高限值时可以使辅助输出平稳停止，由此获得自然的骑行体验。
AGGRESSIVE: 在速度达到最高限值之前，辅助输出会保持不变。这样在骑行速度接近最高限值时可以获得高速骑行体验。"""

    private val firmwareUpdateMessage = "固件更新"

    private val registerMyBikeMessage = "注册至Mybike"

    private val customizeFunctionMessage = "定制自行车设定"

    private val maintenanceFunctionMessage = "保养特点"

    private val applicationSettingScreenMessage = "应用程序设定界面"

    private val helpScreenMessage = "帮助界面"

    private val detailGuideMessage = "请详细输入您的反馈。"

    /**
     * Shows the typed length against a fixed 2000, so {0} set to 150 gives 150/2000.
     */
    private val detailCounter = "{0}/2000"

    private val commonSend = "提交"

    private val contactGuideMessage = "我们的代表可能通过您在SHIMANO ID上注册的电子邮件地址与您联系。"

    private val dialog229Message = "所有未保存的更改都将丢失。您是否要离开此页面？"

    private val commonMoving = "离开"

    private val dialog230Message = "感谢您的反馈。"

    /**
     * The initializer continues on the next line. The value is one literal with a line break
     * before the second sentence.
     */
    private val dialog246Message =
        "已超出允许的连接时间。您的E-BIKE不久后会自动关闭。\n若要继续使用此应用程序，请先断开此应用程序，然后重新连接。"

    private val m10GearUsageRateTimeDescription = "记录时间: {0}"

    private val m2BluetoothLeConnectionMode = "将自行车置于Bluetooth® LE连接模式。"

    private val dialog244Message = "当选择“启用”按钮时，系统会根据您此前连接的自行车组件的信息，将自行车的产品图像和型号名称设置为默认的Mybike信息。"

    private val dialog244Confirm = "启用"

    /**
     * The word for serial number here differs from that in commonProductSerialNo further down.
     */
    private val commonSerialNo = "序列号码: {0}"

    private val m10SwitchRight = "(右)按钮"

    private val dialog239PresetWriteSuccess = "已应用自行车设置变更。"
    private val dialog239PresetWriteFail = "尚未应用自行车设置变更。在“定制”菜单中重新配置设置。"
    private val dialog239PresetWriteSuccessFunction = "此前已应用变更的功能"
    /**
     * Heads the list of functions whose changes were not applied.
     * dialog239PresetWriteSuccessFunction heads the list of those that were.
     */
    private val dialog239PresetWriteFailFunction = "此前未应用变更的功能"

    private val fhAdaptiveLearning = "自适应学习"
    private val dialog234Message = "是否要删除自适应学习数据？"
    /**
     * Explains that deleting adaptive learning data resets the automatic shift timing in AUTO
     * SHIFT mode.
     */
    private val m7AdaptiveLearningDescription = "自适应学习数据可以删除。删除后将重置AUTO SHIFT模式下的自动变速时机。"
    private val dialog247Message = "删除自适应学习数据失败。再次尝试删除自适应学习数据。"

    private val m12UseOfBikeBrandInformationMessage = "使用自行车品牌信息"

    private val m12UseOfBikeBrandInformationTips =
        "启用“使用自行车品牌信息”功能后，您可以将某些信息，比如此前按照自行车品牌录入的自行车型号图片，作为Mybike中自行车的默认设置。"

    private val dialog236RmoveBikeImageMessage = "是否要删除自行车图片？"

    private val dialog236RmoveBikeImageAndHaveSkinMessage =
        "是否要删除已录入的自行车图片？删除后，将显示此前按照自行车品牌录入的默认图片。"

    private val dialog238RmoveBikeImageErrorMessage = "删除Mybike图片失败。 "

    private val dialog238CropImageErrorMessage = "修正图片失败。"

    private val removeBikeImage = "删除自行车图片"

    private val m2RegisterBike = "录入自行车"

    private val m2RegisterPicture = "录入图片"

    private val dialog235Message = "此图片将会设置为您的Mybike图片。"

    private val dialog245Message = "是否要更新已录入的图片？"

    private val m2DeleteUppercase = "删除"

    private val dialog237Message = "不允许访问相机。允许在应用程序设置中录入Mybike图片。"

    private val m2TakeAgain = "重新拍摄"

    private val m2FreeMode = "自由格式"
    /**
     * The fixed crop ratio, offered next to the free crop mode above.
     */
    private val m2Ratio32Mode = "3:2"

    private val commonsMultiPurposeCh1 = "MULTI PURPOSE CH.1"

    private val commonsMultiPurposeCh2 = "MULTI PURPOSE CH.2"

    private val m10SwitchLeft = "(左)按钮"

    private val commonDeregister = "解除配对"

    private val m7StepsOperation = "E-BIKE运行设置"

    /**
     * Same text as commonDeregister and commonUnpairing.
     */
    private val loginRelease = "解除配对"

    private val dialog163Message = "是否重置E-BIKE运行设置？"

    private val m7InteractiveDescription = "配置E-BIKE操作设置用于从第三方自行车码表或应用程序控制E-BIKE。"

    private val dialog249SwitchTheGearShiftModeOfTheProduct = "在断开应用程序连接之后，更改自行车的变速模式。有关如何更改变速模式的详细信息，请参见用户手册。"

    private val commonStartUppercase = "开始"

    private val commonNextUppercase = "下一步"

    /**
     * Asks the user to wait at least 2 minutes before reconnecting over Bluetooth LE for the
     * recovery.
     */
    private val dialog155Nrf52Broken =
        "应用程序无法更新固件。在更新后，Bluetooth® LE连接可能立刻中断。等待至少2分钟，然后通过Bluetooth® LE重新连接并进行恢复过程。"

    private val m11ClickHere = "点击此处查看推荐设置。"

    private val dialog143HorizontalWarning = "从正面对曲柄拍摄照片。确保拍照时智能手机不要倾斜。"

    private val dialogLocationServiceIsNotChoicedAccurateMessage =
        "在访问位置信息时，如果您选择“大致位置”，APP会无法正常使用。请选择“确切位置”。"

    private val notSet = "未设置"

    private val m11CameraAccessGuideMsgForAndroid = "不允许访问摄像头。允许访问应用程序设置以便进行磁铁校准。"

    private val dialog167CautionMessageWhenSwitchTapped =
        "若按下按钮后按钮无响应，说明双控手柄存在故障。用线连接双控手柄，然后尝试更新固件。"

    private val dialog166CautionMessageAfterSuccess =
        "<备注> 自行车与应用程序断开连接之后，可以使用双控手柄进行变速。\n若不能变速，请用缆线连接手柄，然后尝试更新固件。"

    private val embeddedLinkTextWhenIllegalIdPairing = "尝试更新固件。"

    /**
     * The required firmware version is written into the text itself. Only the unit name is a slot.
     */
    private val dialogXCautionMessageIllegalIdPairing = "将{0}固件版本更新至4.0.3或以上。"

    private val dialog160Message = "是否要重置该状态？"

    private val m12UserManuel = "用户手册"
    private val m12DataProtectionNotice = "数据保护通告"
    private val m12LegalNotice = "服务提供商信息"
    private val m12Faq = "常见问题"

    private val dialog152Message = "更新期间请勿插拔充电线接头。"

    private val suggestAddUnit = "如果您有无线组件，则可以将功率计注册为自行车。"

    private val batteryAlreadyUpToDate = "电池电量信息已更新。"

    private val updateCaution = "更新固件期间，请勿关闭智能手机屏幕或者使用其他应用程序。此外，还应将智能手机放置于无线组件附近以缩短传输距离。"

    private val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "是否要停止进程？"

    private val dialog63ConfirmCancelAdjustmentMessageFD = "是否要停止进程？到目前为止已更改的调整值将保持不变。"

    private val dialog63ConfirmCancelAdjustmentMessageMU = "是否要停止进程？即将恢复此前的数值。"

    private val updateCautionMessage1 = "保持屏幕亮起"

    /**
     * The second of the two short update cautions. updateCaution holds the longer explanation.
     */
    private val updateCautionMessage2 = "将其置于附近位置并且不要移动"

    private val m10ButtonResetRecordingTime = "重置"

    private val unexpectedValueChangeToDefault = "读取设定值时读取到意外值。恢复并显示默认值。"

    private val m11RotationCrankHighlightDescription = "沿顺时针方向旋转曲柄。"

    private val m7AssistCharacter = "辅助特性"

    /**
     * The English mode names here and in m7BasicMode are not translated.
     */
    private val m7FineTuneMode = "FINE TUNE MODE"

    private val dialog115Message = "分配给此按钮的功能已修复并且无法变更。"

    private val m7StartModeWithValue = "Start mode (启动模式): {0}"

    private val m7Light = "轻松"

    private val m7Heavy = "沉重"

    private val m12ErrorWarningCode = "错误/警告代码"

    private val dialog177Message = "无法显示错误详情。网络连接断开。"

    private val m7BasicMode = "BASIC MODE"

    private val m7CopyMessage = "选择要复制的设置。"

    private val m7New = "新建"
    private val m7Auto1 = "AUTO 1"
    private val m7Auto2 = "AUTO 2"
    private val commonRpm = "rpm"
    private val m7StartGearForPanel = "起始档位: {0}"
    private val m7StartModeForPanel = "启动模式: "
    private val m7ClimbingResponseWithValue = "爬坡反馈: {0}"

    private val m7AutoFreeShift = "自动FREE SHIFT"

    private val m7AutoFreeShiftSubtitle = "（滑行时启用AUTO SHIFT）"

    private val m7DescriptionClickHere = "详细信息"
    private val m7UseAuto2 = "使用AUTO 2"

    private val dialog170Title = "想要恢复哪一项设置？"
    private val commonBeforeChange = "最后一次更改前"

    private val m7TimeSettingDescription = "如果[时间（自动）]为“打开”，当自行车连接至应用程序时，时间会自动调整为与智能手机一致。"

    private val m7WhichSettingsToDefault = "想要将哪一个视图重置为默认设置？"

    private val m7CurrentDisplayedScreen = "当前视图"

    private val m7AllScreens = "所有视图"

    private val m7RecommendRange = "推荐"

    private val m7Pavement = "铺装路面"

    private val m7Mtb = "山地车"

    private val m7Gauge = "测量仪"

    private val m7Screen1 = "视图1"

    private val m7Screen2 = "视图2"

    private val m7Screen3 = "视图3"

    private val m7Screen4 = "视图4"

    private val m7SubScreen = "视图2、3、4"

    private val m7TorqueBar = "辅助扭矩"
    private val m7AssistMode = "辅助模式"
    /**
     * The digits 1 to 6 are stored as text, so they can be shown as labels without converting
     * numbers.
     */
    private val m7First = "1"
    private val m7Second = "2"
    private val m7Third = "3"
    private val m7Fourth = "4"
    private val m7Fifth = "5"
    private val m7Sixth = "6"
    private val m7Use = "使用"
    private val m7Split = "视图模式"
    /**
     * Holds a word for main, while m7Split4 and m7Split6 hold only the digits 4 and 6.
     */
    private val m7Split2 = "主要"
    private val m7Split4 = "4"
    private val m7Split6 = "6"
    private val m7BatteryLevel = "电池电量"
    private val m7CurrentSpeed = "当前速度"
    private val m7GearPosition = "档位信息"
    private val m7AssistProfile = "辅助资料"
    private val m7Max = "最高时速"
    private val m7Avg = "平均车速"
    private val m7ManualShift = "手动变速"
    private val m7ManualFreeShift = "手动FREE SHIFT"
    private val m7ManualFreeShiftSubtitle = "（滑行时手动变速）"
    private val m7ManualFreeShiftDetail = "启用手动FREE SHIFT功能后，在骑行期间即使不踩脚踏也可切换档位。"

    private val m7AutoShiftWhilePedaling = "踩踏时启用AUTO SHIFT"

    private val m7RideScene = "骑行场景"

    private val m7StartGearWithValue = "起始档位: {0}"

    private val m7CopyExistingSetting = "复制已有设置"

    private val m7AutoFreeShiftDetail = "启用自动FREE SHIFT功能后，在骑行期间不踩脚踏也可自动切换至最合适的档位。"

    /**
     * A level prefix followed by {0} with no space, so 3 reads as Lv.3.
     */
    private val commonLevel = "Lv.{0}"

    private val commonCustomizeDisplay = "自定义显示"

    /**
     * Four slots: minimum value, its suffix, maximum value, its suffix. With 20, empty, 85 and
     * empty, it reads as 20 Nm - 85 Nm after the label.
     */
    private val m7MaxTorqueMinMax = "最大扭矩: {0} Nm{1} - {2} Nm{3}"

    private val m7DisplayNameWithMode = "{0} - {1}"

    /**
     * A separator padded with a space on each side, for joining two values on one line.
     */
    private val commonVerticalLine = " | "

    private val m7ShiftTiming = "变速定时: "

    /**
     * {0} followed by a space and rpm, in contrast to m7RpmTextForPanel, which holds the unit
     * alone.
     */
    private val m7ShiftTimingValue = "{0} rpm"

    private val m7AutoShiftGuidanceTitle = "利用自行车码表或按钮可以切换自动和手动模式。*显示有蓝色复选框的设置表示最初选择的设置。"

    private val m7AutoPowerOff = "自动关闭定时器"

    /**
     * {0} followed directly by the word for minutes, so 10 reads as 10 followed by that word.
     */
    private val m7Minute = "{0}分"

    private val m7AssistProfileGuidanceMessage = "选择两个想要使用的设置。可利用自行车码表切换两个设置。*显示有蓝色复选框的设置表示最初选择的设置。"

    private val m7OutputTrq = "输出"

    private val m7InputTrq = "输入"

    private val m7AssistStart = "辅助启动: "

    private val m7ConfirmDelete = "删除？"

    private val commonsLamp = "灯光开/关"

    private val commonsSwitchLight = "车灯开关"

    private val commonsSwitchFunctionShiftMode = "换档模式"

    private val commonsDisplayContentsCustomize = "显示/设置"

    private val m7StartGear = "起始档位"

    private val secondGenerationBattery = "2nd Gen. BATTERY"

    private val dialog178Message = "此更新文件只能安装在E-TUBE PROJECT Professional（经销商软件）上。联系购买地。"

    private val m7InvalidAssistStartLevelMessage = "无法应用，原因是包含超出此辅助配置文件允许范围的数值。"

    private val m7RpmTextForPanel = "rpm"

    private val m7FixedAssistStart = "辅助启动"

    private val m7AssistStartMessage = "当使用{0}时等级固定。"

    private val dialog180Message = "蹬踏脚踏时AUTO SHIFT和自动FREE SHIFT不能同时关闭。"

    private val m7AutoFreeShiftValidExplanation = "启用自动FREE SHIFT。启用自动FREE SHIFT功能后，在骑行期间不踩脚踏也可自动切换至最合适的档位。"

    private val m7StepsSeted = "已注册"

    private val m7MoreDetail = "详情"
    private val dialogBluetoothServiceIsNotPermittedMessage = "若不允许查找、连接以及确定附近的设备，将无法连接自行车。请点击“设置”允许访问。"

    /**
     * A run of eleven question marks, the same length as the 11-digit ID mentioned in m2QRScanMsg.
     */
    private val m2DisplayIdIncorrect = "???????????"

    private val dialogLocationServiceIsNotChoicedAlwaysMessage =
        "如果选择除“始终允许”以外的其他设置，更新固件可能失败。我们建议您选择“始终允许”。"

    private val notChangeMessage = "请勿更改"

    private val m10RideData = "骑行数据"

    private val m10Km = "{0} km"

    private val m10Mile = "{0} mile"

    private val dialog118Message = "是否要重置行驶距离？"

    private val dialog183Message = "将设置写入自行车失败。"

    /**
     * States a limit of 50 registered bikes. dialog188Message gives the same limit without the
     * note about deleting the oldest one.
     */
    private val dialog184Message =
        "“我的自行车”层级下注册的自行车数量已达上限（50辆）。若您再注册一辆自行车，最早更新的自行车将被删除。"

    private val dialog184RegisterBike = "注册"

    private val dialog184SkipRegisterBike = "跳过注册继续下一步"

    private val dialog185Message = "发现存在故障的组件。您可以使用E-TUBE PROJECT Professional（经销商软件）进行修复。联系购买地。"

    private val dialog188Message = "“我的自行车”层级下注册的自行车数量已达上限（50辆）。"

    private val m1TapToConnect = "点击以连接"

    private val dialog92UpdateCheckingMessage = "检查固件更新。"

    /**
     * The + operators join six literals into one value when the class is initialised. Each of the
     * first five ends with \n, so the four hyphenated items come first, each on its own line.
     */
    private val positionInformationDialog = "- Bluetooth®LE 通信\n" +
            "- 定制\n" +
            "- 固件升级\n" +
            "- 维护\n" +
            "要使用 E-TUBE PROJECT Cyclist 的上述功能，请允许该应用在您的设备设置中使用位置信息。\n" +
            "请注意，在这种情况下，即使应用程序已关闭或未使用，也可能会收集位置信息。"

    private val dialog191Message =
        "是否要将您的自行车密码保存在服务器上？如果将密码保存在服务器上，这样您在使用不同的智能手机时只需使用SHIMANO ID登录即可，不需要输入密码。"

    private val dialog191Agree = "保存"

    private val dialog191NotAgree = "不保存"

    private val rdInfoText = "后拨链器信息"

    private val commonAntId = "ANT ID: {0}"

    private val commonProductSerialNo = "序列号: {0}"

    private val commonAccuracy = "精度"

    private val commonConfigured = "设定"

    private val fcAccuracyImprovementDetail1 = "通过与Di2系统配对可以提高功率精度。"

    private val fcAccuracyImprovement = "提高功率精度"

    private val fcAccuracyImprovementDetail2 =
        "通过将功率计与Di2系统配对可以提高功率精度。以下是配对需要执行的事项。按从上到下依次点击要执行的事项。"

    private val commonDi2Setting = "Di2系统设置"

    private val powerMeterSettingText = "功率计设置"

    /**
     * The numbers 1 to 4 at the start of these four labels set their order as text.
     * fcAccuracyImprovementDetail2 asks the user to work through them from top to bottom.
     */
    private val m11FirmwareVersion1 = "1.确认固件版本"

    private val m11AntCommunicationOn = "2.启用ANT通信"

    private val m11FirmwareVersion3 = "3.确认固件版本"

    private val m11PairingPowerMeterAndDi2 = "4.将功率计与Di2配对"

    private val commonAcquiredDi2Info = "已获取的Di2系统信息"

    private val fcAccuracyImprovementDetail3 =
        "查看要与功率计配对的Di2系统相关的信息。如果您想要注册的Di2系统未出现在以下列表中，请重新连接Di2系统，然后按照说明进行设置。"

    private val commonSetupMethod = "如何设置"

    private val commonMyBikeName = "Mybike: {0}"

    private val commonGetInfoDate = "更新日期: {0}"

    private val commonPairing = "配对"

    private val commonPairedComponent = "已配对的组件"

    private val fcAccuracyImprovementDetail4 =
        "通过与Di2系统配对可以提高功率精度。\n注意事项: 请勿禁用Di2系统上的ANT通信。即便屏幕中显示配对完成，如果关闭Di2系统上的ANT通信，那么组件之间也将无法通信，并且系统无法再提高功率精度。"

    private val commonDi2System = "Di2系统"

    private val commonUnpairing = "解除配对"

    private val dialog200Message =
        "将Di2系统与安装在同一自行车上的功率计配对可以识别前档位，由此可提高功率精度。\n点击“确定”打开配对菜单。\n如果您不想立即设置，可以稍后通过“定制”菜单进行设置\n点击“帮助”查看操作过程。"

    /**
     * {0} names the unit whose firmware is to be updated so that it can pair with the power meter.
     */
    private val dialog201Message =
        "打开固件更新界面。\n打开后，将{0}更新固件至最新版本以便与功率计配对。"

    /**
     * Ends with three ASCII full stops rather than a Chinese ellipsis character.
     */
    private val dialog192Message =
        "启用ANT通信以便与功率计通信..."

    private val dialog193Message =
        "在Di2系统上完成设置。\n接下来，断开该系统与应用程序之间的连接，然后将此Di2系统与安装在同一自行车上的功率计相连，至此即完成提高功率精度程序。"

    private val dialog193Agree = "先断开连接再继续操作"

    private val dialog194Message =
        "通过将Di2系统与功率计配对，可以提高功率精度\n点击“确定”转至配对屏幕。\n如果您不想立即设置，可以稍后通过“定制”菜单中的“提高功率精度”进行设置\n点击“帮助”查看操作过程。"

    private val dialog195Message =
        "通过将功率计与Di2系统配对可以提高功率精度。若要配对，请先断开此组件连接，然后将其与位于同一自行车上的Di2系统相连。\n点击“帮助”查看操作过程。"

    private val dialog196Message =
        "Di2系统解除与功率计的配对后，将无法再提高功率精度。是否确定要解除配对？"

    private val dialog197Message =
        "已在Di2系统上完成设置。\n若Di2系统尚未与功率计配对，请先断开该系统与应用程序之间的连接，然后将系统与安装在同一辆自行车上的功率计相连以提高其精度。"

    private val dialog198Message = "按下其中一个变速按钮检查配对是否完成。"

    /**
     * The two conditions are on separate lines, each starting with a middle dot.
     */
    private val dialog199Message =
        "无法确认配对是否完成。检查并确认以下事项，然后重新进行配对。\n・ 已启用Di2系统上的ANT通信\n・Di2系统已充电。"

    private val dialog202Message = "已完成提高功率精度的设置"

    private val commonNotNow = "稍后提醒"

    private val commonUpdateLowercase = "更新"

    /**
     * {0} names the unit whose update failed. The rest of the text sets the order of recovery:
     * power cycle, reconnect, then restore.
     */
    private val dialog15BeforeDcas2iUpdateFailed = "更新{0}固件失败。\n请先将自行车关闭再重新开启，然后重新连接Bluetooth® LE，随后进行固件恢复。"

    private val dialog216Message = "尚未在应用程序上执行零偏移校准。是否想要在断开连接之前执行零偏移校准？我们建议您在骑车前始终进行零偏移校准。"
    private val dialog216Agree = "确定"
    /**
     * The second choice in the dialog, set beside dialog216Agree, which holds the OK text.
     */
    private val dialog216NotAgree = "断开连接"

    private val textShiftingTime = "自动变速时机是以踩踏转速/踏频（踩踏速度）设定。使用滑杆设定所需踏频。"
    /**
     * Explains both climbing response choices, using the same words as m7Quick and m7Slowly.
     */
    private val textClimbingResponse = "设置为“快速”之后，在上坡时会自动快速变速。设置为“稳定”之后，会自动缓慢变速，由此可以方便您用力踩踏脚踏骑行。"

    private val dialog176NotFindDevice60sec = "未发现无线组件。是否需要显示连接帮助？"

    private val commonsFrontShiftNext = "FRONT SHIFT NEXT"

    private val dialog209Message = "由于自行车配置已变更，因此无法应用此设置。即将删除此设置。"

    private val dialog210Message = "某些设置已不适用于该自行车。是否要应用此设置？"

    private val notApplyAndDeletePreset = "不应用"

    private val dialog213Message = "未能写入此前定制的全部或部分设置。"

    private val m7SelfLearning = "自学习"

    private val dialog207Message = "您当前登录的帐户与您登录SHIMANO CONNECT Move时使用的帐户不同。请注销当前登录的帐户，然后使用登录SHIMANO CONNECT Move时使用的帐户重新登录。"

    private val dialog204Message = "FENDAVEX CONNECT Move不支持此组件。"

    private val dialog205Message = "若要继续注册组件，您需要更新组件固件。"

    private val connectFHDialogMessage = "{0}已连接。此产品会在轮组转动时收集并存储电能。本产品在轮组不转动时会缓慢消耗已存储的电能。\n当电量可能低于连接此应用程序所需的电量时，请旋转轮组。"

    private val dialog214MessageUpper = "您是否想要接收由SHIMANO发送的电子邮件通知？从现在起，您将收到与选中项目相关的电子邮件通知。"
    /**
     * The two consent texts that follow the upper message, one for offers and one for surveys.
     */
    private val dialog214PermissionButton1 = "本人有意接收禧玛诺电子商务网站其他服务及／或产品（包括试骑等活动信息）的优惠及／或介绍。"
    private val dialog214PermissionButton2 = "本人同意禧玛诺向本人发送内含问题及／或调查的电子邮件，以收集本人的反馈意见，用于改进服务及／或产品。"
    private val dialog214MessageLower = "稍后您可以在SHIMANO ID My Page上更改设置。"

    private val dialog212Message = "保存设置失败。"
    private val dialog215Message = "是否要将所有选定的设置重置为默认设置？"

    /**
     * Six asterisks, the same count as the six-digit passkey described in m2PasskeyDescription.
     */
    private val commonAsterisk = "******"
    private val m5AddWirelessSwitchesDescription = "* 此功能只有在自行车连接至APP时才能使用"
    private val dialog224Message = "此功能在连接自行车时不可用。请在自行车连接至应用程序之后再次尝试操作。"
    private val commonNextConnectionChangeSettings = "已保存设置。\n下一次自行车连接至应用程序时将应用变更。"
    private val dialog218Message = "此功能只有在自行车连接至APP时才能使用。"

    private val commonAddDelSatelliteshifterText = "添加或删除卫星变速器"
    private val commonSprinterDeleteText = "删除"
    private val commonAddSatelliteshifterText = "添加辅助变速按钮"
    /**
     * These three entries hold English text in this Chinese table.
     */
    private val commonDone = "Done"
    private val commonDismiss = "Dismiss"
    private val m2CurrentPasskey = "Current passkey"
    private val dialog8_2ConfirmButtonFunction = "某些按钮未分配任何功能。"

    /**
     * {0} with {1} in parentheses names the item whose buttons all need a function assigned.
     */
    private val m8SettingNotCompletedMessage = "要完成{0}({1})设置，请为所有按钮设置功能。"
    private val dialog55RegisterWirelessUnit = "注册无线组件"
    private val unitUnitCanAdapter = "CAN适配器"
    private val dialog146ShouldDisconnectCharger = "将充电线插入后拨链器中。更新前，请断开充电线连接。"

    // Gear usage rate
    private val m10GearUsageRatePercentLabel = "%"
    private val m10GearUsageRateLow = "LOW"
    private val m10GearUsageRateTop = "TOP"
    private val m10GearUsageRateTitle = "档位使用率"
    private val m10GearUsageRateFront = "前部"
    private val m10GearUsageRateRear = "后部"
    private val m10GearUsageRateDefaultToothName = "GEAR"
    /**
     * The tooth count in parentheses. m10GearUsageRateDefaultToothName holds the generic label
     * shown in its place.
     */
    private val m10GearUsageRateToothName = "({0}T)"

    private val dialog55WirelessUnitNotRegistedState =
        "您的智能手机此前从未连接您的自行车。如需连接，您需要先注册无线组件。"

    private val dialog6_1DeleteBikeTitle = "删除自行车"
    private val m7CustomizeRestriction = "如果连接3类驱动组件，则速度显示不能替换为其他任何项目。"
    private val commonWired = "Wired"

    private val unitShiftFC = "FC"
    private val unitShiftCS = "CS"

    /**
     * {0} followed by a degree sign, so 45 reads as 45°.
     */
    private val m11AngleValue = "{0}°"
}
