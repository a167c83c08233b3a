package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Holds no state; the result is untyped, so callers must cast it.
 */
class DUUnitDataLinkCompanionLambda2 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda2(p1)
  }
}
