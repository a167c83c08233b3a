/*
 * Common contract for scanner list rows: a key identifying the row and its height.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner.item

interface BleScannerItem {
    val key: String
    val height: Int
}
