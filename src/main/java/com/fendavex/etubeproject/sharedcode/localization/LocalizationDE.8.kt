/*
 * Supplies German text for dialog messages, titles, options and button labels by overriding String
 * properties declared in the shared Localization base class. Code that holds a Localization
 * reference reads whichever subclass it was given, so passing it an instance of this class shows
 * those dialogs in German without changing the calling code. The class adds no methods or state of
 * its own, and each member is a read-only String that replaces one base-class property.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls the no-argument constructor of Localization, so the base class must be open or abstract
 * for this subclass to compile, and any abstract member it declares must be overridden here or
 * this class would have to be abstract itself.
 */
public class LocalizationDE : Localization() {

    /**
     * Each override must match a base-class property by exact name and String type, because the
     * override keyword needs a matching declaration; renaming one here but not in Localization
     * stops compilation.
     */
    override val dialog79UpdateApplicationMessage: String

    override val dialog88MoveNextStepOption: String

    override val dialog79NewFirmwareVersionWasFoundMessage: String

    override val dialog92Reading: String

    override val dialog69SwitchBikeConnectionOption1: String

    /**
     * Underscores and digits in names such as this one are part of the identifier and must stay
     * identical to the base declaration.
     */
    override val dialog6_3DeleteOption1: String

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

    /**
     * Several properties share one dialog number, such as these dialog60 entries, so each variant
     * of that dialog can carry its own German text.
     */
    override val dialog60S1OrS2IsNotSetMessage: String

    override val dialog60AlreadyAppliedSettingMessage: String

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String

    override val dialog60NotApplicableDifferentSettingsMessage: String

    override val dialog60ShiftPointCannotAppliedMessage: String

    override val dialog61CreateNewSettingMessage: String

    override val dialog62AdjustDerailleurMessage: String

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

    override val dialogLocationServiceIsNotPermittedMessage: String

    /**
     * Button titles and option labels follow the same pattern. Because each is a val, none can be
     * reassigned after construction, so showing different text at runtime needs a different
     * instance rather than a change to this one.
     */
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

    override val dialog6_1DeleteBikeTitle: String

    override val dialog4_1UpdateDetailTitle: String

    override val dialogLocationServiceIsNotChoicedAccurateMessage: String

    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String

    override val dialog63ConfirmCancelAdjustmentMessageFD: String

    override val dialog63ConfirmCancelAdjustmentMessageMU: String

    override val dialogBluetoothServiceIsNotPermittedMessage: String

    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String

    /**
     * Status texts shown while a dialog is open are overridden the same way as messages, so the
     * base class decides how they are used.
     */
    override val dialog92UpdateCheckingMessage: String

    override val dialog79AppVersionUnsupportedErrorMessage: String

    override val dialogOutOfTheSettingRange: String

    override val dialogPhotoLibraryAuthorizationSet: String

    override val dialogPhotoLibraryAuthorizationMessage: String

    /**
     * Adding a new dialog string means declaring it in Localization first and then overriding it
     * here.
     */
    override val dialog8_2ConfirmButtonFunction: String
}
