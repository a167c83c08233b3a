/*
 * Holds a fixed set of read-only text values for screens and dialogs, together with the language
 * they belong to. Every property is a val, so once an instance exists its texts and its language
 * cannot change, and callers can only read them. The language is set by its initializer alone, so
 * every instance reports LanguageCode.EN.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * It takes no constructor parameters, so callers cannot pass texts in. Every text property is a
 * non-nullable String, so readers never need a null check.
 */
class Localization {

    /**
     * This is not taken from the device locale or any input. The initializer always yields
     * LanguageCode.EN, and as a val it cannot be reassigned, so code that branches on it always
     * takes the English case.
     */
    val languageCode: LanguageCode = LanguageCode.EN

    // Localized texts, assigned during construction.
    val m0SuspensionSwitch: String

    val m0ConnectErrorMessage: String

    val m0UnitNotDetectedMessage: String

    val m0UnknownUnit: String

    val m0MagnetCalibrationFailedMessage: String

    /**
     * The firmwareUpdate-prefixed properties form one group by name only. Each is a separate
     * property, so a message is reached by its own name rather than by a shared key or index.
     */
    val firmwareUpdateStopFwRestoring: String

    val firmwareUpdateIsUpdatingFw: String

    val firmwareUpdateInvalidFirmwareFileSingle: String

    val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String

    val firmwareUpdateStopFwUpdate: String

    val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String

    val firmwareUpdateFwRestoring: String

    val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String

    val firmwareUpdateSystemUpdateFailure: String

    val firmwareUpdateSystemUpdateFailed: String

    val errorBleDisconnect: String

    val m0ReplaceOrRemoveMessage: String

    val m10DerailleurAdjustment: String

    val m10BeforePerformingElectricAdjustmentMsg: String

    val m10Adjust: String

    val m10ErrorLog: String

    val m10AdjustTitle: String

    val m10BTErrorlog: String

    val m10DUErrorlog: String

    val m10FHErrorlog: String

    val fhDisConnect: String

    val fhTireCircumference: String

    val fhMaximumNumberOfStages: String

    val fhNumberOfFrontGearTeeth: String

    val fhNumberOfTeethSelection: String

    /**
     * The three fhAuto properties carry the numbers 1, 2 and 3 in their names but are independent
     * Strings. A further level would need a new property, not a longer list.
     */
    val fhAuto1Low: String

    val fhAuto2Mid: String

    val fhAuto3High: String

    val fhAdjustTiming: String

    val fhPerimeterUnits: String

    val fhGearUsageRateToothNameUnit: String

    val fhShiftingTiming: String

    val functionThresholdNeedSoftwareUsageAgreementMultiple: String

    val dialogXCautionMessageIllegalIdPairing: String

    val hardToSeeMessage: String

    val firmwareUpdateMessage: String

    val fhAdaptiveLearning: String

    val firmwareUpdateOtherFwBrokenUnitIsConnected: String

    val diaog15CannotUpdateMessage: String

    val dialogLocationServiceIsNotPermittedMessage: String

    val dialogStorageServiceIsNotPermittedMessage: String

    val drawerMenuUnitList: String

    val launchFreeSize: String

    val errorCheckContactDealer: String

    val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String

    val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String

    val drawerMenuLoadCheck: String

    val firmwareUpdateBlefwUpdateFailed: String

    val firmwareUpdateCommunicationIsUnstable: String

    val firmwareUpdateBlefwUpdateRestoration: String

    val firmwareUpdateBlefwUpdateReconnectFailed: String

    val firmwareUpdateBlefwResotreReconnectFailed: String

    val firmwareUpdateBlefwUpdateTryConnectingAgain: String

    val firmwareUpdateBlefwResotreTryConnectingAgain: String

    val m10DcasWBatteryUpdateInfo: String

    val dialogAcquisitionFailedMessage: String

    val m10DcasWBatteryLowVoltage: String

    val dialogUnsupportedFetchErrorLogMessage: String

    val errorOccurredAbnormalCommunication: String

    val dialogSelectImageRegistration: String

    val dialogSelectImageRegistrationCamera: String

    val dialogSelectImageRegistrationStorage: String

    val dialogDeleteInvalidDcasWId: String

    val dialogLocationServiceIsNotChoicedAccurateMessage: String

    val embeddedLinkTextWhenIllegalIdPairing: String

    val m10ButtonResetRecordingTime: String

    val dialogBluetoothServiceIsNotPermittedMessage: String

    val dialogLocationServiceIsNotChoicedAlwaysMessage: String

    /**
     * Declaration order does not matter here: fcAccuracyImprovement sits between Detail1 and
     * Detail2, yet each is read by name. Any display order comes from whoever reads them.
     */
    val fcAccuracyImprovementDetail1: String

    val fcAccuracyImprovement: String

    val fcAccuracyImprovementDetail2: String

    val fcAccuracyImprovementDetail3: String

    val fcAccuracyImprovementDetail4: String

    val dialogOutOfTheSettingRange: String

    val forcedTerminationMessage: String

    val dialogPhotoLibraryAuthorizationSet: String

    val dialogPhotoLibraryAuthorizationMessage: String

    val helpScreenMessage: String

    val loginRelease: String

    val freehubCalibrationTitle: String

    val freehubCalibrationMessage: String

    val freehubCalibrationWarnning: String

    val freehubCalibrationText: String

    val freehubCalibrationExplanationText: String

    val m10Adjustment: String

    val freehubSuccessDialogMessage: String

    val freehubFailedDialogMessage: String

    /**
     * Each text, this last one included, is returned exactly as stored. The class does no
     * formatting, substitution or fallback on any of them.
     */
    val informationHasNotBeenSet: String
}
