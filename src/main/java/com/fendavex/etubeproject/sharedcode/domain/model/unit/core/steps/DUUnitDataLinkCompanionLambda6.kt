package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Forwards the byte array itself to lambda6, so both see the same array.
 */
class DUUnitDataLinkCompanionLambda6 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda6(p1)
  }
}
