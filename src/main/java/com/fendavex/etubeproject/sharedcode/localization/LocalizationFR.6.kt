/*
 * Supplies fixed message texts to code that holds a Localization reference. Each override answers
 * one message request by returning a String kept in a field of this object. The caller's call
 * reaches one of these getters through dynamic dispatch and returns at once, with no branching,
 * formatting or placeholder substitution on the way. The only shared state is the set of read-only
 * String fields, so the getters have no side effects and can be called in any order and any number
 * of times once construction has finished. A given getter returns the same String reference on
 * every call for the life of the instance.
 */
package com.fendavex.etubeproject.sharedcode.localization

// French localization: getters for the localized dialog, menu, error and firmware update strings.
class LocalizationFR : Localization() {
    /**
     * Like every override below, this name and its String return type must match the declaration
     * in Localization exactly, because `override` fails to compile otherwise. Renaming a getter
     * only here breaks the build, so a name change has to be made in both places.
     */
    override fun getDialog79NewFirmwareVersionWasFoundMessage(): String {
        // Returns the stored field unchanged. The type is non-null String, so callers have no null
        // case to handle. The text is never trimmed, joined with other entries or filled in with
        // values here.
        return dialog79NewFirmwareVersionWasFoundMessage
    }

    /**
     * The value is read from a private val, which cannot be reassigned after construction, so
     * repeated calls yield the identical String object.
     */
    override fun getDialog79UpdateApplicationMessage(): String {
        return dialog79UpdateApplicationMessage
    }

    /**
     * This option text and the message returned by getDialog88MoveNextStepMessage are separate
     * fields. A caller that needs both must call both getters, and editing one string leaves the
     * other unchanged.
     */
    override fun getDialog88MoveNextStepOption(): String {
        return dialog88MoveNextStepOption
    }

    /**
     * Nothing here joins this heading text with the four numbered detail getters that follow. A
     * caller that wants the heading together with its details must call each getter and assemble
     * the result itself.
     */
    override fun getFcAccuracyImprovement(): String {
        return fcAccuracyImprovement
    }

    /**
     * Details 1 to 4 each come from their own getter, with no indexed lookup. Adding a fifth
     * detail therefore means writing another override, which in turn needs a matching declaration
     * in Localization.
     */
    override fun getFcAccuracyImprovementDetail1(): String {
        return fcAccuracyImprovementDetail1
    }

    override fun getFcAccuracyImprovementDetail2(): String {
        return fcAccuracyImprovementDetail2
    }

    override fun getFcAccuracyImprovementDetail3(): String {
        return fcAccuracyImprovementDetail3
    }

    override fun getFcAccuracyImprovementDetail4(): String {
        return fcAccuracyImprovementDetail4
    }

    override fun getDialog79DownloadedFileIsCorrupMessage(): String {
        return dialog79DownloadedFileIsCorrupMessage
    }

    override fun getDialog84RegisterTheBicycleAgainMessage(): String {
        return dialog84RegisterTheBicycleAgainMessage
    }

    override fun getDialog82FailedToRegisterTheImageMessage(): String {
        return dialog82FailedToRegisterTheImageMessage
    }

    override fun getDialog85RegisterTheImageAgainMessage(): String {
        return dialog85RegisterTheImageAgainMessage
    }

    override fun getDialog87ProgrammingErrorMessage(): String {
        return dialog87ProgrammingErrorMessage
    }

    override fun getDialog88MoveNextStepMessage(): String {
        return dialog88MoveNextStepMessage
    }

    /**
     * Getters are not ordered by dialog number in this class; for example, 76 comes after 88.
     * Their position has no effect, because each one is reached by name through dispatch.
     */
    override fun getDialog76PasswordHasExpiredMessage(): String {
        return dialog76PasswordHasExpiredMessage
    }

    override fun getDialog77UnexpectedErrorMessage(): String {
        return dialog77UnexpectedErrorMessage
    }

    override fun getDialog78AssistModeSwitchingIsConnectedMessage(): String {
        return dialog78AssistModeSwitchingIsConnectedMessage
    }

    override fun getDialog78ShiftModeSwitchingIsConnectedMessage(): String {
        return dialog78ShiftModeSwitchingIsConnectedMessage
    }

    override fun getDialog79ConfirmAjustedChainTensionMessage(): String {
        return dialog79ConfirmAjustedChainTensionMessage
    }

