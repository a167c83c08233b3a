/*
 * Supplies the Dutch set of display texts by extending Localization and overriding each text
 * getter with a plain field read. The texts live in private lateinit String fields declared here,
 * or in values declared outside this class that some getters read instead. No getter formats,
 * caches or falls back to another language. The only value fixed at construction is the language
 * code, so callers can ask which language an instance serves before any text is assigned. Getters
 * backed by the lateinit fields here need their field assigned first, and the getters can be
 * called in any order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Concrete Localization for LanguageCode.NL. It holds no logic beyond field storage and one-line
 * overrides, so a caller selects Dutch by selecting this subclass. Changing a Dutch text means
 * changing what is stored in the matching field, not the getter.
 */
class LocalizationNL : Localization() {
    /**
     * Set at construction and never reassigned, unlike every other field in the class, which is a
     * lateinit var. Because of that, getLanguageCode cannot throw and yields NL for every
     * instance.
     */
    private val languageCode: LanguageCode = LanguageCode.NL
    /**
     * Each lateinit field below starts unassigned. Reading one through its getter before a value
     * is stored throws UninitializedPropertyAccessException; it does not return null or an empty
     * string. Being private, these fields cannot be set by subclasses or callers through ordinary
     * member access.
     */
    private lateinit var m0SuspensionSwitch: String
    private lateinit var m0ReplaceOrRemoveMessage: String
    private lateinit var m12Acconut: String
    private lateinit var m11PowerMeter: String
    private lateinit var m12Change: String
    private lateinit var m11RegisteredBike: String
    /**
     * firmwareUpdateStopFwUpdate, firmwareUpdateSystemUpdateFailure,
     * firmwareUpdateSystemUpdateFailed and firmwareUpdateSystemUpdateFinishedWithoutUpdate are
     * four independent fields. Assigning one leaves the others unassigned, and the Failure and
     * Failed texts are returned by different getters.
     */
    private lateinit var firmwareUpdateStopFwUpdate: String
    private lateinit var firmwareUpdateSystemUpdateFailure: String
    private lateinit var m12Other: String
    private lateinit var m12Setting: String
    private lateinit var m12Language: String
    private lateinit var m10Gear: String
    private lateinit var m11Name: String
    private lateinit var m10DerailleurAdjustment: String
    private lateinit var m10NotAskAgain: String
    private lateinit var m10Step: String
    private lateinit var m10BeforePerformingElectricAdjustmentMsg: String
    private lateinit var m10MovementOfPositionOfDerailleurMsg: String
    private lateinit var m10ShiftStartMesssage: String
    private lateinit var m10SettingChainAndFrontDerailleurMsg: String
    private lateinit var m10Adjust: String
    private lateinit var m10ErrorLog: String
    private lateinit var m10AdjustTitle: String
    private lateinit var m11Power: String
    private lateinit var m11Watt: String
    private lateinit var m11Rpm: String
    private lateinit var m11N: String
    private lateinit var m11ChangeBike: String
    private lateinit var m11CancelPairing: String
    private lateinit var m11Set: String
    private lateinit var m12FendavexIDPortal: String
    private lateinit var m12AutoBikeConnection: String
    private lateinit var m12Link: String
    private lateinit var m12ETubeProjectWebsite: String
    private lateinit var m12ETubeRide: String
    private lateinit var m12ETubeProjectVersion: String
    private lateinit var m12PoweredByFendavex: String
    private lateinit var m12SignUpLogIn: String
    private lateinit var m12CorporateClient: String
    /**
     * Language names are ordinary text fields with no link to languageCode. m12Dutch is simply one
     * entry in this set and is read only through getM12Dutch; getM12Taiwanese reads a value
     * declared outside this class.
     */
    private lateinit var m12English: String
    private lateinit var m12French: String
    private lateinit var m12German: String
    private lateinit var m12Dutch: String
    private lateinit var m12Spanish: String
    private lateinit var m12Italian: String
    private lateinit var m12Chinese: String
    private lateinit var m12Japanese: String
    /**
     * m13Clank is the only field here whose name starts with m13. The other m13 getters below,
     * getM13ClankFeature included, return values not declared in this class.
     */
    private lateinit var m13Clank: String
    private lateinit var m12ConfirmLogout: String
    private lateinit var m10Remedy: String
    private lateinit var launchFreeSize: String
    private lateinit var firmwareUpdateSystemUpdateFinishedWithoutUpdate: String
    private lateinit var functionThresholdNeedSoftwareUsageAgreementMultiple: String
    private lateinit var m10Status: String
    private lateinit var m10Restrictions: String
    private lateinit var m10LeverLeft: String
    private lateinit var m10LeverRight: String
    private lateinit var m10DcasWBatteryUpdateInfo: String
    private lateinit var m11RedLighting: String
    private lateinit var m11RedBlinking: String
    private lateinit var m10DcasWBatteryLowVoltage: String
    private lateinit var m0ConnectErrorMessage: String
    private lateinit var m10TopOriginSettingChainAndFrontDerailleurMsg: String
    private lateinit var m12ETubeRideWhenNotInstalled: String
    private lateinit var m11ChangeBikeName: String
    private lateinit var m0UnitNotDetectedMessage: String
    private lateinit var m11Cadence: String
    /**
     * The gear usage rate texts are spread over separate fields: these six,
     * m10GearUsageRateDefaultToothName, m10GearUsageRateTimeDescription and
     * m10GearUsageRateToothName. Each is returned whole, and no number or percent is inserted into
     * any of them here.
     */
    private lateinit var m10GearUsageRatePercentLabel: String
    private lateinit var m10GearUsageRateLow: String
    private lateinit var m10GearUsageRateTop: String
    private lateinit var m10GearUsageRateTitle: String
    private lateinit var m10GearUsageRateFront: String
    private lateinit var m10GearUsageRateRear: String
    private lateinit var m0UnknownUnit: String
    private lateinit var m11NoPhoto: String
    private lateinit var m10GearUsageRateDefaultToothName: String
    private lateinit var m11MagnetCalibrationShootingDescription: String
    private lateinit var m11StartShooting: String
    private lateinit var m11Retake: String
    private lateinit var m11MagnetCalibration: String
    private lateinit var m11BeforeStart: String
    private lateinit var m11BeforeStartDetail: String
    private lateinit var m11RotationCrankDescription: String
    private lateinit var m11TweakDescription: String
    private lateinit var m0MagnetCalibrationFailedMessage: String
    private lateinit var m11ClickHere: String
    /**
     * Separate from the value returned by getM2CameraAccessGuideMsgForAndroid, which is not
     * declared in this class. The two getters can therefore yield different texts, and assigning
     * this field does not affect the other.
     */
    private lateinit var m11CameraAccessGuideMsgForAndroid: String
    private lateinit var m12DataProtectionNotice: String
    private lateinit var m12LegalNotice: String
    private lateinit var m12Faq: String
    private lateinit var m10ButtonResetRecordingTime: String
    private lateinit var m11RotationCrankHighlightDescription: String
    private lateinit var m12ErrorWarningCode: String
    private lateinit var m10RideData: String
    private lateinit var m10Km: String
    private lateinit var m10Mile: String
    /**
     * m11FirmwareVersion1 and m11FirmwareVersion3 are independent fields with their own getters.
     * No text is derived from the other, so each must be assigned on its own.
     */
    private lateinit var m11FirmwareVersion1: String
    private lateinit var m11AntCommunicationOn: String
    private lateinit var m11FirmwareVersion3: String
    private lateinit var m11PairingPowerMeterAndDi2: String
    private lateinit var m10BTErrorlog: String
    private lateinit var m10DUErrorlog: String
    private lateinit var m10FHErrorlog: String
    private lateinit var m12Feedback: String
    private lateinit var forcedTerminationMessage: String
    private lateinit var hardToSeeMessage: String
    private lateinit var m10Front: String
    private lateinit var firmwareUpdateSystemUpdateFailed: String
    private lateinit var helpScreenMessage: String
    private lateinit var m10GearUsageRateTimeDescription: String
    private lateinit var m10SwitchRight: String
    private lateinit var m10SwitchLeft: String
    private lateinit var loginRelease: String
    /**
     * The freehub texts take seven fields: the five freehubCalibration ones here plus
     * freehubSuccessDialogMessage and freehubFailedDialogMessage. Each has its own getter further
     * down, and the success and failure texts are never chosen between inside this class.
     */
    private lateinit var freehubCalibrationTitle: String
    private lateinit var freehubCalibrationMessage: String
    private lateinit var freehubCalibrationWarnning: String
    private lateinit var freehubCalibrationText: String
    private lateinit var freehubCalibrationExplanationText: String
    /**
     * m10Adjust, m10AdjustTitle and m10Adjustment are three distinct fields. Each is returned only
     * by its matching getter, so assigning one leaves the other two unassigned.
     */
    private lateinit var m10Adjustment: String
    private lateinit var freehubSuccessDialogMessage: String
    private lateinit var freehubFailedDialogMessage: String
    private lateinit var informationHasNotBeenSet: String
    private lateinit var m10GearUsageRateToothName: String
    private lateinit var m11AngleValue: String

