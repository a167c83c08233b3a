/*
 * Wraps autoGearChangeModeParams as a function value, handing the bytes on unchanged.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUAutoGearChangeModeParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.autoGearChangeModeParams(sendData)
  }
}
