package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Exceptions thrown by maxAssistSpeedParams propagate unchanged to the caller of invoke.
 */
class DUMaxAssistSpeedParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.maxAssistSpeedParams(sendData)
  }
}