    /**
     * Every String override below returns its field's current reference unchanged. Kotlin strings
     * are immutable, so no copy is needed. A later assignment to the field changes what the next
     * call returns.
     */
    override fun getM10RideData(): String {
        return m10RideData
    }

    override fun getM10SwitchLeft(): String {
        return m10SwitchLeft
    }

    override fun getM10SwitchRight(): String {
        return m10SwitchRight
    }

    override fun getM10Front(): String {
        return m10Front
    }

    override fun getM10Restrictions(): String {
        return m10Restrictions
    }

    override fun getM11RedLighting(): String {
        return m11RedLighting
    }

    override fun getM10TopOriginSettingChainAndFrontDerailleurMsg(): String {
        return m10TopOriginSettingChainAndFrontDerailleurMsg
    }

    override fun getM10BTErrorlog(): String {
        return m10BTErrorlog
    }

    override fun getM10DUErrorlog(): String {
        return m10DUErrorlog
    }

    override fun getM10FHErrorlog(): String {
        return m10FHErrorlog
    }

    override fun getM11ChangeBikeName(): String {
        return m11ChangeBikeName
    }

    /**
     * Reads the local m13Clank. In contrast, getM13ClankFeature further down reads a value
     * declared outside this class, so the two can be set independently.
     */
    override fun getM13Clank(): String {
        return m13Clank
    }

