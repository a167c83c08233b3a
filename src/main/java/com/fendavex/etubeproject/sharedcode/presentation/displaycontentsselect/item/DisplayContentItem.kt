/*
 * Wraps a DisplayContentType as a list row whose title comes from that type and whose checked
 * state can be changed.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType

class DisplayContentItem(val type: DisplayContentType, var isChecked: Boolean) : com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath() {

    val title : String
        get() = type.title
}
