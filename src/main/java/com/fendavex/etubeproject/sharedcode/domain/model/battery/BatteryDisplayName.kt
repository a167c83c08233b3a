package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.FendavexBatteryUnit

/**
 * Both are lateinit, so reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
private lateinit var _allFendavexBtUnits: List<FendavexBatteryUnit>
private lateinit var _currentBatteryDisplayNameVersion: FirmwareVersion
