/*
 * Drives the screen shown after a power meter unit connects, where the user can register it as a
 * new bike, add it to a saved bike, skip registration, cancel or go back. onCreate builds one list
 * section from the first connected unit, then downloads that unit's image in a coroutine.
 * Registering as a new bike goes from the nickname dialog through an optional passkey-agreement
 * dialog into registrationBikeIfNeeded. At 50 or more local bikes, that method first offers to
 * trim the list. repository.isCreatingBike is shared state that blocks a second registration while
 * one is pending.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister

import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item.PowerMeterRegisterItem
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item.PowerMeterRegisterItemType
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item.PowerMeterRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

internal class PowerMeterRegisterPresenter(view: PowerMeterRegisterView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the view alive; once it is collected, every
     * view?. call below is silently skipped.
     */
    private var weakView = WeakReference<PowerMeterRegisterView>(view)
    /**
     * Set by makeListItems and read by downloadUnitImage, so the list must be built before the
     * image download runs.
     */
    private var unitItem: PowerMeterRegisterUnitItem? = null

    internal val view: PowerMeterRegisterView?
        get() = weakView.get()

    override fun onCreate() {
        super.onCreate()

        // Building the list here assigns unitItem, which the coroutine below needs; without it
        // downloadUnitImage returns at once.
        view?.updateList(makeListSections())

        launch {
            // ユニット画像ダウンロード
            downloadUnitImage()

            // バイクアイコン編集
            val units = unitManager.connectedUnits
            setBikeIconIfNeed(units.canFirmwareUpdate(), unitManager.connectedUnits)
        }
    }

    fun onClickItem(item: PowerMeterRegisterItem) {
        // Disabled rows are ignored, e.g. the add-on row when no saved bike was loaded.
        if (!item.isEnabled) {
            return
        }

        when (item.type) {
            PowerMeterRegisterItemType.REGISTER_AS_NEW_BIKE -> {
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "New Bike Register Button(05)")
                view?.showPowerMeterRegisterAsNewBikeDialog()
            }
            PowerMeterRegisterItemType.ADD_ON_REGISTERED_BIKE -> {
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Add Bike Register Button(04)")
                view?.goToPowerMeterRegisteredBikeScreen()
            }
            else -> {}
        }
    }

    fun onClickCancelButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(01)")
        // Runs in a coroutine so the BLE cancellation completes before navigating home.
        launch {
            // キャンセル要求
            BleConnectingCanceler().execute()

            // ホーム画面へ遷移
            view?.goToHomeScreen()
        }
    }

    fun onClickBackButton() {
        launch {
            // Disconnects first, so the previous screen is reached without a live BLE link.
            bleManager.disconnect()
            view?.goBack()
        }
    }

    fun onClickSkipRegisterButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Skip Register Button(02)")
        // Flag is set before registering, so it stays set even if the registration below throws.
        unitManager.setUpdatedPresetAfterConnect(true)

        launch {
            val result = try {
                MyBikeRegister(
                    "",
                    bleManager.connectedDeviceAddress,
                    MyBikeType.OTHER_BIKE,
                    unitManager.connectedUnitsWithWirelessSwitch,
                    MyBikeRegisterType.POWER_METER_SKIP_REGISTER
                ).execute()
            } catch (ex: Throwable) {
                // Any exception from the register call ends here, sending the user to the
                // device-connection error screen instead of inspecting a result.
                Log.exceptionLog(ex.message)

                // エラー画面へ遷移
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return@launch
            }
            when (result) {
                is CreateMyBikeResult.Success -> {
                    // Only a successful result becomes the current bike before monitor mode opens;
                    // an Error result shows its own message with no button.
                    repository.currentBike = result.myBike
                    view?.goToMonitorModeScreen(true)
                }
                is CreateMyBikeResult.Error -> {
                    view?.goToCommonErrorFreeScreen(
                        message = result.message,
                        buttonType = CommonErrorButtonType.NONE
                    )
                }
            }
        }
    }

    fun onPowerMeterRegisterAsNewBikeDialogResult(nickname: String?) {
        // パスキー情報登録の同意有無と、ネットワーク状態を取得
        val showAgreementDialog = !repository.isPasskeyRegistToServerAgreed && run { isNetworkConnected(repository.reachability) }
        // バイク作成中の場合は何もしない
        if (repository.isCreatingBike) {
            // A registration is already pending, so repeated dialog results are dropped.
            return
        }
        repository.isCreatingBike = true

        if (nickname.isNullOrBlank()) {
            // A blank nickname releases the in-progress flag and hides the progress dialog instead
            // of registering.
            launch {
                repository.isCreatingBike = false
                view?.dismissProgressDialog()
            }
            return
        }

        if (showAgreementDialog) {
            showPasskeyRegistToServerAgreementDialog(nickname)
        } else {
            registrationBikeIfNeeded(nickname)
        }
    }
    //  パスキー登録同意ダイアログの表示
    private fun showPasskeyRegistToServerAgreementDialog(nickname: String?) {
        val view = view ?: return
        // Both answers continue the registration; only Agree records consent in the repository
        // first.
        view.showAlertDialog(AlertDialogData(
            message = localization.dialog191Message,
            negativeText = localization.dialog191NotAgree,
            negativeCallback = {
                registrationBikeIfNeeded(nickname)
            },
            positiveText = localization.dialog191Agree,
            positiveCallback = {
                repository.isPasskeyRegistToServerAgreed = true
                registrationBikeIfNeeded(nickname)
            },
        ))
    }

    //  50件以上のバイクの登録の可否の表示
    internal fun showRegisterBikesOver50Dialog(neutralCallback: () -> Unit) {
        // Cancel releases the in-progress flag; the neutral button runs the caller's trim action;
        // the positive button takes the skip-register path instead.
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
                    onClickSkipRegisterButton()
                },
            )
        )
    }

    //  50件以上のバイクの登録のための、サーバーの50件以上バイク調整
    internal fun adjustServerBikeCountToFifty(nickname: String?) {
        launch {
            view?.showProgressDialog()

            val isSuccessPassAdjustment = try {
                // first() throws on an empty server list; that is caught below and ends on the
                // connection error screen.
                val serverBikes = repository.getMyBikes()
                val serverBikeAt49th = serverBikes.sortedWith(ServerBikeDataUpdatedAtComparator()).first().toMyBike()
                val bikeAt50th = if (repository.myBikes.isEmpty()) {
                    null
                } else {
                    repository.myBikes.sortedWith(ServerBikeUpdatedAtComparator()).first()
                }

                // When the first server bike and the first local bike have the same id, it is
                // fully deleted; otherwise only the server bike's database copy is removed. Either
                // way, the Boolean result decides whether registration continues.
                if (bikeAt50th != null && serverBikeAt49th.id == bikeAt50th.id) {
                    // サーバーとローカルの先頭バイクが同じ場合はそのバイクを削除
                    BikeDeleteTask(bikeAt50th).execute(true)
                } else {
                    // DB上のバイクのみ削除
                    BikeDeleteTask(serverBikeAt49th).deleteMyBikeInDBIfNeeded()
                }
            } catch (ex: UnauthorizedException) {
                // An unauthorized response is handed to the application controller, and
                // registration stops.
                applicationController.onUnauthorizedException()
                return@launch
            } catch (ex: Throwable) {
                Log.exceptionLog(ex.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            if (isSuccessPassAdjustment) {
                registrationBikeIfNeeded(nickname, isSuccessPassAdjustment)

            } else {
                // エラー画面へ遷移
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

    //  50件以上のバイクの調整
    private fun adjustRepositoryBikeCountToFifty(nickname: String?) {
        launch {
            view?.showProgressDialog()

            // sortedWith and reversed return new lists, so deletions below do not shift the
            // indices being walked.
            val repositoryBikes = repository
                .myBikes
                .sortedWith(RepositoryBikeUpdatedAtComparator())
                .reversed()
            val maxIndex = repositoryBikes.lastIndex
            // lastIndex below 49 means at most 49 bikes, so a new one fits; an empty list gives -1
            // and lands here too.
            if (maxIndex < 49) {
                // マックス49以下、バイク追加できる
                registrationBikeIfNeeded(nickname, true)
                return@launch
            }
            // Deletes every bike from index 49 on, e.g. 52 bikes give lastIndex 51 and delete
            // indices 49, 50 and 51, leaving 49.
            for (index in 49..maxIndex) {
                // 49番目以降のバイクを削除
                try {
                    val result: Boolean = BikeDeleteTask(repositoryBikes[index]).execute(true)
                    // The first failed deletion aborts the loop, so registration never runs after
                    // a partial trim.
                    if (!result) {
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                } catch (ex: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                    return@launch
                } catch (ex: Throwable) {
                    Log.exceptionLog(ex.message)
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                // Registration starts only after the last deletion succeeds, exactly once per
                // trim.
                if (index == maxIndex) {
                    registrationBikeIfNeeded(nickname, true)
                }
            }
        }
    }

    // connection errorへ移動
    internal suspend fun goToConnectionErrorAfterBleDisconnect() {
        // BLE接続をキャンセル
        BleConnectingCanceler().execute()
        // エラー画面へ遷移
        view?.dismissProgressDialog()
        // Cancellation runs first and the progress dialog is closed before the error screen
        // appears.
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    private fun registrationBikeIfNeeded(nickname: String?, isBikeDeleteTask: Boolean = false) {
        // At 50 or more local bikes, the user must first choose to trim, skip or cancel;
        // registration does not start here.
        if (repository.myBikes.size >= 50) {
            showRegisterBikesOver50Dialog {
                adjustRepositoryBikeCountToFifty(nickname)
            }
            return
        }
        // Guards against a blank nickname reaching the launch, including the call from the passkey
        // dialog.
        if (nickname.isNullOrBlank()) {
            return
        }
        launch { registrationBikeIfNeededCoroutine(isBikeDeleteTask, nickname) }
    }

    // BLEデバイス名更新処理
    internal suspend fun updateDeviceNameIfPossible(nickname: String) {
        val deviceName = PowerMeterUnit.makeDeviceName(nickname)
        // 英数字のみの名前の場合だけ更新
        if (Regex("^[a-zA-Z0-9]+$").matches(deviceName)) {
            bleManager.updateDeviceName(deviceName)
        }
    }

    // ユニット画像ダウンロード処理
    private suspend fun downloadUnitImage() {
        val unitItem = unitItem ?: return
        // An image already on disk means no download and no row refresh.
        if (unitItem.unit.unitImageFile.exists()) {
            return
        }
        // 画像存在しない場合のみDL対応
        unitItem.unit.downloadUnitImage(UnitImageType.SQUARE)
        // 画像更新
        view?.updateItem(unitItem, unitItem.listRowPath)
    }

    private fun makeListSections(): ListSections {
        val section0 = BlankListSection(makeListItems())

        val sections = ListSections(listOf(section0))
        // Assigns row paths to the items, which updateItem relies on when one row is refreshed
        // later.
        sections.setListRowPath()
        return sections
    }

    private fun makeListItems(): List<PowerMeterRegisterItem> {
        val items = mutableListOf<PowerMeterRegisterItem>()

        // first() throws if no unit is connected, so the screen assumes a connected unit when it
        // is created.
        val unit = unitManager.connectedUnits.first()
        unitItem = PowerMeterRegisterUnitItem(unit)

        // blank
        items.add(PowerMeterRegisterItem(PowerMeterRegisterItemType.BLANK_20))
        items.add(PowerMeterRegisterItem(PowerMeterRegisterItemType.BLANK_20))
        // ユニット
        items.add(unitItem!!)
        // blank with border
        items.add(PowerMeterRegisterItem(PowerMeterRegisterItemType.BLANK_WITH_BORDER_20))
        // 登録済みのバイクに追加
        val myBikeDirectory = applicationDirectoryManager.myBikeDirectory
        // The add-on row appears only when a bike directory exists, and is enabled only if it
        // holds at least one saved bike.
        if (myBikeDirectory != null) {
            val bikeList = myBikeDirectory.loadAllBikes()
            items.add(
                PowerMeterRegisterItem(
                    PowerMeterRegisterItemType.ADD_ON_REGISTERED_BIKE,
                    isEnabled = bikeList.isNotEmpty()
                )
            )
        }
        // 新しいバイクを追加
        items.add(PowerMeterRegisterItem(PowerMeterRegisterItemType.REGISTER_AS_NEW_BIKE))

        return items
    }
}
