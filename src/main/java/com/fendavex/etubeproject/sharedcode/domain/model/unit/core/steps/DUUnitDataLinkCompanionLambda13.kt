package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * Holds nothing; the byte array reaches lambda13 without any checks.
 */
class DUUnitDataLinkCompanionLambda13 : (ByteArray) -> Any? {
  override fun invoke(`p1`: ByteArray): Any? {
    return DUUnitDataLink.lambda13(p1)
  }
}
