package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Result may be null, since the declared return type is Any?.
 */
class DUUnitDataLinkCompanionLambda5 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda5(p1)
  }
}
