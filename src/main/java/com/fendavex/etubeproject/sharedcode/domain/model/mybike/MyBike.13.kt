package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.api.ApiException
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MyBike() : CoroutineScope, Syncable {
    var id: Int? = null
    var userID: Int? = null
    lateinit var nickname: String
    var bleDeviceAddress: String? = null
    var passkey: String? = null
    var powerMeterPasskey: String? = null
    lateinit var units: List<MyBikeUnit>
    var lastConnectedUnixMillis: Long = 0
    var deletedUnixMillis: Long? = null
    var image: String? = null
    var updateSeqNum: Long = 0
    var createdAt: Long = 0
    var updatedAt: Long = 0
    lateinit var type: MyBikeType
    var presets: List<Preset>? = null
    override lateinit var syncStatus: SyncStatus

    // do not write in json
    @Transient
    var bleDetectedAt: Long? = null
    @Transient
    var bleDeviceName: String? = null
    @Transient
    var thumbImageUrl: String? = null

    @Transient
    var dirPath: String? = null

    //------------------------------------------------------------------------------
    // Connect Bike unit
    //------------------------------------------------------------------------------
    /**
     * connect other bike units
     */
    suspend fun overrideBikeUnits(newUnits: Units): MyBike? {
        val myBike = this
        myBike.bleDeviceAddress = getBleManager().getConnectedDeviceAddress()
        // keep power meters and only delete units beside a power meter
        val units = myBike.units.filterNot { it.unitType == MyBikeUnit.UnitType.POWER_METER }
        // Only UnauthorizedException is rethrown; any other ApiException is logged and the preset
        // is still built from the new units.
        try {
            // With the default flag only passkey is cleared; powerMeterPasskey stays, as the power
            // meter units do.
            myBike.removePasskey()
            val newBikeUnits = MyBikeUnits.makeMyBikeConnectingUnits(newUnits)
            // A failed delete and add stops here, so no preset is created.
            if (!deleteAndAddMyBikeUnits(units, newBikeUnits)) {
                return null
            }
        } catch (e: UnauthorizedException) {
            Log.exceptionLog(e)
            throw e
        } catch (e: ApiException) {
            Log.exceptionLog(e)
        }

        // 現在のバイクの設定値に応じたPresetを作成する
        val unitSettings = when (val result = BikeSettingsReader().read(newUnits)) {
            is BikeSettingsReader.ReadResult.Success -> result.unitSettings
            is BikeSettingsReader.ReadResult.Failed -> throw Exception("BikeSettingsReader failed: ${result.invalidDataUnitName}")
        }
        // A new preset starts as the current setting and DIRTY, so it is pending sync.
        val preset = Preset(
            myBikeId = myBike.id,
            unitSettings = unitSettings.toMutableList(),
            isCurrentSetting = true,
            syncStatus = SyncStatus.DIRTY,
            appVersion = getRepository().getAppVersionString()
        )
        try {
            // When createInDBIfNeeded returns data, the preset takes those values before
            // createPreset.
            preset.createInDBIfNeeded()?.let {
                preset.copyFromServerData(it)
            }
        } catch (e: UnauthorizedException) {
            Log.exceptionLog(e)
            throw e
        } catch (e: ApiException) {
            Log.exceptionLog(e)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
        // Returns null when createPreset fails, even though the units may already have been
        // replaced above.
        return if (createPreset(preset)) {
            myBike
        } else null
    }

    // reset passkey
    fun removePasskey(isConnectingPowerMeter: Boolean = false) {
        if (isConnectingPowerMeter) {
            powerMeterPasskey = null
        } else {
            passkey = null
        }
    }


    //------------------------------------------------------------------------------
    // File save
    //------------------------------------------------------------------------------
    /**
     * 自身の情報を保存する
     */
    fun save(notifyChange: Boolean): Boolean {
        val aFile = CommonFile(filePath)
        val json = toJson()

        // Saves only when the parent's parent directory reports free space of at least the JSON's
        // character count; otherwise nothing is written and false is returned.
        if (aFile.getParentFile().getParentFile().getFreeSpace() >= json.length) {
            aFile.getParentFile().mkdirs()
            getDeps().encryptor.encryptAndWriteFile(json, aFile.getFilePath())
            Log.debugLog("Bike file saved: ${aFile.getFilePath()}")
            // The presets directory is created only after the bike file is written.
            CommonFile(getPresetsDirPath()).mkdir()
            // Without notifyChange the save is silent and onChangeMyBikes is not called.
            if (!notifyChange) {
                return true
            }
            getRepository().onChangeMyBikes()
            return true
        }
        return false
    }

    override fun toString(): String {
        return "MyBike(id=$id, userID=$userID, nickname=$nickname, bleDeviceAddress=$bleDeviceAddress, " +
            "passkey=$passkey, powerMeterPasskey=$powerMeterPasskey, units=$units, " +
            "lastConnectedUnixMillis=$lastConnectedUnixMillis, deletedUnixMillis=$deletedUnixMillis, " +
            "image=$image, updateSeqNum=$updateSeqNum, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "type=$type, presets=$presets, syncStatus=$syncStatus)"
    }

    fun toUnits(): Units {
        return Units(getMyBikeUnits().map { it.unit })
    }
}
