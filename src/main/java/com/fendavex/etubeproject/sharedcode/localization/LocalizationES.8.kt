/*
 * Supplies the Spanish text for the string keys that the shared Localization base exposes, plus
 * the language code ES. Each override returns one private read-only property, so code holding a
 * Localization reference gets Spanish text without knowing the concrete class. The properties are
 * vals, so each is assigned once while the object is built and is only read afterwards. No getter
 * computes, formats or branches, and no state changes after construction, so the getters have no
 * side effects and may be called in any order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Concrete Spanish variant of Localization. Code written against the base class reaches these
 * values through dynamic dispatch on the overrides below. A new string key therefore needs a
 * property here and an override whose name and String return type match the base declaration
 * exactly, keeping each key name spelled as it stands.
 */
class LocalizationES : Localization() {

    /**
     * Set at its declaration rather than with the text properties, and it is the first property
     * declared. Its value is therefore fixed before any text property is assigned, and
     * getLanguageCode reports ES for the whole life of the object.
     */
    private val languageCode: LanguageCode = LanguageCode.ES
    /**
     * Each text property is a private, non-null val. Kotlin requires it to be definitely assigned
     * exactly once during construction, so its getter can never return null or a value that
     * changes later. Because the properties are private, the overrides below are the only way
     * outside code reaches this text.
     */
    private val m0SuspensionSwitch: String
    private val m0ReplaceOrRemoveMessage: String
    private val m12Acconut: String
    private val m11PowerMeter: String
    private val m12Change: String
    private val m11RegisteredBike: String
    /**
     * The stop-update key and the two update-failure keys (Failure here, Failed further down) are
     * separate properties with separate getters. Editing one leaves the others untouched, so a
     * wording change has to go into the key whose getter the caller actually uses.
     */
    private val firmwareUpdateStopFwUpdate: String
    private val firmwareUpdateSystemUpdateFailure: String
    private val m12Other: String
    private val m12Setting: String
    private val m12Language: String
    private val m10Gear: String
    private val m11Name: String
    /**
     * The adjustment keys (derailleur adjustment, step, the before-adjustment and movement
     * messages, and the title) are independent strings. None of these declarations reads another,
     * so reordering them changes nothing.
     */
    private val m10DerailleurAdjustment: String
    private val m10NotAskAgain: String
    private val m10Step: String
    private val m10BeforePerformingElectricAdjustmentMsg: String
    private val m10MovementOfPositionOfDerailleurMsg: String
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
     * The m12 keys begin here and continue to the language names. Each is read only through the
     * getM12 getter of the same name, so grouping them by prefix is purely for readability.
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
     * There is one language-name key for each of eight languages, from English through Japanese.
     * Each is returned by its own getM12 getter, and nothing here links them into a list or fixes
     * an order for callers.
     */
    private val m12English: String
    private val m12French: String
    private val m12German: String
    private val m12Dutch: String
    private val m12Spanish: String
    private val m12Italian: String
    private val m12Chinese: String
    private val m12Japanese: String
    /**
     * This m13 key sits among the m12 keys. Its position does not matter, because every property
     * is reached by name through its own getter, not by declaration order.
     */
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
    /**
     * The battery update-info key and the battery low-voltage key below are kept apart, with the
     * red-light keys between them. Each still pairs with exactly one getter, so their positions
     * have no effect.
     */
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
     * The gear-usage-rate keys are spread over several declarations: this run, DefaultToothName,
     * TimeDescription and ToothName further down. Each pairs with one getM10GearUsageRate getter.
     * DefaultToothName and ToothName are distinct properties, so changing one does not change the
     * other.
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
    /**
     * The magnet-calibration keys (shooting description, start, retake, title, before-start texts,
     * crank and tweak descriptions) are separate properties. The calibration-failed message uses
     * the m0 prefix but belongs to the same set of getters only by name.
     */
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
    /**
     * This Android camera-access key is distinct from the m2 key of the same suffix returned at
     * the end of the class. Each getter returns its own property, so the two texts can differ.
     */
    private val m11CameraAccessGuideMsgForAndroid: String
    private val m12DataProtectionNotice: String
    private val m12LegalNotice: String
    private val m12Faq: String
    private val m10ButtonResetRecordingTime: String
    private val m11RotationCrankHighlightDescription: String
    private val m12ErrorWarningCode: String
    private val m10RideData: String
    private val m10Km: String
    private val m10Mile: String
    /**
     * The two digit-suffixed firmware-version keys are separate properties, each matched by name
     * to getM11FirmwareVersion1 or getM11FirmwareVersion3.
     */
    private val m11FirmwareVersion1: String
    private val m11AntCommunicationOn: String
    private val m11FirmwareVersion3: String
    private val m11PairingPowerMeterAndDi2: String
    /**
     * The BT, DU and FH error-log keys are separate from the general m10ErrorLog key declared
     * earlier. A caller gets whichever one matches the getter it invokes.
     */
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
    /**
     * The freehub-calibration keys (title, message, warning, text and explanation) are followed by
     * the separate success and failure dialog keys two lines further down. All of them are
     * independent strings returned unchanged.
     */
    private val freehubCalibrationTitle: String
    private val freehubCalibrationMessage: String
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
     * The getters start here. Each override is a single return of its property, so a call costs
     * one field read and returns the same String instance every time.
     */
    override fun getFirmwareUpdateStopFwUpdate(): String {
        return firmwareUpdateStopFwUpdate
    }

