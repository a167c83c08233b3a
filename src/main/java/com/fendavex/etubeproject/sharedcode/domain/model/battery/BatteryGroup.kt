package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Adjacent versions: 3.9.9 is the last patch just below 4.0.0.
 */
internal val btFirmwareLowerThreshold = FirmwareVersion(3, 9, 9)
internal val btFirmwareUpperThreshold = FirmwareVersion(4, 0, 0)

/**
 * バッテリー表示名ファイルの Group 列。グループごとに対応するバッテリーファームウェアの範囲が分かれる
 * (1: 3.9.9 以下, 2: 4.0.0 以上)。
 */
enum class BatteryGroup(val value: String, val fwCompatibilityThreshold: ClosedRange<FirmwareVersion>) {
    GROUP_1("1", FirmwareVersion.MINIMUM..btFirmwareLowerThreshold),
    GROUP_2("2", btFirmwareUpperThreshold..FirmwareVersion.MAXIMUM);

    /**
     * Drive units that a battery of this group can be used with: the same E-series drive units
     * as the other E-series batteries.
     */
    val compatibility: List<UnitProtocol>
        get() = BTEOthersUnit().compatibleDUUnits

    companion object {
        /**
         * Null or an unknown group text gives null.
         */
        fun fromBatteryGroup(group: String?): BatteryGroup? = values().firstOrNull { it.value == group }
    }
}
