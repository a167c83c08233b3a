/*
 * Most steps take no inputs of their own: they read and write the global repository, unitManager
 * and bleManager, so they assume a BLE connection and its unit list are already in place. Results
 * reach the caller as values, such as ConnectedBikeLookup, update events and message strings, or
 * through callbacks passed in. Dialogs, navigation and retries stay with the caller. Several steps
 * also write logs or send analytics as a side effect, so calling them twice reports twice.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.WirelessOperationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.service.FirmwareService
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItems
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The connection screen's logic that touches neither the view nor the listener, written once for
 * [BleConnectingManager] and BleConnectingPresenter. Steps that must report to the screen take
 * callbacks.
 */
internal object BleConnectingCommon {

    /**
     * The outcome of looking up the bike that has just connected.
     */
    sealed class ConnectedBikeLookup {
        /** The bike was found and set in the repository. */
        class Found(val bike: MyBike) : ConnectedBikeLookup()

        /** No bike was found; the error follows at once. */
        object NotFound : ConnectedBikeLookup()

        /** No bike was found; the error follows once the progress is full. */
        object NotFoundAfterProgress : ConnectedBikeLookup()

        /** The transition type looks up no bike. */
        object NoLookup : ConnectedBikeLookup()
    }

    // Progress is the step's position within progressList as a fraction of its size.
    fun progressValue(progressList: List<BleConnectingProgress>, progress: BleConnectingProgress): Float {
        // indexOf gives a zero-based position, so the first step reports 0 and the last (n−1)/n,
        // never 1.0. With 5 steps the third gives 2/5 = 0.4. A step that is absent from the list
        // gives −1/n.
        val value = progressList.indexOf(progress).toFloat() / progressList.size
        Log.debugLog("progressChanged: $progress:$value")
        return value
    }

    /**
     * Stores the FH calibration state, then finds the bike that has just connected and sets it in
     * the repository. The transition types in [byDeviceAddress] find it by [deviceAddress].
     */
    suspend fun lookUpConnectedBike(
        transitionType: BleConnectionTransitionType?,
        deviceAddress: String?,
        byDeviceAddress: Set<BleConnectionTransitionType>,
    ): ConnectedBikeLookup {
        // Runs for every transition type, including those that end in NoLookup, but only when an
        // FH unit is connected; its slot number selects the calibration state that is read.
        unitManager.connectedUnits.fhUnit?.let {
            repository.fhCalibrationResult = FHUnitDataLink.getCalibrationValidState(it.slotNo)
        }

        // The set is tested first, so a RECONNECT or E_TUBE_PROJECT_MODE placed in byDeviceAddress
        // takes the address path. A null transitionType is not in the set and falls through to
        // NoLookup.
        return when (transitionType) {
            in byDeviceAddress -> {
                // 接続したデバイスアドレスと合致する車体を検索
                val bikes = applicationDirectoryManager.myBikeDirectory?.loadAllBikes() ?: MyBikes.empty
                // Bikes are freshly loaded from storage here, not taken from repository.myBikes;
                // with no bike directory the empty list is searched.
                val targetBike = bikes.findByDeviceAddress(deviceAddress)
                    ?: return ConnectedBikeLookup.NotFound

                // Both the connected and the current bike are set on this path. RECONNECT below
                // sets only connectedBike, because currentBike is where it got the bike.
                repository.connectedBike = targetBike
                repository.currentBike = targetBike
                ConnectedBikeLookup.Found(targetBike)
            }
            BleConnectionTransitionType.RECONNECT -> {
                // RECONNECT depends on currentBike already being chosen; that bike's stored
                // address is replaced by the address now connected.
                val foundBike = repository.currentBike ?: return ConnectedBikeLookup.NotFound
                foundBike.bleDeviceAddress = bleManager.connectedDeviceAddress
                repository.connectedBike = foundBike
                ConnectedBikeLookup.Found(foundBike)
            }
            // Matched by the connected wireless unit instead of an address.
            BleConnectionTransitionType.E_TUBE_PROJECT_MODE -> lookUpBikeByWirelessUnit()
            // These three transitions always report NotFoundAfterProgress and never search, so
            // their error waits until the progress is full.
            BleConnectionTransitionType.CONNECT_SC9001, BleConnectionTransitionType.CONNECT_DE9001,
            BleConnectionTransitionType.CONNECT_EWEN -> ConnectedBikeLookup.NotFoundAfterProgress
            else -> ConnectedBikeLookup.NoLookup
        }
    }

