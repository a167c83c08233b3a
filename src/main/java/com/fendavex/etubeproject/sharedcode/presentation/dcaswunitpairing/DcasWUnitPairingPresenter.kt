/*
 * Pairs wireless switch units with the connected bike from a typed, scanned or searched serial ID,
 * then registers, moves or updates the bike that owns them. Each unit type has one
 * PairingUnitSetting holding its raw text, its accepted DcasWId and a paired flag. UI events
 * validate that text and check it for duplicates. The pairing ID is then written through the RDMU
 * unit, and the presenter waits for a switch press before it marks the row paired.
 * unitManager.mutablePairingUnits and repository.currentBike are updated with every write or
 * delete, and the complete and skip buttons end in createOrOverrideMyBikeIfNeeded, which branches
 * on the two transition types given to the constructor.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.getOsType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognizer
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface.ItemType
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface.PairingResult
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The two transition types are fixed for the presenter's whole life. bleConnectionTransitionType
 * picks the registration branch in changeWirelessUnitIfNeeded, the background image and
 * hasRegisterBikeTask. dcasWPairingTransitionType picks the path taken by the complete and skip
 * buttons and how the back and complete buttons are enabled.
 */
class DcasWUnitPairingPresenter(
    view: DcasWUnitPairingView,
    private val bleConnectionTransitionType: BleConnectionTransitionType,
    private val dcasWPairingTransitionType: DcasWPairingTransitionType,
) : CoroutinePresenter(getMainLoopDispatcher(), view) {

    /**
     * The view is held weakly so the presenter does not keep a destroyed view alive. Every UI call
     * goes through getView() or the view property, and once the reference is cleared those calls
     * do nothing.
     */
    private var weakView = WeakReference(view)

    /**
     * There is one entry per DcasWUnitPairingUnitType, in values() order, so an entry's index
     * equals its type's ordinal. setAllPairedStateView and onClickPairingDeleteDialogYes depend on
     * this when they match rows against unitManager.invalidPairingField, which holds ordinals.
     */
    private val settings = DcasWUnitPairingUnitType.values().map {
        PairingUnitSetting(it)
    }

    /**
     * [Mutex] for [isReceivedFromDcasWInformationReceiver]
     *
     * @see isReceivedFromDcasWInformationReceiver
     */
    internal val mutex = Mutex()

    /**
     * QR読み取り起動フラグ
     */
    private var isLaunchedQRScanner = false

    /**
     * This is true only for the two MOVE_REGISTER_* connection types. It changes the success
     * handling of the skip path and keeps the toolbar buttons visible under CUSTOMIZE_TOP.
     */
    private val hasRegisterBikeTask = bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT ||
            bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT

    /**
     * Property initializers and init blocks run in declaration order. This block therefore fills
     * settings from the already paired units before initialSettings below copies them. The back
     * and complete buttons detect changes by comparing against that copy, so the two must keep
     * this order.
     */
    init {
        initializeUnitSettingsByPairedUnits()
    }

    // Snapshot of the settings right after loading the paired units
    private val initialSettings: List<PairingUnitSetting> = settings.map { it.copy() }

    /**
     * SW検出通知の受信機
     *
     * @see DcasWInformationReceiver
     */
    var dcasWInformationReceiver: DcasWInformationReceiver? = null

    /**
     * SW検出通知を受信した際の重複処理を防止するための変数
     *
     * @see DcasWInformationReceiver
     */
    var isReceivedFromDcasWInformationReceiver = false
        /**
         * The setter is internal, so code in this module outside the class can also change the
         * flag. onWirelessSwitchPressCancel checks and sets it under mutex, so only the first
         * cancel or notification goes on. showWirelessSTPairingDialog resets it to false before
         * each new wait.
         */
        internal set

    /**
     * Mirrors the keyboard visibility reported by onSoftInputVisibilityChanged. While it is false,
     * hidesSoftInput returns false at once and changes nothing.
     */
    private var isSoftInputVisible = false

    /**
     * フォーカス中のペアリング ID 入力項目のユニット種別。
     */
    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null

    /**
     * スイッチ認識を行う Recognizer
     */
    private var switchRecognizer: SwitchRecognizer? = null

    /**
     * Records a switch whose pairing ID has just been written. When the ID resolves to a unit, the
     * unit always joins mutablePairingUnits with its pairing field and serial cached. It reaches
     * the current bike's unit list only when no connected unit already has the same product
     * serial.
     */
    private suspend fun addMutablePairingUnits(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {
        // A DcasWId that resolves to no unit adds nothing to the pairing list or to the bike.
        val switchUnit = dcasWId.unit ?: return
        switchUnit.pairingField = unitType.pairingField
        switchUnit.cachedProductSerialNo = dcasWId.serialId
        unitManager.mutablePairingUnits.add(switchUnit)

        // Units that are already connected are not added to the bike
        val isUnpairingUnit =
            unitManager.connectedUnits.all { it.getProductSerialNoWithCache() != dcasWId.serialId }
        // all{} on an empty connectedUnits is true, so with nothing connected the switch is always
        // treated as new to the bike.
        if (!isUnpairingUnit) return

        // With no current bike, the switch stays only in the pairing list.
        val myBike = repository.currentBike ?: return
        val existingBikeUnit =
            myBike.units.firstOrNull { it.unit.cachedProductSerialNo == dcasWId.serialId }

        // Only a unit already registered on the bike takes over the RD unit's serials
        if (existingBikeUnit != null) {
            // The parent serials are copied only when an rdUnit is connected. Otherwise the
            // existing bike entry keeps the parent values it already had.
            unitManager.connectedUnits.rdUnit?.let {
                existingBikeUnit.parentDcasSerialNO = it.getDcasSerialNoWithCache()?.toString()
                existingBikeUnit.parentProductionSerialNO = it.getProductSerialNoWithCache()
            }
        }
        // A new bike entry is built only when no bike unit carries this serial yet. If
        // makeDcasWSwitchUnit yields null, nothing is added to the bike.
        val myBikeUnit = existingBikeUnit
            ?: MyBikeUnit.makeDcasWSwitchUnit(switchUnit)
            ?: return
        // The found or new entry is stored in one call, which updates an existing unit rather than
        // adding it twice.
        myBike.addOrUpdateMyBikeUnits(listOf(myBikeUnit))
    }

    /**
     * リポジトリの登録済Bike数を50台未満に収める
     */
    private fun adjustRepositoryBikeCountToFifty() {
        // Keeps the 49 most recently updated bikes locally and deletes the rest one at a time, so
        // the bike about to be registered makes 50. Example: 52 bikes sorted newest first have
        // indices 0..51, and the range 49..51 deletes the three oldest. With 49 or fewer bikes the
        // range is empty and registration goes on at once.
        launch {
            view?.showProgressDialog()

            val myBikes = repository.myBikes
                // 更新日時順にソートする
                .sortedBy { it.updatedAt }
                .reversed()

            // インデックス49以降を削除対象とする
            val overMyBikes = (49..myBikes.lastIndex)

            if (overMyBikes.isEmpty()) {
                registrationBikeIfNeeded(true)
                return@launch
            }

            // Any thrown error or false result stops the loop at once. Bikes deleted before that
            // point stay deleted.
            for (index in overMyBikes) {
                val result = try {
                    BikeDeleteTask(myBikes[index]).execute(true)
                } catch (e: UnauthorizedException) {
                    // An authorization failure is passed to the application controller instead of
                    // showing the connection error screen.
                    applicationController.onUnauthorizedException()
                    return@launch
                } catch (e: Throwable) {
                    Log.exceptionLog(e.message)

                    // 接続エラー画面へ遷移
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                if (!result) {
                    // 失敗
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }

                // Registration starts only after the last index in the range has been deleted,
                // with isBikeDeleteTask set to true.
                if (overMyBikes.last == index) {
                    registrationBikeIfNeeded(true)
                    return@launch
                }
            }
        }
    }

    /**
     * サーバーの登録済Bike数を調整する
     */
    internal fun adjustServerBikeCountToFifty() {
        // Deletes the server's oldest bike, by updatedAt, to make room for a new one. If that bike
        // is also the oldest bike in the local store, matched by id, the full delete task runs;
        // otherwise only a local copy is removed, if there is one. An empty server list makes
        // first() throw NoSuchElementException, which reaches the Throwable branch and opens the
        // connection error screen.
        launch {
            view?.showProgressDialog()

            val result = try {
                // サーバーから取得したBikeのうち先頭のもの
                val bike = repository.getMyBikes()
                    .sortedBy { it.updatedAt }
                    .first()
                    .toMyBike()

                val deleteDbBike = if (repository.myBikes.isNotEmpty()) {
                    repository.myBikes
                        .sortedBy { it.updatedAt }
                        .first()
                } else {
                    // なければnull
                    null
                }

                if (
                    deleteDbBike != null &&
                    bike.id == deleteDbBike.id
                ) {
                    // DBのBikeと一致していた場合はBikeを削除する
                    BikeDeleteTask(deleteDbBike).execute(true)
                } else {
                    // 必要に応じてDBのBikeを削除する
                    BikeDeleteTask(bike).deleteMyBikeInDBIfNeeded()
                }
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)

                // 接続エラー画面へ遷移
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // Registration goes on only when the delete reported true, and that true is passed on
            // as isBikeDeleteTask.
            if (result) {
                registrationBikeIfNeeded(result)
            } else {
                // 接続エラー画面へ遷移
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

    private fun changeWirelessUnitIfNeeded() {
        // Branches on the connection type. Types without a branch do nothing, so no progress
        // dialog appears for them.
        launch {
            when (bleConnectionTransitionType) {
                // A new bike is registered as OTHER_BIKE with an empty nickname and NO_LOGIN,
                // built from the connected units plus the wireless switches. An Error result shows
                // its message and stays on this screen.
                BleConnectionTransitionType.RESTORE,
                BleConnectionTransitionType.REGISTER -> {
                    view?.showProgressDialog()
                    val result = try {
                        MyBikeRegister(
                            "",
                            bleManager.connectedDeviceAddress,
                            MyBikeType.OTHER_BIKE,
                            unitManager.connectedUnitsWithWirelessSwitch,
                            MyBikeRegisterType.NO_LOGIN
                        ).execute()
                    } catch (e: UnauthorizedException) {
                        view?.dismissProgressDialog()
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                    view?.dismissProgressDialog()
                    when (result) {
                        is CreateMyBikeResult.Success -> goToBikeTopScreen(result.myBike)
                        is CreateMyBikeResult.Error -> {
                            view?.showDialogB(result.message, null)
                        }
                    }
                }
                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> {
                    registerMoveUnits()
                }
                // The current bike's unit list is replaced by the connected units including
                // wireless switches. The replaced bike then becomes the current and connected
                // bike.
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                    view?.showProgressDialog()
                    // Update Bike with wireless unit
                    val bike = try {
                        repository.currentBike?.overrideBikeUnits(
                            unitManager.connectedUnitsWithWirelessSwitch
                        )
                    } catch (e: UnauthorizedException) {
                        view?.dismissProgressDialog()
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }

                    // The result is null when there is no current bike or when overrideBikeUnits
                    // returns null. Either case shows the unexpected error dialog instead of
                    // navigating.
                    if (bike == null) {
                        view?.dismissProgressDialog()
                        view?.showDialogG(
                            localization.dialog77UnexpectedErrorMessage,
                            localization.commonOK,
                            null
                        )
                        return@launch
                    }

                    // Store the passkey of the connected device with the updated bike
                    try {
                        // The passkey saved in user settings for this device address is stored
                        // with the bike. A failure here is only logged and does not stop the move
                        // to the bike top screen.
                        bike.bleDeviceAddress?.let { address ->
                            bike.updateMyBike(
                                repository.userSettings.findByDeviceAddress(address)?.passkey()
                            )
                        }
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                    }

                    repository.currentBike = bike
                    view?.dismissProgressDialog()
                    goToBikeTopScreen(repository.currentBike)
                }
                else -> Unit
            }
        }
    }

    /**
     * SWITCH and SW count as one category in either direction; every other category must match
     * exactly, and the explicit branches give the same result as else. Example: pairing SW against
     * connected SWITCH gives true, and DISPLAY against BT gives false.
     */
    private fun checkUnitCategory(connectedUnitCategory: UnitCategory, pairingUnitCategory: UnitCategory) = when (pairingUnitCategory) {
        UnitCategory.SM -> connectedUnitCategory == UnitCategory.SM
        UnitCategory.CHARGE_CABLE_SM -> connectedUnitCategory == UnitCategory.CHARGE_CABLE_SM
        UnitCategory.BT -> connectedUnitCategory == UnitCategory.BT
        UnitCategory.BOOST -> connectedUnitCategory == UnitCategory.BOOST
        UnitCategory.DISPLAY -> connectedUnitCategory == UnitCategory.DISPLAY
        UnitCategory.SWITCH -> listOf(UnitCategory.SWITCH, UnitCategory.SW).contains(connectedUnitCategory)

        UnitCategory.SW -> listOf(UnitCategory.SWITCH, UnitCategory.SW).contains(connectedUnitCategory)
        else -> connectedUnitCategory == pairingUnitCategory
    }

    /**
     * Empties the row's field, drops its focus and turns off long press. The focus tracker is
     * cleared only when it points at this row, so another focused row keeps it.
     */
    private fun clearPairingIdAndFocus(unitType: DcasWUnitPairingUnitType) {
        getView()?.setPairingId(unitType, "")
        getView()?.clearFocus(unitType)
        getView()?.setLongClickable(unitType, false)

        if (unitType == focusedPairingUnitType) {
            focusedPairingUnitType = null
        }
    }

    /**
     * notifyBikeInfoChangedFirmwareUpdate is set before branching, so each path (register, skip,
     * new bike or customize update) runs with it set.
     */
    private fun createOrOverrideMyBikeIfNeeded() {
        launch {
            repository.notifyBikeInfoChangedFirmwareUpdate = true
            when (dcasWPairingTransitionType) {
                DcasWPairingTransitionType.BIKE_REGISTER_OK -> { executeWhenTransitionFromBikeRegisterOk() }
                DcasWPairingTransitionType.SKIP -> { executeWhenTransitionFromSkip() }
                DcasWPairingTransitionType.AS_NEW_BIKE -> { executeWhenTransitionFromAsNewBike() }
                DcasWPairingTransitionType.CUSTOMIZE_TOP -> { updateBikeUnitsIfNeeded() }
            }
        }
    }

    /**
     * Returns whether the device accepted the write. A NumberFormatException is logged and
     * reported as false instead of being thrown.
     */
    private suspend fun deleteDcasWPairingId(unitType: DcasWUnitPairingUnitType): Boolean {
        return try {
            // An all-0xFF pairing ID clears the stored one
            val pairingId = ByteArray(6) { -1 }
            setDcasWPairingIdSync(unitType.pairingField.toInt(), pairingId)
        } catch (e: NumberFormatException) {
            Log.exceptionLog(e.message)
            false
        }
    }

    /**
     * The brand information dialog appears only when the user is logged in, the setting is not
     * already true and a skin was found. Every other case opens the confirm screen directly with
     * the skin, which may be null.
     */
    private fun executeWhenTransitionFromAsNewBike() {
        launch {
            val currentBikeSkin = getCurrentBikeSkin()
            if (repository.loginState.isLoggedInFendavexId.not()) {
                goToBikeConfirmScreen(currentBikeSkin)
            } else {
                // Comparing with true makes a null setting count as not enabled.
                if (repository.isUseOfBikeBrandInformationEnabled == true) {
                    goToBikeConfirmScreen(currentBikeSkin)
                } else {
                    if (currentBikeSkin != null) {
                        showUseOfBikeBrandInfoDialog(currentBikeSkin)
                    } else {
                        goToBikeConfirmScreen(currentBikeSkin)
                    }
                }
            }
        }
    }

    /**
     * isCreatingBike is checked and set before any branch, so a second tap cannot start a second
     * registration. The agreement dialog appears only when the user has not agreed yet, the
     * network is connected and the user is logged in. Otherwise the flow goes straight to
     * changeWirelessUnitIfNeeded.
     */
    private fun executeWhenTransitionFromBikeRegisterOk() {
        if (repository.isCreatingBike) return
        repository.isCreatingBike = true

        if (repository.isPasskeyRegistToServerAgreed) {
            changeWirelessUnitIfNeeded()
            return
        }
        if (!repository.reachability.isNetworkConnected) {
            changeWirelessUnitIfNeeded()
            return
        }
        if (repository.isLoggedIn.not()) {
            changeWirelessUnitIfNeeded()
            return
        }
        showPasskeyRegistToServerAgreementDialog()
    }

    /**
     * Registers the bike with SKIP_REGISTER. Any exception, including an authorization failure,
     * leads to the connection error screen.
     */
    suspend fun executeWhenTransitionFromSkip() {
        view?.dismissKeyboard()

        view?.showProgressDialog()

        val bikeRegisterResult = try {
            MyBikeRegister(
                nickname = "",
                bleDeviceAddress = bleManager.connectedDeviceAddress,
                bikeType = MyBikeType.OTHER_BIKE,
                connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
                registerType = MyBikeRegisterType.SKIP_REGISTER
            ).execute()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)

            goToConnectionErrorAfterBleDisconnect()
            return
        }

        view?.dismissProgressDialog()

        when (bikeRegisterResult) {
            is CreateMyBikeResult.Success -> {
                // For the move-register types, the move query is cleared and the bike top opens
                // with repository.currentBike instead of the bike returned by the registration.
                if (!hasRegisterBikeTask) {
                    // Move to Top screen.
                    goToBikeTopScreen(bikeRegisterResult.myBike)
                } else {
                    view?.showAndDismissSuccessDialog()

                    // Clear move query for current bike.
                    repository.resetMoveQueryItems()

                    // Move to Bike Top screen.
                    goToBikeTopScreen(repository.currentBike)
                }
            }
            is CreateMyBikeResult.Error -> {
                view?.showDialogB(bikeRegisterResult.message, null)
            }
        }
    }

    /**
     * The progress dialog is shown while the thumbnail skin is fetched for the current bike id and
     * serial. The result is null when the repository returns none.
     */
    private suspend fun getCurrentBikeSkin(): BikeSkin? {
        view?.showProgressDialog()

        val skin = repository.getBikeSkin(
            repository.currentBike?.id,
            getSerialNoForBikeSkin(),
            MyBikeImageSize.THUMB.size
        )

        view?.dismissProgressDialog()

        return skin
    }

    /**
     * Lists the rows whose pairing units are on the given side with the same category as the new
     * ID's unit, treating SWITCH and SW alike. Units without a pairing field, or with a field that
     * maps to no row type, are dropped.
     */
    private fun getDuplicateUnitTypes(
        side: SwitchSide,
        dcasWId: DcasWId,
    ): List<DcasWUnitPairingUnitType> {
        return unitManager.mutablePairingUnits.filter {
            when (it.category) {
                UnitCategory.SWITCH, UnitCategory.SW -> listOf(
                    UnitCategory.SWITCH,
                    UnitCategory.SW
                ).contains(dcasWId.unit?.category) && it.side == side
                else -> dcasWId.unit?.category == it.category && it.side == side
            }
        }.mapNotNull { DcasWUnitPairingUnitType.fromField(it.pairingField ?: return@mapNotNull null) }
    }

    /**
     * Throws IllegalStateException when no RDMU unit is connected. The pairing writes go through
     * this unit, and their callers catch only NumberFormatException, so the exception propagates.
     */
    private fun getRdMUUnit(): RDMUUnit {
        return unitManager.connectedUnits.rdMUUnit ?: error("RDMU unit not found")
    }

    // Prefers the master unit's serial number, then the Di2 master unit's, then the RDMU unit's.
    private fun getSerialNoForBikeSkin(): String? {
        // A serial whose string form is empty counts as missing, so the next candidate is tried.
        // The result is null only when all three are empty or absent.
        return unitManager.connectedUnits.let {
            when {
                !it.masterUnit?.serialNo?.toString().isNullOrEmpty() -> it.masterUnit?.serialNo?.toString()
                !it.di2MasterUnit?.serialNo?.toString().isNullOrEmpty() -> it.di2MasterUnit?.serialNo?.toString()
                !it.rdMUUnit?.unit?.serialNo?.toString().isNullOrEmpty() -> it.rdMUUnit?.unit?.serialNo?.toString()
                else -> null
            }
        }
    }

    /**
     * settings holds every enum value, so the lookup finds an entry for any unitType.
     */
    private fun getSetting(unitType: DcasWUnitPairingUnitType): PairingUnitSetting {
        return settings.firstOrNull { it.type == unitType } ?: error("Given $unitType does not exist.")
    }

    /**
     * Picks the first row in enum order that is not paired but has text, that is, an ID typed but
     * not yet validated.
     */
    private fun getUnitTypeWhichInputCompleted(): DcasWUnitPairingUnitType? {
        return settings.firstOrNull { !it.isPairedState && it.inputId.isNotEmpty() }?.type
    }

    /** Returns the view, or null if it is no longer referenced. */
    internal fun getView() = weakView.get()

    /**
     * Reads the same weak reference as getView(). It can become null between two calls, which is
     * why each call site uses a safe call.
     */
    val view: DcasWUnitPairingView?
        get() = weakView.get()

    /**
     * 自車のペアリング済みユニット情報を初期画面表示用の設定にセットする.
     */
    private fun initializeUnitSettingsByPairedUnits() {
        // A row is prefilled only when its pairing unit has both a pairing field and a cached
        // serial, and the field maps to a known row type. Such a row starts paired, with the
        // serial as its text.
        unitManager.mutablePairingUnits.forEach { unit ->
            val pairingField = unit.pairingField ?: return@forEach
            val productSerialNo = unit.cachedProductSerialNo ?: return@forEach
            val unitType = DcasWUnitPairingUnitType.fromField(pairingField) ?: return@forEach
            val setting = getSetting(unitType)
            setting.inputId = productSerialNo
            setting.dcasWId = DcasWId.createInstance(productSerialNo)
            setting.isPairedState = true
        }
    }

    /**
     * The CUSTOMIZE background is used when wireless units are changed or moved, or when the
     * screen is opened from CUSTOMIZE_TOP. All other cases use MAIN.
     */
    private fun isCustomizeImageType(): Boolean {
        return when {
            bleConnectionTransitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> true
            bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> true
            dcasWPairingTransitionType == DcasWPairingTransitionType.CUSTOMIZE_TOP -> true
            else -> false
        }
    }

    /**
     * Returns true when the keyboard was up and has now been hidden, with focus cleared from every
     * row. Callers treat true as a tap that only closed the keyboard and stop there. The focus
     * tracker is kept only when it equals unitType; with no argument it is always cleared.
     */
    private fun hidesSoftInput(unitType: DcasWUnitPairingUnitType? = null): Boolean {
        if (isSoftInputVisible.not()) return false

        val focusedUnitType = focusedPairingUnitType
        if (focusedUnitType != null) {
            view?.hideSoftInput(focusedUnitType)
        }

        DcasWUnitPairingUnitType.values().forEach {
            view?.clearFocus(it)
        }

        if (focusedPairingUnitType == unitType) {
            return true
        }

        focusedPairingUnitType = null
        return true
    }

    /**
     * A non-null bike becomes both the current and the connected bike before navigation. A null
     * bike leaves the repository unchanged.
     */
    internal fun goToBikeTopScreen(bike: MyBike? = null, isRegistered: Boolean = false) {
        if (bike != null) {
            repository.currentBike = bike
            repository.connectedBike = bike
        }
        view?.goToBikeTopScreen(isRegistered)
    }

    /**
     * A null skin is sent as an empty string instead of JSON.
     */
    internal fun goToBikeConfirmScreen(bikeSkin: BikeSkin?) {
        view?.goToBikeConfirmScreen(bikeSkin?.toJson() ?: "")
    }

    /**
     * Cancels the BLE connection first, then closes the progress dialog and opens the device
     * connection error screen. Callers return right after this call.
     */
    internal suspend fun goToConnectionErrorAfterBleDisconnect() {
        BleConnectingCanceler().execute()
        view?.dismissProgressDialog()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Cancels the BLE connection, then opens the free-form common error screen with the connect
     * error message and sub-view type B.
     */
    private suspend fun goToCommunicationErrorAfterBleDisconnect() {
        BleConnectingCanceler().execute()
        // 指定した共通エラー警告画面へ遷移する.
        view?.goToCommonErrorFreeScreen(
            localization.m0ConnectErrorMessage,
            CommonErrorFactory.SubViewType.B
        )
    }

    /**
     * isPairedState drives the row display and the complete button. inputId is the raw field text.
     * dcasWId is the last accepted ID, and it is the value the buttons compare with
     * initialSettings.
     */
    private data class PairingUnitSetting(
        val type: DcasWUnitPairingUnitType,
        var isPairedState: Boolean = false,
        var inputId: String = "",
        var dcasWId: DcasWId? = null
    )

    /**
     * In effect, a unit other than SW_B is refused when any pairing unit on its side has a
     * matching category. An SW_B unit is refused only once two such units exist. Example: an SW_B
     * unit with one matching unit on its side gives false and may pair, and with two matching
     * units it gives true.
     */
    private fun isSameUnitCategoryAndSwitchSide(unit: DcasWSwitchUnit): Boolean {
        if (unit.minorCategory != UnitMinorCategory.SW_B) {
            // 単体SW_Bの場合はこの処理に入らない
            unitManager.mutablePairingUnits.forEach {
                if (it.side == unit.side && checkUnitCategory(it.category, unit.category)) {
                    return true
                }
            }
        }

        // ペアリング済みユニットから同じサイドかつ同じunit.categoryを持つペアリングユニットを取得
        val sameUnits = unitManager.mutablePairingUnits.filter {
            it.side == unit.side && checkUnitCategory(it.category, unit.category)
        }
        if (sameUnits.size >= 2) {
            // 既に2つペアリングされている場合
            return true
        }
        return false
    }

    /**
     * Puts focus and the keyboard back on the row so the user can correct the conflicting ID.
     */
    private fun onClickDuplicateDialogBack(unitType: DcasWUnitPairingUnitType) {
        view?.requestFocus(unitType)
        view?.showSoftInput(unitType)
    }

    /**
     * A successful delete clears the row and sets its accepted ID to an empty DcasWId(). It also
     * removes the row's ordinal from invalidPairingField, so the row no longer shows as paired,
     * and refreshes all three buttons. A failed delete opens the communication error screen. The
     * progress dialog is dismissed in both cases.
     */
    suspend fun onClickPairingDeleteDialogYes(unitType: DcasWUnitPairingUnitType) {
        view?.showProgressDialog()
        if (deleteDcasWPairingId(unitType)) {
            removePairingUnitAndUpdateInputArea(unitType)
            getSetting(unitType).dcasWId = DcasWId()
            unitManager.invalidPairingField =
                unitManager.invalidPairingField.filter {it != unitType.ordinal }
            setPairedState(unitType, false)

            updateCompleteButton()
            setSkipRegisterButtonEnabled()
            updateBackButton()
        } else {
            goToCommunicationErrorAfterBleDisconnect()
        }
        view?.dismissProgressDialog()
    }

    private fun onClickUnrecognizableDialogCancel(unitType: DcasWUnitPairingUnitType) {
        clearPairingIdAndFocus(unitType)
    }

    /**
     * Retry keeps the typed text and returns the user to the field. Cancel clears the field
     * instead.
     */
    private fun onClickUnrecognizableDialogRetry(unitType: DcasWUnitPairingUnitType) {
        view?.requestFocus(unitType)
        view?.showSoftInput(unitType)
    }

    /**
     * After a failed write addMutablePairingUnits has not run, so clearing the row and refreshing
     * the buttons is enough.
     */
    private fun onClickWriteFailureDialogCancel(unitType: DcasWUnitPairingUnitType) {
        clearPairingIdAndFocus(unitType)
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }

    /**
     * Retry runs the write again with the same ID and input type. A missing model name appears as
     * an empty string in the message.
     */
    private fun onDcasWIdWriteFailure(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        lastValidInputType: SerialIdInputType
    ) {
        val serialId = dcasWId.serialId
        val modelName = dcasWId.modelName ?: ""
        val data = AlertDialogData(
            message = localize(localization.dialog110_WriteFailureMessage, serialId, modelName),
            positiveText = localization.commonsRetry,
            positiveCallback = {
                launch {
                    onClickWriteFailureDialogRetry(this@DcasWUnitPairingPresenter, unitType, dcasWId, lastValidInputType)
                }
            },
            negativeText = localization.commonCancel,
            negativeCallback = { onClickWriteFailureDialogCancel(unitType) }
        )
        view?.showAlertDialog(data)
    }

    // DcasWの重複IDを持つユニットから、DcasW IDを削除して新しいDcasW IDを設定する
    private suspend fun onDeleteDuplicateDcasWPairingId(
            unitType: DcasWUnitPairingUnitType,
            dcasWId: DcasWId,
            inputType: SerialIdInputType
    ) {
        // プログレスダイアログを表示
        getView()?.showProgressDialog()

        // The side decides which existing units count as duplicates. An ID without a side throws
        // IllegalStateException.
        val side = checkNotNull(dcasWId.side) { "dcasWId.side must not be null" }

        // 現在選択されているDcasW IDと重複しているIDを持つユニットを取得
        val duplicateUnitTypes = getDuplicateUnitTypes(side, dcasWId)

        // 重複しているユニットからDcasW IDを削除する
        for (duplicateUnitType in duplicateUnitTypes) {
            // The loop stops at the first failed delete and opens the communication error screen.
            // Deletes that already succeeded are kept.
            if (deleteDcasWPairingId(duplicateUnitType)) {
                // DcasW IDが削除されたユニットを表示エリアから削除
                removePairingUnitAndUpdateInputArea(duplicateUnitType)
                // ペアリング設定情報のDcasW IDを初期化し、重複ユニットを未ペアリング状態にする
                getSetting(unitType).dcasWId = DcasWId()
                setPairedState(duplicateUnitType, false)
            } else {
                // DcasW IDが削除できなかった場合はペアリングに失敗して終える
                getView()?.dismissProgressDialog()
                goToCommunicationErrorAfterBleDisconnect()
                return
            }
        }

        // DcasW IDが設定できるようになったので設定する
        setDcasWPairingId(unitType, dcasWId, inputType)
    }

    /**
     * The typed path validates the ID before calling this, while the QR path passes the scanned ID
     * straight in. With no duplicate in the pairing list, typed input is logged to analytics and
     * the side and category check runs. A duplicate shows a dialog with the serial and model, and
     * its Back button clears the row.
     */
    private fun onDuplicateCheck(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        inputType: SerialIdInputType
    ) {
        val sameSerialIdUnit = dcasWId.hasDuplicatePairingId(unitManager.mutablePairingUnits)

        if (!sameSerialIdUnit) {
            // USER_INPUT のときのみ流す
            if (inputType == SerialIdInputType.USER_INPUT) {
                deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
                    FirebaseAnalyticsInterface.PairingResult.Yes.value,
                    FirebaseAnalyticsInterface.ItemType.USER_INPUT,
                    FirebaseAnalyticsInterface.PairingResult.NOT_QR_READ_RESULT.value
                )
            }

            // The !! throws NullPointerException when the ID resolves to no unit.
            val dcasWosUnit = dcasWId.unit!!

            // 同じユニットカテゴリ・同じスイッチ側のユニットが既に設定されているか確認
            if (isSameUnitCategoryAndSwitchSide(dcasWosUnit)) {
                // The message needs a model name, so an ID without one throws
                // IllegalStateException.
                val modelName = dcasWId.modelName ?: throw IllegalStateException("dcasWId.modelName must not be null")
                // 既に同じカテゴリ・同じスイッチ側のユニットが設定されているため、エラーメッセージを表示
                val title =
                    localize(
                        localization.dialog108_DuplicateMessage,
                        dcasWId.serialId,
                        modelName,
                        when (dcasWosUnit.minorCategory) {
                            // M10右レバー
                            UnitMinorCategory.ST_R -> localization.m10LeverRight
                            // M10左レバー
                            UnitMinorCategory.ST_L -> localization.m10LeverLeft
                            // ユニットスイッチ
                            UnitMinorCategory.SW_B -> localization.unitUnitSwitch
                            // その他は M10右スイッチ
                            else -> localization.m10SwitchRight
                        }
                    )
                // OK only returns focus to the row. Nothing is written to the device.
                val data = AlertDialogData(
                    message = title,
                    positiveText = localization.commonOK,
                    positiveCallback = {
                        // エラーダイアログにて OK を選択
                        onClickDuplicateDialogBack(unitType)
                    }
                )
                view?.showAlertDialog(data)
            } else {
                // setDcasWPairingId suspends for the device write, so it runs in a coroutine. The
                // progress dialog shown here is dismissed by setDcasWPairingId.
                launch {
                    // プログレスダイアログを表示してペアリング ID を設定
                    view?.showProgressDialog()
                    setDcasWPairingId(unitType, dcasWId, inputType)
                }
            }
        } else {
            // ペアリング Switch ID が重複している場合
            val title = localize(
                localization.m2PairingIdLabel,
                dcasWId.serialId,
                dcasWId.modelName.toString()
            ) + "\n\n" + localization.dialog129_DuplicateMessage
            // Back clears the row's text and focus so the conflicting ID is not left in the field.
            view?.showDialogG(
                title,
                localization.commonBack,
                buttonClickCallback = {
                    clearPairingIdAndFocus(unitType)
                }
            )
        }
    }

    /**
     * This is the entry point for typed IDs. A null or empty ID does nothing, and an invalid ID
     * shows the unrecognizable dialog. A valid ID clears the focus tracker and goes on to the
     * duplicate check as USER_INPUT.
     */
    private fun onSerialIdInputCompleted(unitType: DcasWUnitPairingUnitType, dcasWId: DcasWId?) {
        if (dcasWId == null) {
            return
        }

        if (dcasWId.serialId.isEmpty()) {
            // 空文字の場合は検証処理を行わない
            return
        }

        // ペアリング Switch ID が有効か検証
        val valid = dcasWId.isValid
        if (!valid) {
            // 認識できない場合はエラーダイアログを表示して処理を終了
            val message = localize(localization.dialog109_UnrecognizableMessage, dcasWId.serialId)

            val data = AlertDialogData(
                message = message,
                positiveText = localization.dialog109_Retry,
                positiveCallback = {
                    // エラーダイアログにて"再入力"を選択した場合の処理
                    onClickUnrecognizableDialogRetry(
                        unitType
                    )
                },
                negativeText = localization.commonCancel,
                negativeCallback = {
                    // エラーダイアログにて"キャンセル"を選択した場合の処理
                    onClickUnrecognizableDialogCancel(
                        unitType
                    )
                }
            )
            view?.showAlertDialog(data)
        } else {
            focusedPairingUnitType = null
            // ペアリング ID の重複チェック
            onDuplicateCheck(unitType, dcasWId, SerialIdInputType.USER_INPUT)
        }
    }

    /**
     * The completion dialog stays up for 500 ms. The caller is suspended for that time, so the UI
     * updates after this call happen only once the dialog is gone.
     */
    private suspend fun onSuccessPairing(unitName: String) {
        // ペアリング完了メッセージを表示
        view?.showIconTitleMessageDialog(
            CommonImage("ic_check_ok"),
            unitName,
            localization.m2PairingCompleted
        )
        delay(500)
        view?.dismissIconTitleMessageDialog()
    }

    /**
     * ペアリング処理のキャンセルを要求した際の処理
     *
     * @param unitType 対象ユニットタイプ
     */
    suspend fun onWirelessSTPairingDialogCancel(unitType: DcasWUnitPairingUnitType) {
        // Deletes the pairing ID written for this row and clears the row. If the delete fails, the
        // communication error screen opens and the method returns before the buttons are
        // refreshed.
        getView()?.showProgressDialog()
        val result = deleteDcasWPairingId(unitType)
        if (result) {
            removePairingUnitAndUpdateInputArea(unitType)
        } else {
            goToCommunicationErrorAfterBleDisconnect()
            return
        }
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
        getView()?.dismissProgressDialog()
    }

    /**
     * 無線ユニットペアリング時のスイッチ押下待ちをキャンセルした際の処理
     *
     * @param unitType 対象ユニットタイプ
     */
    private fun onWirelessSwitchPressCancel(unitType: DcasWUnitPairingUnitType) {
        // The mutex makes the check and the set one step. When a switch notification and this
        // cancel race, only the first one goes on, and a second cancel tap also does nothing. The
        // recognizer and the receiver are stopped before the pairing ID is deleted.
        launch {
            mutex.withLock {
                if (isReceivedFromDcasWInformationReceiver) {
                    return@launch
                }
                isReceivedFromDcasWInformationReceiver = true
            }
            switchRecognizer?.cancel()
            dcasWInformationReceiver?.onStop()
            onWirelessSTPairingDialogCancel(unitType)
        }
    }

    /**
     * 入力完了したユニットがあれば、入力されたIDを設定してユニットID入力完了時の処理を行う。
     *
     * @param unitType 入力されたユニットIDの種類
     * @return 入力完了したユニットがあり、[unitType] と異なる場合は true を返却する
     */
    private fun pairUnitIfInputCompleted(unitType: DcasWUnitPairingUnitType? = null): Boolean {
        // Example: row A holds text that has not been validated, and the user taps row B. A's ID
        // is validated, B's focus is cleared if the keyboard was not up, and true is returned so
        // the tap on B is consumed. Tapping row A itself returns false, so that tap goes on as
        // usual.
        val inputCompletedUnitType = getUnitTypeWhichInputCompleted() ?: return false
        if (unitType == inputCompletedUnitType) {
            return false
        }
        // When hidesSoftInput has already cleared the focus of every row, this extra clear is
        // skipped.
        if (!hidesSoftInput(inputCompletedUnitType) && unitType != null) {
            getView()?.clearFocus(unitType)
        }
        val dcasWId = DcasWId.createInstance(getSetting(inputCompletedUnitType).inputId)
        // Only a valid ID is stored in the setting. An invalid one still goes to
        // onSerialIdInputCompleted, which shows the unrecognizable dialog.
        if (dcasWId.isValid) {
            getSetting(inputCompletedUnitType).dcasWId = dcasWId
        }
        onSerialIdInputCompleted(inputCompletedUnitType, dcasWId)
        return true
    }

    /**
     * Runs a SwitchRecognizer over the connected units and waits for a press. A CANCEL result
     * starts no handler, so onSuccess and onError can run only for other states. The recognizer is
     * kept in switchRecognizer so onWirelessSwitchPressCancel can cancel it.
     */
    private fun recognizeSwitchPress(
        targetConnectedUnits: Units,
        dcasWId: DcasWId,
        onSuccess: suspend () -> Unit,
        onError: suspend () -> Unit
    ) {
        val recognitionParams =
            SwitchRecognitionParams(targetConnectableUnits = targetConnectedUnits)

        var recognitionJob: Job? = null

        switchRecognizer = SwitchRecognizer(
            recognitionParams,
            object : SwitchRecognizer.Listener {
                override fun onFinish(result: SwitchRecognitionResult) {
                    try {
                        // The finish handler is launched in the presenter's own scope, so it still
                        // runs after recognitionJob is cancelled in the finally block.
                        if (result.state != SwitchRecognitionState.CANCEL) {
                            launch {
                                RecognizeSwitchPressOnFinish(
                                    result,
                                    dcasWId,
                                    this@DcasWUnitPairingPresenter,
                                    onSuccess,
                                    onError
                                )
                            }
                        }
                    } finally {
                        // The recognition is over either way, so stop the job that runs it.
                        recognitionJob?.cancel()
                    }
                }
            }
        )
        // recognitionJob is assigned after the listener is created. The listener reads it only
        // when onFinish fires.
        recognitionJob = launch {
            switchRecognizer?.let {
                it.start()
            }
        }
    }

    // Moves the connected units to the bike named in the pending move query, then opens its top screen.
    private suspend fun registerMoveUnits() {
        // The target is the stored bike whose id matches the move query. A missing query id, a
        // missing bike or a null override result each end at the connection error screen.
        view?.showProgressDialog()
        try {
            val moveUnitBikeId = repository.moveQueryItems?.moveMyBikeId
            if (moveUnitBikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            }
            val moveUnitBike = repository.myBikes.find { it.id == moveUnitBikeId.toInt() }
            moveUnitBike.let {
                if (it != null) {
                    repository.currentBike = it
                    val bike = repository.currentBike?.overrideBikeUnits(unitManager.connectedUnitsWithWirelessSwitch)
                    if (bike == null) {
                        goToConnectionErrorAfterBleDisconnect()
                        return
                    }
                    view?.dismissProgressDialog()
                } else {
                    goToConnectionErrorAfterBleDisconnect()
                    return
                }
            }
            // The finally block clears the move query again on every exit, including the early
            // returns and the failures.
            repository.resetMoveQueryItems()

            goToBikeTopScreen(bike = repository.currentBike)
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
        } finally {
            repository.resetMoveQueryItems()
        }
    }

    /**
     * With fewer than 50 bikes, registration starts at once. At 50 or more, the user chooses in
     * the over-50 dialog, whose register button trims the local bikes and then registers.
     */
    private fun registrationBikeIfNeeded(isBikeDeleteTask: Boolean = false) {
        if (repository.myBikes.size < 50) {
            launch { registrationBikeIfNeededBlock(isBikeDeleteTask) }
        } else {
            showRegisterBikesOver50Dialog { adjustRepositoryBikeCountToFifty() }
        }
    }

    // ====================================================================================
    // Database access
    // ====================================================================================

    private suspend fun removeMutablePairingUnits(unitType: DcasWUnitPairingUnitType) {
        // find the entry in mutablePairingUnits to remove
        val pairingUnit =
            unitManager.mutablePairingUnits.firstOrNull { unit ->
                unit.pairingField == unitType.pairingField
            } ?: return

        // remove the pairing unit
        unitManager.mutablePairingUnits.remove(pairingUnit)

        // return here if this unit is current connected
        for (unit in unitManager.connectedUnits) {
            // Only the first entry with this row's pairing field is removed from the list. If that
            // unit is still connected, it stays in the bike's units.
            if (unit.getProductSerialNoWithCache() == pairingUnit.cachedProductSerialNo) return
        }

        // remove unit from current bike if this unit is not connected
        val currentBike = repository.currentBike ?: return
        // The bike unit is matched by production serial against the serial of the removed pairing
        // unit. If no bike unit matches, the bike is left unchanged.
        val bikeUnit = currentBike.units?.find { bikeUnit ->
            bikeUnit.productionSerialNO == pairingUnit.getProductSerialNoWithCache()
        } ?: return
        val bike = repository.currentBike ?: return
        bike.deleteAndAddMyBikeUnits(listOf(bikeUnit))
    }

    /**
     * Clears the pairing list and bike entry, the input field and the connected-ID label. It does
     * not change the paired flag, which callers set themselves.
     */
    private suspend fun removePairingUnitAndUpdateInputArea(unitType: DcasWUnitPairingUnitType) {
        removeMutablePairingUnits(unitType)

        clearPairingIdAndFocus(unitType)

        // clear text
        getView()?.setConnectedPairedId(unitType, "")
    }

    // ====================================================================================
    // User Interface display
    // ====================================================================================

    private fun resetAllTextViewStatus() {
        // Turns off the tap-event highlight on every row, so that at most one row is highlighted
        // again afterwards.
        for (setting in settings) {
            getView()?.updateTextFieldTapEvent(setting.type, false)
        }
    }

    /**
     * Rows with no accepted ID show the localized incorrect-ID label instead of a blank.
     */
    private fun setAllConnectedPairedId() {
        for (setting in settings) {
            val name = setting.dcasWId?.serialIdAndModelName ?: localization.m2DisplayIdIncorrect
            getView()?.setConnectedPairedId(setting.type, name)
        }
    }

    private fun setAllEnteredPairingId() {
        for (setting in settings) {
            getView()?.setPairingId(setting.type, setting.inputId)
        }
    }

    /**
     * Because a settings index equals its type's ordinal, a row listed in invalidPairingField
     * shows as paired even when its setting is not.
     */
    private fun setAllPairedStateView() {
        for ((index, setting) in settings.withIndex()) {
            // a state is paired, if the current state is paired or the pairing id is invalid
            val isPairedState = setting.isPairedState || unitManager.invalidPairingField.contains(index)
            getView()?.setPairedState(setting.type, isPairedState)
        }
    }

    private fun setBackgroundImage() {
        val view = getView() ?: return
        if(isCustomizeImageType()) {
            view.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        } else {
            view.setBackgroundImage(BackgroundImageType.MAIN)
        }
    }

    /**
     * Writes the ID to the device and adds the unit to the pairing list. If the connected units
     * plus wireless switches then have no compatibility genre (NONE), both steps are undone and
     * the result of the delete is ignored. After that, the input type decides whether the row
     * waits for a switch press or completes at once.
     */
    suspend fun setDcasWPairingId(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        inputType: SerialIdInputType,
    ) {
        val successSet: Boolean = try {
            setDcasWPairingIdSync(unitType.pairingField.toInt(), dcasWId.byteArray)
        } catch (e: NumberFormatException) {
            Log.exceptionLog(e.message)
            false
        }
        // On a write failure nothing has been added yet, so the retry dialog is all that is
        // needed.
        if (! successSet) {
            getView()?.let { it.dismissProgressDialog() }
            onDcasWIdWriteFailure(unitType, dcasWId, inputType)
            return
        }
        
        addMutablePairingUnits(unitType, dcasWId)
        
        getView()?.let { it.dismissProgressDialog() }
        if (unitManager.connectedUnitsWithWirelessSwitch.compatibilityGenres == CompatibilityGenres.NONE) {
            showCompatibilityErrorDialog()
            deleteDcasWPairingId(unitType)
            removePairingUnitAndUpdateInputArea(unitType)
            return
        }
        
        // Every SEARCH, USER_INPUT and QR_SCANNER branch returns, so only INPUT reaches the steps
        // after this when. Those paths go on in the pairing dialog or in the cancel handler.
        val completeId: DcasWId = when (inputType) {
            SerialIdInputType.SEARCH,
            SerialIdInputType.USER_INPUT,
            SerialIdInputType.QR_SCANNER -> {
                // Looks for a connected switch unit with the same cached serial. If there is none,
                // the pairing dialog waits for a signal from the switch.
                val unit = unitManager.connectedUnits.firstOrNull { it.cachedProductSerialNo == dcasWId.serialId } as? DcasWSwitchUnit
                if (unit == null) {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                    return
                }
                // For a unit that may need head conversion, an ID flagged as needing conversion is
                // refused with a caution dialog. Any other ID goes on to the normal pairing
                // dialog.
                if (unit.mayNeedSerialCodeHeadConversion) {
                    if (dcasWId.isNeedSerialCodeHeadConversionId) {
                        getView()?.showDialogG(
                            localize(localization.dialogXCautionMessageIllegalIdPairing, unit.modelNo),
                            localization.commonOK,
                            { 
                                // The flag is reset so that onWirelessSwitchPressCancel goes past
                                // its guard and deletes the ID that was just written.
                                isReceivedFromDcasWInformationReceiver = false
                                onWirelessSwitchPressCancel(unitType)
                            }
                        )
                        return
                    } else {
                        showWirelessSTPairingDialog(unitType, dcasWId)
                        return
                    }
                } else {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                    return
                }
            }
            // INPUT is accepted without waiting for a switch press: the ID is stored and the
            // completion dialog is shown.
            SerialIdInputType.INPUT -> {
                val name = dcasWId.modelName ?: ""
                getSetting(unitType).dcasWId = dcasWId
                onSuccessPairing(name)
                dcasWId
            }
            else -> return
        }
        
        // An ID with an X or Y serial head also gets the caution dialog after success.
        if (completeId.isSerialCodeHeadXOrY) {
            showCautionDialogAfterPairing(localization.dialog166CautionMessageAfterSuccess, localization.commonOK)
        }
        
        getView()?.setConnectedPairedId(unitType, completeId.serialIdAndModelName)
        setPairedState(unitType, true)
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }

    /**
     * Writes through the slot number of the connected RDMU unit and returns the boolean result of
     * the data link.
     */
    private suspend fun setDcasWPairingIdSync(pairingField: Int, pairingId: ByteArray): Boolean {
        return DcasWUnitDataLink.setDcasWPairingId(
            getRdMUUnit().unit.slotNo,
            pairingField,
            pairingId
        )
    }

    /**
     * Keeps the setting's flag and the row display in step.
     */
    private fun setPairedState(unitType: DcasWUnitPairingUnitType, isPairedState: Boolean) {
        getSetting(unitType).isPairedState = isPairedState
        getView()?.setPairedState(unitType, isPairedState)
    }

    /**
     * The skip button is enabled only while no unit is paired. Under CUSTOMIZE_TOP it is never
     * changed.
     */
    private fun setSkipRegisterButtonEnabled() {
        if (dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP) {
            val view = getView() ?: return
            view.setSkipRegisterButtonEnabled(
                unitManager.mutablePairingUnits.isEmpty()
            )
        }
    }

    /**
     * Shows the waiting dialog and starts listening for a press on the switch with this ID. The
     * guard flag is reset and any earlier receiver is stopped first, so an old listener cannot
     * complete this pairing. Cancel in either dialog variant goes to onWirelessSwitchPressCancel.
     */
    @Suppress("LongMethod")
    private fun  showWirelessSTPairingDialog(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {

        val modelName = dcasWId.modelName ?: ""
        isReceivedFromDcasWInformationReceiver = false
        dcasWInformationReceiver?.onStop()

        val pairingDialogMessage =
            localize(
                localization.dialog107_PairingCompleteMessage,
                dcasWId.serialId,
                modelName
            )

        // An ID with an X or Y serial head gets the caution variant, with extra text appended.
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
        for (connectedUnit in unitManager.connectedUnits) {
            if (connectedUnit.cachedProductSerialNo == dcasWId.serialId) {
                targetConnectedUnit = connectedUnit
                break
            }
        }

        // A unit that is not connected is watched by a new DcasWInformationReceiver started on the
        // row's pairing field. A connected unit is handled by recognizeSwitchPress instead.
        if (targetConnectedUnit == null) {
            // start receiving switch info for the unit
            dcasWInformationReceiver =
                DcasWInformationReceiver(
                    DcasWWirelessStPairingListener(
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

    /**
     * Shown when the switch information could not be obtained. Retry restarts the whole waiting
     * flow with the same ID, and Cancel is handled in a coroutine.
     */
    @Suppress("LongMethod")
    fun showFailedAcquisitionDcasWInfoDialog(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog114AcquisitionFailure,
                negativeText = localization.commonCancel,
                negativeCallback = {
                    launch {
                        this@DcasWUnitPairingPresenter.onAlertDialogCancel(unitType)
                    }
                },
                positiveText = localization.commonsRetry,
                positiveCallback = {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                }
            )
        )
    }

    /**
     * Yes is on the negative button and No on the positive one. No has no callback, so it only
     * closes the dialog.
     */
    private fun showPairingDeleteDialog(unitType: DcasWUnitPairingUnitType) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localize(localization.dialog112_PairingDeleteMessage),
                negativeText = localization.commonYes,
                negativeCallback = {
                    launch {
                        this@DcasWUnitPairingPresenter.onPairingDeleteDialogYes(unitType)
                    }
                },
                positiveText = localization.commonNo,
            )
        )
    }

    /**
     * Both answers lead to the same next step; only Agree stores the flag, so
     * executeWhenTransitionFromBikeRegisterOk skips this dialog later. AS_NEW_BIKE goes to
     * registrationBikeIfNeeded instead of changeWirelessUnitIfNeeded.
     */
    private fun showPasskeyRegistToServerAgreementDialog() {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog191Message,
                negativeText = localization.dialog191NotAgree,
                negativeCallback = {
                    if (dcasWPairingTransitionType != DcasWPairingTransitionType.AS_NEW_BIKE) {
                        changeWirelessUnitIfNeeded()
                    } else {
                        registrationBikeIfNeeded()
                    }
                },
                positiveText = localization.dialog191Agree,
                positiveCallback = {
                    repository.isPasskeyRegistToServerAgreed = true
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
     * Cancel clears isCreatingBike, so a later complete tap can register again. The register
     * button runs the caller's callback, and skip is handled in a coroutine.
     */
    fun showRegisterBikesOver50Dialog(neutralCallback: () -> Unit) {
        view?.showDialogI(
            AlertDialogData(
                message = localization.dialog184Message,
                negativeText = localization.commonCancel,
                negativeCallback = {
                    repository.isCreatingBike = false
                },
                neutralText = localization.dialog184RegisterBike,
                neutralCallback = neutralCallback,
                positiveText = localization.dialog184SkipRegisterBike,
                positiveCallback = {
                    launch {
                        this@DcasWUnitPairingPresenter.onRegisterBikesOver50DialogSkip()
                    }
                }

            )
        )
    }

    /**
     * Skip still opens the confirm screen with the skin. Confirm is handled in a coroutine.
     */
    private fun showUseOfBikeBrandInfoDialog(bikeSkin: BikeSkin) {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog244Message,
                negativeText = localization.commonSkipUppercase,
                negativeCallback = {
                    goToBikeConfirmScreen(bikeSkin)
                },
                positiveText = localization.dialog244Confirm,
                positiveCallback = {
                    launch {
                        this@DcasWUnitPairingPresenter.onUseOfBikeBrandInfoDialogConfirm(bikeSkin)
                    }
                }
            )
        )
    }

    /**
     * The toolbar buttons are hidden only under CUSTOMIZE_TOP when there is no register-bike task.
     */
    private fun setToolbarButtonsVisible() {
        val visible = dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP
                || this.hasRegisterBikeTask
        view?.setToolbarButtonsVisible(visible)
    }

    /**
     * The OK callback is empty because the dialog only informs the user. The caller undoes the
     * pairing itself.
     */
    private fun showCompatibilityErrorDialog() {
        view?.showDialogG(
            localization.dialog242_CompatibilityErrorMessage,
            localization.commonOK,
            {})
    }

    /**
     * Passes a fixed link and its localized link text to the view. The callback is optional and is
     * null when the dialog is opened after a successful pairing.
     */
    private fun showCautionDialogAfterPairing(
        pairingDialogMessage: String,
        buttonMessage: String,
        callback: (() -> Unit)? = null
    ) {
        val url = "https://manual-site.example/update/toc_task_page"
        view?.showCautionDialogAfterPairing(
            message = pairingDialogMessage,
            linkText = localization.embeddedLinkTextWhenIllegalIdPairing,
            url = url,
            buttonText = buttonMessage,
            callback = callback
        )
    }

    /**
     * The companion function takes the presenter as an explicit argument, so code outside an
     * instance method, such as the recognizer's success lambda, can call it.
     */
    companion object {
        // Common connection success processing
        internal suspend fun showWirelessSTPairingDialogOnSuccess(
            dcasWUnitPairingPresenter: DcasWUnitPairingPresenter,
            model: DcasWUnitPairingUnitType,
            scannedId: DcasWId,
            unitName: String) {
            // Closes any caution dialog the X or Y variant may have opened, stores the ID and
            // shows the completion dialog for 500 ms. Only then does it update the row display and
            // the buttons.
            dcasWUnitPairingPresenter.view?.dismissCautionDialogAfterPairingIfNeeded()
            dcasWUnitPairingPresenter.getSetting(model).dcasWId = scannedId
            dcasWUnitPairingPresenter.onSuccessPairing(unitName)

            dcasWUnitPairingPresenter.view?.setConnectedPairedId(
                model,
                scannedId.serialIdAndModelName)

            dcasWUnitPairingPresenter.setPairedState(model, true)

            dcasWUnitPairingPresenter.updateCompleteButton()
            dcasWUnitPairingPresenter.setSkipRegisterButtonEnabled()
            dcasWUnitPairingPresenter.updateBackButton()
        }
    }

    /**
     * Under CUSTOMIZE_TOP, back is enabled only while every row's ID equals the initial snapshot.
     * Other types leave the button untouched.
     */
    private fun updateBackButton() {
        when(dcasWPairingTransitionType) {
            DcasWPairingTransitionType.CUSTOMIZE_TOP -> {
                val prevAllScannedId = settings.map { it.dcasWId }
                val initialAllScannedId = initialSettings.map { it.dcasWId }

                val backButtonEnabled = prevAllScannedId == initialAllScannedId
                view?.setBackButtonEnabled(backButtonEnabled)
            }
            else -> {}
        }

    }

    /**
     * Under CUSTOMIZE_TOP, complete is enabled when any row's ID differs from the snapshot, so
     * undoing a change disables it again. Otherwise at least one row must be paired. Example: with
     * three rows and only the second paired, the result is true.
     */
    private fun updateCompleteButton() {
        var isMandatoryPairingCompleted = false

        when(dcasWPairingTransitionType) {
            DcasWPairingTransitionType.CUSTOMIZE_TOP -> {
                // Complete is disabled if no part is changed.
                val prevAllScannedId = settings.map { it.dcasWId }
                val initialAllScannedId = initialSettings.map { it.dcasWId }
                isMandatoryPairingCompleted = prevAllScannedId != initialAllScannedId
            }
            else -> {
                // Unit connection required for wireless SW pairing.
                settings.forEach { setting ->
                    isMandatoryPairingCompleted =
                        isMandatoryPairingCompleted || setting.isPairedState
                }
            }
        }

        view?.setCompleteButtonEnabled(isMandatoryPairingCompleted)
    }

    /**
     * Without a current bike or bike type, the screen just goes back. User interaction is blocked
     * during the override; a failure is only logged, and the screen still goes back and restores
     * interaction.
     */
    private suspend fun updateBikeUnitsIfNeeded() {

        val currentBike = repository.currentBike
        if (currentBike?.type == null) {
            view?.goBack()
            return
        }

        view?.apply {
            setupUserInteractive(false)
            showProgressDialog()
        }

        try {
            repository.currentBike?.let {
                it.overrideBikeUnits(unitManager.getConnectedUnitsWithWirelessSwitch())
            }
        } catch (th: Throwable) {
            Log.exceptionLog(th.message)
        }

        view?.dismissProgressDialog()
        view?.goBack()
        view?.setupUserInteractive(true)
    }

    /**
     * When the account update yields null, nothing changes locally and false is returned.
     * Otherwise the account and the flag are both stored.
     */
    suspend fun updateUseOfBikeBrandInfoState(enable: Boolean): Boolean {
        val account = applicationController.app.setGigyaAccount(
            GigyaSchema.setUpParameterForCON970(enable)
        ) ?: return false

        repository.updateFendavexIdPortalUserInfo(account)
        repository.isUseOfBikeBrandInformationEnabled = enable

        return true
    }

    /**
     * Stores the raw text. It is validated later, when input completes.
     */
    fun onAfterTextChanged(unitType: DcasWUnitPairingUnitType, serialId: String) {
        getSetting(unitType).inputId = serialId
    }

    /**
     * Records the given row, or none, as focused and clears focus from every row in the view. On
     * Android, requestFocus then refocuses that row and opens the keyboard.
     */
    fun onChangePairingUnitType(unitType: DcasWUnitPairingUnitType?) {
        // Updates status
        focusedPairingUnitType = unitType
        resetAllTextViewStatus()

        for (newUnitType in DcasWUnitPairingUnitType.values()) {
            getView()?.clearFocus(newUnitType)
        }

        if (osType == OsType.ANDROID) {
            requestFocus()
        }
    }

    /**
     * Acts only under CUSTOMIZE_TOP. When any ID differs from the snapshot the tap does nothing,
     * matching the disabled state set by updateBackButton.
     */
    fun onClickBackButton() {
        if (dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP) {
            return
        }

        val currentDcasWIds = settings.map { it.dcasWId }
        val registeredDcasWIds = initialSettings.map { it.dcasWId }

        // ワイヤレススイッチ登録に変更がない場合は、即時実行
        if (currentDcasWIds != registeredDcasWIds) {
            return
        }

        // Log: WirelessSwitch/QRCode
        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }
        // The analytics result is Yes when the QR scanner was opened at least once on this screen.
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.BACK,
            PairingResult.NOT_QR_READ_RESULT.value
        )

        getView()?.goBack()
    }

    /**
     * The order of the checks matters. Pending text is validated first, then a tap that only
     * closes the keyboard ends there, and only after both does the bike update run.
     */
    fun onClickCompleteButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Complete Button(11)")

        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput()) {
            return
        }

        // Update database
        createOrOverrideMyBikeIfNeeded()
    }

    /**
     * IDアイコンタップ
     */
    fun onClickConnectedIcon(isNotPaired: Boolean, unitType: DcasWUnitPairingUnitType) {
        // An unpaired row opens the QR scanner and records that the scanner was used. A paired row
        // asks whether to delete its pairing.
        if (pairUnitIfInputCompleted(unitType)) {
            return
        }

        if (hidesSoftInput(unitType)) {
            return
        }

        if (isNotPaired) {
            isLaunchedQRScanner = true
            getView()?.goToQrReadingScreen(unitType)
        } else {
            showPairingDeleteDialog(unitType)
        }
    }

    /**
     * The focus tracker is cleared before leaving, so returning from the web view does not refocus
     * a row. With no network an error dialog is shown instead.
     */
    fun onClickHowToPairing() {
        if (pairUnitIfInputCompleted()) return
        if (hidesSoftInput()) return

        if (isNetworkConnected(repository.reachability)) {
            //Move to web view
            focusedPairingUnitType = null
            getView()?.goToWebViewScreen("https://manual.example/pairing_process/TOC_PAIRING_PROCESS")
            return
        }

        //Show error dialog
        getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
    }

    /**
     * Sends analytics and goes back whatever the transition type, after the same pending-input and
     * keyboard checks as the other buttons.
     */
    fun onClickNavigationBackButton() {
        if (pairUnitIfInputCompleted()) return
        if (hidesSoftInput()) return

        // Log: WirelessSwitch/QRCode
        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.BACK,
            PairingResult.NOT_QR_READ_RESULT.value
        )

        getView()?.goBack()
    }

    /**
     * IDリストタップ
     */
    fun onClickPairedId(unitType: DcasWUnitPairingUnitType) {
        // No row is passed to pairUnitIfInputCompleted, so tapping a row with pending text
        // validates that row instead of opening the delete dialog.
        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput(unitType)) {
            return
        }

        showPairingDeleteDialog(unitType)
    }

    /**
     * Both branches of the ?: end in createOrOverrideMyBikeIfNeeded, so the bike is updated once
     * whether or not analytics is configured.
     */
    fun onClickSkipRegisterButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Skip Button(01)")

        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput()) {
            return
        }

        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }

        // Log: WirelessSwitch/QRCode
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.SKIP,
            PairingResult.NOT_QR_READ_RESULT.value
        ) ?: run {
            // Update database
            createOrOverrideMyBikeIfNeeded()
            return
        }

        // Update database
        createOrOverrideMyBikeIfNeeded()
    }

    /**
     * Draws the whole screen from settings in this order. The focus tracker is reset first so that
     * no row reopens the keyboard.
     */
    override fun onCreate() {
        super.onCreate()
        focusedPairingUnitType = null
        setToolbarButtonsVisible()
        setBackgroundImage()
        setAllEnteredPairingId()
        setAllConnectedPairedId()
        setAllPairedStateView()
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }

    /**
     * Validates the current text when the keyboard's done action fires. Empty or invalid text is
     * handled by onSerialIdInputCompleted.
     */
    fun onEditorActionDone(unitType: DcasWUnitPairingUnitType) {
        val settings = getSetting(unitType)
        val dcasWId = DcasWId.createInstance(settings.inputId)
        onSerialIdInputCompleted(unitType, dcasWId)
    }

    /**
     * When a row gains focus, pending text in another row is validated first. With the keyboard
     * hidden, refocusing the same row is ignored, and an empty row opens the QR scanner instead of
     * the keyboard. Any other row is highlighted, focused and given the keyboard. With the
     * keyboard up, the event only closes it and resets the highlights.
     */
    fun onFocusChange(unitType: DcasWUnitPairingUnitType, hasFocus: Boolean) {
        // iOS：フォーカス解除は無視
        if (getOsType() == OsType.IOS && !hasFocus) {
            return
        }

        // 入力が完了していればペアリングする
        if (hasFocus) {
            if (pairUnitIfInputCompleted(unitType)) return
        }

        if (!hidesSoftInput(unitType)) { // ソフトキーボードを隠さないユニットのみ
            if (focusedPairingUnitType == unitType) return

            val settings = getSetting(unitType)
            // 未入力ならQRコード読み取り画面へ遷移する
            if (settings.inputId.isEmpty()) {
                if (hasFocus) {
                    getView()?.clearFocus(unitType)
                    isLaunchedQRScanner = true
                    getView()?.goToQrReadingScreen(unitType)
                }
                return
            }

            focusedPairingUnitType = unitType

            resetAllTextViewStatus()
            // 全てのテキストビューのフォーカスを解除する
            DcasWUnitPairingUnitType.values().forEach { type ->
                getView()?.clearFocus(type)
            }
            getView()?.updateTextFieldTapEvent(unitType, true)
            getView()?.showSoftInput(unitType)
            getView()?.requestFocus(unitType)
            return
        }

        resetAllTextViewStatus()
    }

    /**
     * An empty result means scanning was cancelled, so focus returns to the row. Otherwise the
     * scanned text is shown and goes straight to the duplicate check as QR_SCANNER.
     */
    fun onQrReadingScreenResult(unitType: DcasWUnitPairingUnitType, serialId: String) {
        if (serialId.isEmpty()) {
            onChangePairingUnitType(unitType)
            return
        }
        getView()?.setPairingId(unitType, serialId)
        focusedPairingUnitType = null
        val dcasWId = DcasWId.createInstance(serialId)
        // ペアリングIDの入力が完了したとき
        onDuplicateCheck(unitType, dcasWId, SerialIdInputType.QR_SCANNER)
    }

    fun onSoftInputVisibilityChanged(isVisible: Boolean) {
        isSoftInputVisible = isVisible
    }

    /**
     * Does nothing when no row is focused. Otherwise the row is highlighted, focused and given the
     * keyboard, and long press is turned back on after clearPairingIdAndFocus turned it off.
     */
    fun requestFocus() {
        val unitType = focusedPairingUnitType ?: return
        getView()?.updateTextFieldTapEvent(unitType, true)
        getView()?.requestFocus(unitType)
        getView()?.showSoftInput(unitType)
        getView()?.setLongClickable(unitType, true)
    }
}
