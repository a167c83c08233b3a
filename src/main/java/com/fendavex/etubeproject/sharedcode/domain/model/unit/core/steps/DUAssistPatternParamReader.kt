package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Forwards the received bytes unchanged to assistPatternParams; returns whatever that yields.
 */
class DUAssistPatternParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.assistPatternParams(sendData)
  }
}
