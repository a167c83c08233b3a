/*
 * Supplies the Japanese text for the app's screens and dialogs, as a Localization subclass
 * selected by the language code JA. Each piece of text is held in a private read-only String
 * property, and an override getter of the same stem hands that property back unchanged. No getter
 * formats, combines or looks anything up; a caller holding a Localization reference reads these
 * strings through the base type, so choosing this subclass is what switches the language. Because
 * the properties are vals, each value is fixed once construction ends, and repeated calls to a
 * getter return the same String reference.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Extends Localization through its no-argument constructor. Every member declared here is either a
 * private property or an override, so outside code can reach this class's text only through
 * methods that Localization declares.
 */
class LocalizationJA: Localization() {

    /**
     *----[Language Code]-------------------------------
     */
    private val languageCode = LanguageCode.JA

    /**
     *----[Text Messages]-------------------------------
     */
    private val m0SuspensionSwitch: String
    /**
     * These vals have no initializer on their declaration line, so Kotlin requires each one to be
     * definitely assigned during construction, in an init block or initializer, before the object
     * is usable. Adding a field here without assigning it there fails compilation. The field order
     * here does not follow the getter order below, so match a field to its getter by name, not by
     * position.
     */
    private val m0ReplaceOrRemoveMessage: String
    private val m12Acconut: String
    private val m11PowerMeter: String
    private val m12Change: String
    private val m11RegisteredBike: String
    /**
     * Firmware update texts are kept as separate fields (stop, failure, failed, finished without
     * update) and returned by separate getters. A screen picks one by calling the matching getter,
     * not by passing a status into this class.
     */
    private val firmwareUpdateStopFwUpdate: String
    private val firmwareUpdateSystemUpdateFailure: String
    private val m12Other: String
    private val m12Setting: String
    private val m12Language: String
    private val m10Gear: String
    private val m11Name: String
    private val m10DerailleurAdjustment: String
    private val m10NotAskAgain: String
    private val m10Step: String
    private val m10BeforePerformingElectricAdjustmentMsg: String
    private val m10MovementOfPositionOfDerailleurMsg: String
    /**
     * The name keeps its spelling with three s letters. The matching override below has to spell
     * it the same way, because a Kotlin override must match the base declaration's name exactly.
     * Correcting the spelling therefore means renaming it in Localization and in every subclass at
     * the same time.
     */
    private val m10ShiftStartMesssage: String
    private val m10SettingChainAndFrontDerailleurMsg: String
    private val m10Adjust: String
    private val m10ErrorLog: String
    private val m10AdjustTitle: String
    private val m11Power: String
    private val m11Watt: String
    private val m11Rpm: String
    private val m11N: String
    private val m11ChangeBike: String
    private val m11CancelPairing: String
    private val m11Set: String
    /**
     * Held as plain text like every other field here; any link or service behind this label is not
     * reached from this class.
     */
    private val m12FendavexIDPortal: String
    private val m12AutoBikeConnection: String
    private val m12Link: String
    private val m12ETubeProjectWebsite: String
    private val m12ETubeRide: String
    private val m12ETubeProjectVersion: String
    private val m12PoweredByFendavex: String
    private val m12SignUpLogIn: String
    private val m12CorporateClient: String
    /**
     * The language names from here to m12Japanese are stored as ordinary display strings. This
     * class holds them only as text; it does not map them to language codes. Only languageCode
     * above ties this object to a language.
     */
    private val m12English: String
    private val m12French: String
    private val m12German: String
    private val m12Dutch: String
    private val m12Spanish: String
    private val m12Italian: String
    private val m12Chinese: String
    private val m12Japanese: String
    private val m13Clank: String
    private val m12ConfirmLogout: String
    private val m10Remedy: String
    private val launchFreeSize: String
    private val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String
    private val functionThresholdNeedSoftwareUsageAgreementMultiple: String
    private val m10Status: String
    private val m10Restrictions: String
    private val m10LeverLeft: String
    private val m10LeverRight: String
    private val m10DcasWBatteryUpdateInfo: String
    private val m11RedLighting: String
    private val m11RedBlinking: String
    private val m10DcasWBatteryLowVoltage: String
    private val m0ConnectErrorMessage: String
    private val m10TopOriginSettingChainAndFrontDerailleurMsg: String
    private val m12ETubeRideWhenNotInstalled: String
    private val m11ChangeBikeName: String
    private val m0UnitNotDetectedMessage: String
    private val m11Cadence: String
    /**
     * The gear usage rate strings are split into a label, low and top ends, a title, front and
     * rear headings, default and regular tooth names, and a time description. Each one is a
     * standalone String, so any numbers that go with them are combined outside this class.
     */
    private val m10GearUsageRatePercentLabel: String
    private val m10GearUsageRateLow: String
    private val m10GearUsageRateTop: String
    private val m10GearUsageRateTitle: String
    private val m10GearUsageRateFront: String
    private val m10GearUsageRateRear: String
    private val m0UnknownUnit: String
    private val m11NoPhoto: String
    private val m10GearUsageRateDefaultToothName: String
    private val m11MagnetCalibrationShootingDescription: String
    private val m11StartShooting: String
    private val m11Retake: String
    private val m11MagnetCalibration: String
    private val m11BeforeStart: String
    private val m11BeforeStartDetail: String
    private val m11RotationCrankDescription: String
    private val m11TweakDescription: String
    private val m0MagnetCalibrationFailedMessage: String
    private val m11ClickHere: String
    private val m11CameraAccessGuideMsgForAndroid: String
    private val m12DataProtectionNotice: String
    private val m12LegalNotice: String
    private val m12Faq: String
    private val m10ButtonResetRecordingTime: String
    private val m11RotationCrankHighlightDescription: String
    private val m12ErrorWarningCode: String
    private val m10RideData: String
    /**
     * Kilometre and mile labels are both always available; this class returns each one
     * independently and does not choose a unit itself.
     */
    private val m10Km: String
    private val m10Mile: String
    private val m11FirmwareVersion1: String
    private val m11AntCommunicationOn: String
    private val m11FirmwareVersion3: String
    private val m11PairingPowerMeterAndDi2: String
    private val m10BTErrorlog: String
    private val m10DUErrorlog: String
    private val m10FHErrorlog: String
    private val m12Feedback: String
    private val forcedTerminationMessage: String
    private val hardToSeeMessage: String
    private val m10Front: String
    private val firmwareUpdateSystemUpdateFailed: String
    private val helpScreenMessage: String
    private val m10GearUsageRateTimeDescription: String
    private val m10SwitchRight: String
    private val m10SwitchLeft: String
    private val loginRelease: String
    private val freehubCalibrationTitle: String
    private val freehubCalibrationMessage: String
    /**
     * The spelling with two n letters is kept on both the field and getFreehubCalibrationWarnning,
     * for the same override-name reason given for the derailleur shift message.
     */
    private val freehubCalibrationWarnning: String
    private val freehubCalibrationText: String
    private val freehubCalibrationExplanationText: String
    private val m10Adjustment: String
    private val freehubSuccessDialogMessage: String
    private val freehubFailedDialogMessage: String
    private val informationHasNotBeenSet: String
    private val m10GearUsageRateToothName: String
    private val m11AngleValue: String

