/*
 * Holds a fixed set of display strings in private read-only fields and returns each through an
 * override of a getter declared on Localization, so code typed against Localization gets this
 * class's text through ordinary virtual dispatch. Data moves one way: each value is set once while
 * the instance is built, and every getter afterward returns its value unchanged, with no lookup,
 * formatting or fallback. Nothing changes after construction, so getters can be called in any
 * order and any number of times with the same result. Adding a string means adding a field and an
 * override whose name matches a getter already declared in Localization, since override fails to
 * compile otherwise.
 */
package com.fendavex.etubeproject.sharedcode.localization

// French string table: the text fields and the getters that return them.
class LocalizationFR constructor() : Localization() {

    /**
     * Every field here is a non-null String val with no initializer at its declaration, so Kotlin
     * requires it to be assigned exactly once during construction; after that it cannot be
     * reassigned, and its getter returns the same reference for the object's lifetime.
     */
    private val commonUnitRecognition: String

    /**
     * Fields sit in no particular order, unlike the getters further down; callers reach them only
     * through the named getter, so rearranging these declarations does not change what any getter
     * returns.
     */
    private val commonsAssistPatternCustomize: String

    private val commonConnected: String

    private val commonDisconnect: String

    /**
     * commonsAlreadyRecognizedUnit and commonUnitRecognition are separate entries; neither getter
     * falls back to the other.
     */
    private val commonsAlreadyRecognizedUnit: String

    /**
     * Being private, each field is read only inside this class, and here only by its matching
     * getter; the category fields (Du, Mu and, further down, Fd) are independent strings in the
     * same way.
     */
    private val commonsCategoryDu: String

    private val commonsCategoryMu: String

    private val commonsDisplay: String

    private val commonDelete: String

    private val commonApply: String

    private val commonDefault: String

    private val commonsBeep: String

    private val commonsBackLightBrightness: String

    private val commonsAverageVelocity: String

    private val commonsCadence: String

    private val commonsDisplayTime: String

    /**
     * commonsDone, commonComplete and the later commonDone are three distinct values with distinct
     * getters (getCommonsDone, getCommonComplete, getCommonDone), so editing one leaves the others
     * untouched.
     */
    private val commonsDone: String

    private val commonComplete: String

    /**
     * commonsCancel and commonCancel differ only by the letter s; getCommonsCancel returns the
     * first and getCommonCancel the second, and a caller that picks the wrong getter silently
     * shows the other string.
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

    /**
     * With commonsAssistPatternCustomize above, this gives five pattern fields (Customize,
     * Comfort, Sportive, Dynamic, Explorer), each read by its own getter.
     */
    private val commonsAssistPatternComfort: String

    private val commonsAssistPatternSportive: String

    private val commonsAssistPatternDynamic: String

    private val commonsAssistPatternExplorer: String

    /**
     * Two naming families coexist: commonsAssistMode plus Low, Medium, High, Boost, Trail or Eco,
     * and commonAssist plus High, Boost, Trail, Eco or the later Normal; matching names across the
     * families are still separate fields, so changing one family does not carry over to the other.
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

    /**
     * commonsBackLightBrightnessLevel is separate from commonsBackLightBrightness above and
     * commonsBackLightManual below; each has its own getter.
     */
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
     * Four channel fields plus commonsDFly itself, each returned by a getter whose name is the
     * field name with get prefixed and the first letter raised.
     */
    private val commonsDFlyCh1: String

    private val commonsDFlyCh2: String

    private val commonsDFlyCh3: String

    private val commonsDFlyCh4: String

    private val commonsDFly: String

    private val commonsBackLightManual: String

    private val commonsCommunicationIsNotStable: String

    /**
     * The Uppercase-suffixed fields (Skip, Start, Next) and commonUpdateLowercase carry casing
     * only in their names; this class returns whatever text is stored and never changes case
     * itself.
     */
    private val commonSkipUppercase: String

    private val commonWired: String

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

