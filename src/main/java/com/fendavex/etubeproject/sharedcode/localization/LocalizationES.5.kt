/*
 * Supplies the ES set of interface text behind the Localization base type: every getter here
 * overrides a Localization member and returns one stored String unchanged, so code holding a
 * Localization reference reaches this text through virtual dispatch without naming this class. No
 * getter formats, trims, concatenates or falls back to another entry. The values are read-only
 * Strings, so repeated calls give the same result and no call order or shared mutable state needs
 * care. Getters are sorted by name in case-sensitive ASCII order, while property declarations
 * follow a separate grouping.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Subclasses Localization, so an instance can stand wherever a Localization is expected; each
 * override keeps the base shape of no arguments and a non-null String result, and a new text entry
 * needs a base member, a property here and an override before it can be reached through a
 * Localization reference.
 */
class LocalizationES: Localization() {

    /**
     * Each property holds one text entry; being private vals they cannot be reassigned after
     * construction and are reachable from outside only through the override that returns them, so
     * renaming one means renaming the read in its getter too.
     */
    private val commonUnitRecognition: String
    private val commonsAssistPatternCustomize: String
    private val commonConnected: String
    private val commonDisconnect: String
    private val commonsAlreadyRecognizedUnit: String
    private val commonsCategoryDu: String
    private val commonsCategoryMu: String
    private val commonsDisplay: String
    private val commonDelete: String
    private val commonApply: String
    private val commonDefault: String
    private val commonsDistanceUnit: String
    private val commonsBeep: String
    private val commonsBackLightBrightness: String
    private val commonsAverageVelocity: String
    private val commonsCadence: String
    private val commonsDisplayTime: String
    private val commonComplete: String
    /**
     * Two cancel entries sit side by side, this one and commonCancel, each with its own getter
     * (getCommonsCancel and getCommonCancel); editing one leaves the other unchanged, so a caller
     * shows whichever text its chosen getter names.
     */
    private val commonsCancel: String
    private val commonCancel: String
    private val commonOK: String
    private val commonAdjustmentMethod: String
    private val commonBack: String
    private val commonsAccessKeyAuthenticationError: String
    private val commonsClose: String
    private val commonsDecide: String
    private val commonsCategoryFd: String
    private val commonsDestinationType: String
    private val commonsAssistPatternComfort: String
    private val commonsAssistPatternSportive: String
    private val commonsAssistPatternDynamic: String
    private val commonsAssistPatternExplorer: String
    /**
     * Assist text comes in two families, commonsAssistMode* (Low, Medium, High, Boost, Trail, Eco)
     * and commonAssist* (High, Boost, Trail, Eco, plus Normal further down); a mode such as High
     * thus has two independent strings returned by different getters, and the two may differ.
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
    private val commonsCycleComputerRight: String
    private val commonsCycleComputerLeft: String
    private val commonsAssistUp: String
    private val commonsAssistDown: String
    private val commonsDisplayLight: String
    private val commonOn: String
    private val commonOff: String
    private val commonValid: String
    private val commonYes: String
    private val commonNo: String
    private val commonConnecting: String
    private val commonNow: String
    private val commonUnknown: String
    private val commonUnitSecond: String
    private val commonAssistNormal: String
    private val commonsBleSettings: String
    private val commonsBeginFwRestoration: String
    private val commonUnitStep: String
    private val commonsBetaMessageMsg2: String
    private val commonsCheckElectricWires2: String
    /**
     * The four D-Fly channel entries are separate properties, not an indexed collection, so code
     * choosing text from a channel number must itself map 1 to getCommonsDFlyCh1 through 4 to
     * getCommonsDFlyCh4; this class has no fifth channel entry.
     */
    private val commonsDFlyCh1: String
    private val commonsDFlyCh2: String
    private val commonsDFlyCh3: String
    private val commonsDFlyCh4: String
    private val commonsDFly: String
    private val commonsBackLightManual: String
    private val commonsCommunicationIsNotStable: String
    /**
     * Case variants such as commonSkipUppercase, commonStartUppercase, commonNextUppercase and
     * commonUpdateLowercase are stored as their own text rather than derived by changing case at
     * run time, so the casing returned is exactly what the stored value contains.
     */
    private val commonSkipUppercase: String
    private val commonWired: String
    /**
     * Entries from here on without the common prefix are stored and returned in the same way; the
     * prefix has no effect on how the class handles them.
     */
    private val bicyclePowerDisplay: String
    private val calibration: String
    private val addedForceVectorFunction: String
    private val checkForRideApplication: String
    private val checkForCommunicationSettings: String
    private val commonStartUppercase: String
    private val commonNextUppercase: String
    private val batteryAlreadyUpToDate: String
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
    private val commonDi2Setting: String
    private val commonAcquiredDi2Info: String
    private val commonSetupMethod: String
    private val commonMyBikeName: String
    private val commonGetInfoDate: String
    private val commonPairing: String
    private val commonPairedComponent: String
    private val commonDi2System: String
    private val commonUnpairing: String
    private val commonNotNow: String
    private val commonUpdateLowercase: String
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
    private val commonAutoOne: String
    private val commonAutoTwo: String
    private val commonAutoThree: String
    /**
     * Twelve ordinal gear labels, 1st through 12th, are separate properties with no lookup by
     * number, so a caller turning gear 3 into text calls getCommon3rdGear, and a thirteenth label
     * would need a new property, base member and override.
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
    private val autoZeroOffsetTitle: String
    private val autoZeroOffsetSuggested: String
    private val bugDateGuideMessage: String
    private val applicationSettingScreenMessage: String
    private val commonSend: String
    private val commonMoving: String
    private val commonSerialNo: String
    private val commonDeregister: String
    private val commonPerform: String
    private val calibrationHasNotBeenPerformed: String
    private val commonAddSatelliteshifterText: String
    private val commonAddDelSatelliteshifterText: String
    private val commonSprinterDeleteText: String
    /**
     * commonDone is distinct from the value read by getCommonsDone further down; changing one Done
     * text leaves the other as it was, just as with the two cancel entries.
     */
    private val commonDone: String
    private val commonDismiss: String

