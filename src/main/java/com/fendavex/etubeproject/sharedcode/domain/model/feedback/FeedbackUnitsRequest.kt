/*
 * Serializable payload that wraps a list of FeedbackAuxiliaryUnit values in its units property.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackUnitsRequest(
    val units: List<FeedbackAuxiliaryUnit>
)