    /**
     * commonVerticalLine and commonAsterisk further down are stored and returned like any other
     * entry; no getter treats them differently.
     */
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

    /**
     * commonGroupRD with commonRD, and commonFH with commonGroupFH, form two pairs of separate
     * fields returned by getCommonGroupRD, getCommonRD, getCommonFH and getCommonGroupFH.
     */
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
     * Twelve gear fields, 1st through 12th, each with its own getter; this class has no method
     * that maps a number to one of them, so a caller holding an index must choose the getter
     * itself.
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
     * Fields without the common or commons prefix, such as these two, follow the same rule of one
     * private field read by one getter.
     */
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

    private val commonDone: String

    private val commonDismiss: String

    /**
     * Each getter is an expression-bodied override that returns its field directly; the declared
     * String return type is non-null, so callers never receive null from these methods.
     */
    override fun getAddedForceVectorFunction(): String = addedForceVectorFunction

    override fun getApplicationSettingScreenMessage(): String = applicationSettingScreenMessage

    override fun getAutoZeroOffsetSuggested(): String = autoZeroOffsetSuggested

    override fun getAutoZeroOffsetTitle(): String = autoZeroOffsetTitle

    override fun getBatteryAlreadyUpToDate(): String = batteryAlreadyUpToDate

    override fun getBicyclePowerDisplay(): String = bicyclePowerDisplay

    override fun getBugDateGuideMessage(): String = bugDateGuideMessage

    override fun getCalibration(): String = calibration

    override fun getCalibrationHasNotBeenPerformed(): String = calibrationHasNotBeenPerformed

    override fun getCheckForCommunicationSettings(): String = checkForCommunicationSettings

    override fun getCheckForRideApplication(): String = checkForRideApplication

    /**
     * Getters run in ascending character-code order of their names, which puts getCommon10thGear,
     * 11th and 12th before getCommon1stGear because '0' and '1' sort below 's'; order has no
     * effect at run time, but a new getter can be placed by the same rule.
     */
    override fun getCommon10thGear(): String = common10thGear

    override fun getCommon11thGear(): String = common11thGear

    override fun getCommon12thGear(): String = common12thGear

    override fun getCommon1stGear(): String = common1stGear

    override fun getCommon2ndGear(): String = common2ndGear

    override fun getCommon3rdGear(): String = common3rdGear

    override fun getCommon4thGear(): String = common4thGear

    override fun getCommon5thGear(): String = common5thGear

    override fun getCommon6thGear(): String = common6thGear

    override fun getCommon7thGear(): String = common7thGear

    override fun getCommon8thGear(): String = common8thGear

    override fun getCommon9thGear(): String = common9thGear

    override fun getCommonAccuracy(): String = commonAccuracy

    override fun getCommonAcquiredDi2Info(): String = commonAcquiredDi2Info

    override fun getCommonAddDelSatelliteshifterText(): String = commonAddDelSatelliteshifterText

    override fun getCommonAddSatelliteshifterText(): String = commonAddSatelliteshifterText

    override fun getCommonAdjustmentMethod(): String = commonAdjustmentMethod

    override fun getCommonAntId(): String = commonAntId

    override fun getCommonApply(): String = commonApply

    override fun getCommonAssistBoost(): String = commonAssistBoost

    override fun getCommonAssistEco(): String = commonAssistEco

    override fun getCommonAssistHigh(): String = commonAssistHigh

    /**
     * getCommonAssistNormal has no counterpart in the commonsAssistMode family; the Mode family
     * instead has Low and Medium.
     */
    override fun getCommonAssistNormal(): String = commonAssistNormal

    override fun getCommonAssistTrail(): String = commonAssistTrail

    override fun getCommonAsterisk(): String = commonAsterisk

    override fun getCommonAutoOne(): String = commonAutoOne

    override fun getCommonAutoThree(): String = commonAutoThree

    override fun getCommonAutoTwo(): String = commonAutoTwo

    override fun getCommonBack(): String = commonBack

    override fun getCommonBeforeChange(): String = commonBeforeChange