    /**
     * Every override below has the same shape: no parameters, no branching, a single read of one
     * property; the result cannot be null because each property is typed String, and a call costs
     * only that read.
     */
    override fun getAddedForceVectorFunction(): String {
        return this.addedForceVectorFunction
    }

    override fun getApplicationSettingScreenMessage(): String {
        return this.applicationSettingScreenMessage
    }

    override fun getAutoZeroOffsetSuggested(): String {
        return this.autoZeroOffsetSuggested
    }

    override fun getAutoZeroOffsetTitle(): String {
        return this.autoZeroOffsetTitle
    }

    override fun getBatteryAlreadyUpToDate(): String {
        return this.batteryAlreadyUpToDate
    }

    override fun getBicyclePowerDisplay(): String {
        return this.bicyclePowerDisplay
    }

    override fun getBugDateGuideMessage(): String {
        return this.bugDateGuideMessage
    }

    override fun getCalibration(): String {
        return this.calibration
    }

    override fun getCalibrationHasNotBeenPerformed(): String {
        return this.calibrationHasNotBeenPerformed
    }

    override fun getCheckForCommunicationSettings(): String {
        return this.checkForCommunicationSettings
    }

    override fun getCheckForRideApplication(): String {
        return this.checkForRideApplication
    }

    /**
     * Because ordering is by character code, the 10th, 11th and 12th gear getters come before 1st
     * through 9th: "10" sorts ahead of "1s" since the digit 0 has a lower code than the letter s.
     */
    override fun getCommon10thGear(): String {
        return this.common10thGear
    }

    override fun getCommon11thGear(): String {
        return this.common11thGear
    }

    override fun getCommon12thGear(): String {
        return this.common12thGear
    }

    override fun getCommon1stGear(): String {
        return this.common1stGear
    }

    override fun getCommon2ndGear(): String {
        return this.common2ndGear
    }

    override fun getCommon3rdGear(): String {
        return this.common3rdGear
    }

    override fun getCommon4thGear(): String {
        return this.common4thGear
    }

    override fun getCommon5thGear(): String {
        return this.common5thGear
    }

    override fun getCommon6thGear(): String {
        return this.common6thGear
    }

    override fun getCommon7thGear(): String {
        return this.common7thGear
    }

    override fun getCommon8thGear(): String {
        return this.common8thGear
    }

    override fun getCommon9thGear(): String {
        return this.common9thGear
    }

    /**
     * Letter-named common getters follow the digit-named gear ones because digits sort below
     * uppercase letters, which makes Accuracy the first of them.
     */
    override fun getCommonAccuracy(): String {
        return this.commonAccuracy
    }

    override fun getCommonAcquiredDi2Info(): String {
        return this.commonAcquiredDi2Info
    }

    override fun getCommonAddDelSatelliteshifterText(): String {
        return this.commonAddDelSatelliteshifterText
    }