    override fun getDialog79ConfirmAjustedChainTensionDetailMessage(): String {
        return dialog79ConfirmAjustedChainTensionDetailMessage
    }

    override fun getDialog79ConfirmCrankAngleMessage(): String {
        return dialog79ConfirmCrankAngleMessage
    }

    override fun getDialog79ConfirmCrankAngleDetailMessage(): String {
        return dialog79ConfirmCrankAngleDetailMessage
    }

    override fun getDialog79ConnectToTheInternetMessage(): String {
        return dialog79ConnectToTheInternetMessage
    }

    override fun getDialog79FileDownloadFailedMessage(): String {
        return dialog79FileDownloadFailedMessage
    }

    override fun getDialog83NotConnectedToTheInternetMessage(): String {
        return dialog83NotConnectedToTheInternetMessage
    }

    override fun getDialog39SameSettingMessage(): String {
        return dialog39SameSettingMessage
    }

    override fun getDialog40CannotSelectSwitchMessage(): String {
        return dialog40CannotSelectSwitchMessage
    }

    override fun getDialog41ConfirmDefaultMessage(): String {
        return dialog41ConfirmDefaultMessage
    }

    /**
     * This getter and getDialog41ConfirmDefaultMessage read two independent fields. Changing the
     * second-option label does not touch the dialog body text.
     */
    override fun getDialog41ConfirmDefaultOption2(): String {
        return dialog41ConfirmDefaultOption2
    }

    override fun getDialog42ConfirmDeleteSettingMessage(): String {
        return dialog42ConfirmDeleteSettingMessage
    }

    override fun getDialog43ComfirmUnpairPowerMeterMessage(): String {
        return dialog43ComfirmUnpairPowerMeterMessage
    }

    override fun getDialog44ConfirmCancelSettingMessage(): String {
        return dialog44ConfirmCancelSettingMessage
    }

    override fun getDialog45SecondButtonTitle(): String {
        return dialog45SecondButtonTitle
    }

    /**
     * Like every getter here, this one takes no arguments. Any detail a caller wants beside the
     * text, such as which bicycle failed, has to be added by the caller around the returned
     * String.
     */
    override fun getDialog48FailedToConnectBicycleMessage(): String {
        return dialog48FailedToConnectBicycleMessage
    }

    override fun getDialog49And50CannotOperateOormallyMessage(): String {
        return dialog49And50CannotOperateOormallyMessage
    }

    override fun getDialog4_1UpdateDetailTitle(): String {
        return dialog4_1UpdateDetailTitle
    }

    override fun getDialog51ConfirmContinueSettingMessage(): String {
        return dialog51ConfirmContinueSettingMessage
    }

    override fun getDialog55RegisterWirelessUnit(): String {
        return dialog55RegisterWirelessUnit
    }

    override fun getDialog55WirelessUnitNotRegistedState(): String {
        return dialog55WirelessUnitNotRegistedState
    }

    override fun getDialog56UnpairConfirmationDialogMessage(): String {
        return dialog56UnpairConfirmationDialogMessage
    }

    override fun getDialog57DisconnectBluetoothDialogMessage(): String {
        return dialog57DisconnectBluetoothDialogMessage
    }

    override fun getDialog60AlreadyAppliedSettingMessage(): String {
        return dialog60AlreadyAppliedSettingMessage
    }

    override fun getDialog60BeforeApplyingSettingMessage(): String {
        return dialog60BeforeApplyingSettingMessage
    }

    /**
     * The two dialog60 NotApplicable getters return distinct fields, one named for gear position
     * control settings and one general. This class does no selection between them, so the caller
     * decides which one applies.
     */
    override fun getDialog60NotApplicableDifferentGearPositionControlSettingsMessage(): String {
        return dialog60NotApplicableDifferentGearPositionControlSettingsMessage
    }

    override fun getDialog60NotApplicableDifferentSettingsMessage(): String {
        return dialog60NotApplicableDifferentSettingsMessage
    }

    override fun getDialog60S1OrS2IsNotSetMessage(): String {
        return dialog60S1OrS2IsNotSetMessage
    }

    override fun getDialog60ShiftPointCannotAppliedMessage(): String {
        return dialog60ShiftPointCannotAppliedMessage
    }

    override fun getDialog61CreateNewSettingMessage(): String {
        return dialog61CreateNewSettingMessage
    }