    /**
     * This getter and getFirmwareUpdateSystemUpdateFailure differ only in their suffix and return
     * different properties. Swapping the calls in a caller would show the other text.
     */
    override fun getFirmwareUpdateSystemUpdateFailed(): String {
        return firmwareUpdateSystemUpdateFailed
    }

    override fun getFirmwareUpdateSystemUpdateFailure(): String {
        return firmwareUpdateSystemUpdateFailure
    }

    override fun getFirmwareUpdateSystemUpdateFinishedWithoutUpdate(): String {
        return firmwareUpdateSystemUpdateFinishedWithoutUpdate
    }

    override fun getForcedTerminationMessage(): String {
        return forcedTerminationMessage
    }

    override fun getFreehubCalibrationExplanationText(): String {
        return freehubCalibrationExplanationText
    }

    override fun getFreehubCalibrationMessage(): String {
        return freehubCalibrationMessage
    }

    override fun getFreehubCalibrationText(): String {
        return freehubCalibrationText
    }

    override fun getFreehubCalibrationTitle(): String {
        return freehubCalibrationTitle
    }

    override fun getFreehubCalibrationWarnning(): String {
        return freehubCalibrationWarnning
    }

    override fun getFreehubFailedDialogMessage(): String {
        return freehubFailedDialogMessage
    }

    override fun getFreehubSuccessDialogMessage(): String {
        return freehubSuccessDialogMessage
    }

    override fun getFunctionThresholdNeedSoftwareUsageAgreementMultiple(): String {
        return functionThresholdNeedSoftwareUsageAgreementMultiple
    }

    override fun getHardToSeeMessage(): String {
        return hardToSeeMessage
    }

    override fun getHelpScreenMessage(): String {
        return helpScreenMessage
    }

    override fun getInformationHasNotBeenSet(): String {
        return informationHasNotBeenSet
    }

    /**
     * This is the only override here whose type is LanguageCode rather than String. It returns the
     * constant ES set at declaration, which is independent of every text property.
     */
    override fun getLanguageCode(): LanguageCode {
        return this.languageCode
    }

    override fun getLaunchFreeSize(): String {
        return launchFreeSize
    }

    override fun getLoginRelease(): String {
        return loginRelease
    }

    /**
     * The m0 getters follow, each returning the m0 property of the same name with no
     * transformation.
     */
    override fun getM0ConnectErrorMessage(): String {
        return m0ConnectErrorMessage
    }

