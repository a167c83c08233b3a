package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless; adds nothing around autoGearChangeAdjustValuesParams, including for empty or null-free arrays.
 */
class DUAutoGearChangeAdjustValuesParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.autoGearChangeAdjustValuesParams(sendData)
  }
}