    override fun getDialog62AdjustDerailleurMessage(): String {
        return dialog62AdjustDerailleurMessage
    }

    /**
     * Four dialog63 getters, suffixed FD, MU and MagnetCalibration plus
     * getDialog63ConfirmCancellAdjustmentMessage, return four separate fields. Choosing the
     * variant is left to the caller, and each text can be edited without affecting the others.
     */
    override fun getDialog63ConfirmCancelAdjustmentMessageFD(): String {
        return dialog63ConfirmCancelAdjustmentMessageFD
    }

    override fun getDialog63ConfirmCancelAdjustmentMessageMU(): String {
        return dialog63ConfirmCancelAdjustmentMessageMU
    }

    override fun getDialog63ConfirmCancelAdjustmentMessageMagnetCalibration(): String {
        return dialog63ConfirmCancelAdjustmentMessageMagnetCalibration
    }

    override fun getDialog63ConfirmCancellAdjustmentMessage(): String {
        return dialog63ConfirmCancellAdjustmentMessage
    }

    override fun getDialog64ConfirmRestoreTheFirmwareMessage(): String {
        return dialog64ConfirmRestoreTheFirmwareMessage
    }

    override fun getDialog64UpdateFirmwareMessage(): String {
        return dialog64UpdateFirmwareMessage
    }

    override fun getDialog65ApplicationOrFirmwareMayBeOutdatedMessage(): String {
        return dialog65ApplicationOrFirmwareMayBeOutdatedMessage
    }

    override fun getDialog66ConfirmConnectToPreviouslyConnectedUnitMessage(): String {
        return dialog66ConfirmConnectToPreviouslyConnectedUnitMessage
    }

    override fun getDialog69SwitchBikeConnectionMessage(): String {
        return dialog69SwitchBikeConnectionMessage
    }

    /**
     * The dialog69 title, message and first option come from three separate getters backed by
     * three fields. Nothing here ties them together, so each piece must be fetched on its own.
     */
    override fun getDialog69SwitchBikeConnectionOption1(): String {
        return dialog69SwitchBikeConnectionOption1
    }

    override fun getDialog69SwitchBikeConnectionTitle(): String {
        return dialog69SwitchBikeConnectionTitle
    }

    override fun getDialog6_1DeleteBikeTitle(): String {
        return dialog6_1DeleteBikeTitle
    }

    override fun getDialog6_2ConfirmTitle(): String {
        return dialog6_2ConfirmTitle
    }

    override fun getDialog6_3DeleteOption1(): String {
        return dialog6_3DeleteOption1
    }

    override fun getDialog71LanguageChangeCompleteMessage(): String {
        return dialog71LanguageChangeCompleteMessage
    }

    override fun getDialog73CannnotConnectToNetworkMessage(): String {
        return dialog73CannnotConnectToNetworkMessage
    }

    override fun getDialog74AccountIsLockedMessage(): String {
        return dialog74AccountIsLockedMessage
    }

    override fun getDialog75IncorrectIdOrPasswordMessage(): String {
        return dialog75IncorrectIdOrPasswordMessage
    }

    override fun getDialog79AppVersionUnsupportedErrorMessage(): String {
        return dialog79AppVersionUnsupportedErrorMessage
    }

    override fun getDialog79CannotUseUnitMessage(): String {
        return dialog79CannotUseUnitMessage
    }

    override fun getDialog7_2ConfirmDefaultTitle(): String {
        return dialog7_2ConfirmDefaultTitle
    }

    override fun getDialog80TakeYourHandOffTheSwitchMessage(): String {
        return dialog80TakeYourHandOffTheSwitchMessage
    }

    override fun getDialog89ConfirmWhenGoingToETubeRide(): String {
        return dialog89ConfirmWhenGoingToETubeRide
    }

    override fun getDialog8_2ConfirmButtonFunction(): String {
        return dialog8_2ConfirmButtonFunction
    }

    /**
     * This getter does nothing beyond a field read, so calling it each time the text is shown
     * costs no more than caching the result.
     */
    override fun getDialog92Reading(): String {
        return dialog92Reading
    }

    override fun getDialog92UpdateCheckingMessage(): String {
        return dialog92UpdateCheckingMessage
    }

    override fun getDialogAcquisitionFailedMessage(): String {
        return dialogAcquisitionFailedMessage
    }

    override fun getDialogBluetoothServiceIsNotPermittedMessage(): String {
        return dialogBluetoothServiceIsNotPermittedMessage
    }

