package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BreakFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener, FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    /**
     * A weak reference keeps the presenter from holding the view alive. It starts empty, so
     * getView() returns null until a view is set.
     */
    private var weakView: WeakReference<FirmwareUpdateView> = WeakReference(null)
    private var updateItems: List<FirmwareUpdateItem> = emptyList()

    internal suspend fun disconnect() {
        BleConnectingCanceler().execute()

        getView()?.showIconTitleMessageDialog(icon = CommonImage("ic_disconnected"), title = repository.currentBike?.nickname ?: "", message = localization.m3Disconnected)
        // Each step calls getView() again, so if the view goes away during this one-second pause,
        // the dismiss and the navigation are skipped instead of failing.
        delay(1000)
        getView()?.dismissIconTitleMessageDialog()

        getView()?.goToHomeScreen()
    }

    private suspend fun downloadUnitImagesIfNeeded() {
        val downloaded = repository.downloadUnitImages(updateItems.map { it.unit })
        // If the download fails, the view is left as it is.
        if (!downloaded) {
            return
        }
        refreshView()
    }

    private suspend fun fetchUnitUpdateInfo(item: FirmwareUpdateItem): Map<String, UnitUpdateInfo>? {
        // When offline, this returns null without asking the repository.
        if (!isNetworkConnected(repository.reachability)) {
            return null
        }
        val anotherModelNo = item.unit.anotherModelNo
        // anotherModelNo, when present, takes priority over moreAbbreviatedModelNo for the lookup.
        return if (anotherModelNo != null) {
            repository.getFirmwareUpdateInformation(anotherModelNo, repository.appVersionString, localization.languageCode.code)
        } else {
            val moreAbbreviatedModelNo = item.unit.moreAbbreviatedModelNo
            repository.getFirmwareUpdateInformation(moreAbbreviatedModelNo, repository.appVersionString, localization.languageCode.code)
        }
    }

    internal suspend fun forceUpdateFirmware(item: FirmwareUpdateItem) {
        // The shared changer is set to FORCE_UPDATE before the update starts, so the update runs
        // with this mode.
        firmwareChanger = FirmwareChanger(item.unit, BreakFirmwareType.FORCE_UPDATE)
        val updateResult = startUpdateByItems(listOf(item))
        updateFinished(updateResult)
    }

    private fun getNeedsRefreshItems(): Boolean {
        return repository.getNotifyBikeInfoChangedFirmwareUpdate()
    }

    internal fun getView(): FirmwareUpdateView? {
        return weakView.get()
    }
}
