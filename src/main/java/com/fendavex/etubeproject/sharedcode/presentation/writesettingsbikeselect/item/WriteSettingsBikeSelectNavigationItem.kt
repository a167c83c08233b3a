/*
 * Builds one selectable row for a write-settings directory; its title is the bike nickname for a
 * bike directory, or a localized label for the other and previous-data kinds.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class WriteSettingsBikeSelectNavigationItem(
    val directoryType: WriteSettingsDirectoryType,
    val bike: MyBike?
): ListItem {
    val title: String
        get() {
            return when(directoryType) {
                // A missing bike or a missing nickname gives an empty title.
                WriteSettingsDirectoryType.BIKE -> bike?.nickname ?: return ""
                WriteSettingsDirectoryType.OTHER -> localization.m6Other
                WriteSettingsDirectoryType.PREVIOUS_DATA -> localization.m6PreviousData
            }
        }
}
