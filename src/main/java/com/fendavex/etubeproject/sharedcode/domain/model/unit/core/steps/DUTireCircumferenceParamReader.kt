/*
 * Callable that hands its stored Short and each incoming byte array to
 * DUUnitDataLink.tireCircumferenceParams and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUTireCircumferenceParamReader(
  val value: Short,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.tireCircumferenceParams(value, sendData)
  }
}
