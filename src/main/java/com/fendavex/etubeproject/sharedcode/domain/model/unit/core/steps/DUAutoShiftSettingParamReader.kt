package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Forwards the byte array itself to autoShiftSettingParams, so both see the same array.
 */
class DUAutoShiftSettingParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.autoShiftSettingParams(sendData)
  }
}