    override fun getCommonAddSatelliteshifterText(): String {
        return this.commonAddSatelliteshifterText
    }

    override fun getCommonAdjustmentMethod(): String {
        return this.commonAdjustmentMethod
    }

    override fun getCommonAntId(): String {
        return this.commonAntId
    }

    override fun getCommonApply(): String {
        return this.commonApply
    }

    /**
     * Reads commonAssistBoost, not commonsAssistModeBoost; the latter has its own getter further
     * down, so two distinct Boost texts can be returned depending on which getter a caller uses.
     */
    override fun getCommonAssistBoost(): String {
        return this.commonAssistBoost
    }

    override fun getCommonAssistEco(): String {
        return this.commonAssistEco
    }

    override fun getCommonAssistHigh(): String {
        return this.commonAssistHigh
    }

    override fun getCommonAssistNormal(): String {
        return this.commonAssistNormal
    }

    override fun getCommonAssistTrail(): String {
        return this.commonAssistTrail
    }

    override fun getCommonAsterisk(): String {
        return this.commonAsterisk
    }

    /**
     * AutoOne, AutoThree and AutoTwo appear in that order because the names compare as spelled
     * ("Th" before "Tw"), not by numeric value; a new variant is placed by the same spelling rule.
     */
    override fun getCommonAutoOne(): String {
        return this.commonAutoOne
    }

    override fun getCommonAutoThree(): String {
        return this.commonAutoThree
    }

    override fun getCommonAutoTwo(): String {
        return this.commonAutoTwo
    }

    override fun getCommonBack(): String {
        return this.commonBack
    }

    override fun getCommonBeforeChange(): String {
        return this.commonBeforeChange
    }

    /**
     * Returns commonCancel only; getCommonsCancel, further down, returns the separately stored
     * commonsCancel.
     */
    override fun getCommonCancel(): String {
        return this.commonCancel
    }

    override fun getCommonComplete(): String {
        return this.commonComplete
    }

    override fun getCommonConfigured(): String {
        return this.commonConfigured
    }

    override fun getCommonConnected(): String {
        return this.commonConnected
    }

    override fun getCommonConnecting(): String {
        return this.commonConnecting
    }

    override fun getCommonCustomizeDisplay(): String {
        return this.commonCustomizeDisplay
    }

    override fun getCommonDefault(): String {
        return this.commonDefault
    }

    override fun getCommonDelete(): String {
        return this.commonDelete
    }

    override fun getCommonDeregister(): String {
        return this.commonDeregister
    }

    override fun getCommonDi2Setting(): String {
        return this.commonDi2Setting
    }

    override fun getCommonDi2System(): String {
        return this.commonDi2System
    }

    override fun getCommonDisconnect(): String {
        return this.commonDisconnect
    }

    override fun getCommonDismiss(): String {
        return this.commonDismiss
    }

    override fun getCommonDone(): String {
        return this.commonDone
    }

    override fun getCommonFH(): String {
        return this.commonFH
    }

    override fun getCommonGearCount(): String {
        return this.commonGearCount
    }

    override fun getCommonGetInfoDate(): String {
        return this.commonGetInfoDate
    }

    override fun getCommonGroupFH(): String {
        return this.commonGroupFH
    }

    override fun getCommonGroupRD(): String {
        return this.commonGroupRD
    }

    override fun getCommonLevel(): String {
        return this.commonLevel
    }

    override fun getCommonMaxSegment(): String {
        return this.commonMaxSegment
    }

    override fun getCommonMoving(): String {
        return this.commonMoving
    }

    override fun getCommonMultiShift(): String {
        return this.commonMultiShift
    }

    override fun getCommonMyBikeName(): String {
        return this.commonMyBikeName
    }

    override fun getCommonNextConnectionChangeSettings(): String {
        return this.commonNextConnectionChangeSettings
    }

    override fun getCommonNextUppercase(): String {
        return this.commonNextUppercase
    }

    /**
     * No, NotNow and Now sort this way because No is a prefix of the others and "t" precedes "w";
     * the same rule puts OK before Off, since uppercase K precedes lowercase f.
     */
    override fun getCommonNo(): String {
        return this.commonNo
    }

    override fun getCommonNotNow(): String {
        return this.commonNotNow
    }

    override fun getCommonNow(): String {
        return this.commonNow
    }

    override fun getCommonOK(): String {
        return this.commonOK
    }

    override fun getCommonOff(): String {
        return this.commonOff
    }

