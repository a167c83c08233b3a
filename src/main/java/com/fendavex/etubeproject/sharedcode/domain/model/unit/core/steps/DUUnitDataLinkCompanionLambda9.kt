package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Exceptions thrown by lambda9 propagate unchanged to the caller of invoke.
 */
class DUUnitDataLinkCompanionLambda9 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda9(p1)
  }
}
