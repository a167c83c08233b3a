/*
 * A list row with a fixed type and title, plus value, ANT, serial and date fields that stay
 * mutable and default to empty strings rather than null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizePowerAccuracyPairItem(
    val itemType: CustomizePowerAccuracyPairItemType,
    val title: String? = "",
    var value: String? = "",
    var antNo: String? = "",
    var serialNo: String? = "",
    var dateFormat: String? = "",
) : ListItemWithPath()
