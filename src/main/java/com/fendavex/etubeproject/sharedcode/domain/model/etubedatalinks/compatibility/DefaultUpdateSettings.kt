/*
 * Builds, on first use, a map from an inquiry key to a firmware update threshold. It covers every
 * unit in AllUnits.all that has firmware with a threshold. getInquiryKey lets several model
 * numbers share one key, and when keys collide, the unit listed first keeps its threshold.
 * LinkedHashMap keeps the entries in the order of AllUnits.all.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitUtil

object DefaultUpdateSettings {
    /**
     * Computed once by lazy and then reused, so changes to AllUnits.all after the first get() call
     * are not picked up.
     */
    private val defs: Map<String, FirmwareUpdateThreshold> by lazy {
        val map = LinkedHashMap<String, FirmwareUpdateThreshold>()
        for (firmSupport in AllUnits.all) {
            val fs = firmSupport.firmware ?: continue
            val threshold = fs.firmwareUpdateThreshold
            if (threshold == null) {
                continue
            }
            val inquiryKey = getInquiryKey(firmSupport.modelNo)
            if (map.containsKey(inquiryKey)) {
                // 重複は定義しない
                continue
            }
            map[inquiryKey] = threshold
        }
        map
    }

    fun get(): Map<String, FirmwareUpdateThreshold> {
        return defs
    }

    fun getInquiryKey(unitName: String): String {
        // The model number without its switch type only decides which rule applies; the returned
        // key is built from unitName itself.
        val shortName = UnitUtil.getModelNoWithoutSwitchType(unitName)
        // 特定の機器は共通のキーにまとめ、条件に合う機器は末尾の文字を除去する
        return when (shortName) {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "" -> ""
            else -> if (shortName.endsWith("") || shortName.endsWith("") ||
                shortName.contains("") || shortName.contains("") || shortName.contains("")) {
                unitName.trimEnd(*charArrayOf())
            } else {
                unitName
            }
        }
    }
}
