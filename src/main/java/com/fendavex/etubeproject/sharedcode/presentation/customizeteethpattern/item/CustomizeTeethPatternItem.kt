/*
 * Contract for a teeth pattern list row: the pattern, its display text and a mutable checked
 * state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

interface CustomizeTeethPatternItem : ListItem{
    val teethPattern: CSTeethPattern

    val valueText: String
    var isCheck: Boolean
}
