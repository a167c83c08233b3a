/*
 * Pairs a FirmwareUpdateItem with a callback that takes a FirmwareUpdateItem.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareselect

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * As a data class, equality and hashing also compare the callback reference.
 */
data class FirmwareSelectArgs(
    val item: FirmwareUpdateItem,
    val onSelect: (FirmwareUpdateItem) -> Unit,
)
