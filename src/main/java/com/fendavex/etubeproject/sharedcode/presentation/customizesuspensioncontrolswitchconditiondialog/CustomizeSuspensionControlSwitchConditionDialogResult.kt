/*
 * Carries the list of suspension button items that a switch condition dialog hands back when it
 * finishes.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem

class CustomizeSuspensionControlSwitchConditionDialogResult(val result: List<CustomizeSuspensionButtonItem>)