    override fun getM0MagnetCalibrationFailedMessage(): String {
        return m0MagnetCalibrationFailedMessage
    }

    override fun getM0ReplaceOrRemoveMessage(): String {
        return m0ReplaceOrRemoveMessage
    }

    override fun getM0SuspensionSwitch(): String {
        return m0SuspensionSwitch
    }

    override fun getM0UnitNotDetectedMessage(): String {
        return m0UnitNotDetectedMessage
    }

    override fun getM0UnknownUnit(): String {
        return m0UnknownUnit
    }

    /**
     * getM10Adjust, getM10AdjustTitle and getM10Adjustment return three distinct properties, even
     * though their names overlap.
     */
    override fun getM10Adjust(): String {
        return m10Adjust
    }

    override fun getM10AdjustTitle(): String {
        return m10AdjustTitle
    }

    override fun getM10Adjustment(): String {
        return m10Adjustment
    }

    /**
     * The three unit-specific error-log getters here and getM10ErrorLog below each return a
     * different property.
     */
    override fun getM10BTErrorlog(): String {
        return m10BTErrorlog
    }

    override fun getM10BeforePerformingElectricAdjustmentMsg(): String {
        return m10BeforePerformingElectricAdjustmentMsg
    }

    override fun getM10ButtonResetRecordingTime(): String {
        return m10ButtonResetRecordingTime
    }

    override fun getM10DUErrorlog(): String {
        return m10DUErrorlog
    }

    override fun getM10DcasWBatteryLowVoltage(): String {
        return m10DcasWBatteryLowVoltage
    }

    override fun getM10DcasWBatteryUpdateInfo(): String {
        return m10DcasWBatteryUpdateInfo
    }

    override fun getM10DerailleurAdjustment(): String {
        return m10DerailleurAdjustment
    }

    override fun getM10ErrorLog(): String {
        return m10ErrorLog
    }

    override fun getM10FHErrorlog(): String {
        return m10FHErrorlog
    }

    override fun getM10Front(): String {
        return m10Front
    }

    override fun getM10Gear(): String {
        return m10Gear
    }

    /**
     * The default-tooth-name getter and the tooth-name getter further down read different
     * properties. A caller picks the text by choosing the getter.
     */
    override fun getM10GearUsageRateDefaultToothName(): String {
        return m10GearUsageRateDefaultToothName
    }

    override fun getM10GearUsageRateFront(): String {
        return m10GearUsageRateFront
    }

    override fun getM10GearUsageRateLow(): String {
        return m10GearUsageRateLow
    }

    override fun getM10GearUsageRatePercentLabel(): String {
        return m10GearUsageRatePercentLabel
    }

    override fun getM10GearUsageRateRear(): String {
        return m10GearUsageRateRear
    }

    override fun getM10GearUsageRateTimeDescription(): String {
        return m10GearUsageRateTimeDescription
    }

    override fun getM10GearUsageRateTitle(): String {
        return m10GearUsageRateTitle
    }

    override fun getM10GearUsageRateToothName(): String {
        return m10GearUsageRateToothName
    }

    override fun getM10GearUsageRateTop(): String {
        return m10GearUsageRateTop
    }

    /**
     * The Km and Mile keys are separate strings. Choosing the unit text is left to the caller,
     * because neither getter looks at any setting.
     */
    override fun getM10Km(): String {
        return m10Km
    }

    override fun getM10LeverLeft(): String {
        return m10LeverLeft
    }

    override fun getM10LeverRight(): String {
        return m10LeverRight
    }

    override fun getM10Mile(): String {
        return m10Mile
    }

    override fun getM10MovementOfPositionOfDerailleurMsg(): String {
        return m10MovementOfPositionOfDerailleurMsg
    }

    override fun getM10NotAskAgain(): String {
        return m10NotAskAgain
    }

    override fun getM10Remedy(): String {
        return m10Remedy
    }

    override fun getM10Restrictions(): String {
        return m10Restrictions
    }

