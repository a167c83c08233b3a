/*
 * Supplies a fixed set of user-facing texts by overriding the text getters of Localization, so
 * code that holds a Localization reference gets these strings without knowing the concrete class.
 * Every override here has a one-expression body that returns a stored String value as is, with no
 * formatting, fallback or lookup by key. The getters through getCommonDismiss read private
 * read-only properties declared at the bottom of this class, so those getters are the only way to
 * reach the values. Those properties are vals of a non-null String type, so each must be given a
 * value during construction and their type excludes null.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Built through the no-argument constructor of Localization. Apart from the private text
 * properties it keeps no state, and it declares no methods other than the overrides below, so any
 * getter that the base class offers but this class does not override still comes from the base
 * class.
 */
class LocalizationZH : Localization() {

    /**
     * Each getter returns the same String reference on every call, because the backing property is
     * a val and cannot be reassigned after construction; callers may cache the result without
     * missing later changes.
     */
    override fun getCommonUnitRecognition(): String = commonUnitRecognition

    override fun getCommonsAssistPatternCustomize(): String = commonsAssistPatternCustomize

    override fun getCommonConnected(): String = commonConnected

    override fun getCommonDisconnect(): String = commonDisconnect

    override fun getCommonsAlreadyRecognizedUnit(): String = commonsAlreadyRecognizedUnit

    /**
     * The category getters (Du, Mu and, further down, Fd) are separate members with no shared
     * lookup, so adding a category needs a new override and a new property of its own.
     */
    override fun getCommonsCategoryDu(): String = commonsCategoryDu

    override fun getCommonsCategoryMu(): String = commonsCategoryMu

    override fun getCommonsDisplay(): String = commonsDisplay

    override fun getCommonDelete(): String = commonDelete

    override fun getCommonApply(): String = commonApply

    override fun getCommonDefault(): String = commonDefault

    override fun getCommonsBeep(): String = commonsBeep

    override fun getCommonsBackLightBrightness(): String = commonsBackLightBrightness

    override fun getCommonsAverageVelocity(): String = commonsAverageVelocity

    override fun getCommonsCadence(): String = commonsCadence

    override fun getCommonsDisplayTime(): String = commonsDisplayTime

    /**
     * getCommonsDone and getCommonDone read two different properties, commonsDone and commonDone;
     * changing the text of one leaves the other unchanged, so a screen keeps the wording of
     * whichever getter it calls.
     */
    override fun getCommonsDone(): String = commonsDone

    override fun getCommonComplete(): String = commonComplete

    /**
     * The same split applies to cancel: commonsCancel and commonCancel are separate values, and
     * editing one does not change the other.
     */
    override fun getCommonsCancel(): String = commonsCancel

    override fun getCommonCancel(): String = commonCancel

    override fun getCommonOK(): String = commonOK

    override fun getCommonAdjustmentMethod(): String = commonAdjustmentMethod

    override fun getCommonBack(): String = commonBack

    override fun getCommonsAccessKeyAuthenticationError(): String = commonsAccessKeyAuthenticationError

    override fun getCommonsClose(): String = commonsClose

    override fun getCommonsDecide(): String = commonsDecide

    override fun getCommonsCategoryFd(): String = commonsCategoryFd

    override fun getCommonsDestinationType(): String = commonsDestinationType

    /**
     * The four assist pattern getters (Comfort, Sportive, Dynamic, Explorer) and the Customize
     * getter above are separate members; no method here maps a pattern number to its text, so a
     * caller must choose the getter by name.
     */
    override fun getCommonsAssistPatternComfort(): String = commonsAssistPatternComfort

    override fun getCommonsAssistPatternSportive(): String = commonsAssistPatternSportive

    override fun getCommonsAssistPatternDynamic(): String = commonsAssistPatternDynamic

    override fun getCommonsAssistPatternExplorer(): String = commonsAssistPatternExplorer

