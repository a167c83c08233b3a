/*
 * Image row item holding an optional thumbnail URI, an optional model image URL and a listener
 * that is handed the item itself on update.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item

class BikeRegisterImageItem(
    override var title: String,
) : BikeRegisterItem(title) {
    var thumbnailImageUri: String? = null
    var bikeModelImageUrl: String? = null
    var listener: Listener? = null
    interface Listener {
        fun onUpdate(item: BikeRegisterImageItem)
    }
}