    // 接続済み無線プロトコルと合致する車体を検索
    private suspend fun lookUpBikeByWirelessUnit(): ConnectedBikeLookup {
        // With no connected wireless unit there is nothing to match, so the error is immediate
        // (NotFound), unlike the NotFoundAfterProgress below.
        val currentWirelessProtocol = unitManager.connectedUnits.wirelessUnit
            ?: return ConnectedBikeLookup.NotFound
        // Searches the in-memory repository.myBikes, while the address path reloads from storage.
        val foundBike = repository.myBikes.toMyBikes().findByWirelessUnit(currentWirelessProtocol)
        // 接続済み無線プロトコルと合致する車体が見つからない
        if (foundBike == null || foundBike.bleDeviceAddress == null) {
            // A matched bike that has no stored BLE address is treated as not found as well.
            return ConnectedBikeLookup.NotFoundAfterProgress
        }

        // BLEデバイスアドレスを設定
        if (foundBike.bleDeviceAddress != bleManager.connectedDeviceAddress) {

            // With exactly one wireless unit the connected address is taken over outright. With
            // several, it is saved only under the condition checked below. Otherwise the bike
            // keeps its stored address.
            val wirelessUnits = unitManager.connectedUnits.filterIsInstance<WirelessUnit>()
            if (wirelessUnits.size == 1)
            {
                foundBike.bleDeviceAddress = bleManager.connectedDeviceAddress
            }
            else if (wirelessUnits.size > 1)
            {
                //無線ユニットが複数接続されている場合
                val beforeInfo = EtubeDataLinksDccCommand.getWirelessActionInformationAcquisition(currentWirelessProtocol.slotNo)
                // Compares against the first wireless unit whose slot differs from the matched
                // one; first throws NoSuchElementException if no unit's slot differs.
                val firstTarget = wirelessUnits.first { unit-> unit.slotNo != currentWirelessProtocol.slotNo }

                val deviceInfo = EtubeDataLinksDccCommand.getWirelessActionInformationAcquisition(firstTarget.slotNo)
                // Any other pair of results, both VALID for example, leaves the stored address as
                // it was.
                if (beforeInfo == WirelessOperationResult.VALID && deviceInfo == WirelessOperationResult.INVALID)
                {
                    foundBike.bleDeviceAddress = bleManager.connectedDeviceAddress
                }
            }
        }

        // 接続済み無線プロトコルと合致する車体の Status を Current に変更
        repository.currentBike = foundBike

        //接続したWirelessProtocolと合致する車体をConnectedに設定する
        repository.connectedBike = foundBike
        // currentBike and connectedBike are set even when the stored address was left unchanged.
        return ConnectedBikeLookup.Found(foundBike)
    }

    /**
     * Reloads the saved bikes into the repository before the error after connecting is shown.
     */
    fun reloadMyBikes() {
        // A missing bike directory replaces repository.myBikes with an empty list rather than
        // keeping the old one.
        val myBikes =
            applicationDirectoryManager.myBikeDirectory?.loadAllBikes()
                ?: MyBikes.empty

        repository.myBikes = myBikes
    }

    // Deletes every file of the file sets of each invalid file's unit type.
    @Suppress("UNCHECKED_CAST")
    fun deleteInvalidFilesIfNeeded(invalidFWFiles: List<FirmwareFile>?) {
        // A null list does nothing. For each invalid file, all non-e-bike file sets of its unit
        // type are fetched and every file in them is deleted, not just the invalid file. The cast
        // is not checked at run time: the checker's result is used as a Boolean, so
        // acceptAnyFileSet must return one.
        invalidFWFiles?.forEach { fwFile ->
            firmwareFileManager.getAllFileSet(
                unitType = fwFile.unitType,
                eBike = false,
                checker = AnyFileSetChecker() as (SubstrateFirmwareFileSet) -> Boolean
            )?.let { fileSetList: List<SubstrateFirmwareFileSet> ->
                val filesToDelete = fileSetList.map {
                    // Each set's allFiles are flattened into one list.
                    it.allFiles
                }.flatten()

                for (file in filesToDelete) {
                    // Only filePath is taken from each entry, wrapped in a new CommonFile just to
                    // delete it.
                    CommonFile(file.filePath).delete()
                }
            }
        }
    }

