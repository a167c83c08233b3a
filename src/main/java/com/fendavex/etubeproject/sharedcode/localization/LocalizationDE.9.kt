/*
 * Supplies one fixed set of String texts for the Localization type, tagged with LanguageCode.DE.
 * Every text is a read-only override with no value on its own line, so Kotlin needs each one
 * assigned exactly once in an init block before construction finishes. After that the set never
 * changes. Code that holds a Localization reference reads these properties directly, and the
 * property names are the keys.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The internal constructor lets only code in the same Kotlin module create this set. Code outside
 * the module has to get an instance from something inside it. Each member below is marked
 * override, so its name and String type must match a member of Localization exactly, or
 * compilation fails.
 */
class LocalizationDE internal constructor() : Localization() {

    /**
     * This is the only value given inline rather than in the initializer. Code holding a plain
     * Localization can read it to tell which set it has.
     */
    override val languageCode: LanguageCode = LanguageCode.DE

    // The texts below are assigned in the initializer.
    override val m0ConnectErrorMessage: String
    override val m0SuspensionSwitch: String
    override val m0UnknownUnit: String
    override val m0UnitNotDetectedMessage: String
    override val m0ReplaceOrRemoveMessage: String
    override val m0MagnetCalibrationFailedMessage: String
    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String
    override val launchFreeSize: String
    override val forcedTerminationMessage: String
    override val informationHasNotBeenSet: String
    override val helpScreenMessage: String
    override val loginRelease: String
    override val firmwareUpdateSystemUpdateFailure: String
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String
    override val firmwareUpdateSystemUpdateFailed: String
    override val firmwareUpdateStopFwUpdate: String
    /**
     * The m10 entries run through m10GearUsageRatePercentLabel. Renaming any of them here without
     * the same rename in Localization breaks the build, because the override would no longer match
     * a base member.
     */
    override val m10Front: String
    override val m10SwitchLeft: String
    override val m10SwitchRight: String
    override val m10LeverLeft: String
    override val m10LeverRight: String
    override val m10DerailleurAdjustment: String
    override val m10Adjustment: String
    override val m10Status: String
    override val m10Remedy: String
    override val m10RideData: String
    override val m10ErrorLog: String
    override val m10Gear: String
    override val m10Step: String
    override val m10Km: String
    override val m10Mile: String
    override val m10SettingChainAndFrontDerailleurMsg: String
    override val m10TopOriginSettingChainAndFrontDerailleurMsg: String
    override val m10BeforePerformingElectricAdjustmentMsg: String
    override val m10Restrictions: String
    override val m10Adjust: String
    override val m10AdjustTitle: String
    /**
     * This name must keep its exact spelling, because the override has to match the base member's
     * name character for character.
     */
    override val m10ShiftStartMesssage: String
    override val m10DUErrorlog: String
    override val m10BTErrorlog: String
    override val m10FHErrorlog: String
    override val m10MovementOfPositionOfDerailleurMsg: String
    override val m10NotAskAgain: String
    override val m10DcasWBatteryLowVoltage: String
    override val m10DcasWBatteryUpdateInfo: String
    override val m10ButtonResetRecordingTime: String
    override val m10GearUsageRateTitle: String
    override val m10GearUsageRateFront: String
    override val m10GearUsageRateRear: String
    override val m10GearUsageRateTop: String
    override val m10GearUsageRateLow: String
    override val m10GearUsageRateTimeDescription: String
    override val m10GearUsageRateToothName: String
    override val m10GearUsageRateDefaultToothName: String
    override val m10GearUsageRatePercentLabel: String
    /**
     * The m11 group follows. It is typed and initialized the same way as the group above, so
     * adding a text here also needs a matching member in Localization.
     */
    override val m11RegisteredBike: String
    override val m11ClickHere: String
    override val m11Name: String
    override val m11TweakDescription: String
    override val m11Set: String
    override val m11BeforeStart: String
    override val m11BeforeStartDetail: String
    override val m11StartShooting: String
    override val m11CancelPairing: String
    override val m11N: String
    override val m11FirmwareVersion1: String
    override val m11FirmwareVersion3: String
    override val m11RotationCrankDescription: String
    override val m11RotationCrankHighlightDescription: String
    override val m11PowerMeter: String
    override val m11PairingPowerMeterAndDi2: String
    override val m11RedLighting: String
    override val m11RedBlinking: String
    override val m11AntCommunicationOn: String
    override val m11ChangeBike: String
    override val m11ChangeBikeName: String
    override val m11MagnetCalibration: String
    override val m11MagnetCalibrationShootingDescription: String
    override val m11Power: String
    override val m11Rpm: String
    override val m11Watt: String
    override val m11AngleValue: String
    override val m11NoPhoto: String
    override val m11Retake: String
    override val m11Cadence: String
    override val m11CameraAccessGuideMsgForAndroid: String
    override val m12LegalNotice: String
    override val m12FendavexIDPortal: String
    override val m12PoweredByFendavex: String
    override val m12Other: String
    override val m12DataProtectionNotice: String
    /**
     * As with the other overrides, this name must stay spelled as it is to match the base member.
     */
    override val m12Acconut: String
    override val m12AutoBikeConnection: String
    override val m12Language: String
    override val m12ConfirmLogout: String
    override val m12SignUpLogIn: String
    override val m12Setting: String
    override val m12ETubeProjectVersion: String
    override val m12ETubeRide: String
    override val m12Change: String
    override val m12ETubeRideWhenNotInstalled: String
    override val m12Faq: String
    override val m12ETubeProjectWebsite: String
    override val m12Feedback: String
    override val m12Link: String
    /**
     * Eight language-name entries follow, one val each. A new language label needs its own val
     * here and in Localization, since this set has no lookup by code.
     */
    override val m12Japanese: String
    override val m12English: String
    override val m12French: String
    override val m12German: String
    override val m12Italian: String
    override val m12Chinese: String
    override val m12Spanish: String
    override val m12Dutch: String
    override val m12CorporateClient: String
    override val m12ErrorWarningCode: String
    override val m13Clank: String
    override val hardToSeeMessage: String
    /**
     * The freehub texts close the set. freehubCalibrationWarnning must also keep its exact
     * spelling to match the base member.
     */
    override val freehubCalibrationTitle: String
    override val freehubCalibrationMessage: String
    override val freehubCalibrationWarnning: String
    override val freehubCalibrationText: String
    override val freehubCalibrationExplanationText: String
    override val freehubSuccessDialogMessage: String
    override val freehubFailedDialogMessage: String
}
