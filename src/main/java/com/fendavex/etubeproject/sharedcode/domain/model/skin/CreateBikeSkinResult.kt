/*
 * Outcome of creating a skin: either a success holding the skin or an error carrying a message.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.skin

import com.fendavex.etubeproject.sharedcode.getLocalization

sealed class CreateBikeSkinResult {
    open class Error(
        val message: String
    ): CreateBikeSkinResult()

    /**
     * Error preset with the localized message for lack of storage space.
     */
    object NoDiscSpace: Error(getLocalization().m1NoStorageSpaceMessage)

    data class Success(
        val bikeSkin: BikeSkin
    ): CreateBikeSkinResult()
}
