/*
 * Wraps a list of items and an optional title as a ListSection, and the title stays null unless
 * one is passed.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class CustomizePowerAccuracySection(
    override val items: List<ListItem>,
    override val title: String? = null
) : ListSection
