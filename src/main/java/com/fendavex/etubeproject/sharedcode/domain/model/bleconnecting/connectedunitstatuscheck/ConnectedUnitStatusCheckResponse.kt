/*
 * Holds in one mutable value what a status check of connected units produced: an optional switch
 * unit and restore-unit data, lists of units to check, update or flag, an optional compatibility
 * error, firmware working data, an optional firmware string and required unit specs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

/**
 * Every property is a var with a null or empty default, so a response can start empty and be
 * filled step by step. fwErrorDualMicomUnits and susSwitches are declared as MutableList and can
 * be appended to in place, while the other lists are read-only and must be replaced. Equality and
 * copy cover all eleven properties.
 */
data class ConnectedUnitStatusCheckResponse constructor(
    var switchUnit: STSWUnit? = null,
    var restoreUnit: FirmwareBrokenUnitData? = null,
    var checkUnits: List<UnitProtocol> = listOf(),
    var updatableUnits: List<UnitProtocol> = listOf(),
    var compatibilityValidatorError: UnitsCompatibilityValidator.Error? = null,
    var updateWorkingDataList: List<FirmwareWorkingData> = listOf(),
    var limitOverUnits: List<UnitProtocol> = listOf(),
    var fwErrorDualMicomUnits: MutableList<UnitProtocol> = mutableListOf(),
    var susSwitches: MutableList<UnitProtocol> = mutableListOf(),
    var susModeFirm: String? = null,
    var requiredUnits: List<UnitSpec> = listOf(),
)
