package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Holds nothing; the byte array reaches startModeParams without any checks.
 */
class DUStartModeParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.startModeParams(sendData)
  }
}