    override fun getM10LeverLeft(): String {
        return m10LeverLeft
    }

    override fun getM10LeverRight(): String {
        return m10LeverRight
    }

    override fun getM11RedBlinking(): String {
        return m11RedBlinking
    }

    override fun getM0ReplaceOrRemoveMessage(): String {
        return m0ReplaceOrRemoveMessage
    }

    override fun getM0SuspensionSwitch(): String {
        return m0SuspensionSwitch
    }

    override fun getM11AngleValue(): String {
        return m11AngleValue
    }

    override fun getM11RotationCrankDescription(): String {
        return m11RotationCrankDescription
    }

    override fun getM11RotationCrankHighlightDescription(): String {
        return m11RotationCrankHighlightDescription
    }

    override fun getM10DcasWBatteryLowVoltage(): String {
        return m10DcasWBatteryLowVoltage
    }

    override fun getM12ErrorWarningCode(): String {
        return m12ErrorWarningCode
    }

    override fun getM10ButtonResetRecordingTime(): String {
        return m10ButtonResetRecordingTime
    }

    override fun getM10GearUsageRateTimeDescription(): String {
        return m10GearUsageRateTimeDescription
    }

    /**
     * m1CountryArea has no declaration in this class. This getter returns whatever the declaring
     * code holds, and whether that value can be unassigned is decided there, not here.
     */
    override fun getM1CountryArea(): String {
        return m1CountryArea
    }

    override fun getM11BeforeStartDetail(): String {
        return m11BeforeStartDetail
    }

    override fun getM11BeforeStart(): String {
        return m11BeforeStart
    }

    override fun getM11MagnetCalibration(): String {
        return m11MagnetCalibration
    }

    override fun getM11FirmwareVersion1(): String {
        return m11FirmwareVersion1
    }

    override fun getM11AntCommunicationOn(): String {
        return m11AntCommunicationOn
    }

    override fun getM11FirmwareVersion3(): String {
        return m11FirmwareVersion3
    }

