package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Adds no length or null handling beyond what lambda14 does.
 */
class DUUnitDataLinkCompanionLambda14 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda14(p1)
  }
}
