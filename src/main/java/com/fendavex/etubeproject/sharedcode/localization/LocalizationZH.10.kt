/*
 * Supplies the Simplified Chinese wording for the app's user interface by subclassing Localization
 * and overriding its string properties with fixed literals. There are no methods, no mutable state
 * and no required call order. Code that holds this instance reads a property and gets the Chinese
 * text for that key. Each value is an immutable val, fixed when the object is built. A property
 * not overridden here keeps whatever the base class gives it.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The class is not abstract, so any abstract member of Localization must have an override in this
 * class. Any base member left out must already have a body in Localization and will show that text
 * instead of Chinese.
 */
class LocalizationZH : Localization() {
    override val unitBTSupportedByFendavex: String = "Shimano系自转车（PC-）"


    override val unitOther: String = "其他"



    /**
     * The literal is on the next line only to keep the line short. The gear range of 1 to 3 is
     * plain prose inside the text, so a change to the real range needs a matching edit here.
     */
    override val m7TwoStepShiftDescription: String =
        "在具有双速的变速箱上启用两种速度，这样您每次可以改变1至3档。"
    override val m7SecondGear: String = "第二档"
    override val m7Setting: String = "设置"


    override val unitMUGearPosition: String = "挡位自动变更位置"


    override val m7StartMode: String = "启动模式"
    override val m9Name: String = "名称"
    override val unitDUAssistCustomize: String = "辅助定制"
    /**
     * Both profile labels are bare digits, so they read the same in any language.
     */
    override val unitDUProfile1: String = "1"
    override val unitDUProfile2: String = "2"

    override val m8MixedAssistShiftCheckMessage: String = "对于混合引导、您可以减少换档/辅助分配"
    override val m8EmptyConfigurableListMessage: String = "未配置键列表为空"
    override val m8SetToGearShifting: String = "仅将升档/降档切换设置为齿轮换档"
    override val m8CustomizeSusSwitchPosition: String = "自定义悬架开关位置。"
    override val m8NoUseMultiShift: String = "不使用多换档"
    override val m8SetReverce: String = "将开关设置为相反的操作"


    override val m9TeethPatternSelectorHeaderTitle: String = "齿式选型器"
    /**
     * Short technical labels such as this one, ANT, C, OK and RPM stay in Latin letters rather
     * than being translated.
     */
    override val m9CS: String = "CS"
    override val m9Edit: String = "编辑"
    override val m9FC: String = "前齿托"
    override val m9Table: String = "表"
    override val m9Animation: String = "动画"
    /**
     * The limit of 20 is typed into the message text. Nothing here ties it to a setting, so it
     * must be kept in step by hand if the saved-file limit changes.
     */
    override val m9SettingFileUpperLimitMessage: String = "它可以保存到20为止"
    override val m9FrontUp: String = "前上"
    override val m9FrontDown: String = "前下"
    override val m9RearDown: String = "后下"

    override val m9RearUp: String = "后上"

    override val m9OK: String = "OK"
    override val m9SynchronizedShiftTitle: String = "同步换挡"
    override val m9SynchronizedShift: String = "全同步"
    override val m9SemiSynchronizedShift: String = "半同步"
    override val powerMeterFewCharged: String = "任务模块未充电"
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "由于缺少电量，无法校准。请将任务后模块充电，然后尝试再次进行校准"
    override val powerMeterZeroOffsetErrorSensorValueOver: String = "校准时获取的传感器值超出固定范围"
    override val powerMeterZeroOffsetErrorCadenceSignalChange: String = "踏板转速检测中检测到信号更改"
    override val powerMeterZeroOffsetErrorSwitchOperation: String = "发现开关操作，或者检测到发现"
    override val powerMeterZeroOffsetErrorCharging: String = "由于任务后模块正在充电，因此无法校准。请在停止充电后重试校准"
    override val powerMeterZeroOffsetErrorCrankCommunication: String = "曲柄传感器与后车牌之间的通信失败"
    override val unitDUPowerful: String = "强大的"
    override val unitDUQuick: String = "轻松的"
    override val unitDUTravelingDistance: String = "行程距离"
    override val unitDUTotalDistance: String = "总距离"
    override val unitSCEWAnt: String = "ANT"
    override val unitSusC: String = "C"
    /**
     * The duplication messages are numbered 1, 3, 5 and 6, and only those four keys are overridden
     * here.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String =
        "开关分配中发现重复的项目。是否要使用默认设置？"
    /**
     * This text and message 6 stop mid-sentence. Whatever code puts them on screen supplies the
     * rest of the wording.
     */
    override val switchFunctionSettingDuplicationCheckMsg3: String = "检查是否"
    override val presetSaveFileError: String = "预设文件备份失败"
    /**
     * The backslash escapes put literal quotation marks around the default preset's name inside
     * the Kotlin string.
     */
    override val presetSaveCheckErrorChangeSetting: String =
        "由于预设文件更改失败，预设文件已更改为\"默认\""
    override val unitDUNO: String = "否"
    override val unitDUYes: String = "是"
    override val powerMeterZeroOffsetErrorTimeout: String = "未能在指定的时间内接收零偏移数据"
    override val powerMeterZeroOffsetErrorInfo: String = "无法取出转矩传感器信息"
    override val switchFunctionSettingDuplicationCheckMsg5: String = "开关设置重复"
    override val switchFunctionSettingDuplicationCheckMsg6: String = "现在将开关"
    /**
     * The read and write confirmation texts are identical, so a user sees the same prompt in both
     * directions.
     */
    override val m8ConfirmReadDcasWSwitchStatusText: String = "确认DC-AS的切换状态"
    override val m8ConfirmWriteDcasWSwitchStatusText: String = "确认DC-AS的切换状态"
    override val m8SettingNotCompletedMessage: String = "配置未完成"
    override val m9FCTeethPattern: String = "FC 齿数"
    override val m9CSTeethPattern: String = "CS 齿数"
    override val offDisplay: String = "关"
    override val magnetCalibrationDescription: String = "磁铁校准用于提高直接踏力检测系统的速度信号精度。"
    override val notSet: String = "未设置"