    // Remembers the connected RD's name, ANT number and serial number, keyed both by serial and by ANT number
    fun doStorageRDInfo() {
        (unitManager.connectedUnits.rdUnit)?.let { rd ->
            if (rd.isConfigurableAccuracyRDVersion && !rd.antNo.isNullOrBlank() && !rd.cachedProductSerialNo.isNullOrBlank()) {
                // Reached only when the RD version allows configurable accuracy and both antNo and
                // cachedProductSerialNo are non-blank; the !! assertions below rely on those
                // checks.
                repository.apply {
                    // Each map is copied, changed and assigned back rather than changed in place.
                    // The value is name, ANT number, serial number, then the Unix time as a
                    // string, and an entry with the same key is replaced.
                    bikeRdInfoMap = bikeRdInfoMap.toMutableMap().apply {
                        this[rd.cachedProductSerialNo!!] =
                            listOf(
                                rd.name,
                                rd.antNo!!,
                                rd.cachedProductSerialNo!!,
                                CommonDate.nowUnix().toString()
                            )
                    }
                    // The same four-item record is keyed by ANT number. nowUnix is read separately
                    // for each record and for the Normal fields, so the stored times can differ
                    // slightly.
                    bikeRdInfoMapAnt = bikeRdInfoMapAnt.toMutableMap().apply {
                        this[rd.antNo!!] = listOf(
                            rd.name,
                            rd.antNo!!,
                            rd.cachedProductSerialNo!!,
                            CommonDate.nowUnix().toString()
                        )
                    }
                    // The Normal fields hold only the latest RD stored and are overwritten on each
                    // qualifying call.
                    rdNameNormal = rd.name
                    rdAntNoNormal = rd.antNo!!
                    rdSerialNoNormal = rd.cachedProductSerialNo!!
                    rdDateStrNormal = CommonDate.nowUnix().toString()
                }
            }
        }
    }

    /**
     * 互換性なしの接続ユニットのデータを取得し、例外ログを出力します.
     */
    suspend fun loggingCompatibilityError() {
        // The unit data is acquired from the connected units, suspending, before the exception log
        // is written.
        val unitDataManager = UnitDataManager.onNoCompatibility()
        unitDataManager.acquireUnitData(unitManager.connectedUnits)

        // The logged text is the localized no-compatible-units message, under CONNECTION_CHECK.
        Log.exceptionLog(
            localization.connectionErrorNoCompatibleUnitsMsg1,
            ExceptionType.CONNECTION_CHECK
        )
    }

    /**
     * The bootloader series and unit numbers, the selected category and the one-item selected list
     * all come from the unit passed in.
     */
    fun makeBrokenData(
        pairingUnit: UnitProtocol
    ): FirmwareBrokenUnitData {
        val firmwareBrokenUnitData = FirmwareBrokenUnitData()
        with(firmwareBrokenUnitData) {
            unit = pairingUnit
            // slotNo is set to 31 after the unit is stored, whatever slot it had before.
            unit.slotNo = 31
            bootloaderSeriesNo = pairingUnit.seriesNo.value
            bootloaderUnitNo = pairingUnit.unitNo
            selectedCategory = pairingUnit.category
            selectedUnits = listOf(pairingUnit)
        }
        return firmwareBrokenUnitData
    }

    // The message of the assist lock error, naming the master unit (empty without one).
    fun assistLockErrorMessage(): String {
        // With no master unit the name is empty, so the message has a blank where the unit name
        // goes. trimMargin strips everything up to each '|' and leaves two lines.
        val masterUnit = unitManager.masterUnit
        val masterUnitName = masterUnit?.name ?: ""
        return """
        |${
            localize(
                localization.dialog15MayBeFaultyMessage,
                masterUnitName
            )
        }
        |${localization.errorCheckContactDealer}
        """.trimMargin()
    }

