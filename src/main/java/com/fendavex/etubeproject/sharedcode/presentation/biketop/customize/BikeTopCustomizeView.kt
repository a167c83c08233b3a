/*
 * Receives the whole sectioned customize list from the presenter, which builds it in onCreate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop.customize

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface BikeTopCustomizeView : BaseView {
    fun updateListSections(listSections: ListSections)
}