    /**
     * Assist mode texts come in two parallel sets: the commonsAssistMode names (Low, Medium, High,
     * Boost, Trail, Eco) and the commonAssist names (High, Boost, Trail, Eco, Normal). For
     * example, getCommonsAssistModeHigh reads commonsAssistModeHigh while getCommonAssistHigh
     * reads commonAssistHigh, so the two can hold different wording.
     */
    override fun getCommonsAssistModeLow(): String = commonsAssistModeLow

    override fun getCommonsAssistModeMedium(): String = commonsAssistModeMedium

    override fun getCommonsAssistModeHigh(): String = commonsAssistModeHigh

    /**
     * Paired with getCommonsAssistModeHigh above but backed by its own property; keep both in mind
     * when changing how the high mode is labelled.
     */
    override fun getCommonAssistHigh(): String = commonAssistHigh

    override fun getCommonsAssistModeBoost(): String = commonsAssistModeBoost

    override fun getCommonAssistBoost(): String = commonAssistBoost

    override fun getCommonsAssistModeTrail(): String = commonsAssistModeTrail

    override fun getCommonAssistTrail(): String = commonAssistTrail

    override fun getCommonsAssistModeEco(): String = commonsAssistModeEco

    override fun getCommonAssistEco(): String = commonAssistEco

    override fun getCommonsBackLightBrightnessLevel(): String = commonsBackLightBrightnessLevel

    override fun getCommonsCycleComputerRight(): String = commonsCycleComputerRight

    override fun getCommonsCycleComputerLeft(): String = commonsCycleComputerLeft

    override fun getCommonsAssistUp(): String = commonsAssistUp

    override fun getCommonsAssistDown(): String = commonsAssistDown

    override fun getCommonsDisplayLight(): String = commonsDisplayLight

    /**
     * On and Off are two independent values; nothing here ties them together, so a toggle that
     * shows one of them reads the matching getter for each state.
     */
    override fun getCommonOn(): String = commonOn

    override fun getCommonOff(): String = commonOff

    override fun getCommonValid(): String = commonValid

    override fun getCommonYes(): String = commonYes

    override fun getCommonNo(): String = commonNo

    override fun getCommonConnecting(): String = commonConnecting

    override fun getCommonNow(): String = commonNow

    override fun getCommonUnknown(): String = commonUnknown

    /**
     * Unit texts are returned alone; this class does not join them to numbers, so a caller that
     * shows a value in seconds or steps must build the final string itself.
     */
    override fun getCommonUnitSecond(): String = commonUnitSecond

    override fun getCommonAssistNormal(): String = commonAssistNormal

    override fun getCommonsBleSettings(): String = commonsBleSettings

    override fun getCommonsBeginFwRestoration(): String = commonsBeginFwRestoration

    override fun getCommonUnitStep(): String = commonUnitStep

    /**
     * The trailing 2 in these names is part of the member name and selects its own property; there
     * is no numbered variant lookup, so a 1 or 3 version would need separate members.
     */
    override fun getCommonsBetaMessageMsg2(): String = commonsBetaMessageMsg2

    override fun getCommonsCheckElectricWires2(): String = commonsCheckElectricWires2

    /**
     * The four channel getters plus getCommonsDFly are five separate members with no index
     * parameter; to label channel 3 a caller calls getCommonsDFlyCh3, and a fifth channel has no
     * getter here.
     */
    override fun getCommonsDFlyCh1(): String = commonsDFlyCh1

    override fun getCommonsDFlyCh2(): String = commonsDFlyCh2

    override fun getCommonsDFlyCh3(): String = commonsDFlyCh3

    override fun getCommonsDFlyCh4(): String = commonsDFlyCh4

    override fun getCommonsDFly(): String = commonsDFly

    override fun getCommonsBackLightManual(): String = commonsBackLightManual

    override fun getCommonsCommunicationIsNotStable(): String = commonsCommunicationIsNotStable

    /**
     * Names ending in Uppercase or Lowercase are separate values from any plain form and are
     * returned without any case change in code; the casing comes only from the stored text.
     */
    override fun getCommonSkipUppercase(): String = commonSkipUppercase

    override fun getCommonWired(): String = commonWired