    override val suggestAddUnit: String = "可以添加配置文件。"
    override val unexpectedValueChangeToDefault: String = "发现异常值。重置为默认值"
    /**
     * Despite the WithValue suffix, this text has no placeholder or format argument. No value is
     * substituted into it here, and the same holds for m7StartGearWithValue.
     */
    override val m7StartModeWithValue: String =
        "启动背奏模式是可追溯的。"
    /**
     * The ForPanel variants repeat the text of m7StartGear and m7StartMode. Editing one label
     * leaves its twin unchanged.
     */
    override val m7StartGearForPanel: String = "启动齿轮"
    override val m7StartModeForPanel: String = "启动模式"
    override val m7Screen1: String = "屏幕1"
    override val m7Screen2: String = "屏幕2"
    override val m7Screen3: String = "屏幕3"
    override val m7Screen4: String = "屏幕4"
    override val m7SubScreen: String = "子屏幕"
    override val m7TorqueBar: String = "扭矩条"
    /**
     * These ordinal and fraction words are separate keys from the Split labels below. Changing one
     * set does not update the other.
     */
    override val m7Second: String = "第二"
    override val m7Third: String = "三分"
    override val m7Sixth: String = "六个作品"
    override val m7Use: String = "使用"
    override val m7Split: String = "分裂"
    override val m7Split2: String = "分成两部分"
    override val m7Split4: String = "分成四部分"
    override val m7Split6: String = "分成六部分"
    override val m7UseAuto2: String = "使用自动2"
    override val m7TimeSettingDescription: String =
        "也可以显示所经过的时间，例如时间。"
    override val m7Slowly: String = "慢慢地（低频）"
    override val m7WhichSettingsToDefault: String =
        "切换到默认设置时要重置为默认状态的项目是"
    override val m7RecommendRange: String = "请在建议的值范围内进行修改。"
    override val m7RideScene: String = "上升现场"
    override val m7StartGearWithValue: String =
        "打开电源时的起始档位被跟踪。"
    override val m7ShiftTiming: String = "换档时机"
    override val m7ShiftTimingValue: String =
        "您可以将换档顺序设置得快或慢。"
    override val m7StartGear: String = "启动齿轮"
    override val secondGenerationBattery: String = "现在使用第二代或更高版本的电池。"
    override val m7RpmTextForPanel: String = "RPM"
    override val m7StepsSeted: String = "步骤设置"
    override val notChangeMessage: String = "如果您不移动，快速设置将无法更改。"
    override val positionInformationDialog: String = "必须定义号码"
    override val rdInfoText: String = "后车牌"
    override val powerMeterSettingText: String = "仪表"
    override val textShiftingTime: String = "换档次数"
    override val textClimbingResponse: String = "爬升响应"
    override val notApplyAndDeletePreset: String =
        "您将不应用预设并删除所选的预设。这可以吗"
    override val m7SelfLearning: String = "自我学习"
    override val rearShiftingUnit: String = "后换挡单元"
    override val unitRdEbikeMode: String = "电自行车模式"
    override val requiredItemGuideMessage: String = "您没有角色体信息。请设置"
    override val noDataDisplayMessage: String = "不显示任何数据"
    override val slowRunningMessage: String = "可能的跑车很慢"
    override val unableToConnectMessage: String = "无法连接到自行车"
    override val noExpectedFeaturesMessage: String = "该功能不存在。"
    override val targetItemGuideMessage: String = "目标车型设置错误。请设置"
    override val motorcycleConnectionMessage: String = "履带式连接的自行车"
    override val m7Reactivity: String = "响应能力（车手负载）"

    override val m7Slow: String = "最慢"
    /**
     * Short, middle and long form a three-step scale. Each step is a separate key with its own
     * text.
     */
    override val unitDUShort: String = "短的"
    override val unitDUMiddle: String = "中等的"
    override val unitDULong: String = "长的"

    override val unitDUNatural: String = "自然"
    override val unitDUAggressive: String = "攻击性的"
    override val registerMyBikeMessage: String = "注册我的自行车"
    override val maintenanceFunctionMessage: String = "维护功能"
    override val removeBikeImage: String = "删除配置文件的配置"
    override val m7StepsOperation: String = "步长操作"
    /**
     * Both calibration notes end with a Chinese full stop, so each reads as a complete sentence on
     * its own.
     */
    override val previousCalibrationHasFailed: String = "先前的校准失败了。"
    override val otherCalibrationIssues: String = "可能还会有其他校准问题"


}