    /**
     * getCommonCancel returns commonCancel, not commonsCancel; getCommonsCancel further down
     * returns the other value.
     */
    override fun getCommonCancel(): String = commonCancel

    override fun getCommonComplete(): String = commonComplete

    override fun getCommonConfigured(): String = commonConfigured

    override fun getCommonConnected(): String = commonConnected

    override fun getCommonConnecting(): String = commonConnecting

    override fun getCommonCustomizeDisplay(): String = commonCustomizeDisplay

    override fun getCommonDefault(): String = commonDefault

    override fun getCommonDelete(): String = commonDelete

    override fun getCommonDeregister(): String = commonDeregister

    override fun getCommonDi2Setting(): String = commonDi2Setting

    override fun getCommonDi2System(): String = commonDi2System

    override fun getCommonDisconnect(): String = commonDisconnect

    override fun getCommonDismiss(): String = commonDismiss

    /**
     * getCommonDone returns commonDone; getCommonsDone and getCommonComplete return two other
     * fields.
     */
    override fun getCommonDone(): String = commonDone

    override fun getCommonFH(): String = commonFH

    override fun getCommonGearCount(): String = commonGearCount

    override fun getCommonGetInfoDate(): String = commonGetInfoDate

    override fun getCommonGroupFH(): String = commonGroupFH

    override fun getCommonGroupRD(): String = commonGroupRD

    override fun getCommonLevel(): String = commonLevel

    override fun getCommonMaxSegment(): String = commonMaxSegment

    override fun getCommonMoving(): String = commonMoving

    override fun getCommonMultiShift(): String = commonMultiShift

    override fun getCommonMyBikeName(): String = commonMyBikeName

    override fun getCommonNextConnectionChangeSettings(): String = commonNextConnectionChangeSettings

    override fun getCommonNextUppercase(): String = commonNextUppercase

    override fun getCommonNo(): String = commonNo

    override fun getCommonNotNow(): String = commonNotNow

    override fun getCommonNow(): String = commonNow

    /**
     * Uppercase letters sort before lowercase, so getCommonOK precedes getCommonOff ('K' below
     * 'f'), and the same rule puts getCommonYes right before
     * getCommonsAccessKeyAuthenticationError ('Y' below 's').
     */
    override fun getCommonOK(): String = commonOK

    override fun getCommonOff(): String = commonOff

    override fun getCommonOn(): String = commonOn

    override fun getCommonPairedComponent(): String = commonPairedComponent

    override fun getCommonPairing(): String = commonPairing

    override fun getCommonPerform(): String = commonPerform

    override fun getCommonProductSerialNo(): String = commonProductSerialNo

    override fun getCommonRD(): String = commonRD

    override fun getCommonRpm(): String = commonRpm

    override fun getCommonSend(): String = commonSend

    override fun getCommonSerialNo(): String = commonSerialNo

    override fun getCommonSetupMethod(): String = commonSetupMethod

    override fun getCommonSkipUppercase(): String = commonSkipUppercase

    override fun getCommonSprinterDeleteText(): String = commonSprinterDeleteText

    override fun getCommonStartUppercase(): String = commonStartUppercase

    override fun getCommonTeethPattern(): String = commonTeethPattern

    override fun getCommonUnitRecognition(): String = commonUnitRecognition

    override fun getCommonUnitSecond(): String = commonUnitSecond

    override fun getCommonUnitStep(): String = commonUnitStep

    override fun getCommonUnknown(): String = commonUnknown

    override fun getCommonUnpairing(): String = commonUnpairing

    override fun getCommonUpdateLowercase(): String = commonUpdateLowercase

    override fun getCommonValid(): String = commonValid

    override fun getCommonVerticalLine(): String = commonVerticalLine

    override fun getCommonWired(): String = commonWired

    override fun getCommonYes(): String = commonYes

    /**
     * From here the getters use the commons prefix; each still returns the value whose name it
     * carries after get, with the first letter lowered.
     */
    override fun getCommonsAccessKeyAuthenticationError(): String = commonsAccessKeyAuthenticationError

