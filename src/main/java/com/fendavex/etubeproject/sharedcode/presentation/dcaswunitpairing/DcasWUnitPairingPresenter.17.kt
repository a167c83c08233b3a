package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter :
    CoroutinePresenter<DcasWUnitPairingPresenter, DcasWUnitPairingView, DcasWUnitPairingRouter>() {

    var isReceivedFromDcasWInformationReceiver: Boolean = false
    var dcasWInformationReceiver: DcasWInformationReceiver? = null

    private var hasRegisterBikeTask: Boolean = false

    /**
     * Must be assigned before the agreement dialog's buttons or setToolbarButtonsVisible run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dcasWPairingTransitionType: DcasWPairingTransitionType

    @Suppress("LongMethod")
    private fun  showWirelessSTPairingDialog(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {

        // A missing model name becomes an empty string, so the message always gets both arguments.
        val modelName = dcasWId.modelName ?: ""
        // Stop any receiver left from an earlier attempt before starting again, so a retry from
        // the failure dialog never leaves two receivers reporting for the same pairing.
        isReceivedFromDcasWInformationReceiver = false
        dcasWInformationReceiver?.onStop()

        val pairingDialogMessage =
            localize(
                localization.dialog107_PairingCompleteMessage,
                dcasWId.serialId,
                modelName
            )

        // Serials headed X or Y get the caution dialog, with an extra message and a link button.
        if (!dcasWId.isSerialCodeHeadXOrY) {
            view?.showDialogG(
                pairingDialogMessage,
                localization.commonCancel,
            ) {
                onWirelessSwitchPressCancel(unitType)
            }
        } else {
            showCautionDialogAfterPairing(
                pairingDialogMessage + "\n" +
                        localization.dialog167CautionMessageWhenSwitchTapped,
                localization.commonCancel
            ) {
                onWirelessSwitchPressCancel(unitType)
            }
        }

        // if unit is already connected
        var targetConnectedUnit: UnitProtocol? = null
        // Only the first unit with a matching cached serial counts; the match just picks the
        // branch below.
        for (connectedUnit in unitManager.connectedUnits) {
            if (connectedUnit.cachedProductSerialNo == dcasWId.serialId) {
                targetConnectedUnit = connectedUnit
                break
            }
        }

        // A switch not yet connected is read through a new receiver on the unit type's pairing
        // field. A connected one is checked directly, and failure opens the retryable acquisition
        // dialog.
        if (targetConnectedUnit == null) {
            // start receiving switch info for the unit
            dcasWInformationReceiver =
                DcasWInformationReceiver(
                    showWirelessSTPairingDialogListener(
                        this,
                        unitType,
                        dcasWId,
                        modelName
                    )
                ).apply { onStart(unitType.pairingField) }

        } else {
            recognizeSwitchPress(
                unitManager.connectedUnits,
                dcasWId,
                { showWirelessSTPairingDialogOnSuccess(this, unitType, dcasWId, modelName) },
                { showFailedAcquisitionDcasWInfoDialog(unitType, dcasWId) }
            )
        }
    }

    @Suppress("LongMethod")
    fun showFailedAcquisitionDcasWInfoDialog(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog114AcquisitionFailure,
                negativeString = localization.commonCancel,
                negativeButtonCallback = {
                    launch {
                        showFailedAcquisitionDcasWInfoDialogAlertDataAction(this@DcasWUnitPairingPresenter, unitType)
                    }
                },
                positiveString = localization.commonsRetry,
                positiveButtonCallback = {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                }
            )
        )
    }

    /**
     * The buttons are swapped: the negative button reads "Yes" and starts the deletion, while the
     * positive "No" only closes the dialog.
     */
    private fun showPairingDeleteDialog(unitType: DcasWUnitPairingUnitType) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localize(localization.dialog112_PairingDeleteMessage),
                negativeString = localization.commonYes,
                negativeButtonCallback = {
                    launch {
                        showPairingDeleteDialogDataAction(this@DcasWUnitPairingPresenter, unitType)
                    }
                },
                positiveString = localization.commonNo,
            )
        )
    }

    /**
     * Agreeing and declining continue the same way; only agreeing records consent in the
     * repository.
     */
    private fun showPasskeyRegistToServerAgreementDialog() {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog191Message,
                negativeString = localization.dialog191NotAgree,
                negativeButtonCallback = {
                    if (dcasWPairingTransitionType != DcasWPairingTransitionType.AS_NEW_BIKE) {
                        changeWirelessUnitIfNeeded()
                    } else {
                        registrationBikeIfNeeded()
                    }
                },
                positiveString = localization.dialog191Agree,
                positiveButtonCallback = {
                    repository.passkeyRegistToServerAgreed = true
                    if (dcasWPairingTransitionType != DcasWPairingTransitionType.AS_NEW_BIKE) {
                        changeWirelessUnitIfNeeded()
                    } else {
                        registrationBikeIfNeeded()
                    }
                }
            )
        )
    }

    /**
     * Cancel clears the creatingBike flag; the caller supplies the register action; skip runs the
     * shared data action.
     */
    fun showRegisterBikesOver50Dialog(neutralCallback: () -> Unit) {
        view?.showDialogI(
            AlertDialogData(
                message = localization.dialog184Message,
                negativeString = localization.commonCancel,
                negativeButtonCallback = {
                    repository.creatingBike = false
                },
                neutralString = localization.dialog184RegisterBike,
                neutralButtonCallback = neutralCallback,
                positiveString = localization.dialog184SkipRegisterBike,
                positiveButtonCallback = {
                    launch {
                        showRegisterBikesOver50DialogDataAction(this@DcasWUnitPairingPresenter)
                    }
                }

            )
        )
    }

    private fun showUseOfBikeBrandInfoDialog(bikeSkin: BikeSkin) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog244Message,
                negativeString = localization.commonSkipUppercase,
                negativeButtonCallback = {
                    goToBikeConfirmScreen(bikeSkin)
                },
                positiveString = localization.dialog244Confirm,
                positiveButtonCallback = {
                    launch {
                        showUseOfBikeBrandInfoDialogDataAction(this@DcasWUnitPairingPresenter, bikeSkin)
                    }
                }
            )
        )
    }

    /**
     * Buttons are hidden only on the CUSTOMIZE_TOP transition with no pending bike registration;
     * every other case shows them.
     */
    private fun setToolbarButtonsVisible() {
        val visible = dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP
                || this.hasRegisterBikeTask
        view?.setToolbarButtonsVisible(visible)
    }

    private fun showCompatibilityErrorDialog() {
        view?.showDialogG(
            localization.dialog242_CompatibilityErrorMessage,
            localization.commonOK,
            {})
    }

    /**
     * The caller's buttonMessage becomes the close label; the link button always shows the
     * embedded link text, whatever the caller passes.
     */
    private fun showCautionDialogAfterPairing(
        pairingDialogMessage: String,
        buttonMessage: String,
        callback: (() -> Unit)? = null
    ) {
        val url = "https://manual-site.example/update/toc_task_page"
        view?.showCautionDialogAfterPairing(
            pairingDialogMessage = pairingDialogMessage,
            buttonMessage = localization.embeddedLinkTextWhenIllegalIdPairing,
            buttonLink = url,
            closeMessage = buttonMessage,
            callback = callback
        )
    }
}
