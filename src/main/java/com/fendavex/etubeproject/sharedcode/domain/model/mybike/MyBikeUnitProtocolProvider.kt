package com.fendavex.etubeproject.sharedcode.domain.model.mybike

/**
 * Each invoke calls unit.unitFromModelNo again, so no result is cached.
 */
class MyBikeUnitProtocolProvider(private val unit: MyBikeUnit) : Function0<Any?> {
  override operator fun invoke(): Any? = unit.unitFromModelNo()
}
