package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * No captured state, so calls cannot affect each other through this object.
 */
class DUUnitDataLinkCompanionLambda8 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda8(p1)
  }
}
