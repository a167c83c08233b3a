/*
 * Models one checkable row of the language list, pairing a language code with its mutable checked
 * state and mapping that code to a localized display name for the cell.
 */
package com.fendavex.etubeproject.sharedcode.presentation.languagesetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

data class LanguageSettingItem(val languageCode: LanguageCode,
                               var isChecked: Boolean = false) : ListItemWithPath(), HavingCellType {
    override val cellType = CellType.CHECK

    fun getLabel(): String {
        val label = languageCode.label
        // Matching is by label text rather than enum identity, so the first branch whose label
        // equals the code's label wins, and codes not listed fall to the else branch.
        return when (label) {
            LanguageCode.EN.label -> localization.m12English
            LanguageCode.FR.label -> localization.m12French
            LanguageCode.DE.label -> localization.m12German
            LanguageCode.NL.label -> localization.m12Dutch
            LanguageCode.ES.label -> localization.m12Spanish
            LanguageCode.IT.label -> localization.m12Italian
            LanguageCode.ZH.label -> localization.m12Chinese
            LanguageCode.TW.label -> localization.m12Taiwanese
            LanguageCode.JA.label -> localization.m12Japanese
            else -> ""
        }
    }
}
