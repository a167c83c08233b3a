/*
 * Holds a section title and its rows, unchanged, for the optional-switch list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class OptionalSwitchSection(title: String?,
override val items: List<ListItem>) : ListSection {

  override val title: String? =title
}
