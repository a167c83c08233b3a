package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless; adds nothing around lambda4, including for empty or null-free arrays.
 */
class DUUnitDataLinkCompanionLambda4 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda4(p1)
  }
}