    override fun getCommonOn(): String {
        return this.commonOn
    }

    override fun getCommonPairedComponent(): String {
        return this.commonPairedComponent
    }

    override fun getCommonPairing(): String {
        return this.commonPairing
    }

    override fun getCommonPerform(): String {
        return this.commonPerform
    }

    override fun getCommonProductSerialNo(): String {
        return this.commonProductSerialNo
    }

    override fun getCommonRD(): String {
        return this.commonRD
    }

    override fun getCommonRpm(): String {
        return this.commonRpm
    }

    override fun getCommonSend(): String {
        return this.commonSend
    }

    override fun getCommonSerialNo(): String {
        return this.commonSerialNo
    }

    override fun getCommonSetupMethod(): String {
        return this.commonSetupMethod
    }

    override fun getCommonSkipUppercase(): String {
        return this.commonSkipUppercase
    }

    override fun getCommonSprinterDeleteText(): String {
        return this.commonSprinterDeleteText
    }

    override fun getCommonStartUppercase(): String {
        return this.commonStartUppercase
    }

    override fun getCommonTeethPattern(): String {
        return this.commonTeethPattern
    }

    override fun getCommonUnitRecognition(): String {
        return this.commonUnitRecognition
    }

    override fun getCommonUnitSecond(): String {
        return this.commonUnitSecond
    }

    override fun getCommonUnitStep(): String {
        return this.commonUnitStep
    }

    override fun getCommonUnknown(): String {
        return this.commonUnknown
    }

    override fun getCommonUnpairing(): String {
        return this.commonUnpairing
    }

    override fun getCommonUpdateLowercase(): String {
        return this.commonUpdateLowercase
    }

    override fun getCommonValid(): String {
        return this.commonValid
    }

    override fun getCommonVerticalLine(): String {
        return this.commonVerticalLine
    }

    override fun getCommonWired(): String {
        return this.commonWired
    }

    /**
     * The last of the common getters; every commons getter follows because uppercase Y has a lower
     * character code than lowercase s, so "CommonYes" sorts before "CommonsAccess".
     */
    override fun getCommonYes(): String {
        return this.commonYes
    }

    override fun getCommonsAccessKeyAuthenticationError(): String {
        return this.commonsAccessKeyAuthenticationError
    }

    override fun getCommonsAlreadyRecognizedUnit(): String {
        return this.commonsAlreadyRecognizedUnit
    }

    /**
     * Assist down and up are split around the mode and pattern getters because AssistD, AssistM,
     * AssistP and AssistU sort in that letter order.
     */
    override fun getCommonsAssistDown(): String {
        return this.commonsAssistDown
    }

    /**
     * The six commonsAssistMode getters cover Low and Medium, which the commonAssist family lacks,
     * while that family has Normal, which is absent here; a caller needing one of those modes must
     * use the family that holds it.
     */
    override fun getCommonsAssistModeBoost(): String {
        return this.commonsAssistModeBoost
    }

    override fun getCommonsAssistModeEco(): String {
        return this.commonsAssistModeEco
    }

    override fun getCommonsAssistModeHigh(): String {
        return this.commonsAssistModeHigh
    }

    override fun getCommonsAssistModeLow(): String {
        return this.commonsAssistModeLow
    }

    override fun getCommonsAssistModeMedium(): String {
        return this.commonsAssistModeMedium
    }

    override fun getCommonsAssistModeTrail(): String {
        return this.commonsAssistModeTrail
    }

    /**
     * The five assist pattern getters (Comfort, Customize, Dynamic, Explorer, Sportive) each
     * return a distinct stored string, with no shared default between them.
     */
    override fun getCommonsAssistPatternComfort(): String {
        return this.commonsAssistPatternComfort
    }

    override fun getCommonsAssistPatternCustomize(): String {
        return this.commonsAssistPatternCustomize
    }

    override fun getCommonsAssistPatternDynamic(): String {
        return this.commonsAssistPatternDynamic
    }

    override fun getCommonsAssistPatternExplorer(): String {
        return this.commonsAssistPatternExplorer
    }

    override fun getCommonsAssistPatternSportive(): String {
        return this.commonsAssistPatternSportive
    }

    override fun getCommonsAssistUp(): String {
        return this.commonsAssistUp
    }

    override fun getCommonsAverageVelocity(): String {
        return this.commonsAverageVelocity
    }

    /**
     * BackLightBrightness and BackLightBrightnessLevel are separate entries even though one name
     * extends the other; the shorter name sorts first as a prefix.
     */
    override fun getCommonsBackLightBrightness(): String {
        return this.commonsBackLightBrightness
    }