    override fun getCommonsAlreadyRecognizedUnit(): String = commonsAlreadyRecognizedUnit

    override fun getCommonsAssistDown(): String = commonsAssistDown

    override fun getCommonsAssistModeBoost(): String = commonsAssistModeBoost

    override fun getCommonsAssistModeEco(): String = commonsAssistModeEco

    override fun getCommonsAssistModeHigh(): String = commonsAssistModeHigh

    override fun getCommonsAssistModeLow(): String = commonsAssistModeLow

    override fun getCommonsAssistModeMedium(): String = commonsAssistModeMedium

    override fun getCommonsAssistModeTrail(): String = commonsAssistModeTrail

    override fun getCommonsAssistPatternComfort(): String = commonsAssistPatternComfort

    override fun getCommonsAssistPatternCustomize(): String = commonsAssistPatternCustomize

    override fun getCommonsAssistPatternDynamic(): String = commonsAssistPatternDynamic

    override fun getCommonsAssistPatternExplorer(): String = commonsAssistPatternExplorer

    override fun getCommonsAssistPatternSportive(): String = commonsAssistPatternSportive

    override fun getCommonsAssistUp(): String = commonsAssistUp

    override fun getCommonsAverageVelocity(): String = commonsAverageVelocity

    override fun getCommonsBackLightBrightness(): String = commonsBackLightBrightness

    override fun getCommonsBackLightBrightnessLevel(): String = commonsBackLightBrightnessLevel

    override fun getCommonsBackLightManual(): String = commonsBackLightManual

    override fun getCommonsBeep(): String = commonsBeep

    override fun getCommonsBeginFwRestoration(): String = commonsBeginFwRestoration

    override fun getCommonsBetaMessageMsg2(): String = commonsBetaMessageMsg2

    override fun getCommonsBleSettings(): String = commonsBleSettings

    override fun getCommonsCadence(): String = commonsCadence

    override fun getCommonsCancel(): String = commonsCancel

    override fun getCommonsCategoryDu(): String = commonsCategoryDu

    override fun getCommonsCategoryFd(): String = commonsCategoryFd

    override fun getCommonsCategoryMu(): String = commonsCategoryMu

    override fun getCommonsCheckElectricWires2(): String = commonsCheckElectricWires2

    override fun getCommonsClose(): String = commonsClose

    override fun getCommonsCommunicationIsNotStable(): String = commonsCommunicationIsNotStable

    override fun getCommonsCycleComputerLeft(): String = commonsCycleComputerLeft

    override fun getCommonsCycleComputerRight(): String = commonsCycleComputerRight

    /**
     * getCommonsDFly sorts ahead of getCommonsDecide because 'F' is below 'e', and the four
     * channel getters follow it before Decide for the same reason.
     */
    override fun getCommonsDFly(): String = commonsDFly

    override fun getCommonsDFlyCh1(): String = commonsDFlyCh1

    override fun getCommonsDFlyCh2(): String = commonsDFlyCh2

    override fun getCommonsDFlyCh3(): String = commonsDFlyCh3

    override fun getCommonsDFlyCh4(): String = commonsDFlyCh4

    override fun getCommonsDecide(): String = commonsDecide

    override fun getCommonsDestinationType(): String = commonsDestinationType

    override fun getCommonsDisplay(): String = commonsDisplay

    override fun getCommonsDisplayContentsCustomize(): String = commonsDisplayContentsCustomize

    override fun getCommonsDisplayLight(): String = commonsDisplayLight

    override fun getCommonsDisplayTime(): String = commonsDisplayTime

    /**
     * Getters from here to the end follow the same pattern: a direct return with no
     * transformation, so the text a caller sees is exactly the value named in the body.
     */
    override fun getCommonsDistanceUnit(): String = commonsDistanceUnit

    override fun getCommonsDoNotUseProhibitionCharacter(): String = commonsDoNotUseProhibitionCharacter

