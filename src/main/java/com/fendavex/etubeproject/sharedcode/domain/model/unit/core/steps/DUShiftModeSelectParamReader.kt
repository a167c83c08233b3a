package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless adapter exposing shiftModeSelectParams as a (ByteArray) -> Any? value.
 */
class DUShiftModeSelectParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.shiftModeSelectParams(sendData)
  }
}
