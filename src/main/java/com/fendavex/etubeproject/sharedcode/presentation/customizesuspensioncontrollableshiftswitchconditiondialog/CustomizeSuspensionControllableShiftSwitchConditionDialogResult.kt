/*
 * Bundles the button items and the suspension button items that the shift switch condition dialog
 * hands back on finish, as two separate lists.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

class CustomizeSuspensionControllableShiftSwitchConditionDialogResult(
    val buttons: List<CustomizeSwitchButtonItem>,
    val positions: List<CustomizeSuspensionButtonItem>,
)
