package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Units that are not power meters yield null
val UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting10: suspend (UnitProtocol) -> Any? = { unit ->
    (unit as? PowerMeterUnit)?.multipleFirmwareWirelessChipUnit?.applicationVersion
}
