/*
 * Copies a CustomizeSwitchButtonItem's unit, switchValue, value and isConfigurableValue into a new
 * Parcelable, in constructor order.
 */
package com.fendavex.etubeproject.domain.customizesuspensionswitchdialog

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

fun CustomizeSwitchButtonItem.toParcelable(): CustomizeSwitchButtonItemParcelable =
    CustomizeSwitchButtonItemParcelable(unit, switchValue, value, isConfigurableValue)
