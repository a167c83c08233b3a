package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless adapter exposing lambda7 as a (ByteArray) -> Any? value.
 */
class DUUnitDataLinkCompanionLambda7 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda7(p1)
  }
}
