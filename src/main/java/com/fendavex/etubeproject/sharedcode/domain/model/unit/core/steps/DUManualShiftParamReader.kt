/*
 * Stateless callable that hands each incoming byte array straight to
 * DUUnitDataLink.manualShiftParams and returns the result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUManualShiftParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.manualShiftParams(sendData)
  }
}
