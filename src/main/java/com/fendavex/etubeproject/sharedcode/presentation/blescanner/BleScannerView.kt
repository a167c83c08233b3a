/*
 * Screen contract for the BLE scanner: setup, list and single-row updates, scan start and stop,
 * and exits via finish or the connecting screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

interface BleScannerView : BaseView {
    fun setupView(title: String, backgroundImageType: BackgroundImageType)
    fun updateItems(items: List<BleScannerItem>)
    /**
     * Replaces one row by position without resending the whole list.
     */
    fun updateItem(index: Int, item: BleScannerItem)
    fun finish()
    fun startScan()
    fun stopScan()
    fun goToBleConnectingScreen()
}
