/*
 * Marks a row or section that reports which CellType it renders as.
 */
package com.fendavex.etubeproject.sharedcode.view.list

interface HavingCellType {
    val cellType: CellType
}
