package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless; behaviour on any input is exactly that of profileModeParams.
 */
class DUProfileModeParamReader : (ByteArray) -> Any? {
  override fun invoke(sendData: ByteArray): Any? {
    return DUUnitDataLink.profileModeParams(sendData)
  }
}