    override fun getBicyclePowerDisplay(): String = bicyclePowerDisplay

    override fun getCalibration(): String = calibration

    override fun getAddedForceVectorFunction(): String = addedForceVectorFunction

    override fun getCheckForRideApplication(): String = checkForRideApplication

    override fun getCheckForCommunicationSettings(): String = checkForCommunicationSettings

    /**
     * Start and Next here are the Uppercase forms; this class applies no case conversion, so a
     * caller that needs another casing must use another getter or convert the result itself.
     */
    override fun getCommonStartUppercase(): String = commonStartUppercase

    override fun getCommonNextUppercase(): String = commonNextUppercase

    override fun getBatteryAlreadyUpToDate(): String = batteryAlreadyUpToDate

    override fun getCommonRpm(): String = commonRpm

    override fun getCommonBeforeChange(): String = commonBeforeChange

    override fun getCommonLevel(): String = commonLevel

    override fun getCommonCustomizeDisplay(): String = commonCustomizeDisplay

    override fun getCommonsDisplayContentsCustomize(): String = commonsDisplayContentsCustomize

    override fun getCommonVerticalLine(): String = commonVerticalLine

    override fun getCommonAntId(): String = commonAntId

    override fun getCommonProductSerialNo(): String = commonProductSerialNo

    override fun getCommonAccuracy(): String = commonAccuracy

    override fun getCommonConfigured(): String = commonConfigured

    override fun getCommonDi2Setting(): String = commonDi2Setting

    override fun getCommonAcquiredDi2Info(): String = commonAcquiredDi2Info

    override fun getCommonSetupMethod(): String = commonSetupMethod

    override fun getCommonMyBikeName(): String = commonMyBikeName

    override fun getCommonGetInfoDate(): String = commonGetInfoDate

    override fun getCommonPairing(): String = commonPairing

    override fun getCommonPairedComponent(): String = commonPairedComponent

    override fun getCommonDi2System(): String = commonDi2System

    override fun getCommonUnpairing(): String = commonUnpairing

    override fun getCommonNotNow(): String = commonNotNow

    override fun getCommonUpdateLowercase(): String = commonUpdateLowercase

    /**
     * Even a single-symbol text such as the asterisk, or the vertical line above, is kept as a
     * property, so a different symbol can be set without touching callers.
     */
    override fun getCommonAsterisk(): String = commonAsterisk

    override fun getCommonNextConnectionChangeSettings(): String = commonNextConnectionChangeSettings

    /**
     * The group and non-group forms (getCommonGroupRD and getCommonRD, getCommonGroupFH and
     * getCommonFH) read four distinct properties, so a label shown in a group heading and in a
     * single-item row can differ.
     */
    override fun getCommonGroupRD(): String = commonGroupRD

    override fun getCommonRD(): String = commonRD

    override fun getCommonFH(): String = commonFH

    override fun getCommonGroupFH(): String = commonGroupFH

    override fun getCommonMaxSegment(): String = commonMaxSegment

    override fun getCommonMultiShift(): String = commonMultiShift

    override fun getCommonGearCount(): String = commonGearCount

    override fun getCommonTeethPattern(): String = commonTeethPattern

    /**
     * The three Auto getters are fixed members, one to three; a fourth level has no getter in this
     * class.
     */
    override fun getCommonAutoOne(): String = commonAutoOne

    override fun getCommonAutoTwo(): String = commonAutoTwo

    override fun getCommonAutoThree(): String = commonAutoThree

    /**
     * Gear labels run from getCommon1stGear to getCommon12thGear, each backed by its own property.
     * No method here takes a gear number, so a caller showing gear 5 calls getCommon5thGear, and
     * any gear past the 12th has no label here.
     */
    override fun getCommon1stGear(): String = common1stGear

    override fun getCommon2ndGear(): String = common2ndGear

    override fun getCommon3rdGear(): String = common3rdGear

    override fun getCommon4thGear(): String = common4thGear

    override fun getCommon5thGear(): String = common5thGear

