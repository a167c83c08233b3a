/*
 * One section of a list screen, holding a fixed list of items and a title that defaults to null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizemu

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class CustomizeMUSection(
    override val items: List<ListItem>,
    override val title: String? = null
) : ListSection
