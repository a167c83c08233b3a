package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Captured Short goes first; the received bytes go second.
 */
class DUUnitDataLinkCompanionLambda22(
  val value: Short,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda22(value, p1)
  }
}
