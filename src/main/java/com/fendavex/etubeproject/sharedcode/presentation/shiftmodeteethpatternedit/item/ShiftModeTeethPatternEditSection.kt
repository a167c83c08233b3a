/*
 * Groups edit-screen rows under a heading; the title may be null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item

import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class ShiftModeTeethPatternEditSection(
    override val title: String?,
    override val items: List<ShiftModeTeethPatternEditItem>,
) : ListSection
