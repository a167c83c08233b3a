/*
 * Builds the Parcelable form of a CustomizeSuspensionButtonItem: its setting goes through the
 * switchpositionsetting toParcelable conversion, while isRight, isTrailFSus and isTrailRSus are
 * copied as they are.
 */
package com.fendavex.etubeproject.domain.customizesuspensionswitchdialog

import com.fendavex.etubeproject.domain.switchpositionsetting.toParcelable
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem

fun CustomizeSuspensionButtonItem.toParcelable(): CustomizeSuspensionButtonItemParcelable {
    return CustomizeSuspensionButtonItemParcelable(setting.toParcelable(), isRight, isTrailFSus, isTrailRSus)
}
