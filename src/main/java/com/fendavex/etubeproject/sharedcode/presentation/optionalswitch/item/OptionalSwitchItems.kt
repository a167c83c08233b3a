/*
 * Bundles a list of OptionalSwitchItem entries into a single data class.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item

data class OptionalSwitchItems(
    val items: List<OptionalSwitchItem>
)
