package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable()
data class Preset(
    var id: Int? = null,
    var myBikeID: Int? = null,
    var name: String = "",
    var setting: List<UnitSetting>? = ArrayList(),
    var isLatest: Boolean,
    var updateSeqNum: Long = 0L,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    var appVersion: String = "",
    override var syncStatus: SyncStatus = SyncStatus.CLEAN
) : Syncable {
    /**
     * Kept out of serialized form.
     */
    @Transient
    var filePath: String? = null

    /** Fills the "DeviceName" setting values of the given unit setting with the connected device's name. */
    private fun getDeviceName(settingValue: UnitSetting?): List<SettingValue>? {
        // A null unit or null value list gives null, while a list without "DeviceName" entries
        // gives an empty list.
        val settingValues = settingValue?.settingValues ?: return null

        val list = settingValues.filter { value -> value.name == "DeviceName" }
        if (list.isEmpty()) {
            return list
        }

        // filter keeps the same SettingValue objects, so this assignment also rewrites the entries
        // held in the unit's settingValues.
        list.forEach { value ->
            value.value = bleManager.deviceNameWithoutNullCharacter
        }

        return list
    }

    /** Returns an array of DCAS serials of the preset's units that have a wired switch. */
    private fun getPresetDcasSerialArray(): Array<String> {
        // A null setting yields an empty array. Sorting by dcasId makes the order independent of
        // stored order.
        val array = (setting ?: ArrayList())
            .filter { unit -> unit.unit.category.hasSwitch && !unit.unit.isWirelessSwitch }
            .sortedBy { unit -> unit.dcasId }
            .map { setting -> setting.dcasId }
            .toTypedArray()

        return array
    }

}
