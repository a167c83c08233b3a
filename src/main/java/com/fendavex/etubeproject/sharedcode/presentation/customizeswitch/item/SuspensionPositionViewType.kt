package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

/**
 * How a suspension position row is drawn: CTD with its image, SUSPENSION (front or rear) as text.
 */
enum class SuspensionPositionViewType {
    CTD,
    SUSPENSION
}
