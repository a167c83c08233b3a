package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

abstract class UnitProtocol {
    private var definedMasterFuncsValue: MasterFuncs? = null
    private var isMaster = false
    private var status: UnitStatus? = null
    private var slotNo: Byte = 0
    private var serialNo: UnitSerialNo? = null
    private var version: FirmwareVersion? = null
    private var requiredAppVersion: Version? = null
    private var genres: Genres? = null
    private var remarks: String? = null

    private fun setDefinedMasterFuncs(value: MasterFuncs) {
        definedMasterFuncsValue = value
    }

    open suspend fun loadKeyFuncs(): Boolean {
        if (!isCompatibilitySupported()) {
            setKeyFuncs(getDefinedKeyFuncs())
            return true
        }
        // Key Functionをパラメータから取得
        setKeyFuncs(getKeyFuncs(slotNo))

        // If any read entry is INVALID, the whole set is replaced by the defined values and false
        // is returned, so callers still get usable key funcs.
        return if (getKeyFuncs().contains(KeyFuncs.INVALID)) {
            // 無効のMasterKeyFuncsの場合は定義値をセット
            setKeyFuncs(getDefinedKeyFuncs())
            false
        } else {
            // 読み込み成功。
            true
        }
    }

    open suspend fun loadMasterFuncs(shouldLoadFromUnit: Boolean = true): Boolean {
        if (!isCompatibilitySupported()) {
            setMasterFuncs(getDefinedMasterFuncs())
            return true
        }
        // Skipping the read still counts as success; the defined values are used.
        if (!shouldLoadFromUnit) {
            setMasterFuncs(getDefinedMasterFuncs())
            return true
        }
        // Master Functionをパラメータから取得
        setMasterFuncs(getMasterFuncs(slotNo))

        // Same as key funcs: one INVALID entry discards the read set for the defined values and
        // returns false.
        return if (getMasterFuncs().contains(MasterFuncs.INVALID)) {
            // 無効のMasterKeyFuncsの場合は定義値をセット
            setMasterFuncs(getDefinedMasterFuncs())
            false
        } else {
            // 読み込み成功
            true
        }
    }

    open suspend fun startUpdate(updatePattern: FirmwareUpdatePattern): FirmwareUpdateEvent {
        // A mock connection reports success before any unit or address check runs.
        if (bleManager.isMock()) {
            // モックBLEの接続の場合は、とりあえず成功を返す
            return FirmwareUpdateEvent.SUCCESS
        }

        // Delegation happens only while that unit's BLE link is up; otherwise the update falls
        // through to the path below.
        if (this is HavingMultipleFirmwareWirelessChipUnit &&
            multipleFirmwareWirelessChipUnit.isBleConnected()
        ) {
            // 複数のワイヤレスチップ情報を持つ場合は、オーバーライドされたメソッドを呼び出す
            return multipleFirmwareWirelessChipUnit.startUpdate(updatePattern)
        }

        // ブートローダーが起動している場合はエラーを返す
        if (updatePattern == FirmwareUpdatePattern.DCAS_UPDATE && EtubeDataLinksPce.existsRunningBootloader(true)) {
            // Checked only for DCAS_UPDATE, and before the target address is set, so no command
            // goes out while a bootloader is running.
            return FirmwareUpdateEvent.ERROR_INVALID_UNIT_CONNECTED
        }

        // コマンドのターゲットアドレスを設定
        if (EtubeDataLinksPce.setTargetAddress(slotNo) != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        // ファームアップコマンドを投げる
        val isForceUpdate = updatePattern == FirmwareUpdatePattern.DCAS_UPDATE
        // Passed through unchanged with every update from this class.
        val firmwareGroupId = -1
        if (eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.startUpdate(
                firmwareGroupId,
                isForceUpdate,
                isMaster(),
                this
            ) != CommunicationResult.SUCCESS
        ) {
            return FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED
        }
        return FirmwareUpdateEvent.SUCCESS
    }

    open fun canBackup(version: FirmwareVersion?): Boolean {
        return false
    }

    /**
     * Master funcs, the master flag and the defined master funcs are not copied; key funcs go
     * through the setter.
     */
    fun copyPropertiesTo(other: UnitProtocol) {
        other.status = status
        other.slotNo = slotNo
        other.serialNo = serialNo
        other.version = version
        other.requiredAppVersion = requiredAppVersion
        other.genres = genres
        other.setKeyFuncs(getKeyFuncs())
        other.remarks = remarks
    }
}
