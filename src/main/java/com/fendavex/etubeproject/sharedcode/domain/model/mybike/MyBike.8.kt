package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MyBike -マイバイク-
 */
@Serializable
data class MyBike(
        override val id: EtubeId,
        override val createdAtUnix: Long,
        override var isDeleted: Boolean,
        var syncedAtUnix: Long?,
        var localUpdatedAtUnix: Long,
        var serverUpdatedAtUnix: Long?,
        var registeredUnitCount: Int,
        var registeredMyBikeUnitCount: Int,
        var shoeCount: Int,
        var wheelCount: Int,
        var pedalCount: Int,
        var recordCount: Int,
        @SerialName("mybike_type") var type: MyBikeType,
        @SerialName("mybike_name") var name: String,
        // Bluetoothアドレス
        @SerialName("ble_device_address") var bleDeviceAddress: String?,
        // UnixTime(ms)
        var lastConnectedUnixMillis: Long,
        // パスキー
        @SerialName("passkey") private var passkey: String?,
        // MyBikeUnitのリスト
        private var units: MutableList<MyBikeUnit>

) : Syncable, CoroutineScope {

    /**
     * マイバイク接続時処理
     */
    suspend fun afterBikeConnect(
            connectedUnits: List<UnitProtocol>
    ): Boolean {
        lastConnectedUnixMillis = CommonDate.nowUnix()
        // マイバイクに接続されたユニットのリストを更新
        val newUnits: MutableList<MyBikeUnit> = makeNewBikeUnits(connectedUnits)
        // パワーメータは常にマイバイクに追加する
        units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER }?.let {
            // Kept even when absent from connectedUnits, so the power meter never ends up in
            // deleteUnits below.
            newUnits.add(it)
        }
        units.forEach { myBikeUnit ->
            connectedUnits.find { myBikeUnit.isSameUnit(it) }?.let {
                // FWバージョンや製造番号の変更による置き換え
                if (myBikeUnit.allFWVersion != null) {
                    // Only units that already hold a firmware version get their version and serial
                    // number refreshed from the matching connected unit.
                    val version = it.version.toString()
                    if (myBikeUnit.allFWVersion != version) {
                        myBikeUnit.allFWVersion = version
                    }
                    val serialNo = it.cachedProductSerialNo
                    if (myBikeUnit.productionSerialNO != serialNo) {
                        myBikeUnit.productionSerialNO = serialNo
                    }
                }
            }
        }
        // 新しい接続に無いユニットを削除
        val deleteUnits: MutableList<MyBikeUnit> = mutableListOf()
        units.forEach {
            // 削除済み、新しい接続にあるもの、サテライトシフターは対象外
            if (it.isDeleted || newUnits.contains(it) || it.unit.isSatelliteShifter) {
                return@forEach
            }
            deleteUnits.add(it)
        }

        // 削除対象のユニットは接続状態のFlagを先にfalseとする
        deleteUnits.forEach {
            // Cleared before deleteAndAddMyBikeUnits runs, so deleted units are not left flagged
            // as connected.
            if (it.unit.isConnectedWirelessSwitch) {
                it.unit.isConnectedWirelessSwitch = false
            }
        }

        // Deletion runs before adding, and any failure returns false and skips the passkey and
        // preset steps.
        if (!deleteAndAddMyBikeUnits(deleteUnits)) return false
        // 新しいユニットで追加・更新する
        if (!addOrUpdateMyBikeUnits(newUnits)) return false

        // Exceptions from the passkey lookup or server update are only logged and the connect
        // continues; a false from updatePasskey still returns false.
        try {
            // パスキーを更新
            bleDeviceAddress?.let {
                val userSetting = repository.userSettings.findByDeviceAddress(it)
                if (!updatePasskey(userSetting?.passkey())) return false
            }

            // サーバーにIDとパスキーを通知する
            if (repository.isPasskeyRegistToServerAgreed && isNetworkConnected(repository.reachability)) {
                repository.updateMyBike(this)
            }
        } catch (t: Throwable) {
            Log.exceptionLog(t.message)
        }
        // With no preset, the connect counts as failed.
        val latestPreset = loadLatestPreset() ?: return false
        // Presets at or above this version return true without removing unit settings or applying
        // the connected units.
        if (latestPreset.presetVersion >= Version.UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION) {
            return true
        }

        // プリセットの更新
        deleteUnits.forEach {
            latestPreset.removeUnitSetting(it.unit)
        }

        val createUnits = Units(connectedUnits)
        if (!latestPreset.update(createUnits)) return false
        unitManager.setUpdatedPresetAfterConnect(true)

        return true
    }
}