    override fun getDialogDeleteInvalidDcasWId(): String {
        return dialogDeleteInvalidDcasWId
    }

    /**
     * The three location-service getters (Accurate, Always, and the not-permitted one) read three
     * separate fields. Whichever condition a caller detects, it must call the matching getter
     * itself, since no shared method chooses among them.
     */
    override fun getDialogLocationServiceIsNotChoicedAccurateMessage(): String {
        return dialogLocationServiceIsNotChoicedAccurateMessage
    }

    override fun getDialogLocationServiceIsNotChoicedAlwaysMessage(): String {
        return dialogLocationServiceIsNotChoicedAlwaysMessage
    }

    override fun getDialogLocationServiceIsNotPermittedMessage(): String {
        return dialogLocationServiceIsNotPermittedMessage
    }

    override fun getDialogOutOfTheSettingRange(): String {
        return dialogOutOfTheSettingRange
    }

    override fun getDialogPhotoLibraryAuthorizationMessage(): String {
        return dialogPhotoLibraryAuthorizationMessage
    }

    override fun getDialogPhotoLibraryAuthorizationSet(): String {
        return dialogPhotoLibraryAuthorizationSet
    }

    override fun getDialogSelectImageRegistration(): String {
        return dialogSelectImageRegistration
    }

    /**
     * The camera and storage choices are backed by separate getters from the
     * dialogSelectImageRegistration heading. Showing the heading with both choices takes three
     * calls.
     */
    override fun getDialogSelectImageRegistrationCamera(): String {
        return dialogSelectImageRegistrationCamera
    }

    override fun getDialogSelectImageRegistrationStorage(): String {
        return dialogSelectImageRegistrationStorage
    }

    override fun getDialogStorageServiceIsNotPermittedMessage(): String {
        return dialogStorageServiceIsNotPermittedMessage
    }

    override fun getDialogUnsupportedFetchErrorLogMessage(): String {
        return dialogUnsupportedFetchErrorLogMessage
    }

    override fun getDialogXCautionMessageIllegalIdPairing(): String {
        return dialogXCautionMessageIllegalIdPairing
    }

    override fun getDiaog15CannotUpdateMessage(): String {
        return diaog15CannotUpdateMessage
    }

    /**
     * The drawer menu getters follow the same pattern as the dialog getters. Each returns one
     * stored label without side effects, so menu code may call them in any order.
     */
    override fun getDrawerMenuLoadCheck(): String {
        return drawerMenuLoadCheck
    }

    override fun getDrawerMenuUnitList(): String {
        return drawerMenuUnitList
    }

    override fun getEmbeddedLinkTextWhenIllegalIdPairing(): String {
        return embeddedLinkTextWhenIllegalIdPairing
    }

    override fun getErrorBleDisconnect(): String {
        return errorBleDisconnect
    }

    override fun getErrorCheckContactDealer(): String {
        return errorCheckContactDealer
    }

    override fun getErrorOccurredAbnormalCommunication(): String {
        return errorOccurredAbnormalCommunication
    }

    override fun getFhAdaptiveLearning(): String {
        return fhAdaptiveLearning
    }

    override fun getFhAdjustTiming(): String {
        return fhAdjustTiming
    }

    /**
     * The three Auto getters are numbered 1 to 3 but have no indexed accessor. Code that turns the
     * number 2 into text, for instance, has to branch to getFhAuto2Mid itself.
     */
    override fun getFhAuto1Low(): String {
        return fhAuto1Low
    }

    override fun getFhAuto2Mid(): String {
        return fhAuto2Mid
    }

    override fun getFhAuto3High(): String {
        return fhAuto3High
    }

    override fun getFhDisConnect(): String {
        return fhDisConnect
    }

    /**
     * The returned unit text is fixed. Joining it with a number, for example a tooth count of 11,
     * is the caller's job, and no value is inserted here.
     */
    override fun getFhGearUsageRateToothNameUnit(): String {
        return fhGearUsageRateToothNameUnit
    }

    override fun getFhMaximumNumberOfStages(): String {
        return fhMaximumNumberOfStages
    }

    override fun getFhNumberOfFrontGearTeeth(): String {
        return fhNumberOfFrontGearTeeth
    }

    override fun getFhNumberOfTeethSelection(): String {
        return fhNumberOfTeethSelection
    }

