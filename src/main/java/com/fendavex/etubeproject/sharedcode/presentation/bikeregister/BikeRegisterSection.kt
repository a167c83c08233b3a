/*
 * Pairs a section type with its list items so that the list view can show them as one section.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class BikeRegisterSection(
    val type: BikeRegisterSectionType,
    override val items: List<ListItem>
) : ListSection {
    /**
     * This value is read from the type on every access and is not stored in the section.
     */
    override val title: String
        get() = type.title
}