    // The message of the reconnect error after a restoration, written to the update error log too.
    fun reconnectAfterRestoredErrorMessage(): String {
        // Unlike assistLockErrorMessage, a missing master unit falls back to
        // localization.commonsGroupEww rather than an empty name.
        val masterUnit = unitManager.masterUnit
        val connectedUnitName = masterUnit?.name ?: localization.commonsGroupEww
        val errorMessage = """
                |${localization.firmwareUpdateBlefwResotreReconnectFailed.localize(
            connectedUnitName,
        )}
                |${localization.firmwareUpdateBlefwResotreTryConnectingAgain}
                """.trimMargin()
        // Logged before returning, so each call writes one error-log entry even if the message is
        // never shown.
        FWUpdateErrorLog.outputErrorLog(errorMessage)
        return errorMessage
    }

    // The message of the interrupted-update dialog: the termination notice, then the restoration notice.
    fun interruptedDialogMessage(unitData: FirmwareUpdatingData): String {
        // The unit is built from the model number stored in the update data, only to get the name
        // used in both lines.
        val unitName = unitFrom(unitData.modelNo).name
        return """
        |${localization.commonsFirmwareUpdateTerminated.localize(unitName)}
        |${localization.commonsBeginFwRestoration.localize(unitName)}
        """.trimMargin()
    }

    // Unknown units are logged with the current market name before the error naming it is shown.
    fun unknownPowerMeterUnitMessage(): String {
        // The log entry carries only the market name, the same value passed into the message.
        Log.exceptionLog(
            MobileConstants.MarketName.currentOsMarket,
            ExceptionType.POWER_METER_CONNECTION_CHECK
        )
        return localize(
            localization.connectionErrorUnknownUnit,
            MobileConstants.MarketName.currentOsMarket
        )
    }

    // Reports which button of the passkey change dialog (dialog 026) was chosen.
    fun sendConfirmPasskeyChangeSelection(resultType: ConfirmPasskeyChangeResultType) {
        // LATER is sent as OPTION_2, CHANGE_PASSKEY as OPTION_1 and HELP as OPTION_3. With no
        // analytics dependency nothing is sent.
        when (resultType) {
            ConfirmPasskeyChangeResultType.LATER -> {
                deps.firebaseAnalytics?.sendSelectedContent(
                    "dialog_026",
                    FirebaseAnalyticsInterface.ItemType.OPTION_2,
                )
            }

            ConfirmPasskeyChangeResultType.CHANGE_PASSKEY -> {
                deps.firebaseAnalytics?.sendSelectedContent(
                    "dialog_026",
                    FirebaseAnalyticsInterface.ItemType.OPTION_1,
                )
            }

            ConfirmPasskeyChangeResultType.HELP -> {
                deps.firebaseAnalytics?.sendSelectedContent(
                    "dialog-026",
                    FirebaseAnalyticsInterface.ItemType.OPTION_3,
                )
            }
        }
    }

    // The connection task stops running when the screen pauses; Android first sends any pending
    // passkey input result.
    fun pauseConnectionTask() {
        // sendPasskeyInputResultIfNeeded returns at once while the flag is still true, and the
        // flag is cleared only after that call. So on Android a result is sent only if the task
        // had already stopped before this call.
        when (osType) {
            OsType.ANDROID -> {
                sendPasskeyInputResultIfNeeded()
                repository.isConnectionTaskRunning = false
            }

            else -> {
                repository.isConnectionTaskRunning = false
            }
        }
    }

    /**
     * Once the restoration complete dialog has closed: waits until no dialog is visible, cancels
     * connecting and returns whether the advertised unit is in a saved bike. When it is not, the
     * BLE scan restarts; when it is, the flag is cleared.
     */
    suspend fun finishRestorationComplete(): Boolean {
        // Wait until no dialog is visible any more
        while (application.isDialogVisible()) {
            // Polls every 10 ms with no time limit; while a dialog stays visible, only cancelling
            // the coroutine ends the wait.
            delay(10)
        }

        // Connecting is cancelled before the flag is read.
        BleConnectingCanceler().execute()
        val isAdvertisedUnitInMyBike = bleManager.isAdvertisedUnitInMyBike
        // The value read before clearing is returned, so the caller still sees true when the unit
        // was in a saved bike.
        if (!isAdvertisedUnitInMyBike) {
            applicationController.startBleScanIfNeeded()
        } else {
            bleManager.isAdvertisedUnitInMyBike = false
        }
        return isAdvertisedUnitInMyBike
    }

    // A cancelled update is reported as a BLE disconnection during the update
    fun disconnectedWhenUpdateInformation(): FirmwareUpdateErrorInformation =
        FirmwareUpdateErrorInformation(
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            repository.firmwareFileTypeCurrentUpdating
        )

