package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * The Short is fixed at construction and passed before the bytes.
 */
class DUUnitDataLinkCompanionLambda18(
  val value: Short,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda18(value, p1)
  }
}
