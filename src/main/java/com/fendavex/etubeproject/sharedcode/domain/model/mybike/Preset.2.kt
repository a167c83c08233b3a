package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetType
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import kotlinx.serialization.Serializable

@Serializable
data class Preset(
    private var setting: MutableList<UnitSetting>? = null
) : Syncable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    private var filePath: String? = null

    private fun getPresetDcasWIDArray(): Array<String> {
        val tSetting = setting ?: emptyList()
        // Sorting before distinct gives a stable order and drops repeated WIDs. A null setting
        // list yields an empty array.
        return tSetting.filter { it.unit.category.hasSwitch && it.unit.isWirelessSwitch }
            .sortedBy { it.dcasWId }
            .map { it.dcasWId }
            .distinct()
            .toTypedArray()
    }

    private fun getPresetModelNoArray(): Array<String> {
        val tSetting = setting ?: return arrayOf()
        // Empty when setting is null or toUnits yields null.
        val units = tSetting.map { it.unit }.toUnits() ?: return arrayOf()
        return getUnitModelNoArray(units)
    }

    private fun getRequireFilePath(): String {
        // Throws IllegalArgumentException while filePath is unset.
        requireNotNull(filePath) { "保存する前にfilePathをセットして下さい" }
        return filePath!!
    }

    /**
     * Wired switches only; wireless ones are listed by WID instead.
     */
    private fun getUnitDcasSerialArray(units: Units): Array<String> {
        return units.filter { it.category.hasSwitch && !it.isWirelessSwitch }
            .sortedBy { it.serialNo }
            .map { it.serialNo.toString() }
            .toTypedArray()
    }

    /**
     * DCAS対応スイッチのWIDリストを取得する
     */
    private fun getUnitDcasWIDArray(units: Units): Array<String> {
        return units.filter { it.category.hasSwitch && it.isWirelessSwitch }
            .sortedBy { it.serialNo }
            .map { DcasWId.createInstance(it.cachedProductSerialNo ?: "").dcasWId }
            .toTypedArray()
    }

    /**
     * スイッチユニットの型番リストを作成する
     */
    private fun getUnitModelNoArray(units: Units): Array<String> {
        return units.filter { it.category.hasSwitch }
            .sortedBy { it.serialNo }
            .map { it.modelNo }
            .toTypedArray()
    }

    private fun indexOfUnitSetting(unit: UnitProtocol): Int? {
        // Only switches are matched per unit. Every other preset type takes the first setting with
        // the same category.
        return when (PresetType.fromUnit(unit)) {
            PresetType.SWITCH -> {
                if (unit.isWirelessSwitch) {
                    val wIdStr = DcasWId.createInstance(unit.cachedProductSerialNo ?: "").dcasWId
                    // A wireless switch matches on its derived WID or on its serial number as DCAS
                    // ID. The first match wins, and null means no setting list or no match.
                    setting?.indexOfFirstOrNull {
                        (it.dcasWId != null && it.dcasWId == wIdStr) ||
                            (it.dcasId != null && it.dcasId == unit.serialNo.toString())
                    }
                } else {
                    setting?.indexOfFirstOrNull { it.dcasId == unit.serialNo.toString() }
                }
            }

            else -> setting?.indexOfFirstOrNull { it.unit.category == unit.category }
        }
    }
}
