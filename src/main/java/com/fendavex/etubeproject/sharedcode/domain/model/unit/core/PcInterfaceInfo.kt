/*
 * Tracks the connected unit acting as the PC interface and a device spec named after it. The unit
 * is set by updateInfo or found lazily among unitManager's connected units on first read, and
 * isExist and the model flags all go through that lookup.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.PcInterfaceDeviceSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMBCR2Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMPce02Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface.SMPce1Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

class PcInterfaceInfo {
    private var _unit: UnitProtocol? = null
    val operationalMode: Byte
        get() = if (unitManager.masterUnit != null) 0 else 32
    var pcInterfaceDeviceSpec: PcInterfaceDeviceSpec? = null
    val unit: UnitProtocol?
        get() {
            if (_unit != null) {
                return _unit
            }
            // When nothing is cached, each BLE-connected wireless-chip unit is passed to
            // updateInfo in turn, so the last match in iteration order wins. With no match, _unit
            // stays null and the scan repeats on the next read.
            for (unit in unitManager.connectedUnits) {
                if (!(unit is HavingMultipleFirmwareWirelessChipUnit)) {
                    continue
                }
                if (unit.multipleFirmwareWirelessChipUnit.isBleConnected) {
                    updateInfo(unit)
                }
            }
            return _unit
        }
    val isExist: Boolean
        get() {
            val value = unit != null
            return value
        }
    val isPowerInfoSend: Boolean
        get() = true
    val isSmBcr2: Boolean
        get() = unit is SMBCR2Unit
    val isSmPce02: Boolean
        get() = unit is SMPce02Unit
    val isSmPce1: Boolean
        get() = unit is SMPce1Unit
    val isSmPceModel: Boolean
        get() = isSmPce1 || isSmPce02

    fun updateInfo(unit: UnitProtocol?) {
        _unit = unit

        // The spec name comes from the inner unit's modelNo. A non-null unit without this
        // interface leaves the previous spec in place.
        if (unit is HavingMultipleFirmwareWirelessChipUnit) {
            val spec = PcInterfaceDeviceSpec()
            spec.name = unit.multipleFirmwareWirelessChipUnit.unit.spec.modelNo
            pcInterfaceDeviceSpec = spec
        } else if (unit == null) {
            pcInterfaceDeviceSpec = null
        }
    }
}
