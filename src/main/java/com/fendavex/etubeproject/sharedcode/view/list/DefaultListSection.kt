/*
 * Titled section of items, shown with the default TITLE cell type.
 */
package com.fendavex.etubeproject.sharedcode.view.list

data class DefaultListSection(override val title: String, override val items: List<ListItem>) : ListSection