    override fun getFhPerimeterUnits(): String {
        return fhPerimeterUnits
    }

    override fun getFhShiftingTiming(): String {
        return fhShiftingTiming
    }

    override fun getFhTireCircumference(): String {
        return fhTireCircumference
    }

    /**
     * The firmware update getters return plain fixed text and take no arguments. Any unit name,
     * count or progress value a screen shows beside them must come from the caller.
     */
    override fun getFirmwareUpdateBleUpdateErrorOccuredConnectAgain(): String {
        return firmwareUpdateBleUpdateErrorOccuredConnectAgain
    }

    override fun getFirmwareUpdateBlefwResotreReconnectFailed(): String {
        return firmwareUpdateBlefwResotreReconnectFailed
    }

    override fun getFirmwareUpdateBlefwResotreTryConnectingAgain(): String {
        return firmwareUpdateBlefwResotreTryConnectingAgain
    }

    override fun getFirmwareUpdateBlefwUpdateFailed(): String {
        return firmwareUpdateBlefwUpdateFailed
    }

    override fun getFirmwareUpdateBlefwUpdateReconnectFailed(): String {
        return firmwareUpdateBlefwUpdateReconnectFailed
    }

    override fun getFirmwareUpdateBlefwUpdateRestoration(): String {
        return firmwareUpdateBlefwUpdateRestoration
    }

    override fun getFirmwareUpdateBlefwUpdateTryConnectingAgain(): String {
        return firmwareUpdateBlefwUpdateTryConnectingAgain
    }

    override fun getFirmwareUpdateCommunicationIsUnstable(): String {
        return firmwareUpdateCommunicationIsUnstable
    }

    override fun getFirmwareUpdateFwRestoring(): String {
        return firmwareUpdateFwRestoring
    }

    /**
     * The two FwUpdateErrorOccured getters read distinct fields. This class holds no state about
     * which error path is active, so the caller must pick the right getter for its path.
     */
    override fun getFirmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration(): String {
        return firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration
    }

    override fun getFirmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect(): String {
        return firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect
    }

    override fun getFirmwareUpdateInvalidFirmwareFileDownloadComfirm(): String {
        return firmwareUpdateInvalidFirmwareFileDownloadComfirm
    }

    override fun getFirmwareUpdateInvalidFirmwareFileSingle(): String {
        return firmwareUpdateInvalidFirmwareFileSingle
    }

    override fun getFirmwareUpdateIsUpdatingFw(): String {
        return firmwareUpdateIsUpdatingFw
    }

    override fun getFirmwareUpdateMessage(): String {
        return firmwareUpdateMessage
    }

    override fun getFirmwareUpdateOtherFwBrokenUnitIsConnected(): String {
        return firmwareUpdateOtherFwBrokenUnitIsConnected
    }

    override fun getFirmwareUpdateStopFwRestoring(): String {
        return firmwareUpdateStopFwRestoring
    }