    override fun getCommonsBackLightBrightnessLevel(): String {
        return this.commonsBackLightBrightnessLevel
    }

    override fun getCommonsBackLightManual(): String {
        return this.commonsBackLightManual
    }

    override fun getCommonsBeep(): String {
        return this.commonsBeep
    }

    override fun getCommonsBeginFwRestoration(): String {
        return this.commonsBeginFwRestoration
    }

    override fun getCommonsBetaMessageMsg2(): String {
        return this.commonsBetaMessageMsg2
    }

    override fun getCommonsBleSettings(): String {
        return this.commonsBleSettings
    }

    override fun getCommonsCadence(): String {
        return this.commonsCadence
    }

    override fun getCommonsCancel(): String {
        return this.commonsCancel
    }

    override fun getCommonsCategoryDu(): String {
        return this.commonsCategoryDu
    }

    override fun getCommonsCategoryFd(): String {
        return this.commonsCategoryFd
    }

    override fun getCommonsCategoryMu(): String {
        return this.commonsCategoryMu
    }

    override fun getCommonsCheckElectricWires2(): String {
        return this.commonsCheckElectricWires2
    }

    override fun getCommonsClose(): String {
        return this.commonsClose
    }

    override fun getCommonsCommunicationIsNotStable(): String {
        return this.commonsCommunicationIsNotStable
    }

    override fun getCommonsCycleComputerLeft(): String {
        return this.commonsCycleComputerLeft
    }

    override fun getCommonsCycleComputerRight(): String {
        return this.commonsCycleComputerRight
    }

    /**
     * Precedes its four channel getters as a shorter prefix, and all five precede getCommonsDecide
     * because uppercase F sorts before lowercase e.
     */
    override fun getCommonsDFly(): String {
        return this.commonsDFly
    }

    override fun getCommonsDFlyCh1(): String {
        return this.commonsDFlyCh1
    }

    override fun getCommonsDFlyCh2(): String {
        return this.commonsDFlyCh2
    }

    override fun getCommonsDFlyCh3(): String {
        return this.commonsDFlyCh3
    }

    override fun getCommonsDFlyCh4(): String {
        return this.commonsDFlyCh4
    }

    override fun getCommonsDecide(): String {
        return this.commonsDecide
    }

    override fun getCommonsDestinationType(): String {
        return this.commonsDestinationType
    }

    override fun getCommonsDisplay(): String {
        return this.commonsDisplay
    }

    override fun getCommonsDisplayContentsCustomize(): String {
        return this.commonsDisplayContentsCustomize
    }

    override fun getCommonsDisplayLight(): String {
        return this.commonsDisplayLight
    }

    override fun getCommonsDisplayTime(): String {
        return this.commonsDisplayTime
    }

    override fun getCommonsDistanceUnit(): String {
        return this.commonsDistanceUnit
    }

    /**
     * From here to the end each getter still returns the property named after it, untouched, so
     * any check or substitution applied to the text happens in the calling code, not in this
     * class.
     */
    override fun getCommonsDoNotUseProhibitionCharacter(): String {
        return this.commonsDoNotUseProhibitionCharacter
    }

    override fun getCommonsDone(): String {
        return this.commonsDone
    }

    override fun getCommonsDrivingTime(): String {
        return this.commonsDrivingTime
    }

    override fun getCommonsDutch(): String {
        return this.commonsDutch
    }

    override fun getCommonsEbike(): String {
        return this.commonsEbike
    }

    override fun getCommonsElectricType(): String {
        return this.commonsElectricType
    }

    override fun getCommonsEnglish(): String {
        return this.commonsEnglish
    }

    override fun getCommonsError(): String {
        return this.commonsError
    }

    /**
     * Error, ErrorBattery, ErrorC and ErrorIfNoSwitchResponse are four separate entries; this code
     * does not join the plain Error text onto the others.
     */
    override fun getCommonsErrorBattery(): String {
        return this.commonsErrorBattery
    }

    override fun getCommonsErrorC(): String {
        return this.commonsErrorC
    }

    override fun getCommonsErrorIfNoSwitchResponse(): String {
        return this.commonsErrorIfNoSwitchResponse
    }

    override fun getCommonsExteriorTransmission(): String {
        return this.commonsExteriorTransmission
    }

    override fun getCommonsFirm(): String {
        return this.commonsFirm
    }

    override fun getCommonsFirmer(): String {
        return this.commonsFirmer
    }

