package com.fendavex.etubeproject.sharedcode.view.list

/**
 * セルに対して与えることで、そのセルの位置を特定する
 */
data class ListRowPath(val position: Int, val section: Int, val item: Int)
