package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenre
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitConnectStatus
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import kotlinx.coroutines.channels.BroadcastChannel

open class UnitManager : UnitManagerInterface {

    private var listener: UnitManagerListener? = null


    private var masterUnit: UnitProtocol? = null

    private var presetConnectingUnitList: List<UnitProtocol>? = null
    private var presetSelectAssistSwitch: Int = 0
    private var slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult? = null

    /**
     * コネクト後にプリセット情報からのユニット更新をしたか否か。
     */
    private var updatedPresetAfterConnect = false

    override var pcInterfaceInfo = PcInterfaceInfo()
        private set
    private var mutableConnectedUnits = mutableListOf<UnitProtocol>()
    private var mutablePairingUnits = mutableListOf<DcasWSwitchUnit>()
    private var unsupportedConnectingUnits = mutableListOf<UnitProtocol>()
    private var notDetectedEssentialUnits = mutableListOf<UnitProtocol>()
    private var pcConnectionEndFailedUnits = mutableListOf<UnitProtocol>()
    private var isUnitRecognized: Boolean = false
    private var isUpdating: Boolean = false
    private val unitListUpdatedChannel = BroadcastChannel<Unit>(capacity = 10)
    private var invalidPairingField: List<Int> = emptyList()

    /**
     * ユニットマネージャーの接続開始コネクト状態
     */
    private var isConnectStart: UnitConnectStatus = UnitConnectStatus.NOT_CONNECTING

    override suspend fun clearConnectedUnitList(isPcConnection: Boolean): Boolean {
        // Without a PC connection no end command is sent and the result counts as success, so the
        // method then always returns true.
        val connectResult = if (!isPcConnection) CommunicationResult.SUCCESS else setPcConnectionModeEnd()
        if (connectResult != CommunicationResult.SUCCESS)
            // Taken before the lists below are cleared; otherwise this snapshot would miss the
            // units that failed to leave PC connection mode.
            pcConnectionEndFailedUnits = getAllConnectingAndEssentialUnits().toMutableList()
        // Checked before clearing, so the listener is told only when there were units to remove.
        val wasUnitListUpdated = getConnectedUnits().any() || getUnsupportedConnectingUnits().any()
        getMutableConnectedUnits().clear()
        getMutablePairingUnits().clear()
        getUnsupportedConnectingUnits().clear()
        // Undetected essential units are kept unless the connection was a PC connection.
        if (isPcConnection) {
            notDetectedEssentialUnits.clear()
        }
        setMasterUnit(null)
        isUnitRecognized = false
        dataLink.setEndPcConnectMode(true)
        dataLink.lastReceivedSlotNoSet.clear()
        if (wasUnitListUpdated) {
            listener?.unitListUpdated()
        }
        return connectResult == CommunicationResult.SUCCESS
    }



    private fun getCompatibleAndEssentialUnitConnectedGenre(masterUnit: UnitProtocol): CompatibilityGenre? {
        // Compatibility Tableの各Genreを取得
        val compatibilityGenres = getCompatibilityGenres().singleValueSet().map {
            CompatibilityGenre.fromBits(it.bits)
        }

        // The first genre in iteration order wins: either it has no essential units, or a
        // connected unit shares a spec with one of its essential units. Returns null when no genre
        // matches.
        for (compatibilityGenre in compatibilityGenres) {
            val essentialUnits = compatibilityGenre.getEssentialUnits(masterUnit.spec)
            // 検索対象Genreに必須ユニットがない場合は、該当Genreを返す
            if (essentialUnits == null) {
                return compatibilityGenre
            }
            // 接続されているユニットが必須ユニットのいずれかと一致する場合に、該当Genreを返す
            else if (getConnectedUnits().map { it.spec }
                    .intersect(essentialUnits.map { it.spec }).isNotEmpty()) {
                return compatibilityGenre
            }
        }

        return null
    }



    private fun getCurrentBikeTypeDataLink(): BikeType {
        return getUnitManager().bikeType
    }

    /**
     * 接続しているユニットに旧マスターユニットのみと互換のユニットがあるか判断する
     */
    private fun isCompatibleOnlyOldMasterUnit(): Boolean {
        // False when no unit is connected.
        return with(getConnectedUnits()) {
            this.any { it.spec.isCompatibleOnlyOldMasterUnit() }
        }
    }

    /**
     * BLEの情報からファームウェア異常のユニット情報を読み込む
     */
    override suspend fun loadBleFirmwareBrokenUnit(): FirmwareBrokenUnitData {
        // Only one check applies, in the order boot loader, nRF broken, then wireless firmware
        // version disagreement. If none applies, the data is returned as constructed.
        return FirmwareBrokenUnitData().also { it ->
            // ブートローダ
            if (existsBootLoader) {
                it.loadBootLoaderInfo()
            }
            // nRF異常
            else if (existsNrfBroken) {
                it.loadNrfBrokenUnitInfo()
            }
            // 無線FW Ver不整合
            else if (existsWirelessFirmwareVersionDisagreement) {
                it.loadWirelessFirmwareVersionDisagreementUnitInfo()
            }
        }
    }

}
