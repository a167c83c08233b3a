/*
 * Callable that passes the byte array it holds, followed by each incoming array, to
 * DUUnitDataLink.profileNameParams.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUProfileNameParamReader(
  val bytes: ByteArray,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.profileNameParams(bytes, sendData)
  }
}
