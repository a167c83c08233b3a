/*
 * Groups teeth pattern selector rows under a heading; unlike the edit-screen section, this title
 * cannot be null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector

import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternSelectorItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class ShiftModeTeethPatternSelectorSection(
    override val title: String,
    override val items: List<ShiftModeTeethPatternSelectorItem>,
) : ListSection