    /**
     * Unit details and file type are sent only for a failed update; a success sends the event code
     * with nulls for both.
     */
    suspend fun sendFirmwareUpdateResultToFirebase(
        updateType: FirebaseAnalyticsUpdateType,
        unit: UnitProtocol,
        rssiLevel: Int?,
        updateResult: FirmwareUpdateErrorInformation
    ) {
        val goodResult = updateResult.event.isSuccess
        val unitInfo = if (!goodResult) {
            FirmwareUpdateItem.make(unit)
        } else {
            null
        }
        val updateResultType = if (!goodResult) {
            updateResult.fileType
        } else {
            null
        }
        // Without an analytics dependency the method ends here and nothing is reported.
        val firebaseAnalytics = deps.firebaseAnalytics ?: return
        firebaseAnalytics.sendUpdateFinishEventLog(
            updateType,
            unitInfo,
            updateResult.event.code,
            rssiLevel,
            updateResultType,
        )
    }

    /**
     * Reports a failed passkey entry with its failure count, but only once the connection task is
     * no longer running and failure data exists; the data is not cleared here.
     */
    fun sendPasskeyInputResultIfNeeded() {
        if (repository.isConnectionTaskRunning) {
            return
        }
        val passkeyInputFailureData = repository.passkeyInputFailureData ?: return
        val failureCount = passkeyInputFailureData.count
        val firebaseAnalytics = deps.firebaseAnalytics ?: return
        firebaseAnalytics.sendPasskeyInputResult(
            false,
            failureCount
        )
    }

