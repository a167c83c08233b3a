/*
 * Holds the German texts as fixed strings. Each private val holds one text, and each override
 * hands that field back to whoever asks the superclass for that label. The getters do nothing but
 * return the field. There is no lookup, formatting, fallback or caching. Every field is a val with
 * no initializer, so the language requires it to be assigned exactly once during construction.
 * After that the object's state never changes. The only order that matters is that construction
 * finishes before any getter is used. The superclass constructor runs before this class assigns
 * its fields.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German string fields and their overrides for the common, commons and gear labels.
// The commonsError*, commonsGroup* and other commons* fields returned by the getters
// at the end of the class are declared and assigned elsewhere in this class.
internal actual class LocalizationDE actual constructor() : Localization() {

    // common
    private val commonUnitRecognition: String
    /**
     * Returns the stored reference unchanged, so repeated calls give the same String object.
     * Because the superclass constructor runs before this class assigns its vals, a call to this
     * override from that constructor would see the field still unset, even though its type is
     * non-null String.
     */
    override fun getCommonUnitRecognition(): String = commonUnitRecognition
    /**
     * The commons prefix and the common prefix form separate families of overrides that sit side
     * by side. Both kinds of field are String, so wiring a getter to a same-named field of the
     * other family would compile but return the wrong text.
     */
    private val commonsAssistPatternCustomize: String
    override fun getCommonsAssistPatternCustomize(): String = commonsAssistPatternCustomize
    private val commonConnected: String
    override fun getCommonConnected(): String = commonConnected
    private val commonDisconnect: String
    override fun getCommonDisconnect(): String = commonDisconnect
    private val commonsAlreadyRecognizedUnit: String

    override fun getCommonsAlreadyRecognizedUnit(): String = commonsAlreadyRecognizedUnit
    private val commonsCategoryDu: String
    override fun getCommonsCategoryDu(): String = commonsCategoryDu
    private val commonsCategoryMu: String
    override fun getCommonsCategoryMu(): String = commonsCategoryMu
    private val commonsDisplay: String
    /**
     * This expression-bodied getter has no declared return type, so it infers String from its
     * field. If the field were made nullable, the inferred type would be String? and would no
     * longer match the overridden signature, and the class would fail to compile.
     */
    override fun getCommonsDisplay() = commonsDisplay
    private val commonDelete: String
    override fun getCommonDelete() = commonDelete
    private val commonApply: String
    override fun getCommonApply() = commonApply
    private val commonDefault: String
    override fun getCommonDefault() = commonDefault
    private val commonsBeep: String
    override fun getCommonsBeep() = commonsBeep
    private val commonsBackLightBrightness: String
    override fun getCommonsBackLightBrightness() = commonsBackLightBrightness
    private val commonsAverageVelocity: String
    override fun getCommonsAverageVelocity() = commonsAverageVelocity
    private val commonsCadence: String
    override fun getCommonsCadence() = commonsCadence
    private val commonsDisplayTime: String
    override fun getCommonsDisplayTime() = commonsDisplayTime
    /**
     * commonsDone is a different field from commonDone further down. Each is returned only by its
     * own getter, so changing one text leaves the other untouched.
     */
    private val commonsDone: String
    override fun getCommonsDone() = commonsDone

    private val commonComplete: String
    override fun getCommonComplete() = commonComplete

    /**
     * This getter comes before the field it reads. That is allowed because the field is read when
     * the method is called, not where it is declared. Textual order only affects the order of
     * initialization inside the class.
     */
    override fun getCommonsCancel() = commonsCancel

    /**
     * commonsCancel and the commonCancel field just below are two independent texts.
     * getCommonsCancel returns the first and getCommonCancel the second.
     */
    private val commonsCancel: String
    private val commonCancel: String
    override fun getCommonCancel() = commonCancel
    private val commonOK: String
    override fun getCommonOK() = commonOK

    private val commonAdjustmentMethod: String
    override fun getCommonAdjustmentMethod() = commonAdjustmentMethod

    private val commonBack: String
    override fun getCommonBack() = commonBack
    private val commonsAccessKeyAuthenticationError: String
    override fun getCommonsAccessKeyAuthenticationError() = commonsAccessKeyAuthenticationError
    override fun getCommonsClose() = commonsClose

    private val commonsClose: String

    private val commonsDecide: String
    override fun getCommonsDecide() = commonsDecide
    /**
     * From here on, several getters come before their fields. Moving a declaration above or below
     * its getter changes nothing about what the getter returns.
     */
    override fun getCommonsCategoryFd() = commonsCategoryFd
    private val commonsCategoryFd: String
    override fun getCommonsDestinationType() = commonsDestinationType
    private val commonsDestinationType: String
    override fun getCommonsAssistPatternComfort() = commonsAssistPatternComfort
    private val commonsAssistPatternComfort: String
    override fun getCommonsAssistPatternSportive() = commonsAssistPatternSportive
    private val commonsAssistPatternSportive: String
    override fun getCommonsAssistPatternDynamic() = commonsAssistPatternDynamic
    private val commonsAssistPatternDynamic: String
    override fun getCommonsAssistPatternExplorer() = commonsAssistPatternExplorer
    private val commonsAssistPatternExplorer: String
    override fun getCommonsAssistModeLow() = commonsAssistModeLow
    private val commonsAssistModeLow: String
    override fun getCommonsAssistModeMedium() = commonsAssistModeMedium
    private val commonsAssistModeMedium: String
    /**
     * High, Boost, Trail and Eco each have two fields in this class: a commonsAssistMode one and a
     * commonAssist one, each read by its own getter. Filling or editing one of the pair does not
     * affect the other.
     */
    override fun getCommonsAssistModeHigh() = commonsAssistModeHigh
    private val commonsAssistModeHigh: String
    private val commonAssistHigh: String
    /**
     * This block-bodied form declares String explicitly. It behaves the same as the one-line form
     * used above: it returns the field as stored.
     */
    override fun getCommonAssistHigh(): String {
        return commonAssistHigh
    }

    /**
     * Reads commonsAssistModeBoost, whose declaration comes further down together with the Trail
     * and Eco mode fields.
     */
    override fun getCommonsAssistModeBoost(): String {
        return commonsAssistModeBoost
    }

    private val commonAssistBoost: String
    override fun getCommonAssistBoost(): String {
        return commonAssistBoost
    }

    override fun getCommonsAssistModeTrail(): String {
        return commonsAssistModeTrail
    }

    private val commonAssistTrail: String
    override fun getCommonAssistTrail(): String {
        return commonAssistTrail
    }

    /**
     * Two separate fields back these two Eco getters, one from each naming family, declared just
     * below.
     */
    override fun getCommonsAssistModeEco() = commonsAssistModeEco
    override fun getCommonAssistEco() = commonAssistEco


    private val commonsAssistModeBoost: String
    private val commonsAssistModeTrail: String
    private val commonsAssistModeEco: String
    private val commonAssistEco: String
    /**
     * The backlight brightness level text is separate from commonsBackLightBrightness above and
     * from commonsBackLightManual further down. The three are never derived from one another.
     */
    private val commonsBackLightBrightnessLevel: String
    override fun getCommonsBackLightBrightnessLevel(): String {
        return commonsBackLightBrightnessLevel
    }
    /**
     * The right and left cycle computer labels are kept in two fields. Pointing one getter at the
     * other field would make callers get the other side's label.
     */
    private val commonsCycleComputerRight: String
    override fun getCommonsCycleComputerRight(): String {
        return commonsCycleComputerRight
    }
    private val commonsCycleComputerLeft: String
    override fun getCommonsCycleComputerLeft(): String {
        return commonsCycleComputerLeft
    }
    private val commonsAssistUp: String
    override fun getCommonsAssistUp(): String {
        return commonsAssistUp
    }
    private val commonsAssistDown: String
    override fun getCommonsAssistDown(): String {
        return commonsAssistDown
    }
    private val commonsDisplayLight: String
    override fun getCommonsDisplayLight(): String {
        return commonsDisplayLight
    }
    /**
     * On and Off are separate fields, as are Yes and No below. A caller wanting a toggle label has
     * to choose the getter itself, because there is no method here that takes a boolean.
     */
    private val commonOn: String
    override fun getCommonOn(): String {
        return commonOn
    }
    private val commonOff: String
    override fun getCommonOff(): String {
        return commonOff
    }
    private val commonValid: String
    override fun getCommonValid(): String {
        return commonValid
    }
    private val commonYes: String
    override fun getCommonYes(): String {
        return commonYes
    }
    private val commonNo: String
    override fun getCommonNo(): String {
        return commonNo
    }
    private val commonConnecting: String
    override fun getCommonConnecting(): String {
        return commonConnecting
    }
    private val commonNow: String
    override fun getCommonNow(): String {
        return commonNow
    }
    private val commonUnknown: String
    override fun getCommonUnknown(): String {
        return commonUnknown
    }
    /**
     * The unit texts for seconds and for steps are separate fields. Neither getter joins a number
     * to its unit, so callers combine the value and the text themselves.
     */
    private val commonUnitSecond: String
    override fun getCommonUnitSecond(): String {
        return commonUnitSecond
    }
    private val commonAssistNormal: String
    override fun getCommonAssistNormal(): String {
        return commonAssistNormal
    }
    private val commonsBleSettings: String
    override fun getCommonsBleSettings(): String {
        return commonsBleSettings
    }
    private val commonsBeginFwRestoration: String
    override fun getCommonsBeginFwRestoration(): String {
        return commonsBeginFwRestoration
    }
    private val commonUnitStep: String
    override fun getCommonUnitStep(): String {
        return commonUnitStep
    }
    private val commonsBetaMessageMsg2: String
    override fun getCommonsBetaMessageMsg2(): String {
        return commonsBetaMessageMsg2
    }

    private val commonsCheckElectricWires2: String
    override fun getCommonsCheckElectricWires2(): String {
        return commonsCheckElectricWires2
    }

    override fun getCommonsDoNotUseProhibitionCharacter() = commonsDoNotUseProhibitionCharacter

    /**
     * Channels 1 to 4 and the plain commonsDFly text are five independent fields. There is no
     * indexed access, so code that maps a channel number to a label must pick the matching getter.
     */
    override fun getCommonsDFlyCh1(): String {
        return commonsDFlyCh1
    }

    private val commonsDFlyCh1: String
    override fun getCommonsDFlyCh2(): String {
        return commonsDFlyCh2
    }

    private val commonsDFlyCh2: String
    override fun getCommonsDFlyCh3(): String {
        return commonsDFlyCh3
    }

    private val commonsDFlyCh3: String
    override fun getCommonsDFlyCh4(): String {
        return commonsDFlyCh4
    }

    private val commonsDFlyCh4: String
    override fun getCommonsDFly(): String {
        return commonsDFly
    }

    private val commonsDFly: String
   override fun getCommonsBackLightManual(): String {
        return commonsBackLightManual
    }

    private val commonsBackLightManual: String
    override fun getCommonsCommunicationIsNotStable(): String {
        return commonsCommunicationIsNotStable
    }

    private val commonsCommunicationIsNotStable: String

    /**
     * Uppercase texts such as Skip, Start and Next are fields of their own. They are not made by
     * converting another string when the getter runs, so their casing is exactly what was stored.
     */
    private val commonSkipUppercase: String

    override fun getCommonSkipUppercase(): String {
        return commonSkipUppercase
    }

    override fun getCommonWired(): String {
        return commonWired
    }

    private val commonWired: String

    /**
     * Although its name lacks the common prefix, this is still an override that returns its field
     * unchanged, like the rest of the class.
     */
    override fun getBicyclePowerDisplay(): String {
        return bicyclePowerDisplay
    }

    private val bicyclePowerDisplay: String

    private val commonStartUppercase: String

    override fun getCommonStartUppercase(): String {
        return commonStartUppercase
    }

    private val commonNextUppercase: String

    override fun getCommonNextUppercase(): String {
    return commonNextUppercase
}

    override fun getCommonRpm(): String {
        return commonRpm
    }

    private val commonRpm: String

    override fun getCommonBeforeChange(): String {
        return commonBeforeChange
    }

    private val commonBeforeChange: String

    override fun getCommonLevel(): String {
        return commonLevel
    }
    private val commonLevel: String

    override fun getCommonCustomizeDisplay(): String {
        return commonCustomizeDisplay
    }

    private val commonCustomizeDisplay: String

    override fun getCommonsDisplayContentsCustomize(): String {
        return commonsDisplayContentsCustomize
    }
    private val commonsDisplayContentsCustomize: String

    /**
     * Even single-symbol texts such as the vertical line, and the asterisk below, are per-language
     * fields returned verbatim. They are not literals built into the getters.
     */
    override fun getCommonVerticalLine(): String {
        return commonVerticalLine
    }

    private val commonVerticalLine: String

    override fun getCommonAntId(): String {
        return commonAntId
    }

    private val commonAntId: String

    /**
     * commonProductSerialNo is declared after the accuracy field that sits between this getter and
     * its own field. It is also distinct from commonSerialNo further down.
     */
    override fun getCommonProductSerialNo(): String {
        return commonProductSerialNo
    }

    override fun getCommonAccuracy(): String {
        return commonAccuracy
    }
    private val commonAccuracy: String
    private val commonProductSerialNo: String

    override fun getCommonConfigured(): String {
        return commonConfigured
    }

    private val commonConfigured: String

    override fun getCommonDi2Setting(): String {
        return commonDi2Setting
    }
    private val commonDi2Setting: String

    override fun getCommonAcquiredDi2Info(): String {
        return commonAcquiredDi2Info
    }
    private val commonAcquiredDi2Info: String

    override fun getCommonSetupMethod(): String {
        return commonSetupMethod
    }
    private val commonSetupMethod: String

    override fun getCommonMyBikeName(): String {
        return commonMyBikeName
    }
    private val commonMyBikeName: String

    override fun getCommonGetInfoDate(): String {
        return commonGetInfoDate
    }
    private val commonGetInfoDate: String

    /**
     * Pairing and unpairing, along with the paired component text in between, come from three
     * independent fields.
     */
    override fun getCommonPairing(): String {
        return commonPairing
    }

    private val commonPairing: String
    override fun getCommonPairedComponent(): String {
        return commonPairedComponent
    }
    private val commonPairedComponent: String

    override fun getCommonDi2System(): String {
        return commonDi2System
    }
    private val commonDi2System: String

    override fun getCommonUnpairing(): String {
        return commonUnpairing
    }
    private val commonUnpairing: String

    override fun getCommonNotNow(): String {
        return commonNotNow
    }
    private val commonNotNow: String

    override fun getCommonUpdateLowercase(): String {
        return commonUpdateLowercase
    }

    private val commonUpdateLowercase: String

    private val commonAsterisk: String

    override fun getCommonAsterisk(): String {
        return commonAsterisk
    }

    private val commonNextConnectionChangeSettings: String

    override fun getCommonNextConnectionChangeSettings(): String {
        return commonNextConnectionChangeSettings
    }

    /**
     * The RD and FH labels each have a plain and a group version. That makes four fields, and each
     * getter returns only its own field.
     */
    private val commonGroupRD: String

    override fun getCommonGroupRD(): String {
        return commonGroupRD
    }

    private val commonRD: String

    override fun getCommonRD(): String {
        return commonRD
    }

    private val commonFH: String

    override fun getCommonFH(): String {
        return commonFH
    }

    private val commonGroupFH: String

    override fun getCommonGroupFH(): String {
        return commonGroupFH
    }

    private val commonMaxSegment: String

    override fun getCommonMaxSegment(): String {
        return commonMaxSegment
    }

    private val commonMultiShift: String

    override fun getCommonMultiShift(): String {
        return commonMultiShift
    }

    private val commonGearCount: String

    override fun getCommonGearCount(): String {
        return commonGearCount
    }

    private val commonTeethPattern: String

    override fun getCommonTeethPattern(): String {
        return commonTeethPattern
    }

    /**
     * There are three automatic-level texts, One to Three. Each is returned by its own getter,
     * with no numeric parameter.
     */
    private val commonAutoOne: String

    override fun getCommonAutoOne(): String {
        return commonAutoOne
    }

    private val commonAutoTwo: String

    override fun getCommonAutoTwo(): String {
        return commonAutoTwo
    }

    private val commonAutoThree: String

    override fun getCommonAutoThree(): String {
        return commonAutoThree
    }

    /**
     * The gear labels run from common1stGear to common12thGear, one field and one getter per gear,
     * with no field for any higher gear. Code that turns a gear index into a label has to map each
     * index to the matching getter itself.
     */
    private val common1stGear: String

    override fun getCommon1stGear(): String {
        return common1stGear
    }

    private val common2ndGear: String

    override fun getCommon2ndGear(): String {
        return common2ndGear
    }

    private val common3rdGear: String

    override fun getCommon3rdGear(): String {
        return common3rdGear
    }

    private val common4thGear: String

    override fun getCommon4thGear(): String {
        return common4thGear
    }

    private val common5thGear: String

    override fun getCommon5thGear(): String {
        return common5thGear
    }

    private val common6thGear: String

    override fun getCommon6thGear(): String {
        return common6thGear
    }

    private val common7thGear: String

    override fun getCommon7thGear(): String {
        return common7thGear
    }

    private val common8thGear: String

    override fun getCommon8thGear(): String {
        return common8thGear
    }

    private val common9thGear: String

    override fun getCommon9thGear(): String {
        return common9thGear
    }

    private val common10thGear: String

    override fun getCommon10thGear(): String {
        return common10thGear
    }

    private val common11thGear: String

    override fun getCommon11thGear(): String {
        return common11thGear
    }

    private val common12thGear: String

    override fun getCommon12thGear(): String {
        return common12thGear
    }

    /**
     * The title and the suggested text for the auto zero offset are separate fields, returned as
     * stored.
     */
    override fun getAutoZeroOffsetTitle(): String {
        return autoZeroOffsetTitle
    }

    private val autoZeroOffsetTitle: String

    override fun getAutoZeroOffsetSuggested(): String {
        return autoZeroOffsetSuggested
    }

    private val autoZeroOffsetSuggested: String

    override fun getBugDateGuideMessage(): String {
        return bugDateGuideMessage
    }

    private val bugDateGuideMessage: String

    override fun getApplicationSettingScreenMessage(): String {
        return applicationSettingScreenMessage
    }

    private val applicationSettingScreenMessage: String

    override fun getCommonSend(): String {
        return commonSend
    }

    private val commonSend: String

    override fun getCommonMoving(): String {
        return commonMoving
    }

    private val commonMoving: String

    override fun getCommonSerialNo(): String {
        return commonSerialNo
    }

    private val commonSerialNo: String

    override fun getCommonDeregister(): String {
        return commonDeregister
    }

    private val commonDeregister: String

    override fun getCommonPerform(): String {
        return commonPerform
    }

    private val commonPerform: String

    /**
     * The calibration label and the message saying calibration has not been performed are
     * independent fields. Changing one does not alter the other.
     */
    override fun getCalibrationHasNotBeenPerformed(): String {
        return calibrationHasNotBeenPerformed
    }


    private val calibrationHasNotBeenPerformed: String

    override fun getCalibration(): String {
        return calibration
    }

    private val calibration: String

    override fun getAddedForceVectorFunction(): String {
        return addedForceVectorFunction
    }

    private val addedForceVectorFunction: String

    override fun getCheckForRideApplication(): String {
        return checkForRideApplication
    }

    private val checkForRideApplication: String

    override fun getCheckForCommunicationSettings(): String {
        return checkForCommunicationSettings
    }

    private val checkForCommunicationSettings: String

    /**
     * Like the other message texts, this one is returned as stored, without any substitution of
     * values.
     */
    override fun getBatteryAlreadyUpToDate(): String {
        return batteryAlreadyUpToDate
    }

    private val batteryAlreadyUpToDate: String

    /**
     * Adding, adding or deleting, and the sprinter delete text are three separate fields, so each
     * action's wording can be changed on its own.
     */
    private val commonAddSatelliteshifterText: String

    override fun getCommonAddSatelliteshifterText(): String {
        return commonAddSatelliteshifterText
    }

    private val commonAddDelSatelliteshifterText: String

    override fun getCommonAddDelSatelliteshifterText(): String {
        return commonAddDelSatelliteshifterText
    }

    private val commonSprinterDeleteText: String

    override fun getCommonSprinterDeleteText(): String {
        return commonSprinterDeleteText
    }

    /**
     * commonDone is separate from commonsDone above. The two getters must keep reading their own
     * fields.
     */
    private val commonDone: String
    override fun getCommonDone(): String {
        return commonDone
    }

    private val commonDismiss: String

    override fun getCommonDismiss(): String {
        return commonDismiss
    }

    /**
     * These one-line getters declare String explicitly. Each returns a field named exactly like
     * its getter minus the get prefix, so a rename has to change both names in step.
     */
    override fun getCommonsDistanceUnit(): String = commonsDistanceUnit
    override fun getCommonsDrivingTime(): String = commonsDrivingTime
    /**
     * The language names Dutch, English, French and German come from four separate fields. None is
     * derived from a locale at run time.
     */
    override fun getCommonsDutch(): String = commonsDutch
    override fun getCommonsEbike(): String = commonsEbike
    override fun getCommonsElectricType(): String = commonsElectricType
    override fun getCommonsEnglish(): String = commonsEnglish
    override fun getCommonsError(): String = commonsError
    override fun getCommonsErrorBattery(): String = commonsErrorBattery
    override fun getCommonsErrorC(): String = commonsErrorC
    /**
     * This getter, like the others here, does no check: it returns the stored message verbatim
     * whatever the state of any switch.
     */
    override fun getCommonsErrorIfNoSwitchResponse(): String = commonsErrorIfNoSwitchResponse
    override fun getCommonsExteriorTransmission(): String = commonsExteriorTransmission
    override fun getCommonsFirm(): String = commonsFirm
    override fun getCommonsFirmer(): String = commonsFirmer
    override fun getCommonsFirmwareUpdateTerminated(): String = commonsFirmwareUpdateTerminated
    /**
     * Black and white font colour labels are two fields. Callers choose between them by calling
     * the matching getter.
     */
    override fun getCommonsFontColorBlack(): String = commonsFontColorBlack
    override fun getCommonsFontColorWhite(): String = commonsFontColorWhite
    override fun getCommonsForAssist(): String = commonsForAssist
    override fun getCommonsForShift(): String = commonsForShift
    override fun getCommonsFrench(): String = commonsFrench
    /**
     * Front shift down, next and up are three independent texts.
     */
    override fun getCommonsFrontShiftDown(): String = commonsFrontShiftDown
    override fun getCommonsFrontShiftNext(): String = commonsFrontShiftNext
    override fun getCommonsFrontShiftUp(): String = commonsFrontShiftUp
    override fun getCommonsFunction(): String = commonsFunction
    override fun getCommonsGerman(): String = commonsGerman
    /**
     * Several group labels have a Cap twin, such as GroupDU and GroupDuCap or GroupRSus and
     * GroupRsusCap. The casing inside these names differs between twins, so each must be matched
     * exactly. The Cap text is a field of its own rather than a transformed copy.
     */
    override fun getCommonsGroupBattery(): String = commonsGroupBattery
    override fun getCommonsGroupDU(): String = commonsGroupDU
    override fun getCommonsGroupDuCap(): String = commonsGroupDuCap
    override fun getCommonsGroupEww(): String = commonsGroupEww
    /**
     * GroupForAssist and GroupForShift are separate from ForAssist and ForShift above. Each of the
     * four getters reads only its own field.
     */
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
    override fun getCommonsGroupSC(): String = commonsGroupSC
    override fun getCommonsGroupStsw(): String = commonsGroupStsw
    override fun getCommonsGroupStswCap(): String = commonsGroupStswCap
    override fun getCommonsGroupUnknown(): String = commonsGroupUnknown
    /**
     * Interior transmission is separate from exterior transmission above. Each getter returns only
     * its own field.
     */
    override fun getCommonsInteriorTransmission(): String = commonsInteriorTransmission
}
