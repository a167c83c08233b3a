package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * The Int is fixed at construction and reused for every call.
 */
class DUUnitDataLinkCompanionLambda16(
  val value: Int,
) : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda16(value, p1)
  }
}
