package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Argument order matters: first, then second, then the received bytes.
 */
class DUUnitDataLinkCompanionLambda12(
  val first: Byte,
  val second: Byte,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda12(first, second, p1)
  }
}
