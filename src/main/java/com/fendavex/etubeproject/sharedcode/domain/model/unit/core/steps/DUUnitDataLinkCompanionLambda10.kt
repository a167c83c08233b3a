package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless; behaviour on any input is exactly that of lambda10.
 */
class DUUnitDataLinkCompanionLambda10 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda10(p1)
  }
}