    /**
     *----[Language Code]-------------------------------
     */
    override fun getLanguageCode() = languageCode

    /**
     *----[Text Messages]-------------------------------
     */
    override fun getFirmwareUpdateStopFwUpdate() = firmwareUpdateStopFwUpdate

    /**
     * Each override from here on uses an expression body, so its return type is inferred from the
     * property, which is String. If a property's type were changed, the getter's inferred return
     * type would change too, and it would then have to remain compatible with the declaration in
     * Localization.
     */
    override fun getFirmwareUpdateSystemUpdateFailed() = firmwareUpdateSystemUpdateFailed

    override fun getFirmwareUpdateSystemUpdateFailure() = firmwareUpdateSystemUpdateFailure

    /**
     * The line break only wraps a long name; the getter behaves like the one-line getters around
     * it.
     */
    override fun getFirmwareUpdateSystemUpdateFinishedWithoutUpdate() =
            firmwareUpdateSystemUpdateFinishedWithoutUpdate

    override fun getForcedTerminationMessage() = forcedTerminationMessage

    override fun getFreehubCalibrationExplanationText() = freehubCalibrationExplanationText

    override fun getFreehubCalibrationMessage() = freehubCalibrationMessage

    override fun getFreehubCalibrationText() = freehubCalibrationText

    override fun getFreehubCalibrationTitle() = freehubCalibrationTitle

    override fun getFreehubCalibrationWarnning() = freehubCalibrationWarnning

    override fun getFreehubFailedDialogMessage() = freehubFailedDialogMessage

