/*
 * An item with no data, told apart in the list only by its type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class HomeFooterItem: ListItemWithPath() {
}
