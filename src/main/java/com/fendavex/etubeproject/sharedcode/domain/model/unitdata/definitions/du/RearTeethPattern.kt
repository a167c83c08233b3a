package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Rear (cassette) teeth pattern
public suspend fun rearTeethPattern(protocol: UnitProtocol): Any? = MUUnitDataLink.getCsTeethPtn(protocol.slotNo)
