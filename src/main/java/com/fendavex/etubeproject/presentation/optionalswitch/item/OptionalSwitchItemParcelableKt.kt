/*
 * Turns shared-code switch items into their Parcelable forms by copying each field unchanged; the
 * list version maps every item through the single-item conversion and keeps their order.
 */
package com.fendavex.etubeproject.presentation.optionalswitch.item

import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItems

fun OptionalSwitchItem.toParcelable() =
    OptionalSwitchItemParcelable(name, isChecked, serialNo, productSerialNo)

fun OptionalSwitchItems.toParcelable() =
    OptionalSwitchItemsParcelable(items.map { it.toParcelable() })
