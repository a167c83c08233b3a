/*
 * Defines the closed set of events for the firmware update screen as subtypes of Action: lifecycle
 * callbacks, taps on buttons and items, debug menu choices, and results from update checks, file
 * downloads and switch recognition. Being sealed, the hierarchy lets a when over it be exhaustive
 * without an else branch. Events without data are singleton objects, while events with data are
 * data classes, so two such events are equal when their fields are equal.
 */
package com.fendavex.etubeproject.sharedcode.app

import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateDebugMenu
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener

sealed class FirmwareUpdateAction : Action {
    /**
     * Carries the view along with the flags for which screens to show; the power meter listener
     * may be null.
     */
    data class OnCreate(
        val view: FirmwareUpdateView,
        val powerMeterTopListener: PowerMeterTopListener?,
        val shouldShowOnlyPowerMeter: Boolean,
        val shouldShowAccuracyStepScreen: Boolean,
    ) : FirmwareUpdateAction()

    data class OnCompleteUpdateCheck(
        val shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean,
    ) : FirmwareUpdateAction()

    data class OnResume(
        val view: FirmwareUpdateView
    ) : FirmwareUpdateAction()

    /**
     * Each of these objects has no payload, so every occurrence is the same instance.
     */
    object OnPause : FirmwareUpdateAction()
    object OnEnterForeground : FirmwareUpdateAction()
    object OnDestroy : FirmwareUpdateAction()
    object OnBikeConnected : FirmwareUpdateAction()
    object OnTapUpdateButton : FirmwareUpdateAction()
    object OnTapDisconnectButton : FirmwareUpdateAction()
    object OnTapCancelUpdateDialogCancelButton : FirmwareUpdateAction()

    data class OnLongTapItem(
        val item: FirmwareUpdateItem
    ) : FirmwareUpdateAction()

    data class OnTapUnitImage(
        val item: FirmwareUpdateItem
    ) : FirmwareUpdateAction()

    data class OnTapItem(
        val item: FirmwareUpdateItem
    ) : FirmwareUpdateAction()

    /**
     * Pairs the chosen debug menu entry with the item it was opened on.
     */
    data class OnSelectFirmwareChangeMenu(
        val menu: FirmwareUpdateDebugMenu,
        val item: FirmwareUpdateItem
    ) : FirmwareUpdateAction()

    data class OnCompleteDownloadFirmwareFile(
        val message: String
    ) : FirmwareUpdateAction()

    data class OnChangeUpdateVersion(
        val versionType: FirmwareVersionType
    ) : FirmwareUpdateAction()

    data class OnFinishSwitchRecognition(val result: SwitchRecognitionResult) :
        FirmwareUpdateAction()

    /**
     * targets is declared var, so it can be replaced after construction, and as a constructor
     * property it takes part in equals and hashCode; invalidFirmwareInfo is null when omitted.
     */
    data class ShouldStartLatestUpdateCheck(
        val shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean,
        var targets: Set<UpdateCheckItems>,
        val invalidFirmwareInfo: InvalidFirmwareInfo? = null,
    ) : FirmwareUpdateAction()
}
