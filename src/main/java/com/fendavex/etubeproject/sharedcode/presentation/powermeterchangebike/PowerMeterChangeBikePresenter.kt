/*
 * Lets the user move the power meter, its server-side paired details and its passkey from the
 * current bike to another saved bike, then makes that bike current. makeListSections builds one
 * section of bike items from the bike directory, with the current bike marked as selected.
 * onClickItem moves the selection and, after an agreement dialog when one is needed, calls
 * changeBike. changeBike runs in a coroutine: it detaches the unit from the old bike, attaches it
 * to the chosen one, renames the BLE device, switches repository.currentBike and rebuilds the
 * list. The view is held weakly, so every view call is skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.item.PowerMeterChangeBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The view is passed both to CoroutinePresenter and to weakView, and this class reads it only
 * through the weak reference.
 */
class PowerMeterChangeBikePresenter(view: PowerMeterChangeBikeView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Set only by makeListSections, and deselectItem reads it, so the list must be built first,
     * which onCreate does through updateAll.
     */
    private lateinit var items: List<PowerMeterChangeBikeItem>

    /**
     * Every error branch ends in showUnexpectedErrorDialog, which re-enables interaction, and the
     * success path does the same at its end. Steps finished before a failing one stay done.
     */
    private fun changeBike(selectedBike: MyBike) {
        launch {
            view?.setupUserInteractive(false)
            view?.showProgressDialog()

            // 元々のパワメのユニットを退避
            val currentBike = repository.currentBike
            if (currentBike == null) {
                // 現在の自転車がない場合はエラー
                showUnexpectedErrorDialog()
                return@launch
            }
            // first requires the current bike to hold a POWER_METER unit and throws otherwise,
            // outside the try below.
            val currentPowerMeterUnit = currentBike.units.first { it.unitType == MyBikeUnit.UnitType.POWER_METER }
            // The server copy supplies the paired fields merged further down, and any failure here
            // stops the change before the old bike is touched.
            val currentPowerMeterUnitFromServer = try {
                repository.getMyBikeUnit(currentPowerMeterUnit)
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                showUnexpectedErrorDialog()
                return@launch
            }

            // パスキーを退避
            val currentPowerMeterPasskey = currentBike.decryptedPowerMeterPasskey

            // 元の自転車からパスキーとパワーメータのユニットを削除
            currentBike.removePasskey(removeFromServer = true)
            // Called with only a delete list, so the power meter unit is removed from the old
            // bike. The passkey was read before removePasskey ran so it can still be handed to the
            // selected bike.
            val isSuccessSubmit = currentBike.deleteAndAddMyBikeUnits(listOf(currentPowerMeterUnit))
            if (isSuccessSubmit.not()) {
                showUnexpectedErrorDialog()
                return@launch
            }

            // 選択された自転車に適用するユニットは通信状態により分岐
            val myBikeUnitToApply = if (bleManager.isConnectPowerMeter.not()) {
                // 未接続状態
                currentPowerMeterUnit.copy(null, null)
            } else {
                // 接続状態

                // 接続デバイスのパワーメータ
                val powerMeterUnit = unitManager.connectedUnits.first()
                // With a live BLE link, the first connected unit is taken as the power meter and
                // given the current device address. Without a link, the old unit is copied
                // instead.
                val connectedPowerMeterUnit = MyBikeUnit.fromUnit(powerMeterUnit)

                // ユニットに適用
                connectedPowerMeterUnit.bleDeviceAddress = bleManager.connectedDeviceAddress

                connectedPowerMeterUnit
            }
            // 元々のペアリング済み情報が揃っていればそれと寄せる
            val currentPowerMeterUnitPairedProductName = currentPowerMeterUnitFromServer.pairedProductName
            val currentPowerMeterUnitPairedProductionSerialNo = currentPowerMeterUnitFromServer.pairedProductionSerialNo
            val currentPowerMeterUnitPairedConnectionDate = currentPowerMeterUnitFromServer.pairedConnectionDate
            // Only when all three paired fields came from the server are they copied onto
            // myBikeUnitToApply, keeping its identifiers and connected BLE address.
            val commonPowerMeterUnit = if (currentPowerMeterUnitPairedProductName != null &&
                currentPowerMeterUnitPairedProductionSerialNo != null && currentPowerMeterUnitPairedConnectionDate != null)
                myBikeUnitToApply
                    .copy(
                        pairedProductName = currentPowerMeterUnitFromServer.pairedProductName,
                        pairedProductionSerialNo = currentPowerMeterUnitFromServer.pairedProductionSerialNo,
                        pairedConnectionDate = currentPowerMeterUnitFromServer.pairedConnectionDate
                    )
            else
                myBikeUnitToApply
            // 選択された自転車の既存のパワーメータのユニットは削除対象
            val updatedOtherUnits = selectedBike.units.filter { it.unitType == MyBikeUnit.UnitType.POWER_METER }
            // BLE アドレスがある時は、退避したパスキーを選択された自転車に移す
            try {
                // Only a unit with a BLE address receives the saved passkey, and a failure here is
                // logged while the change carries on.
                if (commonPowerMeterUnit.bleDeviceAddress != null) {
                    selectedBike.updateMyBike(currentPowerMeterPasskey, removeFromServer = true)
                    selectedBike.save()
                }
            } catch (e: Exception) {
                Log.exceptionLog(e)
            }
            // Deletes every existing POWER_METER unit on the selected bike and adds the merged
            // unit in the same call.
            val isSuccessSubmitOtherBike = selectedBike.deleteAndAddMyBikeUnits(updatedOtherUnits, listOf(commonPowerMeterUnit))
            if (isSuccessSubmitOtherBike.not()) {
                showUnexpectedErrorDialog()
                return@launch
            }

            // 対応レングスのデバイス名に更新する
            val updatedName = PowerMeterUnit.makeDeviceName(selectedBike.nickname)
            // The name is applied only if it is one or more ASCII letters or digits. For example,
            // "Road1" passes, while an empty name or one with a space or hyphen leaves the device
            // name unchanged.
            if(Regex("^[a-zA-Z0-9]+$").matches(updatedName)) {
                bleManager.updateDeviceName(updatedName)
            }

            // The progress dialog gives way to the success dialog before the current bike is
            // switched.
            view?.dismissProgressDialog()
            view?.showSuccessDialog()

            val stopWatch = StopWatch()

            stopWatch.start()

            // 変更
            repository.currentBike = selectedBike
            updateAll()

            stopWatch.stop()
            // delayAtLeast receives 1000 ms and the time spent switching and rebuilding the list,
            // so the success dialog is kept up for about a second in all.
            delayAtLeast(1000, stopWatch.elapsedMilliseconds)

            view?.dismissSuccessDialog()
            view?.setupUserInteractive(true)
        }
    }

    private fun deselectItem() {
        // Clears only the first selected item, and with no selection it returns without touching
        // the view.
        val item = items.firstOrNull { it.isSelected } ?: return
        item.isSelected = false
        view?.updateItem(item)
    }

    private var weakView = WeakReference<PowerMeterChangeBikeView>(view)
    /**
     * Returns null once the view has been collected, which turns every view?. call into a no-op.
     */
    private val view: PowerMeterChangeBikeView?
        get() = weakView.get()

    private fun makeListSections(): ListSections {
        val sections = mutableListOf<PowerMeterChangeBikeSection>()

        val myBikes = applicationDirectoryManager.myBikeDirectory?.loadAllBikes() ?: MyBikes.empty
        // An item is selected when its bike shares the current bike's dirPath, and with no current
        // bike none is selected. If there is no bike directory, MyBikes.empty is used and the
        // section is empty.
        items = myBikes.map { PowerMeterChangeBikeItem(it, repository.currentBike?.dirPath == it.dirPath) }
        sections.add(PowerMeterChangeBikeSection(items))

        val listSections = ListSections(sections).apply { setListRowPath() }
        return listSections
    }

    override fun onCreate() {
        super.onCreate()
        updateAll()
    }

    fun onClickItem(item: PowerMeterChangeBikeItem) {
        // 選択中のものを選択はアクションなし
        if(item.isSelected) return

        // 選択状態を解除
        deselectItem()

        // 選択状態に
        item.isSelected = item.isSelected.not()
        // Because selected items return early, the toggle above always sets true, and the previous
        // item was cleared first, so only one item stays selected.
        view?.updateItem(item)

        val isAgreedPasskeyRegistToServer = repository.isPasskeyRegistToServerAgreed
        // Agreement is asked for only when it was not given and the network is reachable. When
        // offline, the change goes ahead without asking.
        if(isAgreedPasskeyRegistToServer || isNetworkConnected(repository.reachability).not()){
            // 同意済み、または、ネットワーク未接続
            changeBike(item.bike)
        }else {
            // 未同意かつ、ネットワーク接続時は同意を取る
            showPasskeyRegistToServerAgreementDialog(item.bike)
        }
    }
    private fun updateAll() {
        // makeListSections, and with it items, runs only while the view is still present.
        view?.updateListSections(makeListSections())
    }

    /**
     * Both buttons continue with changeBike, but only agreeing stores the flag, so a user who
     * declined is asked again on the next tap.
     */
    private fun showPasskeyRegistToServerAgreementDialog(selectedBike: MyBike) {
        // パスキーのサーバー登録への同意ダイアログ
        var alertDialogData = AlertDialogData(
            message = localization.dialog191Message,
            negativeText = localization.dialog191NotAgree,
            negativeCallback = {
                // optOut でも処理継続する
                this.changeBike(selectedBike)
            },
            positiveText = localization.dialog191Agree,
            positiveCallback = {
                // ユーザーが同意処理を選択した場合
                repository.isPasskeyRegistToServerAgreed = true
                this.changeBike(selectedBike)
            }
        )
        view?.showAlertDialog(alertDialogData)
    }
    /**
     * It is suspend so it can be called from the coroutine in changeBike. It closes the progress
     * dialog, shows the error with a single OK button and re-enables interaction.
     */
    private suspend fun showUnexpectedErrorDialog() {
        view?.dismissProgressDialog()
        view?.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK,
            null
        )
        view?.setupUserInteractive(true)
    }
}