    override fun getFreehubSuccessDialogMessage() = freehubSuccessDialogMessage

    override fun getFunctionThresholdNeedSoftwareUsageAgreementMultiple() =
            functionThresholdNeedSoftwareUsageAgreementMultiple

    override fun getHardToSeeMessage() = hardToSeeMessage

    override fun getHelpScreenMessage() = helpScreenMessage

    override fun getInformationHasNotBeenSet() = informationHasNotBeenSet

    override fun getLaunchFreeSize() = launchFreeSize

    override fun getLoginRelease() = loginRelease

    /**
     * The getters are listed in sorted name order rather than field order, which makes it quicker
     * to check that every base declaration has an override here.
     */
    override fun getM0ConnectErrorMessage() = m0ConnectErrorMessage

    override fun getM0MagnetCalibrationFailedMessage() = m0MagnetCalibrationFailedMessage

    override fun getM0ReplaceOrRemoveMessage() = m0ReplaceOrRemoveMessage

    override fun getM0SuspensionSwitch() = m0SuspensionSwitch

    override fun getM0UnitNotDetectedMessage() = m0UnitNotDetectedMessage

    override fun getM0UnknownUnit() = m0UnknownUnit

    override fun getM10Adjust() = m10Adjust

    override fun getM10AdjustTitle() = m10AdjustTitle

    override fun getM10Adjustment() = m10Adjustment

    override fun getM10BTErrorlog() = m10BTErrorlog

    override fun getM10BeforePerformingElectricAdjustmentMsg() =
            m10BeforePerformingElectricAdjustmentMsg

    override fun getM10ButtonResetRecordingTime() = m10ButtonResetRecordingTime

    override fun getM10DUErrorlog() = m10DUErrorlog

    override fun getM10DcasWBatteryLowVoltage() = m10DcasWBatteryLowVoltage

    override fun getM10DcasWBatteryUpdateInfo() = m10DcasWBatteryUpdateInfo

    override fun getM10DerailleurAdjustment() = m10DerailleurAdjustment

    override fun getM10ErrorLog() = m10ErrorLog

    override fun getM10FHErrorlog() = m10FHErrorlog

    override fun getM10Front() = m10Front

    override fun getM10Gear() = m10Gear

    override fun getM10GearUsageRateDefaultToothName() = m10GearUsageRateDefaultToothName

    override fun getM10GearUsageRateFront() = m10GearUsageRateFront

    override fun getM10GearUsageRateLow() = m10GearUsageRateLow

    override fun getM10GearUsageRatePercentLabel() = m10GearUsageRatePercentLabel

    override fun getM10GearUsageRateRear() = m10GearUsageRateRear

    override fun getM10GearUsageRateTimeDescription() = m10GearUsageRateTimeDescription

    override fun getM10GearUsageRateTitle() = m10GearUsageRateTitle

    override fun getM10GearUsageRateToothName() = m10GearUsageRateToothName

    override fun getM10GearUsageRateTop() = m10GearUsageRateTop

    /**
     * getM10Km and getM10Mile are separate getters, so a caller that switches units has to choose
     * which one to call.
     */
    override fun getM10Km() = m10Km

    override fun getM10LeverLeft() = m10LeverLeft

    override fun getM10LeverRight() = m10LeverRight

    override fun getM10Mile() = m10Mile

    override fun getM10MovementOfPositionOfDerailleurMsg() = m10MovementOfPositionOfDerailleurMsg

    override fun getM10NotAskAgain() = m10NotAskAgain

    override fun getM10Remedy() = m10Remedy

    override fun getM10Restrictions() = m10Restrictions

    override fun getM10RideData() = m10RideData

    override fun getM10SettingChainAndFrontDerailleurMsg() = m10SettingChainAndFrontDerailleurMsg

    override fun getM10ShiftStartMesssage() = m10ShiftStartMesssage

    override fun getM10Status() = m10Status

    override fun getM10Step() = m10Step

    override fun getM10SwitchLeft() = m10SwitchLeft

    override fun getM10SwitchRight() = m10SwitchRight

    override fun getM10TopOriginSettingChainAndFrontDerailleurMsg() =
            m10TopOriginSettingChainAndFrontDerailleurMsg

    override fun getM11AngleValue() = m11AngleValue

    override fun getM11AntCommunicationOn() = m11AntCommunicationOn

    override fun getM11BeforeStart() = m11BeforeStart

