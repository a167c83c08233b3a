package com.fendavex.etubeproject.sharedcode.localization

/**
 * Simplified Chinese strings for the shared Localization contract. Every member is an `override
 * val` with a constant initializer, so the class holds no state beyond these texts and needs no
 * setup before use. Adding a member to Localization requires a matching override here unless the
 * base supplies a value.
 */
class LocalizationZH : Localization() {
    /**
     * Ties this instance to LanguageCode.ZH. The declared type is inferred from the enum constant,
     * so it stays compatible with the base property only while this remains a LanguageCode value.
     */
    override val languageCode = LanguageCode.ZH

    override val m1Login =
        "登录"
    override val m1Skip =
        "暂时跳过"
    override val commonsError =
        "错误"
    override val commonsErrorBattery =
        "无法连接。电池电量过低。"
    override val commonsErrorC =
        "应用程序启动时发生错误。 "
    override val connectionErrorRepairMsg3 =
        "如果通信出现问题，您可能需要重新配对无线装置。"
    /**
     * Many members carry identical text, such as this one and the next. Each one is still a
     * separate override, so changing one leaves the others untouched; edit every sibling when the
     * wording should stay uniform.
     */
    override val commonsGroupMaster =
        "主控"
    override val commonsGroupMasterCap =
        "主控"
    override val commonsGroupJunctionCap =
        "中继电源"
    override val commonsGroupFshift =
        "前变速"
    override val commonsGroupFshiftCap =
        "前变速"
    override val commonsGroupRshift =
        "后变速"
    override val commonsGroupRshiftCap =
        "后变速"
    override val m0SuspensionSwitch =
        "避震开关"
    override val firmwareUpdateIsUpdatingFw =
        "正在更新。"
    override val dialog15MayBeFaultyMessage =
        "如果松开电源开关，则设定可能会出错。请勿松开电源开关。"
    override val m0ReplaceOrRemoveMessage =
        "请取下电池，告知我们要变更的无线设备，然后安装电池。"
    override val firmwareUpdateFwRestoring =
        "正在恢复。"
    /**
     * "{0}" and "{1}" are substitution tokens and must stay verbatim. The digit selects an
     * argument by position, so swapping or renumbering them moves the inserted values. Here {0}
     * comes before {1}, and the Chinese word order around each must still read correctly once both
     * are filled.
     */
    override val connectionErrorRepairMsg2 =
        "请通过 {0} 连接电脑以{1}集合所需的信息。 (连接各式装置后，可以再次将其删除。)接下来，按下主控面板的开始按钮以启动集合程序。"
    override val connectionErrorRepairMsg4 =
        "本程序未能连接至主控组件，因此您可能需要重新配置组件。接下来，按下主控面板的开始按钮以启动集合程序。"
    override val connectionErrorBroken =
        "无连接。"
    override val m1PersonalSettingsMsg =
        "若要注册并保存个人设定，请先注册为用户。"
    override val m1NewRegistration =
        "用户注册(新用户)"
    override val m1ForCorporateUsers =
        "如需在公司客户环境下使用此应用程序，请向您公司的管理员询问详细资料。"
    override val m1TermsOfService =
        "此应用软件作为 “可立即使用” 软件提供，不保证会符合任何期望或发挥任何理想的效能，所有风险需由使用者自行承担。示例工业株式会社不做任何保证，包括(但不限于)任何适用于商品性、适用性或无权侵害的暗示保证均不提供。"
    override val m1TermsOfServicePolicy =
        "此应用软件使用Google API(如Google Maps和Google Safety Net API)。若要使用此应用软件，您必须遵守Google服务条款(www.google.com/policies/terms)与隐私权条款(www.google.com/policies/privacy)。"
    override val m1Password =
        "密码"
    override val m1Hi =
        "欢迎"
    override val m1GetStarted =
        "开始使用！"
    override val m1RegisterBikeOrPowerMeter =
        "注册新的车种或功率仪"
    /**
     * The Latin-script name in this text also appears in m1LastConnection, m12ETubeProjectWebsite
     * and m12ETubeProjectVersion. Keep its spelling identical in all four so the name matches
     * wherever it is shown.
     */
    override val m1ConnectBikeOrPowerMeter =
        "将新注册的车种或功率仪连接至 e-TUBE PROJECT"
    override val m1BikeList =
        "车种列表"
    override val m1LastConnection =
        "下一次连接至 e-TUBE PROJECT"
    override val m3Searching =
        "搜寻"
    override val m1ConfirmContentMessage =
        "请阅读，了解详情。"
    override val m1Agree =
        "同意"
    override val dialog79UpdateApplicationMessage =
        "建议更新。"
    override val connectionBleFirmwareRestoreFailed =
        "固件修复失败"
    override val connectionErrorOverMsg1 =
        "本程序发生错误。请从头开始。"
    override val connectionDialogMessage5 =
        "请查看以下项目并重试。"
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit =
        "无法将 3 档式的 Di2 液压踏板指拨器连接至无线单元。请联络购买地点以更换齿轮变速器。"
    override val connectionErrorUnknownUnit =
        "未知装置连接中。如果通信出现问题，您可能需要重新配对无线装置。请通知我们要变更的无线设备，然后按[确定]。"
    override val m3CompatibilityErrorUnitSpecMessage1 =
        "这是已连接的单元。请登录"
    /**
     * Same text as m12FendavexIDPortal, and the same name appears inside
     * dialog74AccountIsLockedMessage. Changing one without the others makes the portal name differ
     * between screens.
     */
    override val m3CompatibilityErrorDUAndBT =
        "AcmeIDPortal"
    /**
     * This holds only the full-width full stop "。". It has meaning only when placed after other
     * text, so do not add words here that would repeat text from the neighbouring members.
     */
    override val m3CompatibilityErrorUnitSpecMessage2 =
        "。"
    override val m3Continue =
        "继续"
    override val m1Copyright =
        "©2020 Acme Inc."
    override val m1CountryArea =
        "国家/地区"
    override val commonsNext =
        "下一步"
    override val m1Next =
        "下一步"
    override val dialog88MoveNextStepOption =
        "确定"
    override val m3CompatibilityTable =
        "如果无法在主选单中连接无线通信，请使用有线通信。"
    override val m12Acconut =
        "帐户"
    override val m1NoStorageSpaceMessage =
        "无法将图片保存到内置记忆体。请给予应用软件 [储存] 问权限更改。"
    override val m11PowerMeter =
        "功率仪"
    override val commonUnitRecognition =
        "如果应用软件中未辨识出某个装置，请揺动齿轮变速器或踏板等操作部位。"
    override val dialog79NewFirmwareVersionWasFoundMessage =
        "请于更新前确认目标无线单元。"
    override val dialog92Reading =
        "正在读取。"
    override val commonsUpdateCheckUpdateSetting =
        "更新检查设定"
    override val m2SearchingUnits =
        "搜索单元…"
    override val m2HowToConnectUnits =
        "如何连线这台自行车？"
    override val m2Register =
        "登录"
    override val m2UnitID =
        "装置编号"
    override val m2Passkey =
        "通行钥匙"
    override val m4Cancel =
        "取消"
    override val m12Change =
        "更改 通行钥匙"
    override val dialog26ChangePasskeyOption2 =
        "下一步"
    override val m2NewPasskey =
        "新通行钥匙"
    /**
     * States the passkey rule as six half-width digits from 0 to 9, for example "012345".
     * m7PasskeyDescription states the same rule in other words; keep both in agreement if the rule
     * text changes.
     */
    override val m2PasskeyDescription =
        "请输入0到9 (半形)之间的6位数字。"
    override val m7PasskeyDescription =
        "通行钥匙请输入0de9(半形)的6位数。"
    override val m2Nickname =
        "昵称"
    override val m2ConfirmUnits =
        "车种"
    override val m2SkipRegister =
        "跳过注册"
    override val m2RegisterAsNewBike =
        "注册为新车种"
    override val commonsLeft =
        "左"
    override val commonsRight =
        "右"
    override val m2Update =
        "更新"
    override val m4UpdateUppercase =
        "更新"
    override val commonsAssistPatternCustomize =
        "自訂"
    override val m2Customize =
        "优化"
    override val m2Maintenance =
        "维修管理"
    override val commonConnected =
        "连接"
    override val m2Connected =
        "连接"
    override val m2Connecting =
        "连接中"
    override val m2Monitor =
        "功率仪"
    override val m2ChangePasskey =
        "更改"
    override val m11RegisteredBike =
        "注册车种"
    override val m2NewBicycle =
        "新车种"
    override val m6ChangeWirelessUnit =
        "更改无线单元"
    override val m7ChangeWirelessUnit =
        "更改无线单元"
    override val m2DeleteConnectionInformationMessage =
        "这将删除连接讯息。"
    override val m3Detected =
        "有检测到"
    override val m3SearchOff =
        "搜索单元…"
    override val commonDisconnect =
        "连接拆离"
    override val dialog69SwitchBikeConnectionOption1 =
        "连接拆离"
    override val m3Disconnected =
        "拆离"
    override val dialog134_Continue =
        "继续"
    override val errorBleDisconnect =
        "前置作业中。无线单元未连接。"
    override val m4Latest =
        "最新"
    override val m4UpdateAvailable =
        "可更新"
    override val m4UpdateAllUnits =
        "您要更新所有符合资格的车种吗？"
    override val unitBTSupportedByFendavex =
        "此车种已无Acme支援。"
    override val commonsGroupBattery =
        "电池"
    override val unitUnitBattery =
        "电池"
    override val m4BleVersion =
        "BT Ext"
    override val dialog15FirstUpdateFirmwareMessage =
        "将更新目前连线的固件版本。要下载并更新至最新的固件版本吗?"
    override val commonsAlreadyRecognizedUnit =
        "如果应用软件中未辨识出某个装置，请揺动齿轮变速器或踏板等操作部位。"
    /**
     * The wait is given in the text as 5 to 10 seconds. The number lives only in this string, so
     * update it here if the prompt should say something else.
     */
    override val commonsErrorIfNoSwitchResponse =
        "若齿类无反应，则请稍后（5~10秒）再按下。"
    override val firmwareUpdateInvalidFirmwareFileSingle =
        "无效的固件文件。您要选择其他固件文件吗？是否要选择其他固件文件？"
    override val firmwareUpdateStopFwUpdate =
        "停止更新。"
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect =
        "发生错误。更新期间，后台集合程序似乎已启动。请踩下踏板并静待后台集合程序结束，接着重试。"
    override val firmwareUpdateOtherFwBrokenUnitIsConnected =
        "清从无线电池选择要更新的电池。"
    override val firmwareUpdateSystemUpdateFailure =
        "我们遇到错误。若要继续固件更新程序，请再次连线。"
    override val commonsEbike =
        "电能车"
    override val m5EBike =
        "电能车"
    override val customizeAssistSetting =
        "助能设定"
    override val m5Assist =
        "助能"
    override val commonsCategoryDu =
        "助能"
    override val commonsGroupDU =
        "助能"
    override val commonsGroupDuCap =
        "助能"
    override val customizeFunctionDriveUnit =
        "驱动装置"
    override val commonsCategoryMu =
        "功能"
    override val m5CategoryShift =
        "变速"
    override val m5Synchronized =
        "同步"
    override val m5Shift =
        "排档"
    override val commonsMultiShiftMode =
        "多段变速"
    override val m5AutoShift =
        "自动档位"
    override val m5Advice =
        "变速建议"
    override val unitUnitSwitch =
        "开关"
    override val unitUnitShiftingLever =
        "不可单桿 (MU)"
    override val m5ForAssist =
        "协助"
    override val m5Suspension =
        "减震器"
    override val m5ControlSwitch =
        "操作杆开关"
    override val m5Information =
        "讯息"
    override val commonsDisplay =
        "显示器"
    override val unitSCEWBeep =
        "哔声音"
    override val unitSCEWDisplayTime =
        "显示器时间设定"
    override val unitOther =
        "其他"
    override val m5Other =
        "其他"
    override val m6Other =
        "罗米"
    override val m12Other =
        "其他"
    override val m6Bike =
        "车种"
    override val m6DeleteBike =
        "删除车种"
    override val m6Preset =
        "固定式"
    override val m6SaveCurrentSettings =
        "储存目前的设定"
    override val m6SettingsCouldNotBeApplied =
        "无法套用下列设定。"
    override val m6Save =
        "保存"
    override val m6ReferenceBike =
        "请选择参考的车种。"
    override val m6PreviousData =
        "过去资料"
    override val m6SavedSettings =
        "储存的设定"
    override val m6LatestSetting =
        "最新设定"
    override val commonDelete =
        "删除"
    override val m6Delete =
        "删除"
    override val m6BikeSettings =
        "车种设定"
    /**
     * The "\n" escape splits the message into two lines: the completion notice first, then the
     * reset notice below it.
     */
    override val m6WritingSettingIsCompleted =
        "设定写入完成。\n重置车种。"
    override val commonApply =
        "套用"
    override val m7TwoStepShiftDescription =
        "2阶变速FCR (11-speed)"
    override val m7FirstGear =
        "15-16"
    override val m7SecondGear =
        "17-18"
    override val m7NameDescription =
        "指定显示给远端的名称"
    override val unitSCEWWirelessCommunication =
        "无线通讯"
    override val commonsSetting =
        "设定"
    override val m7Setting =
        "设定"
    override val m12Setting =
        "设定"
    override val commonDefault =
        "预设"
    override val m7Auto =
        "自动 (AUTO)"
    override val m7Manual =
        "手动 (MAN)"
    override val commonsGroupSC =
        "智能凌驾"
    override val customizeScSetting =
        "智能凌驾设定"
    override val commonsDistanceUnit =
        "距离单位"
    override val unitSCEWDisplaySwitchover =
        "显示器切换"
    override val unitSCEWAutoTimeSetting =
        "自动输入时间设定"
    override val unitSCEWManualTimeSetting =
        "手动输入时间设定"
    override val commonsBeep =
        "哔声音"
    override val unitSCEWBacklight =
        "背面光源"
    override val commonsBackLightBrightness =
        "亮度"
    override val unitSCEWFont =
        "字型"
    override val commonsLanguage =
        "语言"
    override val m12Language =
        "语言"
    override val commonsDrivingTime =
        "行驶时间"
    override val commonsAverageVelocity =
        "平均车速"
    override val commonsMaximumVelocity =
        "最高時速"
    override val unitSCEWRangeOverview =
        "剩余距离"
    override val commonsCadence =
        "踩踏节奏"
    override val m7MaximumAssistSpeed =
        "所需车速"
    override val commonsSpeedAdjustment =
        "电动齿轮变速器速度切换"
    override val m13SectionCustomize =
        "优化"
    override val unitShiftInterval =
        "变换齿数"
    override val unitMUGearPosition =
        "档位置"
    override val m10Gear =
        "齿轮"
    override val m7StartMode =
        "档模式"
    override val commonsShiftingAdvice =
        "变速建议。"
    override val m7Name =
        "指定名称"
    override val m9Name =
        "指定名称"
    override val m11Name =
        "命名功率仪"
    override val commonsDisplayTime =
        "恢复時间"
    override val unitDUAssistCustomize =
        "助能优化"
    override val unitDUProfile1 =
        "助能个别设定 (AI)"
    override val unitDUProfile2 =
        "助能个别设定 (BI)"
    override val m7Mode =
        "模式"
    override val unitSCEWModes =
        "检查模式"
    override val unitUnitInformationDisplay =
        "连接器袠示\n every 10s"
    override val m8MixedAssistShiftCheckMessage =
        "请于同样的开关中指定第2档变速。"
    override val m8EmptyConfigurableListMessage =
        "请于分派支援时，重新引导手指拨器开关。"
    override val commonsDone =
        "完成"
    override val commonComplete =
        "完成"
    override val commonsCancel =
        "注销"
    override val commonCancel =
        "注销"
    override val m2Cancel =
        "注销"
    override val m8SetToGearShifting =
        "指拨排档设定后，排档方式"
    override val unitSTSWUse2ndGgear =
        "最近"
    override val m8CustomizeSusSwitchPosition =
        "开关位置"
    override val commonsPosition =
        "设定"
    override val customizeSusFront =
        "前避震器"
    override val m2OK =
        "确定"
    override val commonOK =
        "确定"
    override val commonsSwitchX =
        "你可以为“开关X”指定两种不同的功能。"
    override val commonsSwitchY =
        "你可以为『开关Y』指定多重简单移动功能。"
    override val m8NoUseMultiShift =
        "不使用多档排档"
    override val m8SetReverce =
        "逆向"
    override val m9TeethPatternSelectorHeaderTitle =
        "挑选齿形"
    override val m9CS =
        "CS"
    override val m9Edit =
        "编辑"
    override val m9FC =
        "FC"
    override val m9Table =
        "表格"
    override val m9Animation =
        "排档讯号"
    override val unitShiftInner =
        "内侧"
    override val unitShiftOuter =
        "外侧"
    override val m9SettingFileUpperLimitMessage =
        "已达到可保存设定文件的上限。"
    override val m9FrontUp =
        "前变速向上"
    override val m9FrontDown =
        "前变速向下"
    override val m9RearDown =
        "后变速向下"
    override val m9RearUp =
        "后变速向上"
    override val m9OK =
        "确定"
    override val customizeShiftModeGuideTitle1 =
        "同步变速"
    override val m9SynchronizedShiftTitle =
        "同步变速"
    override val m13SynchronizedShiftTitle =
        "同步变速"
    override val customizeShiftModeGuideTitle2 =
        "半同步变速"
    override val m9SynchronizedShift =
        "同步变速"
    override val m9SemiSynchronizedShift =
        "半同步变速"
    override val customizeShiftModeBtn1 =
        "同步变速"
    override val customizeShiftModeBtn2 =
        "半同步变速"
    override val customizeShiftModeTeethInward1 =
        "向内"
    override val customizeShiftModeTeethOutward1 =
        "向外"
    override val m10DerailleurAdjustment =
        "变速器调整"
    override val m10NotAskAgain =
        "不再询问"
    override val m10Step =
        "步驟"
    override val m10BeforePerformingElectricAdjustmentMsg =
        "进行电子调整前，请先确认以下事项。"
    override val m10MovementOfPositionOfDerailleurMsg =
        "变速器的位置会移动。"
    override val m10ShiftStartMesssage =
        "开始变速。"
    override val m10SettingChainAndFrontDerailleurMsg =
        "请设定链条与前变速器的位置。"
    override val m10Adjust =
        "调整"
    override val m10ErrorLog =
        "错误记录"
    override val customizeMuajstAdjustment =
        "自订，如果众菊失败"
    override val m10AdjustTitle =
        "全部调整"
    override val commonAdjustmentMethod =
        "调整方式"
    override val commonsStart =
        "开始"
    override val m11Power =
        "功率"
    /**
     * The unit symbols "W" and "rpm" match the "(W)" and "(rpm)" used in
     * m13CharacteristicsFeature1. Keep them aligned so readings and the description use the same
     * units.
     */
    override val m11Watt =
        "W"
    override val m11Rpm =
        "rpm"
    override val dialog02CaribrationIsCompleted =
        "完成校正"
    override val dialog02CaribrationIsFailed =
        "校正未完成"
    override val m11N =
        "N"
    override val m11ChangeBike =
        "更换车种"
    override val m11CancelPairing =
        "取消配对"
    override val m11Set =
        "设定重量"
    override val dialog28BluetoothOffOption1 =
        "开启"
    override val dialog6_3DeleteOption1 =
        "删除"
    override val powerMeterFewCharged =
        "电池电量不足。"
    override val powerMeterZeroOffsetErrorBatteryPowerShort =
        "电池电量不足，无法进行零点校正。"
    override val powerMeterZeroOffsetErrorSensorValueOver =
        "传感器数值超出范围，无法进行零点校正。"
    override val powerMeterZeroOffsetErrorCadenceSignalChange =
        "检测到踏频信号变化，无法进行零点校正。"
    override val powerMeterZeroOffsetErrorSwitchOperation =
        "检测到开关操作，无法进行零点校正。"
    override val powerMeterZeroOffsetErrorCharging =
        "正在充电，无法进行零点校正。"
    override val powerMeterZeroOffsetErrorCrankCommunication =
        "与曲柄的通信失败，无法进行零点校正。"
    override val m12FendavexIDPortal =
        "AcmeIDPortal"
    override val m12AutoBikeConnection =
        "自动连接车种"
    override val m12Link =
        "链接"
    override val m12ETubeProjectWebsite =
        "e-TUBE PROJECT 网站"
    override val m12ETubeRide =
        "E-TUBE RIDE"
    override val m12ETubeProjectVersion =
        "e-TUBE PROJECT 版本"
    override val m12PoweredByFendavex =
        "Powered by Acme"
    override val m12SignUpLogIn =
        "注册 / 登录"
    override val m12CorporateClient =
        "公司客户"
    override val commonBack =
        "返回"
    /**
     * Language names from here down to m12Japanese are written in each language's own form and
     * script, not translated into Chinese. This lets a user recognise their language even when
     * they cannot read the current UI. Each name appears twice, once under a commons member and
     * once under an m12 member; edit both.
     */
    override val commonsEnglish =
        "English"
    override val m12English =
        "English"
    override val commonsFrench =
        "Français"
    override val m12French =
        "Français"
    override val commonsGerman =
        "Deutsch"
    override val m12German =
        "Deutsch"
    override val commonsDutch =
        "Nederlands"
    override val m12Dutch =
        "Nederlands"
    override val commonsSpanish =
        "Español"
    override val m12Spanish =
        "Español"
    override val commonsItalian =
        "Italiano"
    override val m12Italian =
        "Italiano"
    override val m12Chinese =
        "中文"
    override val m12Japanese =
        "日本語"
    override val m2Help =
        "说明"
    override val m13Title =
        "说明"
    override val m13Operation =
        "操作说明"
    override val m13HowToConnectBike =
        "如何连接此装置"
    override val m13Maintenance =
        "维修管理"
    override val m13FrontDerailleurAdjustment =
        "前齿轮变速器的调整"
    override val m13RearDerailleurAdjustment =
        "后齿轮变速器的调整"
    override val unitUnitPowerMeter =
        "功率仪"
    override val m2PowerMeter =
        "功率仪"
    override val m13Characteristics =
        "特性"
    override val m13CharacteristicsFeature1 =
        "此组件是功率仪组件，用于测量骑乘功率(W)与踩踏频率(rpm)。"
    override val m13CharacteristicsFeature2 =
        "此装置无电池。"
    override val m13Note =
        "注意事项"
    override val m13OperatingPrecautionsUse1 =
        "请务必在安全场所，使用双手使用此材料之。"
    override val m13OperatingPrecautionsUse2 =
        "安装于不使用时，请置於儿童或异常人手不到的地方。"
    override val m13Clank =
        "曲余的中心移动"
    override val m13ClankFeature =
        "使用此材料之前，需要经过专业人员确认。"
    override val m13ShiftTiming =
        "变速等待時间"
    override val m13DisplaySpeedAdjustment =
        "档位置表示速度设定"
    override val m13DisplaySpeedAdjustmentOverview =
        "你可以设定到荧幕上显示一个齿轮位置所需的时间。"
    /**
     * The minimum cadence of 20 rpm is written into the text itself. If the threshold shown to the
     * user changes, this string has to change with it.
     */
    override val m13SettingIsNotAvailableMessage =
        "设定时，曲柄转速至少需要 20 rpm"
    override val m13VerySlow =
        "非常慢"
    override val commonsLumpShiftTimeSlow =
        "慢"
    override val m13Slow =
        "慢"
    override val commonsLumpShiftTimeNormal =
        "标准"
    override val m13Normal =
        "标准"
    override val commonsLumpShiftTimeFast =
        "快"
    override val m13Fast =
        "快"
    override val m13VeryFast =
        "很快"
    override val dialog02CalibrationProcessIsEnd =
        "您要结束校准吗？"
    override val dialog06ConfirmStartUpdateMessage =
        "要开始更新吗？"
    override val dialog07CancelUpdateMessage =
        "即将取消连线。是否要取消连线？"
    override val dialog13ConfirmReviewTheFollowingChangesMessage =
        "要套用以下这些变更项目吗？"
    override val dialog13Changes =
        "变更"
    override val dialog13MustAgreeToTermsOfUseMessage =
        "若要使用此材料，需接受以下客户授权条款，以便从此材料传递资讯给副经销商。是否接受此条款内容？"
    override val dialog13AdditionalSoftwareLicenseAgreementMessage =
        "如果不同意此条款内容，则即将从此材料断开连接。要继续吗？"
    override val dialog15FirmwareWasUpdateMessage =
        "更新已完成。 从头开始重新连接。"
    override val dialog15FirmwareRestoreMessage =
        "恢复已完成。 从头开始重新连接。"
    override val dialog15CanChangeTheSwitchSettingMessage =
        "您现在可以变更开关设定。"
    override val dialog15CanChangeTheSwitchSettingMessage2 =
        "*部分项目因车种类型而受到限制。"
    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage =
        "单元的固件在没有恢复的情况下不能正常工作。若要恢复固件，请将此单元连接到另一台携带式装置。请不要尝试重新启动应用软件。"
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage =
        "应该下载最新的固件吗？"
    override val dialog15FirmwareRestorationFailureMessage =
        "回复固件时发生错误。从头开始重新连接。"
    override val diaog15CannotUpdateMessage =
        "本程序未识别任何要更新的装置，请重新连接。"
    override val dialog15ConfirmStartUpdateMessage =
        "要开始更新吗？"
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration =
        "发生固件更新错误。修复电池的固件。"
    override val dialog15ConnectAfterFirmwareUpdateFailureMessage =
        "固件更新失败。应该启动修复吗?"
    override val dialog15ConfirmConnectedUnitMessage =
        "连接到装置。"
    override val dialog17RegistrationIsCompletedMessage =
        "注册完成。"
    override val dialog17ConnectionIsCompletedMessage =
        "连接完成。"
    override val dialog19TryAgainWirelessCommunicationMessage =
        "您的连接仪已断开连接，请按 [ 确定 ] 关闭此应用软件并重新启动。"
    override val dialog20BetaVersionMsg =
        "未连线。 是否要比较 [正常] 资料和 [调整后] 资料？"
    override val dialog22BetaVersionMsg =
        "无法进行调校。请在正确的场所作业。是否要切换到标准模式？"
    override val dialog24PasskeyMessage =
        "输入通行钥匙。"
    override val dialog25PasskeyErrorMessage =
        "通行钥匙不符合规则。您要通过预设替换目前设定吗？"
    override val dialog26ChangePasskeyMessage =
        "变更通行钥匙"
    override val dialog28BluetoothOffMesssage =
        "蓝牙 (R) 已关闭。您要开启它吗?"
    override val dialog29LocationInformationOffMessage =
        "定位已关闭。您要开启它吗？"
    override val dialog30DeleteBikeMessage =
        "将要删除所选车种。确定删除?"
    override val dialog31ConfirmDeleteBikeMessage =
        "要删除吗？"
    override val dialog32UpdateCompletedMessage =
        "更新即已完成。"
    override val dialog36PressSwitchMessage =
        "按下要调整的开关。"
    override val dialog37SelectTheDerectionMessage =
        "选择要调整的移动功能。"
    override val dialog38SameMarksCannotBeAssignedMessage =
        "相同的移动功能无法分配至较高侧与较低侧二侧。"
    override val dialog38DifferentMarksCannotBeAssignedMessage =
        "不同的移动功能无法分配至较高侧与较低侧二侧。"
    override val dialog39CheckTheFollowingInformationMessage =
        "请确认以下排档点设定值"
    override val dialog39ConfirmContinueWithProgrammingMessage =
        "确定要在此设定中继续制作程序吗？"
    override val dialog39SameSettingMessage =
        "与过去的设置相同。"
    override val dialog39OnlyHasBeenSetMessage =
        "已经设定到变速点"
    override val customizeSusConsistencyCheckMsg4 =
        "此排档点的设定超过後面变速器的量。"
    override val dialog40CannotSelectSwitchMessage =
        "检测到分派给相同操作的开关。您要不移动开关作设定？"
    override val dialog41ConfirmDefaultMessage =
        "移动至档位置时，若要回到预设设定，该产品需分派四个切换。"
    override val dialog42ConfirmDeleteSettingMessage =
        "恢复设为预设的值。确认吗？"
    override val dialog43ComfirmUnpairPowerMeterMessage =
        "要解除已配对的功率仪连接吗？"
    override val dialog44ConfirmCancelSettingMessage =
        "应用程序将遗失至目前为止的调整与组态设定的结果。"
    override val dialog48FailedToConnectBicycleMessage =
        "此单元与组态程序目前的讯息不吻合。是否要执行与另一个单元的连接？"
    override val dialog49And50CannotOperateOormallyMessage =
        "开关无法正常动作。"
    override val dialog51ConfirmContinueSettingMessage =
        "此内容已成功上传至科幻单元。按 [继续]，将为选定的按钮继续设定。"
    override val dialog56UnpairConfirmationDialogMessage =
        "要解除功率仪上已配对感应器的配对。确认吗？"
    override val dialog57DisconnectBluetoothDialogMessage =
        "要解除已注册唯一号码的连接吗？ "
    override val m12ConfirmLogout =
        "要注销吗？"
    override val dialog60BeforeApplyingSettingMessage =
        "按开关S1或S2在套用"
    override val dialog60S1OrS2IsNotSetMessage =
        "开关S1S2必须设定为开(ON)。"
    override val dialog60AlreadyAppliedSettingMessage =
        "已套用的设定"
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage =
        "具有不同档位置控制设定的车种，因此，无法在同步变速设定中套用。"
    override val dialog60NotApplicableDifferentSettingsMessage =
        "不同系列的设定，因此，无法套用到同步变速中。"
    override val dialog60ShiftPointCannotAppliedMessage =
        "不同档位置的排档点将无法套用到同步排档。确定要套用这些设定吗？"
    override val dialog61CreateNewSettingMessage =
        "建立新的档位置控制设定。"
    override val dialog62AdjustDerailleurMessage =
        "调整前碟式变速器。"
    override val dialog63ConfirmCancellAdjustmentMessage =
        "步骤被取消。"
    override val dialog64ConfirmRestoreTheFirmwareMessage =
        "切回最新的固件。 是不是要恢复固件"
    /**
     * The "\n" breaks the message after the first sentence, so the request to update appears on
     * its own line.
     */
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage =
        "应用程序或固定运营可能已老化。\n请更新至最新版本。"
    /**
     * Only "{0}" is used here, wrapped in full-width quotation marks so the inserted name stands
     * out from the sentence.
     */
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage =
        "是否要连接到以前连接的装置 “ {0} ” ？"
    override val dialog69SwitchBikeConnectionMessage =
        "主控单元不相符。请使用功率仪取代。"
    override val dialog71LanguageChangeCompleteMessage =
        "语言变更完成"
    override val dialog73CannnotConnectToNetworkMessage =
        "无法连线至网路。 请检查通讯环境。"
    override val dialog74AccountIsLockedMessage =
        "您的帐户已从 AcmeIDPortal 中锁定。"
    override val dialog75IncorrectIdOrPasswordMessage =
        "用户标识或密码不正确。"
    override val dialog76PasswordHasExpiredMessage =
        "您的用户密码已过期。"
    override val dialog77UnexpectedErrorMessage =
        "无法登入我们发生意外错误。排除障碍。"
    override val dialog78AssistModeSwitchingIsConnectedMessage =
        "一旦检查到主控单元上的功率仪及开关连接，切换助能模式。要继续吗?"
    override val dialog78ShiftModeSwitchingIsConnectedMessage =
        "一旦检查到主控单元上的功率仪及开关连接，切换排档模式。要继续吗?"
    override val dialog79ConfirmAjustedChainTensionMessage =
        "锁住电动齿轮变速器调整螺丝和固定螺丝，以调整链条的张力。"
    /**
     * Only "{1}" appears, with no "{0}". The index must keep pointing at the same argument
     * position, so do not renumber it to {0} when rewording. The same applies to
     * dialog79ConfirmCrankAngleDetailMessage.
     */
    override val dialog79ConfirmAjustedChainTensionDetailMessage =
        "手动移动 {1}  可将链条张力调整至最低值。"
    /**
     * The two allowed crank angles, 15° and 30°, are part of the text. The degree sign is the
     * Unicode "°", not a superscript letter.
     */
    override val dialog79ConfirmCrankAngleMessage =
        "将踏板角度设定在15°或30°。"
    override val dialog79ConfirmCrankAngleDetailMessage =
        "转弯时 {1}  链接板的前后链接板的内侧与踏板的箭头方向呈平行状态。"
    override val dialog79ConnectToTheInternetMessage =
        "无法执行。假设互联网连接不可用。"
    override val dialog79DownloadedFileIsCorrupMessage =
        "下载的档案已损坏。请确认互联网的联机状态。"
    override val dialog79FileDownloadFailedMessage =
        "下载文件失败。"
    override val connectionDialogMessage3 =
        "本程序在开启时发生意外错误。请重新启动。"
    override val connectionDialogMessage4 =
        "按下主控面板的开始按钮以启动集合程序。"
    override val dialog82FailedToRegisterTheImageMessage =
        "影像注册失败。"
    override val dialog83NotConnectedToTheInternetMessage =
        "您与互联网没有连接。"
    override val dialog84RegisterTheBicycleAgainMessage =
        "是否要再次注册车种？"
    override val dialog85RegisterTheImageAgainMessage =
        "要註冊另一张影像吗？"
    override val dialog87ProgrammingErrorMessage =
        "无法执行指定的笑容程序。"
    override val dialog88MoveNextStepMessage =
        "即将移动至下一步驟。"
    override val commonsAccessKeyAuthenticationError =
        "账户验证错误"
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue =
        "无法设定指定数值以外的内容。"
    override val customizeShiftModeRootMsg5 =
        "同步变速代表前后变速器双方会连动的变速模式。"
    override val customizeShiftModeSettingMsg5 =
        "「同步变速」代表前后变速器双方会连动的变速模式。"
    override val dialogLocationServiceIsNotPermittedMessage =
        "未允许使用位置信息。请在设定中允许应用软件访问位置信息。"
    override val dialogStorageServiceIsNotPermittedMessage =
        "未允许访问存储空间。请在设定中允许应用软件访问存储空间。"
    override val m2Later =
        "随後"
    override val dialog26ChangePasskeyOption1 =
        "稍后"
    override val dialog20And21No =
        "否"
    override val dialog45SecondButtonTitle =
        "是"
    override val dialog39ConfirmContinueOption2 =
        "继续"
    override val commonsClose =
        "关闭"
    override val dialog20And21Yes =
        "是"
    override val customizeSusSusPositionLeft =
        "左"
    override val customizeSusSusPositionRight =
        "右"
    override val dialog41ConfirmDefaultOption2 =
        "设定"
    override val dialog13AdditionalSoftwareLicenseAgreementOption1 =
        "否"
    override val commonsDecide =
        "决定"
    override val unitUnitJunctionA =
        "中继电源"
    override val commonsCategoryFd =
        "前变速"
    override val unitUnitFrontSuspension =
        "前避震器"
    override val commonsGroupRSus =
        "后避震器"
    override val commonsGroupRsusCap =
        "后避震器"
    override val unitUnitRearSuspension =
        "后避震器"
    override val unitUnitBatterySwitch =
        "Battery swich"
    override val commonsGroupUnknown =
        "未知"
    override val connectionErrorPcLinkageDevice =
        "PC连接装置"
    override val commonsGroupPowerswitch =
        "电转换开关"
    override val customizeGearShifting =
        "齿轮变速"
    override val commonsDestinationType =
        "目的地类型"
    override val commonsExteriorTransmission =
        "外部传动"
    override val commonsInteriorTransmission =
        "内部传动"
    override val commonsInteriorTransmissionBelt =
        "花键"
    override val commonsMechanical =
        "机械型"
    override val commonsElectricType =
        "电动型"
    override val commonsAssistPatternComfort =
        "舒适"
    override val commonsRidingCharacteristic =
        "骑乘特性"
    override val commonsAssistPatternSportive =
        "运动"
    override val commonsAssistPatternDynamic =
        "动态"
    override val commonsAssistPatternExplorer =
        "探险"
    override val commonsAssistModeLow =
        "低"
    override val commonsAssistModeMedium =
        "中"
    override val commonsAssistModeHigh =
        "高"
    override val commonAssistHigh =
        "高"
    override val commonsAssistModeBoost =
        "极大"
    override val commonAssistBoost =
        "极大"
    override val commonsAssistModeTrail =
        "山徑"
    override val commonAssistTrail =
        "山徑"
    override val commonsAssistModeEco =
        "节能的"
    override val commonAssistEco =
        "节能的"
    override val unitDUPowerful =
        "Powerful"
    override val untDUMild =
        "Mild"
    override val unitDUQuick =
        "Quick"
    override val unitDUTravelingDistance =
        "行驶距离"
    override val unitDUTotalDistance =
        "总距离"
    override val m10Remedy =
        "修复"
    /**
     * Shows both radio options together. It is exactly unitSCEWAnt ("ANT") and unitSCEWBle ("BLE")
     * joined by ", ", giving "ANT, BLE". Keep the three consistent if either name changes.
     */
    override val unitSCEWAntBle =
        "ANT, BLE"
    override val unitSCEWAnt =
        "ANT"
    override val unitSCEWBle =
        "BLE"
    override val connectionPasskey =
        "输入通行钥匙"
    override val dialog6_2ConfirmTitle =
        "确定"
    override val commonsKm =
        "公里"
    override val commonsMile =
        "海哩"
    override val commonsShow =
        "有"
    override val commonsNotShow =
        "无"
    override val commonsRangeOverview =
        "剩余距离"
    override val customizeDisplayNowTime =
        "目前時间"
    override val commonsTime =
        "時间"
    /**
     * The range "1-5" is plain text that tells the user the brightness steps. Nothing here
     * enforces it, so it must be kept in line with the levels actually offered.
     */
    override val commonsBackLightBrightnessLevel =
        "等级1-5"
    override val commonsFontColorWhite =
        "白色"
    override val commonsFontColorBlack =
        "黑色"
    override val customizeSusClimb =
        "爬坡"
    override val commonsFirm =
        "硬"
    override val customizeSusTrail =
        "山徑"
    override val customizeSusDescend =
        "下坡"
    override val unitSusC =
        "爬坡"
    override val unitSusT =
        "山徑"
    override val unitSusD =
        "下坡"
    override val commonsSuspensionType =
        "避震器种类"
    override val unitSusCD =
        "开关"
    override val unitSusCtd =
        "无线"
    override val unitSusCtdBV =
        "可变柔软度"
    override val commonsFrontShiftUp =
        "前变速器向上"
    override val commonsFrontShiftDown =
        "前变速器向下"
    override val commonsRearShiftUp =
        "后变速器向上"
    override val commonsRearShiftDown =
        "后变速器向下"
    override val commonsCycleComputerRight =
        "自行车电脑向右"
    override val commonsCycleComputerLeft =
        "自行车电脑向左"
    override val commonsFirmer =
        "硬度"
    override val commonsSofter =
        "柔软"
    /**
     * The arrow glyphs carry the direction, "↑" here and "↓" in commonsAssistDown. The pair
     * differs only by that character, so both must keep the same prefix text. commonsDisplayLight
     * likewise relies on "☼" as its only distinguishing mark.
     */
    override val commonsAssistUp =
        "助能 ↑"
    override val commonsAssistDown =
        "助能 ↓"
    override val commonsDisplayLight =
        "显示器 ☼"
    override val commonsSwitchX1 =
        "开关X1将有两个移动功能。"
    override val commonsSwitchX2 =
        "开关X2将有两个移动功能。"
    override val commonsSwitchY1 =
        "开关Y1将有两个移动功能。"
    override val commonsSwitchY2 =
        "开关Y2将有两个移动功能。"
    override val commonsSwitchZ =
        "你可以为“开关Z”指定一个移动功能。"
    override val commonsSwitchA =
        "你可以为“开关A”指定一个移动功能。"
    override val commonsForAssist =
        "No whammy."
    override val commonsForShift =
        "No whammy."
    override val customizeShiftModeTeethMsg2 =
        "请设定齿数。"
}