    /**
     * Passes the passkey saved in the user settings for this address, with true, to
     * currentBike.updateMyBike. With no current bike nothing happens, and any Throwable is caught
     * and only its message logged.
     */
    suspend fun updateMyBike(deviceAddress: String?) {
        try {
            val userSetting = repository.userSettings.findByDeviceAddress(deviceAddress)

            val passkey = userSetting?.passkey()
            val currentBike = repository.currentBike ?: return
            currentBike.updateMyBike(passkey, true)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    fun checkSupportedMoveWirelessUnit(): ConnectedUnitStatusCheckError? {
        val wirelessUnit = unitManager.connectedUnits.wirelessUnit
        // Equivalent to !isMock && hasMoveQueryItems. When either fails, or the connected wireless
        // unit is not a WirelessUnit, null is returned. Otherwise an unsupported unit is reported
        // before an unsupported firmware version.
        if (!(bleManager.isMock || !repository.hasMoveQueryItems)) {
            if (wirelessUnit is WirelessUnit) {
                if (!wirelessUnit.isSupportedMoveWirelessUnit) {
                    return ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_WIRELESS_UNIT
                }
                if (!wirelessUnit.isSupportedMoveFWVersion) {
                    return ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_FM_VERSION
                }
            }
        }
        return null
    }

    /**
     * パワーメーターからオートゼロオフセットの現在値を取得し、ユニットに設定する. On a silent failure
     * the unit is set to ON, [onSilentFailure] runs, ON is written to the power meter and false is
     * returned: the connection goes on from the callback only.
     */
    suspend fun setAutoZeroOffsetValue(onSilentFailure: () -> Unit): Boolean {
        // このメソッドが呼び出された段階ではパワーメーターは接続されている想定
        val connectedUnit = unitManager.connectedUnits.powerMeterUnit
        // A missing power meter, or one that is not a PowerMeterUnit, throws
        // IllegalStateException, so this step belongs after a power meter has connected.
        val powerMeterUnit = connectedUnit as? PowerMeterUnit
            ?: throw IllegalStateException("powerMeterUnitがnullはありえない")
        // Units that cannot set the auto zero offset skip the read and return true with nothing
        // changed.
        if (powerMeterUnit.canSetAutoZeroOffset) {
            // Power Meterで値が取得できる想定の型名のときのみ取得可能
            val powerMeterDataLinks = PowerMeterDataLinks()
            when (powerMeterDataLinks.getAutoZeroOffsetValue()) {
                PowerMeterDataLinks.AutoZeroOffsetResult.OFF -> {
                    powerMeterUnit.setAutoZeroOffsetValue(false)
                }
                PowerMeterDataLinks.AutoZeroOffsetResult.ON -> {
                    powerMeterUnit.setAutoZeroOffsetValue(true)
                }
                PowerMeterDataLinks.AutoZeroOffsetResult.NOOP -> {
                    // NOOP sets the unit the same way as OFF.
                    powerMeterUnit.setAutoZeroOffsetValue(false)
                }
                // The unit is set and the callback runs before the suspending write to the power
                // meter, so the callback sees ON in the unit before the device has it.
                PowerMeterDataLinks.AutoZeroOffsetResult.SILENT_FAILURE -> {
                    // デフォルト値(ON)でパワーメータUnitに設定する
                    powerMeterUnit.setAutoZeroOffsetValue(true)
                    onSilentFailure()
                    // パワーメーターにもONを書き込む
                    powerMeterDataLinks.setAutoZeroOffsetValue(true)
                    return false
                }
            }
        }
        // Reached for OFF, ON, NOOP and for units that skip the read.
        return true
    }

    /**
     * Restores a power meter's broken IC2. [onFilesMissing] runs when a file the restoration needs
     * is missing, [onProgress] with the restore's share of the whole, [onRestoreFailed] when the
     * restore fails.
     */
    suspend fun restorePowerMeterBrokenIC2(
        unit: UnitProtocol,
        fileCount: Int,
        onFilesMissing: () -> Unit,
        onProgress: (Float) -> Unit,
        onRestoreFailed: suspend () -> Unit,
    ): FirmwareUpdateEvent {
        // nRF含めて復旧に必要なファイルが存在するかを確認。1ファイルでも足りなかったら復旧処理はできない
        if (!FirmwareService.existsNrfFirmwareAllFiles(unit.category)) {
            // The nRF files are checked before the IC files. A shortage in either calls
            // onFilesMissing and returns before the screen setting or progress callback is
            // touched.
            onFilesMissing()
            return FirmwareUpdateEvent.ERROR_RESTORE_TARGET_FIRMWARE_FILE_SHORTAGE
        }
        if (!FirmwareService.existsIcFwAllFiles(unit, true)) {
            onFilesMissing()
            return FirmwareUpdateEvent.ERROR_RESTORE_TARGET_FIRMWARE_FILE_SHORTAGE
        }

        // keep the screen on while restoring: start
        deps.windowSetting
            .setKeepScreenOnEnabled(true)

        // Divides the reported percent by fileCount, giving this file's share of the whole: 60
        // with 3 files passes 20 to onProgress. A null percent is ignored.
        fun callback(percent: Float?) {
            percent?.let {
                val totalFileCount = fileCount
                val fileWritingPercent = it / totalFileCount
                onProgress(fileWritingPercent)
            }
        }

        // Registered before the restore starts so its progress reports reach onProgress.
        bleFirmware
            .setBleUpdatingProgressChanged(::callback)

        val event = PowerMeterDataLinks()
            .restoreFirmwareIC2()

        // keep the screen on while restoring: end
        deps.windowSetting
            .setKeepScreenOnEnabled(false)

        // On failure onRestoreFailed runs before the error event is returned, and no chip version
        // is read.
        if (event.isError) {
            onRestoreFailed()
            return event
        }
        // wait before reading the nRF chip version
        delay(500L)
        // The cast throws ClassCastException if unit is not a PowerMeterUnit, and it is reached
        // only after a successful restore.
        val multipleFirmwareWirelessChipUnit =
            (unit as PowerMeterUnit).multipleFirmwareWirelessChipUnit
        multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        // SUCCESS is returned without using what the chip version read returns.
        return FirmwareUpdateEvent.SUCCESS
    }

    /**
     * Updates the master power meter's firmware while the job from [startProgressUpdateJob]
     * reflects its progress.
     */
    suspend fun updatePowerMeter(
        isRestoredIc2: Boolean,
        startProgressUpdateJob: (FirmwareUpdateLogic, UnitProtocol) -> Job,
    ): FirmwareUpdateErrorInformation {
        val updateLogic = FirmwareUpdateLogic()
        // Without a master unit nothing starts, and the error carries no file type.
        val powerMeter = unitManager.masterUnit ?: return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_GET_POWER_METER_AS_MASTER_UNIT, null)
        val updateItem = FirmwareUpdateItem.make(powerMeter)
        val data = FirmwareWorkingData(
            unit = updateItem.unit,
            updateFileSet = updateItem.updateFileSet,
            isRestoredIc2 = isRestoredIc2
        )

        // nRF-only units read their nRF chip version before the update
        val powerMeterUnit = powerMeter as PowerMeterUnit
        // The master unit was cast to PowerMeterUnit just above without a check, so a master of
        // another type throws ClassCastException before any progress job starts.
        if (powerMeterUnit.isNrfOnlyUnit) {
            powerMeterUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        // 進捗更新Job開始
        val progressUpdateJob = startProgressUpdateJob(updateLogic, powerMeter)

        // Suspends for the whole update while the progress job runs alongside; the job is
        // cancelled right after, whatever the result.
        val result = updateLogic.updateFirmware(data)

        // 進捗更新Job終了
        progressUpdateJob.cancel()

        // An error keeps the logic's event and file type; any non-error event is reported as
        // SUCCESS with no file type.
        return if (result.event.isError) {
            FirmwareUpdateErrorInformation(result.event, result.firmwareFileType)
        } else {
            FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, null)
        }
    }

    /**
     * Runs [updateTask] over the connected units for a compatibility error and reports its result.
     * [disconnectedHandler] receives disconnects while it runs. A cancelled update is reported,
     * [onCancelled] runs and null is returned.
     */
    suspend fun updateFirmwareFromCompatibilityError(
        updateTask: FirmwareUpdateTask,
        updateListener: FirmwareUpdateTask.Listener,
        isValidMobileBattery: Boolean,
        disconnectedHandler: BleDisconnectedHandler,
        onCancelled: () -> Unit,
    ): FirmwareUpdateTask.UpdateResult? {
        val requestType = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE_FROM_COMPATIBILITY_ERROR
        // With move query items, only units updatable through the wireless unit are queued, in the
        // order given. Otherwise the firmware-updatable units are queued after sorting.
        val sampleItems: FirmwareUpdateItems = if (repository.hasMoveQueryItems) {
            FirmwareUpdateItems(unitManager.connectedUnits
                .byWirelessUnitFirmwareUpdatable()
                .map { FirmwareUpdateItem.make(it) })
        } else {
            FirmwareUpdateItems(unitManager.connectedUnits
                .byFirmwareUpdatable()
                .map { FirmwareUpdateItem.make(it) })
                .sorted()
        }
        // Items are appended to whatever the pending list already holds. The listener and battery
        // flag are set here, before startUpdate runs.
        updateTask.updatePendingList.addAll(sampleItems)
        updateTask.listener = updateListener
        updateTask.isValidMobileBattery = isValidMobileBattery
        var rssiForFirebaseReporting: Int? = null

        // RSSI is read only while connected, before the update starts; otherwise null is reported.
        val isBlePairingInProgress = bleManager.isConnected
        if (isBlePairingInProgress) rssiForFirebaseReporting = bleManager.calcRssi(false)
        // The handler is installed only for the duration of the update and is set back to null on
        // both the cancel path and the normal path.
        applicationController.bleDisconnectedHandler = disconnectedHandler

        val updateResult: FirmwareUpdateTask.UpdateResult
        try {
            updateResult = updateTask.startUpdate(requestType)
        } catch (e: CancellationException) {
            // A cancelled update is reported as ERROR_BLE_DISCONNECTED_WHEN_UPDATE, with the unit
            // the task was updating and the current file type.
            sendFirmwareUpdateResultToFirebase(
                requestType,
                updateTask.updateUnit.unit,
                rssiForFirebaseReporting,
                disconnectedWhenUpdateInformation())

            onCancelled()
            applicationController.bleDisconnectedHandler = null
            return null
        }

        applicationController.bleDisconnectedHandler = null

        // An error code with no matching event is reported as ERROR_DCAS_FW_UPDATE, while the
        // result itself is still returned unchanged.
        val resultEvent = FirmwareUpdateEvent.toEventByCode(updateResult.errorCode)
        sendFirmwareUpdateResultToFirebase(
            requestType,
            updateTask.updateUnit.unit,
            rssiForFirebaseReporting,
            FirmwareUpdateErrorInformation(
                resultEvent ?: FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
                updateResult.firmwareFileType))

        // Other apps are notified only when the update was not cancelled, just before the result
        // returns.
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        return updateResult
    }
}
