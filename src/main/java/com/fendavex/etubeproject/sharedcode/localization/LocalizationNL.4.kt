/*
 * Supplies a fixed set of Dutch display texts to anything that works through the shared
 * Localization contract. Each text sits in a private read-only String field, and each override
 * simply returns one of those fields, so a caller holding a Localization reference gets these
 * words through ordinary virtual dispatch without knowing the language. Nothing is computed,
 * formatted, looked up by key or cached, so repeated calls return the same String object and no
 * call order matters. Two runs of accessors return names that have no field in this class's own
 * list, so those values come from wherever the names resolve outside the class.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Dutch texts; each accessor overrides the matching Localization accessor and returns its field.
class LocalizationNL: Localization() {
    /**
     * Every field is a private non-null val, so it cannot be reassigned after construction and
     * each accessor below gives the same text for the whole life of the instance.
     */
    private val commonOK: String
    /**
     * Kept apart from commonsCancel further down. The two back different accessors,
     * getCommonCancel and getCommonsCancel, so editing one leaves screens that call the other
     * unchanged.
     */
    private val commonCancel: String
    private val commonApply: String
    /**
     * No case conversion happens anywhere in this class. The Uppercase and Lowercase fields
     * (Start, Next, Skip, Update) are returned with exactly the casing they hold.
     */
    private val commonStartUppercase: String
    private val commonNextUppercase: String
    private val commonNow: String
    private val commonNo: String
    private val commonNotNow: String
    /**
     * Paired with commonOff. getCommonOn and getCommonOff each return only their own field, so a
     * two-state label needs both calls.
     */
    private val commonOn: String
    private val commonOff: String
    private val commonAdjustmentMethod: String
    private val commonMoving: String
    private val commonSend: String
    private val commonDi2Setting: String
    private val commonComplete: String
    private val batteryAlreadyUpToDate: String
    private val commonsBleSettings: String
    private val commonsCommunicationIsNotStable: String
    private val commonUpdateLowercase: String
    private val commonsCancel: String
    private val commonUnitRecognition: String
    private val commonsAlreadyRecognizedUnit: String
    private val commonsCheckElectricWires2: String
    private val commonPairing: String
    private val commonUnpairing: String
    /**
     * Three category texts, Du, Fd and Mu, each with its own accessor. Nothing maps a category
     * code to a field, so a fourth category would need a new field and a new override.
     */
    private val commonsCategoryDu: String
    private val commonsCategoryFd: String
    private val commonsCategoryMu: String
    private val commonsDestinationType: String
    /**
     * Up and down assist texts are independent fields, so a change to one direction's wording does
     * not carry over to the other.
     */
    private val commonsAssistUp: String
    private val commonsAssistDown: String
    private val commonsAverageVelocity: String
    private val commonsBackLightBrightness: String
    private val commonBack: String
    private val commonsAccessKeyAuthenticationError: String
    private val commonsClose: String
    private val commonsDecide: String
    /**
     * Left and right cycle-computer texts are separate fields, returned by
     * getCommonsCycleComputerLeft and getCommonsCycleComputerRight respectively.
     */
    private val commonsCycleComputerLeft: String
    private val commonsCycleComputerRight: String
    /**
     * One base text plus four channel texts, Ch1 to Ch4. A caller listing the channels makes four
     * separate calls, because no method turns a channel number into a field; channel 5 has no text
     * here.
     */
    private val commonsDFly: String
    private val commonConnected: String
    private val commonConnecting: String
    private val commonDisconnect: String
    private val commonsDisplay: String
    private val commonsDisplayTime: String
    /**
     * Customize is stored apart from the four named patterns that follow (Comfort, Sportive,
     * Dynamic, Explorer), and each of the five has its own accessor.
     */
    private val commonsAssistPatternCustomize: String
    private val commonDelete: String
    private val commonDefault: String
    private val commonsBeep: String
    private val commonsCadence: String
    private val commonsDone: String
    private val commonsAssistPatternComfort: String
    private val commonsAssistPatternSportive: String
    private val commonsAssistPatternDynamic: String
    private val commonsAssistPatternExplorer: String
    /**
     * There are two parallel sets of assist texts. commonsAssistMode* covers Low, Medium, High,
     * Boost, Trail and Eco, and commonAssist* covers High, Boost, Trail, Eco and Normal. High,
     * Boost, Trail and Eco appear in both sets as distinct fields, so rewording one set leaves the
     * other untouched.
     */
    private val commonsAssistModeLow: String
    private val commonsAssistModeMedium: String
    private val commonsAssistModeHigh: String
    private val commonAssistHigh: String
    private val commonsAssistModeBoost: String
    private val commonAssistBoost: String
    private val commonsAssistModeTrail: String
    private val commonAssistTrail: String
    private val commonsAssistModeEco: String
    private val commonAssistEco: String
    private val commonsBackLightBrightnessLevel: String
    private val commonsDisplayLight: String
    private val commonValid: String
    private val commonYes: String
    private val commonUnknown: String
    private val commonUnitSecond: String
    /**
     * Normal exists only in the commonAssist set, while Low and Medium exist only in the
     * commonsAssistMode set. A caller needing all seven levels must mix accessors from both sets.
     */
    private val commonAssistNormal: String
    private val commonsBeginFwRestoration: String
    /**
     * Unit texts such as this and commonUnitSecond are returned bare. Any number shown next to
     * them is joined by the caller, because this class does no formatting.
     */
    private val commonUnitStep: String
    private val commonsBetaMessageMsg2: String
    private val commonsDFlyCh1: String
    private val commonsDFlyCh2: String
    private val commonsDFlyCh3: String
    private val commonsDFlyCh4: String
    private val commonsBackLightManual: String
    private val commonSkipUppercase: String
    private val commonWired: String
    /**
     * This field and the four after it drop the common prefix, and their accessors follow the same
     * naming; for example, getCalibration returns calibration.
     */
    private val bicyclePowerDisplay: String
    private val calibration: String
    private val addedForceVectorFunction: String
    private val checkForRideApplication: String
    private val checkForCommunicationSettings: String
    private val commonRpm: String
    private val commonBeforeChange: String
    private val commonLevel: String
    private val commonCustomizeDisplay: String
    private val commonsDisplayContentsCustomize: String
    private val commonVerticalLine: String
    private val commonAntId: String
    private val commonProductSerialNo: String
    private val commonAccuracy: String
    private val commonConfigured: String
    private val commonAcquiredDi2Info: String
    private val commonSetupMethod: String
    private val commonMyBikeName: String
    private val commonGetInfoDate: String
    private val commonPairedComponent: String
    private val commonDi2System: String
    private val commonAsterisk: String
    private val commonNextConnectionChangeSettings: String
    private val commonGroupRD: String
    private val commonRD: String
    private val commonFH: String
    private val commonGroupFH: String
    private val commonMaxSegment: String
    private val commonMultiShift: String
    private val commonGearCount: String
    private val commonTeethPattern: String
    /**
     * Three numbered auto texts, One to Three. As with the gear list below, there is no indexed
     * access.
     */
    private val commonAutoOne: String
    private val commonAutoTwo: String
    private val commonAutoThree: String
    /**
     * Twelve gear ordinals, 1st to 12th, one field each. The text for gear n is reached by
     * choosing the accessor by hand: n = 7 means calling getCommon7thGear. There is no text for
     * any gear above 12.
     */
    private val common1stGear: String
    private val common2ndGear: String
    private val common3rdGear: String
    private val common4thGear: String
    private val common5thGear: String
    private val common6thGear: String
    private val common7thGear: String
    private val common8thGear: String
    private val common9thGear: String
    private val common10thGear: String
    private val common11thGear: String
    private val common12thGear: String
    /**
     * Title and suggestion are separate fields, so a screen showing both calls
     * getAutoZeroOffsetTitle and getAutoZeroOffsetSuggested one after the other.
     */
    private val autoZeroOffsetTitle: String
    private val autoZeroOffsetSuggested: String
    private val bugDateGuideMessage: String
    private val applicationSettingScreenMessage: String
    private val commonSerialNo: String
    private val commonDeregister: String
    private val commonPerform: String
    private val calibrationHasNotBeenPerformed: String
    private val commonAddSatelliteshifterText: String
    private val commonAddDelSatelliteshifterText: String
    private val commonSprinterDeleteText: String
    /**
     * Distinct from commonsDone. getCommonDone and getCommonsDone each read only their own field,
     * so the two can hold different words.
     */
    private val commonDone: String
    private val commonDismiss: String

    /**
     * Overrides follow their own order rather than the field order. Each is a single return of the
     * field with the matching name, so adding a text means adding a field plus an override of the
     * matching Localization accessor.
     */
    override fun getAddedForceVectorFunction(): String {
        return addedForceVectorFunction
    }

    override fun getCheckForRideApplication(): String {
        return checkForRideApplication
    }

    override fun getCheckForCommunicationSettings(): String {
        return checkForCommunicationSettings
    }

    override fun getCalibrationHasNotBeenPerformed(): String {
        return calibrationHasNotBeenPerformed
    }

    /**
     * Separate from commonRD and getCommonRD further down, which read a different field; the same
     * split exists between commonGroupFH and commonFH.
     */
    override fun getCommonGroupRD(): String {
        return commonGroupRD
    }

    override fun getCommonGroupFH(): String {
        return commonGroupFH
    }

    override fun getCommonMaxSegment(): String {
        return commonMaxSegment
    }

    override fun getCommonMultiShift(): String {
        return commonMultiShift
    }

    override fun getCommonAutoOne(): String {
        return commonAutoOne
    }

    override fun getCommonAutoTwo(): String {
        return commonAutoTwo
    }

    override fun getCommonAutoThree(): String {
        return commonAutoThree
    }

    /**
     * First of twelve gear accessors, which run in ascending order through getCommon12thGear.
     */
    override fun getCommon1stGear(): String {
        return common1stGear
    }

    override fun getCommon2ndGear(): String {
        return common2ndGear
    }

    override fun getCommon3rdGear(): String {
        return common3rdGear
    }

    override fun getCommon4thGear(): String {
        return common4thGear
    }

    override fun getCommon5thGear(): String {
        return common5thGear
    }

    override fun getCommon6thGear(): String {
        return common6thGear
    }

    override fun getCommon7thGear(): String {
        return common7thGear
    }

    override fun getCommon8thGear(): String {
        return common8thGear
    }

    override fun getCommon9thGear(): String {
        return common9thGear
    }

    override fun getCommon10thGear(): String {
        return common10thGear
    }

    override fun getCommon11thGear(): String {
        return common11thGear
    }

    /**
     * Highest gear text this class offers; there is no 13th accessor.
     */
    override fun getCommon12thGear(): String {
        return common12thGear
    }

    override fun getCommonSerialNo(): String {
        return commonSerialNo
    }

    override fun getCommonsAssistPatternComfort(): String {
        return commonsAssistPatternComfort
    }

    override fun getCommonsAssistPatternSportive(): String {
        return commonsAssistPatternSportive
    }

    override fun getCommonsAssistPatternDynamic(): String {
        return commonsAssistPatternDynamic
    }

    override fun getCommonsAssistPatternExplorer(): String {
        return commonsAssistPatternExplorer
    }

    /**
     * The six assist-mode accessors here read the commonsAssistMode* fields, not the commonAssist*
     * fields returned by getCommonAssistHigh and the related accessors further down.
     */
    override fun getCommonsAssistModeLow(): String {
        return commonsAssistModeLow
    }

    override fun getCommonsAssistModeMedium(): String {
        return commonsAssistModeMedium
    }

    override fun getCommonsAssistModeHigh(): String {
        return commonsAssistModeHigh
    }

    override fun getCommonsAssistModeBoost(): String {
        return commonsAssistModeBoost
    }

    override fun getCommonsAssistModeTrail(): String {
        return commonsAssistModeTrail
    }

    override fun getCommonsAssistModeEco(): String {
        return commonsAssistModeEco
    }

    override fun getCommonsBackLightBrightnessLevel(): String {
        return commonsBackLightBrightnessLevel
    }

    override fun getAutoZeroOffsetTitle(): String {
        return autoZeroOffsetTitle
    }

    override fun getAutoZeroOffsetSuggested(): String {
        return autoZeroOffsetSuggested
    }

    /**
     * Returns the last field declared in the list, even though its accessor sits mid-file.
     */
    override fun getCommonDismiss(): String {
        return commonDismiss
    }

    override fun getBugDateGuideMessage(): String {
        return bugDateGuideMessage
    }

    override fun getApplicationSettingScreenMessage(): String {
        return applicationSettingScreenMessage
    }

    override fun getBicyclePowerDisplay(): String {
        return bicyclePowerDisplay
    }

    override fun getCalibration(): String {
        return calibration
    }

    /**
     * Symbol-like texts such as this and commonVerticalLine are still plain fields, returned
     * unchanged like every other text here.
     */
    override fun getCommonAsterisk(): String {
        return commonAsterisk
    }

    override fun getCommonAccuracy(): String {
        return commonAccuracy
    }

    override fun getCommonAddSatelliteshifterText(): String {
        return commonAddSatelliteshifterText
    }

    override fun getCommonAddDelSatelliteshifterText(): String {
        return commonAddDelSatelliteshifterText
    }

    override fun getCommonSprinterDeleteText(): String {
        return commonSprinterDeleteText
    }

    override fun getCommonAntId(): String {
        return commonAntId
    }

    override fun getCommonRpm(): String {
        return commonRpm
    }

    override fun getCommonMyBikeName(): String {
        return commonMyBikeName
    }

    override fun getCommonPairedComponent(): String {
        return commonPairedComponent
    }

    override fun getCommonDi2System(): String {
        return commonDi2System
    }

    override fun getCommonProductSerialNo(): String {
        return commonProductSerialNo
    }

    override fun getCommonSetupMethod(): String {
        return commonSetupMethod
    }

    override fun getCommonAcquiredDi2Info(): String {
        return commonAcquiredDi2Info
    }

    override fun getCommonGetInfoDate(): String {
        return commonGetInfoDate
    }

    override fun getCommonConfigured(): String {
        return commonConfigured
    }

    override fun getCommonGearCount(): String {
        return commonGearCount
    }

    override fun getCommonTeethPattern(): String {
        return commonTeethPattern
    }

    override fun getCommonNextConnectionChangeSettings(): String {
        return commonNextConnectionChangeSettings
    }

    override fun getCommonUnitStep(): String {
        return commonUnitStep
    }

    override fun getCommonPerform(): String {
        return commonPerform
    }

    override fun getCommonDeregister(): String {
        return commonDeregister
    }

    override fun getCommonBeforeChange(): String {
        return commonBeforeChange
    }

    override fun getCommonCustomizeDisplay(): String {
        return commonCustomizeDisplay
    }

    override fun getCommonDefault(): String {
        return commonDefault
    }

    /**
     * Returned unchanged; any separator spacing around it is left to the caller.
     */
    override fun getCommonVerticalLine(): String {
        return commonVerticalLine
    }

    /**
     * Reads commonDone; getCommonsDone further down reads commonsDone instead.
     */
    override fun getCommonDone(): String {
        return commonDone
    }

    override fun getCommonDelete(): String {
        return commonDelete
    }

    override fun getCommonLevel(): String {
        return commonLevel
    }

    override fun getCommonFH(): String {
        return commonFH
    }

    override fun getCommonRD(): String {
        return commonRD
    }

    override fun getCommonsAssistPatternCustomize(): String {
        return commonsAssistPatternCustomize
    }

    override fun getCommonNo(): String {
        return commonNo
    }

    override fun getCommonYes(): String {
        return commonYes
    }

    override fun getCommonUnknown(): String {
        return commonUnknown
    }

    override fun getCommonApply(): String {
        return commonApply
    }

    override fun getCommonUnitSecond(): String {
        return commonUnitSecond
    }

    override fun getCommonValid(): String {
        return commonValid
    }

    override fun getCommonWired(): String {
        return commonWired
    }

    override fun getCommonSkipUppercase(): String {
        return commonSkipUppercase
    }

    /**
     * Dialog-button texts (OK, Back, Cancel, Yes, No) are spread across the file rather than
     * grouped, but each still maps to exactly one field.
     */
    override fun getCommonOK(): String {
        return commonOK
    }

    override fun getCommonBack(): String {
        return commonBack
    }

    override fun getCommonConnecting(): String {
        return commonConnecting
    }

    /**
     * The only accessor for Normal; there is no commonsAssistMode counterpart.
     */
    override fun getCommonAssistNormal(): String {
        return commonAssistNormal
    }

    override fun getCommonAssistHigh(): String {
        return commonAssistHigh
    }

    override fun getCommonAssistBoost(): String {
        return commonAssistBoost
    }

    override fun getCommonAssistEco(): String {
        return commonAssistEco
    }

    override fun getCommonAssistTrail(): String {
        return commonAssistTrail
    }

    override fun getCommonsBleSettings(): String {
        return commonsBleSettings
    }

    override fun getCommonsCommunicationIsNotStable(): String {
        return commonsCommunicationIsNotStable
    }

    /**
     * The name returned here has no field in this class's list above. The value therefore comes
     * from wherever that name resolves outside the class, not from this class's own strings.
     */
    override fun getCommonsDoNotUseProhibitionCharacter(): String {
        return commonsDoNotUseProhibitionCharacter
    }

    override fun getCommonsBeep(): String {
        return commonsBeep
    }

    override fun getCommonsBackLightBrightness(): String {
        return commonsBackLightBrightness
    }

    override fun getCommonsAverageVelocity(): String {
        return commonsAverageVelocity
    }

    override fun getCommonsCadence(): String {
        return commonsCadence
    }

    override fun getCommonsDisplayTime(): String {
        return commonsDisplayTime
    }

    override fun getCommonCancel(): String {
        return commonCancel
    }

    /**
     * Returns commonsCancel, the second cancel field, which is separate from the one behind
     * getCommonCancel.
     */
    override fun getCommonsCancel(): String {
        return commonsCancel
    }

    override fun getCommonsDone(): String {
        return commonsDone
    }

    /**
     * From here through getCommonsFirm, every returned name is again outside this class's field
     * list, so this block hands back values this class does not hold itself.
     */
    override fun getCommonsError(): String {
        return commonsError
    }

    override fun getCommonsDistanceUnit(): String {
        return commonsDistanceUnit
    }

    /**
     * Language-name texts (Dutch, English, French, German) belong to that outside-resolved block
     * and are not among this class's own fields.
     */
    override fun getCommonsDutch(): String {
        return commonsDutch
    }

    override fun getCommonsElectricType(): String {
        return commonsElectricType
    }

    override fun getCommonsEnglish(): String {
        return commonsEnglish
    }

    override fun getCommonsErrorBattery(): String {
        return commonsErrorBattery
    }

    override fun getCommonsErrorIfNoSwitchResponse(): String {
        return commonsErrorIfNoSwitchResponse
    }

    override fun getCommonsFrench(): String {
        return commonsFrench
    }

    override fun getCommonsFrontShiftDown(): String {
        return commonsFrontShiftDown
    }

    override fun getCommonsFrontShiftUp(): String {
        return commonsFrontShiftUp
    }

    override fun getCommonsFunction(): String {
        return commonsFunction
    }

    override fun getCommonsGerman(): String {
        return commonsGerman
    }

    /**
     * Group texts come in Cap and non-Cap variants, such as getCommonsGroupFshiftCap and
     * getCommonsGroupFshift. Each variant returns its own name, so they can differ.
     */
    override fun getCommonsGroupBattery(): String {
        return commonsGroupBattery
    }

    override fun getCommonsGroupDuCap(): String {
        return commonsGroupDuCap
    }

    override fun getCommonsGroupDU(): String {
        return commonsGroupDU
    }

    override fun getCommonsGroupEww(): String {
        return commonsGroupEww
    }

    override fun getCommonsGroupForAssist(): String {
        return commonsGroupForAssist
    }

    override fun getCommonsGroupFshiftCap(): String {
        return commonsGroupFshiftCap
    }

    override fun getCommonsGroupFshift(): String {
        return commonsGroupFshift
    }

    override fun getCommonsGroupFsusCap(): String {
        return commonsGroupFsusCap
    }

    override fun getCommonsGroupFsus(): String {
        return commonsGroupFsus
    }

    override fun getCommonsGroupJunctionCap(): String {
        return commonsGroupJunctionCap
    }

    override fun getCommonsGroupMaster(): String {
        return commonsGroupMaster
    }

    override fun getCommonsGroupPowerswitch(): String {
        return commonsGroupPowerswitch
    }

    override fun getCommonsGroupRshiftCap(): String {
        return commonsGroupRshiftCap
    }

    override fun getCommonsGroupRshift(): String {
        return commonsGroupRshift
    }

    /**
     * Reads commonsGroupRSus, with a capital S. The Cap form below is spelled Rsus, and both names
     * are used exactly as written.
     */
    override fun getCommonsGroupRSus(): String {
        return commonsGroupRSus
    }

    override fun getCommonsGroupRsusCap(): String {
        return commonsGroupRsusCap
    }

    override fun getCommonsGroupSC(): String {
        return commonsGroupSC
    }

    override fun getCommonsGroupStswCap(): String {
        return commonsGroupStswCap
    }

    override fun getCommonsGroupStsw(): String {
        return commonsGroupStsw
    }

    override fun getCommonsGroupUnknown(): String {
        return commonsGroupUnknown
    }

    override fun getCommonsInteriorTransmission(): String {
        return commonsInteriorTransmission
    }

    override fun getCommonsFirm(): String {
        return commonsFirm
    }

    /**
     * From here through getCommonsDisplayLight, the accessors read this class's own private fields
     * again.
     */
    override fun getBatteryAlreadyUpToDate(): String {
        return batteryAlreadyUpToDate
    }

    override fun getCommonAdjustmentMethod(): String {
        return commonAdjustmentMethod
    }

    override fun getCommonComplete(): String {
        return commonComplete
    }

    override fun getCommonConnected(): String {
        return commonConnected
    }

    override fun getCommonDi2Setting(): String {
        return commonDi2Setting
    }

    override fun getCommonDisconnect(): String {
        return commonDisconnect
    }

    override fun getCommonMoving(): String {
        return commonMoving
    }

    override fun getCommonNextUppercase(): String {
        return commonNextUppercase
    }

    override fun getCommonNotNow(): String {
        return commonNotNow
    }

    override fun getCommonNow(): String {
        return commonNow
    }

    override fun getCommonOff(): String {
        return commonOff
    }

    override fun getCommonOn(): String {
        return commonOn
    }

    /**
     * Pairing and unpairing texts are separate fields, returned by getCommonPairing and
     * getCommonUnpairing.
     */
    override fun getCommonPairing(): String {
        return commonPairing
    }

    override fun getCommonSend(): String {
        return commonSend
    }

    override fun getCommonStartUppercase(): String {
        return commonStartUppercase
    }

    /**
     * Reads commonUnitRecognition. The related commonsAlreadyRecognizedUnit text is a separate
     * field with its own accessor just below.
     */
    override fun getCommonUnitRecognition(): String {
        return commonUnitRecognition
    }

    override fun getCommonUnpairing(): String {
        return commonUnpairing
    }

    override fun getCommonUpdateLowercase(): String {
        return commonUpdateLowercase
    }

    override fun getCommonsAccessKeyAuthenticationError(): String {
        return commonsAccessKeyAuthenticationError
    }

    override fun getCommonsAlreadyRecognizedUnit(): String {
        return commonsAlreadyRecognizedUnit
    }

    override fun getCommonsAssistDown(): String {
        return commonsAssistDown
    }

    override fun getCommonsAssistUp(): String {
        return commonsAssistUp
    }

    override fun getCommonsBackLightManual(): String {
        return commonsBackLightManual
    }

    /**
     * A single return of its field, like the others, regardless of what the text describes.
     */
    override fun getCommonsBeginFwRestoration(): String {
        return commonsBeginFwRestoration
    }

    override fun getCommonsBetaMessageMsg2(): String {
        return commonsBetaMessageMsg2
    }

    override fun getCommonsCategoryDu(): String {
        return commonsCategoryDu
    }

    override fun getCommonsCategoryFd(): String {
        return commonsCategoryFd
    }

    override fun getCommonsCategoryMu(): String {
        return commonsCategoryMu
    }

    override fun getCommonsCheckElectricWires2(): String {
        return commonsCheckElectricWires2
    }

    override fun getCommonsClose(): String {
        return commonsClose
    }

    override fun getCommonsCycleComputerLeft(): String {
        return commonsCycleComputerLeft
    }

    override fun getCommonsCycleComputerRight(): String {
        return commonsCycleComputerRight
    }

    override fun getCommonsDFly(): String {
        return commonsDFly
    }

    /**
     * The four channel accessors, Ch1 to Ch4, mirror the four channel fields one to one.
     * getCommonsDFly returns the separate base text.
     */
    override fun getCommonsDFlyCh1(): String {
        return commonsDFlyCh1
    }

    override fun getCommonsDFlyCh2(): String {
        return commonsDFlyCh2
    }

    override fun getCommonsDFlyCh3(): String {
        return commonsDFlyCh3
    }

    override fun getCommonsDFlyCh4(): String {
        return commonsDFlyCh4
    }

    override fun getCommonsDecide(): String {
        return commonsDecide
    }

    override fun getCommonsDestinationType(): String {
        return commonsDestinationType
    }

    override fun getCommonsDisplay(): String {
        return commonsDisplay
    }

    override fun getCommonsDisplayContentsCustomize(): String {
        return commonsDisplayContentsCustomize
    }

    override fun getCommonsDisplayLight(): String {
        return commonsDisplayLight
    }

    /**
     * From here to the end, every returned name again lies outside this class's field list, so
     * these texts do not come from this class's own strings.
     */
    override fun getCommonsDrivingTime(): String {
        return commonsDrivingTime
    }

    override fun getCommonsEbike(): String {
        return commonsEbike
    }

    override fun getCommonsErrorC(): String {
        return commonsErrorC
    }

    override fun getCommonsExteriorTransmission(): String {
        return commonsExteriorTransmission
    }

    override fun getCommonsFirmer(): String {
        return commonsFirmer
    }

    override fun getCommonsFirmwareUpdateTerminated(): String {
        return commonsFirmwareUpdateTerminated
    }

    override fun getCommonsFontColorBlack(): String {
        return commonsFontColorBlack
    }

    override fun getCommonsFontColorWhite(): String {
        return commonsFontColorWhite
    }

    override fun getCommonsForAssist(): String {
        return commonsForAssist
    }

    override fun getCommonsForShift(): String {
        return commonsForShift
    }

    override fun getCommonsFrontShiftNext(): String {
        return commonsFrontShiftNext
    }

    override fun getCommonsGroupForShift(): String {
        return commonsGroupForShift
    }

    /**
     * Last accessor in the class. Its Cap name is read separately from the non-Cap
     * getCommonsGroupMaster above.
     */
    override fun getCommonsGroupMasterCap(): String {
        return commonsGroupMasterCap
    }
}
