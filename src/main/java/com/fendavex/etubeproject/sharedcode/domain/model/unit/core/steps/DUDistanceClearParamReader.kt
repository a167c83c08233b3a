package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Adds no length or null handling beyond what distanceClearParams does.
 */
class DUDistanceClearParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.distanceClearParams(sendData)
  }
}
