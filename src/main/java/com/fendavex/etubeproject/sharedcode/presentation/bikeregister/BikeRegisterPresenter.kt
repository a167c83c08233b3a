/*
 * Runs the bike registration screen that appears after a BLE connection. onCreate builds one list
 * section from the connected units. The button handlers then do one of three things: switch to
 * DCAS-W pairing, show a consent dialog, or register, move or re-attach units through the
 * repository and navigate on. Most handlers pick their path from the fixed transitionType. Three
 * pieces of state are shared between calls: the unit item list, the item waiting for switch
 * recognition, and a lazily built map of sprinter-switch units by spec, which recognition results
 * shrink. The view is held only through a weak reference, so each view call is skipped once it has
 * been released.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterNicknameItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.BatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Decides what happens after a BLE connection according to how the connection flow was entered.
 *
 * Holds the power meter registration flow, which registers the unit on the
 * current bike, updates the device name and returns to the monitor screen.
 */
class BikeRegisterPresenter(
    view: BikeRegisterView,
    private val repository: DataRepository,
    private val transitionType: BleConnectionTransitionType
) : CoroutinePresenter(
    mainContext = mainLoopDispatcher,
    baseView = view
) {

    /**
     * Static entry points that take the presenter as an argument, so code outside the class can
     * reach its private and internal steps.
     */
    companion object {
        private const val BIKE_NAME = "BIKE"

        /**
         * Skipping the brand-info question still continues to the confirm screen, with the same
         * skin.
         */
        @JvmStatic
        fun onBrandInfoSkip(presenter: BikeRegisterPresenter, bikeSkin: BikeSkin) {
            presenter.goToBikeRegisterConfirmScreen(bikeSkin)
        }

        // Returns Unit, so the Job from launch is not the callback's result.
        @JvmStatic
        fun onBrandInfoConfirm(presenter: BikeRegisterPresenter, bikeSkin: BikeSkin) {
            // The launched block runs in the presenter's coroutine scope and hands that scope to
            // the invoked object.
            presenter.launch { BikeRegisterPresenterShowUseOfBikeBrandInfoDialog(presenter, bikeSkin)(this) }
        }

        /**
         * Declining passkey upload leaves isPasskeyRegistToServerAgreed unchanged, so the
         * agreement dialog can come back on the next OK tap.
         */
        @JvmStatic
        fun onPasskeyNotAgree(presenter: BikeRegisterPresenter) {
            presenter.changeWirelessUnitIfNeeded()
        }

        @JvmStatic
        fun onPasskeyAgree(presenter: BikeRegisterPresenter) {
            // Setting the flag before continuing means later OK taps skip the agreement dialog,
            // because onClickOkButton checks this flag first.
            presenter.repository.isPasskeyRegistToServerAgreed = true
            presenter.changeWirelessUnitIfNeeded()
        }
    }

    // Transition types with ordinals 3, 6 and 7, and logged-out users, get the same layout: the
    // login prompt's OK, which registers without login. Logged-in users register as a new bike
    // (named on the next screen) or skip.
    val viewConfig: BikeRegisterViewConfig by lazy {
        // Lazy, so this is worked out once on first access and does not follow later login
        // changes. Matching on ordinals ties the layout to the enum's declaration order, so
        // reordering its entries changes which types show the OK button.
        when (transitionType.ordinal) {
            // These cases never check login state, so they get the OK button even for a logged-in
            // user.
            3, 6, 7 -> BikeRegisterViewConfig(isOkButtonVisible = true)
            else -> if (repository.isLoggedIn) {
                BikeRegisterViewConfig(isSkipRegisterButtonVisible = true, isRegisterAsNewBikeButtonVisible = true)
            } else {
                BikeRegisterViewConfig(isOkButtonVisible = true)
            }
        }
    }

    /**
     * Every view call goes through this reference. The presenter therefore never keeps a destroyed
     * screen alive, and calls after release become no-ops.
     */
    private var weakView: WeakReference<BikeRegisterView> = WeakReference<BikeRegisterView>(view)

    // Unit items shown in the view and the currently selected one
    private var unitItems: List<BikeRegisterUnitItem> = listOf()

    /**
     * Set only by goToSwitchRecognitionScreen. onFinishSwitchRecognition reads it to find which
     * row the recognition result belongs to.
     */
    private var currentItem: BikeRegisterUnitItem? = null

    /**
     * Starts from the directory's default nickname, or an empty string when there is no bike
     * directory. onChangeNickname replaces it.
     */
    private var nickname: String = makeDefaultNickname()

    // Connected wireless STSW units that accept a sprinter switch, sorted and grouped by spec
    private val sprinterSwitchConnectableUnitsBySpec: MutableMap<UnitSpec, List<STSWUnit>> by lazy {
        // This snapshot is taken on first access, which happens in makeUnitItems during onCreate.
        // Units that connect later are not included.
        val sprinterSwitchUnits = unitManager.getConnectedUnitsWithWirelessSwitch()
                .filterIsInstance<STSWUnit>()
                .filter { it.canConnectSprinterSwitch }
                .sortedWith(BikeRegisterPresenterSprinterSwitchSortedByComparator<STSWUnit>())

        // Because the input is already sorted, getOrPut keeps that order inside each spec's list.
        // For example, sorted [A(s1), B(s2), C(s1)] gives s1 -> [A, C] and s2 -> [B].
        val map = mutableMapOf<UnitSpec, MutableList<STSWUnit>>()
        for (unit in sprinterSwitchUnits) map.getOrPut(unit.spec, {mutableListOf()}).add(unit)
        // Returned as a mutable map so onFinishSwitchRecognition can replace a spec's list after a
        // unit is taken.
        map.toMutableMap()
    }

    /**
     * Changes the current bike's wireless unit, moves or registers a bike depending on
     * transitionType. An UnauthorizedException goes to the application controller, and any other
     * failure leads to the connection-error flow.
     */
    private fun changeWirelessUnitIfNeeded() {
        // Every branch works inside one coroutine. The early return@launch statements stop the
        // shared no-login registration below from running for the other transition types.
        launch {
            when (transitionType) {
                // Only these two types fall through to the no-login registration after the when
                // block. Any type not listed returns without doing anything.
                BleConnectionTransitionType.RESTORE,
                BleConnectionTransitionType.REGISTER -> {}

                // The bike that overrideBikeUnits returns replaces the current bike. It is not
                // created as a new one.
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                    // Update the current bike with the connected units and the new wireless unit
                    getView()?.showProgressDialog()
                    // A null result can come from two places: no current bike, or
                    // overrideBikeUnits itself returning null. Both lead to the unexpected-error
                    // dialog below instead of the error screen.
                    val bike: MyBike? = try {
                        repository.currentBike?.overrideBikeUnits(unitManager.connectedUnitsWithWirelessSwitch)
                    } catch (e: UnauthorizedException) {
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                    // This path closes the progress dialog itself, because it neither navigates
                    // nor goes through the connection-error flow.
                    if (bike == null) {
                        getView()?.dismissProgressDialog()
                        getView()?.showDialogG(
                            localization.dialog77UnexpectedErrorMessage,
                            localization.commonOK,
                            null
                        )
                        return@launch
                    }
                    // A failure while storing the passkey is only logged, so the change still
                    // goes ahead with the rebuilt bike.
                    try {
                        // The passkey step is skipped when the rebuilt bike has no BLE address. A
                        // user setting with no passkey passes null to updateMyBike.
                        bike.bleDeviceAddress?.let { address ->
                            val passkey = repository.userSettings.findByDeviceAddress(address)?.passkey()
                            bike.updateMyBike(passkey)
                        }
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                    }
                    // Stored before navigating, so the bike top screen receives the updated bike.
                    repository.currentBike = bike
                    getView()?.dismissProgressDialog()
                    // The preset flag is set before navigation, so the next screen sees it already
                    // updated.
                    unitManager.setUpdatedPresetAfterConnect(true)
                    // goToBikeTopScreen stores the same bike again as both current and connected
                    // bike.
                    goToBikeTopScreen(repository.currentBike)
                    return@launch
                }

                // Both move flows show and clear their own progress dialog and always reset the
                // move query, so nothing else is needed here.
                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> {
                    registerMoveUnits()
                    return@launch
                }

                BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
                    registerMovePowerMeter()
                    return@launch
                }

                else -> return@launch
            }
            // Register the connected bike without login
            getView()?.showProgressDialog()
            // The registration result is either Success or Error. Exceptions never reach the when
            // block below: they end the coroutine early after being handled.
            val result = try {
                // The bike is registered with an empty nickname and as OTHER_BIKE, using the
                // currently connected device address and units.
                val myBikeRegister = MyBikeRegister(
                    nickname = "",
                    bleDeviceAddress = bleManager.connectedDeviceAddress,
                    bikeType = MyBikeType.OTHER_BIKE,
                    connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
                    registerType = MyBikeRegisterType.NO_LOGIN
                )
                val registerResult = myBikeRegister.execute()
                // The preset flag is set once execute returns, even when the result is an Error.
                unitManager.setUpdatedPresetAfterConnect(true)
                registerResult
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            // Closed before the result is checked, so neither navigation nor the error dialog
            // appears over the progress dialog.
            getView()?.dismissProgressDialog()

            when (result) {
                is CreateMyBikeResult.Success -> {
                    goToBikeTopScreen(result.myBike)
                }
                is CreateMyBikeResult.Error -> {
                    getView()?.showDialogB(result.message, null)
                }
            }
        }
    }

    /**
     * Works on a copy and writes the whole map back, so the repository only sees the change
     * through its setter. If the key is missing, the map is written back unchanged.
     */
    private fun deleteLastUnitsVersion() {
        val lastUnitsVersionMap = repository.lastUnitsVersion
            .toMutableMap()
        lastUnitsVersionMap.remove("BIKEnull")
        repository.lastUnitsVersion = lastUnitsVersionMap
    }

    /**
     * Runs in onCreate, so the entry under this key is removed every time the screen opens.
     */
    private fun deleteNotLoginLastUnitsVersion() {
        val lastUnitsVersionMap = repository.lastUnitsVersion
            .toMutableMap()
        lastUnitsVersionMap.remove("lastUnitsVersion")
        repository.lastUnitsVersion = lastUnitsVersionMap
    }

    /**
     * The list is refreshed with the same sections object only when the repository reports that
     * the download succeeded. Otherwise the view keeps what it already shows.
     */
    private suspend fun downloadUnitImages(listSections: ListSections) {
        if (!repository.downloadUnitImages(unitItems.map { it.unit })) return
        getView()?.updateList(listSections)
    }

    /**
     * The progress dialog surrounds only the skin fetch. The caller gets null when no skin is
     * available.
     */
    private suspend fun getCurrentBikeSkin(): BikeSkin? {
        getView()?.showProgressDialog()
        // The request passes null as its first argument, the serial number from
        // getSerialNoForBikeSkin (which may be null), and the thumbnail image size.
        val skin = repository.getBikeSkin(null, getSerialNoForBikeSkin(), MyBikeImageSize.THUMB.size)
        getView()?.dismissProgressDialog()
        return skin
    }

    // ----- プロパティ -----
    /** （依存）領域内で抽象定義されている View へのアクセッサ。weakView の弱参照が解放されている場合、null が返却される。 */
    internal val view get() = weakView.get()

    /**
     * Same lookup as the view property. Each call reads the weak reference again, so the view can
     * disappear between two calls.
     */
    private fun getView() = weakView.get()

    private fun getSerialNoForBikeSkin(): String? {
        // Each source is tried in turn. takeIf turns an empty serial string into null so the next
        // source is tried. If all three are missing or empty, the result is null.
        return with(unitManager.connectedUnits) {
            // マスターからSerialNOを取得
            masterUnit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
            // Di2マスターからSerialNOを取得
                ?: di2MasterUnit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
                // RD-MUUnitからSerialNOを取得
                ?: rdMUUnit?.unit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
        }
    }

    /**
     * 【副作用あり】バイクスキン終了処理。
     * 1. バイクスキンをJSON形式に変換（null の場合は空文字）
     * 2. View メソッドでバイクスキン登録画面に遷移
     * @param   bikeSkin    バイクスキン情報（もしくはnull）
     */
    internal fun goToBikeRegisterConfirmScreen(bikeSkin: BikeSkin?) {
        // When the view has been released, nothing happens and no navigation is attempted.
        view?.run {
            goToBikeRegisterConfirmScreen(
                transitionType,
                bikeSkin?.toJson().orEmpty()
            )
        }
    }

    /**
     * 【副作用あり】Bike新規登録完了遷移。
     * 1. repository カレントBikeセット（bike が null でない場合のみ）
     * 2. repository 接続中Bikeセット（bike が null でない場合のみ）
     * 3. View メソッドでBike Top画面に遷移
     * @param   bike    投入したBike（もしくはnull）
     */
    private fun goToBikeTopScreen(bike: MyBike? = null, isRegistered: Boolean = false) {
        // A null bike leaves both current and connected bike unchanged, but navigation still
        // happens.
        bike?.run {
            // repositoryにカレントBikeとして保存
            repository.currentBike = this
            // repository に接続中Bikeとして保存
            repository.connectedBike = this
        }
        // isRegistered is true only when registerMoveUnits passes it. Every other caller uses the
        // default false.
        view?.run {
            goToBikeTopScreen(transitionType, isRegistered)
        }
    }

    /**
     * 【副作用あり】【ライフサイクル非同期】BLE切断後の接続エラー共通画面に遷移。
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        // BleConnecting 中断
        BleConnectingCanceler().execute()

        // The pending connection is cancelled before the dialog closes and the screen changes.
        // Each view?.run reads the weak reference again, so a release in between skips the later
        // step.
        view?.run {
            // BLE接続中ダイアログ閉じる
            dismissProgressDialog()
        }
        view?.run {
            goToCommonErrorAScreen(
                CommonErrorAType.DEVICE_CONNECTION
            )
        }
    }

    /**
     * The CUSTOMIZE background is used only by the three flows that change, move or re-register
     * units on an existing bike. Every other transition type gets MAIN.
     */
    private fun isCustomizeImageType(): Boolean {
        if (transitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT) {
            return true
        }
        if (transitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT) {
            return true
        }
        if (transitionType == BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT) {
            return true
        }
        return false
    }

    /**
     * Does nothing when no connectable switch units are grouped under the item's spec. In that
     * case currentItem keeps its previous value.
     */
    private fun goToSwitchRecognitionScreen(item: BikeRegisterUnitItemSprinterSwitchRemovable) {
        val switchUnits = sprinterSwitchConnectableUnitsBySpec[item.spec] ?: return
        // Remembered so that when the recognition result arrives later, it is applied to this
        // item.
        currentItem = item
        val titleText =
                    localize(localization.connectionSprinterRecognize, item.spec.modelNo)
        val params = SwitchRecognitionParams(
            message = titleText,
            targetConnectableUnits = Units(switchUnits)
        )
        getView()?.goToSwitchRecognitionScreen(params)
    }

    /**
     * Both transition types are passed on, so the pairing screen knows the BLE flow it came from
     * and which button sent it there.
     */
    private fun goToDcasWPairingScreen(dcasWPairingTransitionType: DcasWPairingTransitionType) {
        getView()?.goToDcasWPairingScreen(
            bleConnectionTransitionType = transitionType,
            dcasWPairingTransitionType = dcasWPairingTransitionType
        )
    }

    private fun makeSortedUnits(): Units {
        // Units whose slot number is 31 never appear in the list.
        val units = unitManager.connectedUnitsWithWirelessSwitch
            .filter { it.slotNo != 31u.toByte() }
            .toMutableList()
        // EWW units are dropped when a multi-firmware EW or SC unit is connected.
        val filteredUnits = units.filter {
            // Example: connected units EW (multi-firmware), EWW and RD give the list EW and RD. If
            // that EW unit lacked the multi-firmware interface, EWW would stay.
            it is HavingMultipleFirmwareWirelessChipUnit &&
                (it.spec.category == UnitCategory.EW || it.spec.category == UnitCategory.SC)
        }
        if (filteredUnits.isNotEmpty()) {
            units.removeAll { it.spec.category == UnitCategory.EWW }
        }
        // The list is rebuilt as Units and ordered by category and then specification, which sets
        // the row order on screen.
        return units.toUnits().sortedByCategoryAndSpecification()
    }

    /**
     * True only when a wireless RD-MU is connected and none of the connected units is an STSWUnit.
     * In that case Next, OK and Skip all go to DCAS-W pairing instead.
     */
    private fun isNotConnectedSwitchForWirelessRDMU(): Boolean {
        return unitManager.connectedUnits.isConnectedWirelessRDMUUnit()
                && !unitManager.connectedUnitsWithWirelessSwitch.any { it is STSWUnit }
    }

    private fun makeDefaultNickname(): String {
        return applicationDirectoryManager.myBikeDirectory?.makeDefaultNickname().orEmpty()
    }

    /**
     * Builds exactly one section, CONFIRM_UNITS: one row per unit item in order, followed by a
     * footer.
     */
    private fun makeListSections(): ListSections {
        val listSections = ArrayList<BikeRegisterSection>()

        val listItems = ArrayList<ListItem>()
        // BT units are replaced by battery rows. Every other item is added as it is.
        unitItems.forEach {
            val unit = it.unit
            if (unit is BTUnit) {
                listItems.add(makeBatteryItem(unit))
            } else {
                listItems.add(it)
            }
        }
        // Footer height comes from viewConfig, so this call resolves the lazy config if nothing
        // has resolved it yet.
        listItems.add(BikeRegisterFooterItem(viewConfig.footerHeight))
        listSections.add(BikeRegisterSection(BikeRegisterSectionType.CONFIRM_UNITS, listItems))

        // Row paths are assigned here. updateItem relies on each item's listRowPath to redraw a
        // single row later.
        return ListSections(listSections).apply { setListRowPath() }
    }

    private fun makeBatteryItem(unit: BTUnit): ListItem {
        // A new unit instance is created only to read its model number. A BT unit matching that
        // model keeps a plain unit row, and all other BT units become battery rows.
        return if (unit.modelNo != GiantSystemUnit().modelNo) BatteryItem(unit) else BikeRegisterUnitItem(
            unit
        )
    }

    private fun makeUnitItems(units: Units): List<BikeRegisterUnitItem> {
        return units.map {
            // The lookup is by spec only, so every unit whose spec has a group becomes a removable
            // item. Each such item is built from the whole group's list, not from the unit itself.
            val switchUnits = sprinterSwitchConnectableUnitsBySpec[it.spec]
            when {
                switchUnits != null -> BikeRegisterUnitItemSprinterSwitchRemovable.fromSwitchRemovableUnits(
                    switchUnits
                )
                else -> BikeRegisterUnitItem(it)
            }
        }
    }

    /**
     * Attaches the one connected power meter to the bike named by the pending move query, renames
     * the device and opens the monitor screen. Each missing-data path goes to the connection-error
     * flow.
     */
    private suspend fun registerMovePowerMeter() {
        getView()?.showProgressDialog()
        try {
            // Assumes the power meter is the first connected unit. Its BLE address is set from the
            // current connection before it is attached.
            val newUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            newUnit.bleDeviceAddress = bleManager.connectedDeviceAddress

            // Register the power meter on the bike being moved, replacing an existing one
            val bikeId = repository.moveQueryItems?.moveMyBikeId

            // The bike id is stored as a number type that needs toInt before it is compared with
            // bike ids.
            if (bikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            }

            val bike = repository.myBikes.firstOrNull { it.id == bikeId.toInt() }
            if (bike == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            } else {
                // Stored before the unit is added, so the addition and the later updateMyBike both
                // act on this bike.
                repository.currentBike = bike
                // A device name is sent only when the add or replace reports true and
                // makeValidDeviceName gives a non-null name for the bike's nickname.
                if (repository.currentBike?.addOrReplacePowerMeterUnit(newUnit) == true
                ) {
                    // Send command to change device name
                    PowerMeterUnit.makeValidDeviceName(bike.nickname)?.let { newName ->
                        bleManager.updateDeviceName(newName)
                    }
                } else {
                    goToConnectionErrorAfterBleDisconnect()
                    return
                }
            }

            // updateMyBike rethrows UnauthorizedException, which the catch below turns into the
            // application controller's handling.
            updateMyBike(bleManager.connectedDeviceAddress)
            getView()?.dismissProgressDialog()
            getView()?.goToMonitorModeScreen()
        } catch (exception: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } finally {
            repository.resetMoveQueryItems()
        }
    }

    // Moves the connected units to the bike named in the pending move query, then opens the
    // bike top screen; any missing data or failure leads to the connection error screen.
    // The pending move query is always cleared afterwards.
    private suspend fun registerMoveUnits() {
        // The progress dialog is closed either just before navigation or by the connection-error
        // flow.
        getView()?.showProgressDialog()
        try {
            val queryItems = repository.moveQueryItems
            val myBikeId = queryItems?.moveMyBikeId
            // Either missing value ends in the connection-error flow. A stale or incomplete move
            // query is never used.
            if (queryItems == null || myBikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
            } else {
                // Bike ids are compared after converting the move id with toInt.
                val myBike = repository.myBikes.find { it.id == myBikeId.toInt() }
                if (myBike == null) {
                    goToConnectionErrorAfterBleDisconnect()
                } else {
                    repository.currentBike = myBike
                    // The value overrideBikeUnits returns only decides between success and error.
                    // Navigation passes repository.currentBike, which is the bike found above,
                    // marked as registered.
                    repository
                        .currentBike
                        ?.overrideBikeUnits(
                            unitManager.getConnectedUnitsWithWirelessSwitch(),
                        )?.let {
                            getView()?.dismissProgressDialog()
                            goToBikeTopScreen(repository.currentBike, true)
                        } ?: goToConnectionErrorAfterBleDisconnect()
                }
            }
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
        } finally {
            // Reset on every path, including errors and unauthorized, so a cancelled or failed
            // move does not carry over to a later connection.
            repository.resetMoveQueryItems()
        }
    }

    /**
     * Returns the spec's group without the given unit, using equals. Example: group [A, B] and
     * unit A give [B]. Returns null when the unit's spec has no group.
     */
    private fun removedSprinterSwitchUnits(currentUnit: STSWUnit): List<STSWUnit>? {
        val map = sprinterSwitchConnectableUnitsBySpec
        val connectableSprinterSwitchUnits = map[currentUnit.spec] ?: return null
        return connectableSprinterSwitchUnits.filter { it != currentUnit }
    }

    /**
     * Declining and agreeing are both handled by callback objects whose invoke is passed in as a
     * bound reference. Only agreeing also sets the agreement flag.
     */
    private fun showPasskeyRegistToServerAgreementDialog() {

        val not_Agree = localization.dialog191NotAgree
        val agree = localization.dialog191Agree
        val negative: () -> Unit = BikeRegisterPresenterPasskeyNotAgreeCallback(this)::invoke

        val positive: () -> Unit = BikeRegisterPresenterPasskeyAgreeCallback(this)::invoke

        // The arguments are positional: message, decline label and action, two nulls, then agree
        // label and action.
        val alertDialogData = AlertDialogData(
                null,
                localization.dialog191Message,
                not_Agree,
                negative,
                null,
                null,
                agree,
                positive)

        // When the view has been released, the dialog is built but never shown.
        val view = getView() ?: return
        view.showAlertDialog(alertDialogData)
    }

    /**
     * Skip and confirm callbacks both carry the skin, so whichever the user picks, the flow
     * continues with it.
     */
    private fun showUseOfBikeBrandInfoDialog(bikeSkin: BikeSkin) {
        val skip = localization.commonSkipUppercase

        val negative: () -> Unit = BikeRegisterPresenterBrandInfoSkipCallback(this, bikeSkin)::invoke

        val confirm = localization.dialog244Confirm

        val positive: () -> Unit = BikeRegisterPresenterBrandInfoConfirmCallback(this, bikeSkin)::invoke

        val alertDialogData = AlertDialogData(
                null,
                localization.dialog244Message,
                skip,
                negative,
                null,
                null,
                confirm,
                positive
        )
        getView()?.showAlertDialog(alertDialogData)
    }

    private suspend fun updateMyBike(deviceAddress: String?) {
        // With no device address this returns right away, before any repository lookup.
        deviceAddress ?: return
        try {
            val userSetting = repository.userSettings.findByDeviceAddress(deviceAddress)
            val unitPasskey = userSetting?.passkey()
            // Nothing is updated when there is no current bike. The passkey may be null when no
            // user setting matches the address.
            val setting = repository.currentBike ?: return
            setting.updateMyBike(unitPasskey, true)
        } catch (e: UnauthorizedException) {
            // Rethrown so the caller can send it to the application controller. Any other failure
            // is only logged and the caller carries on.
            throw e
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    /**
     * Returns true only when the account update returns data. The stored account info and the
     * local flag change only in that case, so a failure keeps the previous state.
     */
    internal suspend fun updateUseOfBikeBrandInfoState(useOfDataEnabled: Boolean): Boolean {
        // use app to update state
        val app = applicationController.app

        // Create upload data
        val data = GigyaSchema.setUpParameterForCON970(useOfDataEnabled)

        // Update the Gigya account
        val result = app.setGigyaAccount(data)
        if (result != null) {

            // Store the updated account info.
            repository.updateFendavexIdPortalUserInfo(result)

            // Keep the information state in the repository
            repository.isUseOfBikeBrandInformationEnabled = useOfDataEnabled

            return true
        } else {
            return false
        }
    }

    fun onChangeNickname(item: BikeRegisterNicknameItem, nickname: String) {
        this.nickname = nickname
        item.nickname = nickname
        // A blank or whitespace-only nickname disables the register button.
        view?.updateRegisterButtonEnabled(nickname.isNotBlank())
    }

    fun onClickBackButton() {
        launch {
            // The device is disconnected before the screen goes back, and both run inside a
            // coroutine because disconnect suspends.
            bleManager.disconnect()
            view?.goBack()
        }
    }

    /**
     * Disconnects first and then picks where to go from transitionType. Every transition type not
     * listed below ends in an exception.
     */
    fun onClickCancelButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(01)")
        launch {
            bleManager.disconnect()

            when (transitionType) {
                // Changing the wireless unit returns to the scanner so another unit can be picked,
                // not to the home screen.
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                    view?.backToBleScannerScreen(transitionType)
                }

                BleConnectionTransitionType.AUTO_CONNECT,
                BleConnectionTransitionType.MAKE_PAIRING,
                BleConnectionTransitionType.REGISTER,
                BleConnectionTransitionType.RESTORE -> {
                    view?.goToHomeScreen()
                }

                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
                BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
                    // The move flows clear the pending move query so it cannot be used by a later
                    // connection.
                    repository.resetMoveQueryItems()
                    view?.goToHomeScreen()
                }

                // Reaching cancel during DCAS-W pairing (or from a transition that does not
                // register) is treated as a broken flow; the throw comes after the disconnect.
                else -> throw IllegalStateException("$transitionType is unexpected")
            }
        }
    }

    fun onClickNextButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Next Button(08)")

        // A wireless RD-MU without a connected switch goes to pairing first and skips the skin
        // fetch entirely.
        if (isNotConnectedSwitchForWirelessRDMU()) {
            goToDcasWPairingScreen(DcasWPairingTransitionType.AS_NEW_BIKE)
        } else {
            launch {
                // The skin is fetched on every path, so it is passed to the confirm screen even
                // when no dialog is shown.
                val bikeSkin = getCurrentBikeSkin()

                // Checks against true, so a null login state counts as not logged in.
                if (repository.loginState.isLoggedInFendavexId() != true) {
                    // not logged in with a Fendavex ID, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                    return@launch
                }

                if (repository.isUseOfBikeBrandInformationEnabled == true) {
                    // use of bike brand information already enabled, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                    return@launch
                }

                if (bikeSkin == null) {
                    // no bike skin, go straight to the confirm screen
                    goToBikeRegisterConfirmScreen(bikeSkin)
                } else {
                    // ask about the use of bike brand information
                    showUseOfBikeBrandInfoDialog(bikeSkin)
                }
            }
        }
    }

    fun onClickOkButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "OK Button(05)")

        // This check comes before the passkey check, so in the RD-MU case the agreement dialog is
        // not shown.
        if (isNotConnectedSwitchForWirelessRDMU()) {
            goToDcasWPairingScreen(DcasWPairingTransitionType.BIKE_REGISTER_OK)
        } else {
            // All three conditions must hold before the dialog is shown. Offline, logged-out or
            // already-agreed users go straight to changeWirelessUnitIfNeeded.
            when {
                // passkey registration not yet agreed while online and logged in
                !repository.isPasskeyRegistToServerAgreed &&
                        repository.reachability.isNetworkConnected() &&
                        repository.isLoggedIn -> {
                    showPasskeyRegistToServerAgreementDialog()
                }

                else -> {
                    changeWirelessUnitIfNeeded()
                }
            }
        }
    }

    fun onClickSkipRegisterButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Bike Register Skip Button(06)"
        )
        // The version entry and the preset flag are changed before the RD-MU check, so they are
        // changed even when the flow goes to pairing.
        deleteLastUnitsVersion()

        unitManager.setUpdatedPresetAfterConnect(true)

        launch {
            if (isNotConnectedSwitchForWirelessRDMU()) {
                goToDcasWPairingScreen(DcasWPairingTransitionType.SKIP)
                return@launch
            }

            // The keyboard is closed before the progress dialog. Progress calls go through
            // BaseView, so a view that does not implement it gets no dialog.
            getView()?.dismissKeyboard()
            (getView() as? BaseView)?.showProgressDialog()
            // Registers with an empty nickname as OTHER_BIKE with SKIP_REGISTER. Failures follow
            // the same paths as the no-login registration.
            val result = try {
                MyBikeRegister(
                    "", bleManager.connectedDeviceAddress,
                    MyBikeType.OTHER_BIKE, unitManager.connectedUnitsWithWirelessSwitch,
                    MyBikeRegisterType.SKIP_REGISTER
                ).execute()
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            (getView() as? BaseView)?.dismissProgressDialog()
            when (result) {
                is CreateMyBikeResult.Success -> goToBikeTopScreen(result.myBike)
                is CreateMyBikeResult.Error -> getView()?.showDialogB(result.message, null)
            }
        }
    }

    /**
     * Called when the sprinter switch button is pressed.
     */
    fun onClickSprinterSwitchButton(item: BikeRegisterUnitItemSprinterSwitchRemovable) {
        // If it is off, it becomes on. If it is on, it will be off.
        val isOn = item.isSprinterSwitchConnected == false

        // Turning on without a recognized switch unit opens switch recognition
        if (isOn && item.stSWUnit == null) {
            // The item stays off here. Only onFinishSwitchRecognition, after a successful
            // recognition, turns it on.
            goToSwitchRecognitionScreen(item)
            return
        }

        // Update the item and its list cell.
        item.isSprinterSwitchConnected = isOn
        item.stSWUnit?.sprinterSwitchButton?.isEnabled = isOn
        getView()?.updateItem(item, item.listRowPath)
    }

    /**
     * Called when the screen is created.
     */
    override fun onCreate() {
        super.onCreate()
        // Removes the stored version entry every time the screen opens, before any list is built.
        deleteNotLoginLastUnitsVersion()
        getView()?.setHelpType(HelpType.TOP)

        // Bike registration screen background
        if (!isCustomizeImageType()) {
            getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        } else {
            getView()?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        }

        // The order matters: unit items must exist before the list sections are built from them,
        // and the same units are later used for the bike icon.
        val units = makeSortedUnits()
        unitItems = makeUnitItems(units)

        // This may be the first access of the lazy viewConfig, which fixes the button layout for
        // the screen's lifetime.
        getView()?.updateView(viewConfig)
        val listSections = makeListSections()
        getView()?.updateList(listSections)

        // These steps run one after another in one coroutine, so unit images download only after
        // the firmware check and the icon update.
        launch {
            checkFirmwareUpdate()

            // Set the bike icon according to whether a firmware update is available
            setBikeIconIfNeed(units.canFirmwareUpdate(), units)

            // Download unit image asynchronously with suspension.
            downloadUnitImages(listSections)
        }
    }

    // Handles the outcome of a switch recognition: reports a failed selection, or
    // attaches the recognised sprinter switch unit to the removable item and
    // refreshes the view.
    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {
        when (result.state) {
            // On an error, only a message is shown. No item or group changes.
            SwitchRecognitionState.ERROR -> view?.showErrorMessage(getLocalization().dialog40CannotSelectSwitchMessage)
            SwitchRecognitionState.SUCCESS -> {
                // Stops quietly when no removable item is waiting or when the recognised unit is
                // not an STSWUnit.
                val removedItem = (currentItem as? BikeRegisterUnitItemSprinterSwitchRemovable) ?: return
                val unit = (result.unit as? STSWUnit) ?: return
                removedItem.stSWUnit = unit
                removedItem.isSprinterSwitchConnected = true
                removedItem.stSWUnit?.sprinterSwitchButton?.isEnabled = true
                // If the spec has no group, this returns before the map, any other item or the row
                // is updated. The item's fields set above stay changed.
                val removedUnits = removedSprinterSwitchUnits(unit) ?: return
                // The recognised unit is removed from its spec's group, so it cannot be assigned
                // to another item.
                sprinterSwitchConnectableUnitsBySpec[unit.spec] = removedUnits
                // A single remaining unit of this spec goes to the first empty item of the same spec
                if (removedUnits.size == 1) {
                    // Example: group [A, B] and recognised A leave [B]. B then goes to the first
                    // item of that spec with no unit, and the group becomes empty. The current
                    // item already holds A, so it is not picked.
                    val target = unitItems
                        .filterIsInstance<BikeRegisterUnitItemSprinterSwitchRemovable>()
                        .first {
                            it.stSWUnit == null &&
                                it.spec == unit.spec
                        }
                    target.stSWUnit = removedUnits.first()
                    sprinterSwitchConnectableUnitsBySpec[unit.spec] = emptyList()
                }
                // Only DCAS-W switches receive the returned wireless settings, and only when the
                // result includes params.
                if (unit is DcasWSwitchUnit) {
                    result.params?.let {
                        unit.updateWirelessSettingValues(it)
                    }
                }
                // Only the current item's row is redrawn here.
                view?.updateItem(removedItem, removedItem.listRowPath)
            }
            else -> {}
        }
    }
}
