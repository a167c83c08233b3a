/*
 * Outcome of creating a bike: Success wraps the new MyBike, and NoDiscSpace is an Error carrying
 * the localized no-storage message.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.localization

sealed class CreateMyBikeResult {
  object NoDiscSpace : Error(localization.m1NoStorageSpaceMessage)
  data class Success(val myBike: MyBike) : CreateMyBikeResult()
  open class Error(val message: String) : CreateMyBikeResult()
}
