/*
 * Holds a row's editable nickname, with a localized title fixed when the item is created.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class BikeSettingNicknameItem(nickname: String) : ListItemWithPath() {
    var nickname: String = nickname
    val title: String = localization.m2Nickname
}
