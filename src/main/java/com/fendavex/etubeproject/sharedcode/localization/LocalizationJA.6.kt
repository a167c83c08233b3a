/*
 * Provides the dialog texts of the Localization type as one subclass whose members are all
 * read-only String properties marked override. Callers that hold a Localization reference reach
 * these values through dynamic dispatch, so which subclass object is created decides which texts
 * appear. The properties share no state, call nothing and have no required order of access. Since
 * each is a val with a backing field and no custom getter, its value is fixed once the object has
 * been constructed.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Localization is built with no arguments, so this class adds nothing to its constructor and only
 * supplies values for the members it overrides.
 */
class LocalizationJA: Localization() {

    /**
     * The override modifier binds each property to a member of the same name and type in
     * Localization, so renaming any property here alone stops the code from compiling.
     */
    override val dialog79UpdateApplicationMessage: String
    override val dialog88MoveNextStepOption: String
    override val dialog79NewFirmwareVersionWasFoundMessage: String
    override val dialog92Reading: String
    override val dialog69SwitchBikeConnectionOption1: String
    override val dialog6_3DeleteOption1: String
    /**
     * The name is kept exactly as written because override matches by name, and a change here must
     * also be made in Localization and at every call site.
     */
    override val diaog15CannotUpdateMessage: String
    override val dialog39SameSettingMessage: String
    override val dialog40CannotSelectSwitchMessage: String
    override val dialog41ConfirmDefaultMessage: String
    override val dialog42ConfirmDeleteSettingMessage: String
    override val dialog43ComfirmUnpairPowerMeterMessage: String
    override val dialog44ConfirmCancelSettingMessage: String
    override val dialog48FailedToConnectBicycleMessage: String
    override val dialog49And50CannotOperateOormallyMessage: String
    override val dialog51ConfirmContinueSettingMessage: String
    override val dialog56UnpairConfirmationDialogMessage: String
    override val dialog57DisconnectBluetoothDialogMessage: String
    override val dialog60BeforeApplyingSettingMessage: String
    override val dialog60S1OrS2IsNotSetMessage: String
    override val dialog60AlreadyAppliedSettingMessage: String
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
    override val dialog60NotApplicableDifferentSettingsMessage: String
    override val dialog60ShiftPointCannotAppliedMessage: String
    override val dialog61CreateNewSettingMessage: String
    override val dialog62AdjustDerailleurMessage: String
    /**
     * This property and the three dialog63 variants further down are separate members, so each one
     * carries its own text and none of them falls back to another.
     */
    override val dialog63ConfirmCancellAdjustmentMessage: String
    override val dialog64ConfirmRestoreTheFirmwareMessage: String
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
    override val dialog69SwitchBikeConnectionMessage: String
    override val dialog71LanguageChangeCompleteMessage: String
    override val dialog73CannnotConnectToNetworkMessage: String
    override val dialog74AccountIsLockedMessage: String
    override val dialog75IncorrectIdOrPasswordMessage: String
    override val dialog76PasswordHasExpiredMessage: String
    override val dialog77UnexpectedErrorMessage: String
    override val dialog78AssistModeSwitchingIsConnectedMessage: String
    override val dialog78ShiftModeSwitchingIsConnectedMessage: String
    override val dialog79ConfirmAjustedChainTensionMessage: String
    override val dialog79ConfirmAjustedChainTensionDetailMessage: String
    override val dialog79ConfirmCrankAngleMessage: String
    override val dialog79ConfirmCrankAngleDetailMessage: String
    override val dialog79ConnectToTheInternetMessage: String
    override val dialog79DownloadedFileIsCorrupMessage: String
    override val dialog79FileDownloadFailedMessage: String
    override val dialog82FailedToRegisterTheImageMessage: String
    override val dialog83NotConnectedToTheInternetMessage: String
    override val dialog84RegisterTheBicycleAgainMessage: String
    override val dialog85RegisterTheImageAgainMessage: String
    override val dialog87ProgrammingErrorMessage: String
    override val dialog88MoveNextStepMessage: String
    /**
     * This line and the Bluetooth and location texts further down are plain strings; when to show
     * one is decided by the code that reads the property, not here.
     */
    override val dialogLocationServiceIsNotPermittedMessage: String
    override val dialog45SecondButtonTitle: String
    override val dialog41ConfirmDefaultOption2: String
    override val dialog6_2ConfirmTitle: String
    override val dialog64UpdateFirmwareMessage: String
    override val dialog79CannotUseUnitMessage: String
    override val dialog80TakeYourHandOffTheSwitchMessage: String
    override val dialog89ConfirmWhenGoingToETubeRide: String
    override val dialogAcquisitionFailedMessage: String
    override val dialogSelectImageRegistration: String
    override val dialogDeleteInvalidDcasWId: String
    override val dialog7_2ConfirmDefaultTitle: String
    override val dialog69SwitchBikeConnectionTitle: String
    override val dialog55RegisterWirelessUnit: String
    override val dialog55WirelessUnitNotRegistedState: String
    /**
     * バイクを削除する確認ダイアログのタイトルです。
     */
    override val dialog6_1DeleteBikeTitle: String
    override val dialog4_1UpdateDetailTitle: String
    override val dialogLocationServiceIsNotChoicedAccurateMessage: String
    /**
     * Only the suffix sets this variant apart from the FD and MU variants below, so a caller has
     * to choose the right member by name.
     */
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String
    override val dialog63ConfirmCancelAdjustmentMessageFD: String
    override val dialog63ConfirmCancelAdjustmentMessageMU: String
    override val dialogBluetoothServiceIsNotPermittedMessage: String
    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String
    override val dialog92UpdateCheckingMessage: String
    override val dialog79AppVersionUnsupportedErrorMessage: String
    override val dialogOutOfTheSettingRange: String
    override val dialogPhotoLibraryAuthorizationSet: String
    override val dialogPhotoLibraryAuthorizationMessage: String
    /**
     * A new property marked override compiles only if Localization declares a member with the same
     * name and a String type.
     */
    override val dialog8_2ConfirmButtonFunction: String
}
