/*
 * Base item whose path stays unset until setListRowPath, so reading it earlier throws.
 */
package com.fendavex.etubeproject.sharedcode.view.list

open class ListItemWithPath : ListItem, HavingListRowPath {
    override lateinit var listRowPath: ListRowPath
}
