package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Stateless function object, so one instance can be reused for every call.
 */
class DUUnitDataLinkCompanionLambda1 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda1(p1)
  }
}
