/*
 * Callable that pairs a fixed Double with each incoming byte array for
 * DUUnitDataLink.displaySpeedParams and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUDisplaySpeedParamReader(
  val value: Double,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.displaySpeedParams(value, sendData)
  }
}
