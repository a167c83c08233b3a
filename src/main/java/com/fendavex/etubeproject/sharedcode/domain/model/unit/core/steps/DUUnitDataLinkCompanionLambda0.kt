package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Captures the Double once; every call passes it ahead of the received bytes.
 */
class DUUnitDataLinkCompanionLambda0(
  val value: Double,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda0(value, p1)
  }
}
