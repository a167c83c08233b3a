/*
 * Callable that forwards its two stored bytes, first before second, along with each incoming array
 * to DUUnitDataLink.semiAutoShiftParams.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUSemiAutoShiftParamReader(
  val first: Byte,
  val second: Byte,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.semiAutoShiftParams(first, second, sendData)
  }
}
