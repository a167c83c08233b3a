/*
 * Function object that sends its stored Short and each incoming byte array to
 * DUUnitDataLink.autoGearChangeAdjustParams and returns that call's result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUAutoGearChangeAdjustParamReader(
  val value: Short,
) : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.autoGearChangeAdjustParams(value, sendData)
  }
}