    override fun getCommonsDone(): String = commonsDone

    override fun getCommonsDrivingTime(): String = commonsDrivingTime

    override fun getCommonsDutch(): String = commonsDutch

    override fun getCommonsEbike(): String = commonsEbike

    override fun getCommonsElectricType(): String = commonsElectricType

    override fun getCommonsEnglish(): String = commonsEnglish

    override fun getCommonsError(): String = commonsError

    override fun getCommonsErrorBattery(): String = commonsErrorBattery

    override fun getCommonsErrorC(): String = commonsErrorC

    override fun getCommonsErrorIfNoSwitchResponse(): String = commonsErrorIfNoSwitchResponse

    override fun getCommonsExteriorTransmission(): String = commonsExteriorTransmission

    override fun getCommonsFirm(): String = commonsFirm

    override fun getCommonsFirmer(): String = commonsFirmer

    override fun getCommonsFirmwareUpdateTerminated(): String = commonsFirmwareUpdateTerminated

    override fun getCommonsFontColorBlack(): String = commonsFontColorBlack

    override fun getCommonsFontColorWhite(): String = commonsFontColorWhite

    override fun getCommonsForAssist(): String = commonsForAssist

    override fun getCommonsForShift(): String = commonsForShift

    override fun getCommonsFrench(): String = commonsFrench

    override fun getCommonsFrontShiftDown(): String = commonsFrontShiftDown

    override fun getCommonsFrontShiftNext(): String = commonsFrontShiftNext

    override fun getCommonsFrontShiftUp(): String = commonsFrontShiftUp

    override fun getCommonsFunction(): String = commonsFunction

    override fun getCommonsGerman(): String = commonsGerman

    override fun getCommonsGroupBattery(): String = commonsGroupBattery

    /**
     * getCommonsGroupDU precedes getCommonsGroupDuCap since 'U' is below 'u', and
     * getCommonsGroupRSus precedes getCommonsGroupRshift for the same reason.
     */
    override fun getCommonsGroupDU(): String = commonsGroupDU

    override fun getCommonsGroupDuCap(): String = commonsGroupDuCap

    override fun getCommonsGroupEww(): String = commonsGroupEww

    override fun getCommonsGroupForAssist(): String = commonsGroupForAssist

    override fun getCommonsGroupForShift(): String = commonsGroupForShift

    override fun getCommonsGroupFshift(): String = commonsGroupFshift

    override fun getCommonsGroupFshiftCap(): String = commonsGroupFshiftCap

    override fun getCommonsGroupFsus(): String = commonsGroupFsus

    override fun getCommonsGroupFsusCap(): String = commonsGroupFsusCap

    override fun getCommonsGroupJunctionCap(): String = commonsGroupJunctionCap

    override fun getCommonsGroupMaster(): String = commonsGroupMaster

    override fun getCommonsGroupMasterCap(): String = commonsGroupMasterCap

    override fun getCommonsGroupPowerswitch(): String = commonsGroupPowerswitch

    override fun getCommonsGroupRSus(): String = commonsGroupRSus

    override fun getCommonsGroupRshift(): String = commonsGroupRshift

    override fun getCommonsGroupRshiftCap(): String = commonsGroupRshiftCap

    override fun getCommonsGroupRsusCap(): String = commonsGroupRsusCap

    /**
     * getCommonsGroupSC comes before getCommonsGroupStsw because 'C' sorts below 't'.
     */
    override fun getCommonsGroupSC(): String = commonsGroupSC

    override fun getCommonsGroupStsw(): String = commonsGroupStsw

    override fun getCommonsGroupStswCap(): String = commonsGroupStswCap

    override fun getCommonsGroupUnknown(): String = commonsGroupUnknown

    /**
     * getCommonsInteriorTransmission pairs by name with getCommonsExteriorTransmission above, but
     * each returns its own separate value.
     */
    override fun getCommonsInteriorTransmission(): String = commonsInteriorTransmission
}