    override fun getM10RideData(): String {
        return m10RideData
    }

    override fun getM10SettingChainAndFrontDerailleurMsg(): String {
        return m10SettingChainAndFrontDerailleurMsg
    }

    override fun getM10ShiftStartMesssage(): String {
        return m10ShiftStartMesssage
    }

    override fun getM10Status(): String {
        return m10Status
    }

    override fun getM10Step(): String {
        return m10Step
    }

    override fun getM10SwitchLeft(): String {
        return m10SwitchLeft
    }

    override fun getM10SwitchRight(): String {
        return m10SwitchRight
    }

    override fun getM10TopOriginSettingChainAndFrontDerailleurMsg(): String {
        return m10TopOriginSettingChainAndFrontDerailleurMsg
    }

    /**
     * The m11 getters follow. Each returns its property directly, with no formatting applied here.
     */
    override fun getM11AngleValue(): String {
        return m11AngleValue
    }

    override fun getM11AntCommunicationOn(): String {
        return m11AntCommunicationOn
    }

    override fun getM11BeforeStart(): String {
        return m11BeforeStart
    }

    override fun getM11BeforeStartDetail(): String {
        return m11BeforeStartDetail
    }

    override fun getM11Cadence(): String {
        return m11Cadence
    }

    override fun getM11CameraAccessGuideMsgForAndroid(): String {
        return m11CameraAccessGuideMsgForAndroid
    }

    override fun getM11CancelPairing(): String {
        return m11CancelPairing
    }

    override fun getM11ChangeBike(): String {
        return m11ChangeBike
    }

    override fun getM11ChangeBikeName(): String {
        return m11ChangeBikeName
    }

    override fun getM11ClickHere(): String {
        return m11ClickHere
    }

    override fun getM11FirmwareVersion1(): String {
        return m11FirmwareVersion1
    }

    override fun getM11FirmwareVersion3(): String {
        return m11FirmwareVersion3
    }

    override fun getM11MagnetCalibration(): String {
        return m11MagnetCalibration
    }

    override fun getM11MagnetCalibrationShootingDescription(): String {
        return m11MagnetCalibrationShootingDescription
    }

    /**
     * getM11N and getM11Name are unrelated overrides that return different properties.
     */
    override fun getM11N(): String {
        return m11N
    }

    override fun getM11Name(): String {
        return m11Name
    }

    override fun getM11NoPhoto(): String {
        return m11NoPhoto
    }

    override fun getM11PairingPowerMeterAndDi2(): String {
        return m11PairingPowerMeterAndDi2
    }

    override fun getM11Power(): String {
        return m11Power
    }

    override fun getM11PowerMeter(): String {
        return m11PowerMeter
    }

    override fun getM11RedBlinking(): String {
        return m11RedBlinking
    }

    override fun getM11RedLighting(): String {
        return m11RedLighting
    }

    override fun getM11RegisteredBike(): String {
        return m11RegisteredBike
    }

    override fun getM11Retake(): String {
        return m11Retake
    }

    override fun getM11RotationCrankDescription(): String {
        return m11RotationCrankDescription
    }

    override fun getM11RotationCrankHighlightDescription(): String {
        return m11RotationCrankHighlightDescription
    }

    override fun getM11Rpm(): String {
        return m11Rpm
    }

    override fun getM11Set(): String {
        return m11Set
    }

    override fun getM11StartShooting(): String {
        return m11StartShooting
    }

    override fun getM11TweakDescription(): String {
        return m11TweakDescription
    }

    override fun getM11Watt(): String {
        return m11Watt
    }

    /**
     * The m12 getters follow. Each name must match the base declaration character for character,
     * so these spellings are kept as they stand.
     */
    override fun getM12Acconut(): String {
        return m12Acconut
    }

    override fun getM12AutoBikeConnection(): String {
        return m12AutoBikeConnection
    }

    override fun getM12Change(): String {
        return m12Change
    }

    override fun getM12Chinese(): String {
        return m12Chinese
    }

