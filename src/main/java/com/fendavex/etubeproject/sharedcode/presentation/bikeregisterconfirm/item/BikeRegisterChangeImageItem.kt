package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item

/**
 * The row that opens the bike picture chooser.
 */
class BikeRegisterChangeImageItem(
    override var title: String
) : BikeRegisterItem(title)
