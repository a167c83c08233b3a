/*
 * Serializable record of one unit's update, with getters that turn the stored message markup into
 * display text and build a localized title from model and version.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util001.framework.init.StringConstants2

@Serializable
data class UnitUpdateInfo(
    var model: String,
    var version: String,
    var timestamp: Long,
    @SerialName(StringConstants2.MB)
    var message: String,
) {
    val formattedMessage: String
        get() {
            // Replace <br> with newlines
            return message.replace("<br>", "\n")
        }

    val formattedTitle: String
        get() = localization.dialog4_1UpdateDetailTitle.localize(model, version)
}