    override fun getM12ConfirmLogout(): String {
        return m12ConfirmLogout
    }

    override fun getM12CorporateClient(): String {
        return m12CorporateClient
    }

    override fun getM12DataProtectionNotice(): String {
        return m12DataProtectionNotice
    }

    override fun getM12Dutch(): String {
        return m12Dutch
    }

    override fun getM12ETubeProjectVersion(): String {
        return m12ETubeProjectVersion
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

    /**
     * The language-name getters in this section return fixed strings. None depends on the language
     * code above, so every language name comes from this Spanish instance alone.
     */
    override fun getM12English(): String {
        return m12English
    }

    override fun getM12ErrorWarningCode(): String {
        return m12ErrorWarningCode
    }

    override fun getM12Faq(): String {
        return m12Faq
    }

    override fun getM12Feedback(): String {
        return m12Feedback
    }

    override fun getM12French(): String {
        return m12French
    }

    override fun getM12German(): String {
        return m12German
    }

    override fun getM12Italian(): String {
        return m12Italian
    }

    override fun getM12Japanese(): String {
        return m12Japanese
    }

    override fun getM12Language(): String {
        return m12Language
    }

    override fun getM12LegalNotice(): String {
        return m12LegalNotice
    }

    override fun getM12Link(): String {
        return m12Link
    }

    override fun getM12Other(): String {
        return m12Other
    }

    override fun getM12PoweredByFendavex(): String {
        return m12PoweredByFendavex
    }

    override fun getM12Setting(): String {
        return m12Setting
    }

    override fun getM12FendavexIDPortal(): String {
        return m12FendavexIDPortal
    }

    override fun getM12SignUpLogIn(): String {
        return m12SignUpLogIn
    }

    override fun getM12Spanish(): String {
        return m12Spanish
    }

    /**
     * From here on the overrides cover the remaining m12 keys, then m13, m1 and m2. Like the
     * earlier ones, each just returns the property of the same name.
     */
    override fun getM12Taiwanese(): String {
        return m12Taiwanese
    }

    override fun getM12UseOfBikeBrandInformationMessage(): String {
        return m12UseOfBikeBrandInformationMessage
    }

    override fun getM12UseOfBikeBrandInformationTips(): String {
        return m12UseOfBikeBrandInformationTips
    }

    override fun getM12UserManuel(): String {
        return m12UserManuel
    }

    /**
     * The characteristics key and its two feature keys are three separate properties. A caller
     * building a feature list reads each one on its own.
     */
    override fun getM13Characteristics(): String {
        return m13Characteristics
    }

    override fun getM13CharacteristicsFeature1(): String {
        return m13CharacteristicsFeature1
    }

    override fun getM13CharacteristicsFeature2(): String {
        return m13CharacteristicsFeature2
    }

    override fun getM13Clank(): String {
        return m13Clank
    }

    override fun getM13ClankFeature(): String {
        return m13ClankFeature
    }

    override fun getM13DisplaySpeedAdjustment(): String {
        return m13DisplaySpeedAdjustment
    }

    override fun getM13DisplaySpeedAdjustmentOverview(): String {
        return m13DisplaySpeedAdjustmentOverview
    }

    /**
     * This is one of five speed-label keys (VerySlow, Slow, Normal, Fast, VeryFast), each returned
     * by a separate getter. Nothing here orders them or maps a numeric level to a label.
     */
    override fun getM13Fast(): String {
        return m13Fast
    }

    override fun getM13FrontDerailleurAdjustment(): String {
        return m13FrontDerailleurAdjustment
    }

    override fun getM13HowToConnectBike(): String {
        return m13HowToConnectBike
    }

    override fun getM13Maintenance(): String {
        return m13Maintenance
    }

    override fun getM13Normal(): String {
        return m13Normal
    }

    override fun getM13Note(): String {
        return m13Note
    }

    /**
     * The two numbered precaution keys are independent properties. The suffix is part of each
     * override name, not an index into a collection.
     */
    override fun getM13OperatingPrecautionsUse1(): String {
        return m13OperatingPrecautionsUse1
    }

    override fun getM13OperatingPrecautionsUse2(): String {
        return m13OperatingPrecautionsUse2
    }

    override fun getM13Operation(): String {
        return m13Operation
    }

    override fun getM13RearDerailleurAdjustment(): String {
        return m13RearDerailleurAdjustment
    }

    override fun getM13SectionCustomize(): String {
        return m13SectionCustomize
    }

    override fun getM13SettingIsNotAvailableMessage(): String {
        return m13SettingIsNotAvailableMessage
    }

    override fun getM13ShiftTiming(): String {
        return m13ShiftTiming
    }

    override fun getM13Slow(): String {
        return m13Slow
    }

    override fun getM13SynchronizedShiftTitle(): String {
        return m13SynchronizedShiftTitle
    }

    override fun getM13Title(): String {
        return m13Title
    }

    override fun getM13VeryFast(): String {
        return m13VeryFast
    }

    override fun getM13VerySlow(): String {
        return m13VerySlow
    }

    /**
     * The m1 getters follow, again one property per override.
     */
    override fun getM1Agree(): String {
        return m1Agree
    }

    override fun getM1BikeList(): String {
        return m1BikeList
    }

    override fun getM1ConfirmContentMessage(): String {
        return m1ConfirmContentMessage
    }

    override fun getM1ConnectBikeOrPowerMeter(): String {
        return m1ConnectBikeOrPowerMeter
    }

    override fun getM1Continent(): String {
        return m1Continent
    }

    override fun getM1Copyright(): String {
        return m1Copyright
    }

    override fun getM1Country(): String {
        return m1Country
    }

    /**
     * getM1Country and getM1CountryArea read different properties. The shared prefix does not make
     * one derive from the other.
     */
    override fun getM1CountryArea(): String {
        return m1CountryArea
    }

    override fun getM1ForCorporateUsers(): String {
        return m1ForCorporateUsers
    }

    override fun getM1GetStarted(): String {
        return m1GetStarted
    }

    override fun getM1Hi(): String {
        return m1Hi
    }

    override fun getM1LastConnection(): String {
        return m1LastConnection
    }

    override fun getM1Login(): String {
        return m1Login
    }

    override fun getM1NewRegistration(): String {
        return m1NewRegistration
    }

    override fun getM1Next(): String {
        return m1Next
    }

    override fun getM1NoStorageSpaceMessage(): String {
        return m1NoStorageSpaceMessage
    }

    override fun getM1Password(): String {
        return m1Password
    }

    override fun getM1PersonalSettingsMsg(): String {
        return m1PersonalSettingsMsg
    }

    override fun getM1RegisterBikeOrPowerMeter(): String {
        return m1RegisterBikeOrPowerMeter
    }

    override fun getM1Skip(): String {
        return m1Skip
    }

    override fun getM1TapToConnect(): String {
        return m1TapToConnect
    }

    override fun getM1TermsOfService(): String {
        return m1TermsOfService
    }

    /**
     * getM1TermsOfServicePolicy is separate from getM1TermsOfService above, so each can carry
     * different text.
     */
    override fun getM1TermsOfServicePolicy(): String {
        return m1TermsOfServicePolicy
    }

    /**
     * The m2 getters close the class. Each returns its property unchanged.
     */
    override fun getM2AddSwitch(): String {
        return m2AddSwitch
    }

    override fun getM2AddWirelessSwitches(): String {
        return m2AddWirelessSwitches
    }

    override fun getM2BluetoothLeConnectionMode(): String {
        return m2BluetoothLeConnectionMode
    }

    /**
     * This m2 key and the m11 Android camera-access key return separate properties. Editing one
     * does not update the other.
     */
    override fun getM2CameraAccessGuideMsgForAndroid(): String {
        return m2CameraAccessGuideMsgForAndroid
    }
}