    override fun getM11PairingPowerMeterAndDi2(): String {
        return m11PairingPowerMeterAndDi2
    }

    override fun getM11MagnetCalibrationShootingDescription(): String {
        return m11MagnetCalibrationShootingDescription
    }

    override fun getM11StartShooting(): String {
        return m11StartShooting
    }

    override fun getM11Retake(): String {
        return m11Retake
    }

    /**
     * This getter and the m13 getters down to getM13DisplaySpeedAdjustmentOverview, skipping the
     * local getM11ChangeBike, return values not declared in this class.
     */
    override fun getM13ShiftTiming(): String {
        return m13ShiftTiming
    }

    override fun getM13CharacteristicsFeature1(): String {
        return m13CharacteristicsFeature1
    }

    override fun getM13CharacteristicsFeature2(): String {
        return m13CharacteristicsFeature2
    }

    override fun getM13OperatingPrecautionsUse1(): String {
        return m13OperatingPrecautionsUse1
    }

    override fun getM13OperatingPrecautionsUse2(): String {
        return m13OperatingPrecautionsUse2
    }

    override fun getM13Characteristics(): String {
        return m13Characteristics
    }

    override fun getM13DisplaySpeedAdjustmentOverview(): String {
        return m13DisplaySpeedAdjustmentOverview
    }

    override fun getM11ChangeBike(): String {
        return m11ChangeBike
    }

    override fun getM13ClankFeature(): String {
        return m13ClankFeature
    }

    override fun getM13SettingIsNotAvailableMessage(): String {
        return m13SettingIsNotAvailableMessage
    }

    override fun getM10NotAskAgain(): String {
        return m10NotAskAgain
    }

    override fun getM10Step(): String {
        return m10Step
    }

    override fun getM10MovementOfPositionOfDerailleurMsg(): String {
        return m10MovementOfPositionOfDerailleurMsg
    }

    /**
     * The override keyword binds this name, spelled exactly as here, to the Localization member.
     * Renaming the getter in this class alone would stop the override from compiling.
     */
    override fun getM10ShiftStartMesssage(): String {
        return m10ShiftStartMesssage
    }

    override fun getM10SettingChainAndFrontDerailleurMsg(): String {
        return m10SettingChainAndFrontDerailleurMsg
    }

    override fun getM10BeforePerformingElectricAdjustmentMsg(): String {
        return m10BeforePerformingElectricAdjustmentMsg
    }

    override fun getM10DerailleurAdjustment(): String {
        return m10DerailleurAdjustment
    }

    /**
     * No m1 value is declared in this class. This getter, the ones down to
     * getM1RegisterBikeOrPowerMeter and every later m1 getter return values held outside it, so
     * their lateinit rules do not come from this class.
     */
    override fun getM1Skip(): String {
        return m1Skip
    }

    override fun getM1Next(): String {
        return m1Next
    }

    override fun getM1Copyright(): String {
        return m1Copyright
    }

    override fun getM1ConfirmContentMessage(): String {
        return m1ConfirmContentMessage
    }

    override fun getM1LastConnection(): String {
        return m1LastConnection
    }

    override fun getM1BikeList(): String {
        return m1BikeList
    }

    override fun getM1ConnectBikeOrPowerMeter(): String {
        return m1ConnectBikeOrPowerMeter
    }

    override fun getM1RegisterBikeOrPowerMeter(): String {
        return m1RegisterBikeOrPowerMeter
    }

    override fun getM0UnitNotDetectedMessage(): String {
        return m0UnitNotDetectedMessage
    }

    override fun getM10AdjustTitle(): String {
        return m10AdjustTitle
    }

    override fun getM0ConnectErrorMessage(): String {
        return m0ConnectErrorMessage
    }

    override fun getM11Power(): String {
        return m11Power
    }

    override fun getM11PowerMeter(): String {
        return m11PowerMeter
    }

    override fun getM11RegisteredBike(): String {
        return m11RegisteredBike
    }

    override fun getM11Name(): String {
        return m11Name
    }

    /**
     * Like every override here, this name must match the Localization member exactly as spelled,
     * or the override no longer compiles. The private field name can change independently of it.
     */
    override fun getM12Acconut(): String {
        return m12Acconut
    }

