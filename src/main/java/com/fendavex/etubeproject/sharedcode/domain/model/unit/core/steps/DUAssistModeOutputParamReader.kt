/*
 * Wraps assistModeOutputParams as a function value, passing the bytes straight through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUAssistModeOutputParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.assistModeOutputParams(sendData)
  }
}
