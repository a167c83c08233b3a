package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
data class MyBike(
    val id: Int?,
    val userID: Int?,
    val nickname: String,
    val bleDeviceAddress: String?,
    val passkey: String?,
    val powerMeterPasskey: String?,
    val units: List<MyBikeUnit>,
    val lastConnectedUnixMillis: Long,
    val deletedUnixMillis: Long?,
    val image: String?,
    val updateSeqNum: Long,
    val createdAt: Long,
    val updatedAt: Long,
    val type: MyBikeType,
    var presets: List<Preset>? = null,
    override var syncStatus: SyncStatus,
    val bleDetectedAt: Long? = null,
    val thumbImageUrl: String? = null,
) : Syncable, CoroutineScope {
    /**
     * A new MyBikeUnits is built on every access.
     */
    val myBikeUnits: MyBikeUnits
        get() = MyBikeUnits(units)

    /**
     * The first unit whose unit is a PowerMeterUnit, or null when there is none.
     */
    val powerMeterUnit: MyBikeUnit?
        get() = units.find { it.unit is PowerMeterUnit }

    val hasPowerMeter: Boolean
        get() = (powerMeterUnit != null)

    fun isBleDetected(): Boolean {
        // Disabled BLE or GPS overrides any recent detection.
        if (BikeConnectionState.isBleOrGpsDisabled()) return false
        if (bleDetectedAt == null) return false
        // A detection older than 5000 counts as no longer detected
        val expired = (CommonDate.nowUnix() - bleDetectedAt) > 5000
        if (expired) return false

        return true
    }

    /**
     * Loads and returns all presets for the bike, optionally including deleted ones.
     * @param withDeleted Whether to include deleted presets (default: false)
     * @return Sorted list of presets (latest first)
     */
    fun loadAllPresets(withDeleted: Boolean = false): List<Preset> {
        val dir = CommonFile(getPresetsDirPath())
        // Files that Preset.load returns null for are skipped. Deleted presets are dropped after
        // sorting, so the order of the rest is kept.
        return dir.listFiles().mapNotNull { file ->
            Preset.load(file.getFilePath())
        }.sortedByDescending { it.lastPedalSpeedSettingUpdatedAt }
            .filter { withDeleted || !it.isDeleted }
    }

    /**
     * Loads and returns the latest preset for the bike if it exists.
     */
    fun loadLatestPreset(): Preset? {
        return Preset.load(getLatestPresetFilePath())
    }

    /**
     * Loads and returns presets excluding the latest one.
     */
    fun loadPresetsWithoutLatest(): List<Preset> {
        // This uses the default, so deleted presets are excluded as well as the latest one.
        return loadAllPresets().filter { !it.isLatest }
    }

    /**
     * Gets the file path for the latest preset.
     */
    fun getLatestPresetFilePath(): String {
        return "${getPresetsDirPath()}/latest.dat"
    }

    /**
     * bleDetectedAt and thumbImageUrl are left out, so equal bikes still hash equally. Reassigning
     * presets or syncStatus changes the hash, so don't do it while the bike is a key in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        // A null id or userID hashes to 0.
        var result = id.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (bleDeviceAddress?.hashCode() ?: 0)
        result = 31 * result + (passkey?.hashCode() ?: 0)
        result = 31 * result + (powerMeterPasskey?.hashCode() ?: 0)
        result = 31 * result + units.hashCode()
        result = 31 * result + lastConnectedUnixMillis.hashCode()
        result = 31 * result + (deletedUnixMillis?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + updateSeqNum.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (presets?.hashCode() ?: 0)
        result = 31 * result + syncStatus.hashCode()
        return result
    }
}
