package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Keeps a reference to the array, so later changes by the owner show.
 */
class DUUnitDataLinkCompanionLambda19(
  val bytes: ByteArray,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda19(bytes, p1)
  }
}