    /**
     * These backing fields must stay private. A non-private Kotlin property named
     * dialog79UpdateApplicationMessage would get a generated JVM accessor
     * getDialog79UpdateApplicationMessage(), which clashes with the explicit override of that
     * name. A private property with a default accessor gets no such method, so the two coexist.
     */
    private val dialog79UpdateApplicationMessage: String
    /**
     * Kotlin assigns properties in declaration order only after the superclass constructor has
     * run. If Localization's constructor called any of these overrides, the getter would read a
     * field that is not yet assigned and see null despite the String type. Getters should
     * therefore be called only after construction finishes.
     */
    private val dialog88MoveNextStepOption: String
    private val dialog79NewFirmwareVersionWasFoundMessage: String
    private val dialog92Reading: String
    private val dialog69SwitchBikeConnectionOption1: String
    private val dialog6_3DeleteOption1: String
    private val diaog15CannotUpdateMessage: String
    /**
     * The fields are listed in a different order from the getters. This has no effect unless one
     * field's value were computed from another, in which case the one being read would have to be
     * declared earlier.
     */
    private val dialog39SameSettingMessage: String
    private val dialog40CannotSelectSwitchMessage: String
    private val dialog41ConfirmDefaultMessage: String
    private val dialog42ConfirmDeleteSettingMessage: String
    private val dialog43ComfirmUnpairPowerMeterMessage: String
    private val dialog44ConfirmCancelSettingMessage: String
    private val dialog48FailedToConnectBicycleMessage: String
    private val dialog49And50CannotOperateOormallyMessage: String
    private val dialog51ConfirmContinueSettingMessage: String
    private val dialog56UnpairConfirmationDialogMessage: String
    private val dialog57DisconnectBluetoothDialogMessage: String
    private val dialog60BeforeApplyingSettingMessage: String
    private val dialog60S1OrS2IsNotSetMessage: String
    private val dialog60AlreadyAppliedSettingMessage: String
    private val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
    private val dialog60NotApplicableDifferentSettingsMessage: String
    private val dialog60ShiftPointCannotAppliedMessage: String
    private val dialog61CreateNewSettingMessage: String
    private val dialog62AdjustDerailleurMessage: String
    /**
     * The getter getDialog63ConfirmCancellAdjustmentMessage reads this exact identifier. Renaming
     * the field means changing that return statement as well, or the class will not compile.
     */
    private val dialog63ConfirmCancellAdjustmentMessage: String
    private val dialog64ConfirmRestoreTheFirmwareMessage: String
    private val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
    private val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
    private val dialog69SwitchBikeConnectionMessage: String
    private val dialog71LanguageChangeCompleteMessage: String
    private val dialog73CannnotConnectToNetworkMessage: String
    private val dialog74AccountIsLockedMessage: String
    private val dialog75IncorrectIdOrPasswordMessage: String
    private val dialog76PasswordHasExpiredMessage: String
    private val dialog77UnexpectedErrorMessage: String
    private val dialog78AssistModeSwitchingIsConnectedMessage: String
    private val dialog78ShiftModeSwitchingIsConnectedMessage: String
    private val dialog79ConfirmAjustedChainTensionMessage: String
    private val dialog79ConfirmAjustedChainTensionDetailMessage: String
    private val dialog79ConfirmCrankAngleMessage: String
    private val dialog79ConfirmCrankAngleDetailMessage: String
    private val dialog79ConnectToTheInternetMessage: String
    private val dialog79DownloadedFileIsCorrupMessage: String
    private val dialog79FileDownloadFailedMessage: String
    private val dialog82FailedToRegisterTheImageMessage: String
    private val dialog83NotConnectedToTheInternetMessage: String
    private val dialog84RegisterTheBicycleAgainMessage: String
    private val dialog85RegisterTheImageAgainMessage: String
    private val dialog87ProgrammingErrorMessage: String
    private val dialog88MoveNextStepMessage: String
    private val dialogLocationServiceIsNotPermittedMessage: String
    /**
     * Each field backs exactly one getter in this class. Since the fields are private, subclasses
     * and other classes can reach the text only through those getters.
     */
    private val dialog45SecondButtonTitle: String
    private val dialog41ConfirmDefaultOption2: String
    private val dialog6_2ConfirmTitle: String
    private val dialog64UpdateFirmwareMessage: String
    private val dialog79CannotUseUnitMessage: String
    private val dialog80TakeYourHandOffTheSwitchMessage: String
    private val dialog89ConfirmWhenGoingToETubeRide: String
    private val dialogAcquisitionFailedMessage: String
    private val dialogSelectImageRegistration: String
    private val dialogDeleteInvalidDcasWId: String
    private val dialog7_2ConfirmDefaultTitle: String
    private val dialog69SwitchBikeConnectionTitle: String
    private val dialog55RegisterWirelessUnit: String
    private val dialog55WirelessUnitNotRegistedState: String
    private val dialog6_1DeleteBikeTitle: String
    private val dialog4_1UpdateDetailTitle: String
    private val dialogLocationServiceIsNotChoicedAccurateMessage: String
    private val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String
    private val dialog63ConfirmCancelAdjustmentMessageFD: String
    private val dialog63ConfirmCancelAdjustmentMessageMU: String
    private val dialogBluetoothServiceIsNotPermittedMessage: String
    private val dialogLocationServiceIsNotChoicedAlwaysMessage: String
    private val dialog92UpdateCheckingMessage: String
    private val dialog79AppVersionUnsupportedErrorMessage: String
    private val dialogOutOfTheSettingRange: String
    private val dialogPhotoLibraryAuthorizationSet: String
    private val dialogPhotoLibraryAuthorizationMessage: String
    /**
     * To add a string, write a field here, an override that returns it, and a matching declaration
     * in Localization. The field must hold its value before any getter reads it.
     */
    private val dialog8_2ConfirmButtonFunction: String
}
