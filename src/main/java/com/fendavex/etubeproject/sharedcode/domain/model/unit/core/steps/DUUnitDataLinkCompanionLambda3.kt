package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Forwards the received bytes unchanged to lambda3; returns whatever that yields.
 */
class DUUnitDataLinkCompanionLambda3 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda3(p1)
  }
}
