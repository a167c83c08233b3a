/*
 * Wraps a DisplayContentDefaultType as a list row with an enabled flag; its title and value are
 * read from that type on each access.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentDefaultType

class DisplayContentDefaultItem(val type: DisplayContentDefaultType, val isEnabled: Boolean = true) : com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath() {

    val title : String
        get() = type.title

    val value : String
        get() = type.value
}
