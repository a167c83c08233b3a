/*
 * A list row for registering a new bike or power meter, holding a localized label read when the
 * item is created.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class HomeNewBikeItem : ListItemWithPath() {
    // CONST
    val registerLabel: String = localization.m1RegisterBikeOrPowerMeter
}
