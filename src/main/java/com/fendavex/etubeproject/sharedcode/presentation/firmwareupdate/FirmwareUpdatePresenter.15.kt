package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Presenter for the firmware update screen. It handles taps on unit items and the debug-only
 * firmware menu.
 */
class FirmwareUpdatePresenter : CoroutinePresenter(), BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener, DcasWInformationReceiverListener {


    fun onTapUnitImageView(item: FirmwareUpdateItem) {

        if (!item.isEnabled) return
        // An empty title means there is no update detail to show.
        if (item.updateInfoTitle.isEmpty()) return

        // ワイヤレススイッチは接続中のものだけを対象にする
        if (item.unit.isWirelessSwitch && unitManager.getConnectedUnitsWithWirelessSwitch()
                .none { connectedUnit ->
                    connectedUnit.cachedProductSerialNo == item.unit.cachedProductSerialNo
                }
        ) return

        // アップデート可能で更新内容が未確認の場合:
        // 表示したダイアログを Firebase Analytics に送信
        if (item.canUpdate && item.unit.isCheckedFWUpdateContents.not()) {
            // The flag is set before sending, so the analytics event goes out only on the first
            // tap for each updatable unit.
            item.unit.isCheckedFWUpdateContents = true
            deps.firebaseAnalytics?.sendDisplayedItem("dialog_004")
        }

        getView()?.showUpdateDetail(
            item.updateInfoTitle,
            item.updateInfoMessage,
            UpdateDetailCallback(item, this)
        )
    }

    fun onUnitSelected(item: FirmwareUpdateItem) {
        if (!item.isEnabled) return

        // 操作ログを記録（Tap）
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Selected Unit(${item.unit.modelNo})"
        )

        // Same connected-switch check as onTapUnitImageView. It runs after the tap log, so taps on
        // disconnected switches are still logged.
        if (item.unit.isWirelessSwitch && unitManager.getConnectedUnitsWithWirelessSwitch()
                .none { connectedUnit ->
                    connectedUnit.cachedProductSerialNo == item.unit.cachedProductSerialNo
                }
        ) return

        // GetDcaswInfoが必要なセンサーを選んだ場合
        if (item.shouldLoadWirelessSwitchFWVersion) {
            Log.generateStartupLog("GetDcaswInfo")
            showFWVersionUpdateDialog(item)
            return
        }

        // GetDcaswInfoが不要なセンサーを選んだ場合
        // アップデートできないセンサーだった場合
        if (!item.canUpdate)
            return

        // The FAQ page picked here depends on the unit. A unit that doesn't allow updates gets the
        // SC-EN610 page, even if it also has an EW-EX310 or FH master. Otherwise an EW-EX310 takes
        // priority over an FH master.
        if (!item.unit.isAllowedUpdate || item.hasEWEX310Unit || item.hasFhMaster) {

            // アップデートできないセンサーだった場合
            val url = if (item.unit.isAllowedUpdate) {
                if (item.hasEWEX310Unit)
                    "https://support.example/faq/EPC0A?q=EW-EX310"
                else
                    "https://support.example/faq/EPC0A?q=FH"
            } else {
                "https://support.example/faq/EPC0A?q=SC-EN610"
            }

            showAlertDialog(url)
        } else {
            // ワイヤレススイッチの場合は更新方法を案内する
            if (item.isWirelessSwitch) {
                val data = AlertDialogData(
                    message = localization.dialog116HowToUpdateWirelessSwitchMessage,
                    firstTitle = localization.dialog45SecondButtonTitle,
                    firstCallback = WirelessSwitchHowToCallback(this),
                    thirdTitle = localization.commonsClose
                )
                getView()?.showAlertDialog(data)
            } else if (item.isConnected) {
                item.isSelected = !item.isSelected
                // Redraw the list before the recognition dialog, so the new selection state is
                // already shown.
                updateDisplayListItems()
                showSwitchRecognitionDialogIfNeeded(item)
            }
        }
    }

    fun onSelectFirmwareChangeMenu(menu: FirmwareUpdateDebugMenu, item: FirmwareUpdateItem) {
        // The whole menu does nothing outside debug builds.
        if (!deps.isDebug) return
        when (menu) {
            FirmwareUpdateDebugMenu.FW_SELECT -> {
                val callback = SelectFirmwareCallback(this)
                // The args must be stored before navigating, so the select screen can read them.
                repository.setFirmwareSelectArgs(FirmwareSelectArgs(item, callback))
                getView()?.goToFirmwareSelectScreen()
            }
            FirmwareUpdateDebugMenu.FORCE_UPDATE -> {
                val callback = ForceUpdateCallback(this, item)
                getView()?.showDialogA("ファームウェアアップデートしますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_DCAS -> {
                val callback = BreakDcasCallback(this, item)
                getView()?.showDialogA("DCAS FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_NRF_APP -> {
                val callback = BreakNrfAppCallback(this, item)
                getView()?.showDialogA("NRF APP FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.BREAK_IC2 -> {
                val callback = BreakIc2Callback(this, item)
                getView()?.showDialogA("IC2 FWを壊しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.FORCE_VECTOR -> {
                val callback = ForceVectorCallback(this)
                getView()?.showDialogA("Force Vector機能を追加しますか?", callback, null)
            }
            FirmwareUpdateDebugMenu.SHOW_UNIT_INFO -> {
                val unit = item.unit
                val message = """
                    |modelNo: ${unit.modelNo}
                    |dcasSerialNo: ${unit.serialNo}
                    |productSerialNo: ${unit.cachedProductSerialNo}
                    """.trimMargin()
                Log.debugLog(message)
                getView()?.showDialogB(message, null)
            }
        }
    }

}
