/*
 * Wraps one bike as a list entry; the bike reference is fixed, but the selection flag can be
 * changed after creation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.item

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class PowerMeterChangeBikeItem(val bike: MyBike, var isSelected: Boolean) : ListItemWithPath()