    override fun getCommon6thGear(): String = common6thGear

    override fun getCommon7thGear(): String = common7thGear

    override fun getCommon8thGear(): String = common8thGear

    override fun getCommon9thGear(): String = common9thGear

    override fun getCommon10thGear(): String = common10thGear

    override fun getCommon11thGear(): String = common11thGear

    override fun getCommon12thGear(): String = common12thGear

    override fun getAutoZeroOffsetTitle(): String = autoZeroOffsetTitle

    override fun getAutoZeroOffsetSuggested(): String = autoZeroOffsetSuggested

    override fun getBugDateGuideMessage(): String = bugDateGuideMessage

    override fun getApplicationSettingScreenMessage(): String = applicationSettingScreenMessage

    override fun getCommonSend(): String = commonSend

    override fun getCommonMoving(): String = commonMoving

    override fun getCommonSerialNo(): String = commonSerialNo

    override fun getCommonDeregister(): String = commonDeregister

    override fun getCommonPerform(): String = commonPerform

    override fun getCalibrationHasNotBeenPerformed(): String = calibrationHasNotBeenPerformed

    /**
     * The add and add-or-delete texts are kept apart, so screens that only add and screens that
     * also delete can show different wording.
     */
    override fun getCommonAddSatelliteshifterText(): String = commonAddSatelliteshifterText

    override fun getCommonAddDelSatelliteshifterText(): String = commonAddDelSatelliteshifterText

    override fun getCommonSprinterDeleteText(): String = commonSprinterDeleteText

    /**
     * getCommonDone reads commonDone, not the commonsDone value behind getCommonsDone; the two
     * getters can return different text.
     */
    override fun getCommonDone(): String = commonDone

    override fun getCommonDismiss(): String = commonDismiss

    /**
     * Like the getters above, each of these returns the named String value unchanged, with no
     * lookup or formatting; the error texts for battery and C are separate members rather than one
     * parameterized message.
     */
    override fun getCommonsError(): String = commonsError

    override fun getCommonsErrorBattery(): String = commonsErrorBattery

    override fun getCommonsErrorC(): String = commonsErrorC

    /**
     * Group names come in two forms, such as getCommonsGroupMaster and getCommonsGroupMasterCap,
     * each returning its own value; this class does not derive one form from the other.
     */
    override fun getCommonsGroupMaster(): String = commonsGroupMaster

    override fun getCommonsGroupMasterCap(): String = commonsGroupMasterCap

    override fun getCommonsGroupJunctionCap(): String = commonsGroupJunctionCap

    override fun getCommonsGroupFshift(): String = commonsGroupFshift

    override fun getCommonsGroupFshiftCap(): String = commonsGroupFshiftCap

    override fun getCommonsGroupRshift(): String = commonsGroupRshift

    override fun getCommonsGroupRshiftCap(): String = commonsGroupRshiftCap

    override fun getCommonsGroupBattery(): String = commonsGroupBattery

    /**
     * Returned as one complete message; this class inserts no values into it.
     */
    override fun getCommonsErrorIfNoSwitchResponse(): String = commonsErrorIfNoSwitchResponse

    override fun getCommonsEbike(): String = commonsEbike

    override fun getCommonsGroupDU(): String = commonsGroupDU

    override fun getCommonsGroupDuCap(): String = commonsGroupDuCap

    override fun getCommonsGroupSC(): String = commonsGroupSC

    override fun getCommonsDistanceUnit(): String = commonsDistanceUnit

    override fun getCommonsDrivingTime(): String = commonsDrivingTime

    /**
     * The language names are four fixed members (English, French, German, Dutch); there is no list
     * or count of languages here, so offering another language name needs a new override.
     */
    override fun getCommonsEnglish(): String = commonsEnglish

    override fun getCommonsFrench(): String = commonsFrench

    override fun getCommonsGerman(): String = commonsGerman

    override fun getCommonsDutch(): String = commonsDutch

    override fun getCommonsGroupRSus(): String = commonsGroupRSus

