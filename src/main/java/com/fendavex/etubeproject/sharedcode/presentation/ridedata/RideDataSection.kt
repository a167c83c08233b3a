/*
 * Groups ride data list items into one section that carries its own cell type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.ridedata

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * Title defaults to empty rather than null, and the cell type defaults to BLANK_WITH_BORDER_20.
 */
class RideDataSection(override val items: List<ListItem>, override val title: String? = "", override val cellType: CellType = CellType.BLANK_WITH_BORDER_20) :
                          ListSection, HavingCellType