    override fun getM12Change(): String {
        return m12Change
    }

    override fun getM12SignUpLogIn(): String {
        return m12SignUpLogIn
    }

    override fun getFirmwareUpdateStopFwUpdate(): String {
        return firmwareUpdateStopFwUpdate
    }

    override fun getFirmwareUpdateSystemUpdateFailure(): String {
        return firmwareUpdateSystemUpdateFailure
    }

    override fun getM12Other(): String {
        return m12Other
    }

    override fun getM10Remedy(): String {
        return m10Remedy
    }

    override fun getM12Setting(): String {
        return m12Setting
    }

    override fun getM10Gear(): String {
        return m10Gear
    }

    override fun getM10Status(): String {
        return m10Status
    }

    override fun getM11Rpm(): String {
        return m11Rpm
    }

    /**
     * Plain read of m11N. It throws UninitializedPropertyAccessException if the field has not been
     * assigned.
     */
    override fun getM11N(): String {
        return m11N
    }

    /**
     * Reads firmwareUpdateSystemUpdateFailed. getFirmwareUpdateSystemUpdateFailure reads a
     * different field, so callers get different texts depending on which getter they use.
     */
    override fun getFirmwareUpdateSystemUpdateFailed(): String {
        return firmwareUpdateSystemUpdateFailed
    }

    override fun getM10GearUsageRatePercentLabel(): String {
        return m10GearUsageRatePercentLabel
    }

    override fun getM10GearUsageRateLow(): String {
        return m10GearUsageRateLow
    }

    override fun getM10GearUsageRateTop(): String {
        return m10GearUsageRateTop
    }

    override fun getM10GearUsageRateTitle(): String {
        return m10GearUsageRateTitle
    }

    override fun getM11Cadence(): String {
        return m11Cadence
    }

    override fun getM12FendavexIDPortal(): String {
        return m12FendavexIDPortal
    }

    override fun getM10GearUsageRateFront(): String {
        return m10GearUsageRateFront
    }

    override fun getM10GearUsageRateRear(): String {
        return m10GearUsageRateRear
    }

    override fun getM12AutoBikeConnection(): String {
        return m12AutoBikeConnection
    }

    override fun getM0UnknownUnit(): String {
        return m0UnknownUnit
    }

    override fun getM11NoPhoto(): String {
        return m11NoPhoto
    }

    /**
     * getM10GearUsageRateToothName and getM10GearUsageRateDefaultToothName read two separate
     * fields. Neither getter substitutes one for the other when a field is unassigned; an
     * unassigned field throws instead.
     */
    override fun getM10GearUsageRateToothName(): String {
        return m10GearUsageRateToothName
    }

    override fun getM10GearUsageRateDefaultToothName(): String {
        return m10GearUsageRateDefaultToothName
    }

    override fun getM11CancelPairing(): String {
        return m11CancelPairing
    }

    override fun getM11Set(): String {
        return m11Set
    }

    override fun getM11Watt(): String {
        return m11Watt
    }

    /**
     * Unlike the neighbouring language-name getters, which read fields declared here, m12Taiwanese
     * is declared outside this class.
     */
    override fun getM12Taiwanese(): String {
        return m12Taiwanese
    }

    override fun getM12Link(): String {
        return m12Link
    }

    override fun getM12ETubeProjectWebsite(): String {
        return m12ETubeProjectWebsite
    }

    override fun getM12ETubeRide(): String {
        return m12ETubeRide
    }

    override fun getM12ETubeRideWhenNotInstalled(): String {
        return m12ETubeRideWhenNotInstalled
    }

    override fun getM12ETubeProjectVersion(): String {
        return m12ETubeProjectVersion
    }

    override fun getM12PoweredByFendavex(): String {
        return m12PoweredByFendavex
    }

    /**
     * getM1TermsOfService and getM1TermsOfServicePolicy return two different values declared
     * outside this class.
     */
    override fun getM1TermsOfService(): String {
        return m1TermsOfService
    }

    override fun getM12CorporateClient(): String {
        return m12CorporateClient
    }

    override fun getM12English(): String {
        return m12English
    }

    override fun getM12French(): String {
        return m12French
    }

    override fun getM12German(): String {
        return m12German
    }

