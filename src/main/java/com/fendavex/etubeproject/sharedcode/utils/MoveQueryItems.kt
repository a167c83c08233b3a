/*
 * Serializable holder of move query values; only moveFunctionType is required, every other field
 * defaults to null.
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.serialization.Serializable

@Serializable
class MoveQueryItems(
    val moveUid: String? = null,
    val moveMyBikeId: String? = null,
    val moveMyBikeIdUnit: String? = null,
    val moveFunctionType: MoveFunctionType,
    val moveCountry: String? = null,
)
