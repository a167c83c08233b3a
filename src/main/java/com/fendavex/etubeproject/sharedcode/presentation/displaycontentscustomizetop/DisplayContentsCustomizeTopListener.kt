/*
 * Lets callers read the display setting for a page, which may be absent, and pass back an edited
 * one.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance

interface DisplayContentsCustomizeTopListener {
    fun getCustomizeSettings(pageNo: Int): DisplayContentsAdvance?
    fun updateCustomizeSettings(param: DisplayContentsAdvance)
}