    override fun getCommonsFirmwareUpdateTerminated(): String {
        return this.commonsFirmwareUpdateTerminated
    }

    /**
     * The black and white font color entries are parallel and independent, like the language-name
     * getters (Dutch, English, French, German) that the alphabetical order scatters among them.
     */
    override fun getCommonsFontColorBlack(): String {
        return this.commonsFontColorBlack
    }

    override fun getCommonsFontColorWhite(): String {
        return this.commonsFontColorWhite
    }

    override fun getCommonsForAssist(): String {
        return this.commonsForAssist
    }

    override fun getCommonsForShift(): String {
        return this.commonsForShift
    }

    override fun getCommonsFrench(): String {
        return this.commonsFrench
    }

    /**
     * Front shift Down, Next and Up sort by suffix, so Next sits between Down and Up; each is a
     * fixed string with no direction parameter.
     */
    override fun getCommonsFrontShiftDown(): String {
        return this.commonsFrontShiftDown
    }

    override fun getCommonsFrontShiftNext(): String {
        return this.commonsFrontShiftNext
    }

    override fun getCommonsFrontShiftUp(): String {
        return this.commonsFrontShiftUp
    }

    override fun getCommonsFunction(): String {
        return this.commonsFunction
    }

    override fun getCommonsGerman(): String {
        return this.commonsGerman
    }

    /**
     * Group getters come in plain and Cap pairs (Fshift, Fsus, Master, Rshift, Stsw), plus DU with
     * DuCap and RSus with RsusCap, whose capitalization differs between the two names; each name
     * reads its own property.
     */
    override fun getCommonsGroupBattery(): String {
        return this.commonsGroupBattery
    }

    override fun getCommonsGroupDU(): String {
        return this.commonsGroupDU
    }

    override fun getCommonsGroupDuCap(): String {
        return this.commonsGroupDuCap
    }

    override fun getCommonsGroupEww(): String {
        return this.commonsGroupEww
    }

    /**
     * These group getters for assist and shift read different properties from getCommonsForAssist
     * and getCommonsForShift above, so the grouped and plain texts can differ.
     */
    override fun getCommonsGroupForAssist(): String {
        return this.commonsGroupForAssist
    }

    override fun getCommonsGroupForShift(): String {
        return this.commonsGroupForShift
    }

    override fun getCommonsGroupFshift(): String {
        return this.commonsGroupFshift
    }

    override fun getCommonsGroupFshiftCap(): String {
        return this.commonsGroupFshiftCap
    }

    override fun getCommonsGroupFsus(): String {
        return this.commonsGroupFsus
    }

    override fun getCommonsGroupFsusCap(): String {
        return this.commonsGroupFsusCap
    }

    /**
     * Has no plain Junction partner among these getters, unlike the other Cap entries.
     */
    override fun getCommonsGroupJunctionCap(): String {
        return this.commonsGroupJunctionCap
    }

    override fun getCommonsGroupMaster(): String {
        return this.commonsGroupMaster
    }

    override fun getCommonsGroupMasterCap(): String {
        return this.commonsGroupMasterCap
    }

    override fun getCommonsGroupPowerswitch(): String {
        return this.commonsGroupPowerswitch
    }

    /**
     * RSus sorts ahead of Rshift because uppercase S precedes lowercase s, which places
     * getCommonsGroupRsusCap after RshiftCap, apart from its RSus partner.
     */
    override fun getCommonsGroupRSus(): String {
        return this.commonsGroupRSus
    }

    override fun getCommonsGroupRshift(): String {
        return this.commonsGroupRshift
    }

    override fun getCommonsGroupRshiftCap(): String {
        return this.commonsGroupRshiftCap
    }

    override fun getCommonsGroupRsusCap(): String {
        return this.commonsGroupRsusCap
    }

    override fun getCommonsGroupSC(): String {
        return this.commonsGroupSC
    }

    override fun getCommonsGroupStsw(): String {
        return this.commonsGroupStsw
    }

    override fun getCommonsGroupStswCap(): String {
        return this.commonsGroupStswCap
    }

    /**
     * Distinct from getCommonUnknown; the two read different properties and can hold different
     * text.
     */
    override fun getCommonsGroupUnknown(): String {
        return this.commonsGroupUnknown
    }

    /**
     * Last in the ASCII order; a getter whose name sorts after InteriorTransmission goes below
     * this one to keep that order.
     */
    override fun getCommonsInteriorTransmission(): String {
        return this.commonsInteriorTransmission
    }
}