    override fun getM12Dutch(): String {
        return m12Dutch
    }

    override fun getM12Spanish(): String {
        return m12Spanish
    }

    override fun getM12Italian(): String {
        return m12Italian
    }

    override fun getM12Chinese(): String {
        return m12Chinese
    }

    override fun getM12Japanese(): String {
        return m12Japanese
    }

    override fun getM12Faq(): String {
        return m12Faq
    }

    override fun getM12LegalNotice(): String {
        return m12LegalNotice
    }

    override fun getM12DataProtectionNotice(): String {
        return m12DataProtectionNotice
    }

    /**
     * getM13Title through getM13Note return values declared outside this class. getM12Language,
     * which follows them, reads a local field.
     */
    override fun getM13Title(): String {
        return m13Title
    }

    override fun getM13SynchronizedShiftTitle(): String {
        return m13SynchronizedShiftTitle
    }

    override fun getM13RearDerailleurAdjustment(): String {
        return m13RearDerailleurAdjustment
    }

    override fun getM13FrontDerailleurAdjustment(): String {
        return m13FrontDerailleurAdjustment
    }

    override fun getM13Maintenance(): String {
        return m13Maintenance
    }

    override fun getM13HowToConnectBike(): String {
        return m13HowToConnectBike
    }

    override fun getM13Operation(): String {
        return m13Operation
    }

    override fun getM13Note(): String {
        return m13Note
    }

    override fun getM12Language(): String {
        return m12Language
    }

    /**
     * getM13DisplaySpeedAdjustment and the five speed-level getters after it (VerySlow, Slow,
     * Normal, Fast, VeryFast) read values not declared here. getM12ConfirmLogout, placed among
     * them, reads a local field.
     */
    override fun getM13DisplaySpeedAdjustment(): String {
        return m13DisplaySpeedAdjustment
    }

    override fun getM13VerySlow(): String {
        return m13VerySlow
    }

    override fun getM13Slow(): String {
        return m13Slow
    }

    override fun getM13Normal(): String {
        return m13Normal
    }

    override fun getM13Fast(): String {
        return m13Fast
    }

    override fun getM12ConfirmLogout(): String {
        return m12ConfirmLogout
    }

    override fun getM13VeryFast(): String {
        return m13VeryFast
    }

    override fun getM11ClickHere(): String {
        return m11ClickHere
    }

    /**
     * Returns m10Adjust only. getM10Adjustment and getM10AdjustTitle read their own fields.
     */
    override fun getM10Adjust(): String {
        return m10Adjust
    }

    override fun getM10Adjustment(): String {
        return m10Adjustment
    }

    override fun getM1PersonalSettingsMsg(): String {
        return m1PersonalSettingsMsg
    }

    override fun getM1Agree(): String {
        return m1Agree
    }

    override fun getM1GetStarted(): String {
        return m1GetStarted
    }

    override fun getM1Continent(): String {
        return m1Continent
    }

    override fun getM1Country(): String {
        return m1Country
    }

    override fun getM1Hi(): String {
        return m1Hi
    }

    override fun getM10DcasWBatteryUpdateInfo(): String {
        return m10DcasWBatteryUpdateInfo
    }

    override fun getM1Login(): String {
        return m1Login
    }

    override fun getM1Password(): String {
        return m1Password
    }

    /**
     * The m2 getters (getM2AddSwitch, getM2AddWirelessSwitches, getM2BluetoothLeConnectionMode,
     * getM2CameraAccessGuideMsgForAndroid) all return values declared outside this class.
     */
    override fun getM2AddSwitch(): String {
        return m2AddSwitch
    }

    /**
     * m12UserManuel is not declared here. Its getter name, like every override, must match the
     * Localization member exactly as written.
     */
    override fun getM12UserManuel(): String {
        return m12UserManuel
    }

    override fun getM2AddWirelessSwitches(): String {
        return m2AddWirelessSwitches
    }

    override fun getM1TapToConnect(): String {
        return m1TapToConnect
    }

    override fun getM2BluetoothLeConnectionMode(): String {
        return m2BluetoothLeConnectionMode
    }

