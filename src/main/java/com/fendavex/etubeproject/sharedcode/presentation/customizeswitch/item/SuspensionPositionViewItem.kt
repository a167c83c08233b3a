/*
 * Pairs a suspension position dialog item with its view type for list display.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class SuspensionPositionViewItem(val item: CustomizeSuspensionPositionDialogItem, val type: SuspensionPositionViewType) : ListItem
