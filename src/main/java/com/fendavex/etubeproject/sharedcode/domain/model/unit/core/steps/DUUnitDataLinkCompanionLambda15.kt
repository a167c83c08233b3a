/*
 * Stateless (ByteArray) -> Any? callable that passes each argument to DUUnitDataLink.lambda15 and
 * returns the result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

class DUUnitDataLinkCompanionLambda15 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda15(p1)
  }
}
