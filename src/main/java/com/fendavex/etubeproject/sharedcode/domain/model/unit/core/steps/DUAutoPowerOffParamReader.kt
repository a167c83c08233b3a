/*
 * Callable that passes its stored Int and each incoming byte array to
 * DUUnitDataLink.autoPowerOffParams, returning whatever that gives back.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUAutoPowerOffParamReader(
  val value: Int,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.autoPowerOffParams(value, sendData)
  }
}
