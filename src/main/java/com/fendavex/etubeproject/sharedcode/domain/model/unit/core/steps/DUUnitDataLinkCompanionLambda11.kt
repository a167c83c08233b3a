package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Returns Any?, so the caller must check for null and cast.
 */
class DUUnitDataLinkCompanionLambda11 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda11(p1)
  }
}