    override fun getCommonsGroupRsusCap(): String = commonsGroupRsusCap

    override fun getCommonsGroupUnknown(): String = commonsGroupUnknown

    override fun getCommonsGroupPowerswitch(): String = commonsGroupPowerswitch

    override fun getCommonsExteriorTransmission(): String = commonsExteriorTransmission

    override fun getCommonsInteriorTransmission(): String = commonsInteriorTransmission

    override fun getCommonsElectricType(): String = commonsElectricType

    /**
     * The white and black font colour texts are separate values, so a colour picker reads one
     * getter for each choice.
     */
    override fun getCommonsFontColorWhite(): String = commonsFontColorWhite

    override fun getCommonsFontColorBlack(): String = commonsFontColorBlack

    override fun getCommonsFirm(): String = commonsFirm

    override fun getCommonsFrontShiftUp(): String = commonsFrontShiftUp

    override fun getCommonsFrontShiftDown(): String = commonsFrontShiftDown

    override fun getCommonsFirmer(): String = commonsFirmer

    override fun getCommonsForAssist(): String = commonsForAssist

    override fun getCommonsForShift(): String = commonsForShift

    override fun getCommonsGroupForAssist(): String = commonsGroupForAssist

    override fun getCommonsGroupForShift(): String = commonsGroupForShift

    override fun getCommonsGroupEww(): String = commonsGroupEww

    override fun getCommonsFirmwareUpdateTerminated(): String = commonsFirmwareUpdateTerminated

    override fun getCommonsGroupFsus(): String = commonsGroupFsus

    override fun getCommonsGroupFsusCap(): String = commonsGroupFsusCap

    /**
     * Returned as stored; this class does not check names against any set of characters, it only
     * supplies the text.
     */
    override fun getCommonsDoNotUseProhibitionCharacter(): String = commonsDoNotUseProhibitionCharacter

    override fun getCommonsGroupStswCap(): String = commonsGroupStswCap

    override fun getCommonsFunction(): String = commonsFunction

    override fun getCommonsGroupStsw(): String = commonsGroupStsw

    /**
     * Last of the overrides; any new text getter follows the same pattern of a one-expression
     * override returning a single stored value.
     */
    override fun getCommonsFrontShiftNext(): String = commonsFrontShiftNext

    // Localized texts, assigned once when the instance is created.
    private val commonUnitRecognition: String

    /**
     * Every property below is private and read-only, so after construction the only access is
     * through the matching getter above, and no code outside this class can replace a text.
     */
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

    private val commonsBeep: String

    private val commonsBackLightBrightness: String

    private val commonsAverageVelocity: String

    private val commonsCadence: String

    private val commonsDisplayTime: String

    /**
     * commonsDone and commonDone are two distinct properties that back two distinct getters; they
     * are not aliases.
     */
    private val commonsDone: String

    private val commonComplete: String

    /**
     * commonsCancel backs getCommonsCancel, and commonCancel below backs getCommonCancel; each
     * must be set on its own.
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

    private val commonsAssistModeLow: String

    private val commonsAssistModeMedium: String

    private val commonsAssistModeHigh: String

    /**
     * Backs getCommonAssistHigh, separate from commonsAssistModeHigh above.
     */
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

    private val commonsDFlyCh1: String

    private val commonsDFlyCh2: String

    private val commonsDFlyCh3: String

    private val commonsDFlyCh4: String

    private val commonsDFly: String

    private val commonsBackLightManual: String

    private val commonsCommunicationIsNotStable: String

    /**
     * The Uppercase suffix is only part of the name; the stored text sets the visible casing.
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

    /**
     * Backs getCommonUpdateLowercase; as with the Uppercase properties, the casing comes only from
     * the stored text.
     */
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
     * Twelve gear properties follow, from common1stGear to common12thGear, one for each gear
     * getter above.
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
     * Backs getCommonDone; separate from commonsDone near the top of this list.
     */
    private val commonDone: String

    /**
     * Backs getCommonDismiss, the last getter that reads a property declared in this class.
     */
    private val commonDismiss: String
}
