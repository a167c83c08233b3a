/*
 * Pairs a confirm-screen section type with its list items, taking the title from the type so the
 * two always match.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class BikeRegisterConfirmSection(
    val type: BikeRegisterConfirmSectionType,
    override val items: List<ListItem>
) : ListSection {
    override val title get() = type.title
}