    override fun getM11BeforeStartDetail() = m11BeforeStartDetail

    override fun getM11Cadence() = m11Cadence

    override fun getM11CameraAccessGuideMsgForAndroid() = m11CameraAccessGuideMsgForAndroid

    override fun getM11CancelPairing() = m11CancelPairing

    override fun getM11ChangeBike() = m11ChangeBike

    override fun getM11ChangeBikeName() = m11ChangeBikeName

    override fun getM11ClickHere() = m11ClickHere

    /**
     * Version strings 1 and 3 are separate fields; nothing in this class numbers them or derives
     * one from the other.
     */
    override fun getM11FirmwareVersion1() = m11FirmwareVersion1

    override fun getM11FirmwareVersion3() = m11FirmwareVersion3

    override fun getM11MagnetCalibration() = m11MagnetCalibration

    override fun getM11MagnetCalibrationShootingDescription() =
            m11MagnetCalibrationShootingDescription

    /**
     * Returns the field of the same stem directly, like the getters around it; this class adds no
     * unit or formatting to it.
     */
    override fun getM11N() = m11N

    override fun getM11Name() = m11Name

    override fun getM11NoPhoto() = m11NoPhoto

    override fun getM11PairingPowerMeterAndDi2() = m11PairingPowerMeterAndDi2

    override fun getM11Power() = m11Power

    override fun getM11PowerMeter() = m11PowerMeter

    override fun getM11RedBlinking() = m11RedBlinking

    override fun getM11RedLighting() = m11RedLighting

    override fun getM11RegisteredBike() = m11RegisteredBike

    override fun getM11Retake() = m11Retake

    override fun getM11RotationCrankDescription() = m11RotationCrankDescription

    override fun getM11RotationCrankHighlightDescription() = m11RotationCrankHighlightDescription

    override fun getM11Rpm() = m11Rpm

    override fun getM11Set() = m11Set

    override fun getM11StartShooting() = m11StartShooting

    override fun getM11TweakDescription() = m11TweakDescription

    override fun getM11Watt() = m11Watt

    /**
     * The getter keeps the field's spelling, Acconut, and that spelling has to match the base
     * declaration exactly for the override to compile.
     */
    override fun getM12Acconut() = m12Acconut

    override fun getM12AutoBikeConnection() = m12AutoBikeConnection

    override fun getM12Change() = m12Change

    override fun getM12Chinese() = m12Chinese

    override fun getM12ConfirmLogout() = m12ConfirmLogout

    override fun getM12CorporateClient() = m12CorporateClient

    override fun getM12DataProtectionNotice() = m12DataProtectionNotice

    override fun getM12Dutch() = m12Dutch

    override fun getM12ETubeProjectVersion() = m12ETubeProjectVersion

    override fun getM12ETubeProjectWebsite() = m12ETubeProjectWebsite

    override fun getM12ETubeRide() = m12ETubeRide

    override fun getM12ETubeRideWhenNotInstalled() = m12ETubeRideWhenNotInstalled

    override fun getM12English() = m12English

    override fun getM12ErrorWarningCode() = m12ErrorWarningCode

    override fun getM12Faq() = m12Faq

    override fun getM12Feedback() = m12Feedback

    override fun getM12French() = m12French

    override fun getM12German() = m12German

    override fun getM12Italian() = m12Italian

    override fun getM12Japanese() = m12Japanese

    override fun getM12Language() = m12Language

    override fun getM12LegalNotice() = m12LegalNotice

    override fun getM12Link() = m12Link

    override fun getM12Other() = m12Other

    override fun getM12PoweredByFendavex() = m12PoweredByFendavex

    override fun getM12Setting() = m12Setting

    override fun getM12FendavexIDPortal() = m12FendavexIDPortal

    override fun getM12SignUpLogIn() = m12SignUpLogIn

    override fun getM12Spanish() = m12Spanish

    /**
     * Each getter from here to the end returns the property whose name matches its own stem.
     * Adding a string means adding a getter like these and a property with exactly that name,
     * assigned during construction.
     */
    override fun getM12Taiwanese() = m12Taiwanese

    override fun getM12UseOfBikeBrandInformationMessage() = m12UseOfBikeBrandInformationMessage

    override fun getM12UseOfBikeBrandInformationTips() = m12UseOfBikeBrandInformationTips

    override fun getM12UserManuel() = m12UserManuel

    override fun getM13Characteristics() = m13Characteristics