    /**
     * Both bike brand information getters, Message and Tips, return values declared outside this
     * class.
     */
    override fun getM12UseOfBikeBrandInformationMessage(): String {
        return m12UseOfBikeBrandInformationMessage
    }

    override fun getM12UseOfBikeBrandInformationTips(): String {
        return m12UseOfBikeBrandInformationTips
    }

    override fun getM2CameraAccessGuideMsgForAndroid(): String {
        return m2CameraAccessGuideMsgForAndroid
    }

    override fun getM11CameraAccessGuideMsgForAndroid(): String {
        return m11CameraAccessGuideMsgForAndroid
    }

    /**
     * The only getter returning a LanguageCode instead of a String. It reads the eagerly set
     * languageCode, so it works even before any text field is assigned.
     */
    override fun getLanguageCode(): LanguageCode {
        return languageCode
    }

    /**
     * getM10Km and getM10Mile return two independent labels. No unit conversion or choice between
     * them happens in this class.
     */
    override fun getM10Km(): String {
        return m10Km
    }

    override fun getM11TweakDescription(): String {
        return m11TweakDescription
    }

    override fun getM0MagnetCalibrationFailedMessage(): String {
        return m0MagnetCalibrationFailedMessage
    }

    override fun getM1NewRegistration(): String {
        return m1NewRegistration
    }

    override fun getM1ForCorporateUsers(): String {
        return m1ForCorporateUsers
    }

    override fun getM1TermsOfServicePolicy(): String {
        return m1TermsOfServicePolicy
    }

    override fun getM10Mile(): String {
        return m10Mile
    }

    override fun getForcedTerminationMessage(): String {
        return forcedTerminationMessage
    }

    /**
     * m13SectionCustomize is declared outside this class.
     */
    override fun getM13SectionCustomize(): String {
        return m13SectionCustomize
    }

    override fun getM10ErrorLog(): String {
        return m10ErrorLog
    }

    /**
     * m1NoStorageSpaceMessage is declared outside this class, unlike launchFreeSize, which
     * getLaunchFreeSize reads from a local field.
     */
    override fun getM1NoStorageSpaceMessage(): String {
        return m1NoStorageSpaceMessage
    }

    /**
     * The override name must match the Localization member letter for letter, as spelled here. The
     * field it returns carries the same spelling.
     */
    override fun getFreehubCalibrationWarnning(): String {
        return freehubCalibrationWarnning
    }

    override fun getFreehubCalibrationMessage(): String {
        return freehubCalibrationMessage
    }

    override fun getFreehubCalibrationText(): String {
        return freehubCalibrationText
    }

    override fun getLoginRelease(): String {
        return loginRelease
    }

    override fun getLaunchFreeSize(): String {
        return launchFreeSize
    }

    override fun getFreehubCalibrationExplanationText(): String {
        return freehubCalibrationExplanationText
    }

    override fun getFreehubCalibrationTitle(): String {
        return freehubCalibrationTitle
    }

    override fun getHelpScreenMessage(): String {
        return helpScreenMessage
    }

    override fun getFreehubSuccessDialogMessage(): String {
        return freehubSuccessDialogMessage
    }

    /**
     * Reads the fourth firmware-update text field. It is independent of the Failure and Failed
     * fields, so all three must be assigned separately.
     */
    override fun getFirmwareUpdateSystemUpdateFinishedWithoutUpdate(): String {
        return firmwareUpdateSystemUpdateFinishedWithoutUpdate
    }

    override fun getHardToSeeMessage(): String {
        return hardToSeeMessage
    }

    /**
     * Returns functionThresholdNeedSoftwareUsageAgreementMultiple unchanged, with nothing
     * substituted or formatted here.
     */
    override fun getFunctionThresholdNeedSoftwareUsageAgreementMultiple(): String {
        return functionThresholdNeedSoftwareUsageAgreementMultiple
    }

    override fun getM12Feedback(): String {
        return m12Feedback
    }

    override fun getFreehubFailedDialogMessage(): String {
        return freehubFailedDialogMessage
    }

    /**
     * Reading informationHasNotBeenSet before assignment throws, like every other lateinit field
     * here. No getter in this class returns this text in place of another field that is still
     * unassigned.
     */
    override fun getInformationHasNotBeenSet(): String {
        return informationHasNotBeenSet
    }
}
