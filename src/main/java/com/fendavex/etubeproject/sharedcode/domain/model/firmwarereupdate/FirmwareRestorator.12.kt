package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksUnitCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData
) : CoroutineScope by MainScope() {

    /**
     * マスタが壊れた場合にマスタのＰＣリンクモードを有効にする
     */
    private suspend fun sendSlavePCLinkModeStart(): Boolean {
        if (firmwareBrokenData.unit.category != UnitCategory.DU) {
            // The address is read before disconnecting because the same unit is reconnected
            // afterwards. This throws if nothing is connected.
            val connectedDeviceAddress = bleManager.connectedDeviceAddress!!
            // ビーコンを止めてユニットから切断
            bleManager.shouldIgnoreDisconnectEvent = true
            deps.eTubeDataLinksMobile.stopBeacon()
            // withTimeoutOrNull ends the wait silently after 10 s, so reconnection is attempted
            // even if the link never dropped; state is polled once a second.
            withTimeoutOrNull(10 * 1000) {
                while (bleManager.isConnected) {
                    delay(1000)
                }
            }
            // This is reset before reconnecting, so a failed reconnect is reported as a normal
            // disconnect.
            bleManager.shouldIgnoreDisconnectEvent = false

            // 再接続
            val bleError = bleManager.scanAndConnectPeripheral(connectedDeviceAddress)
            if (bleError != null) {
                Log.exceptionLog("BLE再接続失敗: $bleError")
                return false
            }
        } else {
            // DUの場合はビーコンを止めて3秒待つ
            deps.eTubeDataLinksMobile.stopBeacon()
            delay(3000)
        }

        // データリンクを初期化
        val hasErrorStart = EtubeDataLinksPce.setProtocolMode(0, 0).isError
        if (hasErrorStart) {
            return false
        }

        // データリンク有効化終了
        ETubeDataLinksUnitCommand.sendReceiveUnitCommand(
            UnitCommandSetting(0, 50, 72, byteArrayOf(0)).apply {
                commandName = "PCA_RESET_PNP_SET_C"
                needReplyWaiting = false
            }
        )
        // The reset is sent without waiting for a reply, so this fixed 5 s pause gives the unit
        // time before PC connect mode is set.
        delay(5 * 1000)

        // PCコネクトモードをONに変更
        if (!eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)) {
            return false
        }

        // MultipleFirmwareWirelessChipUnitを選出するため接続中既知ユニットを更新する
        unitManager.updateConnectedUnits(forceUpdate = true)

        // マスタが空の場合グローバルなマスタユニットセットの選出を行う
        if (unitManager.masterUnit == null) {
            unitManager.setMasterUnit()
        }

        // 取得対象となるユニットの通信に成功したらこの処理は不要
        // (壊れたユニットがマスタで、マスタからのバージョン取得がタイムアウトした場合のみ続行する)
        if (firmwareBrokenData.unit.isMaster && run {
                try {
                    val versionUpdated =
                        EtubeDataLinksDccCommand.getUnitFWVersion(0)

                    versionUpdated.result == CommunicationResult.RECEIVE_TIMEOUT
                } catch (_: FirmwareVersionException) {
                    false
                }
            }) {
            // BLE接続中の無線ユニットがいる事を確認
            val wirelessChipUnit = unitManager.allConnectingAndEssentialUnits.find {
                it is HavingMultipleFirmwareWirelessChipUnit && it.multipleFirmwareWirelessChipUnit.isBleConnected
            }

            if (wirelessChipUnit != null) {
                // 接続中の無線ユニットから壊れたユニットを取得させ、接続中ユニットに加える
                val result = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(
                    UnitCommandSetting(wirelessChipUnit.slotNo, 1, (-108).toByte(), byteArrayOf(0)).apply {
                        commandName = "SYS_HAVE_UNIT_NO_GET_C"
                        needReplyWaiting = true
                    }
                ) as UnitCommandReply

                if (result.result.isSuccess) {
                    unitManager.updateConnectedUnits(forceUpdate = true)
                }
            }
        }
        // This returns true even when no BLE-connected wireless unit is found or
        // SYS_HAVE_UNIT_NO_GET_C fails; only the earlier steps can return false.
        return true
    }

}