    override fun getM13CharacteristicsFeature1() = m13CharacteristicsFeature1

    override fun getM13CharacteristicsFeature2() = m13CharacteristicsFeature2

    /**
     * getM13Clank returns the m13Clank field declared above. Its neighbour getM13ClankFeature
     * reads a separate property of its own, so the two texts can differ.
     */
    override fun getM13Clank() = m13Clank

    override fun getM13ClankFeature() = m13ClankFeature

    override fun getM13DisplaySpeedAdjustment() = m13DisplaySpeedAdjustment

    override fun getM13DisplaySpeedAdjustmentOverview() = m13DisplaySpeedAdjustmentOverview

    /**
     * The speed words Fast, Normal, Slow, VeryFast and VerySlow are separate getters. Any ordering
     * among them as a scale is up to the caller, since this class keeps no list or index of them.
     */
    override fun getM13Fast() = m13Fast

    override fun getM13FrontDerailleurAdjustment() = m13FrontDerailleurAdjustment

    override fun getM13HowToConnectBike() = m13HowToConnectBike

    override fun getM13Maintenance() = m13Maintenance

    override fun getM13Normal() = m13Normal

    override fun getM13Note() = m13Note

    override fun getM13OperatingPrecautionsUse1() = m13OperatingPrecautionsUse1

    override fun getM13OperatingPrecautionsUse2() = m13OperatingPrecautionsUse2

    override fun getM13Operation() = m13Operation

    override fun getM13RearDerailleurAdjustment() = m13RearDerailleurAdjustment

    override fun getM13SectionCustomize() = m13SectionCustomize

    override fun getM13SettingIsNotAvailableMessage() = m13SettingIsNotAvailableMessage

    override fun getM13ShiftTiming() = m13ShiftTiming

    override fun getM13Slow() = m13Slow

    override fun getM13SynchronizedShiftTitle() = m13SynchronizedShiftTitle

    override fun getM13Title() = m13Title

    override fun getM13VeryFast() = m13VeryFast

    override fun getM13VerySlow() = m13VerySlow

    /**
     * The M1 getters come after the M13 ones because the names are compared character by
     * character. In getM13VerySlow against getM1Agree, the first difference is '3' (code 51)
     * against 'A' (code 65), so the M13 names sort first. The M10 to M13 groups also sort ahead of
     * M2 for the same reason.
     */
    override fun getM1Agree() = m1Agree

    override fun getM1BikeList() = m1BikeList

    override fun getM1ConfirmContentMessage() = m1ConfirmContentMessage

    override fun getM1ConnectBikeOrPowerMeter() = m1ConnectBikeOrPowerMeter

    override fun getM1Continent() = m1Continent

    override fun getM1Copyright() = m1Copyright

    override fun getM1Country() = m1Country

    override fun getM1CountryArea() = m1CountryArea

    override fun getM1ForCorporateUsers() = m1ForCorporateUsers

    override fun getM1GetStarted() = m1GetStarted

    override fun getM1Hi() = m1Hi

    override fun getM1LastConnection() = m1LastConnection

    override fun getM1Login() = m1Login

    override fun getM1NewRegistration() = m1NewRegistration

    override fun getM1Next() = m1Next

    /**
     * Each message getter returns its full stored text; this class does not truncate, trim or
     * check for an empty value.
     */
    override fun getM1NoStorageSpaceMessage() = m1NoStorageSpaceMessage

    override fun getM1Password() = m1Password

    override fun getM1PersonalSettingsMsg() = m1PersonalSettingsMsg

    override fun getM1RegisterBikeOrPowerMeter() = m1RegisterBikeOrPowerMeter

    override fun getM1Skip() = m1Skip

    override fun getM1TapToConnect() = m1TapToConnect

    override fun getM1TermsOfService() = m1TermsOfService

    override fun getM1TermsOfServicePolicy() = m1TermsOfServicePolicy

    override fun getM2AddSwitch() = m2AddSwitch

    override fun getM2AddWirelessSwitches() = m2AddWirelessSwitches

    override fun getM2BluetoothLeConnectionMode() = m2BluetoothLeConnectionMode

    /**
     * Has the same stem as getM11CameraAccessGuideMsgForAndroid but reads a different property, so
     * the two screens can show different guidance. Changing one text leaves the other as it is.
     */
    override fun getM2CameraAccessGuideMsgForAndroid() = m2CameraAccessGuideMsgForAndroid
}
