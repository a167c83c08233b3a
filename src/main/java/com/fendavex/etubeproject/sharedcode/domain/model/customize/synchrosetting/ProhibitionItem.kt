/*
 * Pairs an fdPosition with an okRDMax value as immutable data.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

data class ProhibitionItem(
    val fdPosition: Int,
    val okRDMax: Int
)
