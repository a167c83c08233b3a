/*
 * Wraps assistModeTypeParams as a function value, passing the bytes straight through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUAssistModeTypeParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.assistModeTypeParams(sendData)
  }
}
