/*
 * Stateless (ByteArray) -> Any? callable that passes each argument to DUUnitDataLink.lambda21 and
 * returns the result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUUnitDataLinkCompanionLambda21 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda21(p1)
  }
}
