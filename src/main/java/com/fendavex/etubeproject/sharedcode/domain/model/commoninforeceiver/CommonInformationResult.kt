/*
 * Carries one CommonInformationResultType as this result's only field.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver

/**
 * Equality, hashCode and copy() depend only on resultType.
 */
data class CommonInformationResult(
    val resultType: CommonInformationResultType,
)
